package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	AnimatedSprite Block_Switch;
	int lastBlock;

	PixelPerfectAnimatedSprite player_Head, player_JumpSpr;
	Random random;
	AnimatedSprite update_ArrowSpr;
	AnimatedSprite fireBg[] = new AnimatedSprite[2];

	PixelPerfectAnimatedSprite player_Spr;
	PixelPerfectAnimatedSprite block_Spr[];
	PixelPerfectAnimatedSprite block_Blast;

	int finalEnemy_life;
	PixelPerfectAnimatedSprite bigFinal_enemy, finalBg_enemy, level4Attack,
			level4Enemy;
	boolean escUp[];

	PixelPerfectAnimatedSprite bird_Enemies[];
	boolean birdMoveDown[];

	int staticTop_Hlife[];
	PixelPerfectAnimatedSprite arrows_Spr[], enemyArrows_Spr[];
	double arrow_angle[], enemyArrow_angle[];
	float enemyAttack_Time[], playerLife;
	int levelNo, levelUnlock;
	int max_Block, Num_Blck;
	boolean levelDone, shieldActive;

	/**
	 * Moves every visible player and enemy arrow one fixed step, then runs the boss phase. Steps
	 * are in pixels per call and are not scaled by frame time, so speed follows the update rate.
	 */
	private void moveArrows() {
		int i;
		for (i = 0; i < arrows_Spr.length; i++) {

			// arrows
			if (arrows_Spr != null && arrows_Spr[i].isVisible()) {
				// An angle of 0 adds 5 to x, and 90 adds 5 to y.
				double dirRadians = Math.toRadians(arrow_angle[i]);
				float cX = (float) Math.cos(dirRadians);
				float cY = (float) Math.sin(dirRadians);
				float speed = 5f;

				arrows_Spr[i].setPosition(arrows_Spr[i].getX() + ((cX) * speed),
						arrows_Spr[i].getY()
								+ ((cY) * speed));
				// Arrows are dropped once they leave the 800x480 scene.
				if (arrows_Spr[i].getX() >= 800 || arrows_Spr[i].getY() < 0
						|| arrows_Spr[i].getX() < 0
						|| arrows_Spr[i].getY() > 480) {
					arrows_Spr[i].setVisible(false);
				}

				if (arrows_Spr[i]
						.pixelPerfectCollidesWith(block_Spr[0])
						|| arrows_Spr[i]
								.pixelPerfectCollidesWith(block_Spr[1])
						|| arrows_Spr[i]
								.pixelPerfectCollidesWith(block_Spr[2])) {
					arrows_Spr[i].setVisible(false);

					// Stopping a running blast lets the next hit restart it from frame 0 at the
					// new hit point.
					if (block_Blast.isAnimationRunning())
						block_Blast.stopAnimation();
					arrowBlastSoundPlay();
					if (!block_Blast.isAnimationRunning()) {
						// The number of durations must equal last-first+1. Here that is four
						// frames, 0 to 3, at 50 ms each, 200 ms in total. The same rule holds for
						// every animate call below.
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
						|| enemyArrows_Spr[i].getY() > 480) {
					enemyArrows_Spr[i].setVisible(false);
				}
				if (enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(block_Spr[0])
						|| enemyArrows_Spr[i].pixelPerfectCollidesWith(block_Spr[1])
						|| enemyArrows_Spr[i].pixelPerfectCollidesWith(block_Spr[2])) {
					enemyArrows_Spr[i].setVisible(false);

				}

				// A hit counts against the standing body or head only while player_Spr is visible,
				// and against the jump sprite only while it is visible. With the shield active the
				// arrow is neither hidden nor does it cause damage.
				if (((player_Spr.isVisible() && (enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(player_Spr) || enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(player_Head))) || (player_JumpSpr.isVisible() && enemyArrows_Spr[i]
						.pixelPerfectCollidesWith(player_JumpSpr)))
						&& !shieldActive) {
					enemyArrows_Spr[i].setVisible(false);

					// Damage is higher while the boss is on screen (x < 800): 12 or 20 times
					// Constant.reduceLife instead of 2 times. Life is only checked before
					// subtracting, so it can drop below 0. For example, 5 - 20 = -15.
					if (bigFinal_enemy.isVisible()
							&& bigFinal_enemy.getX() < 800) {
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
					// A hit after the boss's life is gone never triggers death.
					if (playerLife <= 0 && finalEnemy_life > 0) {
						playerDieSoundPlay();
						checkSaveMe();
					}
				}
			}
		}

		// update arrows
		if (Num_Blck >= max_Block - 1) {

			// Level end waits for the boss to run out of life and for its last animation to stop
			// at or past the level's final frame. The visibility check on update_ArrowSpr keeps
			// this block from running twice.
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

				// levelNo stops at 6.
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
					// enemyAttack_Time[1] counts finished boss animations and wraps at maxtime.
					// For example, on level 1 the values 1 to 19 are followed by 0, and 5 to 19
					// pick the attack animation, so there are 15 attack cycles and 5 idle ones. On
					// level 5 (wrap 16, threshold 6) there are 10 attack cycles and 6 idle ones.
					enemyAttack_Time[1] += 1;
					int maxtime = 20;
					if (levelNo == 5)
						maxtime = 16;

					if (enemyAttack_Time[1] >= maxtime)
						enemyAttack_Time[1] = 0;
					// On level 5 the count is held at 0 while staticTop_Hlife[0] is below 10, so
					// the boss only idles until then.
					if(levelNo == 5)
						if(staticTop_Hlife[0] < 10)
					enemyAttack_Time[1] = 0;

					int attackVlaue = 5;
					if (levelNo == 5)
						attackVlaue = 6;

					if (enemyAttack_Time[1] >= attackVlaue) {
						if (bigFinal_enemy.getX() < 800)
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
							if (bigFinal_enemy.getX() < 800 && !level4Attack.isAnimationRunning()) {
								level4Attack.animate(new long[] { 100, 100,
										100 }, 0, 2, 0);

								float[] yRan = new float[] {
										block_Spr[lastBlock]
												.getY()
												- player_Spr.getHeight()
												- level4Attack.getHeight() / 2,
										block_Spr[lastBlock].getY()
												- player_Spr.getHeight() / 2 };

								float yVal = yRan[Math.abs(random.nextInt(1))];

								float directionX = player_Spr.getX()
										- bigFinal_enemy.getX();

								float directionY = yVal
										- bigFinal_enemy.getY();
								// Aims from the boss toward the player's x and the chosen y. atan2
								// returns radians, which are converted to the degrees used by
								// setRotation.
								float final2_angle = (float) Math
										.toDegrees(Math.atan2(directionY,
												directionX));
								// The rotation centre is (0,0), so the shot turns about the point
								// where it is placed below, the boss position plus (120, 200).
								level4Attack.setRotationCenter(0, 0);
								level4Attack.setRotation(final2_angle);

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

					// The shot is kept at its spawn offset even while hidden, so it always appears
					// at the boss.
					if (!level4Attack.isAnimationRunning()) {
						level4Attack.setVisible(false);
					}
					level4Attack.setPosition(bigFinal_enemy.getX() + 120, bigFinal_enemy
							.getY() + 200);

				}else if(levelNo == 5){
					bigFinal_enemy.setPosition(block_Spr[lastBlock].getX()
							+ block_Spr[lastBlock].getWidth()
							- (3 * bigFinal_enemy.getWidth()) / 2,  bigFinal_enemy.getY());

					// Below 10, the level 5 boss, its shot and Block_Switch are all hidden.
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

						// Bird timers share staticTop_Hlife[1] and [2]. Birds 0, 2, 4, 6 and 8 all
						// use [1], and birds 1, 3, 5, 7 and 9 all use [2], so each visible bird on
						// a counter adds 1 to it per call. A bird attacks when its counter passes
						// 200, and the counter is then reset.
						staticTop_Hlife[1] += 1;
						if(bird_Enemies[0].getX() < 800  && staticTop_Hlife[1] > attackTime){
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

						if(bird_Enemies[1].getX() < 800  && staticTop_Hlife[2] > attackTime){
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
							if(bird_Enemies[i].getX() < 800  && staticTop_Hlife[i-1] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-1] > attackTime)
								staticTop_Hlife[i-1] = 0;

							// Birds 2 and 3 bounce vertically 2 px per call, between y = 0 and
							// touching the top of the last block. escUp true means rising.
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
							if(bird_Enemies[i].getX() < 800  && staticTop_Hlife[i-3] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-3] > attackTime)
								staticTop_Hlife[i-3] = 0;

							// Birds 4 and 5 patrol 2 px per call between x = 800 - 3w and x = 800
							// - w. escUp true means moving right.
							if (escUp[i]) {

								bird_Enemies[i].setPosition(bird_Enemies[i].getX() + 2, bird_Enemies[i].getY());

								if (bird_Enemies[i].getX() >= 800 - bird_Enemies[i].getWidth()) {
									escUp[i] = false;
								}

							} else {
								bird_Enemies[i].setPosition(bird_Enemies[i].getX() - 2, bird_Enemies[i].getY());
								if (bird_Enemies[i].getX() <= 800 - 3*bird_Enemies[i].getWidth()) {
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
							if(bird_Enemies[i].getX() < 800  && staticTop_Hlife[i-5] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-5] > attackTime)
								staticTop_Hlife[i-5] = 0;
							
							// Birds 6 and 7 are pinned above the last block and spin 2 degrees per
							// call about (120, 120).
							bird_Enemies[6].setPosition(800 - 3*bird_Enemies[6].getWidth(), block_Spr[lastBlock].getY() -2* bird_Enemies[6].getHeight());
							bird_Enemies[7].setPosition(800 -  bird_Enemies[7].getWidth(), block_Spr[lastBlock].getY() -2* bird_Enemies[7].getHeight());
							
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
							if(bird_Enemies[i].getX() < 800  && staticTop_Hlife[i-7] > attackTime){
								headAttack(i);
							}
							if (staticTop_Hlife[i-7] > attackTime)
								staticTop_Hlife[i-7] = 0;
							
							float b_height = 800 - 3*bird_Enemies[i].getWidth();
							float b_height2 = 800 - bird_Enemies[i].getWidth();
							float b_ints[] = {b_height, b_height2};
							// Birds 8 and 9 zigzag. They move 5 px per call in x between 800 - 3w
							// and 800 - w, with birdMoveDown true meaning rightward. They also
							// move 1.5 px per call in y, with the direction held in escUp[0] and
							// escUp[1] and flipped at the top edge and at the block top.
							if(birdMoveDown[i]){
								float cX = 5f;
								float cY = -1.5f;
								
								if(!escUp[i-8])
									cY = 1.5f;
								
								float speed = 1f;
								
								bird_Enemies[i].setPosition(bird_Enemies[i].getX() + ((cX) * speed),
										bird_Enemies[i].getY()
												+ ((cY) * speed));
								if(bird_Enemies[i].getX() >= b_ints[1])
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
								if(bird_Enemies[i].getX() <= b_ints[0])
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

				// Attack frame per level: 7 for levels 1, 3 and 5, 6 for level 2, 3 for level 4.
				int attackFrame = 7;
				if (levelNo == 2)
					attackFrame = 6;
				else if (levelNo == 3)
					attackFrame = 7;
				else if (levelNo == 4)
					attackFrame = 3;
				else if (levelNo == 5)
					attackFrame = 7;

				// enemyAttack_Time[0] stays at 11 while the boss is at or before attackFrame.
				// bigEnemyAttack then fires once when the boss reaches frame attackFrame+1, and
				// the reset to 0 blocks a repeat until the animation returns to an earlier frame.
				if (bigFinal_enemy.getCurrentTileIndex() <= attackFrame) {
					enemyAttack_Time[0] = 11;

				}

				if (bigFinal_enemy.getX() < 800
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
			// After scrolling fully past the left edge, each piece has a 1 in 100 chance per call
			// to wrap back to x = its texture width.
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
}
