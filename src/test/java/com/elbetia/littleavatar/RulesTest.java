/*
 * Checks the rules under play by calling the game's private methods and setting its fields
 * directly. loadLevel is called for each level, and recycle calls resetBlock on slot 0, so block
 * choice and gaps can be sampled many times without scrolling. The other tests set positions,
 * lives or counts and run a tick to see the pad and collision logic respond.
 */
package com.elbetia.littleavatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;

/** The rules that playing rests on: level data, block codes, the pad, the scene's slots, hits. */
public class RulesTest extends GameTestBase {
	@Test
	public void loadLevelReadsEachLayoutAndAMissingLevelKeepsTheLastOne() {
		launch();
		// Expected max_Block, chall_blocks and end_blocks for levels 1 to 5; every layout ends
		// with code 13.
		int[][] sizes = { { 20, 12, 17 }, { 19, 10, 16 }, { 15, 8, 12 }, { 23, 8, 20 }, { 19, 8, 16 } };
		for (int level = 1; level <= 5; level++) {
			call("loadLevel", level);
			assertArrayEquals(sizes[level - 1], new int[] { game.max_Block, game.chall_blocks, game.end_blocks });
			assertEquals(game.max_Block, game.block_NumReg.length);
			assertEquals(13, game.block_NumReg[game.max_Block - 1]);
			assertEquals(3, game.min_random[0]);
			assertEquals(4, game.max_random[1]);
		}
		assertArrayEquals(new int[] { 46, 25 }, game.enemRegValue);
		int[] layout = game.block_NumReg;
		// Level 6 has no layout, so level 5's values and its very array stay in place.
		call("loadLevel", 6);
		assertEquals(19, game.max_Block);
		assertSame(layout, game.block_NumReg);
	}

	/** Recycles block slot 0 as block n of level 1 and returns its gap after slot 2. */
	private float recycle(int n) {
		// With Num_Blck at n - 1, resetBlock places slot 0 as block n; the returned gap is slot
		// 0's left edge minus slot 2's right edge.
		game.Num_Blck = n - 1;
		call("resetBlock", 0);
		return game.block_Spr[0].getX() - (game.block_Spr[2].getX() + game.block_Spr[2].getWidth());
	}

	@Test
	public void blockCodesDrawFromTheirRangesAndLevelOnesGapsFollowItsRules() {
		play(1);
		// Forty rounds sample the random draws. Block 3 gets an image from 3 to 6 and overlaps by
		// 70 px unless it is 6. Block 5 gets 11 to 14 with a gap from 50 up to 130. Block 13 sits
		// 400 px away unless its image is 6.
		for (int i = 0; i < 40; i++) {
			float gap = recycle(3);
			int block = image(game.block_Spr[0]);
			assertTrue(block >= 3 && block <= 6);
			assertEquals(block == 6 ? 0 : -70, gap, 0.01f);
			gap = recycle(5);
			block = image(game.block_Spr[0]);
			assertTrue(block >= 11 && block <= 14);
			assertTrue(gap >= 50 && gap < 130);
			gap = recycle(13);
			block = image(game.block_Spr[0]);
			assertEquals(block == 6 ? 0 : 400, gap, 0.01f);
		}
		// Layout code 103 at block 4 draws image 15 or 16 and shows grass to match, 17 or 18.
		game.block_NumReg[4] = 103;
		recycle(4);
		int block = image(game.block_Spr[0]);
		assertTrue(block == 15 || block == 16);
		assertTrue(game.block_GrassSpr[0].isVisible());
		assertEquals(block == 15 ? 17 : 18, image(game.block_GrassSpr[0]));
	}

	@Test
	public void thePadsFartherAxisDecidesAndAPausedGameIgnoresIt() {
		play(2);
		// 30 px right and 60 px down: down is the farther axis, so the hero drops. Moving to 60
		// right and 30 down makes right the farther axis, so the hero runs.
		touch(MotionEvent.ACTION_DOWN, 50 + 30, 400 + 60);
		tick(15);
		assertEquals(Constant.player_down, game.player_JumpSpr.getCurrentTileIndex());
		assertTrue(game.player_JumpSpr.isVisible());
		touch(MotionEvent.ACTION_MOVE, 50 + 60, 400 + 30);
		tick(15);
		assertTrue(game.player_Spr.isVisible() && game.player_Spr.isAnimationRunning());
		touch(MotionEvent.ACTION_UP, 50 + 60, 400 + 30);
		tick(15);
		assertFalse(game.player_Spr.isAnimationRunning());

		// Once paused, a press right on the pad starts no run animation.
		tap(game.inGamePause);
		touch(MotionEvent.ACTION_DOWN, 50 + 60, 400);
		tick(15);
		assertFalse(game.player_Spr.isAnimationRunning());
	}

