/*
 * Runs a side-scrolling arrow-shooting game on AndEngine. onLoadScene returns a logo scene at
 * once, and an AsyncTaskLoader then loads the language strings, every texture in gfx/Ingame and
 * gfx/levelImg, the sounds and all scenes; afterwards onComplete opens the splash scene or the
 * language picker. From there control passes splash → menu → level map → game scene, whose update
 * handler calls runGame each frame unless bsuspend is set; runGame drives the intro, tutorials,
 * player, enemies, arrows and level changes. Textures are fetched by position in listTR and
 * listLevels, which follow the sorted asset file names. In-game sprites are swapped by counting
 * back from the end of the game scene's top layer, so the addEntity order in loadScene is a
 * contract that every replace call depends on. Unlocked level, language and tutorial flags persist
 * in the LittleRama shared preferences.
 */
package com.elbetia.littleavatar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.khronos.opengles.GL10;
import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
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
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game activity that loads textures, sounds and level data from assets and handles scene and area
 * touches.
 *
 * The pause overlay is built by loadPauseImages, shown by gamePause and hidden by
 * removePauseScreen.
 *
 * runGame drives one frame of play, the intro scroll, the tutorial popups and level transitions.
 *
 * The per-frame enemy, hurdle and arrow
 * logic below keeps every enemy part array (normal_Base, normal_BaseBack, normal_Center,
 * normal_Top, normal_Blast) index-aligned with normal_Enemies, and expects at least three entries
 * in block_Spr and hurdels_Spr.
 *
 * A fixed ring of block, grass and hurdle sprites is recycled as the level scrolls,
 * choosing each new block's type, gap and obstacles per level and block count.
 */
