package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener
{
	// Changeable Text
	ChangeableText LevelText, LevelNumText;
	// AnimatedSprites
	AnimatedSprite inGamePause, pBlocks_Num, pBlocks_NumDot;
	AnimatedSprite shield_Spr;
	AnimatedSprite pearl_Spr[] = new AnimatedSprite[3];
	AnimatedSprite heart_Spr = null, Dust_Ani = null, escBox = null,
			shield_Button = null;
	AnimatedSprite shield_rect = null, shield_Fill = null, Block_Switch,
			Block_Hurd;
	AnimatedSprite[] water_Ani1, water_Ani2, hurdels_Static;
	AnimatedSprite[] normal_Enemies;
	AnimatedSprite[] jump_Support;

	PixelPerfectAnimatedSprite[] block_Spr, block_GrassSpr, hurdels_Spr;

	PixelPerfectAnimatedSprite[] bird_Enemies;
	PixelPerfectAnimatedSprite finalBg_enemy, bigFinal_enemy;
	PixelPerfectAnimatedSprite level4Enemy, level4Attack;
	PixelPerfectAnimatedSprite base_Rect, baseB_Rect, base_Center, base_Top;
	PixelPerfectAnimatedSprite drop_Enemies[];
	PixelPerfectAnimatedSprite arrows_Spr[], enemyArrows_Spr[];
	PixelPerfectAnimatedSprite normal_Base[], normal_BaseBack[];
	PixelPerfectAnimatedSprite normal_Top[], normal_Center[], normal_Blast[];
	PixelPerfectAnimatedSprite block_Blast;
	// Mix of Image and PixelPerfect Sprites
	AnimatedSprite pLife_box, d_lifeRect[];
	AnimatedSprite layoutBar;
	public List<PixelPerfectTiledTextureRegion> listLevels;

	// Positions of various objects
	int lastBlock;
	int blockReg, Block_HurdNum;
	int finalEnemy_life;

	// Health stuffs of player
	float pearl_Count, playerLife, shield_Count;
	int dropEnmy_life[];

	float Num_BlckCross;

	// Boolean variables
	boolean stop_Move;
	boolean birdMoveDown[];
	boolean shieldActive, tryAgainBool, levelDone, popUpBool;
	// Other used Sprites
	AnimatedSprite popupArrow;
	Random random;

	int levelNo, Num_Blck;

	int[] min_random;
	int[] max_random;
	int[] block_NumReg;
	int replce_Entity;

	private Scene gameScene;
	private DigitalOnScreenControl mDigitalOnScreenControl;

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

		// 480 is the bottom edge, so each block's bottom rests on it.
		block_Spr[0].setPosition(0, (480 - block_Spr[0].getHeight()));
		block_Spr[1].setPosition((block_Spr[0].getWidth() + (levelGap1)),
				(480 - block_Spr[1].getHeight()));
		block_Spr[2].setPosition(block_Spr[1].getX()
				+ block_Spr[1].getWidth() + levelGap2, 480
				- block_Spr[2].getHeight());
		// In levels 3 to 5 block 2 is lifted to stand on top of block 1.
		if (levelNo == 3) {

			block_Spr[2].setPosition(block_Spr[2].getX(), block_Spr[1].getY()
					- 1 * block_Spr[2].getHeight());
		}

		if (levelNo == 4) {
			// Block 1 is aligned to block 0's height before block 2 is stacked on it.
			block_Spr[1].setPosition(block_Spr[1].getX(), block_Spr[0].getY());
			block_Spr[2].setPosition(block_Spr[2].getX(), block_Spr[1].getY()
					- 1 * block_Spr[2].getHeight());

		}
		if (levelNo == 5) {
			block_Spr[1].setPosition(block_Spr[1].getX(), block_Spr[0].getY());
			block_Spr[2].setPosition(block_Spr[2].getX(), block_Spr[1].getY()
					- 1 * block_Spr[2].getHeight());

		}

		// Grass is centred over its block; a block at x 350 with width 300 and grass width 100
		// puts the grass at x 450.
		block_GrassSpr[0].setPosition(block_Spr[0].getX()
				+ block_Spr[0].getWidth() / 2 - block_GrassSpr[0].getWidth()
				/ 2, 480 - block_GrassSpr[0].getHeight());
		block_GrassSpr[1].setPosition(block_Spr[1].getX()
				+ block_Spr[1].getWidth() / 2 - block_GrassSpr[1].getWidth()
				/ 2, 480 - block_GrassSpr[1].getHeight());
		block_GrassSpr[2].setPosition(block_Spr[2].getX()
				+ block_Spr[2].getWidth() / 2 - block_GrassSpr[2].getWidth()
				/ 2, 480 - block_GrassSpr[2].getHeight());
		// Each hurdle is centred on the left edge of its block, so hurdle 0 hangs half past x 0.
		hurdels_Spr[0].setPosition(0 - hurdels_Spr[0].getWidth() / 2,
				480 - hurdels_Spr[0].getHeight());
		hurdels_Spr[1].setPosition(block_Spr[1].getX()
				- hurdels_Spr[1].getWidth() / 2, 480
				- hurdels_Spr[1].getHeight());
		hurdels_Spr[2].setPosition(block_Spr[2].getX()
				- hurdels_Spr[2].getWidth() / 2, 480
				- hurdels_Spr[2].getHeight());

		// The base pieces stand on block 0; baseB_Rect sits just left of base_Rect at the same
		// height, and the centre and top pieces stack above.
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
			// Block_HurdNum records which block carries the switch: block 1 in level 2 and block 0
			// in level 4.
			Block_HurdNum = 1;

			// The switch is 200 px in from the block's left edge and sinks 18 px into its top.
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
		// water_Ani2 is indexed by water_Ani1's length, so it must be at least as long.
		for (int i = 0; i < water_Ani1.length; i++) {
			water_Ani1[i].setVisible(false);
			water_Ani2[i].setVisible(false);

		}
		// Assumes at least three life bars.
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
			// d_lifeRect must be at least as long as drop_Enemies; level 3 keeps its existing bar
			// colour.
			d_lifeRect[i].setVisible(false);
			if (levelNo != 3) {
				d_lifeRect[i].setColor(0, 100, 0);
			}

		}

		bigFinal_enemy.setVisible(false);
		finalBg_enemy.setVisible(false);

		PixelPerfectTiledTextureRegion birdreg = listLevels.get(22);
		for (int i = 0; i < bird_Enemies.length; i++) {
			// Birds start from x 800 and step right and upward with their index; region width 500
			// and height 100 put bird 2 at x 900, y -100.
			bird_Enemies[i].setPosition(
					birdreg.getWidth() / 10 * i + 800,
					(0 - (birdreg.getHeight() * i / 2)));
			bird_Enemies[i].setVisible(false);
		}
		block_Blast.setVisible(false);
		if (levelNo == 3) {
			if (hurdels_Static[0] != null) {
				// The static hurdle sits flush with block 1's right edge, on top of it.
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
			// Every slot first gets a hidden default grass sprite from region 17; only block types
			// 6, 15 and 16 replace it with a visible one.
			block_GrassSpr[i] = null;
			block_GrassSpr[i] = new PixelPerfectAnimatedSprite(0, 480 - grassReg.getHeight(), grassReg);
			block_GrassSpr[i].setVisible(false);

			blockReg = block_NumReg[i];
			// Codes 101 to 103 pick a random block from the matching range
			if (blockReg == 101) {
				// nextInt returns 0 to max-1, so the block is drawn from min to min+max-1; for
				// example min 6 and max 3 give 6, 7 or 8. Each max_random entry must be above
				// zero, or nextInt throws.
				blockReg = Math.abs(random.nextInt(max_random[0])) + min_random[0];
			} else if (blockReg == 102) {
				blockReg = Math.abs(random.nextInt(max_random[1])) + min_random[1];
			} else if (blockReg == 103) {
				blockReg = Math.abs(random.nextInt(max_random[2])) + min_random[2];
			}
			int grassNum;

			if (blockReg == 6 && blockReg == 6) {
				grassNum = 32;
				// The offset shrinks by one as i grows, so each block slot passes its own index;
				// for example, with three grass sprites, i = 0, 1, 2 add 3, 2, 1.
				int replceGrassNum = replce_Entity + arrows_Spr.length * 2 + block_Spr.length + hurdels_Spr.length + (block_GrassSpr.length - i);
				block_GrassSpr[i] = replaceSprites(block_GrassSpr[i], replceGrassNum, grassNum);
				block_GrassSpr[i].setVisible(true);
			}

			// Blocks 15 and 16 carry their own grass, from regions 17 and 18.
			if (blockReg == 15) {
				grassNum = 17;
				block_GrassSpr[i] = null;
				PixelPerfectTiledTextureRegion grassReg1 = listLevels.get(grassNum);
				block_GrassSpr[i] = new PixelPerfectAnimatedSprite(0, 480 - grassReg1.getHeight(), grassReg1);
				block_GrassSpr[i].setVisible(true);
			} else if (blockReg == 16) {
				grassNum = 18;
				block_GrassSpr[i] = null;
				PixelPerfectTiledTextureRegion grassReg1 = listLevels.get(grassNum);
				block_GrassSpr[i] = new PixelPerfectAnimatedSprite(0, 480 - grassReg1.getHeight(), grassReg1);
				block_GrassSpr[i].setVisible(true);
			}

			// The resolved blockReg is used directly as an index into listLevels, so every code
			// and random range must map to a loaded region.
			PixelPerfectTiledTextureRegion bReg = listLevels.get(blockReg);
			block_Spr[i] = null;
			block_Spr[i] = new PixelPerfectAnimatedSprite(0, 480 - bReg.getHeight(), bReg);

			PixelPerfectTiledTextureRegion hudReg = listLevels.get(20);
			hurdels_Spr[i] = null;
			hurdels_Spr[i] = new PixelPerfectAnimatedSprite(0, 480 - hudReg.getHeight(), hudReg);
			hurdels_Spr[i].setVisible(false);
			// Num_Blck starts at -1, so after the loop it holds the index of the last block,
			// block_Spr.length - 1.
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

		// Blocks are laid left to right with a level gap after each; widths 300 and gaps 50 and 80
		// put block 1 at x 350 and block 2 at x 730. Levels other than 2 to 5 use gaps of 0, so
		// the blocks touch.
		block_Spr[0].setPosition(0, block_Spr[0].getY());
		block_Spr[1].setPosition((block_Spr[0].getWidth() + (levelGap1)), block_Spr[1].getY());
		block_Spr[2].setPosition(block_Spr[1].getX() + block_Spr[1].getWidth() + levelGap2, block_Spr[2].getY());

		block_GrassSpr[0].setPosition(block_Spr[0].getX()
				+ block_Spr[0].getWidth() / 2 - block_GrassSpr[0].getWidth()
				/ 2, 480 - block_GrassSpr[0].getHeight());
		block_GrassSpr[1].setPosition(block_Spr[1].getX()
				+ block_Spr[1].getWidth() / 2 - block_GrassSpr[1].getWidth()
				/ 2, 480 - block_GrassSpr[1].getHeight());
		block_GrassSpr[2].setPosition(block_Spr[2].getX()
				+ block_Spr[2].getWidth() / 2 - block_GrassSpr[2].getWidth()
				/ 2, 480 - block_GrassSpr[2].getHeight());
		hurdels_Spr[0].setPosition(0 - hurdels_Spr[0].getWidth() / 2,
				480 - hurdels_Spr[0].getHeight());
		hurdels_Spr[1].setPosition(block_Spr[1].getX()
				- hurdels_Spr[1].getWidth() / 2, 480
				- hurdels_Spr[1].getHeight());
		hurdels_Spr[2].setPosition(block_Spr[2].getX()
				- hurdels_Spr[2].getWidth() / 2, 480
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


	/**
	 * Resets per-level state. gameScene, mDigitalOnScreenControl and shield_Button are used
	 * without null checks, dropEnmy_life needs three entries, and enemyArrows_Spr must be at least
	 * as long as arrows_Spr.
	 */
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

		// shield_Count was zeroed above, so here the button is always unregistered and hidden.
		if (shield_Count >= 1) {
			gameScene.registerTouchArea(shield_Button);
			shield_Button.setVisible(true);
		} else {
			gameScene.unregisterTouchArea(shield_Button);
			shield_Button.setVisible(false);
		}

		if (shield_rect != null) {
			if ((pearl_Count > 0 || shield_Count > 0)) {
				// The bar is 30 px per pearl, so 3 pearls give 90 px; after the reset above its
				// width is 0.
				shield_rect.setWidth(pearl_Count * 30);
				shield_rect.setPosition(129, 54);
				shield_rect.setVisible(true);
			} else {
				shield_rect.setWidth(pearl_Count * 30);
				shield_rect.setVisible(false);
			}
		}

		if (!mDigitalOnScreenControl.isVisible()) {
			// Alpha is restored to full before the control is shown again.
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
			// The final enemy gets a life of 30 on level 5 and 25 on every other level.
			finalEnemy_life = 30;
		} else {
			finalEnemy_life = 25;
		}
	}

}