	@Test
	public void replacedSpritesTakeTheirOwnSlotsCountedFromTheEnd() {
		play(3);
		Scene.Layer layer = scene("gameScene").getTopLayer();
		int count = layer.getEntityCount();
		// The top layer holds 138 entities. Each sprite is checked at its place counted back from
		// the end, both before and after a retry, which must leave the count unchanged.
		assertEquals(138, count);
		for (int round = 0; round < 2; round++) {
			assertSame(game.popupArrow, layer.getEntity(count - 1));
			assertSame(game.update_ArrowSpr, layer.getEntity(count - 38));
			for (int i = 0; i < 10; i++) {
				assertSame(game.bird_Enemies[i], layer.getEntity(count - 37 + i));
				assertSame(game.arrows_Spr[i], layer.getEntity(count - 58 + i));
				assertSame(game.enemyArrows_Spr[i], layer.getEntity(count - 48 + i));
			}
			for (int i = 0; i < 3; i++) {
				assertSame(game.hurdels_Spr[i], layer.getEntity(count - 61 + i));
				assertSame(game.block_Spr[i], layer.getEntity(count - 64 + i));
				assertSame(game.block_GrassSpr[i], layer.getEntity(count - 67 + i));
				assertSame(game.d_lifeRect[i], layer.getEntity(count - 126 + i));
			}
			assertSame(game.level4Attack, layer.getEntity(count - 80));
			assertSame(game.bigFinal_enemy, layer.getEntity(count - 81));
			assertSame(game.Block_Switch, layer.getEntity(count - 114));
			assertSame(game.player_Head, layer.getEntity(count - 116));
			tap(game.inGamePause);
			tap(game.retryButton);
			assertEquals(count, layer.getEntityCount());
		}
	}

	@Test
	public void arrowsKillEnemiesAndHealAndEnemiesHurtUnlessShielded() {
		play(2);
		tick(60);
		// Enemy 0 stands on block 0 at x 300 with 2 lives, and each tap shoots it: the first costs
		// one life, and the second removes it and shows its blast.
		game.normal_Enemies[0].setPosition(300, game.block_Spr[0].getY() - game.normal_Enemies[0].getHeight());
		game.normal_Enemies[0].setVisible(true);
		game.enemy_life[0] = 2;
		tap(game.normal_Enemies[0]);
		tick(60);
		assertEquals(1, game.enemy_life[0]);
		assertTrue(game.normal_Enemies[0].isVisible());
		tap(game.normal_Enemies[0]);
		tick(60);
		assertFalse(game.normal_Enemies[0].isVisible());
		assertTrue(game.normal_Blast[0].isVisible());

		// Shooting the heart raises life from 50 to 60.
		game.playerLife = 50;
		game.heart_Spr.setPosition(400, 150);
		game.heart_Spr.setVisible(true);
		tap(game.heart_Spr);
		tick(60);
		assertEquals(60, game.playerLife, 0);
		assertFalse(game.heart_Spr.isVisible());

		game.normal_Enemies[1].setPosition(game.player_Spr.getX(), game.player_Spr.getY());
		game.normal_Enemies[1].setVisible(true);
		// An active shield of width 90 stops the enemy's touch; without it, the same touch costs
		// reduceLife.
		game.shieldActive = true;
		game.shield_rect.setWidth(90);
		tick(1);
		assertEquals(60, game.playerLife, 0);
		game.shieldActive = false;
		game.normal_Enemies[1].setPosition(game.player_Spr.getX(), game.player_Spr.getY());
		game.normal_Enemies[1].setVisible(true);
		tick(1);
		assertEquals(60 - Constant.reduceLife, game.playerLife, 0);
	}

	@Test
	public void levelFivesEvenBirdsShareOneLifeAndOddBirdsAnother() {
		play(5);
		// Three blocks from the end, an arrow on bird 2 takes the hit from dropEnmy_life[1], and
		// bird 2 stays visible on screen.
		game.Num_BlckCross = game.max_Block - 3;
		game.dropEnmy_life[1] = 2;
		game.dropEnmy_life[2] = 0;
		game.bird_Enemies[2].setPosition(400, 150);
		game.bird_Enemies[2].setVisible(true);
		game.arrows_Spr[0].setPosition(410, 160);
		game.arrows_Spr[0].setVisible(true);
		tick(1);
		assertEquals(1, game.dropEnmy_life[1]);
		assertTrue(game.bird_Enemies[2].isVisible() && game.bird_Enemies[2].getX() < 800);
	}

	@Test
	public void threePearlsGiveTheShieldThatGuardsForAWhile() {
		play(2);
		// Each pearl set on the hero is picked up within two ticks and widens the shield bar by
		// 30.
		for (int i = 0; i < 3; i++) {
			game.pearl_Spr[i].setPosition(game.player_Spr.getX() + 20, game.player_Spr.getY() + 20);
			game.pearl_Spr[i].setAlpha(1);
			game.pearl_Spr[i].setVisible(true);
			tick(2);
			assertEquals(i + 1, game.pearl_Count, 0);
			assertEquals(30 * (i + 1), game.shield_rect.getWidth(), 0);
		}
		assertTrue(game.shield_Button.isVisible());
		tap(game.shield_Button);
		assertTrue(game.shieldActive);
		assertFalse(game.shield_Button.isVisible());
		tick(1);
		assertTrue(game.shield_Spr.isVisible());
		// The shield ends within 460 ticks, and the pearl count returns to 0.
		tick(460);
		assertFalse(game.shieldActive || game.shield_Spr.isVisible());
		assertEquals(0, game.pearl_Count, 0);
	}
}
