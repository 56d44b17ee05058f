package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Game activity whose runGame drives one frame of play, the intro scroll, the tutorial popups and
 * level transitions; it also listens for scene and area touches.
 */
public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {

	private DigitalOnScreenControl mDigitalOnScreenControl;
	
	private Scene gameScene;
	private Scene menuScene;
	AnimatedSprite inGamePause;
	AnimatedSprite Block_Switch;
	PixelPerfectAnimatedSprite player_Spr;
	boolean upPressed = false;
	AnimatedSprite[] gameBg = new AnimatedSprite[2];

	AnimatedSprite introBg = null;
	AnimatedSprite sparkSpr = null;
	AnimatedSprite introChar = null;
	
	AnimatedSprite escBox = null;
	AnimatedSprite shield_Button = null;
	AnimatedSprite shield_rect = null;
	AnimatedSprite shield_Fill = null;
	
	PixelPerfectAnimatedSprite[] block_Spr;	
	PixelPerfectAnimatedSprite[] hurdels_Spr;
	
	AnimatedSprite[] water_Ani1;
	AnimatedSprite[] water_Ani2;
	AnimatedSprite[] normal_Enemies;
	PixelPerfectAnimatedSprite block_Blast;

	AnimatedSprite[] jump_Support;
	int Block_HurdNum;
	
	PixelPerfectAnimatedSprite[] bird_Enemies;
	PixelPerfectAnimatedSprite[] drop_Enemies;
	PixelPerfectAnimatedSprite base_Rect;
	AnimatedSprite layoutBar;
	PixelPerfectAnimatedSprite player_Head;
	PixelPerfectAnimatedSprite player_JumpSpr;
	float playerLife;
	float pearl_Count;
	
	boolean isLoaded;
	
	public List<TiledTextureRegion> listTR;	
	float gameTime;
	
	int levelNo;
	
	int max_Block;
	
	int Num_Blck;
	float Num_BlckCross;
	
	boolean tryAgainBool;
	boolean levelDone;
	boolean shieldActive;
	boolean introVis;
	boolean popUpBool;
	
	Random random;
	
	AnimatedSprite update_ArrowSpr;
	AnimatedSprite popupArrow;
	
	float shield_Count;
	/*----Player_life Setting----- */
	AnimatedSprite pLife_box;
	AnimatedSprite pBlocks_Num;
	AnimatedSprite pBlocks_NumDot;
	ChangeableText LevelText;
	ChangeableText LevelNumText;
	AnimatedSprite shield_Spr;

	int introspeed;
	private AnimatedSprite settingSpr;

	/**
	 * Per-frame update that does nothing until isLoaded is set. While neither tryAgainBool nor
	 * levelDone is set it runs play or the intro; otherwise it runs the death animation and the
	 * level-end transition.
	 */
	public void runGame() {
			if(isLoaded){
				if(pLife_box!=null){
					BigDecimal initialValue=BigDecimal.valueOf(pLife_box.getTextureRegion().getWidth());
					BigDecimal divider=BigDecimal.valueOf(Constant.player_Life);
					// Width per life point, rounded HALF_UP to two decimals. A 200 px texture with
					// Constant.player_Life 100 gives 2.00 px, so playerLife 50 draws a 100 px bar.
					// A Constant.player_Life of 0 makes divide throw ArithmeticException.
					BigDecimal result=initialValue.divide(divider,2,RoundingMode.HALF_UP);
					float lifeWidth=result.floatValue();
					
					pLife_box.setWidth(playerLife*lifeWidth);
					pLife_box.setPosition(90.0f-2,7.0f);
				}
				if(pBlocks_Num!=null){
					BigDecimal initialValue=BigDecimal.valueOf(pBlocks_Num.getTextureRegion().getWidth());
					// max_Block must be above 1, or this divisor is 0 and divide throws.
					BigDecimal divider=BigDecimal.valueOf(max_Block-1);
					// For example, a 150 px texture with max_Block 11 gives 15.00 px per block, so
					// Num_BlckCross 4 draws 60 px. 100 / 3 rounds to 33.33.
					BigDecimal result=initialValue.divide(divider,2,RoundingMode.HALF_UP);
					float lifeWidth=result.floatValue();
					
					pBlocks_Num.setWidth(Num_BlckCross*lifeWidth);
					pBlocks_Num.setPosition(290.0f, 18.0f-pBlocks_Num.getHeight()/2.0f);
					
					if(pBlocks_NumDot!=null){
						// Centres the dot on the right end of the progress bar, so it moves as the
						// bar grows.
						pBlocks_NumDot.setPosition(pBlocks_Num.getX()+
								pBlocks_Num.getWidth()-pBlocks_NumDot.getWidth()/2.0f, 
								19.0f-pBlocks_NumDot.getHeight()/2.0f);
					}
				}
				if(escBox != null && escBox.isVisible() && escBox.getX() <  player_Spr.getX()){
					escBox.setVisible(false);
				}
				
				if(!tryAgainBool && !levelDone){
					// The visibility check means the button is registered as a touch area once
					// each time it is shown, not on every frame.
					if(shield_Count >= 1 && !shield_Button.isVisible()){
						gameScene.registerTouchArea(shield_Button);
						shield_Button.setVisible(true);
					}
					if(shield_rect != null){
						if(pearl_Count > 0 || shieldActive || shield_Count > 0){
							// While the shield is running, the bar is left alone here so the
							// per-frame drain below can shrink it.
							if(!shieldActive){
								// Each pearl is 30 px of bar. Three pearls give 90 px.
								shield_rect.setWidth(pearl_Count*30);
							}
							shield_rect.setPosition(132.0f,52.0f);
							shield_rect.setVisible(true);
						}else{
							shield_rect.setWidth(pearl_Count*30);
							shield_rect.setVisible(false);
						}
					}
					/*--Hide the block blast once its animation has finished--*/
					if(block_Blast!=null){
						
						if(block_Blast.isVisible()){
							if(!block_Blast.isAnimationRunning()){
								block_Blast.setVisible(false);	
							}
						}
						
					}
					
					for(int i=0;i<drop_Enemies.length;i++){
						dropObs(i);
					}
					
					/*-----Shield action-----*/
					if(shieldActive && shield_Spr!=null){
						if(!shield_Spr.isVisible()){
							shield_Spr.setVisible(true);
							if(!shield_Spr.isAnimationRunning())
								shield_Spr.animate(100);
						}
						if(shield_Spr.isVisible()){
							shield_Spr.setPosition(player_Spr.getX(), player_Spr.getY());
						}
						// Drains 0.2 px per frame. A 90 px bar lasts 450 frames before the shield
						// ends and the pearls reset to 0.
						shield_rect.setWidth(shield_rect.getWidth()-0.2f);
						if(shield_Spr.isVisible() && shield_rect.getWidth() <= 0){
							if(shield_Spr.isAnimationRunning()){
								shield_Spr.stopAnimation();
							}
							shield_Spr.setVisible(false);
							shieldActive = false;
							pearl_Count = 0;
						}
					}
					
					
					LevelText.setText(Constant.stage+":");
					// Right-aligns the label at x 742, or at 720 for "ar", and centres it
					// vertically on y 18.
					LevelText.setPosition(742-LevelText.getWidth(), 18-LevelText.getHeight()/2);
					if(Constant.lang.equals("ar")){
						LevelText.setPosition(720-LevelText.getWidth(), 18-LevelText.getHeight()/2);
					}
					LevelNumText.setPosition(776-LevelNumText.getWidth()/2, 18-LevelNumText.getHeight()/2);
					LevelNumText.setText(""+levelNo);
					bgMusicPlay();
					
					popupSet();
					if(!introBg.isVisible() && !popUpBool){
						// max_Block / 2 uses integer division, so max_Block 11 triggers this from
						// Num_Blck 5.
						if(Num_Blck >= max_Block/2){
							seethaENtry();
						}
						
						player_Controls();
						movingEsc();
						moveArrows();
						/*----Normal Enemies Logic----*/
						for(int j=0;j<normal_Enemies.length;j++){
							if(normal_Enemies[j]!=null && normal_Enemies[j].isVisible() && player_Spr.collidesWith(normal_Enemies[j])){
								if(!shieldActive){
									playerEnemyColMusicPlay();
									// Life only drops while above 0, and checkSaveMe runs on any
									// frame the player touches an enemy with no life left.
									if(playerLife > 0){
										playerLife-=Constant.reduceLife;
									}
									if(playerLife<=0){
										playerDieSoundPlay();
										checkSaveMe();
									}
								}
							}
						}
						
						
						/*Enemy Generation*/
						if(Num_BlckCross < max_Block-3){
							enemyGeneration();
						}
						
						pearlGeneration();
						heartGeneration();
						
						if(update_ArrowSpr!=null && update_ArrowSpr.isVisible()){
							// An alpha below 1 means the fade has already started. It then loses
							// 0.01 per frame and ends the level once it falls under 0.1.
							if(update_ArrowSpr.getAlpha() < 1.0f){
								update_ArrowSpr.setAlpha(update_ArrowSpr.getAlpha()-0.01f);
								if(update_ArrowSpr.getAlpha() < 0.1f){
									update_ArrowSpr.setVisible(false);
									levelDone = true;
								}
								// headYpos is indexed by levelNo - 1, so levelNo must be between 1
								// and the array length.
								player_Head.setPosition(player_Spr.getX()+Constant.player_headX, player_Spr.getY()+Constant.headYpos[levelNo-1]);
								player_Head.setVisible(true);
								player_Spr.setCurrentTileIndex(Constant.player_staticTile);
								player_Spr.setVisible(true);
							}
							
							// Level 6 has no rotating arrow. It pins the sprite at the origin,
							// resets gameTime for the end countdown and hides the enemies and HUD.
							if(levelNo !=6){
								update_ArrowSpr.setRotation(update_ArrowSpr.getRotation()-0.5f);
							}else{
								update_ArrowSpr.setPosition(0, 0);
								gameTime = 0;
								for(int i=0;i<bird_Enemies.length;i++){
									if(bird_Enemies[i] != null){
										bird_Enemies[i].setVisible(false);
									}
								}
								for(int i=0;i<water_Ani1.length;i++){
									if(water_Ani1[i] != null){
										water_Ani1[i].setVisible(false);
									}
								}
								for(int i=0;i<water_Ani2.length;i++){
									if(water_Ani2[i] != null){
										water_Ani2[i].setVisible(false);
									}
								}
								if(block_Blast != null){
									block_Blast.setVisible(false);
								}
								if(shield_Button != null){
									shield_Button.setVisible(false);
								}
								if(shield_Spr != null){
									shield_Spr.setVisible(false);
								}
								if(introChar != null){
									introChar.setVisible(false);
								}
								if(layoutBar != null){
									layoutBar.setVisible(false);
								}
								if(shield_Fill != null){
									shield_Fill.setVisible(false);
								}
								if(shield_rect != null){
									shield_rect.setVisible(false);
								}
								if(pLife_box != null){
									pLife_box.setVisible(false);
								}
								if(pBlocks_Num != null){
									pBlocks_Num.setVisible(false);
								}
								if(pBlocks_NumDot != null){
									pBlocks_NumDot.setVisible(false);
								}
								if(LevelText != null){
									LevelText.setVisible(false);
								}
								if(LevelNumText != null){
									LevelNumText.setVisible(false);
								}
								if(inGamePause != null){
									inGamePause.setVisible(false);
								}
								if(mDigitalOnScreenControl.isVisible()){
									mDigitalOnScreenControl.setVisible(false);
								}
								
								levelDone = true;
							}
						}
						// Block-way logic applies only to levels 2 to 4.
						if(levelNo == 2 || levelNo == 3 || levelNo == 4){
							blockWayLogic(Block_HurdNum);
						}
					}else if(introBg != null && introBg.isVisible()){
						introBg.setPosition(introBg.getX()-introspeed, introBg.getY());
						introChar.setPosition(introChar.getX()+2.5f, introChar.getY()-1.2f);
						if(!introChar.isAnimationRunning() && introChar.isVisible()){
							introChar.animate(new long[]{50,50,50},0,2,false);
						}
						/*. Laughing Sound of introChar at 400 position .*/
						if(introChar.getX() < 400){
							laughSoundPlay();
						}
						if(introChar.getY() < 0 || introChar.getX() >800){
							introChar.setVisible(false);
							if(introChar.isAnimationRunning()){
								introChar.stopAnimation();
							}
						}
						for(int i=0;i<gameBg.length;i++){
							gameBg[i].setPosition(gameBg[i].getX()-introspeed, gameBg[i].getY());
							// A tile wraps once it is within 5 px of fully scrolling off the left
							// edge. It is moved one tile width to the right, so the two tiles
							// alternate.
							if(gameBg[i].getX() <= -(gameBg[i].getTextureRegion().getWidth()-5)){
								gameBg[i].setPosition(gameBg[i].getWidth()-introspeed, gameBg[i].getY());
							}
						}
						player_Head.setVisible(false);
						player_JumpSpr.setVisible(false);
						// While the intro character is left of x 600, the player is hidden and the
						// spark plays. Past that point the player walks in on base_Rect.
						if(introChar.getX() < 600){
							player_Spr.setVisible(false);
							base_Rect.setPosition(0, block_Spr[0].getY()-base_Rect.getHeight());
							if(!sparkSpr.isAnimationRunning()){
								sparkSpr.animate(250);
							}
							sparkSpr.setVisible(true);
						}else{
							introspeed = 2;
							if(sparkSpr.isAnimationRunning()){
								sparkSpr.stopAnimation();
							}
							sparkSpr.setVisible(false);
							if(!player_Spr.isAnimationRunning()){
								player_Spr.animate(new long[]{100,100,100,100,100,100,100,100,100},0,8,true);
							}
							if(base_Rect.getX() < 100){
								// The base slides right 0.5 px per frame and stops at x 100.
								base_Rect.setPosition(base_Rect.getX()+0.5f, block_Spr[0].getY()-base_Rect.getHeight());
							}
							// Centres the player on the base horizontally, with the player's
							// bottom 10 px below the base's bottom.
							player_Spr.setPosition(base_Rect.getX()+base_Rect.getWidth()/2-player_Spr.getWidth()/2,
									base_Rect.getY()+base_Rect.getHeight() - player_Spr.getHeight() + 10);
							player_Spr.setVisible(true);
						}
						if(introBg.getX() <= -introBg.getWidth()){
							introBg.setVisible(false);
							player_Spr.stopAnimation();
							introVis = true;
							mDigitalOnScreenControl.getControlBase().setAlpha(1);
							mDigitalOnScreenControl.getControlKnob().setAlpha(1);
							// While popUpInt[4] is 0, the control is dimmed and the hint arrow is
							// shown on it.
							if(Constant.popUpInt[4] == 0){
								mDigitalOnScreenControl.getControlBase().setAlpha(0.3f);
								mDigitalOnScreenControl.getControlKnob().setAlpha(0.3f);
								popupArrow.setPosition(mDigitalOnScreenControl.getControlBase().getX()+60 , mDigitalOnScreenControl.getControlBase().getY()+26);
								popupArrow.setVisible(true);
							}
						}
					}
				}else{
					if(tryAgainBool && player_Spr != null){
						if(player_Head != null){
							player_Head.setVisible(false);	
						}
						// The tile check keeps the one-shot death animation (tiles 10 to 14) from
						// restarting once it has played. Reaching tile 14 hands over to
						// tryagain_m.
						if(!player_Spr.isAnimationRunning() && player_Spr.getCurrentTileIndex() < 10){
							player_Spr.animate(new long[]{100,100,100,100,100},10,14,false);
						}else if(player_Spr.getCurrentTileIndex() >= 14){
							tryagain_m();
						}
						
					}
					/*For Arrow Rotation*/
					if(update_ArrowSpr!=null && update_ArrowSpr.isVisible()){
						if(levelNo<6){
							update_ArrowSpr.setRotation(update_ArrowSpr.getRotation()-0.5f);	
						}else{
							// Advances 0.2 per frame from the reset to 0, so the arrow hides after
							// about 151 frames.
							gameTime+=0.2f;
							update_ArrowSpr.setPosition(0, 0);
							if(gameTime > 30){
								update_ArrowSpr.setVisible(false);
							}
						}
					}
					// levelDone is cleared in both branches, so the transition runs only once.
					// Levels below 6 rebuild the scene for the next level, and level 6 saves and
					// returns to the menu.
					if(levelDone && !update_ArrowSpr.isVisible()){
						if(levelNo<6){
							removeScene();
							init();
							escInit();
							levelDone = false;	
						}else{
							SaveGame();
							removePauseScreen();
							menuScene.setVisible(true);
							menuScene.clearChildScene();
							settingSpr.setCurrentTileIndex(0);
							mEngine.setScene(menuScene);
							levelDone = false;
						}
					}
				}
			}
	}
	/**
	 * Positions and animates the tutorial hint arrow. Each hint shows only while its
	 * Constant.popUpInt entry is 0.
	 */
	private void popupSet() {
		if(levelNo == 1 && Num_BlckCross == 0){
			if(Constant.popUpInt[4] == 0){
				if(popupArrow.isVisible()){
					// Moves the arrow right 1 px per frame between 60 and 100 px past the control
					// base, then snaps it back.
					if(popupArrow.getX() < mDigitalOnScreenControl.getControlBase().getX()+100){
						popupArrow.setPosition(popupArrow.getX()+1, popupArrow.getY());
						if(popupArrow.getX() >= mDigitalOnScreenControl.getControlBase().getX()+100){
							popupArrow.setPosition(mDigitalOnScreenControl.getControlBase().getX()+60, popupArrow.getY());
						}
					}
				}
			}
		}
		if(shield_Button != null && shield_Button.isVisible() && Constant.popUpInt[0] == 0){
			if(!popupArrow.isVisible()){
				TiledTextureRegion popUpArrowreg = listTR.get(50);
				popupArrow = new AnimatedSprite(0, 0, popUpArrowreg.clone());
				popupArrow.setSize(40,45);
				popupArrow.animate(150);
				// Swaps out the last entity of the top layer for the new arrow instead of adding
				// another one.
				gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-1,popupArrow);
			}
			popupArrow.setPosition(shield_Button.getX()+shield_Button.getWidth()/2-popupArrow.getWidth()/2,
					shield_Button.getY()+shield_Button.getHeight()/2-popupArrow.getHeight()/2);
			popupArrow.setVisible(true);
		}
		if(levelNo == 1){
			if(Num_BlckCross == 0 && player_Spr.getX()+player_Spr.getWidth() >= block_Spr[1].getX()-50 
					&& Constant.popUpInt[2] == 0){
				// Near the second block the right key is released, animation is stopped and
				// popUpBool is set, which stops the play logic in runGame.
				uncheckKeyPressRight();
				if(!popUpBool){
					
					TiledTextureRegion popUpArrowreg = listTR.get(52);
					popupArrow = new AnimatedSprite(0, 0, popUpArrowreg.clone());
					popupArrow.setRotation(-90);
					gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-1,popupArrow);
					
					popupArrow.setPosition(-5, 360);
				}
				mDigitalOnScreenControl.getControlBase().setAlpha(0.3f);
				mDigitalOnScreenControl.getControlKnob().setAlpha(0.3f);
				stopANimation();
				popUpBool = true;
				popupArrow.setPosition(popupArrow.getX(), popupArrow.getY()-1);
				// Bobs the rotated arrow upward from y 360 to 320, then restarts.
				if(popupArrow.getY() <= 320){
					popupArrow.setPosition(-5, 360);
				}
				popupArrow.setVisible(true);
			}
			if(Num_Blck <= 3 && (bird_Enemies[0].isVisible() && bird_Enemies[0].getX() < 800 || Num_BlckCross==1)
					&& Constant.popUpInt[6] == 0){
				if(!popupArrow.isVisible()){
					TiledTextureRegion popUpArrowreg = listTR.get(50);
					popupArrow = null;
					popupArrow = new AnimatedSprite(0, 0, popUpArrowreg.clone());
					gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-1,popupArrow);
					popupArrow.animate(new long[]{350,350,350,350},0,3,false);
					popupArrow.setPosition(400 , 240);
				}
				float Xpos,Ypos;
				Xpos = popupArrow.getX();
				Ypos = popupArrow.getY();
				if(!popupArrow.isAnimationRunning()){
					// nextInt never returns a negative here. Positions range from x 266 to 465 and
					// y 120 to 279. A new spot is picked each time the four-frame animation ends.
					Xpos = Math.abs(random.nextInt(200))+266;
					Ypos = Math.abs(random.nextInt(160))+120;
					popupArrow.animate(new long[]{350,350,350,350},0,3,false);
					popupArrow.setPosition(Xpos,Ypos);
				}
				
				popupArrow.setPosition(Xpos,Ypos);
				popupArrow.setVisible(true);
			}
		}

		if(levelNo == 2){
			if(Constant.popUpInt[1] == 0 && Block_Switch != null && Block_Switch.isVisible()
					&& Block_Switch.getX() <= player_Spr.getX()+player_Spr.getWidth()+50 && !popUpBool){
				uncheckKeyPressRight();
				uncheckPressDown();
				upPressed = false;
				popupArrow.setPosition(Block_Switch.getX() + Block_Switch.getWidth()/2 - popupArrow.getWidth()/2,
						Block_Switch.getY() - popupArrow.getHeight());
				popupArrow.setVisible(true);
				stopANimation();
				popUpBool = true;
			}
			if(Num_BlckCross >= 10){
				// With a single &, both sides are always evaluated, so hurdels_Spr[0] must exist
				// whenever Num_BlckCross is at least 10.
				if(Constant.popUpInt[5] == 0 & player_Spr.getX()+player_Spr.getWidth() >= hurdels_Spr[0].getX()-50){
					if(!popUpBool){
						uncheckKeyPressRight();
						uncheckPressDown();
						upPressed = false;
						
						TiledTextureRegion popUpArrowreg = listTR.get(52);
						popupArrow = new AnimatedSprite(0, 0, popUpArrowreg.clone());
						gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-1,popupArrow);
						popupArrow.setRotation(90);
						popupArrow.setPosition(-5, 420);
						popupArrow.setVisible(true);
						mDigitalOnScreenControl.getControlBase().setAlpha(0.5f);
						mDigitalOnScreenControl.getControlKnob().setAlpha(0.5f);
						stopANimation();
						popUpBool = true;
					}
					popupArrow.setPosition(popupArrow.getX(), popupArrow.getY()+1);
					// Bobs the arrow downward from y 420 to 470, then restarts.
					if(popupArrow.getY() >= 470){
						popupArrow.setPosition(-5, 420);
					}
					popupArrow.setVisible(true);
				}
			}
			if(Num_BlckCross >= 13){
				if(Constant.popUpInt[3] == 0 & jump_Support[2].getX() <= 750){
					if(!popupArrow.isVisible()){
						TiledTextureRegion popUpArrowreg = listTR.get(50);
						popupArrow = new AnimatedSprite(0, 0, popUpArrowreg.clone());
						gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-1,popupArrow);
						popupArrow.animate(150);
						popupArrow.setPosition(jump_Support[2].getX()-popupArrow.getWidth() , jump_Support[2].getY());
						popupArrow.setVisible(true);
					}else{
						popupArrow.setPosition(jump_Support[2].getX() , jump_Support[2].getY());
					}
					
				}
			}
		}
	}
	/**
	 * Marks the player for the try-again path. Stopping the running animation lets runGame start
	 * the death animation on the next frame.
	 */
	private void checkSaveMe() {
		/**   Saving Life Logic  **/
		tryAgainBool = true;
		if(player_Spr.isAnimationRunning()){
			player_Spr.stopAnimation();
		}
	}
}
