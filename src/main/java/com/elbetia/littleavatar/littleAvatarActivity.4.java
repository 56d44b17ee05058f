package com.elbetia.littleavatar;

import android.view.KeyEvent;
import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.List;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,Scene.IOnAreaTouchListener {
	private Scene aboutScene,gameScene,levelScene;
	AnimatedSprite backKey = null,abtbackKey;
	AnimatedSprite[] levelMap=new AnimatedSprite[5];
	AnimatedSprite introChar = null;
	PixelPerfectAnimatedSprite[] block_Spr;
    AnimatedSprite ringSpr;
	public List<TiledTextureRegion> listTR;
	boolean seethaLeft,bsuspend;
	int seethBlock,levelNo,levelUnlock;
	StrokeFont headFont;
	ChangeableText abthead;
	private Font mFont;
	
	private void loadAboutScene()
	{
		aboutScene = new Scene(1);
		
		AnimatedSprite aboutbgSprite = new AnimatedSprite(0, 0,listTR.get(39));
		
		TiledTextureRegion titlereg = listTR.get(54);
		AnimatedSprite aboutTitleSprite = new AnimatedSprite(400 - titlereg.getWidth(), 240 - titlereg.getHeight() / 2 ,titlereg.clone());
		
        abthead = new ChangeableText(50, 40, headFont,Constant.about , 100);
		abthead.setPosition(400 - abthead.getWidth()/2 - 40,55);
		
        ChangeableText abtText = new ChangeableText(50, 40, mFont,"", 10000);
        abtText.setText(getResources().getString(R.string.abouttext));
        abtText.setPosition(aboutTitleSprite.getX() + aboutTitleSprite.getWidth(), 240 - abtText.getHeight()/2);
        
        
		TiledTextureRegion menureg = listTR.get(46);
		abtbackKey = new AnimatedSprite(800 - menureg.getWidth() / 2, 480 - menureg.getHeight(),menureg.clone())
		{
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Release restores the normal tile and acts as the hardware back key; press plays
				// the click and shows the pressed tile.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					abtbackKey.setCurrentTileIndex(0);
					onKeyDown(KeyEvent.KEYCODE_BACK,null);
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					clickSoundPlay();
					abtbackKey.setCurrentTileIndex(1);
				}
				return true;
			}
			
		};
		
		if( aboutbgSprite != null){
			aboutScene.getTopLayer().addEntity(aboutbgSprite);
		}
		if (aboutTitleSprite != null) {
			aboutScene.getTopLayer().addEntity(aboutTitleSprite);
		}
		if( abthead!= null){
			aboutScene.getTopLayer().addEntity(abthead);}
		
		if( abtText!= null){
			aboutScene.getTopLayer().addEntity(abtText);}
		

		if (abtbackKey != null) {
			aboutScene.getTopLayer().addEntity(abtbackKey);
		}
		 
		// Only the back key takes touches in this scene.
		aboutScene.registerTouchArea(abtbackKey);
		
		aboutScene.registerUpdateHandler(new IUpdateHandler() {
			public void reset() {
			}
			public void onUpdate(final float pSecondsElapsed) {
				
				// The heading is reloaded from Constant.about every frame and re-centred on x 400,
				// which overrides the offset set in loadAboutScene.
				abthead.setText(Constant.about);
			    abthead.setPosition(400 - abthead.getWidth()/2,55);
			}

		});

	}
	
	private void loadGameScene()
	{
		gameScene = new Scene(1);
		gameScene.setTouchAreaBindingEnabled(true);
		gameScene.setOnSceneTouchListener(this);
		
		loadLevel(levelNo);
		loadImages();
		init();
		loadScene();
		
		
		gameScene.registerUpdateHandler(new IUpdateHandler() {
		public void reset() {
		}
		public void onUpdate(final float pSecondsElapsed) {
		       // The game logic advances only while bsuspend is false.
		       if(!bsuspend){runGame();}
			}

		});
	}
	private void seethaENtry()
	{
		if(introChar != null && introChar.isVisible())
		{
			if(!introChar.isAnimationRunning())
			{
				// Three 50 ms frames with a loop count of 0 play once, so the animation is
				// restarted whenever it stops.
				introChar.animate(new long[]{50,50,50},0,2,0);
			}
			
			if(seethaLeft)
			{
				// At x 800 or more the sprite is first snapped to the x of block_Spr[seethBlock],
				// then moves left 5 per frame.
				if(introChar.getX()<800)
				{
					introChar.setPosition(introChar.getX()-5, introChar.getY());	
				}
				else
				{
					introChar.setPosition(block_Spr[seethBlock].getX(), introChar.getY());
				}
				// Once fully on screen it turns back and walks right 3 per frame.
				if(introChar.getX()<=800-introChar.getWidth())
				{
					seethaLeft = false;
				}
			}
			else
			{
				introChar.setPosition(introChar.getX()+3, introChar.getY());
				
				if(introChar.getX()>800)
				{
					// Leaving the right edge hides the sprite and resets it for the next leftward
					// entry.
					seethaLeft = true;
					introChar.setVisible(false);
					if(introChar.isAnimationRunning())
						introChar.stopAnimation();
				}
			}
		
		}
	}
	// Replaces the entity counted back from the end of the level scene's top layer with a new sprite of the given tile.
	private AnimatedSprite replaceSprites_levels(AnimatedSprite sprite,int replaveAValue,int tileNum,int level)
	{
		float xPos1 = sprite.getX();
		float yPos1 = sprite.getY();
		if(sprite.isAnimationRunning())
		{
			sprite.stopAnimation();
		}
		TiledTextureRegion enebreg;
			enebreg = listTR.get(tileNum);
		
		AnimatedSprite sprite1 = new AnimatedSprite(xPos1,yPos1,enebreg.clone());
		// The index counts back from the end of the top layer, so it depends on the add order in
		// loadLevelScene: nine entities with levelMap[0] at index 2, so an offset of 7 hits
		// levelMap[0] and 3 hits levelMap[4]. Adding or reordering entities shifts every caller's
		// offset.
		levelScene.getTopLayer().replaceEntity(levelScene.getTopLayer().getEntityCount()-replaveAValue,sprite1);
		
		return sprite1;
	}
	private void loadLevelScene()
	{
		levelScene = new Scene(1);
		levelScene.setOnSceneTouchListener(this);
		
		AnimatedSprite levelBg = new AnimatedSprite(0,0,listTR.get(39));
		
		TiledTextureRegion mapreg = listTR.get(27);
		AnimatedSprite level1Bg = new AnimatedSprite(400 - mapreg.getWidth() / 2,240 - mapreg.getHeight() / 2,mapreg.clone());
	     
		TiledTextureRegion ringreg = listTR.get(41);
		ringSpr = new AnimatedSprite(400 - ringreg.getWidth() / 2,240 - ringreg.getHeight() / 2,ringreg.clone());
		
		
		
		TiledTextureRegion level1reg = listTR.get(34);
		// Map entry i switches to region 40 once levelUnlock reaches i + 2.
		if(levelUnlock >=2)
		{
			level1reg = listTR.get(40);
		}
		levelMap[0] = new AnimatedSprite(74,169,level1reg.clone());
		
		TiledTextureRegion level2reg = listTR.get(35);
		if(levelUnlock >=3)
		{
			level2reg = listTR.get(40);
		}
		levelMap[1] = new AnimatedSprite(167,277,level2reg.clone());
		
		TiledTextureRegion level3reg = listTR.get(36);
		if(levelUnlock >=4)
		{
			level3reg = listTR.get(40);
		}
		levelMap[2] = new AnimatedSprite(303,193,level3reg.clone());
		
		TiledTextureRegion level4reg = listTR.get(37);
		if(levelUnlock >=5)
		{
			level4reg = listTR.get(40);
		}
		levelMap[3] = new AnimatedSprite(447,260,level4reg.clone());
	
		TiledTextureRegion level5reg = listTR.get(38);
		if(levelUnlock >=6)
		{
			level5reg = listTR.get(40);
		}
		levelMap[4] = new AnimatedSprite(620,215,level5reg.clone());
		
		
		// Each entry shows its own tile, 1 to 5, whichever region it uses.
		levelMap[0].setCurrentTileIndex(1);
		levelMap[1].setCurrentTileIndex(2);
		levelMap[2].setCurrentTileIndex(3);
		levelMap[3].setCurrentTileIndex(4);
		levelMap[4].setCurrentTileIndex(5);
		
		
		TiledTextureRegion menureg = listTR.get(46);
		backKey = new AnimatedSprite(10, 480 - menureg.getHeight(),menureg.clone())
		{
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					backKey.setCurrentTileIndex(0);
					onKeyDown(KeyEvent.KEYCODE_BACK,null);
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					clickSoundPlay();
					backKey.setCurrentTileIndex(1);
				}
				return true;
			}
		};
		
        levelScene.getTopLayer().addEntity(levelBg);
        levelScene.getTopLayer().addEntity(level1Bg);
		levelScene.getTopLayer().addEntity(levelMap[0]);
		levelScene.getTopLayer().addEntity(levelMap[1]);
		levelScene.getTopLayer().addEntity(levelMap[2]);
		levelScene.getTopLayer().addEntity(levelMap[3]);
		levelScene.getTopLayer().addEntity(levelMap[4]);
		levelScene.getTopLayer().addEntity(backKey); 
		levelScene.getTopLayer().addEntity(ringSpr); 
		levelScene.registerTouchArea(backKey); 
		levelScene.registerUpdateHandler(new IUpdateHandler() {
			public void reset() {
			}
			public void onUpdate(final float pSecondsElapsed) {
				// The swap runs on every frame in which the texture height is not 101, replacing
				// both the array slot and the layer entity.
				if(levelUnlock >=2 && levelMap[0].getTextureRegion().getHeight() != 101)
				{
					   levelMap[0] = replaceSprites_levels(levelMap[0],7,40,1);
				}
				if(levelUnlock >=3 && levelMap[1].getTextureRegion().getHeight() != 101)
				{
					   levelMap[1] = replaceSprites_levels(levelMap[1],6,40,2);
				}
				if(levelUnlock >=4 && levelMap[2].getTextureRegion().getHeight() != 101)
				{
					   levelMap[2] = replaceSprites_levels(levelMap[2],5,40,2);
				}
				if(levelUnlock >=5 && levelMap[3].getTextureRegion().getHeight() != 101)
				{
					   levelMap[3] = replaceSprites_levels(levelMap[3],4,40,2);
				}
				if(levelUnlock >=6 && levelMap[4].getTextureRegion().getHeight() != 101)
				{
					   levelMap[4] = replaceSprites_levels(levelMap[4],3,40,2);
				}
				
				// Past 5 there is no map entry left to circle, so the ring is hidden instead.
				if(ringSpr != null && levelUnlock <=5)
				{
					int yValue = 77;
					int xvale = 3;
					
					if(levelUnlock == 2)
					{
						yValue = 84;
						xvale = 3;
					}
					else if (levelUnlock == 3)
					{
						yValue = 86;
						xvale = 3;
					}
					else if (levelUnlock == 4)
					{
						yValue = 88;
						xvale = 3;
					}
					else if (levelUnlock == 5)
					{
						yValue = 103;
						xvale = 5;
					}
					
					// levelUnlock 1 to 5 selects levelMap[0] to levelMap[4]; a value below 1 would
					// index out of range. For example, levelUnlock 5 circles levelMap[4] shifted 5
					// left and 103 down from its top.
					ringSpr.setPosition(levelMap[levelUnlock-1].getX() + levelMap[levelUnlock-1].getWidth()/2 - ringSpr.getWidth()/2 - xvale, levelMap[levelUnlock-1].getY() + yValue - ringSpr.getHeight()/2);
					ringSpr.setRotationCenter(ringSpr.getWidth() / 2, ringSpr.getHeight() / 2);
					// Adds half a unit per frame, so the spin speed follows the frame rate.
					ringSpr.setRotation(ringSpr.getRotation() + 0.5f);
				}
				else if(levelUnlock >5)
				{
					ringSpr.setVisible(false);
				}
				
				
				
				    menuMusicPlay();
				
			 }
		});
		 
	}
}
