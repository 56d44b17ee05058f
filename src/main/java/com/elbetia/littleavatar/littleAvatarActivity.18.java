package com.elbetia.littleavatar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.Display;
import android.view.KeyEvent;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,Scene.IOnAreaTouchListener  
 {
	
	// ===========================================================
			// Constants
			// ===========================================================

			private static final int CAMERA_WIDTH = 800;
			private static final int CAMERA_HEIGHT = 480;
			
		
			// ===========================================================
			// Fields
			// ===========================================================
			private Scene logoScene;
			private Scene splashScene;
			private Scene gameScene;
			private Scene levelScene;
			Scene langSelScene;
			
			private Texture logoTextureAtlas;
			private TextureRegion logoTextureRegion;
			
			
			
			private SmoothCamera mCamera;
			
			private Font mFont;			
			StrokeFont headFont;
			
			private Texture mOnScreenControlTexture;
			private TextureRegion mOnScreenControlBaseTextureRegion;
			private TextureRegion mOnScreenControlKnobTextureRegion;
			
			
			AnimatedSprite[] levelMap=new AnimatedSprite[5];
			
			
		
			PixelPerfectAnimatedSprite player_Spr;
			
			PixelPerfectAnimatedSprite player_Head;
			PixelPerfectAnimatedSprite[] arrows_Spr;
			double[] arrow_angle;
			int arrow_Count;
			
			
			int touchX,touchY;
			
			boolean isLoaded;
			Context context;
			float gameTime;
			int levelNo;
			int levelUnlock;
			
	
			Timer timer;
			TestTimerTask task;

			boolean bsuspend;
	
			
			SharedPreferences myPrefs; 
			
			boolean tryAgainBool;
			boolean popUpBool;
			AnimatedSprite popupArrow;
			
			//lang
			private String[] languages; 
			private String[] languageCodes;
			private int selectedLangCode;
			private boolean rememberBool;
			
		
		
			/**
			 * First run happens at once, then every 1000 ms.
			 */
			public void timerStart() {
				 {
					if(timer!=null)
					{
						timer = null ;
					}
					if (timer == null) {
						timer = new Timer();
						task = new TestTimerTask();
						timer.schedule(task, 0, 1 * 1000);
					}	
				}
			}	
			
			/**
			 * A cancelled Timer cannot be rescheduled. Nulling it makes timerStart build a new
			 * one.
			 */
			public void timerCancel() {
				try {
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			
			public void SaveGame()
			{
				int lvlUnlock = 0;
				// Same preferences file as ReadGamedata. The name must match in both places.
				myPrefs = this.getSharedPreferences("LittleRama", MODE_PRIVATE);
				if (myPrefs != null) {
					try{
						String gotLevelUnlock = myPrefs.getString("LevelUnlock", null);
						if (gotLevelUnlock != null) {
							lvlUnlock = Integer.parseInt(gotLevelUnlock);
						}
					}
					catch(Exception e)
					{}
				}
				
				SharedPreferences.Editor prefsEditor = myPrefs.edit();
			
				// Writes only when the stored value is lower, so the saved unlock level never goes
				// down. A missing or unparsable stored value counts as 0.
				if(lvlUnlock<levelUnlock)
				{
					prefsEditor.remove("LevelUnlock");
					prefsEditor.putString("LevelUnlock", ""+levelUnlock);
					
				}
				prefsEditor.commit();
			}
			
			/**
			 * Uses myPrefs as set by ReadGamedata or SaveGame, which must have run first.
			 */
			public void SaveTut(int i)
			{
				SharedPreferences.Editor prefsEditor = myPrefs.edit();
				

					prefsEditor.remove("TutInt"+i);
					prefsEditor.putString("TutInt"+i, "1");
					
				
				prefsEditor.commit();
			}
			
			public void SaveLang()
			{
				SharedPreferences.Editor prefsEditor = myPrefs.edit();
				

				// Only ever writes "true". ReadGamedata treats any stored value as remembered.
				if(rememberBool)
				{

					prefsEditor.remove("Langremind");
					prefsEditor.putString("Langremind", "true");
					
				}
				prefsEditor.commit();
			}
			

			
			
			public void ReadGamedata()
		    {
				myPrefs = this.getSharedPreferences("LittleRama",MODE_PRIVATE);
				String gotLevelUnlock;
				String gotlangremember;
				String gotlangCode;
				String gotTutInt;
				
				

				if(myPrefs != null)
				{
					
					gotLevelUnlock = myPrefs.getString("LevelUnlock", null);
					gotlangremember = myPrefs.getString("Langremind", null);
					gotlangCode = myPrefs.getString("lanCode", null);

					if(gotLevelUnlock != null)
					{
						levelUnlock=Integer.parseInt(gotLevelUnlock);
					}
					if(gotlangremember != null)
					{
						rememberBool=true;;
					}
					if(gotlangCode != null)
					{
						selectedLangCode=Integer.parseInt(gotlangCode);
					}
					

					// Key for index i is "TutInt"+i, for example "TutInt6" as written by
					// SaveTut(6).
					for(int i=0;i<Constant.popUpInt.length;i++)
					{	
						gotTutInt = myPrefs.getString("TutInt"+i, null);
						if(gotTutInt!=null)
							Constant.popUpInt[i] = Integer.parseInt(gotTutInt);
						
					}
					
	
				}

		    }
			
			public synchronized void onWindowFocusChanged(boolean pHasWindowFocus) {
				super.onWindowFocusChanged(pHasWindowFocus);
				// Any focus change during play, gained or lost, suspends and pauses the game.
				if (mEngine.getScene() == gameScene) {
					bsuspend = true;
					gamePause();
				}
			}
			
			public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
				
				menuMusicStop();
				bgMusicStop();
				
				// Skipped when already suspended or when tryAgainBool is set, so saving and
				// pausing happen once per interruption.
				if (mEngine.getScene() == gameScene && !bsuspend && !tryAgainBool ) {
					
					bsuspend = true;
					
					SaveGame();
					gamePause();
				}
			}	
						

			@Override
			public Engine onLoadEngine() {
				// World is 800x480 units. Camera moves at up to 10 units per second on each axis,
				// and zoom changes at factor 1.
				this.mCamera = new SmoothCamera( 0.0f, 0.0f, CAMERA_WIDTH,  CAMERA_HEIGHT,10.0f,10.0f, 1.0f);
				final EngineOptions eo = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),this.mCamera);
				
				eo.getRenderOptions().disableExtensionVertexBufferObjects();
				// Caps engine updates at 100 per second, with sound and music enabled.
				final Engine engine=new LimitedFPSEngine(eo.setNeedsSound(true).setNeedsMusic(true),100);
				// The multitouch controller is installed only when distinct touches are supported.
				// If it fails, the engine's default controller stays.
				if (MultiTouch.isSupported(this)) {
					if (MultiTouch.isSupportedDistinct(this)) {
						try {
							engine.setTouchController(new MultiTouchController());
						} catch (final MultiTouchException e) {
							e.printStackTrace();
						}
					}
				}
				return engine;
			}
			
			private String loadJSONFromAsset(Context context, String folderPath) {
				  String json = null;
				    try {
				        StringBuilder buf=new StringBuilder();
				        // Lines are joined with '\n' and no trailing newline. An IOException
				        // returns null, which loadStringValues treats as no strings to load.
				        InputStream json1=littleAvatarActivity.this.getAssets().open(folderPath);
				        BufferedReader in=
				                new BufferedReader(new InputStreamReader(json1, "UTF-8"));
				        String str;                            
				        boolean isFirst = true;
				        while ( (str = in.readLine()) != null ) {
				            if (isFirst)
				                isFirst = false;
				            else
				                buf.append('\n');
				            buf.append(str);
				        }
				        in.close();
				        json = buf.toString();
				    } catch (IOException ex) {
				        
				    }
				  return json;
				}
			
			private void loadStringValues()
			{
				// A language code of "en" would give "languages/lang_en.json".
				String jstrText = loadJSONFromAsset(getApplicationContext(), "languages/lang_"+languageCodes[selectedLangCode]+".json");
				if(jstrText!=null)
				{
					try {

						// A missing key throws at that key. Fields assigned before it keep their
						// new values and the rest keep their old ones.
						JSONObject jobjTxt = new JSONObject(jstrText);
						JSONObject jb=jobjTxt.getJSONObject("values");
						Constant.lang=jb.getString("lang").toString();
						Constant.language=languages[selectedLangCode];
						Constant.app_name=jb.getString("app_name").toString();
						Constant.stage=jb.getString("stage").toString();
						Constant.help=jb.getString("help").toString();
						Constant.about=jb.getString("about").toString();
						Constant.helptext=jb.getString("helptext").toString();
						
						Constant.back_Text=jb.getString("back_Text").toString();
						Constant.loading=jb.getString("load_text").toString();
						Constant.selectLangText=jb.getString("selLangText").toString();
						Constant.rememberText=jb.getString("rememberText").toString();

					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
			}
			
			
			@Override
			public void onLoadResources() {
				

				/* Textures. */
				TextureRegionFactory.setAssetBasePath("gfx/");
				
				logoTextureAtlas = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				
				logoTextureRegion = TextureRegionFactory.createFromAsset(logoTextureAtlas, this, "Ingame/c00.png", 0, 0);
				
				// 256x128 atlas. The base sits at x 0 and the knob at x 128, so each must fit in
				// 128 pixels to avoid overlap.
				this.mOnScreenControlTexture = new Texture(256, 128, TextureOptions.BILINEAR);
				this.mOnScreenControlBaseTextureRegion = TextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, this, "onscreen_control_base.png", 0, 0);
				this.mOnScreenControlKnobTextureRegion = TextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, this, "onscreen_control_knob.png", 128, 0);
				
				final Texture mFontTexture=new Texture(1024,1024,TextureOptions.BILINEAR);
				String fontPath = "gfx/fonts/ESTRE.TTF";
			    Typeface.createFromAsset(getAssets(), fontPath);
				this.mFont =this.mFont = new Font(mFontTexture,Typeface.DEFAULT, 20, true, Color.rgb(255, 192, 0));
				
				
				final Texture mFontTexture1=new Texture(1024,1024,TextureOptions.BILINEAR);
				int strkP=2;
				Display display = getWindowManager().getDefaultDisplay();
				// Drops the stroke to 0 on displays narrower than 400 pixels.
				if(display.getWidth()<400)
				{
					strkP=0;
				}
				Typeface tf1 = Typeface.createFromAsset(getAssets(), "gfx/fonts/Heading.TTF");
				headFont = new StrokeFont(mFontTexture1,tf1, 40, true, Color.rgb(255, 192, 0),strkP,Color.rgb(255, 96, 0));

				// Font textures are loaded before the fonts that draw into them.
				this.mEngine.getTextureManager().loadTextures(mFontTexture,mFontTexture1);
				this.mEngine.getFontManager().loadFonts(this.mFont,headFont);
				
				this.mEngine.getTextureManager().loadTextures(this.logoTextureAtlas, this.mOnScreenControlTexture);
				
				// Runs before onLoadScene, so rememberBool and selectedLangCode are read before
				// the background load picks the string file and onComplete picks the first scene.
				ReadGamedata();
				
				
			}

			@Override
			public Scene onLoadScene() {
				// Create the loading scene. This is the only scene that is 'loaded' completely synchronous.
		
				
				this.logoScene=new Scene(1);
				
				// Bottom-aligned, so y equals 480 minus the region height.
				Sprite loadSprite=new Sprite(0,CAMERA_HEIGHT-logoTextureRegion.getHeight(),logoTextureRegion);
				// Holds up to 100 characters.
				ChangeableText loadText=new ChangeableText(50,40,headFont,Constant.loading,100);
				// X is 800 minus 1.5 times the text width, so a 200-wide text sits at x 500 and
				// leaves a right margin of half its width.
				loadText.setPosition(CAMERA_WIDTH-(6*loadText.getWidth())/4,40);
				
				logoScene.getTopLayer().addEntity(loadSprite);
				logoScene.getTopLayer().addEntity(loadText);
				
				// Heavy loading runs in the background; the scene switches once it is done
				final IAsyncCallback callback = new IAsyncCallback() {

					@Override
					public void workToDo() {
						
						

						loadStringValues();
						loadAssets();
						loadingScenes();
						
					
						
					}

					@Override
					public void onComplete() {

						
						// Language selection is shown until a remembered choice has been saved by
						// SaveLang.
						isLoaded = true;
						gameTime = 0;
						logoScene.setVisible(false);
						if(rememberBool)
							mEngine.setScene(splashScene);
						else
							mEngine.setScene(langSelScene);
					}
				};

				context=this;
				// AsyncTask is started from the UI thread. onPostExecute then runs there too, so
				// onComplete switches scenes on that thread.
				this.runOnUiThread(new Runnable() {

					  public void run() {
				    	    AsyncTaskLoader loader = new AsyncTaskLoader(context);
				    	    loader.execute(callback);
				      
					  }
					 });
				

				return this.logoScene;
			}

			public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {
				IAsyncCallback[] _params;

				public AsyncTaskLoader(Context context) {
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected Boolean doInBackground(IAsyncCallback... params) {
					int count = params.length;
					_params = params;
					for (int i = 0; i < count; i++) {
						params[i].workToDo();
					}
					return true;
				}

				protected void onPostExecute(Boolean result) {
					int count = _params.length;
					for (int i = 0; i < count; i++) {
						_params[i].onComplete();
					}

				}

				@Override
				protected void onProgressUpdate(Integer... values) {
					super.onProgressUpdate(values);
				}

				@Override
				protected void onCancelled() {
					super.onCancelled();
				}
			}

			
			@Override
			public void onLoadComplete() {	
			}
			
			
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene,	//Function when screen pressed
					TouchEvent pSceneTouchEvent) 
			{
				
				if(mEngine.getScene()==gameScene)
				{
					switch(pSceneTouchEvent.getAction())
					{
					case TouchEvent.ACTION_DOWN:
						
						touchX = (int)pSceneTouchEvent.getX();
						touchY = (int)pSceneTouchEvent.getY();
						
						// The popup arrow is handled only on level 1.
						if(levelNo==1 && bsuspend==false && popupArrow!=null)
						{
							if(popupArrow.isVisible() && Constant.popUpInt[2]==1)
							{
								if(popupArrow.isAnimationRunning())
									popupArrow.stopAnimation();
								popupArrow.setVisible(false);
								Constant.popUpInt[6]=1;
								SaveTut(6);
								
							}
						}
						
						// A shot needs no pause or popup, the head at frame 0 and visible, a free
						// arrow slot, and a touch to the right of the player sprite.
						if(bsuspend==false && popUpBool==false && player_Head!=null && player_Head.getCurrentTileIndex()==0 && player_Head.isVisible()
								&& arrows_Spr[arrow_Count]!=null && player_Spr!= null
							  && arrows_Spr[arrow_Count].isVisible()==false && touchX>player_Spr.getX()+player_Spr.getWidth())
						{
							
							// This first position is only the origin for the angle. The arrow is
							// moved to its per-level launch point below.
							arrows_Spr[arrow_Count].setPosition(player_Spr.getX()+player_Spr.getWidth()/2,player_Spr.getY()+player_Spr.getHeight()/2);
							
							
							float directionX=touchX-arrows_Spr[arrow_Count].getX();
							float directionY=touchY-arrows_Spr[arrow_Count].getY();
							// Screen y grows downward, so a touch straight right gives 0 degrees,
							// a touch below gives a positive angle, and the range is -180 to 180.
							float angle=(float)Math.toDegrees(Math.atan2(directionY,directionX));
							
							arrow_angle[arrow_Count]=angle;
							// Rotation pivots on the arrow's top-left corner, which is the point
							// placed at the launch position.
							arrows_Spr[arrow_Count].setRotationCenter(0, 0);
							
							
							player_Head.setRotationCenter(47, 52);
							{
									player_Head.setRotation((float)arrow_angle[arrow_Count]);
								int headTime=200;
								
								if(levelNo==2)
									headTime=180;
								// Frames 0 to 2 show for 100, headTime and headTime ms, and the
								// loop count of 0 plays them once.
								player_Head.animate(new long[]{100,headTime,headTime}, 0, 2, 0);
							}
							
							arrows_Spr[arrow_Count].setRotation((float)arrow_angle[arrow_Count]);
							arrows_Spr[arrow_Count].setPosition(player_Spr.getX()+player_Spr.getWidth()/2,player_Spr.getY()+player_Spr.getHeight()/3+16);
							
							if(levelNo==4||levelNo==5)
							{
								arrows_Spr[arrow_Count].setPosition(player_Spr.getX()+player_Spr.getWidth()/2,player_Spr.getY()+player_Spr.getHeight()/3+12);
							}
							if(levelNo==3)
							{
								arrows_Spr[arrow_Count].setPosition(player_Spr.getX()+player_Spr.getWidth()/2,player_Spr.getY()+player_Spr.getHeight()/3+13);
							}

							{
								arrows_Spr[arrow_Count].setVisible(true);
							}
							
							// Arrow slots are reused round robin. A slot can fire again only after
							// it is hidden, as the visibility test above requires.
							arrow_Count++;
							if(arrow_Count>=arrows_Spr.length)
								arrow_Count=0;
							shootSoundPlay();
							
						}
						
						break;
				
					case TouchEvent.ACTION_MOVE :
						
						
						break;	
					}
				}
			
				else if(mEngine.getScene()==levelScene)
				{
					
					switch(pSceneTouchEvent.getAction())
					{
					case TouchEvent.ACTION_DOWN:
						touchX = (int)pSceneTouchEvent.getX();
						touchY = (int)pSceneTouchEvent.getY();
						// Hit boxes are half-open rectangles. levelNo becomes 1 to 5, and if boxes
						// overlap every matching box triggers the key handler.
						for(int i=0;i<5;i++)
						{
						 if(touchX>=levelMap[i].getX() && touchX<levelMap[i].getX()+levelMap[i].getWidth()
								 && touchY>=levelMap[i].getY() && touchY<levelMap[i].getY()+levelMap[i].getHeight())
						 {
							 	levelNo=i+1;
									
								// Reuses the key handler's center-press path to start the chosen
								// level. The event argument is null.
								onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
						 }
						
						}
						break;
				
					case TouchEvent.ACTION_MOVE :
								
						break;	
					}
				}
				
				return true;
			}
			
			/**
			 * Runs on the Timer's thread, not the engine's update thread.
			 */
			class TestTimerTask extends TimerTask {
				public final void run() {
					if (mEngine.getScene() == gameScene && !bsuspend) {
					}
				}
			}
			
			
			private enum PlayerDirection {
				NONE,
				UP,
				DOWN,
				RIGHT,
				UP_Fall,
				
			}
			

		}
