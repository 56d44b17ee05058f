package com.elbetia.littleavatar;
import android.content.SharedPreferences;
import android.view.KeyEvent;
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

public class littleAvatarActivity extends BaseGameActivity implements  Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener{
	AnimatedSprite newgameSprite,aboutSprite,helpSprite,remindMeBox,goBtn,helpbackKey;
	AnimatedSprite menuMusicBn;
	AnimatedSprite menuSoundButton;
	SharedPreferences myPrefs;
	private Font mFont;
	private Scene menuScene;
	private Scene levelScene;
	StrokeFont headFont;
	public List<TiledTextureRegion> listTR;
	float gameTime;
	private Scene splashScene;
	AnimatedSprite titleSprite;
	ChangeableText helpText;
	ChangeableText helpHead;
	ChangeableText langText;
	ChangeableText selLangText;
	Scene langSelScene;
	ChangeableText rememberText;
	AnimatedSprite selectedCountry;
	AnimatedSprite[] countrieSprites;
	private org.anddev.andengine.entity.scene.Scene helpScene;
	private boolean rememberBool;
	private int selectedLangCode;
	private org.anddev.andengine.entity.scene.Scene aboutScene;
	boolean bsuspend;


	private AnimatedSprite settingSpr,settingBg;
	boolean soundBool,musicBool;




