package com.elbetia.littleavatar;

import android.content.Context;
import android.graphics.BitmapFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Game activity that loads textures, sounds and level data from assets and handles scene and area
 * touches.
 */
public class littleAvatarActivity extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	private int selectedLangCode;

	private Scene splashScene;

	public List<TiledTextureRegion> listTR;
	public List<PixelPerfectTiledTextureRegion> listLevels;
	Context context;
	// Sounds
	Sound sht_sound, jump_sound, click_sound, bombBlast_sound,
			collect_Sound, arrBlast_sound, wallColide_Sound,
			switch_ColideSound, playerDie_sound, ravanDie_Sound,
			enemy1DieSound, enemy2DieSound;
	Music menuMusic, birdWave_Music, playerEnemy_music, thunderMusic,
			bigEnemyDieMusic, bgMusic, level1_enemyMusic, level2_enemyMusic,
			level3_enemyMusic, level4_enemyMusic, level5_enemyMusic;
	AnimatedSprite titleSprite;

	// Level layout data read from levels/levelDes.json
	int max_Block, chall_blocks, end_blocks;
	int[] enemRegValue;
	int[] min_random, max_random, block_NumReg;

	/**
	 * Loads every image in gfx/levelImg/ into listLevels in sorted file-name order, one texture
	 * per image. listLevels must be non-null before the call. Any exception stops the loop, so
	 * images after the failing one are missing from listLevels.
	 */
	private void loadLevelImages() {
		this.context = this;
		try
		{
			List<Texture> texturelist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;

			String[] folderNameArray = new String[] { new String("gfx/levelImg/") };
			for(int i =0;i< folderNameArray.length;i++){
				PixelPerfectTextureRegionFactory
						.setAssetBasePath(folderNameArray[i]);
				String[] fileNames = context.getResources().getAssets()
						.list(folderNameArray[i].substring(0,folderNameArray[i].lastIndexOf("/")));
				// Sorting is lexicographic, so "10.png" comes before "2.png". Positions in
				// listLevels follow this order, and adding or renaming a file shifts every later
				// index.
				Arrays.sort(fileNames);
				String rscPath;
				for (int j = 0; j < fileNames.length; j++)
				{
					// The base path already ends in "/", so plain concatenation gives
					// "gfx/levelImg/10.png".
					rscPath = folderNameArray[i].concat(fileNames[j]);
					InputStream in = context.getResources().getAssets().open(rscPath);
					// Only the image bounds are decoded, to size the texture
					BitmapFactory.decodeStream(in, null, opt);
					// The same Options object is reused, and each decode overwrites outWidth and
					// outHeight.
					int width = opt.outWidth;
					int height = opt.outHeight;

					// Texture sides are rounded up to a power of two, for example 300x120 becomes
					// a 512x128 texture.
					boolean flag = MathUtils.isPowerOfTwo(width);
					if(!flag){
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					if(!MathUtils.isPowerOfTwo(height)){
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}
					// One texture is added per file, so texturelist.get(j) always belongs to
					// fileNames[j].
					texturelist.add(new Texture(width, height,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA));

					// The last two numbers are tile columns and rows, so 5, 3 splits this image
					// into 15 frames.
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
					// Runs after the region is created, so the texture is queued with its region
					// already placed.
					mEngine.getTextureManager().loadTexture(
							texturelist.get(j));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Reads an asset as UTF-8 text and returns null if it cannot be read. readLine drops line
	 * breaks, so lines are joined with no separator.
	 */
	private String loadAssetTextAsString(Context context, String name) {
		String s = null;
		try {
			StringBuilder buf = new StringBuilder();
			InputStream json = getAssets().open(name);
			BufferedReader in =
					new BufferedReader(new InputStreamReader(json, "UTF-8"));
			String str;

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
	 * Fills the level fields from the arrays "Level<n>", "minNum<n>", "maxNum<n>", "block<n>" and
	 * "Enemies<n>"; level 3 reads "Level3" and so on. Nothing happens when the file cannot be
	 * read. Any JSON or index error is swallowed after the fields before it were set, so later
	 * fields keep the previous level's values.
	 */
	private void loadLevel(int levelNo) {
		String s = loadAssetTextAsString(this,"levels/levelDes.json");
		if (s != null) {
			try {
				JSONObject jsonObj = new JSONObject(s);

				// Get level description
				JSONArray menuitemArray = jsonObj.getJSONArray("Level"+Integer.toString(levelNo));
				int count = menuitemArray.length();
				// Only three values are taken. A fourth entry throws, and fewer than three leave
				// the rest at 0.
				int[] result = new int[3];
				for (int i = 0; i < count; i++) {
					result[i] = menuitemArray.getInt(i);
				}
				max_Block = result[0];
				chall_blocks = result[1];
				end_blocks = result[2];
				// Get random range bounds
				JSONArray m_menuitemArray = jsonObj.getJSONArray("minNum"+Integer.toString(levelNo));
				int m_count = m_menuitemArray.length();
				// Up to four bounds are accepted, and missing ones stay 0.
				int[] min_Num = new int[4];
				for (int i = 0; i < m_count; i++) {
					min_Num[i] = m_menuitemArray.getInt(i);
				}
				min_random = min_Num;
				JSONArray maxmenuitemArray = jsonObj.getJSONArray("maxNum"+Integer.toString(levelNo));
				int max_count = maxmenuitemArray.length();
				int[] max_Num = new int[4];
				for (int i = 0; i < max_count; i++) {
					max_Num[i] = maxmenuitemArray.getInt(i);
				}
				max_random = max_Num;

				// Get block register values
				JSONArray blockmenuitemArray = jsonObj.getJSONArray("block"+ Integer.toString(levelNo));
				int b_count = blockmenuitemArray.length();
				// Sized by max_Block from the first array. A block list longer than max_Block
				// throws, and a shorter one leaves trailing zeros.
				int[] blck_Num = new int[max_Block];
				for (int i = 0; i < b_count; i++) {
					blck_Num[i] = blockmenuitemArray.getInt(i);
				}
				block_NumReg = blck_Num;

				// Get enemy register values
				JSONArray EnemmenuitemArray = jsonObj.getJSONArray("Enemies"+ Integer.toString(levelNo));
				int Enem_count = EnemmenuitemArray.length();
				// Unlike the other arrays, this one is sized to exactly the number of JSON
				// entries.
				int[] Enem_Num = new int[Enem_count];
				for (int i = 0; i < Enem_count; i++) {
					Enem_Num[i] = EnemmenuitemArray.getInt(i);
				}
				enemRegValue = Enem_Num;
			} catch (Exception e) {
			}
		}
	}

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
	 * Both base paths must be set before any create call, because file names below are relative to
	 * "gfx/sfx/". A failure stops the remaining loads, and their fields stay null.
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
			// Only this track's volume is lowered here, to 0.1.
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
		// menuMusic is null if its load failed, so looping is set only when it exists.
		if (menuMusic != null) {
			menuMusic.setLooping(true);
		}
	}

	/**
	 * Loads every image in gfx/Ingame/ into listTR in sorted file-name order, in the same way as
	 * loadLevelImages. These textures use BILINEAR without premultiplied alpha. listTR must be
	 * non-null before the call.
	 */
	private void loadgame() {
		context = this;
		try
		{
			List<Texture> texturelist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;

			String[] folderNameArray = new String[] { new String("gfx/Ingame/") };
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
					int width = opt.outWidth;
					int height = opt.outHeight;

					boolean flag = MathUtils.isPowerOfTwo(width);
					if(!flag){
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					if(!MathUtils.isPowerOfTwo(height)){
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}
					texturelist.add(new Texture(width, height,
							TextureOptions.BILINEAR));

					// Two columns and one row give two frames for each file listed here.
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
						// One column and five rows stack five frames vertically.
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
	 * Swaps the splash title for the one matching selectedLangCode.
	 */
	private void replaceTitle() {
		this.titleSprite = null;
		// Title regions start at index 60 of the sorted gfx/Ingame/ list, so language 2 uses
		// listTR.get(62). Any file added before them in sort order moves this range.
		TiledTextureRegion titlereg = listTR.get(60 + selectedLangCode);
		// Puts the right edge at x 800 and centres the sprite on y 240; a region 100 high starts
		// at y 190. clone() gives the sprite its own copy of the region.
		AnimatedSprite titleSprite = new AnimatedSprite(800 - titlereg.getWidth(), 240 - (titlereg
				.getHeight() / 2), titlereg.clone());
		// The title sprite is the last entity of the splash scene's top layer
		splashScene
				.getTopLayer()
				.replaceEntity(splashScene.getTopLayer().getEntityCount() - 1,
						titleSprite);
	}

}
