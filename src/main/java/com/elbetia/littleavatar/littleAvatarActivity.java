package com.elbetia.littleavatar;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================

	// int
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private Texture mOnScreenControlTexture;
	private TextureRegion mOnScreenControlBaseTextureRegion;
	private TextureRegion mOnScreenControlKnobTextureRegion;
	private DigitalOnScreenControl mDigitalOnScreenControl;
	/**
	 * The player starts out facing DOWN.
	 */
	private PlayerDirection playerDirection = PlayerDirection.DOWN;
	boolean upPressed = false;
	// ===========================================================
	// Image Fields
	// ===========================================================

	// UI Sprites
	AnimatedSprite backKey = null;
	AnimatedSprite[] levelMap = new AnimatedSprite[5];

	AnimatedSprite gameBg[] = new AnimatedSprite[2];
	AnimatedSprite introBg = null;
	AnimatedSprite sparkSpr = null;
	AnimatedSprite introChar = null;
	AnimatedSprite[] fireBg = new AnimatedSprite[2];
	AnimatedSprite[] pearl_Spr = new AnimatedSprite[3];
	AnimatedSprite heart_Spr = null;
	AnimatedSprite waterBg = null;

	AnimatedSprite goBtn;
	AnimatedSprite newgameSprite;
	AnimatedSprite retryButton;
	AnimatedSprite helpSprite;
	AnimatedSprite aboutSprite;
	private Scene aboutScene;
	private Scene helpScene;
	private Scene levelScene;	
	private Scene gameScene;
	AnimatedSprite Block_Hurd;
	AnimatedSprite Block_Switch;
	// Pause UI Sprites
	AnimatedSprite pauseBg;
	AnimatedSprite pauseButton;
	AnimatedSprite pauseIcon;
	AnimatedSprite inGamePause;
	AnimatedSprite menuButton;
	AnimatedSprite retryIcon = null;
	// END

	// Level UI Sprites
	AnimatedSprite Dust_Ani = null;
	AnimatedSprite escBox = null;
	Rectangle pauseBgBack = null;
	AnimatedSprite shield_Button = null;
	AnimatedSprite shield_rect = null;
	AnimatedSprite shield_Fill = null;
	AnimatedSprite shield_Spr;
	float shield_Count;
	AnimatedSprite update_ArrowSpr;
	/**
	 * Sizes the block, grass, hurdle and water arrays below; the 3-element water1Up, water2Up,
	 * pearl_Spr and drop_Enemies arrays are sized by literal, so they stay in step only while this
	 * is 3.
	 */
	final int maxNum = 3;
	PixelPerfectAnimatedSprite player_Spr = null;
	PixelPerfectAnimatedSprite player_Head;
	PixelPerfectAnimatedSprite player_JumpSpr;
	PixelPerfectAnimatedSprite[] block_Spr = new PixelPerfectAnimatedSprite[maxNum];
	PixelPerfectAnimatedSprite[] block_GrassSpr= new PixelPerfectAnimatedSprite[maxNum];
	PixelPerfectAnimatedSprite[] hurdels_Spr = new PixelPerfectAnimatedSprite[maxNum];
	AnimatedSprite[] water_Ani1 = new AnimatedSprite[maxNum],
			water_Ani2 = new AnimatedSprite[maxNum];
	AnimatedSprite[] hurdels_Static = new AnimatedSprite[maxNum];
	/**
	 * Five enemy slots; enemy_Right, enemy_life, enemyAttack_Time and the normal_* arrays share
	 * this index and length.
	 */
	AnimatedSprite[] normal_Enemies = new AnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Base = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_BaseBack = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Center = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Top = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Blast = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite block_Blast = null;
	boolean[] enemy_Right = new boolean[5];
	int[] enemy_life = new int[5];
	int finalEnemy_life = 20;
	int[] enemRegValue = new int[2];
	PixelPerfectAnimatedSprite bigFinal_enemy = null;
	PixelPerfectAnimatedSprite finalBg_enemy = null;
	PixelPerfectAnimatedSprite level4Attack = null;
	PixelPerfectAnimatedSprite level4Enemy = null;
	AnimatedSprite[] jump_Support = new AnimatedSprite[6];
	float[] escMaxhg = new float[6];
	float[] escMinhg = new float[6];
	boolean[] escUp = new boolean[6];
	boolean water1Up[] = new boolean[3];
	boolean water2Up[] = new boolean[3];
	/**
	 * Six entries, one per jump_Support slot, sharing an index with escMaxhg, escMinhg and escUp;
	 * all five arrays must change length together.
	 */
	float[] escReg = { 27, 26, 27, 27, 27, 27 };
	int Block_HurdNum = 0;
	/**
	 * birdMoveDown is parallel to this array, one flag per bird slot out of 10.
	 */
	PixelPerfectAnimatedSprite[] bird_Enemies = new PixelPerfectAnimatedSprite[10];
	boolean[] birdMoveDown = new boolean[10];
	PixelPerfectAnimatedSprite[] drop_Enemies = new PixelPerfectAnimatedSprite[3];
	int[] dropEnmy_life = new int[3];
	int[] staticTop_Hlife = new int[3];
	AnimatedSprite[] d_lifeRect = new AnimatedSprite[3];
	PixelPerfectAnimatedSprite base_Rect = null;
	PixelPerfectAnimatedSprite baseB_Rect;
	PixelPerfectAnimatedSprite base_Center = null;
	PixelPerfectAnimatedSprite base_Top = null;
	/**
	 * arrow_angle and enemyArrow_angle are parallel to these two 10-slot arrays.
	 */
	PixelPerfectAnimatedSprite[] arrows_Spr = new PixelPerfectAnimatedSprite[10];
	PixelPerfectAnimatedSprite[] enemyArrows_Spr = new PixelPerfectAnimatedSprite[10];
	double[] arrow_angle = new double[10];
	double[] enemyArrow_angle = new double[10];
	float[] enemyAttack_Time = new float[5];
	int arrow_Count = 0;
	AnimatedSprite layoutBar = null;
	float playerLife = 77;
	float pearl_Count = 0;
	boolean isLoaded = false;
	boolean stop_Move = false;
	AnimatedSprite pLife_box,pBlocks_Num,pBlocks_NumDot;	

	// Texture
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();
	public List<PixelPerfectTiledTextureRegion> listLevels = new ArrayList<PixelPerfectTiledTextureRegion>();

	// ===========================================================
	// Game Vars Fields.
	// ===========================================================

	public static boolean isStart = true;
	Context context = null;
	SharedPreferences myPrefs;
	float gameTime = 0;
	int levelNo = 1;
	int levelUnlock = 1;
	int block_NumReg[] = new int[30];
	Random random;
	int min_random[] = new int[3];
	int max_random[] = new int[3];
	float genTime = 0;
	int replce_Entity = 38;
	int max_Block = 0;
	int Num_Blck = 0;
	float Num_BlckCross = 0;
	float moveSpeed = 1f;
	int destryTile[] = { 0, 1, 2 };
	boolean bsuspend = false;
	boolean soundBool = true;
	boolean musicBool = true;
	boolean tryAgainBool = false;
	boolean levelDone = false;
	boolean shieldActive = false;
	Sound sht_sound = null;
	int touchX;
	int touchY;

	// ===========================================================
	// Sounds Fields
	// ===========================================================

	Music bgMusic;
	Music thunderMusic;
	Music bigEnemyDieMusic;
	Music playerEnemy_music;
	Music menuMusic;
	Music birdWave_Music;
	// Level Music
	Music level5_enemyMusic,level4_enemyMusic,level3_enemyMusic,level2_enemyMusic,level1_enemyMusic;
	// others sounds
	Sound click_sound;
	Sound collect_Sound;
	Sound switch_ColideSound;
	int enemyArrow_Count;
	Sound arrBlast_sound;
	Sound wallColide_Sound;
	Sound enemy1DieSound;
	Sound enemy2DieSound;
	Sound ravanDie_Sound;
	Sound bombBlast_sound;
	Sound playerDie_sound;
	Sound jump_sound;
	int blockReg, lastBlock, chall_blocks, end_blocks;
	private Scene splashScene;

	TestTimerTask task;
	private Scene menuScene;
	private Font mFont;
	StrokeFont headFont;
	private Scene logoScene;
	private Texture logoTextureAtlas;
	private TextureRegion logoTextureRegion;
	private SmoothCamera mCamera;
	boolean introVis = false, popUpBool = false;
	AnimatedSprite popupArrow = null, remindMeBox;

	private String[] languages = { "English", "Espa\u00f1ol", "Portugu\u00eas",
			"Russian", "Italiano", "China", "Deutsch", "Fran\u00e7ais", "Arabic" };
	/**
	 * Parallel to languages: the same index must give the display name and its code, and
	 * selectedLangCode indexes both, so valid values are 0 to 8.
	 */
	private String[] languageCodes = { "en", "es", "pt", "ru", "it", "zh", "de",
			"fr", "ar" };
	private int selectedLangCode = 0;
	ChangeableText langText,selLangText;
	Scene langSelScene;
	AnimatedSprite titleSprite;
	/**
	 * One sprite per entry in languages, so the length must stay equal to that array.
	 */
	AnimatedSprite[] countrieSprites = new AnimatedSprite[9];
	private boolean rememberBool = false;
	private AnimatedSprite settingSpr=null,settingBg=null;
	ChangeableText LevelText,rememberText,LevelNumText,helpText,helpHead,abthead;
	AnimatedSprite selectedCountry,menuSoundButton,menuMusicBn,helpbackKey,abtbackKey;
	boolean seethaLeft=true;
	int backVal,seethBlock=0;
	AnimatedSprite ringSpr=null;
	int introspeed=1;
	Timer timer;


	// ===============================================================
	// TestTimerTask CLASS
	// ===============================================================

	class TestTimerTask extends TimerTask {
		@Override
		public final void run() {
			// Scene check is by reference, so this only acts while gameScene itself is the active
			// scene. java.util.Timer runs this on its own background thread, not the engine update
			// thread.
			if (mEngine.getScene() == gameScene) {
				if (!bsuspend) {
				
				}
			}
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		// Must run first so BaseGameActivity can do its own setup before this activity uses it.
		super.onCreate(pSavedInstanceState);
		context = this;
		random = new Random();
	}

	@Override
	protected void onSaveInstanceState(Bundle pOutState) {
		super.onSaveInstanceState(pOutState);
	}

	/**
	 * Clears the suspend flag before loading so the game does not start out suspended.
	 */
	private void loadAssets() {
		bsuspend = false;
		this.textload();
		this.loadgame();
		this.loadLevelImages();
		this.loadSounds();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Returning false leaves the touch unconsumed, so it continues on to other touch areas and
		// the scene touch listener.
		return false;
	}


	private enum PlayerDirection {
		NONE, UP, DOWN, RIGHT, UP_Fall,
	}
}