	private void loadSplashScene()
	{
		splashScene = new Scene(1);
		AnimatedSprite splashSprite = new AnimatedSprite(0, 0, listTR.get(1));//loading
		// Title regions are indexed by language, starting at 60, so language code 2 uses region
		// 62.
		TiledTextureRegion titlereg = listTR.get(selectedLangCode+60);
		// Right-aligned on the 800x480 layout and centred on y = 240.
		titleSprite = new AnimatedSprite(800-titlereg.getWidth(), 240-((titlereg.getHeight())/2), titlereg.clone());

		if(splashSprite!= null)
		{
			splashScene.getTopLayer().addEntity(splashSprite);
		}
		if(titleSprite!= null)
		{
			splashScene.getTopLayer().addEntity(titleSprite);
		}

		splashScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {

			}
			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				// The counter steps by a fixed 0.1 per update and ignores pSecondsElapsed, so the
				// splash lasts a number of frames, not seconds: about 200 updates pass before it
				// exceeds 20.
				gameTime += (float)0.1;
				if(gameTime>20.0f)
				{
					splashScene.setVisible(false);
					bsuspend=false;
					menuScene.clearChildScene();
					menuScene.setVisible(true);
					// Tile 0 means the settings panel is closed; the menu update handler hides the
					// panel's buttons while this tile is 0.
					settingSpr.setCurrentTileIndex(0);
					mEngine.setScene(menuScene);
					// Resetting the counter lets the splash run its full length again the next
					// time it is shown.
					gameTime = 0;
				}
			}
		});
	}
	private void loadSelectLangScene()
	{
		langSelScene = new Scene(1);
		AnimatedSprite langBg = new AnimatedSprite(0, 0,listTR.get(55).clone());
		selectedCountry = new AnimatedSprite(80, 240-((listTR.get(56).getHeight())/2)+30, listTR.get(56).clone());
		selectedCountry.setCurrentTileIndex(selectedLangCode);
		// ChangeableText capacity is fixed here. Translated strings set later must fit within it.
		int textLength=1000;
		selLangText = new ChangeableText(0, 0, headFont, Constant.selectLangText	, textLength);		
		selLangText.setPosition(400-(selLangText.getWidth()/2),2);
		langText = new ChangeableText(0, 0, mFont,"English", textLength);
		rememberText = new ChangeableText(0, 0, mFont,Constant.rememberText, textLength);
		remindMeBox = new AnimatedSprite((selectedCountry.getX()+3), selectedCountry.getY()+selectedCountry.getHeight()+80, listTR.get(58).clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					if(remindMeBox.getCurrentTileIndex()==0)
					{
						rememberBool=true;
						remindMeBox.setCurrentTileIndex(1);
					}
					else
					{
						rememberBool=false;
						remindMeBox.setCurrentTileIndex(0);
					}
				}
				return true;
			}
		};
		// The checkbox always starts unchecked, whatever the current value of rememberBool.
		remindMeBox.setCurrentTileIndex(0);
		
		goBtn = new AnimatedSprite(0, 0, listTR.get(59).clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					goBtn.setCurrentTileIndex(1);
				}
				else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					// The language is stored under "lanCode" as a decimal string, so any reader
					// must parse it back to an int.
					myPrefs=getApplicationContext().getSharedPreferences("LittleRama", MODE_WORLD_WRITEABLE);//get sharedpreferance
					SharedPreferences.Editor prefsEditor = myPrefs.edit();
					prefsEditor.remove("lanCode");//delete previous details
					prefsEditor.putString("lanCode", Integer.toString(selectedLangCode));
					prefsEditor.commit();
					loadStringValues();
					replaceTitle();

					// After the splash's frame count runs out, it moves on to the menu.
					mEngine.setScene(splashScene);
					SaveLang();
					goBtn.setCurrentTileIndex(0);
				}
				else
				{
					goBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};	
		
		// Placed 1.5 button sizes in from the bottom-right corner of the 800x480 layout.
		goBtn.setPosition(800-goBtn.getWidth()*1.5f, 480-goBtn.getHeight()*1.5f);
		langText.setText(Constant.language);
		selLangText.setText(Constant.selectLangText);
		rememberText.setText(Constant.rememberText);
		// Re-centring is needed because the heading width changes with the language.
		selLangText.setPosition(400-(selLangText.getWidth()/2),2);
		langText.setPosition(selectedCountry.getX()+30, selectedCountry.getY()+selectedCountry.getHeight()+5);
		rememberText.setPosition(selectedCountry.getX()+35, selectedCountry.getY()+selectedCountry.getHeight()+90);

		langSelScene.getTopLayer().addEntity(langBg);
		langSelScene.getTopLayer().addEntity(selectedCountry);
		langSelScene.getTopLayer().addEntity(rememberText);
		langSelScene.getTopLayer().addEntity(langText);
		langSelScene.getTopLayer().addEntity(selLangText);
		langSelScene.getTopLayer().addEntity(remindMeBox);
		langSelScene.getTopLayer().addEntity(goBtn);
		langSelScene.registerTouchArea(remindMeBox);
		langSelScene.registerTouchArea(goBtn);
		
		
		// countrieSprites must already be allocated. Its length decides how many flags are made,
		// and each flag's index is its language code.
		for(int i=0; i<countrieSprites.length; i++)
		{
			countrieSprites[i] = new AnimatedSprite(0, 0, listTR.get(57).clone()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						// Tile 9 marks the pressed flag. Each flag otherwise shows the tile equal
						// to its language index.
						this.setCurrentTileIndex(9);
					}else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						for(int i=0; i<countrieSprites.length; i++)
						{
							// The anonymous sprite has no index of its own, so it finds itself by
							// matching its position. This relies on langMap giving every flag a
							// distinct position.
							if((this.getX()==countrieSprites[i].getX())&&(this.getY()==countrieSprites[i].getY()))
							{
								// Putting the tile back to the flag's own index clears the pressed
								// tile 9 set on ACTION_DOWN.
								this.setCurrentTileIndex( i);
								selectedLangCode=i;
								selectedCountry.setCurrentTileIndex(selectedLangCode);
								loadStringValues();
								langText.setText(Constant.language);
								selLangText.setText(Constant.selectLangText);
								rememberText.setText(Constant.rememberText);
								// Re-centre after the text changes, since the new string's width
								// differs.
								selLangText.setPosition(400-(selLangText.getWidth()/2),2);
								SaveGame();
								break;
							}
						}
					}else
					{
						// On a move or cancel, every flag goes back to its own tile, which undoes
						// any pressed state.
						for(int i=0; i<countrieSprites.length; i++)
						{
							countrieSprites[i].setCurrentTileIndex(i);
						}
					}
					return true;
				}
			};
			langMap(i);
			countrieSprites[i].setCurrentTileIndex(i);
			langSelScene.getTopLayer().addEntity(countrieSprites[i]);
			langSelScene.registerTouchArea(countrieSprites[i]);
		}
	}
	private void langMap(int i)
	{
		//--------------first row----------------
		int posX=320;
		int posY=240-((listTR.get(57).getHeight()/4));
		if(i<3)
		{
			// Columns step by a fifth of the region width plus 5, e.g. a 500-wide region gives x =
			// 320, 425, 530. Rows use i%3, so any index from 9 up overlaps the third row.
			countrieSprites[i].setPosition(posX+((listTR.get(57).getWidth()/5)+5)*(i%3), posY-((listTR.get(57).getHeight()/2))-6);
		}
		//---------------second row----------------
		else if(i<6)
		{
			countrieSprites[i].setPosition(posX+((listTR.get(57).getWidth()/5)+5)*(i%3), posY);
		}
		//----------------third row-------------------------
		else
		{
			countrieSprites[i].setPosition(posX+((listTR.get(57).getWidth()/5)+5)*(i%3), posY+listTR.get(57).getHeight()/2+6);
		}
	}

	private void loadMenuScene()
	{
		menuScene = new org.anddev.andengine.entity.scene.Scene(1);

		AnimatedSprite menuBgSprite = new AnimatedSprite(0, 0, listTR.get(2));

		TiledTextureRegion sbg = listTR.get(43);
		settingBg = new AnimatedSprite(456-sbg.getWidth()/2, 283, sbg.clone());

		// Every ACTION_DOWN moves to the next tile, which toggles the panel in the update handler.
		settingSpr = new AnimatedSprite(405, 334, listTR.get(33)){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
						clickSoundPlay();
						settingSpr.nextTile();
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{

				}
				return true;
			}
		};
		settingBg.setVisible(false);

		// This must run after settingBg is created, because aboutSprite is placed relative to
		// settingBg.getX().
		initMenu();

		TiledTextureRegion musicBtn = listTR.get(6);
		// Music, sound and about sit 51 px apart, starting at the settings panel's x.
		menuMusicBn = new AnimatedSprite(settingBg.getX(), 288, musicBtn.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Hidden buttons stay registered as touch areas, so this visibility check is what
				// ignores taps while the panel is closed.
				if(menuMusicBn.isVisible())
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						if(menuMusicBn.getCurrentTileIndex() == 0)
						{
							clickSoundPlay();
							menuMusicBn.setCurrentTileIndex(1);
							menuMusicStop();
							bgMusicStop();
							musicBool=false;
						}
						else
						{

							// Turning music back on only sets musicBool and has no playback call
							// of its own. menuMusicPlay runs every frame from the menu update
							// handler.
							menuMusicBn.setCurrentTileIndex(0);
							musicBool=true;

						}
					}
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{

					}			
				}
				return true;
			}
		};

		menuSoundButton = new AnimatedSprite(settingBg.getX()+51, 288, listTR.get(9)){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(menuSoundButton.isVisible())
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						if(menuSoundButton.getCurrentTileIndex() == 0)
						{
							clickSoundPlay();
							menuSoundButton.setCurrentTileIndex(1);
							soundBool=false;
						}
						else
						{
							menuSoundButton.setCurrentTileIndex(0);
							soundBool=true;
						}
					}
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{

					}
				}
				return true;
			}
		};

		if(menuBgSprite!= null)
		{
			menuScene.getTopLayer().addEntity(menuBgSprite);
		}

		menuScene.getTopLayer().addEntity(settingBg);
		menuScene.getTopLayer().addEntity(settingSpr);		
		menuScene.getTopLayer().addEntity(newgameSprite);
		menuScene.getTopLayer().addEntity(helpSprite);
		menuScene.getTopLayer().addEntity(aboutSprite);
		menuScene.getTopLayer().addEntity(menuMusicBn);
		menuScene.getTopLayer().addEntity(menuSoundButton);


		menuScene.registerTouchArea(newgameSprite);
		menuScene.registerTouchArea(helpSprite);
		menuScene.registerTouchArea(aboutSprite);
		menuScene.registerTouchArea(menuMusicBn);
		menuScene.registerTouchArea(menuSoundButton);
		menuScene.registerTouchArea(settingSpr);




		menuScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {

			}
			@Override
			public void onUpdate(float pSecondsElapsed) {

				// soundBool sets the sound button's tile on every frame, so a tile changed any
				// other way is overwritten. The music button is not re-synced like this.
				if(menuSoundButton!=null)
				{
					if(soundBool)
					{
						menuSoundButton.setCurrentTileIndex(0);
					}
					else
					{
						menuSoundButton.setCurrentTileIndex(1);
					}
				}

				// Tile 0 collapses the settings panel. Any other tile that nextTile reaches opens
				// it.
				if(settingSpr.getCurrentTileIndex()==0)
				{
					settingBg.setVisible(false);	
					menuSoundButton.setVisible(false);		
					menuMusicBn.setVisible(false);			
					aboutSprite.setVisible(false);

				}
				else
				{
					settingBg.setVisible(true);	
					menuSoundButton.setVisible(true);		
					menuMusicBn.setVisible(true);			
					aboutSprite.setVisible(true);			
				}
				menuMusicPlay();
			}

		});

	}

	private void initMenu()
	{
	    TiledTextureRegion texRegNewGame = listTR.get(28); 
		newgameSprite = new AnimatedSprite(514, 94, texRegNewGame){
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touches are ignored until all three menu sprites exist.
				if(newgameSprite!= null && aboutSprite!= null && helpSprite!= null)
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						newgameSprite.setCurrentTileIndex(0);

						menuScene.setVisible(false);
						levelScene.setVisible(true);
						mEngine.setScene(levelScene);
					}
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{

						clickSoundPlay();
						newgameSprite.setCurrentTileIndex(1);
					}
				}
				return true;
			}
		};	

	    TiledTextureRegion texRegHelp = listTR.get(30); 
		helpSprite = new AnimatedSprite(636, 334, texRegHelp){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(helpSprite.isVisible())
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						helpSprite.setCurrentTileIndex(0);
						helpScene.setVisible(true);
						mEngine.setScene(helpScene);
					}
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						clickSoundPlay();
						helpSprite.setCurrentTileIndex(1);
					}
				}
				return true;
			}
		};
		
	    TiledTextureRegion texRegAbout = listTR.get(29); 
		aboutSprite = new AnimatedSprite(settingBg.getX()+102, 288, texRegAbout){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(aboutSprite.isVisible())
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						aboutSprite.setCurrentTileIndex(0);
						aboutScene.setVisible(true);
						mEngine.setScene(aboutScene);
					}
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						clickSoundPlay();
						aboutSprite.setCurrentTileIndex(1);
					}
				}
				return true;
			}
		};
	}

	private void loadhelpScene()
	{
		helpScene = new org.anddev.andengine.entity.scene.Scene(1);

		AnimatedSprite helpbgSprite = new AnimatedSprite(0, 0, listTR.get(39));

		// The heading can hold up to 100 characters and the body up to 10000. Later setText calls
		// must stay within these limits.
		helpHead = new ChangeableText(50,40, headFont, ""+Constant.help, 100);
		helpHead.setPosition((400-(helpHead.getWidth()/2)),55);

		helpText = new ChangeableText(50,120, mFont, ""+Constant.helptext, 10000);

		//create back key
		TiledTextureRegion menureg = listTR.get(46);
		helpbackKey = new AnimatedSprite(800-(menureg.getWidth()/2), 480-menureg.getHeight(), menureg.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					helpbackKey.setCurrentTileIndex(0);				
					// This simulates the hardware back key with a null KeyEvent, so onKeyDown must
					// not dereference the event.
					onKeyDown(KeyEvent.KEYCODE_BACK, null);
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					clickSoundPlay();
					helpbackKey.setCurrentTileIndex(1);
				}
				return true;
			}
		};

		if(helpbgSprite!= null)
		{
			helpScene.getTopLayer().addEntity(helpbgSprite);
		}
		if(helpHead!= null)
		{
			helpScene.getTopLayer().addEntity(helpHead);
		}
		if(helpText!= null)
		{
			helpScene.getTopLayer().addEntity(helpText);
		}

		if(helpbackKey!= null)
		{
			helpScene.getTopLayer().addEntity(helpbackKey);
		}

		helpScene.registerTouchArea(helpbackKey);


		helpScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Text is reapplied on every frame so that a language change appears without
				// rebuilding the scene. The heading is then re-centred for its new width.
				helpText.setText(Constant.helptext);
				helpHead.setText(Constant.help);
				helpHead.setPosition((400-(helpHead.getWidth()/2)),55);




			}
		});



	}

}