public class littleAvatarActivity extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================

	// int
	private static final int CAMERA_WIDTH = 800;
	/**
	 * The camera is 800 by 480, and much of the layout below hard-codes 400 and 240 as its centre,
	 * so changing these sizes also means revisiting those literals.
	 */
	private static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private Texture mOnScreenControlTexture;
	/**
	 * Base and knob regions of the on-screen pad, cut in onLoadResources from one 256 by 128
	 * texture with the base at x 0 and the knob at x 128. loadImages reads the base height to
	 * place the pad, so both must exist before loadGameScene runs.
	 */
	private TextureRegion mOnScreenControlBaseTextureRegion;
	private TextureRegion mOnScreenControlKnobTextureRegion;
	/**
	 * The directional pad is attached as the game scene's child scene in loadScene. Its base and
	 * knob alpha is 0 to hide it during the intro and the pause overlay, 0.3 or 0.5 to dim it
	 * while a tutorial arrow is showing, and 1 in normal play.
	 */
	private DigitalOnScreenControl mDigitalOnScreenControl;
	/**
	 * The player starts out facing DOWN.
	 * Starting at DOWN rather than NONE means neither a jump nor a run can begin until something
	 * sets NONE.
	 * Starts as DOWN, so the first uncheckPressDown call runs its reset.
	 */
	private PlayerDirection playerDirection = PlayerDirection.DOWN;
	/**
	 * Set when a jump starts and cleared by every other pad direction; a new jump begins only
	 * while it is false, so holding up does not chain jumps.
	 */
	boolean upPressed = false;
	// ===========================================================
	// Image Fields
	// ===========================================================

	// UI Sprites
	AnimatedSprite backKey = null;
	/**
	 * Five level markers on the map. onSceneTouchEvent maps a tap on marker i to levelNo i + 1,
	 * and the level scene's update handler swaps a marker's sprite once that level has been
	 * passed.
	 */
	AnimatedSprite[] levelMap = new AnimatedSprite[5];

	/*
	Background Decl
	 */
	AnimatedSprite gameBg[] = new AnimatedSprite[2];
	/**
	 * Level 1 intro backdrop; runGame scrolls it left by introspeed each frame while it is visible
	 * and ends the intro once it has moved fully off screen.
	 */
	AnimatedSprite introBg = null;
	// Mateor Spark Decl
	AnimatedSprite sparkSpr = null;
	// Intro Character Spr Decl
	AnimatedSprite introChar = null;
	/**
	 * Two strips laid end to end along the bottom edge; movefireBg scrolls them and moves a strip
	 * back to the right after it has left on the left.
	 */
	AnimatedSprite[] fireBg = new AnimatedSprite[2];
	/**
	 * Pearl pickups, one per block slot: moveWith_bg moves pearl i together with block slot i, so
	 * this length has to match block_Spr.
	 */
	AnimatedSprite[] pearl_Spr = new AnimatedSprite[3];
	AnimatedSprite heart_Spr = null;
	/**
	 * Water backdrop, scrolled at half the block speed in moveWith_bg and moved to a random x past
	 * the right edge once it has left on the left.
	 */
	AnimatedSprite waterBg = null;

	/**
	 * Menu and language buttons; each is an anonymous AnimatedSprite whose onAreaTouched shows
	 * tile 1 while pressed and tile 0 when released.
	 */
	AnimatedSprite goBtn;
	AnimatedSprite newgameSprite;
	AnimatedSprite retryButton;
	AnimatedSprite helpSprite;
	AnimatedSprite aboutSprite;
	/**
	 * Scenes the engine switches between with mEngine.setScene; an update handler registered on a
	 * scene runs only while that scene is the engine's current one.
	 */
	private Scene aboutScene;
	private Scene helpScene;
	private Scene levelScene;	
	// Variables Declaration
	/*
	Scene Decl
	 */
	private Scene gameScene;
	/**
	 * A wall that drops onto a block once the player's base touches Block_Switch (see
	 * blockWayLogic). Touching the wall ends the run, and moveWith_bg scrolls both sprites along
	 * with block slot 0.
	 */
	AnimatedSprite Block_Hurd;
	AnimatedSprite Block_Switch;
	// Pause UI Sprites
	AnimatedSprite pauseBg;
	/**
	 * Resume button of the pause overlay; gamePause leaves it hidden when the overlay opens after
	 * a death.
	 */
	AnimatedSprite pauseButton;
	AnimatedSprite pauseIcon;
	/*
	inGamePause Decl
	 */
	// AnimatedSprites
	AnimatedSprite inGamePause;
	AnimatedSprite menuButton;
	/**
	 * Shown only on the death overlay; tryagain_m uses its visibility as the guard that opens that
	 * overlay once per death.
	 */
	AnimatedSprite retryIcon = null;
	// END

	// Level UI Sprites
	AnimatedSprite Dust_Ani = null;
	/*
	escBox Decl
	 */
	AnimatedSprite escBox = null;
	/*
	Pause Screen Decl
	 */
	Rectangle pauseBgBack = null;
	/**
	 * Shield HUD: shield_Button spends a stored shield, shield_rect is the bar whose width shows
	 * pearls collected (30 px per pearl) and shrinks while a shield is active, and shield_Spr is
	 * the bubble drawn over the player.
	 */
	AnimatedSprite shield_Button = null;
	AnimatedSprite shield_rect = null;
	AnimatedSprite shield_Fill = null;
	AnimatedSprite shield_Spr;
	/**
	 * Stored shields. It becomes 1 when pearl_Count reaches 3 and drops by 1 when shield_Button is
	 * released; while it is 1 or more, pearlGeneration hides all pearls and pearlVis spawns none.
	 */
	float shield_Count;
	/**
	 * Marker shown where the final enemy fell. An arrow hit drops its alpha to 0.9; runGame then
	 * fades it by 0.01 per frame and sets levelDone once the alpha is under 0.1, which leads to
	 * the next level.
	 */
	AnimatedSprite update_ArrowSpr;
	/**
	 * Size of the block ring: three block slots are recycled as the level scrolls, and the grass,
	 * hurdle, water, pearl and first three support arrays are indexed by the same slot.
	 */
	final int maxNum = 3;
	/*
	Player Animation Decl
	 */
	PixelPerfectAnimatedSprite player_Spr = null;
	/**
	 * Head and jump sprites are drawn instead of, or on top of, player_Spr. The head carries the
	 * aim rotation while standing, and the jump sprite replaces the body during jumps, crouches
	 * and landings.
	 */
	PixelPerfectAnimatedSprite player_Head;
	PixelPerfectAnimatedSprite player_JumpSpr;
	/*
	Enemy Animation Decl
	 */
	PixelPerfectAnimatedSprite[] block_Spr = new PixelPerfectAnimatedSprite[maxNum];
	/**
	 * Block slot sprites: block_Spr[i] is the floor piece, block_GrassSpr[i] its decoration and
	 * hurdels_Spr[i] the obstacle in the gap before it. resetBlock rebuilds all three when slot i
	 * scrolls off the left edge.
	 */
	PixelPerfectAnimatedSprite[] block_GrassSpr= new PixelPerfectAnimatedSprite[maxNum];
	PixelPerfectAnimatedSprite[] hurdels_Spr = new PixelPerfectAnimatedSprite[maxNum];
	AnimatedSprite[] water_Ani1 = new AnimatedSprite[maxNum],
			water_Ani2 = new AnimatedSprite[maxNum];
	/**
	 * Static obstacles that sit on blocks or on jump supports; staticTop_Hlife holds their
	 * remaining hits.
	 */
	AnimatedSprite[] hurdels_Static = new AnimatedSprite[maxNum];
	/**
	 * Walking enemies. Each is paired by index with four hidden probe sprites (normal_Base,
	 * normal_BaseBack, normal_Center, normal_Top) and a death blast in normal_Blast. moveEnemies
	 * realigns the probes every frame and reads their block collisions to decide walking, turning
	 * and falling. enemyGeneration spawns only into slots 1 to 4.
	 */
	AnimatedSprite[] normal_Enemies = new AnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Base = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_BaseBack = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Center = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Top = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite[] normal_Blast = new PixelPerfectAnimatedSprite[5];
	PixelPerfectAnimatedSprite block_Blast = null;
	/**
	 * True while enemy i walks right with a flipped region; moveEnemies sets it when the enemy
	 * bumps into a block face and clears it at a ledge, a wall or x 900.
	 */
	boolean[] enemy_Right = new boolean[5];
	// Each enemy's remaining life
	int[] enemy_life = new int[5];
	/**
	 * Hits the final enemy can take; init and resetBlock reset it to 30 on level 5 and 25 on the
	 * others, and collisionDetection removes 1 per arrow.
	 */
	int finalEnemy_life = 20;
	/**
	 * listLevels indices of the two normal enemy types, read from Enemies<n> in the level file.
	 * loadImages and enemyGeneration index it with 0 or 1, so the level file has to list at least
	 * two.
	 */
	int[] enemRegValue = new int[2];
	/**
	 * The final enemy and its backdrop. bigFinal_enemy is swapped for a death region when killed;
	 * level4Attack and level4Enemy are extra parts driven by the level 4 and 5 boss logic in
	 * moveArrows.
	 */
	PixelPerfectAnimatedSprite bigFinal_enemy = null;
	PixelPerfectAnimatedSprite finalBg_enemy = null;
	PixelPerfectAnimatedSprite level4Attack = null;
	PixelPerfectAnimatedSprite level4Enemy = null;
	/**
	 * Six jump supports that bridge gaps. escReg[i] picks each one's motion in movingEsc, and
	 * escMaxhg, escMinhg and escUp hold its range and direction, whose meaning depends on that
	 * motion: y limits for bobbing supports, widths for extending bridges, and remaining travel
	 * for sliding ones.
	 */
	AnimatedSprite[] jump_Support = new AnimatedSprite[6];
	float[] escMaxhg = new float[6];
	float[] escMinhg = new float[6];
	boolean[] escUp = new boolean[6];
	boolean water1Up[] = new boolean[3];
	boolean water2Up[] = new boolean[3];
	/**
	 * Motion code per support, compared against the Constant.esc_val entries; level1Esc and
	 * level2Esc overwrite it when they place a support.
	 */
	float[] escReg = { 27, 26, 27, 27, 27, 27 };
	/**
	 * Block slot whose top the dropped wall lands on in blockWayLogic; sprInit and resetBlock set
	 * it whenever they place Block_Switch.
	 */
	int Block_HurdNum = 0;
	/**
	 * Ten flying enemies. birdMoveDown[i] is the vertical direction of bird i's zigzag in
	 * birdLogic, and the horizontal direction of birds 8 and 9 during the level 5 boss fight.
	 */
	PixelPerfectAnimatedSprite[] bird_Enemies = new PixelPerfectAnimatedSprite[10];
	boolean[] birdMoveDown = new boolean[10];
	/**
	 * Up to three drop enemies, each with a life bar in d_lifeRect at the same index.
	 * dropEnmy_life holds their remaining hits and staticTop_Hlife the hits left on
	 * hurdels_Static. During the level 5 boss fight dropEnmy_life[1..2], staticTop_Hlife and escUp
	 * also serve as wave and timer counters (see collisionDetection and moveArrows).
	 */
	PixelPerfectAnimatedSprite[] drop_Enemies = new PixelPerfectAnimatedSprite[3];
	int[] dropEnmy_life = new int[3];
	int[] staticTop_Hlife = new int[3];
	AnimatedSprite[] d_lifeRect = new AnimatedSprite[3];
	/**
	 * The player's invisible collision probe. player_Controls moves base_Rect and then hangs the
	 * visible player sprites from it. baseB_Rect trails behind it, and both must touch a block for
	 * the player to count as standing; base_Center and base_Top are stacked above it, and
	 * moveBlocks reads them to detect steps and walls.
	 */
	PixelPerfectAnimatedSprite base_Rect = null;
	PixelPerfectAnimatedSprite baseB_Rect;
	PixelPerfectAnimatedSprite base_Center = null;
	PixelPerfectAnimatedSprite base_Top = null;
	/**
	 * Player and enemy arrows each have an angle array in degrees; moveArrows moves every visible
	 * arrow 5 px per frame along the cosine and sine of its angle.
	 */
	PixelPerfectAnimatedSprite[] arrows_Spr = new PixelPerfectAnimatedSprite[10];
	PixelPerfectAnimatedSprite[] enemyArrows_Spr = new PixelPerfectAnimatedSprite[10];
	double[] arrow_angle = new double[10];
	double[] enemyArrow_angle = new double[10];
	/**
	 * Per-enemy shot timers; slots 0 and 1 are also used by the final enemy in moveArrows.
	 */
	float[] enemyAttack_Time = new float[5];
	/**
	 * Next player arrow slot, wrapping after the tenth; a shot is skipped while that slot's arrow
	 * is still flying.
	 */
	int arrow_Count = 0;
	AnimatedSprite layoutBar = null;
	// Player life
	float playerLife = 77;
	// Health stuffs of player
	// Collected pearls; reaching 3 enables the shield button
	float pearl_Count = 0;
	/**
	 * Set by the loader's onComplete; runGame does nothing before then, since the sprites it
	 * touches are built during the background load.
	 */
	boolean isLoaded = false;
	// Boolean variables
	boolean stop_Move = false;
	// Mix of Image and PixelPerfect Sprites
	/*----Player_life Setting----- */
	AnimatedSprite pLife_box,pBlocks_Num,pBlocks_NumDot;	

	// Texture
	/*
	Texture Region Decl
	 */
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();
	/**
	 * Tiled regions in the sorted file-name order of gfx/Ingame (listTR) and gfx/levelImg
	 * (listLevels). Every numeric listTR.get and listLevels.get in this class relies on that
	 * order, so adding or renaming an asset shifts the indices.
	 */
	public List<PixelPerfectTiledTextureRegion> listLevels = new ArrayList<PixelPerfectTiledTextureRegion>();

	// ===========================================================
	// Game Vars Fields.
	// ===========================================================

	public static boolean isStart = true;
	Context context = null;
	/**
	 * The LittleRama preferences hold LevelUnlock, lanCode, Langremind and TutInt<n> as strings.
	 * ReadGamedata assigns myPrefs, and SaveTut and SaveLang write through it without fetching it
	 * again.
	 */
	SharedPreferences myPrefs;
	/**
	 * Shared frame counter: the splash scene adds 0.1 per frame, the level 6 ending adds 0.2, and
	 * each of them resets it.
	 */
	float gameTime = 0;
	/*
	Game All Progress Variables Decl
	 */
	/*********************** Level configuration ************************/
	int levelNo = 1;
	/**
	 * Highest level that may be started. It is loaded from LevelUnlock, raised in moveArrows when
	 * a final enemy dies, and read by the level map and by the DPAD_CENTER start check.
	 */
	int levelUnlock = 1;
	/**
	 * Block region index for each block of the level, from block<n>; the values 101, 102 and 103
	 * stand for a random block drawn from range 0, 1 or 2 of min_random and max_random.
	 */
	int block_NumReg[] = new int[30];
	//-------------------------------------------------------------------------------------------------
	Random random;
	/**
	 * A random block is min_random[k] + nextInt(max_random[k]); with min 11 and max 4 that gives
	 * 11 to 14. max_random[k] must be positive, or nextInt throws.
	 */
	int min_random[] = new int[3];
	int max_random[] = new int[3];
	/**
	 * Frames since the last enemy spawn attempt; enemyGeneration adds 1 per frame and resets it
	 * after each attempt.
	 */
	float genTime = 0;
	/**
	 * Offset, counted back from the end of the game scene's top layer, of update_ArrowSpr, and the
	 * base for all other offsets. With the loadScene order, 1 back is popupArrow, 28 to 37 are
	 * bird_Enemies[9] to [0], 38 is update_ArrowSpr, 39 to 48 are enemyArrows_Spr[9] to [0], 49 to
	 * 58 are arrows_Spr[9] to [0], and hurdles, blocks and grass take 59 to 67.
	 */
	int replce_Entity = 38;
	// Level layout data read from levels/levelDes.json
	int max_Block = 0;
	/**
	 * Index in block_NumReg of the newest placed block. loadblocks and removeScene start it at -1
	 * and leave it at 2 after the first three blocks, and resetBlock adds 1 before it reads the
	 * next entry.
	 */
	int Num_Blck = 0;
	/**
	 * Blocks that have scrolled off the left edge this run; it drives the progress bar and several
	 * tutorial triggers.
	 */
	float Num_BlckCross = 0;
	/**
	 * Current scroll speed in px per frame: 2 while running, 3 while jumping or falling, and 2
	 * while riding a sliding support.
	 */
	float moveSpeed = 1f;
	/**
	 * For each bomb index, the jump_Support index that bomb destroys; level2Esc sets it when it
	 * places a level 5 bomb, and dropObs and moveEnemies read it.
	 */
	int destryTile[] = { 0, 1, 2 };
	/**
	 * Pause flag: while it is true the game scene's update handler skips runGame.
	 */
	boolean bsuspend = false;
	/**
	 * Sound effects and music switches set by the menu buttons; the play helpers check them on
	 * every call.
	 */
	boolean soundBool = true;
	boolean musicBool = true;
	/**
	 * Set by checkSaveMe when the player dies. runGame then plays the death frames and opens the
	 * retry overlay, and the pause and BACK key logic switch to their death behaviour.
	 */
	boolean tryAgainBool = false;
	/**
	 * Set once the exit marker has faded, or the final ending has been shown; runGame then loads
	 * the next level or returns to the menu.
	 */
	boolean levelDone = false;
	/**
	 * Skips most contact damage while true (walking enemies, birds, drop enemies and enemy
	 * arrows); gap hurdles, the wall and level 5 bombs still hurt.
	 */
	boolean shieldActive = false;
	// Sounds
	Sound sht_sound = null;
	/**
	 * Scene coordinates of the last ACTION_DOWN, kept for aiming and for the level map hit test.
	 */
	int touchX;
	int touchY;

	// ===========================================================
	// Sounds Fields
	// ===========================================================

	/*========================================================================*/
	//music...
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
	/**
	 * Next enemy arrow slot, shared by enemyAttack, bigEnemyAttack and headAttack and wrapping
	 * after the tenth.
	 */
	int enemyArrow_Count;
	Sound arrBlast_sound;
	Sound wallColide_Sound;
	Sound enemy1DieSound;
	Sound enemy2DieSound;
	Sound ravanDie_Sound;
	Sound bombBlast_sound;
	Sound playerDie_sound;
	Sound jump_sound;
	// Positions of various objects
	int blockReg, lastBlock, chall_blocks, end_blocks;
	private Scene splashScene;

	/**
	 * Task run once a second by the timer that timerStart creates.
	 */
	TestTimerTask task;
	/************************* Scene Reference *************************/
	private Scene menuScene;
	private Font mFont;
	/**
	 * Stroke font for headings; onLoadResources removes its stroke on displays under 400 px wide.
	 */
	StrokeFont headFont;
	private Scene logoScene;
	private Texture logoTextureAtlas;
	private TextureRegion logoTextureRegion;
	/**
	 * Smooth camera fixed at the origin; the game scrolls by moving sprites, not the camera.
	 */
	private SmoothCamera mCamera;
	/**
	 * introVis turns true once the level 1 intro has scrolled away, so later resets skip it;
	 * popUpBool is true while a tutorial prompt is holding play.
	 */
	boolean introVis = false, popUpBool = false;
	// Other used Sprites
	AnimatedSprite popupArrow = null, remindMeBox;

	//lang
	private String[] languages = { "English", "Espa\u00f1ol", "Portugu\u00eas",
			"Russian", "Italiano", "China", "Deutsch", "Fran\u00e7ais", "Arabic" };
	/**
	 * Parallel to languages; selectedLangCode indexes both arrays, the flag tiles and the title
	 * region listTR.get(60 + code).
	 */
	private String[] languageCodes = { "en", "es", "pt", "ru", "it", "zh", "de",
			"fr", "ar" };
	private int selectedLangCode = 0;
	ChangeableText langText,selLangText;
	Scene langSelScene;
	AnimatedSprite titleSprite;
	AnimatedSprite[] countrieSprites = new AnimatedSprite[9];
	/**
	 * State of the remember checkbox; when it is true at start, onComplete skips the language
	 * picker.
	 */
	private boolean rememberBool = false;
	private AnimatedSprite settingSpr=null,settingBg=null;
	/* player Score  */
	// Changeable Text
	ChangeableText LevelText,rememberText,LevelNumText,helpText,helpHead,abthead;
	AnimatedSprite selectedCountry,menuSoundButton,menuMusicBn,helpbackKey,abtbackKey;
	/**
	 * seethaLeft is introChar's direction during its mid-level pass in seethaEntry, and seethBlock
	 * is the block slot that pass starts from.
	 */
	boolean seethaLeft=true;
	/**
	 * backVal counts BACK presses on the menu: the first shows a toast and the second finishes the
	 * activity.
	 */
	int backVal,seethBlock=0;
	AnimatedSprite ringSpr=null;
	/**
	 * Intro scroll speed in px per frame; runGame raises it from 1 to 2 once introChar is past x
	 * 600.
	 */
	int introspeed=1;
	/**
	 * Created by timerStart and cancelled by timerCancel; pause, retry and level start cancel it
	 * and create a new one.
	 */
	Timer timer;


	// ===============================================================
	// TestTimerTask CLASS
	// ===============================================================

	class TestTimerTask extends TimerTask {
		@Override
		public final void run() {
			// Runs on the Timer's own background thread once a second and checks only that the
			// game scene is current and not suspended.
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
		// random is created here, before the background load started in onLoadScene first needs
		// it.
		super.onCreate(pSavedInstanceState);
		context = this;
		random = new Random();
	}

	@Override
	protected void onSaveInstanceState(Bundle pOutState) {
		super.onSaveInstanceState(pOutState);
	}

	/**
	 * Runs inside the loader's workToDo on the background thread. loadgame fills listTR and
	 * loadLevelImages fills listLevels, and both must be complete before loadingScenes builds
	 * sprites from them.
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
		// Area touches are handled by each sprite's own onAreaTouched override, so this
		// scene-level callback consumes nothing.
		return false;
	}


	/**
	 * Loads every image in gfx/levelImg into listLevels in sorted file-name order. Each file's
	 * size is read without decoding pixels and rounded up to powers of two for its texture, and
	 * the tile grid (columns, rows) is picked by file name, with any other file treated as a
	 * single tile. An exception ends the loop and leaves the later indices missing.
	 */
	private void loadLevelImages() {
		this.context = this;
		try
		{
			List<Texture> texturelist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;

			String[] folderNameArray = new String[] { "gfx/levelImg/" };
			for(int i =0;i< folderNameArray.length;i++){
				PixelPerfectTextureRegionFactory
						.setAssetBasePath(folderNameArray[i]);
				// Lists the folder named without its trailing slash and sorts the names as
				// strings; with files 1.png, 2.png and 10.png the order is 1, 10, 2, so list
				// indices follow that order rather than the numbers in the names.
				String[] fileNames = context.getResources().getAssets()
						.list(folderNameArray[i].substring(0,folderNameArray[i].lastIndexOf("/")));
				Arrays.sort(fileNames);
				String rscPath;
				for (int j = 0; j < fileNames.length; j++)
				{
					rscPath = folderNameArray[i].concat(fileNames[j]);
					InputStream in = context.getResources().getAssets().open(rscPath);
					// Only the image bounds are decoded, to size the texture
					BitmapFactory.decodeStream(in, null, opt);
					in.close();
					// With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight
					// and allocates no bitmap.
					int width = opt.outWidth;
					int height = opt.outHeight;

					// Texture sides are rounded up to powers of two: a 300 by 120 image gets a 512
					// by 128 texture, and a 256 side stays 256.
					if(!MathUtils.isPowerOfTwo(width)){
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					if(!MathUtils.isPowerOfTwo(height)){
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}
					texturelist.add(new Texture(width, height,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA));

					// texturelist grows by one entry per file, so texturelist.get(j) is the
					// texture just created for fileNames[j].
					if(fileNames[j].equals("10.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 5, 3));
					}
					else if(fileNames[j].equals("21.png")||fileNames[j].equals("25.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 4, 1));
					}
					else if(fileNames[j].equals("22.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 6, 1));
					}else if(fileNames[j].equals("24.png")||fileNames[j].equals("19.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 7, 1));
					}else if(fileNames[j].equals("23.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 7, 1));
					}else if(fileNames[j].equals("29.png")||fileNames[j].equals("39.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 3));
					}else if(fileNames[j].equals("31.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 6, 1));
					}
					else if(fileNames[j].equals("36.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 2));
					}
					else if(fileNames[j].equals("37.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 5, 1));
					}
					else if(fileNames[j].equals("38.png")||fileNames[j].equals("45.png")||fileNames[j].equals("46.png")||fileNames[j].equals("69.png")||fileNames[j].equals("71.png")||fileNames[j].equals("74.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 1));
					}else if(fileNames[j].equals("68.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 4, 3));
					}else if(fileNames[j].equals("75.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 1));
					}else if(fileNames[j].equals("76.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 4, 1));
					}else if(fileNames[j].equals("40.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 9, 2));
					}
					else if(fileNames[j].equals("42.png")||fileNames[j].equals("44.png")||fileNames[j].equals("51.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 3));
					}
					else if(fileNames[j].equals("43.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 1));
					}else if(fileNames[j].equals("49.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 1));
					}else if(fileNames[j].equals("50.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 5, 3));
					}
					else if(fileNames[j].equals("52.png")||fileNames[j].equals("55.png")||fileNames[j].equals("56.png")||fileNames[j].equals("60.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 2));
					}
					else if(fileNames[j].equals("53.png")||fileNames[j].equals("54.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 1));
					}
					else if(fileNames[j].equals("57.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 1, 3));
					}
					else if(fileNames[j].equals("58.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 1));
					}
					else if(fileNames[j].equals("59.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 6, 1));
					}else if(fileNames[j].equals("65.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 5, 3));
					}else if(fileNames[j].equals("66.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 1));
					}else if(fileNames[j].equals("67.png")){
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 4, 1));
					}else{
						listLevels.add(PixelPerfectTextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 1, 1));
					}
					// Each texture goes to the texture manager right after its region has been cut
					// from it.
					mEngine.getTextureManager().loadTexture(
							texturelist.get(j));
				}
			}
		}catch(Exception e){
			// Any failure, such as a missing folder or an unreadable image, ends loading here with
			// the stack trace printed; the indices after it are then absent and a later get on
			// them throws IndexOutOfBoundsException.
			e.printStackTrace();
		}
	}

	/**
	 * Reads a text asset with its lines joined without separators and returns null on an
	 * IOException; the context argument is not read.
	 */
	private String loadAssetTextAsString(Context context, String name) {
		String s = null;
		try {
			StringBuilder buf = new StringBuilder();
			InputStream json = getAssets().open(name);
			BufferedReader in =
					new BufferedReader(new InputStreamReader(json, "UTF-8"));
			String str;

			// Lines are concatenated without newlines, which the JSON parser does not need.
			while ((str = in.readLine()) != null) {
				buf.append(str);
			}

			in.close();
			s = buf.toString();
		} catch (IOException e) {
		}
		return s;
	}


	/**
	 * Reads the level's arrays from levels/levelDes.json: Level<n> gives max_Block, chall_blocks
	 * and end_blocks, minNum<n> and maxNum<n> the random block ranges, block<n> the block sequence
	 * and Enemies<n> the enemy regions. Any exception is swallowed, leaving the fields assigned
	 * before it with new values and the rest unchanged. A Level<n> array longer than three entries
	 * throws inside the copy and is caught the same way.
	 */
	private void loadLevel(int levelNo) {
		String s = loadAssetTextAsString(this,"levels/levelDes.json");
		if (s != null) {
			try {
				JSONObject jsonObj = new JSONObject(s);

				// Get level description
				JSONArray levelArray = jsonObj.getJSONArray("Level"+Integer.toString(levelNo));
				int count = levelArray.length();
				int[] result = new int[3];
				for (int i = 0; i < count; i++) {
					result[i] = levelArray.getInt(i);
				}
				max_Block = result[0];
				chall_blocks = result[1];
				end_blocks = result[2];
				// Get random range bounds
				JSONArray minArray = jsonObj.getJSONArray("minNum"+Integer.toString(levelNo));
				int m_count = minArray.length();
				int[] min_Num = new int[4];
				for (int i = 0; i < m_count; i++) {
					min_Num[i] = minArray.getInt(i);
				}
				// min_random and max_random receive four-slot arrays; the random block codes read
				// slots 0 to 2.
				min_random = min_Num;
				JSONArray maxArray = jsonObj.getJSONArray("maxNum"+Integer.toString(levelNo));
				int max_count = maxArray.length();
				int[] max_Num = new int[4];
				for (int i = 0; i < max_count; i++) {
					max_Num[i] = maxArray.getInt(i);
				}
				max_random = max_Num;

				// Get block register values
				JSONArray blockArray = jsonObj.getJSONArray("block"+ Integer.toString(levelNo));
				int b_count = blockArray.length();
				// The block array is sized by max_Block, so block<n> may be shorter (missing
				// entries stay 0) but a longer one throws and ends the load.
				int[] blck_Num = new int[max_Block];
				for (int i = 0; i < b_count; i++) {
					blck_Num[i] = blockArray.getInt(i);
				}
				block_NumReg = blck_Num;

				// Get enemy register values
				JSONArray enemyArray = jsonObj.getJSONArray("Enemies"+ Integer.toString(levelNo));
				int Enem_count = enemyArray.length();
				int[] Enem_Num = new int[Enem_count];
				for (int i = 0; i < Enem_count; i++) {
					Enem_Num[i] = enemyArray.getInt(i);
				}
				enemRegValue = Enem_Num;
			} catch (Exception e) {
			}
		}
	}


	/**
	 * Builds every scene once during the background load. The other scenes only reach each other
	 * from touch and update callbacks that run later; loadGameScene comes last and needs the level
	 * data and listLevels.
	 */
	private void loadingScenes(){
		loadSplashScene();
		loadSelectLangScene();
		loadMenuScene();
		loadhelpScene();
		loadAboutScene();
		loadLevelScene();
		loadGameScene();
	}


	/**
	 * Creates all music and sounds from gfx/sfx. A failure in any create call skips the rest and
	 * leaves those fields null; every play and stop helper checks for null, so a missing sound is
	 * just silent. Only menuMusic is set to loop.
	 */
	public void loadSounds() {
		MusicFactory.setAssetBasePath("gfx/sfx/");
		SoundFactory.setAssetBasePath("gfx/sfx/");
		try {
			menuMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "menu.mp3");
			birdWave_Music = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "bird.mp3");// birdWaveMusic
			bgMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "bg.mp3");
			thunderMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "thunder.mp3");

			level1_enemyMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "level1_enemy.mp3");
			level2_enemyMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "level2_enemy.mp3");
			level3_enemyMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "level3_enemy.mp3");
			level4_enemyMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "level4_enemy.mp3");
			level5_enemyMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "Raavan_Attack.mp3");
			// The level 5 final-enemy track plays at a tenth of full volume.
			level5_enemyMusic.setVolume(0.1f);
			bigEnemyDieMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "Big_Enemy_Death.mp3");
			playerEnemy_music = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this,
					"Player_Enemy_Collision_01.mp3");
			//Sounds
			sht_sound = SoundFactory.createSoundFromAsset(getSoundManager(),
					this, "arrowSht2.mp3");// ArrowShootingSound
			jump_sound = SoundFactory.createSoundFromAsset(getSoundManager(),
					this, "Player_Jump.mp3");// HeroJumpingSound
			click_sound = SoundFactory.createSoundFromAsset(getSoundManager(),
					this, "click.mp3"); // UI_MenuButtonSound
			arrBlast_sound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "blast2.mp3");// BlastArrowSound
			collect_Sound = SoundFactory.createSoundFromAsset(getSoundManager(),
					this, "Pearl_Collection.mp3"); // ItemCollectedSound
			bombBlast_sound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "BombBlast_M.mp3"); // BombBlastSound
			wallColide_Sound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "Wall_Barrier.mp3");
			switch_ColideSound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "Switch_For_Wall.mp3");

			playerDie_sound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "Player_Death.mp3");
			ravanDie_Sound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "Raavan_Death.mp3");
			enemy1DieSound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "enemydie1.mp3");
			enemy2DieSound = SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "enemy2die.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (menuMusic != null) {
			menuMusic.setLooping(true);
		}
	}


	/**
	 * Loads every image in gfx/Ingame into listTR the same way loadLevelImages fills listLevels,
	 * but with plain bilinear textures and its own table of tile grids by file name. Indices used
	 * across the class, such as 60 plus the language code for titles, depend on this sorted order.
	 */
	private void loadgame() {
		context = this;
		try
		{
			List<Texture> texturelist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;

			String[] folderNameArray = new String[] { "gfx/Ingame/" };
			for(int i =0;i< folderNameArray.length;i++){
				TextureRegionFactory.setAssetBasePath(folderNameArray[i]);
				String[] fileNames = context.getResources().getAssets()
						.list(folderNameArray[i].substring(0,folderNameArray[i].lastIndexOf("/")));
				Arrays.sort(fileNames);
				String rscPath;
				for (int j = 0; j < fileNames.length; j++)
				{
					rscPath = folderNameArray[i].concat(fileNames[j]);
					InputStream in = context.getResources().getAssets().open(rscPath);
					// Only the image bounds are decoded, to size the texture
					BitmapFactory.decodeStream(in, null, opt);
					in.close();
					int width = opt.outWidth;
					int height = opt.outHeight;

					if(!MathUtils.isPowerOfTwo(width)){
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					if(!MathUtils.isPowerOfTwo(height)){
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}
					texturelist.add(new Texture(width, height,
							TextureOptions.BILINEAR));

					if(fileNames[j].equals("c08.png")||fileNames[j].equals("c09.png")||
							fileNames[j].equals("c06.png")||fileNames[j].equals("c07.png")||
							fileNames[j].equals("c16.png")||fileNames[j].equals("c28.png")||
							fileNames[j].equals("c29.png")||fileNames[j].equals("c30.png")||
							fileNames[j].equals("c33.png")||fileNames[j].equals("c46.png")||
							fileNames[j].equals("c47.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 1));
					}
					else if(fileNames[j].equals("c20.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 1));
					}else if(fileNames[j].equals("c13.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 1, 2));
					}else if(fileNames[j].equals("c45.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 2));
					}else if(fileNames[j].equals("c26.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 1, 5));
					}else if(fileNames[j].equals("c25.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 3, 1));
					}else if(fileNames[j].equals("c50.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 4, 1));
					}else if(fileNames[j].equals("c58.png")||fileNames[j].equals("c59.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 2, 1));
					}else if(fileNames[j].equals("c56.png")||fileNames[j].equals("c57.png")){
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 5, 2));
					}else{
						listTR.add(TextureRegionFactory.
								createTiledFromAsset(texturelist.get(j), context,
										fileNames[j], 0, 0, 1, 1));
					}
					mEngine.getTextureManager().loadTexture(
							texturelist.get(j));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	private void textload() {
	}


	/**
	 * Rebuilds the splash title after a language change: the title region for language code c is
	 * listTR.get(60 + c), right-aligned and centred on y 240, so code 2 uses index 62.
	 */
	private void replaceTitle() {
		this.titleSprite = null;
		TiledTextureRegion titlereg = listTR.get(60 + selectedLangCode);
		AnimatedSprite titleSprite = new AnimatedSprite(CAMERA_WIDTH - titlereg.getWidth(), 240 - (titlereg
				.getHeight() / 2), titlereg.clone());
		// The title sprite is the last entity of the splash scene's top layer
		splashScene
				.getTopLayer()
				.replaceEntity(splashScene.getTopLayer().getEntityCount() - 1,
						titleSprite);
	}





	/**
	 * Splash scene holding the loading picture and the title, in that order, because replaceTitle
	 * swaps the last entity.
	 */
	private void loadSplashScene()
	{
		splashScene = new Scene(1);
		AnimatedSprite splashSprite = new AnimatedSprite(0, 0, listTR.get(1));//loading
		TiledTextureRegion titlereg = listTR.get(selectedLangCode+60);
		titleSprite = new AnimatedSprite(CAMERA_WIDTH-titlereg.getWidth(), 240-((titlereg.getHeight())/2), titlereg.clone());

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
				// Adds 0.1 per frame and leaves after the count passes 20, about 200 frames, or
				// about 2 s when the engine runs at its 100 fps cap. onComplete and this handler
				// reset gameTime, so each visit starts from 0.
				gameTime += 0.1f;
				if(gameTime>20.0f)
				{
					// Going to the menu also clears any child scene and closes the settings panel
					// through settingSpr's tile.
					splashScene.setVisible(false);
					bsuspend=false;
					menuScene.clearChildScene();
					menuScene.setVisible(true);
					settingSpr.setCurrentTileIndex(0);
					mEngine.setScene(menuScene);
					gameTime = 0;
				}
			}
		});
	}

	/**
	 * Language picker with nine flag buttons in a 3 by 3 grid, a large flag showing the choice, a
	 * remember checkbox and a go button. Tapping a flag reloads the strings at once so the labels
	 * change language; go stores lanCode, updates the splash title and moves to the splash scene.
	 */
	private void loadSelectLangScene()
	{
		langSelScene = new Scene(1);
		AnimatedSprite langBg = new AnimatedSprite(0, 0,listTR.get(55).clone());
		selectedCountry = new AnimatedSprite(80, 240-((listTR.get(56).getHeight())/2)+30, listTR.get(56).clone());
		selectedCountry.setCurrentTileIndex(selectedLangCode);
		int textLength=1000;
		selLangText = new ChangeableText(0, 0, headFont, Constant.selectLangText	, textLength);		
		// The heading is recentred on x 400 every time its text changes, since its width depends
		// on the language.
		selLangText.setPosition(400-(selLangText.getWidth()/2),2);
		langText = new ChangeableText(0, 0, mFont,"English", textLength);
		rememberText = new ChangeableText(0, 0, mFont,Constant.rememberText, textLength);
		remindMeBox = new AnimatedSprite((selectedCountry.getX()+3), selectedCountry.getY()+selectedCountry.getHeight()+80, listTR.get(58).clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Toggles rememberBool on each press; SaveLang writes it only when the go button
				// is released.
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
					// myPrefs is assigned here before SaveLang, which writes through the same
					// field.
					myPrefs=getApplicationContext().getSharedPreferences("LittleRama", MODE_PRIVATE);//get sharedpreferance
					SharedPreferences.Editor prefsEditor = myPrefs.edit();
					prefsEditor.remove("lanCode");//delete previous details
					prefsEditor.putString("lanCode", Integer.toString(selectedLangCode));
					prefsEditor.commit();
					loadStringValues();
					replaceTitle();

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
		
		// The go button sits one and a half button sizes in from the bottom right corner.
		goBtn.setPosition(CAMERA_WIDTH-goBtn.getWidth()*1.5f, CAMERA_HEIGHT-goBtn.getHeight()*1.5f);
		langText.setText(Constant.language);
		selLangText.setText(Constant.selectLangText);
		rememberText.setText(Constant.rememberText);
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
		
		
		for(int i=0; i<countrieSprites.length; i++)
		{
			countrieSprites[i] = new AnimatedSprite(0, 0, listTR.get(57).clone()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						// Tile 9 is the pressed look; tiles 0 to 8 are the nine flags.
						this.setCurrentTileIndex(9);
					}else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						// The sprite finds its own index by matching positions, since each flag
						// sits in a distinct grid cell, and then applies that language.
						for(int i=0; i<countrieSprites.length; i++)
						{
							if((this.getX()==countrieSprites[i].getX())&&(this.getY()==countrieSprites[i].getY()))
							{
								this.setCurrentTileIndex( i);
								selectedLangCode=i;
								selectedCountry.setCurrentTileIndex(selectedLangCode);
								loadStringValues();
								langText.setText(Constant.language);
								selLangText.setText(Constant.selectLangText);
								rememberText.setText(Constant.rememberText);
								selLangText.setPosition(400-(selLangText.getWidth()/2),2);
								// SaveGame here only rewrites LevelUnlock if it grew; the chosen
								// language code is stored when go is released.
								SaveGame();
								break;
							}
						}
					}else
					{
						// Any other action, such as a move, restores every flag's own tile.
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

	/**
	 * Places flag i in a 3 by 3 grid starting at x 320: column i % 3 steps by a fifth of the
	 * region width plus 5, and the rows sit half a region height plus 6 above posY, at posY, and
	 * half a height plus 6 below it. With a 500 px wide region the columns fall at x 320, 425 and
	 * 530.
	 */
	private void langMap(int i)
	{
		//--------------first row----------------
		int posX=320;
		int posY=240-((listTR.get(57).getHeight()/4));
		if(i<3)
		{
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


	/**
	 * Main menu. settingSpr toggles a settings panel (background, music, sound and about buttons)
	 * through its tile, which the update handler reads each frame to show or hide the panel. The
	 * same handler keeps the sound button in step with soundBool and calls menuMusicPlay, which
	 * resumes or pauses the menu music by musicBool.
	 */
	private void loadMenuScene()
	{
		menuScene = new Scene(1);

		AnimatedSprite menuBgSprite = new AnimatedSprite(0, 0, listTR.get(2));

		TiledTextureRegion sbg = listTR.get(43);
		settingBg = new AnimatedSprite(456-sbg.getWidth()/2, 283, sbg.clone());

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

		// initMenu comes after settingBg exists, because the about button is placed relative to
		// settingBg's x.
		initMenu();

		TiledTextureRegion musicBtn = listTR.get(6);
		menuMusicBn = new AnimatedSprite(settingBg.getX(), 288, musicBtn.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touch areas stay registered while the panel is hidden, so each panel button
				// ignores taps unless it is visible.
				if(menuMusicBn.isVisible())
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{
						if(menuMusicBn.getCurrentTileIndex() == 0)
						{
							clickSoundPlay();
							menuMusicBn.setCurrentTileIndex(1);
							// Turning music off pauses both tracks; turning it back on only sets
							// musicBool, and menuMusicPlay resumes the menu track on the next
							// frame.
							menuMusicStop();
							bgMusicStop();
							musicBool=false;
						}
						else
						{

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

				// The sound button's tile is reapplied each frame, so it matches soundBool
				// whichever code changed it.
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

				// Tile 0 of settingSpr means the panel is closed.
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
				// Called every frame; it only resumes the track when it is not already playing.
				menuMusicPlay();
			}

		});

	}


	/**
	 * Creates the new game, help and about buttons; each plays the click on press and changes
	 * scene on release.
	 */
	private void initMenu()
	{
	    TiledTextureRegion texRegNewGame = listTR.get(28); 
		newgameSprite = new AnimatedSprite(514, 94, texRegNewGame){
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(newgameSprite!= null && aboutSprite!= null && helpSprite!= null)
				{
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						newgameSprite.setCurrentTileIndex(0);

						// The level map then starts a level through onSceneTouchEvent and
						// onKeyDown.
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


	/**
	 * Help page; its update handler rewrites both texts every frame so a language change appears
	 * without rebuilding the scene, recentring the heading on x 400.
	 */
	private void loadhelpScene()
	{
		helpScene = new Scene(1);

		AnimatedSprite helpbgSprite = new AnimatedSprite(0, 0, listTR.get(39));

		helpHead = new ChangeableText(50,40, headFont, Constant.help, 100);
		helpHead.setPosition((400-(helpHead.getWidth()/2)),55);

		helpText = new ChangeableText(50,120, mFont, Constant.helptext, 10000);

		//create back key
		TiledTextureRegion menureg = listTR.get(46);
		helpbackKey = new AnimatedSprite(CAMERA_WIDTH-(menureg.getWidth()/2), CAMERA_HEIGHT-menureg.getHeight(), menureg.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					helpbackKey.setCurrentTileIndex(0);				
					// The back button reuses the BACK path of onKeyDown, which does not read the
					// event, so null is passed.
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
				helpText.setText(Constant.helptext);
				helpHead.setText(Constant.help);
				helpHead.setPosition((400-(helpHead.getWidth()/2)),55);




			}
		});



	}

	
	/**
	 * About page with the text from the abouttext string resource placed right of the title
	 * picture; the heading is refreshed each frame like the help page.
	 */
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
        // The text is placed after the title picture once its content is set, so its height
        // centres it on y 240.
        abtText.setPosition(aboutTitleSprite.getX() + aboutTitleSprite.getWidth(), 240 - abtText.getHeight()/2);
        
        
		TiledTextureRegion menureg = listTR.get(46);
		abtbackKey = new AnimatedSprite(CAMERA_WIDTH - menureg.getWidth() / 2, CAMERA_HEIGHT - menureg.getHeight(),menureg.clone())
		{
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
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
		 
		aboutScene.registerTouchArea(abtbackKey);
		
		aboutScene.registerUpdateHandler(new IUpdateHandler() {
			public void reset() {
			}
			public void onUpdate(final float pSecondsElapsed) {
				
				abthead.setText(Constant.about);
			    abthead.setPosition(400 - abthead.getWidth()/2,55);
			}

		});

	}

	
	/**
	 * Builds the game scene. loadLevel runs before loadImages, which reads enemRegValue and,
	 * through loadblocks, block_NumReg; init then resets state before loadScene adds everything to
	 * the layer, and the update handler runs runGame each frame unless paused.
	 */
	private void loadGameScene()
	{
		gameScene = new Scene(1);
		// With touch area binding on, the button that got ACTION_DOWN also receives the move and
		// up of that touch, while the scene listener handles shooting.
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
		       if(!bsuspend){runGame();}
			}

		});
	}

	/**
	 * Mid-level pass of introChar, started by resetBlock at the halfway block with x set to 800.
	 * While seethaLeft, a sprite at or past the right edge snaps to the starting block slot's x
	 * and then moves 5 px left per frame until it is fully on screen (x at most 800 minus its
	 * width); after that it moves 3 px right per frame and hides once past x 800.
	 */
	private void seethaEntry()
	{
		if(introChar != null && introChar.isVisible())
		{
			if(!introChar.isAnimationRunning())
			{
				// The flap animation over tiles 0 to 2 at 50 ms each is restarted whenever it
				// stops.
				introChar.animate(new long[]{50,50,50},0,2,0);
			}
			
			if(seethaLeft)
			{
				if(introChar.getX()<CAMERA_WIDTH)
				{
					introChar.setPosition(introChar.getX()-5, introChar.getY());	
				}
				else
				{
					introChar.setPosition(block_Spr[seethBlock].getX(), introChar.getY());
				}
				if(introChar.getX()<=CAMERA_WIDTH-introChar.getWidth())
				{
					seethaLeft = false;
				}
			}
			else
			{
				introChar.setPosition(introChar.getX()+3, introChar.getY());
				
				if(introChar.getX()>CAMERA_WIDTH)
				{
					seethaLeft = true;
					introChar.setVisible(false);
					if(introChar.isAnimationRunning())
						introChar.stopAnimation();
				}
			}
		
		}
	}

	// Replaces the entity counted back from the end of the level scene's top layer with a new sprite on region tileNum, showing the old sprite's tile.
	private AnimatedSprite replaceSprites_levels(AnimatedSprite sprite,int placesFromEnd,int tileNum,int level)
	{
		float xPos1 = sprite.getX();
		float yPos1 = sprite.getY();
		if(sprite.isAnimationRunning())
		{
			sprite.stopAnimation();
		}
		TiledTextureRegion tileRegion = listTR.get(tileNum);
		
		AnimatedSprite sprite1 = new AnimatedSprite(xPos1,yPos1,tileRegion.clone());
		sprite1.setCurrentTileIndex(sprite.getCurrentTileIndex());
		// The level scene holds nine entities, so placesFromEnd 7 replaces index 2, levelMap[0],
		// and 3 replaces index 6, levelMap[4].
		levelScene.getTopLayer().replaceEntity(levelScene.getTopLayer().getEntityCount()-placesFromEnd,sprite1);
		
		return sprite1;
	}

	/**
	 * Level map. Markers use regions 34 to 38 until their level is passed and region 40 after
	 * that, level k counting as passed once levelUnlock exceeds k. A rotating ring marks the next
	 * level to play, and taps on markers are handled in onSceneTouchEvent.
	 */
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
		
		
		levelMap[0].setCurrentTileIndex(1);
		levelMap[1].setCurrentTileIndex(2);
		levelMap[2].setCurrentTileIndex(3);
		levelMap[3].setCurrentTileIndex(4);
		levelMap[4].setCurrentTileIndex(5);
		
		
		TiledTextureRegion menureg = listTR.get(46);
		backKey = new AnimatedSprite(10, CAMERA_HEIGHT - menureg.getHeight(),menureg.clone())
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
				// The height test treats a region 101 px high as already swapped, so each marker
				// is replaced once after levelUnlock passes it, even while the map is showing.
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
				
				// The ring sits on marker levelUnlock - 1 with per-level offsets and turns 0.5
				// degrees per frame; for levelUnlock 3 its centre is 3 px left of levelMap[2]'s
				// centre and 86 px below its top. Once every level is passed the ring is hidden.
				if(ringSpr != null && levelUnlock <=5)
				{
					int yValue = 77;
					int xValue = 3;
					
					if(levelUnlock == 2)
					{
						yValue = 84;
						xValue = 3;
					}
					else if (levelUnlock == 3)
					{
						yValue = 86;
						xValue = 3;
					}
					else if (levelUnlock == 4)
					{
						yValue = 88;
						xValue = 3;
					}
					else if (levelUnlock == 5)
					{
						yValue = 103;
						xValue = 5;
					}
					
					ringSpr.setPosition(levelMap[levelUnlock-1].getX() + levelMap[levelUnlock-1].getWidth()/2 - ringSpr.getWidth()/2 - xValue, levelMap[levelUnlock-1].getY() + yValue - ringSpr.getHeight()/2);
					ringSpr.setRotationCenter(ringSpr.getWidth() / 2, ringSpr.getHeight() / 2);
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


	/**
	 * Creates the game sprites that survive between levels: HUD, pause overlay, shield,
	 * directional pad, pickups, enemies, probes, supports, and through loadBgImages and loadblocks
	 * the backgrounds, player and block ring. None of them is in the scene yet; loadScene adds
	 * them.
	 */
	public void loadImages() {
	    int textLength = 100;
	    LevelText = new ChangeableText(742, 18, mFont, Constant.stage + ":",
	            textLength);
	    LevelNumText = new ChangeableText(842 - 78, 18, mFont, "" + levelNo,
	            textLength);
	    // popupArrow starts hidden; popupSet and removeScene later replace it in the layer's last
	    // slot.
	    popupArrow = new AnimatedSprite(0, 0, listTR.get(51));
	    popupArrow.setVisible(false);
	    loadPauseImages();
	    TiledTextureRegion shieldSprreg = listTR.get(20);
	    shield_Spr = new AnimatedSprite(shieldSprreg.getWidth(),
	            240 - shieldSprreg.getHeight(), shieldSprreg.clone());

	    TiledTextureRegion shieldreg = listTR.get(19);
	    shield_Button = new AnimatedSprite(CAMERA_WIDTH - shieldreg.getWidth(), CAMERA_HEIGHT
	            - shieldreg.getHeight(), shieldreg.clone()) {
	        @Override
	        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                                     float pTouchAreaLocalX, float pTouchAreaLocalY) {
	            if (shield_Button.isVisible()) {
	                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

	                    // Releasing the button spends a stored shield; the first use also
	                    // dismisses the shield tutorial arrow and records tutorial 0.
	                    if (shield_Count > 0) {
	                        if (popupArrow.isVisible()) {
	                            if (popupArrow.isAnimationRunning()) {
	                                popupArrow.stopAnimation();
	                            }
	                            popupArrow.setVisible(false);
	                            Constant.popUpInt[0] = 1;
	                            SaveTut(0);
	                        }
	                        // shieldActive makes runGame show the bubble and drain the bar.
	                        shieldActive = true;
	                        shield_Count = shield_Count - 1.0f;
	                        if (shield_Count <= 0.0f) {
	                            shield_Button.setVisible(false);
	                            gameScene.unregisterTouchArea(shield_Button);
	                        }
	                    }
	                } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

	                }
	            }
	            return true;
	        }
	    };
	    shield_Button.setVisible(false);
	    shield_Spr.setVisible(false);

	    // The pad sits at x -30 along the bottom edge and is scaled by 1.25 about the base's local
	    // point (0, 128), so it grows without moving its left edge.
	    final int x = -30;
	    final int y = CAMERA_HEIGHT - mOnScreenControlBaseTextureRegion.getHeight();
	    mDigitalOnScreenControl = new DigitalOnScreenControl(x, y, mCamera,
	            mOnScreenControlBaseTextureRegion, mOnScreenControlKnobTextureRegion,
	            0.1f, new BaseOnScreenControl.IOnScreenControlListener() {
	        @Override
	        public void onControlChange(
	                final BaseOnScreenControl pBaseOnScreenControl, final float pValueX,
	                final float pValueY) {
	            // Pad input is ignored while the intro is visible or the game is paused. pValueY 1
	            // is a downward push (crouch), -1 an upward one (jump), pValueX 1 a push right
	            // (run), and -1 or anything else only stops running and crouching.
	            if (introBg != null && introBg.isVisible() == false && bsuspend == false) {
	                if (pValueY == 1) {

	                    // During a tutorial, crouching gets through only for the level 2 crouch
	                    // prompt after 10 blocks, and doing so dismisses it and records tutorial
	                    // 5.
	                    if (popUpBool == false
	                            || (levelNo == 2 && Num_BlckCross >= 10
	                            && popUpBool == true)) {
	                        if (levelNo == 2 && Num_BlckCross >= 10
	                                && popUpBool == true) {
	                            popUpBool = false;
	                            Constant.popUpInt[5] = 1;
	                            if (popupArrow != null) {
	                                if (popupArrow.isAnimationRunning()) {
	                                    popupArrow.stopAnimation();
	                                }
	                                popupArrow.setVisible(false);
	                            }
	                            SaveTut(5);
	                            // Restoring alpha 1 ends the dimmed pad the prompt set.
	                            mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
	                            mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
	                        }

	                        uncheckKeyPressRight();

	                        upPressed = false;
	                        // Crouching swaps the body for the jump sprite showing
	                        // Constant.player_down; uncheckPressDown undoes it.
	                        if (playerDirection != PlayerDirection.DOWN) {
	                            jumpSoundPlay();
	                            playerDirection = PlayerDirection.DOWN;
	                            player_Spr.setCurrentTileIndex(0);
	                            player_Spr.setVisible(false);
	                            if (player_JumpSpr.isAnimationRunning()) {
	                                player_JumpSpr.stopAnimation();
	                            }
	                            player_JumpSpr
	                                    .setCurrentTileIndex(Constant.player_down);
	                            player_JumpSpr.setVisible(true);
	                        }
	                    }
	                } else if (pValueY == -1) {

	                    // Jumping is let through outside tutorials, during the level 2 switch
	                    // prompt near the start, and during the level 1 jump prompt. Answering the
	                    // level 1 prompt also shows the birds through makingBirdVisible.
	                    if (popUpBool == false
	                            || (levelNo == 2 && Num_BlckCross <= 1
	                            && popUpBool == true)
	                            || (levelNo == 1 && popUpBool == true)) {

	                        if (levelNo == 2 && Num_BlckCross == 1
	                                && popUpBool == true) {
	                            popUpBool = false;
	                            Constant.popUpInt[1] = 1;
	                            if (popupArrow != null) {
	                                popupArrow.setVisible(false);
	                            }
	                            SaveTut(1);
	                        }

	                        if (levelNo == 1 && popUpBool == true) {
	                            popUpBool = false;
	                            if (popupArrow != null) {
	                                if (popupArrow.isAnimationRunning()) {
	                                    popupArrow.stopAnimation();
	                                }
	                                popupArrow.setVisible(false);
	                            }
	                            mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
	                            mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
	                            Constant.popUpInt[2] = 1;
	                            // genTime 250 against level 1's 300-frame spawn interval brings
	                            // the first enemy about 50 frames later.
	                            genTime = 250;
	                            makingBirdVisible();
	                            SaveTut(2);
	                        }
	                        uncheckKeyPressRight();
	                        uncheckPressDown();

	                        // A jump starts only from standing, with up released since the last
	                        // jump and the wall not blocking the player.
	                        if (upPressed == false
	                                && playerDirection == PlayerDirection.NONE) {
	                            if (stop_Move == false) {

	                                jumpSoundPlay();

	                                player_Spr.setCurrentTileIndex(0);
	                                player_Spr.setVisible(false);
	                                player_JumpSpr.setCurrentTileIndex(0);
	                                player_JumpSpr.setVisible(true);
	                                // The first animate call is replaced at once by the second, a
	                                // run over tiles 0 to 16 at 50 ms each (850 ms) with loop
	                                // count 0; player_Controls reads the jump tile to rise until
	                                // tile 9 and then fall.
	                                player_JumpSpr.animate(new long[] { 50, 50,
	                                        200, 200 }, 0, 3, 0);
	                                player_JumpSpr.animate(new long[] { 50, 50,
	                                        50, 50, 50, 50, 50, 50, 50, 50, 50,
	                                        50, 50, 50, 50, 50, 50 }, 0, 16, 0);

	                                playerDirection = PlayerDirection.UP;
	                                upPressed = true;
	                            }
	                        }
	                    }
	                } else if (pValueX == -1) {

	                    // Pushing left does not move the player; it only ends a run or a crouch.
	                    uncheckKeyPressRight();
	                    uncheckPressDown();
	                    upPressed = false;

	                } else if (pValueX == 1) {
	                    if (popUpBool == false) {

	                        uncheckPressDown();

	                        // Running right while the level 1 run prompt is up and the run loop
	                        // has reached tile 8 dismisses that prompt and records tutorial 4.
	                        if (playerDirection == PlayerDirection.RIGHT
	                                && player_Spr.getCurrentTileIndex() == 8
	                                && levelNo == 1 && popupArrow != null
	                                && popupArrow.isVisible()
	                                && Num_BlckCross <= 3
	                                && player_Spr.isAnimationRunning()
	                                && player_Spr.getCurrentTileIndex() >= 7) {
	                            if (popupArrow != null) {
	                                if (popupArrow.isAnimationRunning()) {
	                                    popupArrow.stopAnimation();
	                                }
	                                popupArrow.setVisible(false);
	                            }
	                            mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
	                            mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
	                            Constant.popUpInt[4] = 1;
	                            SaveTut(4);
	                        }
	                        // A run starts only from standing and while the wall has not stopped
	                        // the player; the body loops tiles 0 to 8 at 100 ms each.
	                        if (playerDirection == PlayerDirection.NONE) {
	                            if (stop_Move == false) {
	                                player_JumpSpr.setVisible(false);
	                                player_Spr.setVisible(true);
	                                player_Spr.setCurrentTileIndex(6);
	                                player_Spr.animate(new long[] { 100, 100,
	                                        100, 100, 100, 100, 100, 100, 100 },
	                                        0, 8, true);
	                                playerDirection = PlayerDirection.RIGHT;
	                            }
	                        }
	                        upPressed = false;
	                    }
	                } else {
	                    // Releasing the pad stops running and crouching.
	                    uncheckKeyPressRight();
	                    uncheckPressDown();
	                    upPressed = false;
	                }
	            }
	        }
	    });
	    mDigitalOnScreenControl.getControlBase().setBlendFunction(
	            GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    mDigitalOnScreenControl.getControlBase().setScaleCenter(0f, 128);
	    mDigitalOnScreenControl.getControlBase().setScale(1.25f);
	    mDigitalOnScreenControl.getControlKnob().setScale(1.25f);
	    mDigitalOnScreenControl.refreshControlKnobPosition();

	    TiledTextureRegion pearlReg = listTR.get(18);
	    int i;
	    for (i = 0; i < pearl_Spr.length; i++) {
	        // Three pearls share one region and stay hidden until pearlVis places them.
	        pearl_Spr[i] = new AnimatedSprite(0, 0, pearlReg.clone());
	        pearl_Spr[i].setVisible(false);
	    }
	    TiledTextureRegion heartReg = listLevels.get(76);
	    heart_Spr = new AnimatedSprite(0, 0, heartReg.clone());
	    heart_Spr.setVisible(false);

	    shield_rect = null;
	    // Shield bar and its frame; init and runGame set the bar's width from pearl_Count.
	    shield_rect = new AnimatedSprite(129, 56, listTR.get(22));

	    shield_Fill = null;
	    shield_Fill = new AnimatedSprite(83, 38, listTR.get(21));
	    TiledTextureRegion lifebar = listTR.get(12);

	    pLife_box = null;
	    pLife_box = new AnimatedSprite(88, 8, lifebar);
	    TiledTextureRegion blockbar = listTR.get(15);
	    pBlocks_Num = null;
	    pBlocks_Num = new AnimatedSprite(290, 8, blockbar);
	    TiledTextureRegion blockbarDot = listTR.get(17);
	    pBlocks_NumDot = null;
	    // The dot rides the right end of the progress bar, and runGame moves it as the bar grows.
	    pBlocks_NumDot = new AnimatedSprite(pBlocks_Num.getX()
	            + pBlocks_Num.getWidth() - blockbarDot.getWidth() / 2, 8,
	            blockbarDot);
	    TiledTextureRegion laybar = listTR.get(3);
	    layoutBar = null;
	    layoutBar = new AnimatedSprite(0, 0, laybar);
	    for (i = 0; i < d_lifeRect.length; i++) {
	        d_lifeRect[i] = null;
	        d_lifeRect[i] = new PixelPerfectAnimatedSprite(0, 0,
	                listLevels.get(49));
	        d_lifeRect[i].setColor(0f, 100f, 0f);
	        d_lifeRect[i].setVisible(false);
	    }
	    PixelPerfectTiledTextureRegion bblastReg = listLevels.get(31);
	    block_Blast = new PixelPerfectAnimatedSprite(0, 0, bblastReg);

	    PixelPerfectTiledTextureRegion birdreg = listLevels.get(22);
	    for (i = 0; i < bird_Enemies.length; i++) {
	        bird_Enemies[i] = new PixelPerfectAnimatedSprite(CAMERA_WIDTH
	                + (birdreg.getWidth() / 10 * i), (0 - ((birdreg.getHeight() * i) / 2)),
	                birdreg);
	        bird_Enemies[i].setVisible(false);
	    }

	    base_Rect = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(8));
	    baseB_Rect = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(8));
	    base_Center = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(0));
	    base_Top = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(1));

	    for (i = 0; i < drop_Enemies.length; i++) {
	        PixelPerfectTiledTextureRegion enereg = listLevels.get(23);
	        drop_Enemies[i] = new PixelPerfectAnimatedSprite(0, 0, enereg);
	        drop_Enemies[i].setVisible(false);
	        d_lifeRect[i].setVisible(false);
	    }

	    TiledTextureRegion escSReg = listLevels.get(Constant.esc_reg1);
	    for (i = 0; i < jump_Support.length; i++) {
	        jump_Support[i] = null;
	        jump_Support[i] = new AnimatedSprite(0, 0, escSReg.clone());
	        jump_Support[i].setVisible(false);
	    }
	    int selVal;
	    for (i = 0; i < normal_Enemies.length; i++) {
	        selVal = Math.abs(random.nextInt(2));
	        PixelPerfectTiledTextureRegion enyReg = listLevels
	                .get(enemRegValue[selVal]);
	        normal_Enemies[i] = new AnimatedSprite(0, 0, enyReg.clone());
	        normal_Enemies[i].setVisible(false);
	        PixelPerfectTiledTextureRegion baseReg = listLevels.get(26);
	        normal_Base[i] = new PixelPerfectAnimatedSprite(0, 0, baseReg);
	        PixelPerfectTiledTextureRegion baseBReg = listLevels.get(8);
	        normal_BaseBack[i] = new PixelPerfectAnimatedSprite(0, 0, baseBReg);
	        PixelPerfectTiledTextureRegion centerReg = listLevels.get(8);
	        normal_Center[i] = new PixelPerfectAnimatedSprite(0, 0, centerReg);
	        PixelPerfectTiledTextureRegion topReg = listLevels.get(26);
	        normal_Top[i] = new PixelPerfectAnimatedSprite(0, 0, topReg);
	        PixelPerfectTiledTextureRegion blastReg = listLevels.get(24);
	        normal_Blast[i] = new PixelPerfectAnimatedSprite(0, 0, blastReg);
	    }
	    PixelPerfectTiledTextureRegion bigEnemyReg = listLevels.get(Constant.lastenemy_reg[levelNo]);
	    bigFinal_enemy = new PixelPerfectAnimatedSprite(0, 0, bigEnemyReg);
	    bigFinal_enemy.setVisible(false);
	    PixelPerfectTiledTextureRegion bigEnemyReg1 = listLevels.get(57);
	    level4Attack = new PixelPerfectAnimatedSprite(0, 0, bigEnemyReg1);
	    level4Attack.setVisible(false);
	    PixelPerfectTiledTextureRegion bigEnemyReg2 = listLevels.get(59);
	    level4Enemy = new PixelPerfectAnimatedSprite(0, 0, bigEnemyReg2);
	    level4Enemy.setVisible(false);

	    PixelPerfectTiledTextureRegion bgEnemyReg = listLevels.get(Constant.lastbgenemy_reg[levelNo]);
	    finalBg_enemy = new PixelPerfectAnimatedSprite(0, 0, bgEnemyReg);
	    finalBg_enemy.setVisible(false);
	    loadBgImages();
	    loadblocks();

	    TiledTextureRegion updateReg = listTR.get(23);
	    update_ArrowSpr = new AnimatedSprite(0, 0, updateReg.clone());
	    TiledTextureRegion dustReg = listTR.get(26);
	    TiledTextureRegion bswitch = listTR.get(25);
	    TiledTextureRegion bhurd = listTR.get(24);
	    Block_Hurd = new AnimatedSprite(0, 0, bhurd.clone());
	    Block_Switch = new AnimatedSprite(0, 0, bswitch.clone());
	    Dust_Ani = new AnimatedSprite(0, 0, dustReg.clone());
	    Block_Hurd.setVisible(false);
	    Block_Switch.setVisible(false);
	    Dust_Ani.setVisible(false);
	    TiledTextureRegion water1Reg = listLevels.get(63);
	    TiledTextureRegion water2Reg = listLevels.get(64);
	    for (i = 0; i < water_Ani1.length; i++) {
	        water_Ani1[i] = new AnimatedSprite(0, 0, water1Reg.clone());
	        water_Ani2[i] = new AnimatedSprite(0, 0, water2Reg.clone());
	        water_Ani1[i].setVisible(false);
	        water_Ani2[i].setVisible(false);
	    }
	    escBox = new AnimatedSprite(0, 0, listLevels.get(34));
	    escBox.setVisible(false);

	}
	
		
		
	//************************ Player Right Move**********************
		private void uncheckKeyPressRight(){
			if(playerDirection == PlayerDirection.RIGHT){
				if(player_Spr.isAnimationRunning()){
					player_Spr.stopAnimation();
				}
				player_Head.setRotationCenter(47.0f, 52.0f);
			    player_Head.setRotation(0f);		
				player_Head.setPosition(player_Spr.getX()+Constant.player_headX, player_Spr.getY()+Constant.headYpos[levelNo]);
				player_Head.setVisible(true);
				player_Spr.setCurrentTileIndex(Constant.player_staticTile);
				playerDirection = PlayerDirection.NONE;
			}
		}

	private void uncheckPressDown()
	{
		if(playerDirection == PlayerDirection.DOWN){
			playerDirection = 
			PlayerDirection.NONE;
			player_Head.setPosition(player_Spr.getX()+Constant.player_headX, player_Spr.getY()+Constant.headYpos[levelNo]);
			player_Head.setVisible(true);
			player_Spr.setCurrentTileIndex(Constant.player_staticTile);
			player_Spr.setVisible(true);
			player_JumpSpr.setCurrentTileIndex(0);
			player_JumpSpr.setVisible(false);
		}		 
	}

	public void loadPauseImages() {
		/*=========== loading Pause Screens ================*/
		pauseBgBack = new Rectangle(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		pauseBgBack.setPosition(0, 0);
		pauseBgBack.setColor(0,0,0);
		TiledTextureRegion pausereg =  listTR.get(5);
		  pauseBg = new AnimatedSprite((400-pausereg.getWidth()/2), (240-pausereg.getHeight()/2),pausereg);
		 
		 TiledTextureRegion pauseIcnreg =  listTR.get(48);
		 pauseIcon = new AnimatedSprite((400-pauseIcnreg.getWidth()/2), (pauseBg.getY()+20),pauseIcnreg);
		
		 /*============ loading In Game Pause Reg ==========*/
		 TiledTextureRegion inPausereg =  listTR.get(16);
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
			pauseButton = new AnimatedSprite((pauseBreg.getWidth()/4+400+xGapVal), (pauseY-pauseBreg.getHeight()),pauseBreg.clone())
			{
	             @Override 
	             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
	                                    final float pTouchAreaLocalX,  
	                                    final float pTouchAreaLocalY)  
	             { 
		              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		              {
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
			menuButton = new AnimatedSprite(400-(((menureg.getWidth()/4)*3))-xGapVal, (pauseY-menureg.getHeight()),menureg.clone())
			{
	             @Override 
	             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
	                                    final float pTouchAreaLocalX,  
	                                    final float pTouchAreaLocalY)  
	             { 
		              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		              {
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
		          			timerCancel();		          			
		          			timerStart();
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
					TiledTextureRegion retryIconReg =  listTR.get(49);
					 retryIcon = new AnimatedSprite((400-retryIconReg.getWidth()/2), (pauseBg.getY()+20),retryIconReg.clone());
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

	
	
						
	public void gamePause()
	{
		stopSounds();
		timerCancel();
		stopAllAnimations();
		
		uncheckKeyPressRight();
		if(mDigitalOnScreenControl != null){
			mDigitalOnScreenControl.getControlBase().setAlpha(0.0f);
			mDigitalOnScreenControl.getControlKnob().setAlpha(0.0f);
		}
		if(popupArrow!= null&& popupArrow.isVisible()){
			popupArrow.setVisible(false);
		}
		if(shield_Button!= null){
			shield_Button.setVisible(false);
			gameScene.unregisterTouchArea(shield_Button);
		}
		if(pauseBg!= null){
			 pauseBg.setVisible(true);
		 }
		if(pauseBgBack!= null){
			pauseBgBack.setAlpha(0.5f);
			 pauseBgBack.setVisible(true);
		 }
		if(pauseIcon!= null && bsuspend && tryAgainBool==false){
			 pauseIcon.setVisible(true);
		 }
		if(pauseButton!= null && tryAgainBool == false){
			 pauseButton.setVisible(true);
			 gameScene.unregisterTouchArea(pauseButton);
			 gameScene.registerTouchArea(pauseButton);
		 }
		if(menuButton!= null){
			menuButton.setVisible(true);
			gameScene.unregisterTouchArea(menuButton);
			gameScene.registerTouchArea(menuButton);
		 }
		if(retryButton!= null){
			if(tryAgainBool){
				retryButton.setPosition(pauseButton.getX(), retryButton.getY());
			}else{
			  retryButton.setPosition((400.0f-retryButton.getWidth()/2.0f), retryButton.getY());	
			}
			retryButton.setVisible(true);
			gameScene.unregisterTouchArea(retryButton);
			gameScene.registerTouchArea(retryButton);
			
		 }
	}


	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			if (mEngine.getScene() == helpScene) {
				helpSprite.setCurrentTileIndex(0);
				menuScene.clearChildScene();
				backVal = 0;
				menuScene.setVisible(true);
				settingSpr.setCurrentTileIndex(0);
				mEngine.setScene(menuScene);
			} else if (mEngine.getScene() == aboutScene) {
				menuScene.reset();
				backVal = 0;
				menuScene.setVisible(true);
				menuScene.clearChildScene();
				settingSpr.setCurrentTileIndex(0);
				mEngine.setScene(menuScene);

			} else if (mEngine.getScene() == levelScene) {
				menuScene.reset();
				bsuspend = false;
				backVal = 0;
				levelScene.setVisible(false);
				menuScene.setVisible(true);
				menuScene.clearChildScene();
				settingSpr.setCurrentTileIndex(0);
				mEngine.setScene(menuScene);
			} else if (mEngine.getScene() == menuScene) {
				backVal++;
				if (backVal == 1) {
					Toast.makeText(getApplicationContext(), Constant.back_Text,
							Toast.LENGTH_SHORT).show();
				}
				if (backVal == 2) {
					finish();
				}

			} else if (mEngine.getScene() == gameScene) {
				if (!bsuspend && !tryAgainBool) {
					bsuspend = true;
					gamePause();
				} else if (bsuspend) {
					bsuspend = false;
					timerStart();
					pauseButton.setCurrentTileIndex(0);
					removePauseScreen();
				} else if (tryAgainBool) {
					SaveGame();
					removePauseScreen();
					timerCancel();
					if (tryAgainBool) {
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
			}
		}
		if (pKeyCode == KeyEvent.KEYCODE_DPAD_CENTER
				&& mEngine.getScene() == levelScene && levelNo <= levelUnlock) {

			clickSoundPlay();
			menuMusicStop();
			bsuspend = false;
			timerCancel();
			timerStart();
			removeScene();
			init();
			escInit();
			gameScene.setVisible(true);
			mEngine.setScene(gameScene);
		}
		return false;
	}


	private void stopSounds() {
		menuMusicStop();
		bgMusicStop();
		birdSoundStop();
		laughSoundStop();
		bigenemyMusicStop();
		bigEnemyDieMusicStop();
		playerEnemyColMusicStop();
	}


	@Override
	protected void onPause() {
		super.onPause();
		menuMusicStop();
		bgMusicStop();
		if (mEngine.getScene() == gameScene) {
			if (!bsuspend && !tryAgainBool) {
				bsuspend = true;
				SaveGame();
				gamePause();
			}
		}
	}


	public void tryagain_m() {
		if (retryIcon != null) {
			if (!retryIcon.isVisible()) {
				retryIcon.setVisible(true);

				gamePause();
			}
		}
	}


	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onStop() {
		super.onStop();
	}


	@Override
	protected void onResume() {
		super.onResume();

	}


	@Override
	protected void onRestart() {
		super.onRestart();

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	private void loadBgImages() {
		TiledTextureRegion bgreg = listTR.get(10);
		if (gameBg[0] != null) {
			gameBg[0] = null;
		}
		if (gameBg[1] != null) {
			gameBg[1] = null;
		}
		if (introBg != null) {
			introBg = null;
		}
		if (sparkSpr != null) {
			sparkSpr = null;
		}
		if (introChar != null) {
			introChar = null;
		}
		introBg = new AnimatedSprite(0, 0, listTR.get(44));
		introChar = new AnimatedSprite(0, 0, listTR.get(45));
		sparkSpr = new AnimatedSprite(0, 0, listTR.get(13));
		gameBg[0] = new AnimatedSprite(0, 0, bgreg.clone());
		gameBg[1] = new AnimatedSprite(gameBg[0].getWidth() - 5, 0,
				bgreg.clone());
		if (fireBg[0] != null) {
			fireBg[0] = null;
		}
		fireBg[0] = new AnimatedSprite(0, 0, listTR.get(14));
		if (fireBg[1] != null) {
			fireBg[1] = null;
		}
		fireBg[1] = new AnimatedSprite(0, 0, listTR.get(14));
		if (waterBg != null) {
			waterBg = null;
		}
		waterBg = new AnimatedSprite(0, 0, listTR.get(4));
		if (levelNo == 1 && introVis == false) {
			introBg.setPosition(0, 0);
			introChar.setPosition(168, 367 - introChar.getHeight());
			gameBg[0].setPosition(introBg.getWidth() - 5, 0);
			gameBg[1].setPosition(gameBg[0].getX() + gameBg[0].getWidth() - 5,
					0);
			introBg.setVisible(true);
			introChar.setVisible(true);
			sparkSpr.setVisible(true);
			mDigitalOnScreenControl.getControlBase().setAlpha(0);
			mDigitalOnScreenControl.getControlKnob().setAlpha(0);
			fireBg[0].setPosition(CAMERA_WIDTH, CAMERA_HEIGHT - fireBg[0].getHeight());
			fireBg[1].setPosition(CAMERA_WIDTH + fireBg[0].getWidth(),
					CAMERA_HEIGHT - fireBg[0].getHeight());
			waterBg.setPosition(CAMERA_WIDTH, CAMERA_HEIGHT - waterBg.getHeight());
		} else {
			gameBg[0].setPosition(0, 0);
			gameBg[1].setPosition(gameBg[0].getX() + gameBg[0].getWidth() - 5,
					0);
			introBg.setVisible(false);
			sparkSpr.setVisible(false);
			introChar.setVisible(false);
			mDigitalOnScreenControl.getControlBase().setAlpha(1);
			mDigitalOnScreenControl.getControlKnob().setAlpha(1);
			fireBg[0].setPosition(0, CAMERA_HEIGHT - fireBg[0].getHeight());
			fireBg[1].setPosition(fireBg[0].getWidth(), CAMERA_HEIGHT
					- fireBg[0].getHeight());
			waterBg.setPosition(0, CAMERA_HEIGHT - waterBg.getHeight());
		}

		if (player_JumpSpr != null) {
			if (player_JumpSpr.isAnimationRunning())
				player_JumpSpr.stopAnimation();
			player_JumpSpr = null;
		}
		player_JumpSpr = new PixelPerfectAnimatedSprite(0, 0,
				listLevels.get(40));
		for (int i = 0; i < arrows_Spr.length; i++) {
			PixelPerfectTiledTextureRegion ar1Reg = listLevels.get(2);
			arrows_Spr[i] = null;
			arrows_Spr[i] = new PixelPerfectAnimatedSprite(0, 0, ar1Reg);
			PixelPerfectTiledTextureRegion ar2Reg = listLevels.get(28);
			enemyArrows_Spr[i] = null;
			enemyArrows_Spr[i] = new PixelPerfectAnimatedSprite(0, 0, ar2Reg);
		}
		if (player_Head != null) {
			player_Head = null;
		}
		player_Head = new PixelPerfectAnimatedSprite(0, 0, listLevels.get(38));
		for (int i = 0; i < hurdels_Static.length; i++) {
			PixelPerfectTiledTextureRegion hdReg = listLevels.get(19);
			hurdels_Static[i] = null;
			hurdels_Static[i] = new PixelPerfectAnimatedSprite(0, 0, hdReg);
			hurdels_Static[i].setVisible(false);
		}

		if (player_Spr != null) {

			player_Spr = null;
		}
		player_Spr = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(10));
		player_Spr.setPosition(0, 240);
	}


	private void loadplayerImages() {
		stopAllAnimations();
		TiledTextureRegion lifebar = listTR.get(12);
		TiledTextureRegion blockbar = listTR.get(15);
		pLife_box.setSize(2 * playerLife, lifebar.getHeight());
		pBlocks_Num.setSize(2 * playerLife, blockbar.getHeight());
		for (int i = 0; i < d_lifeRect.length; i++) {
			if (d_lifeRect[i] != null) {

				d_lifeRect[i].setVisible(false);
			}
		}
		if (levelNo == 1 && introVis == false) {
			introBg.setPosition(0, 0);
			introChar.setPosition(168, 367 - introChar.getHeight());
			gameBg[0].setPosition(introBg.getWidth() - 5, 0);
			gameBg[1].setPosition(gameBg[0].getX() + gameBg[0].getWidth() - 5,
					0);
			introBg.setVisible(true);
			introChar.setVisible(true);
			sparkSpr.setVisible(true);
			mDigitalOnScreenControl.getControlBase().setAlpha(0);
			mDigitalOnScreenControl.getControlKnob().setAlpha(0);
			fireBg[0].setPosition(CAMERA_WIDTH, CAMERA_HEIGHT - fireBg[0].getHeight());
			fireBg[1].setPosition(CAMERA_WIDTH + fireBg[0].getWidth(),
					CAMERA_HEIGHT - fireBg[0].getHeight());
			waterBg.setPosition(CAMERA_WIDTH, CAMERA_HEIGHT - waterBg.getHeight());
		} else {
			gameBg[0].setPosition(0, 0);
			gameBg[1].setPosition(gameBg[0].getX() + gameBg[0].getWidth() - 5,
					0);
			introBg.setVisible(false);
			introChar.setVisible(false);
			sparkSpr.setVisible(false);
			if (introChar.isAnimationRunning())
				introChar.stopAnimation();
			mDigitalOnScreenControl.getControlBase().setAlpha(1);
			mDigitalOnScreenControl.getControlKnob().setAlpha(1);
			fireBg[0].setPosition(0, CAMERA_HEIGHT - fireBg[0].getHeight());
			fireBg[1].setPosition(fireBg[0].getWidth(), CAMERA_HEIGHT
					- fireBg[0].getHeight());
			waterBg.setPosition(0, CAMERA_HEIGHT - waterBg.getHeight());
		}
		if (player_Spr != null) {
			if (player_Spr.isAnimationRunning())
				player_Spr.stopAnimation();
			player_Spr.setCurrentTileIndex(0);

		}
		player_Spr.setPosition(0, 240);
		player_JumpSpr.setPosition(0, 240);
		for (int i = 0; i < hurdels_Static.length; i++) {
			hurdels_Static[i].setVisible(false);
		}
		sprInit();
		loadEnemies();
	}


	// Reloads the level and swaps the level's sprites into the game scene's top layer,
	// addressing entities by offsets counted back from the end of the layer.
	private void removeScene() {
		loadLevel(levelNo);
		int i;
		PixelPerfectTiledTextureRegion region;
		Num_Blck = -1;
		for (i = 0; i < block_Spr.length; i++) {
			region = listLevels.get(17);

			block_GrassSpr[i].setVisible(false);
			blockReg = block_NumReg[i];

			if (blockReg == 101) {
				blockReg = min_random[0]
						+ Math.abs(random.nextInt(max_random[0]));
			} else if (blockReg == 102) {
				blockReg = min_random[1]
						+ Math.abs(random.nextInt(max_random[1]));

			} else if (blockReg == 103) {
				blockReg = min_random[2]
						+ Math.abs(random.nextInt(max_random[2]));
			}

			int replceGrassNum = replce_Entity + (enemyArrows_Spr.length * 2)
					+ hurdels_Spr.length + block_Spr.length
					+ (block_GrassSpr.length - i);
			int grassNum;
			if (blockReg == 6 && blockReg == 6) {
				grassNum = 32;
				block_GrassSpr[i] = replaceSprites(block_GrassSpr[i],
						replceGrassNum, grassNum);
				block_GrassSpr[i].setVisible(true);
			}

			if (blockReg == 15) {
				grassNum = 17;
				region = listLevels.get(grassNum);
				block_GrassSpr[i] = replaceSprites(block_GrassSpr[i],
						replceGrassNum, grassNum);
				block_GrassSpr[i].setVisible(true);

			} else if (blockReg == 16) {
				grassNum = 18;
				region = listLevels.get(grassNum);
				block_GrassSpr[i] = replaceSprites(block_GrassSpr[i],
						replceGrassNum, grassNum);
				block_GrassSpr[i].setVisible(true);
			}
			int replceBlockNum = replce_Entity + (enemyArrows_Spr.length * 2)
					+ hurdels_Spr.length + (block_Spr.length - i);
			block_Spr[i] = replaceSprites(block_Spr[i], replceBlockNum, blockReg);
			int replceHudNum = replce_Entity + (enemyArrows_Spr.length * 2)
					+ (hurdels_Spr.length - i);
			hurdels_Spr[i] = replaceSprites(hurdels_Spr[i], replceHudNum, 20);

			hurdels_Spr[i].setVisible(false);
			Num_Blck++;
		}

		int replceFinalEnemNum = replce_Entity + (enemyArrows_Spr.length * 2)
				+ hurdels_Spr.length + (block_Spr.length * 2)
				+ normal_Enemies.length + jump_Support.length + 3;
		bigFinal_enemy = replaceSprites(bigFinal_enemy, replceFinalEnemNum,
				Constant.lastenemy_reg[levelNo]);
		bigFinal_enemy.setVisible(false);
		for (i = 0; i < bird_Enemies.length; i++) {
			bird_Enemies[i] = replaceSprites(bird_Enemies[i], (replce_Entity
					- 1 - i), 22);

		}
		int drect = 26;
		staticTop_Hlife[0] = 1;
		staticTop_Hlife[1] = 1;
		staticTop_Hlife[2] = 1;
		if (levelNo >= 3) {
			staticTop_Hlife[0] = 5;
			staticTop_Hlife[1] = 5;
			staticTop_Hlife[2] = 5;
			drect = 49;
		}
		int replceDrect = drop_Enemies.length + replceFinalEnemNum
				+ (normal_Enemies.length * 5) + hurdels_Static.length + 11;

		d_lifeRect[0] = replaceSprites_1(d_lifeRect[0],
				d_lifeRect.length + 0 + replceDrect, drect);
		d_lifeRect[0].setVisible(false);
		d_lifeRect[1] = replaceSprites_1(d_lifeRect[1],
				d_lifeRect.length - 1 + replceDrect, drect);
		d_lifeRect[1].setVisible(false);
		d_lifeRect[2] = replaceSprites_1(d_lifeRect[2],
				d_lifeRect.length - 2 + replceDrect, drect);
		d_lifeRect[2].setVisible(false);

		int replceHeadNum = drop_Enemies.length + replceFinalEnemNum
				+ (normal_Enemies.length * 5) + hurdels_Static.length + 3 + 1;
		int headTile = 38;
		if (levelNo == 2) {
			headTile = 45;
		} else if (levelNo == 3) {
			headTile = 69;
		} else if (levelNo == 4) {
			headTile = 71;
		} else if (levelNo == 5) {
			headTile = 74;
		}
		player_Head = replaceSprites(player_Head, replceHeadNum, headTile);
		for (i = 0; i < enemyArrows_Spr.length; i++) {
			int replceEneArr = replce_Entity + (enemyArrows_Spr.length - i);
			enemyArrows_Spr[i] = replaceSprites(enemyArrows_Spr[i],
					replceEneArr, 28);

		}
		int staticReplace = drop_Enemies.length + replceFinalEnemNum
				+ (normal_Enemies.length * 5);
		int staticTile = 19;
		if (levelNo == 3 || levelNo == 4) {
			staticTile = 50;
		} else if (levelNo == 5) {
			staticTile = 65;
		}
		hurdels_Static[0] = replaceSprites_1(hurdels_Static[0], staticReplace
				- (hurdels_Static.length + 0), staticTile);
		hurdels_Static[1] = replaceSprites_1(hurdels_Static[1], staticReplace
				- (hurdels_Static.length - 1), staticTile);
		hurdels_Static[2] = replaceSprites_1(hurdels_Static[2], staticReplace
				- (hurdels_Static.length - 2), staticTile);

		if (update_ArrowSpr != null) {
			TiledTextureRegion updateReg = listTR.get(23);
			if (levelNo == 2) {
				updateReg = listTR.get(31);
			} else if (levelNo == 3) {
				updateReg = listTR.get(32);
			} else if (levelNo == 4) {
				updateReg = listTR.get(42);
			} else if (levelNo == 5) {
				updateReg = listTR.get(53);
			}
			update_ArrowSpr = new AnimatedSprite(0, 0, updateReg.clone());
			gameScene.getTopLayer().replaceEntity(
					gameScene.getTopLayer().getEntityCount() - replce_Entity,
					update_ArrowSpr);
			update_ArrowSpr.setVisible(false);
		}
		int tileNum = 57;
		if (levelNo == 5) {
			tileNum = 67;
		}
		int replceNo = replce_Entity + (arrows_Spr.length * 2)
				+ hurdels_Spr.length + (block_Spr.length * 2)
				+ normal_Enemies.length + jump_Support.length + 2;
		level4Attack = replaceSprites(level4Attack, replceNo, tileNum);
		int switchReplace = replceNo + 1 + drop_Enemies.length
				+ (normal_Enemies.length * 5) + hurdels_Static.length + 2;
		TiledTextureRegion switchReg = listTR.get(25);
		Block_Switch = new AnimatedSprite(0, 0, switchReg.clone());
		gameScene.getTopLayer().replaceEntity(
				gameScene.getTopLayer().getEntityCount() - switchReplace,
				Block_Switch);
		Block_Switch.setVisible(false);
		for (i = 0; i < arrows_Spr.length; i++) {
			tileNum = 2;
			if (levelNo == 3) {
				tileNum = 70;
			} else if (levelNo == 4 || levelNo == 5) {
				tileNum = 73;
			}
			arrows_Spr[i] = replaceSprites(arrows_Spr[i], replce_Entity
					+ enemyArrows_Spr.length + (arrows_Spr.length - i), tileNum);
		}

		level4Attack.setVisible(false);
		TiledTextureRegion popUpArrowreg = listTR.get(51);
		if (levelNo == 1) {
			popUpArrowreg = listTR.get(52);
		} else if (levelNo == 2) {
			popUpArrowreg = listTR.get(51);
		} else if (levelNo == 5) {
			popUpArrowreg = listTR.get(52);
		}
		popupArrow = new AnimatedSprite(0, 0, popUpArrowreg.clone());
		gameScene.getTopLayer().replaceEntity(
				gameScene.getTopLayer().getEntityCount() - 1, popupArrow);
	}


	// ===========================================================
	// Methods
	// ===========================================================
	private void sprInit() {

		bigFinal_enemy.setVisible(false);
		level4Attack.setVisible(false);
		level4Enemy.setVisible(false);
		int levelGap1 = 0;
		int levelGap2 = 0;

		if (levelNo == 2) {
			levelGap1 = Constant.level2Gap[0];
			levelGap2 = Constant.level2Gap[1];
		} else if (levelNo == 3) {
			levelGap1 = Constant.level3Gap[0];
			levelGap2 = Constant.level3Gap[1];
		}

		else if (levelNo == 4) {
			levelGap1 = Constant.level4Gap[0];
			levelGap2 = Constant.level4Gap[1];
		} else if (levelNo == 5) {
			levelGap1 = Constant.level5Gap[0];
			levelGap2 = Constant.level5Gap[1];
		}

		block_Spr[0].setPosition(0, (CAMERA_HEIGHT - block_Spr[0].getHeight()));
		block_Spr[1].setPosition((block_Spr[0].getWidth() + (levelGap1)),
				(CAMERA_HEIGHT - block_Spr[1].getHeight()));
		block_Spr[2].setPosition(block_Spr[1].getX()
				+ block_Spr[1].getWidth() + levelGap2, CAMERA_HEIGHT
				- block_Spr[2].getHeight());
		if (levelNo == 3) {

			block_Spr[2].setPosition(block_Spr[2].getX(), block_Spr[1].getY()
					- 1 * block_Spr[2].getHeight());
		}

		if (levelNo == 4) {
			block_Spr[1].setPosition(block_Spr[1].getX(), block_Spr[0].getY());
			block_Spr[2].setPosition(block_Spr[2].getX(), block_Spr[1].getY()
					- 1 * block_Spr[2].getHeight());

		}
		if (levelNo == 5) {
			block_Spr[1].setPosition(block_Spr[1].getX(), block_Spr[0].getY());
			block_Spr[2].setPosition(block_Spr[2].getX(), block_Spr[1].getY()
					- 1 * block_Spr[2].getHeight());

		}

		block_GrassSpr[0].setPosition(block_Spr[0].getX()
				+ block_Spr[0].getWidth() / 2 - block_GrassSpr[0].getWidth()
				/ 2, CAMERA_HEIGHT - block_GrassSpr[0].getHeight());
		block_GrassSpr[1].setPosition(block_Spr[1].getX()
				+ block_Spr[1].getWidth() / 2 - block_GrassSpr[1].getWidth()
				/ 2, CAMERA_HEIGHT - block_GrassSpr[1].getHeight());
		block_GrassSpr[2].setPosition(block_Spr[2].getX()
				+ block_Spr[2].getWidth() / 2 - block_GrassSpr[2].getWidth()
				/ 2, CAMERA_HEIGHT - block_GrassSpr[2].getHeight());
		hurdels_Spr[0].setPosition(0 - hurdels_Spr[0].getWidth() / 2,
				CAMERA_HEIGHT - hurdels_Spr[0].getHeight());
		hurdels_Spr[1].setPosition(block_Spr[1].getX()
				- hurdels_Spr[1].getWidth() / 2, CAMERA_HEIGHT
				- hurdels_Spr[1].getHeight());
		hurdels_Spr[2].setPosition(block_Spr[2].getX()
				- hurdels_Spr[2].getWidth() / 2, CAMERA_HEIGHT
				- hurdels_Spr[2].getHeight());

		base_Rect.setPosition(100, block_Spr[0].getY()
				- base_Rect.getHeight());
		baseB_Rect.setPosition(100 - baseB_Rect.getWidth(), block_Spr[0].getY()
				- base_Rect.getHeight());
		base_Center.setPosition(50, base_Rect.getY() - base_Rect.getHeight());
		base_Top.setPosition(50, base_Center.getY() - base_Center.getHeight());
		base_Rect.setVisible(false);
		baseB_Rect.setVisible(false);
		base_Center.setVisible(false);
		base_Top.setVisible(false);

		if (levelNo == 2) {
			Block_HurdNum = 1;

			Block_Switch.setPosition(block_Spr[1].getX() + 200,
					(block_Spr[1].getY() - Block_Switch.getHeight() + 18));
			Block_Switch.setVisible(true);
			Block_Hurd.setVisible(false);
			Dust_Ani.setVisible(false);
		} else if (levelNo == 4) {
			Block_HurdNum = 0;
			Block_Switch.setPosition(block_Spr[0].getX() + 200,
					(block_Spr[0].getY() - Block_Switch.getHeight() + 18));
			Block_Switch.setVisible(true);
			Block_Hurd.setVisible(false);
			Dust_Ani.setVisible(false);

		} else {
			Block_Switch.setVisible(false);
			Block_Hurd.setVisible(false);
			Dust_Ani.setVisible(false);
		}
		for (int i = 0; i < water_Ani1.length; i++) {
			water_Ani1[i].setVisible(false);
			water_Ani2[i].setVisible(false);

		}
		d_lifeRect[0].setVisible(false);
		d_lifeRect[1].setVisible(false);
		d_lifeRect[2].setVisible(false);
	}


	private void loadEnemies() {

		for (int i = 0; i < normal_Enemies.length; i++) {
			normal_Enemies[i].setVisible(false);
			normal_Base[i].setVisible(false);
			normal_BaseBack[i].setVisible(false);
			normal_Center[i].setVisible(false);
			normal_Top[i].setVisible(false);
			normal_Blast[i].setVisible(false);
		}

		for (int i = 0; i < jump_Support.length; i++) {
			jump_Support[i].setVisible(false);
		}

		for (int i = 0; i < drop_Enemies.length; i++) {
			drop_Enemies[i].setVisible(false);
			d_lifeRect[i].setVisible(false);
			if (levelNo != 3) {
				d_lifeRect[i].setColor(0, 100, 0);
			}

		}

		bigFinal_enemy.setVisible(false);
		finalBg_enemy.setVisible(false);

		PixelPerfectTiledTextureRegion birdreg = listLevels.get(22);
		for (int i = 0; i < bird_Enemies.length; i++) {
			bird_Enemies[i].setPosition(
					birdreg.getWidth() / 10 * i + CAMERA_WIDTH,
					(0 - (birdreg.getHeight() * i / 2)));
			bird_Enemies[i].setVisible(false);
		}
		block_Blast.setVisible(false);
		if (levelNo == 3) {
			if (hurdels_Static[0] != null) {
				hurdels_Static[0].setPosition(block_Spr[1].getX()
						+ block_Spr[1].getWidth() - hurdels_Static[0].getWidth(),
						(block_Spr[1].getY() - hurdels_Static[0].getHeight()));
				hurdels_Static[0].setVisible(true);

			}
		}

	}


	private void loadblocks() {
		Num_Blck = -1;

		for (int i = 0; i < block_Spr.length; i++) {
			PixelPerfectTiledTextureRegion grassReg = listLevels.get(17);
			block_GrassSpr[i] = null;
			block_GrassSpr[i] = new PixelPerfectAnimatedSprite(0, CAMERA_HEIGHT - grassReg.getHeight(), grassReg);
			block_GrassSpr[i].setVisible(false);

			blockReg = block_NumReg[i];
			// Codes 101 to 103 pick a random block from the matching range
			if (blockReg == 101) {
				blockReg = Math.abs(random.nextInt(max_random[0])) + min_random[0];
			} else if (blockReg == 102) {
				blockReg = Math.abs(random.nextInt(max_random[1])) + min_random[1];
			} else if (blockReg == 103) {
				blockReg = Math.abs(random.nextInt(max_random[2])) + min_random[2];
			}
			int grassNum;

			if (blockReg == 6 && blockReg == 6) {
				grassNum = 32;
				int replceGrassNum = replce_Entity + arrows_Spr.length * 2 + block_Spr.length + hurdels_Spr.length + (block_GrassSpr.length - i);
				block_GrassSpr[i] = replaceSprites(block_GrassSpr[i], replceGrassNum, grassNum);
				block_GrassSpr[i].setVisible(true);
			}

			if (blockReg == 15) {
				grassNum = 17;
				block_GrassSpr[i] = null;
				PixelPerfectTiledTextureRegion grassReg1 = listLevels.get(grassNum);
				block_GrassSpr[i] = new PixelPerfectAnimatedSprite(0, CAMERA_HEIGHT - grassReg1.getHeight(), grassReg1);
				block_GrassSpr[i].setVisible(true);
			} else if (blockReg == 16) {
				grassNum = 18;
				block_GrassSpr[i] = null;
				PixelPerfectTiledTextureRegion grassReg1 = listLevels.get(grassNum);
				block_GrassSpr[i] = new PixelPerfectAnimatedSprite(0, CAMERA_HEIGHT - grassReg1.getHeight(), grassReg1);
				block_GrassSpr[i].setVisible(true);
			}

			PixelPerfectTiledTextureRegion bReg = listLevels.get(blockReg);
			block_Spr[i] = null;
			block_Spr[i] = new PixelPerfectAnimatedSprite(0, CAMERA_HEIGHT - bReg.getHeight(), bReg);

			PixelPerfectTiledTextureRegion hurdleReg = listLevels.get(20);
			hurdels_Spr[i] = null;
			hurdels_Spr[i] = new PixelPerfectAnimatedSprite(0, CAMERA_HEIGHT - hurdleReg.getHeight(), hurdleReg);
			hurdels_Spr[i].setVisible(false);
			Num_Blck++;
		}

		int levelGap1 = 0;
		int levelGap2 = 0;
		switch (levelNo) {
			case 2:
				levelGap1 = Constant.level2Gap[0];
				levelGap2 = Constant.level2Gap[1];
				break;
			case 3:
				levelGap1 = Constant.level3Gap[0];
				levelGap2 = Constant.level3Gap[1];
				break;
			case 4:
				levelGap1 = Constant.level4Gap[0];
				levelGap2 = Constant.level4Gap[1];
				break;
			case 5:
				levelGap1 = Constant.level5Gap[0];
				levelGap2 = Constant.level5Gap[1];
				break;
		}

		block_Spr[0].setPosition(0, block_Spr[0].getY());
		block_Spr[1].setPosition((block_Spr[0].getWidth() + (levelGap1)), block_Spr[1].getY());
		block_Spr[2].setPosition(block_Spr[1].getX() + block_Spr[1].getWidth() + levelGap2, block_Spr[2].getY());

		block_GrassSpr[0].setPosition(block_Spr[0].getX()
				+ block_Spr[0].getWidth() / 2 - block_GrassSpr[0].getWidth()
				/ 2, CAMERA_HEIGHT - block_GrassSpr[0].getHeight());
		block_GrassSpr[1].setPosition(block_Spr[1].getX()
				+ block_Spr[1].getWidth() / 2 - block_GrassSpr[1].getWidth()
				/ 2, CAMERA_HEIGHT - block_GrassSpr[1].getHeight());
		block_GrassSpr[2].setPosition(block_Spr[2].getX()
				+ block_Spr[2].getWidth() / 2 - block_GrassSpr[2].getWidth()
				/ 2, CAMERA_HEIGHT - block_GrassSpr[2].getHeight());
		hurdels_Spr[0].setPosition(0 - hurdels_Spr[0].getWidth() / 2,
				CAMERA_HEIGHT - hurdels_Spr[0].getHeight());
		hurdels_Spr[1].setPosition(block_Spr[1].getX()
				- hurdels_Spr[1].getWidth() / 2, CAMERA_HEIGHT
				- hurdels_Spr[1].getHeight());
		hurdels_Spr[2].setPosition(block_Spr[2].getX()
				- hurdels_Spr[2].getWidth() / 2, CAMERA_HEIGHT
				- hurdels_Spr[2].getHeight());

		base_Rect.setPosition(100, block_Spr[0].getY() - base_Rect.getHeight());
		baseB_Rect.setPosition(100 - baseB_Rect.getWidth(), block_Spr[0].getY() - base_Rect.getHeight());
		base_Center.setPosition(50, base_Rect.getY() - base_Rect.getHeight());
		base_Top.setPosition(50, base_Center.getY() - base_Center.getHeight());
		base_Rect.setVisible(false);
		baseB_Rect.setVisible(false);
		base_Center.setVisible(false);
		base_Top.setVisible(false);

	}



	private void init() {
		lastBlock = 0;
		Num_BlckCross = 0;

		pearl_Count = 0;
		shield_Count = 0;
		dropEnmy_life[0] = 5;
		dropEnmy_life[1] = 5;
		dropEnmy_life[2] = 5;

		shieldActive = false;
		popUpBool = false;
		if (popupArrow != null) {
			if (popupArrow.isAnimationRunning()) {
				popupArrow.stopAnimation();
			}
			popupArrow.setVisible(false);
		}

		playerLife = Constant.player_Life;
		for (int i = 0; i < birdMoveDown.length; i++) {
			birdMoveDown[i] = true;

		}

		// Setting sprite positions to initial level position
		loadplayerImages();
		for (int i = 0; i < arrows_Spr.length; i++) {
			if (arrows_Spr[i] != null)
				arrows_Spr[i].setVisible(false);
			if (enemyArrows_Spr[i] != null)
				enemyArrows_Spr[i].setVisible(false);
		}

		for (int i = 0; i < pearl_Spr.length; i++) {
			if (pearl_Spr[i] != null)
				pearl_Spr[i].setVisible(false);
		}

		if (heart_Spr != null)
			heart_Spr.setVisible(false);
		shieldActive = false;
		if (shield_Spr != null)
			shield_Spr.setVisible(false);

		if (shield_Count >= 1) {
			gameScene.registerTouchArea(shield_Button);
			shield_Button.setVisible(true);
		} else {
			gameScene.unregisterTouchArea(shield_Button);
			shield_Button.setVisible(false);
		}

		if (shield_rect != null) {
			if ((pearl_Count > 0 || shield_Count > 0)) {
				shield_rect.setWidth(pearl_Count * 30);
				shield_rect.setPosition(129, 54);
				shield_rect.setVisible(true);
			} else {
				shield_rect.setWidth(pearl_Count * 30);
				shield_rect.setVisible(false);
			}
		}

		if (!mDigitalOnScreenControl.isVisible()) {
			mDigitalOnScreenControl.getControlBase().setAlpha(1f);
			mDigitalOnScreenControl.getControlKnob().setAlpha(1f);
			mDigitalOnScreenControl.setVisible(true);
		}

		if (layoutBar != null)
			layoutBar.setVisible(true);
		if (shield_Fill != null)
			shield_Fill.setVisible(true);
		if (shield_rect != null)
			shield_rect.setVisible(true);
		if (pLife_box != null)
			pLife_box.setVisible(true);
		if (pBlocks_Num != null)
			pBlocks_Num.setVisible(true);
		if (pBlocks_NumDot != null)
			pBlocks_NumDot.setVisible(true);
		if (LevelText != null)
			LevelText.setVisible(true);
		if (LevelNumText != null)
			LevelNumText.setVisible(true);
		if (inGamePause != null)
			inGamePause.setVisible(true);

		stop_Move = false;
		tryAgainBool = false;
		levelDone = false;
		if (escBox != null)
			escBox.setVisible(false);
		if (levelNo == 5) {
			finalEnemy_life = 30;
		} else {
			finalEnemy_life = 25;
		}
	}


	public void runGame() {
			if(isLoaded){
				if(pLife_box!=null){
					BigDecimal initialValue=BigDecimal.valueOf(pLife_box.getTextureRegion().getWidth());
					BigDecimal divider=BigDecimal.valueOf(Constant.player_Life);
					float lifeWidth=initialValue.divide(divider,2,RoundingMode.HALF_UP).floatValue();
					
					pLife_box.setWidth(playerLife*lifeWidth);
					pLife_box.setPosition(90.0f-2,7.0f);
				}
				if(pBlocks_Num!=null){
					BigDecimal initialValue=BigDecimal.valueOf(pBlocks_Num.getTextureRegion().getWidth());
					BigDecimal divider=BigDecimal.valueOf(max_Block-1);
					float blockWidth=initialValue.divide(divider,2,RoundingMode.HALF_UP).floatValue();
					
					pBlocks_Num.setWidth(Num_BlckCross*blockWidth);
					pBlocks_Num.setPosition(290.0f, 18.0f-pBlocks_Num.getHeight()/2.0f);
					
					if(pBlocks_NumDot!=null){
						pBlocks_NumDot.setPosition(pBlocks_Num.getX()+
								pBlocks_Num.getWidth()-pBlocks_NumDot.getWidth()/2.0f, 
								19.0f-pBlocks_NumDot.getHeight()/2.0f);
					}
				}
				if(escBox != null && escBox.isVisible() && escBox.getX() <  player_Spr.getX()){
					escBox.setVisible(false);
				}
				
				if(!tryAgainBool && !levelDone){
					if(shield_Count >= 1 && !shield_Button.isVisible()){
						gameScene.registerTouchArea(shield_Button);
						shield_Button.setVisible(true);
					}
					if(shield_rect != null){
						if(pearl_Count > 0 || shieldActive || shield_Count > 0){
							if(!shieldActive){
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
					LevelText.setPosition(742-LevelText.getWidth(), 18-LevelText.getHeight()/2);
					if(Constant.lang.equals("ar")){
						LevelText.setPosition(720-LevelText.getWidth(), 18-LevelText.getHeight()/2);
					}
					LevelNumText.setPosition(776-LevelNumText.getWidth()/2, 18-LevelNumText.getHeight()/2);
					LevelNumText.setText(""+levelNo);
					bgMusicPlay();
					
					popupSet();
					if(!introBg.isVisible() && !popUpBool){
						if(Num_Blck >= max_Block/2){
							seethaEntry();
						}
						
						player_Controls();
						movingEsc();
						moveArrows();
						/*----Normal Enemies Logic----*/
						for(int j=0;j<normal_Enemies.length;j++){
							if(normal_Enemies[j]!=null && normal_Enemies[j].isVisible() && player_Spr.collidesWith(normal_Enemies[j])){
								if(!shieldActive){
									playerEnemyColMusicPlay();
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
							if(update_ArrowSpr.getAlpha() < 1.0f){
								update_ArrowSpr.setAlpha(update_ArrowSpr.getAlpha()-0.01f);
								if(update_ArrowSpr.getAlpha() < 0.1f){
									update_ArrowSpr.setVisible(false);
									levelDone = true;
								}
								player_Head.setPosition(player_Spr.getX()+Constant.player_headX, player_Spr.getY()+Constant.headYpos[levelNo-1]);
								player_Head.setVisible(true);
								player_Spr.setCurrentTileIndex(Constant.player_staticTile);
								player_Spr.setVisible(true);
							}
							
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
						if(introChar.getY() < 0 || introChar.getX() >CAMERA_WIDTH){
							introChar.setVisible(false);
							if(introChar.isAnimationRunning()){
								introChar.stopAnimation();
							}
						}
						for(int i=0;i<gameBg.length;i++){
							gameBg[i].setPosition(gameBg[i].getX()-introspeed, gameBg[i].getY());
							if(gameBg[i].getX() <= -(gameBg[i].getTextureRegion().getWidth()-5)){
								gameBg[i].setPosition(gameBg[i].getWidth()-introspeed, gameBg[i].getY());
							}
						}
						player_Head.setVisible(false);
						player_JumpSpr.setVisible(false);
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
								base_Rect.setPosition(base_Rect.getX()+0.5f, block_Spr[0].getY()-base_Rect.getHeight());
							}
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
							gameTime+=0.2f;
							update_ArrowSpr.setPosition(0, 0);
							if(gameTime > 30){
								update_ArrowSpr.setVisible(false);
							}
						}
					}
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

	private void popupSet() {
		if(levelNo == 1 && Num_BlckCross == 0){
			if(Constant.popUpInt[4] == 0){
				if(popupArrow.isVisible()){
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
				gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-1,popupArrow);
			}
			popupArrow.setPosition(shield_Button.getX()+shield_Button.getWidth()/2-popupArrow.getWidth()/2,
					shield_Button.getY()+shield_Button.getHeight()/2-popupArrow.getHeight()/2);
			popupArrow.setVisible(true);
		}
		if(levelNo == 1){
			if(Num_BlckCross == 0 && player_Spr.getX()+player_Spr.getWidth() >= block_Spr[1].getX()-50 
					&& Constant.popUpInt[2] == 0){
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
				stopAllAnimations();
				popUpBool = true;
				popupArrow.setPosition(popupArrow.getX(), popupArrow.getY()-1);
				if(popupArrow.getY() <= 320){
					popupArrow.setPosition(-5, 360);
				}
				popupArrow.setVisible(true);
			}
			if(Num_Blck <= 3 && (bird_Enemies[0].isVisible() && bird_Enemies[0].getX() < CAMERA_WIDTH || Num_BlckCross==1)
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
				stopAllAnimations();
				popUpBool = true;
			}
			if(Num_BlckCross >= 10){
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
						stopAllAnimations();
						popUpBool = true;
					}
					popupArrow.setPosition(popupArrow.getX(), popupArrow.getY()+1);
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

	private void checkSaveMe() {
		/**   Saving Life Logic  **/
		tryAgainBool = true;
		if(player_Spr.isAnimationRunning()){
			player_Spr.stopAnimation();
		}
	}

	
	private void dropObs(int i) {
		if (levelNo >=3) {
			if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && drop_Enemies[i].isAnimationRunning() && dropEnmy_life[i]<=0 && drop_Enemies[i].getWidth() != 57) {
				ObsBreak(i);
			}
			if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && ((player_Spr.isVisible() && (player_Spr.pixelPerfectCollidesWith(drop_Enemies[i])  ||  player_Head.pixelPerfectCollidesWith(drop_Enemies[i]) )) || (player_JumpSpr.isVisible() && player_JumpSpr.pixelPerfectCollidesWith(drop_Enemies[i]))) && !shieldActive) {
				drop_Enemies[i].setCurrentTileIndex(4);
				if (playerLife > 0) {
					playerLife -= Constant.reduceLife;
				}
				if (levelNo == 5 && Num_BlckCross == 6f) {
					playerLife = 0;
				}
				if (playerLife <=0) {
					playerDieSoundPlay();
					checkSaveMe();
				}
			} 
			if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && dropEnmy_life[i]>0 && drop_Enemies[i].getHeight() == 57) {
				if (player_Spr.pixelPerfectCollidesWith(drop_Enemies[i]) && dropEnmy_life[i]>0) {
					if (drop_Enemies[i].isAnimationRunning()) {
						drop_Enemies[i].stopAnimation();
					}
					// entity slot of this drop enemy, counted past all the other sprite groups
					int regVal =55,replcedropEne = replce_Entity+arrows_Spr.length+enemyArrows_Spr.length+hurdels_Spr.length+block_Spr.length+block_GrassSpr.length+normal_Enemies.length+jump_Support.length+3;
					replcedropEne+=(drop_Enemies.length-i);
					drop_Enemies[i] = replaceSprites(drop_Enemies[i], replcedropEne, regVal);
					if (!drop_Enemies[i].isAnimationRunning()) {
						drop_Enemies[i].animate(new long[] { 100, 100, 100,100,100 }, 0, 4, 0);	
					}
					d_lifeRect[i].nextTile();
					dropEnmy_life[i]=0;
					if (playerLife > 0) {
						playerLife -= 20*Constant.reduceLife;
					}
					if (playerLife <=0 && finalEnemy_life>0) {
						playerDieSoundPlay();
						checkSaveMe();
					}
				}
				if (player_Spr.getX()+player_Spr.getWidth()/2>=drop_Enemies[i].getX() && dropEnmy_life[i]>0) {
					drop_Enemies[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY()+8);
				}
			}
			if (d_lifeRect[i].isVisible() && d_lifeRect[i].getX()<CAMERA_WIDTH) {
				if (dropEnmy_life[i]>0) {
					d_lifeRect[i].setCurrentTileIndex(0);
				} else {
					d_lifeRect[i].setCurrentTileIndex(1);
				}
			}
			if (hurdels_Static[i]!=null) {
				if (levelNo != 5 && hurdels_Static[i].isVisible()) {
					if (staticTop_Hlife[i]>0) {
						if (!hurdels_Static[i].isAnimationRunning()) {
							hurdels_Static[i].animate(new long[] { 150, 150, 150,150, 150,150, 150,150, 150,150 }, 0, 9, 0);		
						}

					} else {
						if (!hurdels_Static[i].isAnimationRunning()) {
							hurdels_Static[i].setVisible(false);	
						}
					}
				}else{
					if (staticTop_Hlife[i]>0 && hurdels_Static[i].isVisible()) {
						if (hurdels_Static[i].getX()+hurdels_Static[i].getWidth()/4<CAMERA_WIDTH && !hurdels_Static[i].isAnimationRunning() && hurdels_Static[i].getCurrentTileIndex()==0) {
							hurdels_Static[i].animate(new long[] { 800, 800, 800,800,800, 200, 200,200,200,200 }, 0, 9, 0);
						} 
						if (hurdels_Static[i].getCurrentTileIndex() == 5) {
							bombBlastSoundPlay();
							
							// alpha below 1 starts the fade-out of the destroyed support
							jump_Support[destryTile[i]].setAlpha(0.95f);
							
							staticTop_Hlife[i]=0;
						}
					}
					if (hurdels_Static[i].getCurrentTileIndex()>=5 && hurdels_Static[i].getCurrentTileIndex()<10) {
						if (jump_Support[destryTile[i]].getAlpha()<1) {
							jump_Support[destryTile[i]].setAlpha(jump_Support[destryTile[i]].getAlpha()-0.1f);
							if (jump_Support[destryTile[i]].getAlpha()<0.05f) {
								jump_Support[destryTile[i]].setVisible(false);
							}
						}
					}
					if (!hurdels_Static[i].isAnimationRunning() && hurdels_Static[i].getCurrentTileIndex()==9) {
						hurdels_Static[i].setVisible(false);
					}
				}

			}
		}
		if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && drop_Enemies[i].getRotation() !=0 && dropEnmy_life[i] >=0) {
			drop_Enemies[i].setRotation(drop_Enemies[i].getRotation()-5);
		}
		if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && !drop_Enemies[i].isAnimationRunning() && dropEnmy_life[i]<=0) {
			drop_Enemies[i].setVisible(false);
		}
	}

	private void ObsBreak(int i) {
		drop_Enemies[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY()+10);
		if (drop_Enemies[i].getY()>CAMERA_HEIGHT) {
			drop_Enemies[i].setVisible(false);
		}
	}


	private void escInit() {
		
			if (levelNo == 3) {
				level2Esc(1, Constant.level3Gap[1], Constant.esc_reg1,2,0,2,0);

			}
			if (levelNo == 5) {
				destryTile[0]=0;
				level2Esc(1, Constant.level5Gap[1], Constant.esc_reg1,2,0,4,0);

			}

	}


	private void blockWayLogic(int blockNum) {
		if (player_Spr != null && player_Spr.isVisible()) {
			if (Block_Switch.isVisible() && !Block_Switch.isAnimationRunning()) {
					Block_Switch.animate(150);
			}else if(!Block_Switch.isVisible() && Block_Switch.isAnimationRunning()){
				Block_Switch.stopAnimation();
			}
			if (Block_Switch != null && base_Rect.collidesWith(Block_Switch) && Block_Switch.isVisible() && !Block_Hurd.isVisible()) {
				switchSoundPlay();
				Block_Hurd.setHeight(block_Spr[blockNum].getY());
				Block_Hurd.setPosition(Block_Switch.getX()+280, -Block_Hurd.getHeight());
				Block_Hurd.setVisible(true);

			}
		}
		if (Block_Hurd != null && Block_Hurd.isVisible() && ((player_Spr.collidesWith(Block_Hurd) || player_JumpSpr.collidesWith(Block_Hurd)))) {
			if (player_JumpSpr.isVisible()) {
				player_JumpSpr.setVisible(false);
			}
			if (!player_Spr.isVisible()) {
				player_Spr.setVisible(true);
			}
			playerLife=0;
			if (playerLife <=0) {
				playerDieSoundPlay();
				checkSaveMe();
			}
		}
		if (Block_Hurd != null && Block_Hurd.isVisible()){
			if ( Block_Hurd.getY() <block_Spr[blockNum].getY()-Block_Hurd.getHeight()) {
				Block_Hurd.setPosition(Block_Hurd.getX(), Block_Hurd.getY()+10);
				if (Block_Hurd.getY()>=block_Spr[blockNum].getY()-Block_Hurd.getHeight() && !Dust_Ani.isAnimationRunning()) {
					wallSoundPlay();
					Block_Hurd.setPosition(Block_Hurd.getX(), Block_Hurd.getY()-30);
					Dust_Ani.setPosition(Block_Hurd.getX()+Block_Hurd.getWidth()/2-Dust_Ani.getWidth()/2, block_Spr[blockNum].getY()-Dust_Ani.getHeight()/2);
					Dust_Ani.animate(new long[] { 50, 50, 50,50,50 }, 0, 4, 0);
					Dust_Ani.setVisible(true);
				}
			}
			if (!Dust_Ani.isAnimationRunning()) {
				Dust_Ani.setVisible(false);
			}
			if (player_Spr.collidesWith(Block_Hurd)) {
				stop_Move = true;
				uncheckKeyPressRight();
				upPressed = false;
			}
		}
	}


	private void pearlVis() {
		for (int i = 0; i < pearl_Spr.length; i++) {
			if (pearl_Spr[i]!=null && !pearl_Spr[i].isVisible()) {
				if (shield_Count<1 && !shieldActive) {
					pearl_Spr[i].setPosition(CAMERA_WIDTH+i*pearl_Spr[i].getWidth(), Math.abs(random.nextInt(50))+50);
					pearl_Spr[i].setAlpha(1);
					pearl_Spr[i].setVisible(true);
				}
				
				break;
			}
		}
	}

	private void heartVis() {
		
			if (heart_Spr!=null && !heart_Spr.isVisible()) {
					heart_Spr.setPosition(CAMERA_WIDTH+2*heart_Spr.getWidth(), Math.abs(random.nextInt(50))+50);
					heart_Spr.setAlpha(1);
					heart_Spr.setVisible(true);
			}
	}

	private void pearlGeneration() {		
		for (int i = 0; i < pearl_Spr.length; i++) {
			if (shield_Count >= 1) {
				pearl_Spr[i].setVisible(false);
			}
			if (pearl_Spr[i].isVisible()) {
				float angleRotation = pearl_Spr[i].getRotation()-0.5f;
				if (angleRotation <= 0) {
					angleRotation =360;
				}
				pearl_Spr[i].setRotation(angleRotation);
				// a collected pearl has alpha below 1 and fades out
				if (pearl_Spr[i].getAlpha()<1) {
					pearl_Spr[i].setAlpha(pearl_Spr[i].getAlpha()-0.01f);
					if (pearl_Spr[i].getAlpha()<0.1f) {
						pearl_Spr[i].setVisible(false);
					}
				}
				if (((player_Spr.isVisible() && (player_Spr.collidesWith(pearl_Spr[i]) || player_Head.collidesWith(pearl_Spr[i]))) || (player_JumpSpr.isVisible() && player_JumpSpr.collidesWith(pearl_Spr[i]))) && pearl_Spr[i].getAlpha()>=1) {
					pearl_Spr[i].setAlpha(0.9f);
					collectSoundPlay();
					pearl_Count+=1;
					if (pearl_Count>=3) {
						shield_Count = 1;
						gameScene.registerTouchArea(shield_Button);
						shield_Button.setVisible(true);
					}
				}
			}
		}
	}

	private void heartGeneration() {		
			if (heart_Spr.isVisible()) {
				if (!heart_Spr.isAnimationRunning()) {
					heart_Spr.animate(100);
				}
				if (heart_Spr.getAlpha()<1) {
					heart_Spr.setAlpha(heart_Spr.getAlpha()-0.01f);
					if (heart_Spr.getAlpha()<0.1f) {
						heart_Spr.setVisible(false);
					}
				}
			}
	}

	
	private void movingEsc() {
		for (int i = 0; i < jump_Support.length; i++) {
			if (jump_Support[i]!=null && jump_Support[i].isVisible()) {
				if (escReg[i] == Constant.esc_val[0]) {
					jump_Support[i].setWidth(jump_Support[i].getTextureRegion().getWidth());
					if (jump_Support[i].getY()>escMinhg[i] && escUp[i]) {
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()-1);
						if (jump_Support[i].getY()<=escMinhg[i]) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()+1);
						if (jump_Support[i].getY()>=escMaxhg[i]) {
							escUp[i] = true;
						}
					}
				} else if (escReg[i] == Constant.esc_val[1]){
					if (jump_Support[i].getWidth()<escMaxhg[i] && escUp[i]) {
						jump_Support[i].setWidth(jump_Support[i].getWidth()+2);
						jump_Support[i].setPosition(block_Spr[i].getX()-jump_Support[i].getWidth(), jump_Support[i].getY());
						if (jump_Support[i].getWidth()>=escMaxhg[i]) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setWidth(jump_Support[i].getWidth()-2);
						jump_Support[i].setPosition(block_Spr[i].getX()-jump_Support[i].getWidth(), jump_Support[i].getY());
						if (jump_Support[i].getWidth()<=escMinhg[i]) {
							escUp[i] = true;
						}
					}
					if (jump_Support[i].getX()<CAMERA_WIDTH) {
						escBox.setPosition(jump_Support[i].getX()+jump_Support[i].getWidth(), jump_Support[i].getY()+jump_Support[i].getHeight()/2-escBox.getHeight()/2);
						escBox.setVisible(true);
					}

				} else if (escReg[i] == Constant.esc_val[2]){
					jump_Support[i].setWidth(jump_Support[i].getTextureRegion().getWidth());
					float escSpeed =2;
					if (escMinhg[i]>0 && escUp[i]) {
						jump_Support[i].setPosition(jump_Support[i].getX()-escSpeed, jump_Support[i].getY());
						escMinhg[i]-=escSpeed;
						
						if (escMinhg[i]<=0) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setPosition(jump_Support[i].getX()+escSpeed, jump_Support[i].getY());
						escMinhg[i]+=escSpeed;
						if (base_Rect.collidesWith(jump_Support[i])) {
							moveSpeed = escSpeed;
							moveBlocks(escSpeed);
							base_Rect.setPosition(base_Rect.getX(), base_Rect.getY());
						}
						if (escMinhg[i]>=escMaxhg[i]) {
							escUp[i] = true;
						}
					}
				} else if (escReg[i] == Constant.esc_val[3]){
					if (jump_Support[i].getWidth()<escMaxhg[i] && escUp[i]) {
						if (jump_Support[i].getWidth()<escMaxhg[i]) {
							jump_Support[i].setWidth(jump_Support[i].getWidth()+2);
							jump_Support[i].setPosition(jump_Support[i].getX()-2, jump_Support[i].getY());

						}
						if (jump_Support[i].getWidth()>=escMaxhg[i]) {
							escUp[i] = false;
						}
					}
				}else if (escReg[i] == Constant.esc_val[5]) {
					jump_Support[i].setWidth(jump_Support[i].getTextureRegion().getWidth());
					if (levelNo == 5 && Num_BlckCross>=9) {
						if (jump_Support[i].getAlpha()<1) {
							jump_Support[i].setAlpha(jump_Support[i].getAlpha()-0.01f);
							if (jump_Support[i].getAlpha()<0.1f) {
								jump_Support[i].setVisible(false);
							}
						}
					}
					if (jump_Support[i].getY()>escMinhg[i] && escUp[i]) {
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()-0.1f);
						if (jump_Support[i].getY()<=escMinhg[i]) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()+0.1f);
						if (jump_Support[i].getY()>=escMaxhg[i]) {
							escUp[i] = true;
						}
					}
				} 
				if (jump_Support[i].isVisible() && (base_Rect.collidesWith(jump_Support[i]) || baseB_Rect.collidesWith(jump_Support[i]))) {
					base_Rect.setPosition(base_Rect.getX(), jump_Support[i].getY()-base_Rect.getHeight());
				}
			}
		}
		if (levelNo == 5) {
			for (int i = 0; i < water_Ani1.length; i++) {
				float waterMax = CAMERA_HEIGHT-hurdels_Spr[i].getHeight()+3;
				float waterMin = CAMERA_HEIGHT-hurdels_Spr[i].getHeight()-3;
				if (water_Ani1[i].isVisible()) {
					if (water_Ani1[i].getY()>waterMin && water1Up[i]) {
						water_Ani1[i].setPosition(water_Ani1[i].getX(), water_Ani1[i].getY()-0.1f);
						if (water_Ani1[i].getY()<=waterMin) {
							water1Up[i] = false;
						}
					}else{
						water_Ani1[i].setPosition(water_Ani1[i].getX(), water_Ani1[i].getY()+0.1f);
						if (water_Ani1[i].getY()>=waterMax) {
							water1Up[i] = true;
						}
					}

				}
				if (water_Ani2[i].isVisible()) {
					if (water_Ani2[i].getY()>waterMin && water2Up[i]) {
						water_Ani2[i].setPosition(water_Ani2[i].getX(), water_Ani2[i].getY()-0.1f);
						if (water_Ani2[i].getY()<=waterMin) {
							water2Up[i] = false;
						}
					}else{
						water_Ani2[i].setPosition(water_Ani2[i].getX(), water_Ani2[i].getY()+0.1f);
						if (water_Ani2[i].getY()>=waterMax) {
							water2Up[i] = true;
						}
					}

				}
			}
		}
	}


	private void collisionDetection(int i) {

		// Arrow and each enemies collision and that enemy decrease the enemy_life count
		for (int j = 0; j < normal_Enemies.length; j++) {
			if (normal_Enemies[j] != null)
			{
			if (normal_Enemies[j].isVisible() && arrows_Spr[i].isVisible() && arrows_Spr[i].collidesWith(normal_Enemies[j])) {
				arrows_Spr[i].setVisible(false);
				enemy_life[j]--;
				if (enemy_life[j] <= 0) {
					if(normal_Enemies[j].getTextureRegion().getHeight()==Constant.enemy_Height[1]){
						enemyDieSoundPlay(1);
					}
					else{
						enemyDieSoundPlay(0);
					}

					normal_Enemies[j].setVisible(false);

					if(normal_Blast[j]!=null){
						normal_Blast[j].setPosition(normal_Enemies[j].getX(), normal_Enemies[j].getY()+normal_Enemies[j].getHeight()-normal_Blast[j].getHeight()+17);
						normal_Blast[j].setVisible(true);
						normal_Blast[j].animate(new long[] {100,100,100,100,100,100,100 },0, 6, 0);
					}



				}

			}
		}
		}

		// Arrow against the jump supports

		for (int j = 0; j < jump_Support.length; j++) {
			if (jump_Support[j] != null
					&& jump_Support[j].isVisible()&& arrows_Spr[i].isVisible()
					&& arrows_Spr[i].collidesWith(jump_Support[j])) {
				arrows_Spr[i].setVisible(false);
				arrowBlastSoundPlay();

				if(block_Blast!=null){
					if(block_Blast.isAnimationRunning()){
						block_Blast.stopAnimation();
					}
					if(!block_Blast.isAnimationRunning()){
						block_Blast.animate(new long[] {50,50,50,50 },0, 3, 0);
					}
					block_Blast.setRotation(arrows_Spr[i].getRotation());
					block_Blast.setPosition(arrows_Spr[i].getX()+arrows_Spr[i].getWidth()/2, arrows_Spr[i].getY()-block_Blast.getHeight()/2);
					block_Blast.setVisible(true);
				}
				if (escReg[j] == Constant.esc_val[3] ){
					if(escUp[j] != true){
						escUp[j] = true;
					}
					if (levelNo == 2 && Num_BlckCross >= 13 && Constant.popUpInt[3] == 0) {
						popUpBool = false;


						if (popupArrow.isAnimationRunning()) {
							popupArrow.stopAnimation();
						}

						popupArrow.setVisible(false);
						Constant.popUpInt[3] = 1;
						SaveTut(3);
					}

				}
			}
		}

		for (int j = 0; j < pearl_Spr.length; j++) {
			if (pearl_Spr[j] != null
					&& pearl_Spr[j].isVisible()&& arrows_Spr[i].isVisible()
					&& arrows_Spr[i].collidesWith(pearl_Spr[j]) && pearl_Spr[j].getAlpha()>=1) {
				arrows_Spr[i].setVisible(false);
				collectSoundPlay();
				pearl_Spr[j].setAlpha(0.9f);
				pearl_Count = pearl_Count + 1;
				if(pearl_Count>=3)
				{
					shield_Count=1;
					gameScene.registerTouchArea(shield_Button);
					shield_Button.setVisible(true);
				}
			}
		}

		if (heart_Spr!= null && heart_Spr.isVisible() && arrows_Spr[i].isVisible()
				&& arrows_Spr[i].collidesWith(heart_Spr) && heart_Spr.getAlpha()>=1) {
			arrows_Spr[i].setVisible(false);
			collectSoundPlay();
			playerLife=playerLife+10;
			if(playerLife>=Constant.player_Life)
			{
				playerLife=Constant.player_Life;
			}
			heart_Spr.setVisible(false);
		}

		for (int j = 0; j < bird_Enemies.length; j++) {
			if (bird_Enemies[j] != null
					&& bird_Enemies[j].isVisible()&& arrows_Spr[i].isVisible()
					&& arrows_Spr[i].collidesWith(bird_Enemies[j])) {
				arrows_Spr[i].setVisible(false);
				if(block_Blast!=null){
					if(block_Blast.isAnimationRunning()){
						block_Blast.stopAnimation();
					}
					if(!block_Blast.isAnimationRunning()){
						block_Blast.animate(new long[] {50,50,50,50 },0, 3, 0);
					}
					block_Blast.setRotation(arrows_Spr[i].getRotation());
					block_Blast.setPosition(bird_Enemies[j].getX(), bird_Enemies[j].getY()+bird_Enemies[j].getHeight()/2);
					block_Blast.setVisible(true);
				}
				if(levelNo==5 && (levelNo!=5 || !(Num_BlckCross<max_Block-3))){
					if (j==0 || j%2==0) {
						dropEnmy_life[1]--;
					} else {
						dropEnmy_life[2]--;
					}
					if ((j==0 || j%2 == 0) && dropEnmy_life[1] <= 0 || (j!=0 && j % 2!=0) && dropEnmy_life[2] <= 0) {

						bird_Enemies[j].setPosition(CAMERA_WIDTH + bird_Enemies[j].getTextureRegion().getWidth() / 10*j , 0 - (bird_Enemies[j].getTextureRegion().getHeight()*j / 2));
						staticTop_Hlife[0]++;
						int attackTime = 100;
						if (staticTop_Hlife[0] == 2) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							bird_Enemies[2].setPosition(CAMERA_WIDTH - bird_Enemies[2].getWidth(), block_Spr[lastBlock].getY() - bird_Enemies[2].getHeight());
							escUp[j] = true;
							bird_Enemies[2].setVisible(true);
							escUp[j] = false;
							bird_Enemies[3].setPosition(CAMERA_WIDTH - 2 * bird_Enemies[3].getWidth(), 0);
							bird_Enemies[3].setVisible(true);
						}

						if (staticTop_Hlife[0] == 4) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							escUp[j] = true;
							bird_Enemies[4].setPosition(block_Spr[lastBlock].getX(), bird_Enemies[4].getHeight());
							bird_Enemies[4].setVisible(true);
							escUp[j] = false;
							bird_Enemies[5].setPosition(CAMERA_WIDTH - bird_Enemies[3].getWidth(), block_Spr[lastBlock].getY() - bird_Enemies[4].getHeight());
							bird_Enemies[5].setVisible(true);
						}

						if (staticTop_Hlife[0] == 6) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							bird_Enemies[6].setPosition(CAMERA_WIDTH - 3 * bird_Enemies[6].getWidth(), block_Spr[lastBlock].getY() - 2 * bird_Enemies[6].getHeight());
							bird_Enemies[6].setVisible(true);
							bird_Enemies[7].setPosition(CAMERA_WIDTH - bird_Enemies[7].getWidth(), block_Spr[lastBlock].getY() - 2 * bird_Enemies[7].getHeight());
							bird_Enemies[7].setVisible(true);
						}

						if (staticTop_Hlife[0] == 8) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							bird_Enemies[8].setPosition(CAMERA_WIDTH - 2 * bird_Enemies[7].getWidth(), block_Spr[lastBlock].getY() - bird_Enemies[7].getHeight());
							bird_Enemies[8].setVisible(true);
							escUp[0] = true;
							escUp[1] = false;
							bird_Enemies[9].setPosition(CAMERA_WIDTH - 2 * bird_Enemies[7].getWidth(), 0);
							bird_Enemies[9].setVisible(true);
						}


						if (staticTop_Hlife[0] == 10) {
							level4Attack.setVisible(false);
						}
						bird_Enemies[j].setVisible(false);

					}
				} else{
					arrowBlastSoundPlay();
					bird_Enemies[j].setPosition(CAMERA_WIDTH + bird_Enemies[j].getTextureRegion().getWidth() / 10*j , 0 - (bird_Enemies[j].getTextureRegion().getHeight()*j / 2));
					bird_Enemies[j].setVisible(false);
				}
			}
		}

		for (int j = 0; j < drop_Enemies.length; j++) {
			if (drop_Enemies[j] != null && drop_Enemies[j].isVisible() && arrows_Spr[i].isVisible() && (
					(arrows_Spr[i].pixelPerfectCollidesWith(drop_Enemies[j])) || (levelNo==3 && arrows_Spr[i].collidesWith(d_lifeRect[j])))
					)  {
				arrows_Spr[i].setVisible(false);
				dropEnmy_life[j]--;
				if (dropEnmy_life[j] <= 0) {
					arrowBlastSoundPlay();
					if (drop_Enemies[j].isAnimationRunning()) {
						drop_Enemies[j].stopAnimation();
					}
					int regVal;



					regVal=37;
					if(levelNo==3 && Num_BlckCross >=10) {
						regVal = 55;
					}
					if(levelNo >= 4 && drop_Enemies[j].getHeight()==57){
						regVal = 55;
					}
					int replcedropEne = replce_Entity + arrows_Spr.length +  enemyArrows_Spr.length +  hurdels_Spr.length +  block_Spr.length + block_GrassSpr.length + normal_Enemies.length +jump_Support.length+3+(drop_Enemies.length-j);
					drop_Enemies[j] = replaceSprites(drop_Enemies[j], replcedropEne, regVal);
					if (!drop_Enemies[j].isAnimationRunning()) {
						drop_Enemies[j].animate(new long[] { 100, 100, 100, 100,100 }, 0, 4, 0);
					}
					if(levelNo<3){
						d_lifeRect[j].setVisible(false);
					} else{
						d_lifeRect[j].setCurrentTileIndex(1);
					}
				}
			}
		}

		if (bigFinal_enemy.isVisible() && bigFinal_enemy.getX()<CAMERA_WIDTH && arrows_Spr[i].isVisible()
				&& arrows_Spr[i].pixelPerfectCollidesWith(bigFinal_enemy) && finalEnemy_life > 0) {
			arrows_Spr[i].setVisible(false);
			if(levelNo!=5 || (levelNo==5 && staticTop_Hlife[0]>=10)) {
			if (finalEnemy_life > 0) {
				finalEnemy_life = finalEnemy_life - 1;
			}
			if (finalEnemy_life <= 0) {
				if(levelNo==5 && staticTop_Hlife[0]>=10) {
					ravanDieSoundPlay();
					level4Enemy.setVisible(false);
					level4Attack.setVisible(false);
				}
				if (bigFinal_enemy.isAnimationRunning()) {
					bigFinal_enemy.stopAnimation();
				}
				bigEnemyDieMusicPlay();



				// Replace the enemy with the explosion animation
				int replceFinalEnemNum = replce_Entity + arrows_Spr.length*2 + hurdels_Spr.length + block_Spr.length + block_GrassSpr.length + normal_Enemies.length +jump_Support.length + 3;
				bigFinal_enemy = replaceSprites(bigFinal_enemy,replceFinalEnemNum, Constant.lastbigenemy_diereg[levelNo]);

				if (levelNo == 1) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150,150 }, 0,
							6, 0);
				} else if (levelNo == 2) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150,150,150,150 }, 0,
							8, 0);
				} else if (levelNo == 3) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150 }, 0,
							5, 0);
				} else if (levelNo == 4) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150 }, 0,
							5, 0);
				} else if (levelNo == 5) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150 }, 0,
							3, 0);
				}

			}}
		}

		if(update_ArrowSpr!=null && update_ArrowSpr.isVisible() && arrows_Spr[i].isVisible() && arrows_Spr[i].collidesWith(update_ArrowSpr) && update_ArrowSpr.getAlpha()>=1){
			arrows_Spr[i].setVisible(false);
			update_ArrowSpr.setAlpha(0.9f);

		}
		if(Block_Hurd!=null && Block_Hurd.isVisible() && arrows_Spr[i].isVisible() && arrows_Spr[i].collidesWith(Block_Hurd)){
			arrows_Spr[i].setVisible(false);
			arrowBlastSoundPlay();

			if(block_Blast!=null){
				if(block_Blast.isAnimationRunning()){
					block_Blast.stopAnimation();
				}
				if(!block_Blast.isAnimationRunning()){
					block_Blast.animate(new long[] {50,50,50,50 },0, 3, 0);
				}
				block_Blast.setRotation(arrows_Spr[i].getRotation());
				block_Blast.setPosition(arrows_Spr[i].getX()+arrows_Spr[i].getWidth()/2, arrows_Spr[i].getY()-block_Blast.getHeight()/2);
				block_Blast.setVisible(true);
			}
		}

		if (levelNo >= 3) {
			for (int j = 0; j < hurdels_Static.length; j++) {
				if (staticTop_Hlife[j] > 0 && (arrows_Spr[i].isVisible()) && (hurdels_Static[j].isVisible())
						&& arrows_Spr[i].collidesWith(hurdels_Static[j]) && (hurdels_Static[j].getX()+hurdels_Static[j].getWidth()/4) < CAMERA_WIDTH) {
					arrows_Spr[i].setVisible(false);
					if (hurdels_Static[j].isAnimationRunning()) {
						hurdels_Static[j].stopAnimation();
					}
					staticTop_Hlife[j]--;

					if (staticTop_Hlife[j] <= 0) {

						arrowBlastSoundPlay();
						if(levelNo!=5) {
							hurdels_Static[j].animate(new long[]{100, 100, 100, 100, 100},10, 14, 0);
						}
						else{
							final int Lnum=j;
							hurdels_Static[j].animate(new long[] { 100, 100, 100, 100}, 10, 13, 0, new AnimatedSprite.IAnimationListener() {
								int l;
								{l=Lnum;}

								@Override
								public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
									hurdels_Static[l].setVisible(false);
								}
							});
						}
					}
				}
			}
		}
	}


	// Enemy Generation
	private void enemyGeneration() {
		genTime = genTime + 1;
		int[] enemyTime = { 0, 300, 280, 280, 280, 250 };
		int[] enemyNum = { 0, 3, 4, 4, 5, 5 };
		int visNum = 0;
		if(Constant.popUpInt[2] == 0){
			genTime = 0;
		}
		if (genTime >= enemyTime[levelNo] && Num_Blck<max_Block-3) {
			for (int i = 1; i < normal_Enemies.length; i++) {
				if (normal_Enemies[i] != null
						&& normal_Enemies[i].isVisible()) {
					visNum++;
				}
				if (normal_Enemies[i] != null
						&& !normal_Enemies[i].isVisible()
						&& visNum < enemyNum[levelNo]) {
					int selVal = 0;

					if (levelNo != 3) {

						if (Num_Blck < 5) {
							selVal = 0;
						} else if (Num_Blck < 10) {
							selVal = 1;
						} else {
							selVal = Math.abs(random.nextInt() % 2);
						}
					} else {
						selVal = 1;
					}
					int enemyReg = enemRegValue[selVal];
					if (levelNo == 4 && selVal == 0) {
						int pick = Math.abs(random.nextInt() % 2);
						int[] values = { 21, 46 };
						enemyReg = values[pick];
					}

					enemy_life[i] = 2;
					int replceEnemNum = replce_Entity+ arrows_Spr.length * 2+ hurdels_Spr.length  + block_Spr.length+ block_GrassSpr.length +(normal_Enemies.length-i);
					normal_Enemies[i] = replaceSprites_1(normal_Enemies[i],replceEnemNum, enemyReg);
						normal_Enemies[i].setPosition(CAMERA_WIDTH + i* normal_Enemies[i].getWidth(), 10 );
					normal_Base[i].setPosition(normal_Enemies[i].getX(), 10 + normal_Enemies[i].getHeight()- normal_Base[i].getHeight());
					normal_BaseBack[i].setPosition(normal_Base[i].getX() + normal_Base[i].getWidth(), 10 + normal_Enemies[i].getHeight()- normal_Base[i].getHeight());
					normal_Center[i].setPosition(normal_Enemies[i].getX() + ((normal_Enemies[i].getWidth() / 2) - normal_Center[i].getWidth() / 2), normal_Enemies[i].getY()+ normal_Enemies[i].getHeight() / 2 - normal_Center[i].getHeight() / 2);
					normal_Top[i].setPosition(normal_Enemies[i].getX(), 10 );
					normal_Enemies[i].setVisible(true);
					break;
				}
			}

			if(levelNo==1 || levelNo==2){
				int dropLightG = Math.abs(random.nextInt(12));
				if(Num_Blck<chall_blocks){
					if ((dropLightG % 5 == 0)) {
						for (int i = 0; i < drop_Enemies.length; i++) {
							if (drop_Enemies[i] != null && !drop_Enemies[i].isVisible()) {

								int replcedropEne = replce_Entity + enemyArrows_Spr.length *  2 +  hurdels_Spr.length +  block_Spr.length + block_GrassSpr.length + normal_Enemies.length +jump_Support.length+3+(drop_Enemies.length-i);
								if(drop_Enemies[i].isAnimationRunning()){
									drop_Enemies[i].stopAnimation();
								}
								drop_Enemies[i] = replaceSprites(drop_Enemies[i], replcedropEne,23 );

								int yPos=Math.abs(random.nextInt(100))+10;
								drop_Enemies[i].setPosition(CAMERA_WIDTH + (i+1) * drop_Enemies[i].getWidth(), yPos);
								dropEnmy_life[i] = 5;
								drop_Enemies[i].setVisible(true);
								d_lifeRect[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY()-d_lifeRect[i].getHeight());
								d_lifeRect[i].setVisible(true);
								break;
							}
						}
					}
				}
			}
			genTime = 0;
		}

		// Move the visible enemies
		moveEnemies(1);
		float lightSpeed = 1;
		if(levelNo==2){
			lightSpeed = 1.2f;
		}

		if(levelNo==1 || levelNo==2){
			dropLight(lightSpeed);
		}

		if (Num_Blck >= 3 && (levelNo!=5 || (levelNo == 5 && Num_BlckCross < max_Block - 3))) {
			birdLogic();
		}

	}


	/**
	 * Puts a fresh sprite built from listLevels.get(tileNum) at the old sprite's position. The new
	 * sprite takes the top-layer slot placesFromEnd places back from the end. For example,
	 * with 40 entities and placesFromEnd 12 it replaces index 28. The old sprite's animation is
	 * stopped first. Callers must keep the returned sprite, because it takes over the slot.
	 */
	private PixelPerfectAnimatedSprite replaceSprites(PixelPerfectAnimatedSprite obj , int placesFromEnd , int tileNum){

		// Copy the position of the object to be replaced
		float xPos1 = obj.getX();
		float yPos1 = obj.getY();
		// If it is animating, stop it
		if(obj.isAnimationRunning()){
			obj.stopAnimation();
		}

		// Create a new animation from the next tile images
		PixelPerfectTiledTextureRegion tileRegion = listLevels.get(tileNum);
		    
		PixelPerfectAnimatedSprite obj2 = new PixelPerfectAnimatedSprite(xPos1, yPos1, tileRegion);

		// Replace an entity
		gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - placesFromEnd, obj2);

		return obj2;
	}


	
	private AnimatedSprite replaceSprites_1(AnimatedSprite obj , int placesFromEnd , int tileNum){

		// Copy the position of the object to be replaced
		float xPos1 = obj.getX();
		float yPos1 = obj.getY();
		// If it is animating, stop it
		if(obj.isAnimationRunning()){
			obj.stopAnimation();
		}

		// Create a new animation from the next tile images
		TiledTextureRegion tileRegion = listLevels.get(tileNum);
		    
		AnimatedSprite obj2 = new AnimatedSprite(xPos1, yPos1, tileRegion.clone());

		// Replace an entity
		gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - placesFromEnd, obj2);

		return obj2;
	}


	private void moveEnemiesWithBlock(float speed){
		for(int i = 0; i < normal_Enemies.length; i++) {	
			if(normal_Blast[i] != null && normal_Blast[i].isVisible()) {
				normal_Blast[i].setPosition(normal_Blast[i].getX() - speed, normal_Blast[i].getY());
			}
			if(normal_Enemies[i] != null && normal_Enemies[i].isVisible()) {
				if(!normal_Base[i].pixelPerfectCollidesWith(block_Spr[0]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[1]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])) {				
					if(normal_Enemies[i].getY() <= CAMERA_HEIGHT) {
						if(normal_Enemies[i].isAnimationRunning()) {
							normal_Enemies[i].stopAnimation();
						}
						normal_Enemies[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + speed);
					} else {
						normal_Enemies[i].setVisible(false);	
					}
				} else {
					normal_Enemies[i].setPosition(normal_Enemies[i].getX() - speed , normal_Enemies[i].getY());
				}				
				normal_Base[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight());				
				normal_BaseBack[i].setPosition(normal_Base[i].getX() + normal_Base[i].getWidth(), normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_BaseBack[i].getHeight());
				normal_Center[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2 - normal_Center[i].getWidth() / 2), normal_Base[i].getY() - normal_Center[i].getHeight());
				normal_Top[i].setPosition(normal_Enemies[i].getX(), normal_Enemies[i].getY());				
			}			
		}
	}

	
	private void moveEnemies(float speed) {
		
		float Espeed[] = new float[normal_Enemies.length];
		for(int i = 0; i < normal_Enemies.length; i++) {	
			if(normal_Blast[i] != null && normal_Blast[i].isVisible()) {
				if(!normal_Blast[i].isAnimationRunning()) {
					normal_Blast[i].setVisible(false);
				}
			}
			if(normal_Enemies[i] != null && normal_Enemies[i].isVisible() && normal_Enemies[i].getRotation() == 0) {				
				if(normal_Base[i].pixelPerfectCollidesWith(hurdels_Spr[0]) && hurdels_Spr[0].isVisible() || 
						normal_Base[i].pixelPerfectCollidesWith(hurdels_Spr[1]) && hurdels_Spr[1].isVisible() || 
								normal_Base[i].pixelPerfectCollidesWith(hurdels_Spr[2]) && hurdels_Spr[2].isVisible()) {
					normal_Enemies[i].setVisible(false);
					enemy_Right[i] = false;					
				}
			}
			Espeed[i] = speed;
			if(playerDirection == PlayerDirection.RIGHT && !enemy_Right[i]) {
				Espeed[i] = moveSpeed;
			}
			if(normal_Enemies[i] != null && normal_Enemies[i].isVisible()) {
				if(!enemy_Right[i]) {
					normal_Enemies[i].getTextureRegion().setFlippedHorizontal(false);
					if((normal_Base[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_Base[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])) && (!normal_Top[i].pixelPerfectCollidesWith(block_Spr[0]) && !normal_Top[i].pixelPerfectCollidesWith(block_Spr[1]) && !normal_Top[i].pixelPerfectCollidesWith(block_Spr[2]) )) {
						normal_Enemies[i].setRotation(0);
						normal_Base[i].setRotation(0);
						normal_Top[i].setRotation(0);
						if(normal_Enemies[i].getX() > -normal_Enemies[i].getWidth()) {
							normal_Enemies[i].setPosition(normal_Enemies[i].getX() - speed , normal_Enemies[i].getY());
						} else {
							normal_Enemies[i].setVisible(false);
						}
						if(!normal_Enemies[i].isAnimationRunning()) {
							normal_Enemies[i].animate(150);
						}
						adjustWalk(i);
						if(normal_Enemies[i].getTextureRegion().getHeight() == Constant.enemy_Height[1]) {
							if(normal_Enemies[i].getX() < CAMERA_WIDTH && !enemy_Right[i] && enemyAttack_Time[i] >= 10) {
								enemyAttack(i);
								enemyAttack_Time[i] = 0;
							}
							enemyAttack_Time[i] += 0.1f;
						}
					} else {
						if(normal_Top[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[2])
							|| normal_BaseBack[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_BaseBack[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_BaseBack[i].pixelPerfectCollidesWith(block_Spr[2])) {
							normal_Enemies[i].setRotation(0);
							normal_Base[i].setRotation(0);
							normal_Top[i].setRotation(0);
							normal_Enemies[i].setPosition(normal_Enemies[i].getX() + (2 * speed) , normal_Enemies[i].getY());
							enemy_Right[i] = true;
						} else {
							if(normal_Enemies[i].getY() <= CAMERA_HEIGHT) {
								if(normal_Enemies[i].isAnimationRunning()) {
									normal_Enemies[i].stopAnimation();
								}
								normal_Enemies[i].setRotation(normal_Enemies[i].getRotation() - 0.5f);
								normal_Base[i].setRotation(normal_Enemies[i].getRotation() - 0.5f);
								normal_Top[i].setRotation(normal_Enemies[i].getRotation() - 0.5f);
								normal_Enemies[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + (2 * speed));							
							} else {
								normal_Enemies[i].setVisible(false);
							}
							adjustWalk(i);
						}
					}
					normal_Base[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight() + 2);
					normal_BaseBack[i].setPosition(normal_Base[i].getX() + normal_Base[i].getWidth(), normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_BaseBack[i].getHeight() + 2);
					normal_Center[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2 - normal_Center[i].getWidth() / 2), normal_Base[i].getY() - normal_Center[i].getHeight());
					normal_Top[i].setPosition(normal_Enemies[i].getX(), normal_Enemies[i].getY());				
				}  else {
					if(!normal_Enemies[i].getTextureRegion().isFlippedHorizontal()) {
						normal_Enemies[i].setPosition(normal_Enemies[i].getX() + 10 , normal_Enemies[i].getY());
					}
					normal_Enemies[i].getTextureRegion().setFlippedHorizontal(true);					
					normal_Base[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() - normal_Base[i].getWidth()) , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight() + 2);	

					if((!normal_Base[i].pixelPerfectCollidesWith(block_Spr[0]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[1]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[2])) {
						normal_Enemies[i].setPosition(normal_Enemies[i].getX() - (2 * speed) , normal_Enemies[i].getY());
						enemy_Right[i] = false;							
					} else {
						normal_Enemies[i].setRotation(0);
						normal_Base[i].setRotation(0);
						normal_Top[i].setRotation(0);
						if(normal_Enemies[i].getX() < 900) {
							normal_Enemies[i].setPosition(normal_Enemies[i].getX() + Espeed[i] , normal_Enemies[i].getY());	
						} else {
							enemy_Right[i] = false;
						}						
						if(!normal_Enemies[i].isAnimationRunning()) {
							normal_Enemies[i].animate(150);
						}
						adjustWalk(i);
					}
					normal_Base[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() - normal_Base[i].getWidth()) , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight() + 2);
					normal_BaseBack[i].setPosition(normal_Base[i].getX() - normal_BaseBack[i].getWidth(), normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_BaseBack[i].getHeight() + 2);
					normal_Center[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2 - normal_Center[i].getWidth() / 2), normal_Base[i].getY() - normal_Center[i].getHeight());
					normal_Top[i].setPosition(normal_Base[i].getX(), normal_Enemies[i].getY());						
				}
			}			
		}	
		for (int j = 0; j < hurdels_Static.length; j++) {	
			if(hurdels_Static[j] != null && hurdels_Static[j].isVisible()) {
				if(staticTop_Hlife[j] > 0 && player_Spr.isVisible() && base_Rect.collidesWith(hurdels_Static[j])) {
					if(levelNo != 5) {
						if(!shieldActive) {
							if(playerLife > 0) {
								playerLife -= Constant.reduceLife;
							} 
							if(playerLife <= 0) {					
								playerDieSoundPlay();
								checkSaveMe();
							}
						} 
					} else {
						if(playerLife > 0) {
							playerLife -= Constant.reduceLife;
						} 
						if(playerLife <= 0) {					
							playerDieSoundPlay();
							checkSaveMe();
						}
						if(hurdels_Static[j].isAnimationRunning()) {
							hurdels_Static[j].stopAnimation();						
						}
						hurdels_Static[j].animate(new long[]{200,200,200,200,200},5,9,0);

						if(hurdels_Static[j].getCurrentTileIndex() == 5) {			
							jump_Support[destryTile[j]].setAlpha(0.5f);
							staticTop_Hlife[j] = 0;
						}
						if(!hurdels_Static[j].isAnimationRunning() && hurdels_Static[j].getCurrentTileIndex() == 9) {					
							jump_Support[destryTile[j]].setVisible(false);
							hurdels_Static[j].setVisible(false);
						}
					}
				}
			}
		}
	}


	private void enemyAttack(int i) {
		if(enemyArrows_Spr[enemyArrow_Count] != null && !enemyArrows_Spr[enemyArrow_Count].isVisible()) {
			
			int arrowNum = replce_Entity + (enemyArrows_Spr.length - enemyArrow_Count);
			enemyArrows_Spr[enemyArrow_Count] = replaceSprites(enemyArrows_Spr[enemyArrow_Count], arrowNum, 28);
			
			enemyArrows_Spr[enemyArrow_Count].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2), normal_Enemies[i].getY() + (normal_Enemies[i].getHeight() / 2));
			
			float yp[] = {player_Spr.getY(),player_Spr.getY() +  player_Spr.getHeight() / 4,player_Spr.getY() + player_Spr.getHeight() / 2,player_Spr.getY() + 3 * player_Spr.getHeight() / 4};
			 
			int ypr = Math.abs(random.nextInt() % 3);
			float yVal = yp[ypr];
			
			float directionX = 0 - enemyArrows_Spr[enemyArrow_Count].getX();
			float directionY = yVal - enemyArrows_Spr[enemyArrow_Count].getY();				
			
			enemyArrow_angle[enemyArrow_Count] = (float)Math.toDegrees(Math.atan2(directionY, directionX));
			enemyArrows_Spr[enemyArrow_Count].setRotationCenter(0, 0);				
			enemyArrows_Spr[enemyArrow_Count].setRotation((float) enemyArrow_angle[enemyArrow_Count]);
			
			enemyArrows_Spr[enemyArrow_Count].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2), normal_Enemies[i].getY() + (normal_Enemies[i].getHeight() / 3) + 8);
			enemyArrows_Spr[enemyArrow_Count].setVisible(true);
			enemyArrow_Count ++;
			if(enemyArrow_Count >= (enemyArrows_Spr.length)) {
				enemyArrow_Count = 0;
			}
		}
	}

	
	private void bigEnemyAttack() {
		if(enemyArrows_Spr[enemyArrow_Count] != null && !enemyArrows_Spr[enemyArrow_Count].isVisible()) {
			int replceEneArrowNum = replce_Entity + (enemyArrows_Spr.length - enemyArrow_Count);			
			enemyArrows_Spr[enemyArrow_Count] = replaceSprites(enemyArrows_Spr[enemyArrow_Count], replceEneArrowNum , Constant.lastenemyArrow_reg[this.levelNo]);
			enemyArrows_Spr[enemyArrow_Count].setPosition(bigFinal_enemy.getX() , bigFinal_enemy.getY() + 30);
			
			float yRan[] = {block_Spr[lastBlock].getY() - player_Spr.getHeight() + 10 - (enemyArrows_Spr[enemyArrow_Count].getHeight() / 2),block_Spr[lastBlock].getY() -  player_Spr.getHeight() / 4 - (enemyArrows_Spr[enemyArrow_Count].getHeight())};
			
			if(this.levelNo == 4 || this.levelNo == 5) {
				float yRan1[] = {player_Spr.getY() -  (3 * (enemyArrows_Spr[enemyArrow_Count].getHeight())),player_Spr.getY() + player_Spr.getHeight() / 2 - (3 * (enemyArrows_Spr[enemyArrow_Count].getHeight()))};
				yRan = yRan1;
			}
			 
			int ypr = Math.abs(random.nextInt(2));
			float yVal = yRan[ypr];
			
			float directionX = player_Spr.getX() - enemyArrows_Spr[enemyArrow_Count].getX();
			float directionY = yVal - enemyArrows_Spr[enemyArrow_Count].getY();				
			
			enemyArrow_angle[enemyArrow_Count] = (float)Math.toDegrees(Math.atan2(directionY, directionX));
			enemyArrows_Spr[enemyArrow_Count].setRotationCenter(0, 0);				
			enemyArrows_Spr[enemyArrow_Count].setRotation((float) enemyArrow_angle[enemyArrow_Count]);
			
			float yPosArrowAttack[] = {0,30,87,62,173,118};
			enemyArrows_Spr[enemyArrow_Count].setPosition(bigFinal_enemy.getX() , bigFinal_enemy.getY() + yPosArrowAttack[this.levelNo]);
			enemyArrows_Spr[enemyArrow_Count].setVisible(true);
			enemyArrow_Count ++;
			if(enemyArrow_Count >= (enemyArrows_Spr.length)) {
				enemyArrow_Count = 0;
			}
		}
	}

	
	private void headAttack(int i) {
		if(enemyArrows_Spr[enemyArrow_Count] != null && !enemyArrows_Spr[enemyArrow_Count].isVisible()) {
			int replceEneArrowNum = replce_Entity + (enemyArrows_Spr.length - enemyArrow_Count);

			enemyArrows_Spr[enemyArrow_Count] = replaceSprites(enemyArrows_Spr[enemyArrow_Count], replceEneArrowNum , 72);
			enemyArrows_Spr[enemyArrow_Count].setPosition(bird_Enemies[i].getX() , bird_Enemies[i].getY() + (bird_Enemies[i].getHeight() / 2));
			
			float yRan[] = {player_Spr.getY() -  2 * (enemyArrows_Spr[enemyArrow_Count].getHeight()),player_Spr.getY() +  (player_Spr.getHeight() / 2) - (3 * enemyArrows_Spr[enemyArrow_Count].getHeight())};
			 
			int ypr = Math.abs(random.nextInt(2));
			float yVal = yRan[ypr];
			
			float directionX = player_Spr.getX() - enemyArrows_Spr[enemyArrow_Count].getX();
			float directionY = yVal - enemyArrows_Spr[enemyArrow_Count].getY();				
			
			enemyArrow_angle[enemyArrow_Count] = (float)Math.toDegrees(Math.atan2(directionY, directionX));
			enemyArrows_Spr[enemyArrow_Count].setRotationCenter(0, 0);				
			enemyArrows_Spr[enemyArrow_Count].setRotation((float) enemyArrow_angle[enemyArrow_Count]);			
			
			enemyArrows_Spr[enemyArrow_Count].setPosition(bird_Enemies[i].getX() , bird_Enemies[i].getY() + 94);
			enemyArrows_Spr[enemyArrow_Count].setVisible(true);
			enemyArrow_Count ++;
			if(enemyArrow_Count >= (enemyArrows_Spr.length)) {
				enemyArrow_Count = 0;
			}
		}
	}

	
	
	// lifts the enemy by one pixel while it is stuck in a block
	private void adjustWalk(int i){
		if(normal_Center[i].pixelPerfectCollidesWith(block_Spr[0])|| normal_Center[i].pixelPerfectCollidesWith(block_Spr[1])||(normal_Center[i].pixelPerfectCollidesWith(block_Spr[2])&& !normal_Top[i].collidesWith(block_Spr[0])&& !normal_Top[i].collidesWith(block_Spr[1])&& !normal_Top[i].collidesWith(block_Spr[2])&&(normal_Base[i].pixelPerfectCollidesWith(block_Spr[0])||normal_Base[i].pixelPerfectCollidesWith(block_Spr[1])||normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])))){
			
			normal_Enemies[i].setPosition(normal_Enemies[i].getX(), normal_Enemies[i].getY()-1);
			
		}
	}

 
	private void dropLight(float speed){
		
		for(int i = 0 ; i < drop_Enemies.length ; i++){
			
			if(drop_Enemies[i] != null && drop_Enemies[i].isVisible()){
				
				if(!drop_Enemies[i].isAnimationRunning()){
					int lightTime = 500;
					
					if(levelNo == 2){
						lightTime = 300;
					}
					
					
					drop_Enemies[i].animate((new long[]{150,150,150,150,lightTime,lightTime,lightTime}),0,6,0);

				}
				
				
				if(drop_Enemies[i].getX() >  -drop_Enemies[i].getWidth() ){
					
					drop_Enemies[i].setPosition(drop_Enemies[i].getX()-speed, drop_Enemies[i].getY());
					
				}else{
					drop_Enemies[i].setVisible(false);
					d_lifeRect[i].setVisible(false);
				}
					
				
				if((player_Spr.isVisible()&&(player_Spr.pixelPerfectCollidesWith(drop_Enemies[i])|| player_Head.pixelPerfectCollidesWith(drop_Enemies[i])) || (player_JumpSpr.isVisible()&& player_JumpSpr.pixelPerfectCollidesWith(drop_Enemies[i]) && drop_Enemies[i].getCurrentTileIndex() < 4)) && !shieldActive){
					drop_Enemies[i].setCurrentTileIndex(4);
					if(playerLife > 0){
						playerLife-=Constant.reduceLife;
					}
					
					if(playerLife <= 0){
						playerDieSoundPlay();
						
					checkSaveMe();
					}
				
				}
				
				d_lifeRect[i].setWidth(dropEnmy_life[i]*10);
				d_lifeRect[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY() - d_lifeRect[i].getHeight());
			}
		
			
		}
		
	}

 
	
	private void makingBirdVisible(){      // at the level 5 last boss only 2 bird enemies are shown

 
		int hiddenBirdCount=0;
		for( int i=0 ; i<bird_Enemies.length;i++){
		
			if(!bird_Enemies[i].isVisible()){
				
				hiddenBirdCount++;
			}
		}
		int visValue=0;
		if(hiddenBirdCount>=bird_Enemies.length){
			visValue=Math.abs(random.nextInt()%10);
		}
		
	for( int i=0 ; i<bird_Enemies.length;i++){
		
	   	if(hiddenBirdCount>=bird_Enemies.length && !bird_Enemies[i].isVisible()){
				
			int blockS= Num_Blck%3;
			
			
			if(((blockS==0 && visValue%20==0 && (Num_Blck<max_Block-3))
					
					||(levelNo==1&& Num_Blck==3))&&  (levelNo!=5 || (levelNo==5 && !(Num_Blck>=10&&Num_Blck<=16))) ){
   
			
				float ranSizeW[]={bird_Enemies[i].getTextureRegion().getWidth()/5, bird_Enemies[i].getTextureRegion().getWidth()/10, (bird_Enemies[i].getTextureRegion().getWidth()/5)*2/3}; 
				float ranSizeH[]={bird_Enemies[i].getTextureRegion().getHeight(), bird_Enemies[i].getTextureRegion().getHeight()/2, (bird_Enemies[i].getTextureRegion().getHeight())*2/3};
				int selV=Math.abs(random.nextInt()%3);
				bird_Enemies[i].setSize(ranSizeW[selV], ranSizeH[selV]);
				
				bird_Enemies[i].setVisible(true);
   }
}
		
		
	    	// level 5 last boss: replace the bird sprites
	    	if( levelNo==5 && Num_Blck==max_Block-1){
	    	
	    	bird_Enemies[i]=replaceSprites(bird_Enemies[i],replce_Entity-1-i, 66);
	    	bird_Enemies[i].setVisible(false);
	    		
	    	}
			
		}
		
		// last boss: hide the other enemies and show 2 bird enemies
		
		if(levelNo==5 && Num_Blck==max_Block-1){
			
	    		for(int i=0 ; i<enemyArrows_Spr.length;i++){
	      			
	    			enemyArrows_Spr[i].setVisible(false);
	    		}
	    		water1Up[0]=false;
	    		staticTop_Hlife[0]=0;
	    		staticTop_Hlife[1]=0;
	    		staticTop_Hlife[2]=100;
	    		enemyArrow_Count=0;
	    		dropEnmy_life[1]=2;
	    		dropEnmy_life[2]=2;
	    		bird_Enemies[0].setVisible(true);
	    		bird_Enemies[1].setVisible(true);

 
		}
	
	
		 	
	}

	
	private void birdLogic(){
		for(int i = 0 ; i < bird_Enemies.length ; i++){
			
			if(bird_Enemies[i] != null && bird_Enemies[i].isVisible()){

			if(((player_Head.isVisible() && player_Head.pixelPerfectCollidesWith(bird_Enemies[i]))||((player_Spr.isVisible() && player_Spr.pixelPerfectCollidesWith(bird_Enemies[i])||(player_JumpSpr.isVisible() && player_JumpSpr.pixelPerfectCollidesWith(bird_Enemies[i]))))) && !shieldActive){
				
				if(playerLife > 0){
					playerLife-=Constant.reduceLife;
				}
			
				if(playerLife <= 0){
					
				checkSaveMe();
				}
				
			}
			if(!bird_Enemies[i].isAnimationRunning()){
				bird_Enemies[i].animate(100);
			}
			
				if(bird_Enemies[i].getX()<CAMERA_WIDTH - bird_Enemies[i].getWidth()){
					
				birdSoundPlay();

				
				
					}
			
			
				
				float b_height[]={0,150};      // vertical movement limits

					if(birdMoveDown[i]){  // moves the bird enemy up and down while flying left
						float cX=-1.5f,cY=1.0f,speed=1f;
					bird_Enemies[i].setPosition(bird_Enemies[i].getX()+cX*speed, bird_Enemies[i].getY()+cY*speed);

					if(bird_Enemies[i].getY()>=b_height[1]){
						birdMoveDown[i]=false;
					}
					
					}else{
						float cX=-1.5f,cY=-1.0f,speed=1f;
					bird_Enemies[i].setPosition(bird_Enemies[i].getX()+cX*speed, bird_Enemies[i].getY()+cY*speed);

					if(bird_Enemies[i].getY()<=b_height[0]){
						birdMoveDown[i]=true;
					}
					}
		
					if(bird_Enemies[i].getX()<=0){
						
						bird_Enemies[i].setPosition(bird_Enemies[i].getTextureRegion().getWidth()/10 *i+CAMERA_WIDTH , 0-(bird_Enemies[i].getTextureRegion().getHeight()*i/2));
	        			bird_Enemies[i].setVisible(false);

	        			
					}
			}
			
		}
	}


	private void moveArrows() {
		int i;
		for (i = 0; i < arrows_Spr.length; i++) {

			// arrows
			if (arrows_Spr != null && arrows_Spr[i].isVisible()) {
				double dirRadians = Math.toRadians(arrow_angle[i]);
				float cX = (float) Math.cos(dirRadians);
				float cY = (float) Math.sin(dirRadians);
				float speed = 5f;

				arrows_Spr[i].setPosition(arrows_Spr[i].getX() + ((cX) * speed),
						arrows_Spr[i].getY()
								+ ((cY) * speed));
				if (arrows_Spr[i].getX() >= CAMERA_WIDTH || arrows_Spr[i].getY() < 0
						|| arrows_Spr[i].getX() < 0
						|| arrows_Spr[i].getY() > CAMERA_HEIGHT) {
					arrows_Spr[i].setVisible(false);
				}

				if (arrows_Spr[i]
						.pixelPerfectCollidesWith(block_Spr[0])
						|| arrows_Spr[i]
								.pixelPerfectCollidesWith(block_Spr[1])
						|| arrows_Spr[i]
								.pixelPerfectCollidesWith(block_Spr[2])) {
					arrows_Spr[i].setVisible(false);

					if (block_Blast.isAnimationRunning())
						block_Blast.stopAnimation();
					arrowBlastSoundPlay();
					if (!block_Blast.isAnimationRunning()) {
						block_Blast.animate(new long[] { 50, 50, 50, 50 }, 0,
								3, 0);
					}
					block_Blast.setRotation(arrows_Spr[i].getRotation());
					block_Blast.setPosition(arrows_Spr[i].getX()
							+ arrows_Spr[i].getWidth(), arrows_Spr[i].getY()
							- block_Blast.getHeight() / 2);
					block_Blast.setVisible(true);
				}
				collisionDetection(i);

			}

			// arrows of enemy
			if (enemyArrows_Spr != null && enemyArrows_Spr[i].isVisible()) {
				double dirRadians = Math.toRadians(enemyArrow_angle[i]);
				float cX = (float) Math.cos(dirRadians);
				float cY = (float) Math.sin(dirRadians);
				float speed = 5f;
				enemyArrows_Spr[i].setPosition(
						enemyArrows_Spr[i].getX() + ((cX) * speed),
						enemyArrows_Spr[i].getY() + ((cY) * speed));

				if (enemyArrows_Spr[i].getY() < 0
						|| enemyArrows_Spr[i].getX() < 0
						|| enemyArrows_Spr[i].getY() > CAMERA_HEIGHT) {
					enemyArrows_Spr[i].setVisible(false);
				}
				if (enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(block_Spr[0])
						|| enemyArrows_Spr[i].pixelPerfectCollidesWith(block_Spr[1])
						|| enemyArrows_Spr[i].pixelPerfectCollidesWith(block_Spr[2])) {
					enemyArrows_Spr[i].setVisible(false);

				}

				if (((player_Spr.isVisible() && (enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(player_Spr) || enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(player_Head))) || (player_JumpSpr.isVisible() && enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(player_JumpSpr)))
						&& !shieldActive) {
					enemyArrows_Spr[i].setVisible(false);

					if (bigFinal_enemy.isVisible()
							&& bigFinal_enemy.getX() < CAMERA_WIDTH) {
						if (playerLife > 0)
						{
							if (levelNo <= 2)
								playerLife -= 12 * Constant.reduceLife;
							else if (levelNo >= 3)
								playerLife -= 20 * Constant.reduceLife;
						}
					} else {
						if (playerLife > 0)
							playerLife -= 2 * Constant.reduceLife;
					}
					if (playerLife <= 0 && finalEnemy_life > 0) {
						playerDieSoundPlay();
						checkSaveMe();
					}
				}
			}
		}

		// update arrows
		if (Num_Blck >= max_Block - 1) {

			if (finalEnemy_life <= 0 && !update_ArrowSpr.isVisible()
					&& !levelDone && !bigFinal_enemy.isAnimationRunning()
					&& bigFinal_enemy.getCurrentTileIndex() >= Constant.lastbigenemy_frame[levelNo])

			{
				bigFinal_enemy.setVisible(false);
				update_ArrowSpr.setPosition(bigFinal_enemy.getX(), block_Spr[lastBlock]
						.getY() - update_ArrowSpr.getHeight());
				update_ArrowSpr.setRotation(update_ArrowSpr.getRotation() - 0.5f);
				update_ArrowSpr.setAlpha(1f);
				update_ArrowSpr.setVisible(true);

				if (levelNo < 5)
					levelNo++;
				else if (levelNo == 5) {
					levelNo = 6;
					levelUnlock = 6;
				}
					
				
				if (levelUnlock < levelNo) {
					levelUnlock = levelNo;
					SaveGame();
				}
			}

			// enemy attck here
			if (bigFinal_enemy != null
					&& ((levelNo != 5 && bigFinal_enemy.isVisible())
					|| levelNo == 5)) {
				if (!bigFinal_enemy.isAnimationRunning()) {
					enemyAttack_Time[1] += 1;
					int maxtime = 20;
					if (levelNo == 5)
						maxtime = 16;

					if (enemyAttack_Time[1] >= maxtime)
						enemyAttack_Time[1] = 0;
					if(levelNo == 5)
						if(staticTop_Hlife[0] < 10)
					enemyAttack_Time[1] = 0;

					int attackValue = 5;
					if (levelNo == 5)
						attackValue = 6;

					if (enemyAttack_Time[1] >= attackValue) {
						if (bigFinal_enemy.getX() < CAMERA_WIDTH)
							bigenemyMusicPlay();
						if (levelNo == 1)
							bigFinal_enemy.animate(new long[] { 300, 300, 300,
									100 }, 5, 8, 0);
						else if (levelNo == 2)
							bigFinal_enemy.animate(new long[] { 200, 200, 200,
									150, 150, 150, 150, 150 }, 0, 7, 0);
						else if (levelNo == 3)
							bigFinal_enemy.animate(new long[] { 300, 250, 250,
									250 }, 5, 8, 0);
						else if (levelNo == 4) {
							int aniTime = 300;
							bigFinal_enemy.animate(new long[] { aniTime, aniTime,
									aniTime }, 3, 5, 0);
							if (!level4Enemy.isAnimationRunning())
								level4Enemy.animate(new long[] { aniTime,
										aniTime, aniTime }, 3, 5, 0);
							if (bigFinal_enemy.getX() < CAMERA_WIDTH && !level4Attack.isAnimationRunning()) {
								level4Attack.animate(new long[] { 100, 100,
										100 }, 0, 2, 0);

								float[] yRan = new float[] {
										block_Spr[lastBlock]
												.getY()
												- player_Spr.getHeight()
												- level4Attack.getHeight() / 2,
										block_Spr[lastBlock].getY()
												- player_Spr.getHeight() / 2 };

								float yVal = yRan[Math.abs(random.nextInt(2))];

								float directionX = player_Spr.getX()
										- bigFinal_enemy.getX();

								float directionY = yVal
										- bigFinal_enemy.getY();
								float attackAngle = (float) Math
										.toDegrees(Math.atan2(directionY,
												directionX));
								level4Attack.setRotationCenter(0, 0);
								level4Attack.setRotation(attackAngle);

								level4Attack.setPosition(bigFinal_enemy
										.getX() + 120, bigFinal_enemy.getY() + 200);
								level4Attack.setVisible(true);
							}
						} else if (levelNo == 5) {
							bigFinal_enemy.animate(new long[] {150, 150, 150,
									150, 150}, 7, 11, 0);
						}
					} else {
						if (levelNo == 1)
							bigFinal_enemy.animate(new long[] { 150, 150, 150,
									150, 150 }, 0, 4, 0);
						else if (levelNo == 2)
							bigFinal_enemy.animate(new long[] { 350, 300 }, 7,
									8, 0);
						else if (levelNo == 3)
							bigFinal_enemy.animate(new long[] { 150, 150, 150,
									150, 150 }, 0, 4, 0);
						else if (levelNo == 4) {
							int aniTime = 300;
							bigFinal_enemy.animate(new long[] { aniTime, aniTime,
									aniTime }, 0, 2, 0);
							if (!level4Enemy.isAnimationRunning())
								level4Enemy.animate(new long[] { aniTime,
										aniTime, aniTime }, 0, 2, 0);
							if (level4Attack.isAnimationRunning())
								level4Attack.stopAnimation();
							level4Attack.setVisible(false);

						} else if (levelNo == 5) {
							bigFinal_enemy.animate(new long[] {200, 200, 200,
									200, 200, 200, 200}, 0, 6, 0);
						}

					}
				}

				if (levelNo == 4) {
					bigFinal_enemy.setPosition(block_Spr[lastBlock].getX()
							+ block_Spr[lastBlock].getWidth()
							- bigFinal_enemy.getWidth() - 50,
							block_Spr[lastBlock].getY() - 100 - bigFinal_enemy.getHeight());
					level4Enemy.setVisible(true);
					level4Enemy.setPosition(bigFinal_enemy.getX()
							+ bigFinal_enemy.getWidth() - level4Enemy.getWidth(),
							block_Spr[lastBlock].getY() + 10
									- level4Enemy.getHeight());

					if (!level4Attack.isAnimationRunning()) {
						level4Attack.setVisible(false);
					}
					level4Attack.setPosition(bigFinal_enemy.getX() + 120, bigFinal_enemy
							.getY() + 200);

				}else if(levelNo == 5){
					bigFinal_enemy.setPosition(block_Spr[lastBlock].getX()
							+ block_Spr[lastBlock].getWidth()
							- (3 * bigFinal_enemy.getWidth()) / 2,  bigFinal_enemy.getY());

					if (staticTop_Hlife[0] >= 10) {
						if (finalEnemy_life <= 0) {
							Block_Switch.setVisible(false);
							level4Attack.setVisible(false);
						}
						bigFinal_enemy.setVisible(true);
					} else {
						bigFinal_enemy.setVisible(false);
						level4Attack.setVisible(false);
						Block_Switch.setVisible(false);
					}

					float attackTime = 200;
					if (bird_Enemies[0].isVisible()) {
						if (!bird_Enemies[0].isAnimationRunning()) {
							bird_Enemies[0].animate(new long[] { 100, 100, 100}, 0,2, 0);
						}
						bird_Enemies[0].setPosition(bigFinal_enemy.getX() + bigFinal_enemy.getWidth() - 2*bird_Enemies[0].getWidth(), block_Spr[lastBlock].getY()-bird_Enemies[0].getHeight());

						staticTop_Hlife[1] += 1;
						if(bird_Enemies[0].getX() < CAMERA_WIDTH  && staticTop_Hlife[1] > attackTime){
							headAttack(0);
						}
						
						if (staticTop_Hlife[1] > attackTime)
							staticTop_Hlife[1] = 0;

					}

					if (bird_Enemies[1].isVisible()) {
						if (!bird_Enemies[1].isAnimationRunning()) {
							bird_Enemies[1].animate(new long[] { 100, 100, 100}, 0,2, 0);
						}
						bird_Enemies[1].setPosition(bigFinal_enemy.getX() + bigFinal_enemy.getWidth() - bird_Enemies[0].getWidth(), 
								block_Spr[lastBlock].getY() -2* bird_Enemies[0].getHeight());
						staticTop_Hlife[2] += 1;

						if(bird_Enemies[1].getX() < CAMERA_WIDTH  && staticTop_Hlife[2] > attackTime){
							headAttack(1);
						}
						
						if (staticTop_Hlife[2] > attackTime)
							staticTop_Hlife[2] = 0;
					}

					for(i = 2; i < 4; i++){
						if (bird_Enemies[i].isVisible()) {
							if (!bird_Enemies[i].isAnimationRunning()) {
								bird_Enemies[i].animate(new long[] { 100, 100, 100}, 0,2, 0);
							}

							staticTop_Hlife[i-1] += 1;
							if(bird_Enemies[i].getX() < CAMERA_WIDTH  && staticTop_Hlife[i-1] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-1] > attackTime)
								staticTop_Hlife[i-1] = 0;

							if (escUp[i]) {

								bird_Enemies[i].setPosition(bird_Enemies[i].getX(), bird_Enemies[i].getY() - 2);

								if (bird_Enemies[i].getY() <= 0) {
									escUp[i] = false;
								}

							} else {
								bird_Enemies[i].setPosition(bird_Enemies[i].getX(), bird_Enemies[i].getY() + 2);
								if (bird_Enemies[i].getY() + bird_Enemies[i].getHeight() >= block_Spr[lastBlock].getY()) {
									escUp[i] = true;
								}

							}
						}
					}

					for(i = 4; i < 6; i++){
						if (bird_Enemies[i].isVisible()) {
							if (!bird_Enemies[i].isAnimationRunning()) {
								bird_Enemies[i].animate(new long[] { 100, 100, 100}, 0,2, 0);
							}

							staticTop_Hlife[i-3] += 1;
							if(bird_Enemies[i].getX() < CAMERA_WIDTH  && staticTop_Hlife[i-3] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-3] > attackTime)
								staticTop_Hlife[i-3] = 0;

							if (escUp[i]) {

								bird_Enemies[i].setPosition(bird_Enemies[i].getX() + 2, bird_Enemies[i].getY());

								if (bird_Enemies[i].getX() >= CAMERA_WIDTH - bird_Enemies[i].getWidth()) {
									escUp[i] = false;
								}

							} else {
								bird_Enemies[i].setPosition(bird_Enemies[i].getX() - 2, bird_Enemies[i].getY());
								if (bird_Enemies[i].getX() <= CAMERA_WIDTH - 3*bird_Enemies[i].getWidth()) {
									escUp[i] = true;
								}

							}
						}
					}

					for(i = 6; i < 8; i++){
						if (bird_Enemies[i].isVisible()) {
							if (!bird_Enemies[i].isAnimationRunning()) {
								bird_Enemies[i].animate(new long[] { 100, 100, 100}, 0,2, 0);
							}

							staticTop_Hlife[i-5] += 1;
							if(bird_Enemies[i].getX() < CAMERA_WIDTH  && staticTop_Hlife[i-5] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-5] > attackTime)
								staticTop_Hlife[i-5] = 0;
							
							bird_Enemies[6].setPosition(CAMERA_WIDTH - 3*bird_Enemies[6].getWidth(), block_Spr[lastBlock].getY() -2* bird_Enemies[6].getHeight());
							bird_Enemies[7].setPosition(CAMERA_WIDTH -  bird_Enemies[7].getWidth(), block_Spr[lastBlock].getY() -2* bird_Enemies[7].getHeight());
							
							bird_Enemies[i].setRotationCenter(120, 120);
							bird_Enemies[i].setRotation(bird_Enemies[i].getRotation()-2);
						}
					}
					
					for(i = 8; i < 10; i++){
						if (bird_Enemies[i].isVisible()) {
							if (!bird_Enemies[i].isAnimationRunning()) {
								bird_Enemies[i].animate(new long[] { 100, 100, 100}, 0,2, 0);
							}

							staticTop_Hlife[i-7] += 1;
							if(bird_Enemies[i].getX() < CAMERA_WIDTH  && staticTop_Hlife[i-7] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-7] > attackTime)
								staticTop_Hlife[i-7] = 0;
							
							float b_minX = CAMERA_WIDTH - 3*bird_Enemies[i].getWidth();
							float b_maxX = CAMERA_WIDTH - bird_Enemies[i].getWidth();
							float b_xLimits[] = {b_minX, b_maxX};
							if(birdMoveDown[i]){
								float cX = 5f;
								float cY = -1.5f;
								
								if(!escUp[i-8])
									cY = 1.5f;
								
								float speed = 1f;
								
								bird_Enemies[i].setPosition(bird_Enemies[i].getX() + ((cX) * speed),
										bird_Enemies[i].getY()
												+ ((cY) * speed));
								if(bird_Enemies[i].getX() >= b_xLimits[1])
									birdMoveDown[i] = false;
							}else{
								float cX = -5f;
								float cY = -1.5f;
								if(!escUp[i-8])
									cY = 1.5f;
								
								float speed = 1f;
								
								bird_Enemies[i].setPosition(bird_Enemies[i].getX() + ((cX) * speed),
										bird_Enemies[i].getY()
												+ ((cY) * speed));
								if(bird_Enemies[i].getX() <= b_xLimits[0])
									birdMoveDown[i] = true;
							}
							
							if (bird_Enemies[i].getY() <= 0) {
								escUp[i-8] = false;
							}
							
							if (bird_Enemies[i].getY()+bird_Enemies[i].getHeight() > block_Spr[lastBlock].getY()) {
								escUp[i-8] = true;
							}
						}
					}
				}
				else {
					bigFinal_enemy.setPosition(block_Spr[lastBlock].getX()
							+ block_Spr[lastBlock].getWidth()
							- bigFinal_enemy.getWidth(), block_Spr[lastBlock].getY()
							+ 10 - bigFinal_enemy.getHeight());
				}

				finalBg_enemy.setVisible(true);
				finalBg_enemy.setPosition(
						block_Spr[lastBlock].getX()
								+ block_Spr[lastBlock].getWidth() / 2
								- finalBg_enemy.getWidth() / 2,
								block_Spr[lastBlock].getY() - finalBg_enemy.getHeight()
								+ 10);

				int attackFrame = 7;
				if (levelNo == 2)
					attackFrame = 6;
				else if (levelNo == 3)
					attackFrame = 7;
				else if (levelNo == 4)
					attackFrame = 3;
				else if (levelNo == 5)
					attackFrame = 7;

				if (bigFinal_enemy.getCurrentTileIndex() <= attackFrame) {
					enemyAttack_Time[0] = 11;

				}

				if (bigFinal_enemy.getX() < CAMERA_WIDTH
						&& bigFinal_enemy.getCurrentTileIndex() == attackFrame + 1
						&& enemyAttack_Time[0] >= 10 && finalEnemy_life > 0) {
					bigEnemyAttack();
					enemyAttack_Time[0] = 0;
				}
			}
		}
	}


	private void movefireBg(float speed) {
		for (int i = 0; i < fireBg.length; i++) {
			if (fireBg[i] != null)
				fireBg[i].setPosition(fireBg[i].getX() - speed, fireBg[i].getY());
			if (fireBg[i] != null
					&& fireBg[i].getX() <= -fireBg[i].getTextureRegion()
							.getWidth() && Math.abs(random.nextInt(100)) == 70) {
				fireBg[i].setPosition(fireBg[i].getTextureRegion().getWidth(),
						fireBg[i].getY());
			}
		}
	}


	private void player_Controls()
	{

		movefireBg(0.5f);

		if (Num_Blck >= max_Block - 1 && block_Spr[lastBlock].getX() <= CAMERA_WIDTH - block_Spr[lastBlock].getTextureRegion().getWidth())
		{
			if (playerDirection == PlayerDirection.RIGHT)
			{
				if ((base_Rect.pixelPerfectCollidesWith(block_Spr[0]) || base_Rect
						.pixelPerfectCollidesWith(block_Spr[1]) || base_Rect
						.pixelPerfectCollidesWith(block_Spr[2]))
						&& (baseB_Rect.pixelPerfectCollidesWith(block_Spr[0])
								|| baseB_Rect.pixelPerfectCollidesWith(block_Spr[1]) || baseB_Rect.pixelPerfectCollidesWith(block_Spr[2])))
				{
					if (base_Rect.getX() < 400)
					{
						base_Rect.setPosition(base_Rect.getX() + 1, base_Rect.getY());
					}
				}
			}
		}
		if (playerDirection == PlayerDirection.NONE)
		{
			if (player_JumpSpr.isVisible() && player_JumpSpr.getCurrentTileIndex() > 8 && player_JumpSpr.getCurrentTileIndex() < 16)
			{
				player_JumpSpr.setVisible(true);

				player_Spr.setVisible(false);
			}
			else
			{
				player_JumpSpr.setVisible(false);
				if (player_Spr != null)
				{
					if (player_Spr.isAnimationRunning())
					{
						player_Spr.stopAnimation();
					}
				}
				if (!player_Head.isAnimationRunning())
				{
					player_Head.setCurrentTileIndex(0);
					player_Head.setRotationCenter(47, 52);
					player_Head.setRotation(0f);
				}

				player_Head.setPosition(player_Spr.getX() + Constant.player_headX, player_Spr.getY()
						+ Constant.headYpos[levelNo]);
				player_Head.setVisible(true);

				player_Spr.setCurrentTileIndex(Constant.player_staticTile);
				player_Spr.setVisible(true);
			}

		}
		else
		{
			if (player_Head != null)
			{
				player_Head.setPosition(player_Spr.getX() + Constant.player_headX, player_Spr.getY()
						+ Constant.headYpos[levelNo]);
			}
			if (player_Spr != null)
			{
				if (player_Spr.getCurrentTileIndex() != Constant.player_staticTile || !player_Spr.isVisible())
				{
					if (player_Head != null)
					{
						player_Head.setVisible(false);
					}
				}
			}
		}

		if (playerDirection == PlayerDirection.RIGHT)
		{
			moveSpeed = 2f;
			moveBlocks(moveSpeed);
		}
		else if (playerDirection == PlayerDirection.UP)
		{
			if (player_JumpSpr.getCurrentTileIndex() >= 2)
			{
				moveSpeed = 3f;
				moveBlocks(moveSpeed);
			}
		}

		if (playerDirection != PlayerDirection.UP)
		{
			if (base_Rect != null)
			{
				if ((base_Rect.pixelPerfectCollidesWith(block_Spr[0])
						|| base_Rect.pixelPerfectCollidesWith(block_Spr[1]) || base_Rect
						.pixelPerfectCollidesWith(block_Spr[2]))
						&& (baseB_Rect.pixelPerfectCollidesWith(block_Spr[0])
								|| baseB_Rect.pixelPerfectCollidesWith(block_Spr[1]) || baseB_Rect.pixelPerfectCollidesWith(block_Spr[2])))
				{
					if (playerDirection == PlayerDirection.UP_Fall)
					{
						playerDirection = PlayerDirection.NONE;
						upPressed = false;
						if (player_JumpSpr.getCurrentTileIndex() >= 5 && !player_JumpSpr.isAnimationRunning())
						{
							player_JumpSpr.animate(new long[] { 100, 150, 200 }, 6, 8, 0);
						}
					}
				}
				else
				{

					boolean onJumpSupport = false;
					boolean falldown = false;
					if (playerDirection != PlayerDirection.RIGHT)
					{
						for (int i = 0; i < jump_Support.length; i++)
						{
							if (jump_Support[i].isVisible())
							{
								if (base_Rect.collidesWith(jump_Support[i]))
								{

								}
							}
						}
					}

					if (playerDirection != PlayerDirection.RIGHT)
					{
						for (int i = 0; i < jump_Support.length; i++)
						{
							if (jump_Support[i].isVisible()
									&& ((player_Spr.isVisible() && player_Spr.collidesWith(jump_Support[i])) || (player_JumpSpr
											.isVisible() && player_JumpSpr.collidesWith(jump_Support[i]))))
							{
								if (base_Rect.getX() + base_Rect.getWidth() >= jump_Support[i].getX())
								{
									if (player_JumpSpr.isAnimationRunning())
									{
										player_JumpSpr.stopAnimation();
									}
									if (playerDirection != PlayerDirection.DOWN)
									{
										playerDirection = PlayerDirection.NONE;

										player_JumpSpr.setVisible(false);
										player_JumpSpr.setCurrentTileIndex(16);

										player_Head.setPosition(player_Spr.getX() + Constant.player_headX, player_Spr.getY()
												+ Constant.headYpos[levelNo]);
										player_Head.setVisible(true);

										player_Spr.setCurrentTileIndex(Constant.player_staticTile);
									}
									else
									{
										player_JumpSpr.setCurrentTileIndex(Constant.player_down);
									}
									upPressed = false;
									onJumpSupport = true;
									base_Rect.setPosition(base_Rect.getX(), jump_Support[i].getY());
									// If snapping to the support's y still leaves no overlap,
									// onJumpSupport is cleared so the fall branch below runs this frame.
									if (!base_Rect.collidesWith(jump_Support[i]))
									{
										onJumpSupport = false;
										player_Spr.setVisible(true);
									}

									if (levelNo == 5 && Num_BlckCross >= 10)
									{
										if (jump_Support[i].getAlpha() >= 1)
										{
											jump_Support[i].setAlpha(0.99f);
										}
									}
								}
								else
								{
									if (escReg[i] == Constant.esc_val[1])
									{
										falldown = true;
									}
								}
							}
						}
					}
					if (falldown)
					{
						if (base_Rect.getY() + base_Rect.getHeight() < CAMERA_HEIGHT)
						{
							base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() + 3);
						}
						else
						{
							playerDieSoundPlay();
							checkSaveMe();
						}
					}
					if (!onJumpSupport && !falldown)
					{
						if (playerDirection != PlayerDirection.RIGHT)
						{
							playerDirection = PlayerDirection.UP_Fall;
						}
						if (base_Rect.getY() + base_Rect.getHeight() < CAMERA_HEIGHT)
						{
							base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() + 3);
							moveSpeed = 3f;
							moveBlocks(moveSpeed);
						}
						else
						{
							playerDieSoundPlay();
							checkSaveMe();
						}
					}
				}
			}
		}
		else
		{
			player_JumpSpr.setVisible(true);
			player_Spr.setVisible(false);
			{
				if (player_JumpSpr.getCurrentTileIndex() <= 9)
				{
					// go up
					if (player_JumpSpr.getCurrentTileIndex() <= 9)
					{
						base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() - moveSpeed * 3 / 2);
					}
				}
				else
				{
					if (player_JumpSpr.getCurrentTileIndex() >= 9)
					{
						playerDirection = PlayerDirection.UP_Fall;
					}
				}
				if (player_JumpSpr.getCurrentTileIndex() >= 16)
				{
					// stop and fall
					playerDirection = PlayerDirection.UP_Fall;
				}
			}
		}

		{
			player_Spr.setPosition(
					base_Rect.getX() + base_Rect.getWidth() / 2 - player_Spr.getWidth() / 2,
					base_Rect.getY() + base_Rect.getHeight() - player_Spr.getHeight());

			if (player_Spr.getCurrentTileIndex() == Constant.player_staticTile)
			{
				player_Spr.setPosition(base_Rect.getX() + base_Rect.getWidth() / 2 - player_Spr.getWidth() / 2, base_Rect.getY()
						+ base_Rect.getHeight() - player_Spr.getHeight() + 3);
			}

			player_JumpSpr.setPosition(
					base_Rect.getX() + base_Rect.getWidth() / 2 - player_JumpSpr.getWidth() / 2 - 16,
					base_Rect.getY() + base_Rect.getHeight() - player_JumpSpr.getHeight());

			if (playerDirection == PlayerDirection.DOWN
					&& player_JumpSpr.getCurrentTileIndex() == Constant.player_down)
			{
				player_JumpSpr.setPosition(
						base_Rect.getX() + base_Rect.getWidth() / 2 - player_JumpSpr.getWidth() / 2 - 16,
						base_Rect.getY() + base_Rect.getHeight() - player_JumpSpr.getHeight() + 13);
			}

			base_Center.setPosition(base_Rect.getX(), base_Rect.getY() - base_Center.getHeight());
			baseB_Rect.setPosition(base_Rect.getX() - baseB_Rect.getWidth(), base_Rect.getY());
			base_Top.setPosition(base_Center.getX(), base_Center.getY() - base_Top.getHeight());
		}

	}


	private void moveBlocks(float speed)
	{
		for (int i = 0; i < block_Spr.length; i++)
		{

			if (Num_Blck >= max_Block - 1 && block_Spr[lastBlock].getX() > CAMERA_WIDTH - block_Spr[lastBlock].getTextureRegion().getWidth()
					|| Num_Blck < max_Block - 1)
			{
				if (!base_Center.pixelPerfectCollidesWith(block_Spr[0])
						&& !base_Center.pixelPerfectCollidesWith(block_Spr[1])
						&& !base_Center.pixelPerfectCollidesWith(block_Spr[2])
						&& !base_Top.pixelPerfectCollidesWith(block_Spr[0])
						&& !base_Top.pixelPerfectCollidesWith(block_Spr[1])
						&& !base_Top.pixelPerfectCollidesWith(block_Spr[2]))
				{
					moveWith_bg(i, speed);
				}
				else
				{
					if (!base_Top.pixelPerfectCollidesWith(block_Spr[0])
							&& !base_Top.pixelPerfectCollidesWith(block_Spr[1])
							&& !base_Top.pixelPerfectCollidesWith(block_Spr[2]))
					{
						base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() - 3);
						moveWith_bg(i, speed);
					}
					else
					{
						if (playerDirection != PlayerDirection.UP)
						{
							playerDirection = PlayerDirection.UP_Fall;
						}
					}
				}
			}

			if (levelNo != 5)
			{
				if (hurdels_Spr[i].isVisible())
				{
					if ((player_Spr.isVisible() && (player_Spr
							.pixelPerfectCollidesWith(hurdels_Spr[i]) || player_Head
							.pixelPerfectCollidesWith(hurdels_Spr[i])))
							|| (player_JumpSpr.isVisible() && player_JumpSpr
									.pixelPerfectCollidesWith(hurdels_Spr[i])))
					{
						playerDieSoundPlay();
						checkSaveMe();
					}
				}
			}

		}

		if (playerDirection != PlayerDirection.NONE
				&& Num_Blck >= max_Block - 1 && block_Spr[lastBlock].getX() > CAMERA_WIDTH
						- block_Spr[lastBlock].getTextureRegion().getWidth() || Num_Blck < max_Block - 1)
		{
			for (int j = 0; j < gameBg.length; j++)
			{
				gameBg[j].setPosition(gameBg[j].getX() - speed / 2, gameBg[j].getY());
				if (gameBg[j].getX() <= -(gameBg[j].getTextureRegion().getWidth() - 5))
				{
					gameBg[j].setPosition(gameBg[j].getWidth() - speed, gameBg[j].getY());
				}
			}
			if (introBg.isVisible())
			{
				introBg.setPosition(introBg.getX() - (speed / 2), introBg.getY());
			}
		}
	}


	private void moveWith_bg(int i, float speed)
	{
		block_Spr[i].setPosition(block_Spr[i].getX() - speed, block_Spr[i].getY());
		block_GrassSpr[i].setPosition(block_GrassSpr[i].getX() - speed, block_GrassSpr[i].getY());
		if (pearl_Spr[i].isVisible())
		{
			pearl_Spr[i].setPosition(pearl_Spr[i].getX() - moveSpeed, pearl_Spr[i].getY());
			if (pearl_Spr[i].getX() < -pearl_Spr[i].getWidth())
			{
				pearl_Spr[i].setVisible(false);
			}
		}

		if (hurdels_Spr[i].isVisible())
		{
			hurdels_Spr[i].setPosition(hurdels_Spr[i].getX() - speed, hurdels_Spr[i].getY());
			if (hurdels_Spr[i].getX() <= -hurdels_Spr[i].getWidth())
			{
				hurdels_Spr[i].setVisible(false);
			}
		}

		if (water_Ani1[i].isVisible())
		{
			water_Ani1[i].setPosition(water_Ani1[i].getX() - speed, water_Ani1[i].getY());
			if (water_Ani1[i].getX() <= -water_Ani1[i].getWidth())
			{
				water_Ani1[i].setVisible(false);
			}
		}

		if (water_Ani2[i].isVisible())
		{
			water_Ani2[i].setPosition(water_Ani2[i].getX() - speed, water_Ani2[i].getY());
			if (water_Ani2[i].getX() <= -water_Ani2[i].getWidth())
			{
				water_Ani2[i].setVisible(false);
			}
		}

		if (jump_Support[i].isVisible())
		{
			jump_Support[i].setPosition(jump_Support[i].getX() - speed, jump_Support[i].getY());
			if (jump_Support[i].getX() <= -jump_Support[i].getWidth())
			{
				jump_Support[i].setVisible(false);
			}
		}

		if (levelNo >= 3)
		{
			if (drop_Enemies[i].isVisible())
			{
				drop_Enemies[i].setPosition(drop_Enemies[i].getX() - speed, drop_Enemies[i].getY());
			}
			if (d_lifeRect[i].isVisible())
			{
				d_lifeRect[i].setPosition(d_lifeRect[i].getX() - speed, d_lifeRect[i].getY());
				if (d_lifeRect[i].getX() <= -d_lifeRect[i].getWidth())
				{
					d_lifeRect[i].setVisible(false);
				}
			}
		}

		if (hurdels_Static[i].isVisible())
		{
			hurdels_Static[i].setPosition(hurdels_Static[i].getX() - speed, hurdels_Static[i].getY());
			if (hurdels_Static[i].getX() <= -hurdels_Static[i].getWidth())
			{
				if (hurdels_Static[i].isAnimationRunning())
				{
					hurdels_Static[i].stopAnimation();
				}
				hurdels_Static[i].setVisible(false);
			}

		}

		if (i == 0)
		{
			if (jump_Support[3].isVisible())
			{
				jump_Support[3].setPosition(jump_Support[3].getX() - speed,
						jump_Support[3].getY());
				if (jump_Support[3].getX() <= -jump_Support[3].getWidth())
				{
					jump_Support[3].setVisible(false);
				}
			}
			if (jump_Support[3 + 1].isVisible())
			{
				jump_Support[3 + 1].setPosition(jump_Support[3 + 1].getX() - speed,
						jump_Support[3 + 1].getY());
				if (jump_Support[3 + 1].getX() <= -jump_Support[3 + 1].getWidth())
				{
					jump_Support[3 + 1].setVisible(false);
				}
			}
			if (jump_Support[3 + 2].isVisible())
			{
				jump_Support[3 + 2].setPosition(jump_Support[3 + 2].getX() - speed,
						jump_Support[3 + 2].getY());
				if (jump_Support[3 + 2].getX() <= -jump_Support[3 + 2].getWidth())
				{
					jump_Support[3 + 2].setVisible(false);
				}
			}
		}

		if (i == 0)
		{
			waterBg.setPosition(waterBg.getX() - speed / 2, waterBg.getY());
			block_Blast.setPosition(block_Blast.getX() - speed, block_Blast.getY());

			if (heart_Spr.isVisible())
			{
				heart_Spr.setPosition(heart_Spr.getX() - moveSpeed, heart_Spr.getY());
				if (heart_Spr.getX() < -heart_Spr.getWidth())
				{
					heart_Spr.setVisible(false);
				}
			}

			movefireBg(speed / 2);
			moveEnemiesWithBlock(speed);

			if (Block_Switch != null)
			{
				if (Block_Switch.isVisible())
				{
					Block_Switch.setPosition(Block_Switch.getX() - speed, Block_Switch.getY());
					if (Block_Switch.getX() <= -Block_Switch.getWidth())
					{
						Block_Switch.setVisible(false);
					}
				}
			}
			if (Block_Hurd != null)
			{
				if (Block_Hurd.isVisible())
				{
					Block_Hurd.setPosition(Block_Hurd.getX() - speed, Block_Hurd.getY());
					if (Block_Hurd.getX() <= -Block_Hurd.getWidth())
					{
						Block_Hurd.setVisible(false);
					}
				}
			}

		}

		if (waterBg.getX() <= -waterBg.getTextureRegion().getWidth())
		{
			waterBg.setPosition(CAMERA_WIDTH + Math.abs(random.nextInt(800)), waterBg.getY());
		}

		if (block_Spr[i].getX() <= -block_Spr[i].getTextureRegion().getWidth() && Num_Blck < max_Block - 1)
		{
			// floor resetting
			resetBlock(i);
			Num_BlckCross = Num_BlckCross + 1;
			if (Num_Blck % 3 == 0)
			{
				pearlVis();
			}
			if (Num_Blck % 5 == 0)
			{
				if (playerLife < Constant.player_Life)
				{
					heartVis();
				}
			}

		}
	}

	private void resetBlock(int blockNum){

		float blockgap = 0;


		//for level clear----------------------------


		Num_Blck++;                         //increase total reset block value by 1---------

		if(Num_Blck == max_Block/2){

			seethaLeft = true;                  //seetha come back------------------------------

			seethBlock = blockNum;


			introChar.setPosition(CAMERA_WIDTH,120);


			introChar.setVisible(true);

		}

		int grassNum = 17;


		int replceGrassNum = replce_Entity + arrows_Spr.length*2 +	block_Spr.length + hurdels_Spr.length +
				(block_Spr.length - blockNum);


		block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
		block_GrassSpr[blockNum].setVisible(false);


		blockReg =  block_NumReg[Num_Blck];                 //get next block type from array-------------

		//to know next block coming is dynamic or not-------------------------------------------------------------------------------------

		if(blockReg == 101){

			if(levelNo == 1){

				//small blocks needed to add before dynamic block----------------------------

				if(Num_Blck%5 !=0 && Num_Blck <chall_blocks)

					blockgap=-70;

				else //getting gap----------------------------------------------------------

					if(Num_Blck < chall_blocks)


						blockgap = Math.abs(random.nextInt(80))+50;
					else

						blockgap = 400;


			}

			blockReg = Math.abs(random.nextInt(max_random[0]))+min_random[0];
		}

		else if(blockReg == 102){

			if(levelNo == 1){

				//small blocks needed to add before dynamic block----------------------------

				if(Num_Blck%5 !=0 && Num_Blck <chall_blocks)

					blockgap=-70;

				else //getting gap----------------------------------------------------------

					if(Num_Blck < chall_blocks)


						blockgap = Math.abs(random.nextInt(80))+50;
					else

						blockgap = 400;


			}

			blockReg = Math.abs(random.nextInt(max_random[1]))+min_random[1];
		}



		else if(blockReg == 103){



			blockReg = Math.abs(random.nextInt(max_random[2]))+min_random[2];
		}

		//-----------------------------------------------------------------------------------------------------------------------------------


		if(blockReg == 6){

			blockgap = 0;

			if(blockReg == 6){

				grassNum = 32;


				block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
				block_GrassSpr[blockNum].setVisible(true);


			}
		}






		if(blockReg == 15 ){

			//-------------------------------------

			grassNum = 17;

			block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
			block_GrassSpr[blockNum].setVisible(true);
		}


		else if(blockReg == 16 ){

			//-------------------------------------

			grassNum = 18;

			block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
			block_GrassSpr[blockNum].setVisible(true);

		}



		if(levelNo == 2){

			blockgap =  Constant.level2Gap[Num_Blck-1];
		}

		else if(levelNo == 3){

			blockgap =  Constant.level3Gap[Num_Blck-1];
		}

		else if(levelNo == 4){

			blockgap =  Constant.level4Gap[Num_Blck-1];
		}

		else if(levelNo == 5){

			blockgap =  Constant.level5Gap[Num_Blck-1];
		}

		//set sprite to new block----------------------------------------------------------------------------------------------------------


		int replceNum = replce_Entity + arrows_Spr.length*2 + hurdels_Spr.length +
				(block_Spr.length - blockNum);

		PixelPerfectTiledTextureRegion bReg = listLevels.get(blockReg);                 //get next region from list----------

		block_Spr[blockNum] = replaceSprites(block_Spr[blockNum], replceNum, blockReg);


		//set sprite's position----------------------------------------------------------------	

		if(blockNum!=0){

			//next  next block pos = upper block + upper block size + gap-------------------------------------------------

			block_Spr[blockNum].setPosition(block_Spr[blockNum - 1].getX()+ block_Spr[blockNum - 1].getWidth() +
					blockgap, CAMERA_HEIGHT - bReg.getHeight());

			if(blockReg == Constant.smallBlock ){


				//custom one if needed-----------------

				int yGap = 1;

				if( (levelNo == 2 || levelNo == 3)  &&
						(  (levelNo == 2 && Num_Blck == 6)  ||
								(levelNo == 2 && Num_Blck == 4)
						)
						){

					yGap = -1;
				}

				if( (levelNo == 4) && (Num_Blck == 4 || Num_Blck == 7 || Num_Blck == 13)){

					yGap = -1;
				}

				if( (levelNo == 5) && (Num_Blck == 3 || Num_Blck == 7 || Num_Blck == 8)){

					yGap = -1;
				}


				if( (levelNo == 5) && (Num_Blck == 6 || Num_Blck == 10 || Num_Blck == 11
						|| Num_Blck == 12 ||  Num_Blck == 13)){

					yGap = 0;

				}

				//---------------

				block_Spr[blockNum].setPosition(block_Spr[blockNum].getX(), block_Spr[blockNum-1].getY()-
						bReg.getHeight()*yGap);

			}
		}

		else{


			block_Spr[blockNum].setPosition(block_Spr[block_Spr.length-1].getX()+ block_Spr[block_Spr.length-1].getWidth()+
					blockgap, CAMERA_HEIGHT - bReg.getHeight());


			if(blockReg == Constant.smallBlock ){

				//custom one if needed-----------------

				int yGap = 1;


				if( (levelNo == 2 || levelNo == 3)  &&
						(  (levelNo == 2 && Num_Blck == 6)  ||
								(levelNo == 2 && Num_Blck == 4)
						)
						){

					yGap = -1;
				}

				if( (levelNo == 4) && (Num_Blck == 5 || Num_Blck == 8 || Num_Blck == 14)){

					yGap = -1;
				}

				if( (levelNo == 5) && (Num_Blck == 3 || Num_Blck == 7 || Num_Blck == 8)){

					yGap = -1;
				}

				if( (levelNo == 5) && (Num_Blck == 6 || Num_Blck == 10 || Num_Blck == 11
						|| Num_Blck == 12 ||  Num_Blck == 13)){

					yGap = 0;

				}

				//--------------------

				block_Spr[blockNum].setPosition(block_Spr[blockNum].getX(), block_Spr[block_Spr.length-1].getY()-
						bReg.getHeight()*yGap);

			}

		}

		if(levelNo == 4 && Num_Blck == 8)

			block_Spr[blockNum].setPosition(block_Spr[blockNum].getX(), CAMERA_HEIGHT- (2)*block_Spr[blockNum].getHeight());



		//----------------------------------------------------------------------------------------------------------------------------	



		if(Num_Blck != max_Block-1){    //ignore final block-------------------


			int hurdleRoll = Math.abs(random.nextInt(50));

			int replceHudNum = replce_Entity + enemyArrows_Spr.length*2  + (hurdels_Spr.length - blockNum);

			hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 20);


			hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() - blockgap/2 -
					hurdels_Spr[blockNum].getWidth()/2, CAMERA_HEIGHT - hurdels_Spr[blockNum].getHeight());



			if(hurdleRoll % 10 == 0 )

				hurdels_Spr[blockNum].setVisible(true);                //sharp hurdels visible or not-------------------

			else 	hurdels_Spr[blockNum].setVisible(false);			



			if(levelNo == 2 || levelNo == 3|| levelNo == 4){


				if((levelNo == 2 && Num_Blck == 12) ||
						(levelNo == 3 && Num_Blck == 9)||
						(levelNo == 4 && Num_Blck == 8)){


					replceHudNum =  replce_Entity + enemyArrows_Spr.length*2  + (hurdels_Spr.length - blockNum);

					hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 9);


					hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() -blockgap/2 -
							hurdels_Spr[blockNum].getWidth()/2, block_Spr[blockNum].getY() -
							hurdels_Spr[blockNum].getHeight()- 80);

					hurdels_Spr[blockNum].setVisible(true);
				}

				if(levelNo == 3){


					if(Num_Blck == 7 ){

						hurdels_Spr[blockNum].setVisible(true);

					}


					if(Num_Blck == 11 ){

						hurdels_Spr[blockNum].setVisible(false);

					}
				}




				if(levelNo == 4){

					if(Num_Blck == 14 || Num_Blck == 18)

						hurdels_Spr[blockNum].setVisible(true);

				}


			}


			else if(levelNo == 5){


				boolean waterObsAdd = false;

				waterObsAdd = (levelNo == 5 && Num_Blck == 10)||
						(levelNo == 5 && Num_Blck == 11)||
						(levelNo == 5 && Num_Blck == 12)||
						(levelNo == 5 && Num_Blck == 13)||
						(levelNo == 5 && Num_Blck == 15)||
						(levelNo == 5 && Num_Blck == 16);


				if(waterObsAdd){

					replceHudNum =  replce_Entity + enemyArrows_Spr.length*2  + (hurdels_Spr.length - blockNum);

					hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 62);

					if(Num_Blck == 13 || Num_Blck == 16 )
						hurdels_Spr[blockNum].setWidth(5+ blockgap);
					else
						hurdels_Spr[blockNum].setWidth(block_Spr[blockNum].getWidth()+ blockgap);


					//fit water with this width----------------------------

					water_Ani1[blockNum].setWidth(hurdels_Spr[blockNum].getWidth());
					water_Ani2[blockNum].setWidth(hurdels_Spr[blockNum].getWidth());



					hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() -blockgap,
							CAMERA_HEIGHT - hurdels_Spr[blockNum].getHeight());


					if(Num_Blck == 12  || Num_Blck == 13 || Num_Blck == 15 || Num_Blck == 16 )


						hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() -blockgap - 5,
								CAMERA_HEIGHT - hurdels_Spr[blockNum].getHeight());




					water_Ani1[blockNum].setPosition(hurdels_Spr[blockNum].getX() , hurdels_Spr[blockNum].getY() - 3);


					water_Ani2[blockNum].setPosition(hurdels_Spr[blockNum].getX() , hurdels_Spr[blockNum].getY() + 3);


					hurdels_Spr[blockNum].setVisible(true);
					water_Ani1[blockNum].setVisible(true);
					water_Ani2[blockNum].setVisible(true);


					water2Up[blockNum] = false;
					water1Up[blockNum] = true;
				}

			}
		}



		else{


			int replceHudNum = replce_Entity + enemyArrows_Spr.length*2 + (hurdels_Spr.length - blockNum);

			hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 36);


			if( !hurdels_Spr[blockNum].isAnimationRunning())

				hurdels_Spr[blockNum].animate(150);


			hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX()+block_Spr[blockNum].getWidth()/2 -
					hurdels_Spr[blockNum].getWidth()/2, block_Spr[blockNum].getY() - hurdels_Spr[blockNum].getHeight() + 7);

			if(levelNo != 5)

				hurdels_Spr[blockNum].setVisible(true);                

			else 	hurdels_Spr[blockNum].setVisible(false);	



		}


		//final escape for levels-----------------------------------------------------------------------------------------------------------

		//level1------------------------------------------------------------------------------------------------------------------------------------

		if(levelNo == 1){

			level1Esc(blockNum, blockgap);

		}

		else if(levelNo >= 2){


			int escNum = 0;

			int regValue = Constant.esc_reg1;

			int startEsc = 0;

			int escSel = 0;

			int bombTile = 0;

			//for level 2-------------------------

			if(levelNo == 2){

				if(Num_Blck == 10){

					startEsc = 0;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 11){

					startEsc = 4;
					escNum = 5;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 12){

					startEsc = 5;
					escNum = 6;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 13){

					startEsc = 0;
					escNum = 2;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 15){

					startEsc = 2;
					escNum = 3;
					escSel = 3;
					regValue = Constant.esc_reg2;
				}


			}


			//for level 3---------------------------------------

			else if(levelNo == 3){

				if(Num_Blck == 3){

					startEsc = 1;
					escNum = 2;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 7){


					startEsc = 2;
					escNum = 6;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 8){

					startEsc = 0;
					escNum = 1;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 9){

					startEsc = 1;
					escNum = 2;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 10){

					startEsc = 2;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 11){

					startEsc = 4;
					escNum = 5;
					escSel = 3;
					regValue = Constant.esc_reg2;
				}
			}

			//for level 4---------------------------------------

			else if(levelNo == 4){

				if(Num_Blck == 8){

					startEsc = 4;
					escNum = 5;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 14){

					startEsc = 0;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 15){

					startEsc = 5;
					escNum = 6;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 16){

					startEsc = 4;
					escNum = 5;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 17){

					startEsc = 2;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 18){

					startEsc = 0;
					escNum = 1;
					escSel = 1;
					regValue = Constant.esc_reg2;
				}
			}

			//for level 5-------------------------------------------

			else if(levelNo == 5){

				if(Num_Blck == 3){

					startEsc = 1;
					escNum = 2;
					escSel = 4;
					regValue = Constant.esc_reg1;
				}
				else if(Num_Blck == 4){

					startEsc = 2;
					escNum = 3;
					escSel = 4;

					bombTile = 1;

					regValue = Constant.esc_reg1;
				}
				else if(Num_Blck == 6){

					startEsc = 3;
					escNum = 4;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 10){

					startEsc = 0;
					escNum = 3;
					escSel = 5;

					bombTile = 2;

					regValue = Constant.esc_reg3;
				}

				else if(Num_Blck == 11){

					startEsc = 3;
					escNum = 6;
					escSel = 5;
					bombTile = 0;
					regValue = Constant.esc_reg3 ;
				}

				else if(Num_Blck == 13){

					startEsc = 0;
					escNum = 2;
					escSel = 5;
					bombTile = 1;
					regValue = Constant.esc_reg3;
				}

				else if(Num_Blck == 15){

					startEsc = 2;
					escNum = 6;
					escSel = 5;
					bombTile = 2;
					regValue = Constant.esc_reg3;
				}

				else if(Num_Blck == 16){

					startEsc = 0;
					escNum = 2;
					escSel = 5;
					regValue = Constant.esc_reg3;
				}
			}


			//----------------------------------------

			level2Esc( escNum, blockgap, regValue,  blockNum, startEsc, 
					escSel, bombTile);





		}


		//final enemy(on last block)-------------------------------------------------------------

		if(Num_Blck >= max_Block-1){

			lastBlock = blockNum;

			bigFinal_enemy.setPosition(block_Spr[blockNum].getX() +  block_Spr[blockNum].getWidth()-
					bigFinal_enemy.getWidth(), block_Spr[blockNum].getY() - bigFinal_enemy.getHeight() + 10);


			if(levelNo == 5)
				finalEnemy_life = 30;
			else  finalEnemy_life = 25;

			enemyArrow_Count=0;


			bigFinal_enemy.setVisible(true);

			//---------------------------------------

			finalBg_enemy.setPosition(block_Spr[blockNum].getX() + block_Spr[blockNum].getWidth()/2 -
					finalBg_enemy.getWidth()/2, block_Spr[blockNum].getY() - finalBg_enemy.getHeight() + 2);


			finalBg_enemy.setVisible(true);

			if( waterBg.getX() <= -waterBg.getTextureRegion().getWidth()|| waterBg.getX() >= CAMERA_WIDTH)

				waterBg.setPosition(block_Spr[blockNum].getX(),waterBg.getY());

		}

		//----------------------------------------------------------------------------------------------------------------------------------



		if(blockReg != 6)

			block_GrassSpr[blockNum].setPosition( block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 -
					block_GrassSpr[blockNum].getWidth()/2, CAMERA_HEIGHT - block_GrassSpr[blockNum].getHeight());


		else   block_GrassSpr[blockNum].setPosition( block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 -
				block_GrassSpr[blockNum].getWidth()/2, block_Spr[blockNum].getY() - block_GrassSpr[blockNum].getHeight() 
				+ 10);


		//hurdels--------------------------------------------------------------------------------------------------------------

		int vCount =  Math.abs(random.nextInt(3));


		//hurdels static-------------------------------------------------------------------------------------------------

		for(int i=0;i<hurdels_Static.length;i++){


			if(levelNo < 3){

				if(vCount%2 == 0 && !hurdels_Static[i].isVisible() && blockReg >=11 && blockReg <=14 && blockNum!= lastBlock){

					hurdels_Static[i].setPosition(block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 -
							(hurdels_Static[i].getWidth()/2), block_Spr[blockNum].getY() -
							hurdels_Static[i].getHeight() + 10);

					hurdels_Static[i].setVisible(true);

					hurdels_Static[i].animate(200);
					break;
				}    }

			else{

				if(!hurdels_Static[i].isVisible()){

					//level3----------------------------------------------------------

					if((blockReg >=11 && blockReg <=14 || blockReg == Constant.smallBlock) && levelNo == 3 && (Num_Blck == 7 || Num_Blck == 14) && !hurdels_Static[i].isVisible()){

						staticTop_Hlife[i]=5;

						hurdels_Static[i].setPosition(block_Spr[blockNum].getX(), block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);

						hurdels_Static[i].setVisible(true);

						break;
					}            


					//level4----------------------------------------------------------

					if((blockReg >=11 && blockReg <=14 || blockReg == Constant.smallBlock) && levelNo == 4 && 
							(Num_Blck == 4 || Num_Blck == 9 || Num_Blck == 12 || Num_Blck == 15 || Num_Blck == 18 || Num_Blck == 19) 
							&& !hurdels_Static[i].isVisible()){

						staticTop_Hlife[i]=5;

						if(Num_Blck ==  15 || Num_Blck == 18 ) 
							hurdels_Static[i].setPosition(block_Spr[blockNum].getX(), block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);


						else 	if(Num_Blck == 4 || Num_Blck == 9 || Num_Blck == 12  )						
							hurdels_Static[i].setPosition(block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 - hurdels_Static[i].getWidth()/2, block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);


						else  hurdels_Static[i].setPosition(block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth() - hurdels_Static[i].getWidth(), block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);


						hurdels_Static[i].setVisible(true);

						break;
					}   
				} }        }



		//bird hurdels---------------------------------------------------------------------------------------------------

		makingBirdVisible();

		//exceptional block-----------------------------------------------------------------------


		if(levelNo == 3){

			if(Num_Blck == 3 || Num_Blck == 8){

				staticTopObs( blockNum,  47,  49, blockgap,  1);


			}

			else if (Num_Blck == 10 || Num_Blck == 11  || Num_Blck == 12){

				staticTopObs( blockNum,  48,  54, blockgap,  1);


			}


			if(Num_Blck == 5){

				Block_HurdNum = blockNum;

				//-----------------------
				Block_Switch.setPosition(block_Spr[blockNum].getX()+ 200, block_Spr[blockNum].getY() - Block_Switch.getHeight() + 18);

				Block_Switch.setVisible(true);

				Block_Hurd.setVisible(false);
				Dust_Ani.setVisible(false);

			}

		}





		if(levelNo == 4){

			if(Num_Blck == 11 || Num_Blck == 15 || Num_Blck == 18 ){

				staticTopObs( blockNum,  47,  49, blockgap,  1);


			}

			else if (Num_Blck == 16  || Num_Blck == 19  || Num_Blck == 21){

				staticTopObs( blockNum,  48,  54, blockgap,  1);
			}



			if(Num_Blck == 18 ){

				staticTopObs( blockNum,  48,  54, blockgap,  2);

			}



			if( Num_Blck == 14 || Num_Blck == 19){


				Block_HurdNum = blockNum;

				//-----------------------
				Block_Switch.setPosition(block_Spr[blockNum].getX()+ 200, block_Spr[blockNum].getY() - Block_Switch.getHeight() + 18);

				Block_Switch.setVisible(true);

				Block_Hurd.setVisible(false);
				Dust_Ani.setVisible(false);

			}
		}


		if(levelNo == 5){

			if(Num_Blck == 13 || Num_Blck == 16 || Num_Blck == 18 ){

				staticTopObs( blockNum,  47,  49, blockgap,  1);

			}


			else if (Num_Blck == 7   || Num_Blck == 11){

				staticTopObs( blockNum,  48,  54, blockgap,  1);
			}


			if(Num_Blck == 13  ){

				staticTopObs( blockNum,  47,  49, blockgap,  2);

			}


			if(Num_Blck == 16 ){

				staticTopObs( blockNum,  48,  54, blockgap,  2);

			}

			if(Num_Blck == 6 ){

				staticTopObs( blockNum,  47,  49, blockgap,  2);

			}


			// Block 6 receives two staticTopObs calls, with the last argument 2 above and 3 here.
			if(Num_Blck ==6)
				staticTopObs( blockNum,  47,  49, blockgap,  3);


			if(Num_Blck == 13 || Num_Blck == 16   ){


				Block_HurdNum = blockNum;

				//-----------------------
				Block_Switch.setPosition(block_Spr[blockNum].getX()+ 200, block_Spr[blockNum].getY() - Block_Switch.getHeight());

				Block_Switch.setVisible(true);

				Block_Hurd.setVisible(false);
				Dust_Ani.setVisible(false);
			}

		}            
		//----------------------------------------------------------------------------------------

	}

	

	
	// respawns the first hidden drop enemy together with its life bar
	private void staticTopObs(int blockNum, int regVal, int lifeRectReg, float blockgap, int count) {
		for(int i=0;i< drop_Enemies.length ;i++){
			if(drop_Enemies[i] != null && !drop_Enemies[i].isVisible() && !d_lifeRect[i].isVisible())
			{
				int replcedropEne = replce_Entity + enemyArrows_Spr.length * 2 +
				hurdels_Spr.length + block_Spr.length * 2+ normal_Enemies.length + 
				jump_Support.length + 3 + (drop_Enemies.length - i);
				if(drop_Enemies[i].isAnimationRunning())
					drop_Enemies[i].stopAnimation();
				
				
				drop_Enemies[i]=replaceSprites(drop_Enemies[i],replcedropEne, regVal);
				if((levelNo == 3 && (Num_Blck == 3 || Num_Blck == 8))
					|| (levelNo == 4 && count == 1 && (Num_Blck == 11 || Num_Blck == 15 || Num_Blck == 18))
					|| (levelNo == 5 && count == 1 && (Num_Blck == 13 || Num_Blck == 16 || Num_Blck == 18))){
					drop_Enemies[i].setPosition(
							block_Spr[blockNum].getX()-3*drop_Enemies[i].getWidth()/2,
							block_Spr[blockNum].getY()-drop_Enemies[i].getHeight());
					if(levelNo == 5 && Num_Blck == 14 && count == 1){
					drop_Enemies[i].setPosition(
							block_Spr[blockNum].getX()+drop_Enemies[i].getWidth()/2,
							block_Spr[blockNum].getY()-3*drop_Enemies[i].getHeight());
					}
					drop_Enemies[i].setRotation(-10);
				}
				else{
					drop_Enemies[i].setPosition(
							block_Spr[blockNum].getX()+block_Spr[blockNum].getWidth()/2-drop_Enemies[i].getWidth()/2,
							block_Spr[blockNum].getY()-3*drop_Enemies[i].getHeight());
					if(levelNo == 4 ){
						if(Num_Blck == 18){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-blockgap+drop_Enemies[i].getWidth(),
											block_Spr[blockNum].getY()-1*drop_Enemies[i].getHeight());
						}
						if(Num_Blck == 16){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-blockgap/2-drop_Enemies[i].getWidth()/2,
											block_Spr[blockNum].getY()-1*drop_Enemies[i].getHeight());
						}
					}
					drop_Enemies[i].setRotation(0);
					if(levelNo == 5){
						if(Num_Blck == 13 && count == 2){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()+drop_Enemies[i].getWidth(),
											block_Spr[blockNum].getY()-1*drop_Enemies[i].getHeight());
						drop_Enemies[i].setRotation(-10);
						}
						if(Num_Blck == 6 && count == 2){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-drop_Enemies[i].getWidth()/2,
									block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
							drop_Enemies[i].setRotation(-10);
							}
						if(Num_Blck == 6 && count == 3){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-2*drop_Enemies[i].getWidth(),
									block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
									drop_Enemies[i].setRotation(-10);
								}
						if(Num_Blck == 16 && count == 2){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()+drop_Enemies[i].getWidth()/4,
									block_Spr[blockNum].getY()-2*drop_Enemies[i].getHeight());
						}
					}
				}
				dropEnmy_life[i]=3;
				drop_Enemies[i].setVisible(true);
				int finalNum = replce_Entity + enemyArrows_Spr.length * 2 +
				hurdels_Spr.length + block_Spr.length * 2+ normal_Enemies.length + 
				jump_Support.length + 3;
				int replceDrect=drop_Enemies.length + finalNum
				+ normal_Enemies.length*5 + hurdels_Static.length + 3 + 1+7;
				d_lifeRect[i]=replaceSprites_1(d_lifeRect[i], (d_lifeRect.length-i)+replceDrect, lifeRectReg);
				d_lifeRect[i].setRotation(0);
				d_lifeRect[i].setCurrentTileIndex(0);
				d_lifeRect[i].setPosition(
						drop_Enemies[i].getX()+drop_Enemies[i].getWidth()/2-d_lifeRect[i].getWidth()/2,
						drop_Enemies[i].getY()+drop_Enemies[i].getHeight()/2-d_lifeRect[i].getHeight());
				if(levelNo==5 && Num_Blck==6){
					d_lifeRect[i].setRotation(180);
					d_lifeRect[i].setCurrentTileIndex(0);
					d_lifeRect[i].setPosition(
							drop_Enemies[i].getX()+drop_Enemies[i].getWidth()/2-d_lifeRect[i].getWidth()/2,
							drop_Enemies[i].getY()+drop_Enemies[i].getHeight()/2);
				}
				d_lifeRect[i].setVisible(true);
				break;
			}
		}
	}

	    
	
	
	//Level-1 escape sprite..
	private void level1Esc(int blockNum, float blockgap) {
		int[] escRegNum = new int[maxNum];
		if(blockgap > 200){
			int[] selectReg={Constant.esc_reg1 , Constant.esc_reg2};
			escRegNum[blockNum]=selectReg[Math.abs(random.nextInt(2))];
			int replceEscNum=replce_Entity+enemyArrows_Spr.length*2 +
			hurdels_Spr.length+block_Spr.length*2+normal_Enemies.length+(jump_Support.length-blockNum);
				if(escRegNum[blockNum]==selectReg[0]){
					escReg[blockNum]=Constant.esc_val[0];
					escMaxhg[blockNum]=CAMERA_HEIGHT-jump_Support[blockNum].getHeight();
					escMinhg[blockNum]=block_Spr[blockNum].getY()-jump_Support[blockNum].getHeight();
					jump_Support[blockNum]=replaceSprites_1(jump_Support[blockNum], replceEscNum, Constant.esc_reg1);
					// set position of the escape sprite.
					jump_Support[blockNum].setPosition(
							block_Spr[blockNum].getX()-blockgap/2-jump_Support[blockNum].getWidth()/2,
							block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
		
				}else if(escRegNum[blockNum]==selectReg[1]){
					escReg[blockNum]=Constant.esc_val[1];
					escMaxhg[blockNum]=blockgap;
					escMinhg[blockNum]=1;
					jump_Support[blockNum]=replaceSprites_1(jump_Support[blockNum], replceEscNum, Constant.esc_reg2);
					jump_Support[blockNum].setPosition(
							block_Spr[blockNum].getX()-jump_Support[blockNum].getWidth(),
							block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
				}
				jump_Support[blockNum].setVisible(true);
				hurdels_Spr[blockNum].setVisible(false);
				
			}else{
				jump_Support[blockNum].setVisible(false);
			}
	}
 
	//level-2 escape method.....
	private void level2Esc(int escNum, float blockgap, int regValue
			,int blockNum , int startEsc , int escSel , int bombTile) {
	if(blockgap > 200){
		
		for(int i=startEsc;i<escNum;i++){
		escReg[i]=Constant.esc_val[escSel];
			int replceEscNum=replce_Entity+enemyArrows_Spr.length*2 +
			hurdels_Spr.length+block_Spr.length*2+normal_Enemies.length+(jump_Support.length-i);
			jump_Support[i]=replaceSprites_1(jump_Support[i], replceEscNum, regValue);
			jump_Support[i].setAlpha(1f);
			
			if(escSel == 0){
				float devideVal = blockgap/(escNum-startEsc);
			jump_Support[i].setPosition(
					(block_Spr[blockNum].getX()-(escNum-i)*devideVal)
					+(devideVal/2-jump_Support[i].getWidth()/2), block_Spr[blockNum].getY()+ i*(block_Spr[blockNum].getHeight()/4));
				//maxHeight mean Up and MinHeight means Down ..
				escMaxhg[i]=CAMERA_HEIGHT-jump_Support[i].getHeight();
				escMinhg[i]=block_Spr[blockNum].getY()-jump_Support[i].getHeight();
			}
			else if(escSel== 4){
				float devideVal = blockgap/(escNum-startEsc);
				jump_Support[i].setPosition(
						(block_Spr[blockNum].getX()-(escNum-i)*devideVal)
						+(devideVal/2-jump_Support[i].getWidth()/2),
						block_Spr[blockNum].getY()+ block_Spr[blockNum].getHeight()/2 - jump_Support[i].getHeight()/2);
				
				escMaxhg[i]=CAMERA_HEIGHT-jump_Support[i].getHeight();
				escMinhg[i]=block_Spr[blockNum].getY()-jump_Support[i].getHeight();

				// destroy tile.
				if(levelNo==5 && (((Num_Blck==2 || Num_Blck==4
						|| Num_Blck==13) && i==startEsc)
						|| (Num_Blck==10 && i==startEsc+2)
						|| (Num_Blck==11 && i==startEsc+1)
						|| (Num_Blck==15 && (i==startEsc+1 || i==startEsc+3)))
						){
					if(Num_Blck == 15 && i == startEsc+3){
						bombTile=0;
					}
					destryTile[bombTile]=i;
					staticTop_Hlife[bombTile] = 1;
					hurdels_Static[bombTile].setPosition(
					jump_Support[i].getX()+jump_Support[i].getWidth()/2-hurdels_Static[bombTile].getWidth()/2,
					jump_Support[i].getY()-hurdels_Static[0].getHeight()+37);
					hurdels_Static[bombTile].setCurrentTileIndex(0);
					hurdels_Static[bombTile].setVisible(true);
							
				}
			}
			// water guard..
			
			else if(escSel == 5){
				float devideVal = blockgap/(escNum-startEsc);
				PixelPerfectTiledTextureRegion watergrd= listLevels.get(62);
				jump_Support[i].setPosition(
						(block_Spr[blockNum].getX()-(escNum-i)*devideVal)
						+(devideVal/2-jump_Support[i].getWidth()/2),
						CAMERA_HEIGHT-watergrd.getHeight()-3*jump_Support[i].getHeight()/4);
				
				escMaxhg[i]=jump_Support[i].getY()+1;
				escMinhg[i]=jump_Support[i].getY()-1;
				
				// destroy tile.
				if(levelNo==5 && (((Num_Blck==2 || Num_Blck==4
						|| Num_Blck==13) && i==startEsc)
						|| (Num_Blck==10 && i==startEsc+2)
						|| (Num_Blck==11 && i==startEsc+1)
						|| (Num_Blck==15 && (i==startEsc+1 || i==startEsc+3)))
						){
					if(Num_Blck == 15 && i == startEsc+3){
						bombTile=0;
					}
					destryTile[bombTile]=i;
					staticTop_Hlife[bombTile] = 1;
					hurdels_Static[bombTile].setPosition(
					jump_Support[i].getX()+jump_Support[i].getWidth()/2-hurdels_Static[bombTile].getWidth()/2,
					jump_Support[i].getY()-hurdels_Static[0].getHeight()+37);
					hurdels_Static[bombTile].setCurrentTileIndex(0);
					hurdels_Static[bombTile].setVisible(true);
							
				}
			}
			else{
				jump_Support[i].setPosition(
				(block_Spr[blockNum].getX()-jump_Support[i].getWidth()), block_Spr[blockNum].getY());
				if(escSel == 1 || escSel == 3){
					if(escSel == 3){
						escUp[i]=false;
						jump_Support[i].setWidth(80);
						jump_Support[i].setPosition(
								(block_Spr[blockNum].getX()-jump_Support[i].getWidth()),
								block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/4);
					}
					escMaxhg[i]=blockgap;
					escMinhg[i]=1;
				}
				if(escSel == 2){
					escUp[i]=true;
					escMaxhg[i]=(blockgap-jump_Support[i].getWidth());
					escMinhg[i]=(blockgap-jump_Support[i].getWidth());
					}
				if(escSel == 2 && levelNo==5 && Num_Blck==6){
					jump_Support[i].setPosition(
							(block_Spr[blockNum].getX()-jump_Support[i].getWidth()),
							block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight());
				}
			}
					
	
		jump_Support[i].setVisible(true);
		if(levelNo==2 && Num_Blck != 12)
		{
			hurdels_Spr[blockNum].setVisible(false);
		}
		}
		
		}
	}

	
	
	// check all Sprite which are running are stop here .  
	private void stopAllAnimations() {
		
		if(player_Spr != null)
			if(player_Spr.isAnimationRunning()){
				player_Spr.stopAnimation();
		}
		for(int i=0;i<bird_Enemies.length;i++){
			
		if(bird_Enemies[i] != null)
		if(bird_Enemies[i].isAnimationRunning()){
			bird_Enemies[i].stopAnimation();
			}
		}
		for(int i=0;i<drop_Enemies.length;i++){
			
		if(drop_Enemies[i] != null)
		if(drop_Enemies[i].isAnimationRunning())
			drop_Enemies[i].stopAnimation();
		}
		for(int i=0;i<normal_Enemies.length;i++){
			
		if(normal_Enemies[i] != null)
		if(normal_Enemies[i].isAnimationRunning())
			normal_Enemies[i].stopAnimation();
		}
		if(shield_Spr != null)
		if(shield_Spr.isAnimationRunning()){
			shield_Spr.stopAnimation();
		}	
		
	}


	private void menuMusicPlay(){
		  if(menuMusic != null && musicBool)
				   if(!menuMusic.isPlaying()){
				   menuMusic.resume();
			   }
		 if(!musicBool)
			 menuMusicStop();
	   }

	
	private void menuMusicStop(){
		   if(menuMusic != null)
			  if(menuMusic.isPlaying()) {
				  menuMusic.pause();
			 	}
	   }

	
	private void bgMusicPlay(){
		  if(bgMusic != null && musicBool)
				   if(!bgMusic.isPlaying()){
				   bgMusic.resume();
			   }
		 if(!musicBool)
			 bgMusicStop();
	   }

	
	private void bgMusicStop(){
		   if(bgMusic != null)
			  if(bgMusic.isPlaying()) {
				  bgMusic.pause();
			 	}
	   }

	private void birdSoundPlay(){
		  if(birdWave_Music != null && soundBool)
				   if(!birdWave_Music.isPlaying()){
				   birdWave_Music.resume();
			   } 
	   }

	private void birdSoundStop(){
		   if(birdWave_Music != null){
			  if(birdWave_Music.isPlaying()) {
				  birdWave_Music.pause();
			 	}
		   }
	   }

	
	private void laughSoundPlay(){
		  if(thunderMusic != null && soundBool)
				   if(!thunderMusic.isPlaying()){
				   thunderMusic.resume();
			   }
	   }

	private void laughSoundStop(){
		   if(thunderMusic != null){
			  if(thunderMusic.isPlaying()) {
				  thunderMusic.pause();
			 	}
		   }
	   }

	
	private void bigenemyMusicPlay(){
		if(levelNo==1)
		 if(level1_enemyMusic != null && soundBool)
				   if(!level1_enemyMusic.isPlaying()){
				   level1_enemyMusic.resume();
			   }
		if(levelNo==2)
			  if(level2_enemyMusic != null && soundBool)
					   if(!level2_enemyMusic.isPlaying()){
					   level2_enemyMusic.resume();
				   }
		if(levelNo == 3)
			  if(level3_enemyMusic != null && soundBool)
					   if(!level3_enemyMusic.isPlaying()){
					   level3_enemyMusic.resume();
				   }
		if(levelNo == 4)
			  if(level4_enemyMusic != null && soundBool)
					   if(!level4_enemyMusic.isPlaying()){
					   level4_enemyMusic.resume();
				   }
		if(levelNo == 5)
			  if(level5_enemyMusic != null && soundBool)
					   if(!level5_enemyMusic.isPlaying()){
					   level5_enemyMusic.resume();
				   }
	   }

	private void bigenemyMusicStop(){
		   if(level1_enemyMusic != null){
			  if(level1_enemyMusic.isPlaying()) {
				  level1_enemyMusic.pause();
			 	}
		   }
		   if(level2_enemyMusic != null){
				  if(level2_enemyMusic.isPlaying()) {
					  level2_enemyMusic.pause();
				 	}
			   }
		   if(level3_enemyMusic != null){
				  if(level3_enemyMusic.isPlaying()) {
					  level3_enemyMusic.pause();
				 	}
			   }
		   if(level4_enemyMusic != null){
				  if(level4_enemyMusic.isPlaying()) {
					  level4_enemyMusic.pause();
				 	}
			   }
		   if(level5_enemyMusic != null){
				  if(level5_enemyMusic.isPlaying()) {
					  level5_enemyMusic.pause();
				 	}
			   }
	   }

	private void bigEnemyDieMusicPlay(){
		  if(levelNo!=5)
		  if(bigEnemyDieMusic != null && soundBool)
				   if(!bigEnemyDieMusic.isPlaying()){
				   bigEnemyDieMusic.resume();
			   }
	   }

	private void bigEnemyDieMusicStop(){
		  if(levelNo!=5)
		   if(bigEnemyDieMusic != null){
			  if(bigEnemyDieMusic.isPlaying()) {
				  bigEnemyDieMusic.pause();
			 	}
		   }
	   }

	
	private void playerEnemyColMusicPlay(){
		  if(playerEnemy_music != null && soundBool)
				   if(!playerEnemy_music.isPlaying()){
					   playerEnemy_music.resume();
			   }
	   }

	private void playerEnemyColMusicStop(){
		   if(playerEnemy_music != null){
			  if(playerEnemy_music.isPlaying()) {
				  playerEnemy_music.pause();
			 	}
		   }
	   }

	
	//Non-Looping Sounds
	
	private void shootSoundPlay(){
		   if(sht_sound != null && soundBool)
			   sht_sound.play();
	   }

	
	private void jumpSoundPlay(){
		   if(jump_sound != null && soundBool)
			   jump_sound.play();
	   }

	private void clickSoundPlay(){
		   if(click_sound != null && soundBool)
			   click_sound.play();
	   }

	private void arrowBlastSoundPlay(){
		   if(arrBlast_sound != null && soundBool)
			   arrBlast_sound.play();
	   }

	private void collectSoundPlay(){
		   if(collect_Sound != null && soundBool)
			   collect_Sound.play();
	   }

	private void bombBlastSoundPlay(){
		   if(bombBlast_sound != null && soundBool)
			   bombBlast_sound.play();
	   }

	private void wallSoundPlay(){
		   if(wallColide_Sound != null && soundBool)
			   wallColide_Sound.play();
	   }

	private void switchSoundPlay(){
		   if(switch_ColideSound != null && soundBool)
			   switch_ColideSound.play();
	   }

	private void playerDieSoundPlay(){
		   if(playerDie_sound != null && soundBool)
			   playerDie_sound.play();
	   }

	private void ravanDieSoundPlay(){
		   if(ravanDie_Sound != null && soundBool)
			   ravanDie_Sound.play();
	   }

	
	private void enemyDieSoundPlay(int enemyNum){
		   if(enemyNum == 0){
			   if(enemy1DieSound != null && soundBool)
				   enemy1DieSound.play();
		   }else if(enemy2DieSound != null && soundBool)
				   enemy2DieSound.play();
	   }

	
		
		
	public void timerStart() {
		 {
			if(timer!=null)
			{
				timer.cancel();
				timer = null ;
			}
			if (timer == null) {
				timer = new Timer();
				task = new TestTimerTask();
				timer.schedule(task, 0, 1 * 1000);
			}	
		}
	}
	
	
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
	
		if(lvlUnlock<levelUnlock)
		{
			prefsEditor.remove("LevelUnlock");
			prefsEditor.putString("LevelUnlock", ""+levelUnlock);
			
		}
		prefsEditor.commit();
	}

	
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
				rememberBool=true;
			}
			if(gotlangCode != null)
			{
				selectedLangCode=Integer.parseInt(gotlangCode);
			}
			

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
		if (mEngine.getScene() == gameScene) {
			bsuspend = true;
			gamePause();
		}
	}

	
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		menuMusicStop();
		bgMusicStop();
		
		if (mEngine.getScene() == gameScene && !bsuspend && !tryAgainBool ) {
			
			bsuspend = true;
			
			SaveGame();
			gamePause();
		}
	}
	
				

	@Override
	public Engine onLoadEngine() {
		this.mCamera = new SmoothCamera( 0.0f, 0.0f, CAMERA_WIDTH,  CAMERA_HEIGHT,10.0f,10.0f, 1.0f);
		final EngineOptions eo = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),this.mCamera);
		
		eo.getRenderOptions().disableExtensionVertexBufferObjects();
		final Engine engine=new LimitedFPSEngine(eo.setNeedsSound(true).setNeedsMusic(true),100);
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
		        BufferedReader in=
		                new BufferedReader(new InputStreamReader(littleAvatarActivity.this.getAssets().open(folderPath), "UTF-8"));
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
		String jstrText = loadJSONFromAsset(getApplicationContext(), "languages/lang_"+languageCodes[selectedLangCode]+".json");
		if(jstrText!=null)
		{
			try {

				JSONObject jb=new JSONObject(jstrText).getJSONObject("values");
				Constant.lang=jb.getString("lang");
				Constant.language=languages[selectedLangCode];
				Constant.app_name=jb.getString("app_name");
				Constant.stage=jb.getString("stage");
				Constant.help=jb.getString("help");
				Constant.about=jb.getString("about");
				Constant.helptext=jb.getString("helptext");
				
				Constant.back_Text=jb.getString("back_Text");
				Constant.loading=jb.getString("load_text");
				Constant.selectLangText=jb.getString("selLangText");
				Constant.rememberText=jb.getString("rememberText");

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
		
		this.mOnScreenControlTexture = new Texture(256, 128, TextureOptions.BILINEAR);
		this.mOnScreenControlBaseTextureRegion = TextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, this, "onscreen_control_base.png", 0, 0);
		this.mOnScreenControlKnobTextureRegion = TextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, this, "onscreen_control_knob.png", 128, 0);
		
		final Texture mFontTexture=new Texture(1024,1024,TextureOptions.BILINEAR);
	    Typeface.createFromAsset(getAssets(), "gfx/fonts/ESTRE.TTF");
		this.mFont = new Font(mFontTexture,Typeface.DEFAULT, 20, true, Color.rgb(255, 192, 0));
		
		
		final Texture mFontTexture1=new Texture(1024,1024,TextureOptions.BILINEAR);
		int strokeWidth=2;
		if(getWindowManager().getDefaultDisplay().getWidth()<400)
		{
			strokeWidth=0;
		}
		headFont = new StrokeFont(mFontTexture1,Typeface.createFromAsset(getAssets(), "gfx/fonts/Heading.TTF"), 40, true, Color.rgb(255, 192, 0),strokeWidth,Color.rgb(255, 96, 0));

		this.mEngine.getTextureManager().loadTextures(mFontTexture,mFontTexture1);
		this.mEngine.getFontManager().loadFonts(this.mFont,headFont);
		
		this.mEngine.getTextureManager().loadTextures(this.logoTextureAtlas, this.mOnScreenControlTexture);
		
		ReadGamedata();
		
		
	}


	@Override
	public Scene onLoadScene() {
		// Create the loading scene. This is the only scene that is 'loaded' completely synchronous.
		
		
		this.logoScene=new Scene(1);
		
		Sprite loadSprite=new Sprite(0,CAMERA_HEIGHT-logoTextureRegion.getHeight(),logoTextureRegion);
		ChangeableText loadText=new ChangeableText(50,40,headFont,Constant.loading,100);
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
				
				if(bsuspend==false && popUpBool==false && player_Head!=null && player_Head.getCurrentTileIndex()==0 && player_Head.isVisible()
						&& arrows_Spr[arrow_Count]!=null && player_Spr!= null
					  && arrows_Spr[arrow_Count].isVisible()==false && touchX>player_Spr.getX()+player_Spr.getWidth())
				{
					
					arrows_Spr[arrow_Count].setPosition(player_Spr.getX()+player_Spr.getWidth()/2,player_Spr.getY()+player_Spr.getHeight()/2);
					
					
					float directionX=touchX-arrows_Spr[arrow_Count].getX();
					float directionY=touchY-arrows_Spr[arrow_Count].getY();
					float angle=(float)Math.toDegrees(Math.atan2(directionY,directionX));
					
					arrow_angle[arrow_Count]=angle;
					arrows_Spr[arrow_Count].setRotationCenter(0, 0);
					
					
					player_Head.setRotationCenter(47, 52);
					{
							player_Head.setRotation((float)arrow_angle[arrow_Count]);
						int headTime=200;
						
						if(levelNo==2)
							headTime=180;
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
				for(int i=0;i<5;i++)
				{
				 if(touchX>=levelMap[i].getX() && touchX<levelMap[i].getX()+levelMap[i].getWidth()
						 && touchY>=levelMap[i].getY() && touchY<levelMap[i].getY()+levelMap[i].getHeight())
				 {
					 	levelNo=i+1;
							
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



	private enum PlayerDirection {
		NONE, UP, DOWN, RIGHT, UP_Fall,
	}
}
