package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.List;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Game activity that listens for both scene touches and touch-area touches. The pause overlay is
 * built by loadPauseImages, shown by gamePause and hidden by removePauseScreen.
 */
public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,Scene.IOnAreaTouchListener{

	private static enum PlayerDirection {
		NONE,
		UP,
		DOWN,
		RIGHT,
		UP_Fall
	}


	// ===========================================================
	// Variables Declaration
	// ===========================================================
	  /*
	Scene Decl
	*/		 
	private Scene gameScene;
	private Scene menuScene;
	/**
	 * Starts as DOWN, so the first uncheckPressDown call runs its reset.
	 */
	private PlayerDirection playerDirection = PlayerDirection.DOWN;
	private DigitalOnScreenControl mDigitalOnScreenControl;
	
	/*
	Background Decl
	*/
	AnimatedSprite[] gameBg = new AnimatedSprite[2];
	AnimatedSprite introBg = null;
	// Mateor Spark Decl
	AnimatedSprite sparkSpr = null;
	// Intro Character Spr Decl
	AnimatedSprite introChar = null;
	AnimatedSprite fireBg[] = new AnimatedSprite[2];
	AnimatedSprite pearl_Spr[] = new AnimatedSprite[3];
	AnimatedSprite heart_Spr = null;
	AnimatedSprite waterBg = null;
	AnimatedSprite Dust_Ani = null;
	AnimatedSprite pauseBg;
	/*
	escBox Decl
	*/
	AnimatedSprite escBox = null;
	
	/*
	inGamePause Decl
	*/
	AnimatedSprite inGamePause;
	
	
	/*
	Pause Screen Decl
	*/
	Rectangle pauseBgBack = null;
	AnimatedSprite pauseButton;
	AnimatedSprite retryButton;
	AnimatedSprite menuButton;
	AnimatedSprite pauseIcon;
	AnimatedSprite retryIcon = null;
	AnimatedSprite shield_Button = null;
	AnimatedSprite shield_rect = null;
	AnimatedSprite shield_Fill = null;
	/*
	Player Animation Decl
	*/
	PixelPerfectAnimatedSprite player_Spr;
	PixelPerfectAnimatedSprite player_Head;
	PixelPerfectAnimatedSprite player_JumpSpr;
	
	/*	
	Enemy Animation Decl
	*/	
	PixelPerfectAnimatedSprite[] block_Spr ;
	PixelPerfectAnimatedSprite[] block_GrassSpr ;
	PixelPerfectAnimatedSprite[] hurdels_Spr ;
	AnimatedSprite[] water_Ani1 ;
	AnimatedSprite[] water_Ani2 ;
	AnimatedSprite[] hurdels_Static ;
	AnimatedSprite[] normal_Enemies;
	
	PixelPerfectAnimatedSprite[] normal_Base;
	PixelPerfectAnimatedSprite[] normal_BaseBack;
	PixelPerfectAnimatedSprite[] normal_Center;
	PixelPerfectAnimatedSprite[] normal_Top;
	PixelPerfectAnimatedSprite[] normal_Blast;
	PixelPerfectAnimatedSprite block_Blast;
	PixelPerfectAnimatedSprite bigFinal_enemy;
	PixelPerfectAnimatedSprite finalBg_enemy;
	PixelPerfectAnimatedSprite level4Attack;
	PixelPerfectAnimatedSprite level4Enemy;
	
	AnimatedSprite[] jump_Support;
	PixelPerfectAnimatedSprite[] bird_Enemies;
	PixelPerfectAnimatedSprite[] drop_Enemies;
	AnimatedSprite[] d_lifeRect;
	PixelPerfectAnimatedSprite baseB_Rect,base_Rect,base_Center,base_Top;
	PixelPerfectAnimatedSprite arrows_Spr[] ;
	PixelPerfectAnimatedSprite enemyArrows_Spr[] ;
	AnimatedSprite layoutBar,Block_Hurd,Block_Switch;
	/*	
	Texture Region Decl
	*/
	public List<TiledTextureRegion> listTR;
	private AnimatedSprite settingSpr;
	
	/*
	Game All Progress Variables Decl
	*/			
	int levelNo;				
	boolean bsuspend,tryAgainBool=false;

	/* player Score  */	
	ChangeableText LevelText,LevelNumText;
	
	AnimatedSprite pLife_box,pBlocks_Num,pBlocks_NumDot,popupArrow,shield_Spr,update_ArrowSpr;
	
	
//************************ Player Right Move**********************
	private void uncheckKeyPressRight(){
		if(playerDirection == PlayerDirection.RIGHT){
			if(player_Spr.isAnimationRunning()){
				player_Spr.stopAnimation();
			}
			// Rotation is reset about the pivot 47,52 so the head sits upright before it is
			// placed.
			player_Head.setRotationCenter(47.0f, 52.0f);
		    player_Head.setRotation(0f);		
			// levelNo must be a valid index into Constant.headYpos.
			player_Head.setPosition(player_Spr.getX()+Constant.player_headX, player_Spr.getY()+Constant.headYpos[levelNo]);
			player_Head.setVisible(true);
			player_Spr.setCurrentTileIndex(Constant.player_staticTile);
			playerDirection = PlayerDirection.NONE;
		}
	}
	private void uncheckPressDown()
	{
		// Acts only while the direction is DOWN. It swaps the jump sprite back for the standing
		// body and head.
		if(playerDirection == PlayerDirection.DOWN){
			playerDirection = 
			PlayerDirection.NONE;
			player_Head.setPosition(player_Spr.getX()+Constant.player_headX, player_Spr.getY()+Constant.headYpos[levelNo]);
			player_Head.setVisible(true);
			player_Spr.setCurrentTileIndex(Constant.player_staticTile);
			player_Spr.setVisible(true);
			// The jump sprite is rewound to its first tile so the next jump starts from the
			// beginning.
			player_JumpSpr.setCurrentTileIndex(0);
			player_JumpSpr.setVisible(false);
		}		 
	}
	/**
	 * Needs gameScene and listTR already set up; it reads listTR entries 5, 48, 16, 8, 7, 47 and
	 * 49. Only inGamePause is registered as a touch area here. The three pause buttons are
	 * registered in gamePause and unregistered in removePauseScreen, so they take no touches while
	 * hidden.
	 */
	public void loadPauseImages() {
		/*=========== loading Pause Screens ================*/
		pauseBgBack = new Rectangle(0,0,800,480);
		pauseBgBack.setPosition(0, 0);
		pauseBgBack.setColor(0,0,0);
		TiledTextureRegion pausereg =  listTR.get(5);
		  // Centred on 400,240, the middle of the 800x480 backing rectangle. A region 300 wide and
		  // 200 high lands at 250,140.
		  pauseBg = new AnimatedSprite((400-pausereg.getWidth()/2), (240-pausereg.getHeight()/2),pausereg);
		 
		 TiledTextureRegion pauseIcnreg =  listTR.get(48);
		 pauseIcon = new AnimatedSprite((400-pauseIcnreg.getWidth()/2), (pauseBg.getY()+20),pauseIcnreg);
		
		 /*============ loading In Game Pause Reg ==========*/
		 TiledTextureRegion inPausereg =  listTR.get(16);
			// For example, a region 40 wide and 36 high gives x = 35 - 10 = 25 and y = 18 - 18 =
			// 0.
			inGamePause = new AnimatedSprite((35-inPausereg.getWidth()/4), (18-inPausereg.getHeight()/2),inPausereg)
			{
	             @Override 
	             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
	                                    final float pTouchAreaLocalX,  
	                                    final float pTouchAreaLocalY)  
	             { 
		              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		              {
		              inGamePause.setCurrentTileIndex(0);
		              }
	              		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
	    				{
	                		clickSoundPlay();
	                		// bsuspend is set before gamePause because gamePause shows pauseIcon
	                		// only while bsuspend is true.
	                		bsuspend = true;
	                		gamePause();
	                		inGamePause.setCurrentTileIndex(1);
	    					return true;
	    				}
	    				return true;
	             }
			};
			gameScene.registerTouchArea(inGamePause);
		 /*=========== loading Resume Button =======*/		 			
		 
		 float  pauseY = pauseBg.getY()+pauseBg.getHeight()-42,xGapVal = 15;		  		 
		 TiledTextureRegion pauseBreg =  listTR.get(8);		
			// Resume sits right of centre. A region 120 wide gives x = 30 + 400 + 15 = 445.
			pauseButton = new AnimatedSprite((pauseBreg.getWidth()/4+400+xGapVal), (pauseY-pauseBreg.getHeight()),pauseBreg.clone())
			{
	             @Override 
	             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
	                                    final float pTouchAreaLocalX,  
	                                    final float pTouchAreaLocalY)  
	             { 
		              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		              {
		              // Resume acts on release. ACTION_UP does not return early and falls through
		              // to return true.
		              bsuspend = false;
		              timerStart();
		              pauseButton.setCurrentTileIndex(0);
		              removePauseScreen();
		              }
	              		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
	    				{
	                		clickSoundPlay();
	                		pauseButton.setCurrentTileIndex(1);
	    					return true;
	    				}
	    				return true;
	             }
			};
		/*============ Loading Main Menu Reg   ================*/
			TiledTextureRegion menureg =  listTR.get(7);
			// Menu sits left of centre, mirroring resume. A region 120 wide gives x = 400 - 90 -
			// 15 = 295.
			menuButton = new AnimatedSprite(400-(((menureg.getWidth()/4)*3))-xGapVal, (pauseY-menureg.getHeight()),menureg.clone())
			{
	             @Override 
	             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
	                                    final float pTouchAreaLocalX,  
	                                    final float pTouchAreaLocalY)  
	             { 
		              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		              {
		            	  // The game is saved and the timer cancelled before the scene switches,
		            	  // so nothing keeps ticking behind the menu.
		            	  SaveGame();
		            	  removePauseScreen();
		            	  timerCancel();
		            	  if(tryAgainBool)
		            	  {
		            		  bsuspend = false;
		            	  }
		              menuButton.setCurrentTileIndex(0);
		              gameScene.setVisible(false);
		              menuScene.setVisible(true);
		      		  menuScene.clearChildScene();
		      		  settingSpr.setCurrentTileIndex(0);
		      		  settingSpr.setCurrentTileIndex(0);
		              mEngine.setScene(menuScene);
		              }
	              		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
	    				{
	                		clickSoundPlay();
	                		menuButton.setCurrentTileIndex(1);
	    					return true;
	    				}
	    				return true;
	             }
			};
		//*===========Loading Retry Button Reg =======*//
			 TiledTextureRegion retryreg =  listTR.get(47);
				// A region 120 wide gives x = 400 - 30 = 370.
				retryButton = new AnimatedSprite((400-(retryreg.getWidth()/4)), (pauseY-retryreg.getHeight()),retryreg.clone())
				{
		             @Override 
		             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
		                                    final float pTouchAreaLocalX,  
		                                    final float pTouchAreaLocalY)  
		             { 
			              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
			              {
		                		clickSoundPlay();
		                		retryButton.setCurrentTileIndex(1);
		    					return true;
		                }
		          		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		  				{
		          			bsuspend = false;
		          			// Cancelling before starting restarts the timer instead of leaving the
		          			// old run going.
		          			timerCancel();		          			
		          			timerStart();
		          			// The level is rebuilt through removeScene, init and escInit before
		          			// the overlay is hidden.
		          			removeScene();
		          			init();
		          			escInit();
		                    removePauseScreen();
		                    retryButton.setCurrentTileIndex(0);
		  				}
		          		return true;
		             }
				};
		
		// *====== Retry Icon Loading ======* //
					TiledTextureRegion retrticonreg =  listTR.get(49);
					 retryIcon = new AnimatedSprite((400-retrticonreg.getWidth()/2), (pauseBg.getY()+20),retrticonreg.clone());
					retryIcon.setVisible(false);
		
		
		 if(pauseBg!= null){
			 pauseBg.setVisible(false);
		 }
		 if(pauseBgBack!= null){
			 pauseBgBack.setVisible(false);
		 }
		 if(pauseIcon!= null){
			 pauseIcon.setVisible(false);
		 }
		 if(pauseButton!= null){
			 pauseButton.setVisible(false);
		 }
		 if(menuButton!= null){
			 menuButton.setVisible(false);
		 }
		 if(retryButton!= null){
			 retryButton.setVisible(false);
		 }
	}
	
	/**
	 * Restores the pad and hides the overlay. Unregistering the buttons stops hidden buttons from
	 * catching touches. Every step checks for null, so this can run before the overlay is built or
	 * when it is already hidden.
	 */
	public void removePauseScreen(){
		if(mDigitalOnScreenControl != null){
			mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
			mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
		}
		if(pauseBg!= null){
			 pauseBg.setVisible(false);
		 }
		if(pauseBgBack!= null){
			 pauseBgBack.setVisible(false);
		 }
		if(retryIcon!= null){
			retryIcon.setVisible(false);
		 }
		if(pauseIcon!= null){
			 pauseIcon.setVisible(false);
		 }
		if(pauseButton!= null){
			pauseButton.setVisible(false);
			gameScene.unregisterTouchArea(pauseButton);
		 }
		if(menuButton!= null){
			menuButton.setVisible(false);
			gameScene.unregisterTouchArea(menuButton);
			 
		 }
		if(retryButton!= null){
			retryButton.setVisible(false);
			gameScene.unregisterTouchArea(retryButton);
			
		 }
	}
	
	/**
	 * Entities are added to the top layer in order, and later ones draw over earlier ones.
	 * Backgrounds come first, then the player, enemies, the HUD bar and finally the pause overlay,
	 * so the overlay covers everything. Keep new gameplay sprites above the pause block or they
	 * will draw over the pause screen.
	 */
	private void loadScene(){
		/*======== Sparks Intro Character Introduction ==========*/
		if(introBg!= null)
		gameScene.getTopLayer().addEntity(introBg);
		if(sparkSpr!= null)
		gameScene.getTopLayer().addEntity(sparkSpr);	
		
		
		/*================== Background Loading ===================*/
		if(gameBg[0]!= null)
		gameScene.getTopLayer().addEntity(gameBg[0]);
		if(gameBg[1]!= null)
		gameScene.getTopLayer().addEntity(gameBg[1]);
		if(waterBg!= null)
		gameScene.getTopLayer().addEntity(waterBg);
		if(fireBg[0]!= null)
		gameScene.getTopLayer().addEntity(fireBg[0]);	
		if(fireBg[1]!= null)
		gameScene.getTopLayer().addEntity(fireBg[1]);
		
		if(escBox!= null)
		gameScene.getTopLayer().addEntity(escBox);
		
		for(int j = 0; j < pearl_Spr.length; j++)
		{
			if(pearl_Spr[j]!= null){
			gameScene.getTopLayer().addEntity(pearl_Spr[j]);
		   }
		}
		if(heart_Spr!= null)
		gameScene.getTopLayer().addEntity(heart_Spr);
		
		
		for(int j = 0; j < d_lifeRect.length; j++){
			if(d_lifeRect[j] != null){
			gameScene.getTopLayer().addEntity(d_lifeRect[j]);
			}
		}
		
		if(finalBg_enemy != null)
	    gameScene.getTopLayer().addEntity(finalBg_enemy);
		/*================== player and Enemy  ===================*/
		if(baseB_Rect!= null)
		gameScene.getTopLayer().addEntity(baseB_Rect);
		if(base_Rect!= null)
		gameScene.getTopLayer().addEntity(base_Rect);
		if(base_Center!= null)
		gameScene.getTopLayer().addEntity(base_Center);
		if(base_Top!= null)
		gameScene.getTopLayer().addEntity(base_Top);		
		
		if(player_JumpSpr!= null)		 
		gameScene.getTopLayer().addEntity(player_JumpSpr);			
		
		if(player_Spr!= null)		
		gameScene.getTopLayer().addEntity(player_Spr);
		if(player_Head!= null)
	    gameScene.getTopLayer().addEntity(player_Head);
		
		
		if(Block_Hurd != null)
		gameScene.getTopLayer().addEntity(Block_Hurd);
		if(Block_Switch != null)
		gameScene.getTopLayer().addEntity(Block_Switch);	
	  if(Dust_Ani != null)
	      gameScene.getTopLayer().addEntity(Dust_Ani);
		
		
		/*========= Enemies Loading ==============*/
		for(int j = 0; j < hurdels_Static.length; j++)
		{
			if(hurdels_Static[j]!= null){
			gameScene.getTopLayer().addEntity(hurdels_Static[j]);
		   }
		}
		
		
		// normal_Base, normal_BaseBack, normal_Center, normal_Top and normal_Blast are indexed by
		// normal_Enemies.length, so each must have at least that many entries.
		for(int j = 0; j < normal_Enemies.length; j++)
		{
			if(normal_Base[j]!= null){
				gameScene.getTopLayer().addEntity(normal_Base[j]);
			}
			if(normal_BaseBack[j]!= null){
				gameScene.getTopLayer().addEntity(normal_BaseBack[j]);
			}
			if(normal_Center[j]!= null){
				gameScene.getTopLayer().addEntity(normal_Center[j]);
			}
			if(normal_Top[j]!= null){
				gameScene.getTopLayer().addEntity(normal_Top[j]);
			}
			if(normal_Blast[j]!= null){
				gameScene.getTopLayer().addEntity(normal_Blast[j]);
			}
		}
		for(int j = 0; j < drop_Enemies.length; j++)
		{
			if(drop_Enemies[j]!= null){
				gameScene.getTopLayer().addEntity(drop_Enemies[j]);
		   }
		}
		if(bigFinal_enemy != null)
		gameScene.getTopLayer().addEntity(bigFinal_enemy);
		
		if(level4Attack != null)
		gameScene.getTopLayer().addEntity(level4Attack);
		
		if(level4Enemy != null)
		gameScene.getTopLayer().addEntity(level4Enemy);
		
		
	 	   
		for(int j = 0; j < jump_Support.length; j++)
		{
			if(jump_Support[j]!= null){
			gameScene.getTopLayer().addEntity(jump_Support[j]);
		   }
		}
		
		for(int j = 0; j < normal_Enemies.length; j++)
		{
			if(normal_Enemies[j]!= null){
			gameScene.getTopLayer().addEntity(normal_Enemies[j]);
			}
		}
		
		for(int j = 0; j < block_GrassSpr.length; j++)
		{
			if(block_GrassSpr[j]!= null){
			gameScene.getTopLayer().addEntity(block_GrassSpr[j]);
		   }
		}
		
		for(int j = 0; j < block_Spr.length; j++)
		{
			if(block_Spr[j]!= null){
			gameScene.getTopLayer().addEntity(block_Spr[j]);
		   }
		}
		
		for(int j = 0; j < hurdels_Spr.length; j++)
		{
			if(hurdels_Spr[j]			!= null){
			gameScene.getTopLayer().addEntity(hurdels_Spr[j]);
		   }
		}
		
		for(int j = 0; j < arrows_Spr.length; j++)
		{
			if(arrows_Spr[j]!= null){
			gameScene.getTopLayer().addEntity(arrows_Spr[j]);
		   }
		}
		// This loop is bounded by arrows_Spr.length, so enemyArrows_Spr must have at least as many
		// entries as arrows_Spr.
		for(int j = 0; j < arrows_Spr.length; j++)
		{
			if(enemyArrows_Spr[j]!= null){
			gameScene.getTopLayer().addEntity(enemyArrows_Spr[j]);
		   }
		}
		if(update_ArrowSpr!= null)
		gameScene.getTopLayer().addEntity(update_ArrowSpr);
		
		for(int j = 0; j < bird_Enemies.length; j++)
		{
			if(bird_Enemies[j]!= null){
			gameScene.getTopLayer().addEntity(bird_Enemies[j]);
		   }
		}		 
		
		
		for(int j = 0; j < water_Ani1.length; j++)
		{
			if(water_Ani1[j] != null){
			gameScene.getTopLayer().addEntity(water_Ani1[j]);
		   }
		}
		
		for(int j = 0; j < water_Ani2.length; j++)
		{
			if(water_Ani2[j] != null){
			gameScene.getTopLayer().addEntity(water_Ani2[j]);
		   }
		}
		
		if(block_Blast!= null)
		gameScene.getTopLayer().addEntity(block_Blast);
		
		if(shield_Button!= null)
		gameScene.getTopLayer().addEntity(shield_Button);
		
		if(shield_Spr!= null)
		gameScene.getTopLayer().addEntity(shield_Spr);
		
		
		if(introChar!= null)
		gameScene.getTopLayer().addEntity(introChar);
			
	
		/*============== UI Table Bar Loading ===================*/
		if(layoutBar!= null)
		gameScene.getTopLayer().addEntity(layoutBar);
		
		if(shield_Fill!= null)
		gameScene.getTopLayer().addEntity(shield_Fill);
		
		 if(shield_rect!= null)
		gameScene.getTopLayer().addEntity(shield_rect);
		
		if(pLife_box!= null)
		gameScene.getTopLayer().addEntity(pLife_box);
		
		if(pBlocks_Num!= null)
		gameScene.getTopLayer().addEntity(pBlocks_Num);
		
		if(pBlocks_NumDot!= null)
		gameScene.getTopLayer().addEntity(pBlocks_NumDot);
		
		if(LevelText!= null)
		gameScene.getTopLayer().addEntity(LevelText);		
		if(LevelNumText!= null)
		gameScene.getTopLayer().addEntity(LevelNumText);
		
		//*===================Checking Pause Contents ===================*//
		if(inGamePause!= null)
		gameScene.getTopLayer().addEntity(inGamePause);
		 
		 if(pauseBgBack!= null)
		 gameScene.getTopLayer().addEntity(pauseBgBack);
		 
		 if(pauseBg!= null)
		 gameScene.getTopLayer().addEntity(pauseBg);
		 
		 if(pauseIcon!= null)
		 gameScene.getTopLayer().addEntity(pauseIcon);
		 
		 if(retryIcon!= null)
		 gameScene.getTopLayer().addEntity(retryIcon);
		 
		 if(pauseButton != null)		 
		 gameScene.getTopLayer().addEntity(pauseButton);
		 
		 if(menuButton != null)
		 gameScene.getTopLayer().addEntity(menuButton);
		 
		 if(retryButton != null)
		 gameScene.getTopLayer().addEntity(retryButton);
		 
		 if(popupArrow != null)
			 gameScene.getTopLayer().addEntity(popupArrow);		 
		 
		//***************** Digital Pad ******************
		if(mDigitalOnScreenControl != null){
			gameScene.setChildScene(mDigitalOnScreenControl);
		}
	}
	
	
						
	/**
	 * Stops sounds, the timer and animations before showing the overlay.
	 */
	public void gamePause()
	{
		stopSounds();
		timerCancel();
		stopANimation();
		
		// A player held mid-move to the right is reset to the standing pose with the head back in
		// place.
		uncheckKeyPressRight();
		if(mDigitalOnScreenControl != null){
			// The pad is made invisible but stays the child scene. removePauseScreen sets alpha
			// back to 1.
			mDigitalOnScreenControl.getControlBase().setAlpha(0.0f);
			mDigitalOnScreenControl.getControlKnob().setAlpha(0.0f);
		}
		if(popupArrow!= null&& popupArrow.isVisible()){
			popupArrow.setVisible(false);
		}
		if(shield_Button!= null){
			shield_Button.setVisible(false);
			// The shield button is hidden and its touch area removed. removePauseScreen does not
			// register it again.
			gameScene.unregisterTouchArea(shield_Button);
		}
		if(pauseBg!= null){
			 pauseBg.setVisible(true);
		 }
		if(pauseBgBack!= null){
			// Half-transparent black dims the game behind the pause panel.
			pauseBgBack.setAlpha(0.5f);
			 pauseBgBack.setVisible(true);
		 }
		if(pauseIcon!= null && bsuspend && tryAgainBool==false){
			 pauseIcon.setVisible(true);
		 }
		// When tryAgainBool is true the resume button stays hidden and unregistered.
		if(pauseButton!= null && tryAgainBool == false){
			 pauseButton.setVisible(true);
			 gameScene.registerTouchArea(pauseButton);
		 }
		if(menuButton!= null){
			menuButton.setVisible(true);
			gameScene.registerTouchArea(menuButton);
		 }
		if(retryButton!= null){
			// With resume hidden, retry takes resume's x; this branch reads pauseButton's
			// position. Otherwise retry is centred: a width of 120 gives x = 340.
			if(tryAgainBool){
				retryButton.setPosition(pauseButton.getX(), retryButton.getY());
			}else{
			  retryButton.setPosition((400.0f-retryButton.getWidth()/2.0f), retryButton.getY());	
			}
			retryButton.setVisible(true);
			gameScene.registerTouchArea(retryButton);
			
		 }
	}
		
}
