package com.elbetia.littleavatar;

import android.view.KeyEvent;
import android.widget.Toast;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	private DigitalOnScreenControl mDigitalOnScreenControl;
	/************************* Scene Reference *************************/
	private Scene menuScene;
	private Scene levelScene;
	private Scene helpScene;
	private Scene aboutScene;
	private Scene gameScene;

	public List<TiledTextureRegion> listTR;
	public List<PixelPerfectTiledTextureRegion> listLevels;

	AnimatedSprite introBg = null;
	AnimatedSprite sparkSpr = null;
	AnimatedSprite helpSprite;
	PixelPerfectAnimatedSprite player_JumpSpr, player_Head;
	AnimatedSprite retryIcon = null;
	int levelUnlock;
	AnimatedSprite update_ArrowSpr;
	AnimatedSprite Block_Switch;
	PixelPerfectAnimatedSprite player_Spr;
	PixelPerfectAnimatedSprite[] block_Spr, block_GrassSpr, hurdels_Spr;
	AnimatedSprite[] hurdels_Static;
	AnimatedSprite[] normal_Enemies;
	AnimatedSprite pauseButton, menuButton;
	PixelPerfectAnimatedSprite bigFinal_enemy;
	PixelPerfectAnimatedSprite level4Attack;
	AnimatedSprite[] jump_Support;
	PixelPerfectAnimatedSprite[] bird_Enemies;
	PixelPerfectAnimatedSprite[] drop_Enemies;
	int[] staticTop_Hlife;
	AnimatedSprite[] d_lifeRect;
	PixelPerfectAnimatedSprite[] arrows_Spr;
	PixelPerfectAnimatedSprite[] enemyArrows_Spr;
	float playerLife;

	Random random;
	/*********************** Level configuration ************************/
	int levelNo;
	int[] block_NumReg, min_random, max_random;

	int replce_Entity;
	int Num_Blck;
	int blockReg;
	boolean bsuspend;
	boolean tryAgainBool;
	boolean introVis;
	AnimatedSprite pLife_box, pBlocks_Num;
	AnimatedSprite gameBg[] = new AnimatedSprite[2];
	AnimatedSprite fireBg[] = new AnimatedSprite[2];
	AnimatedSprite waterBg = null;
	AnimatedSprite introChar = null;
	private AnimatedSprite settingSpr;
	AnimatedSprite popupArrow;
	int backVal;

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
				// Every path back to the menu resets backVal to 0, so only two presses in a row on
				// the menu finish the activity; the first shows a toast.
				backVal++;
				if (backVal == 1) {
					Toast.makeText(getApplicationContext(), Constant.back_Text,
							Toast.LENGTH_SHORT).show();
				}
				if (backVal == 2) {
					finish();
				}

			} else if (mEngine.getScene() == gameScene) {
				// Back pauses a running game. When already suspended it resumes, even if
				// tryAgainBool is also set. Only in the try-again state while not suspended does
				// it save and return to the menu.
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
		// A level starts only if it is unlocked. The timer is cancelled before it is started
		// again, and the sprites are rebuilt before init and escInit run, with the game scene
		// shown last.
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
		// Always false, so the key event is reported as not consumed.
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
			// Saves and pauses only a game that is running and neither paused nor waiting on
			// try-again. Music stops on any scene.
			if (!bsuspend && !tryAgainBool) {
				bsuspend = true;
				SaveGame();
				gamePause();
			}
		}
	}

	public void tryagain_m() {
		if (retryIcon != null) {
			// Checking visibility first means repeated calls pause only once.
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

	/**
	 * Rebuilds every background, intro, arrow, hurdle and player sprite from fixed indices. listTR
	 * needs at least 46 entries and listLevels at least 41.
	 */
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
		// Each tile gets its own clone so the two sprites do not share one region's tile state.
		gameBg[0] = new AnimatedSprite(0, 0, bgreg.clone());
		// The second tile overlaps the first by 5 px; with a width of 800 it starts at x=795.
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
		// On level 1 before the intro is seen, the game backgrounds start right of the intro
		// image, fire and water start at x=800, and the on-screen control is hidden with alpha 0.
		// Using 480 - height aligns a sprite's bottom edge to y=480.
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
			fireBg[0].setPosition(800, 480 - fireBg[0].getHeight());
			fireBg[1].setPosition(800 + fireBg[0].getWidth(),
					480 - fireBg[0].getHeight());
			waterBg.setPosition(800, 480 - waterBg.getHeight());
		} else {
			gameBg[0].setPosition(0, 0);
			gameBg[1].setPosition(gameBg[0].getX() + gameBg[0].getWidth() - 5,
					0);
			introBg.setVisible(false);
			sparkSpr.setVisible(false);
			introChar.setVisible(false);
			mDigitalOnScreenControl.getControlBase().setAlpha(1);
			mDigitalOnScreenControl.getControlKnob().setAlpha(1);
			fireBg[0].setPosition(0, 480 - fireBg[0].getHeight());
			fireBg[1].setPosition(fireBg[0].getWidth(), 480
					- fireBg[0].getHeight());
			waterBg.setPosition(0, 480 - waterBg.getHeight());
		}

		if (player_JumpSpr != null) {
			if (player_JumpSpr.isAnimationRunning())
				player_JumpSpr.stopAnimation();
			player_JumpSpr = null;
		}
		player_JumpSpr = new PixelPerfectAnimatedSprite(0, 0,
				listLevels.get(40));
		// enemyArrows_Spr is indexed alongside arrows_Spr, so it must be at least as long.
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

	/**
	 * Resets existing sprites for a new run without recreating them, so loadBgImages must have run
	 * first. The bars are 2×playerLife wide; for example, playerLife 50 gives 100 px.
	 */
	private void loadplayerImages() {
		stopANimation();
		TiledTextureRegion lifebar = listTR.get(12);
		TiledTextureRegion blockbar = listTR.get(15);
		pLife_box.setSize(2 * playerLife, lifebar.getHeight());
		pBlocks_Num.setSize(2 * playerLife, blockbar.getHeight());
		for (int i = 0; i < d_lifeRect.length; i++) {
			if (d_lifeRect[i] != null) {

				d_lifeRect[i].setVisible(false);
			}
		}
		// Repeats the layout from loadBgImages so positions match on every restart.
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
			fireBg[0].setPosition(800, 480 - fireBg[0].getHeight());
			fireBg[1].setPosition(800 + fireBg[0].getWidth(),
					480 - fireBg[0].getHeight());
			waterBg.setPosition(800, 480 - waterBg.getHeight());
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
			fireBg[0].setPosition(0, 480 - fireBg[0].getHeight());
			fireBg[1].setPosition(fireBg[0].getWidth(), 480
					- fireBg[0].getHeight());
			waterBg.setPosition(0, 480 - waterBg.getHeight());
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
		// Sprite setup and enemy loading run only after the player and backgrounds are positioned.
		sprInit();
		loadEnemies();
	}

	// Reloads the level and swaps the level's sprites into the game scene's top layer,
	// addressing entities by offsets counted back from the end of the layer.
	private void removeScene() {
		loadLevel(levelNo);
		int i;
		PixelPerfectTiledTextureRegion region;
		// After the loop this holds block_Spr.length - 1, the last block index, or -1 when there
		// are no blocks.
		Num_Blck = -1;
		// block_GrassSpr, hurdels_Spr and block_NumReg are indexed by the same i, so each must be
		// at least block_Spr.length long.
		for (i = 0; i < block_Spr.length; i++) {
			region = listLevels.get(17);

			block_GrassSpr[i].setVisible(false);
			blockReg = block_NumReg[i];

			// Codes 101–103 pick a random region from min_random[k] to
			// min_random[k]+max_random[k]-1; for example, min 5 and max 3 gives 5..7.
			// max_random[k] must be positive or nextInt throws IllegalArgumentException.
			if (blockReg == 101) {
				int grass_Reg = min_random[0]
						+ Math.abs(random.nextInt(max_random[0]));
				blockReg = grass_Reg;
			} else if (blockReg == 102) {
				blockReg = min_random[1]
						+ Math.abs(random.nextInt(max_random[1]));

			} else if (blockReg == 103) {
				blockReg = min_random[2]
						+ Math.abs(random.nextInt(max_random[2]));
			}

			// Offsets are counted back from the end of the top layer: grass slots come after the
			// blocks, blocks after the hurdles, and hurdles after 2×enemyArrows_Spr.length plus
			// replce_Entity. For example, with replce_Entity=10, 3 enemy arrows, 4 hurdles, 4
			// blocks and i=0, grass is 28, block 24 and hurdle 20. Each i moves one slot closer to
			// the end.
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
		// Birds fill the slots just inside the last replce_Entity entities, one further back per
		// index.
		for (i = 0; i < bird_Enemies.length; i++) {
			bird_Enemies[i] = replaceSprites(bird_Enemies[i], (replce_Entity
					- 1 - i), 22);

		}
		int drect = 26;
		// Static top hurdles get 1 life, or 5 from level 3 on, which also switches the life-rect
		// region.
		staticTop_Hlife[0] = 1;
		staticTop_Hlife[1] = 1;
		staticTop_Hlife[2] = 1;
		if (levelNo >= 3) {
			staticTop_Hlife[0] = 5;
			staticTop_Hlife[1] = 5;
			staticTop_Hlife[2] = 5;
			drect = 49;
		}
		// The three life rects take three consecutive offsets ending at replceDrect +
		// d_lifeRect.length, so d_lifeRect needs at least three entries.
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
		// Levels outside 2–5 keep head tile 38.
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
		for (i = 0; i > enemyArrows_Spr.length; i++) {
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
		// The three static hurdles take consecutive offsets counted back from staticReplace, so
		// hurdels_Static needs at least three entries.
		hurdels_Static[0] = replaceSprites_1(hurdels_Static[0], staticReplace
				- (hurdels_Static.length + 0), staticTile);
		hurdels_Static[1] = replaceSprites_1(hurdels_Static[1], staticReplace
				- (hurdels_Static.length - 1), staticTile);
		hurdels_Static[2] = replaceSprites_1(hurdels_Static[2], staticReplace
				- (hurdels_Static.length - 2), staticTile);

		// The update arrow is rebuilt only when one already exists, at offset replce_Entity from
		// the end.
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
		// tileNum serves level4Attack here and is then reused for the arrow tiles.
		int tileNum = 57;
		if (levelNo == 5) {
			tileNum = 67;
		}
		// This equals replceFinalEnemNum - 1, one slot before the final enemy, only while
		// arrows_Spr and enemyArrows_Spr have the same length.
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
		// The popup arrow always replaces the very last entity of the top layer.
		gameScene.getTopLayer().replaceEntity(
				gameScene.getTopLayer().getEntityCount() - 1, popupArrow);
	}
}
