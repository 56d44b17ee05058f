/*
 * Plays levels through pad and screen touches, ticking the engine by hand, and checks movement,
 * shooting, sound, pausing, death, level ends and the pauses caused by leaving the activity,
 * losing focus or a configuration change. Most tests start with play, which marks every hint done
 * and opens a level; the first enters level 1 from the menu so its intro and hints show. Some
 * tests set fields such as playerLife or an enemy arrow's position to reach a state before the
 * next tick.
 */
package com.elbetia.littleavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

/** Playing, pausing, dying, ending a level and interruptions. */
public class PlayTest extends GameTestBase {
	@Test
	public void levelOneOpensWithItsIntroAndItsHintsAreRememberedWhenDone() {
		toMenu("0");
		tap(game.newgameSprite);
		tap(game.levelMap[0]);
		assertTrue(game.introBg.isVisible() && game.introChar.isVisible());
		// 600 ticks, six seconds, run the intro out before the first hint arrow shows.
		tick(600);
		assertFalse(game.introBg.isVisible());
		assertTrue(game.popupArrow.isVisible());
		// Holding right for 300 ticks finishes hint 4, saves TutInt4 and raises the next popup;
		// holding up then clears it and saves TutInt2.
		holdPad(1, 0, 300);
		assertEquals("1", prefs("TutInt4"));
		assertTrue(game.popUpBool);
		assertTrue(game.popupArrow.isVisible());
		holdPad(0, -1, 100);
		assertFalse(game.popUpBool);
		assertEquals("1", prefs("TutInt2"));
		assertEquals(3, game.Num_Blck);
	}

	@Test
	public void theDpadRunsJumpsAndDropsAndATapRightOfTheHeroShoots() {
		play(2);
		float blockX = game.block_Spr[1].getX();
		// (110, 400) is 60 px right of the pad's centre (50, 400), so the hero runs and the level
		// scrolls block 1 left by more than 20 px.
		touch(MotionEvent.ACTION_DOWN, 110, 400);
		tick(200);
		assertTrue(game.player_Spr.isAnimationRunning());
		assertTrue(game.block_Spr[1].getX() < blockX - 20);
		touch(MotionEvent.ACTION_UP, 110, 400);
		tick(11);
		assertFalse(game.player_Spr.isAnimationRunning());
		assertEquals(Constant.player_staticTile, game.player_Spr.getCurrentTileIndex());

		float ground = game.base_Rect.getY();
		// (50, 340) is 60 px above the pad's centre: a jump, shown by the jump sprite while the
		// ground rectangle rises; after release it settles back within half a pixel.
		touch(MotionEvent.ACTION_DOWN, 50, 340);
		tick(40);
		assertTrue(game.player_JumpSpr.isVisible() && !game.player_Spr.isVisible());
		assertTrue(game.base_Rect.getY() < ground - 50);
		touch(MotionEvent.ACTION_UP, 50, 340);
		tick(200);
		assertEquals(ground, game.base_Rect.getY(), 0.5f);

		// (50, 460) lies below the centre, which is a drop, shown on the player_down tile.
		touch(MotionEvent.ACTION_DOWN, 50, 460);
		tick(20);
		assertTrue(game.player_JumpSpr.isVisible() && !game.player_Spr.isVisible());
		assertEquals(Constant.player_down, game.player_JumpSpr.getCurrentTileIndex());
		touch(MotionEvent.ACTION_UP, 50, 460);
		tick(11);
		assertTrue(game.player_Spr.isVisible() && !game.player_JumpSpr.isVisible());

		tick(60);
		// A tap left of the hero fires nothing; a tap at (700, 100) fires arrow 0, which then
		// moves right and up, its y falling, over ten ticks.
		tap(game.player_Spr.getX() - 10, 100);
		assertFalse(game.arrows_Spr[0].isVisible());
		tap(700, 100);
		assertTrue(game.arrows_Spr[0].isVisible());
		float x = game.arrows_Spr[0].getX(), y = game.arrows_Spr[0].getY();
		tick(10);
		assertTrue(game.arrows_Spr[0].getX() > x + 40 && game.arrows_Spr[0].getY() < y - 5);
		assertTrue(game.sht_sound.isPlaying());
	}

	@Test
	public void blocksScrollAndAreRecycledFromTheLevelsLayout() {
		play(2);
		touch(MotionEvent.ACTION_DOWN, 110, 400);
		int slot = 0;
		// Holding right scrolls until block 2 is crossed; recycled slot 0 then enters past the
		// right edge, showing block 3's image from the layout.
		while (game.Num_Blck == 2) {
			tick(1);
		}
		assertEquals(3, game.Num_Blck);
		assertTrue(game.block_Spr[0].getX() > 800 - 1);
		assertEquals(game.block_NumReg[3], image(game.block_Spr[0]));
		// The recycled sprite keeps slot 0's own place, 64 entries from the end of the top layer.
		assertTrue(scene("gameScene").getTopLayer().getEntity(scene("gameScene").getTopLayer().getEntityCount() - 64) == game.block_Spr[slot]);
	}

	@Test
	public void theSettingsTogglesSilenceTheGamesMusicAndSounds() {
		toMenu("0", "LevelUnlock", "2", "TutInt1", "1", "TutInt5", "1", "TutInt3", "1");
		tap((org.anddev.andengine.entity.sprite.Sprite) get("settingSpr"));
		tick(1);
		tap(game.menuMusicBn);
		tap(game.menuSoundButton);
		tap(game.newgameSprite);
		tick(1);
		assertFalse(game.menuMusic.isPlaying());
		tap(game.levelMap[1]);
		holdPad(0, -1, 30);
		tick(250);
		tap(700, 100);
		assertTrue(game.arrows_Spr[0].isVisible());
		assertFalse(game.bgMusic.isPlaying() || game.jump_sound.isPlaying() || game.sht_sound.isPlaying());

		key(KeyEvent.KEYCODE_BACK);
		tap(game.menuButton);
		tap((org.anddev.andengine.entity.sprite.Sprite) get("settingSpr"));
		tick(1);
		tap(game.menuMusicBn);
		tap(game.menuSoundButton);
		tick(1);
		assertTrue(game.menuMusic.isPlaying());
		tap(game.newgameSprite);
		tap(game.levelMap[1]);
		assertFalse(game.menuMusic.isPlaying());
		holdPad(0, -1, 30);
		tick(250);
		tap(700, 100);
		assertTrue(game.bgMusic.isPlaying() && game.jump_sound.isPlaying() && game.sht_sound.isPlaying());
	}

	@Test
	public void pauseOffersResumeRetryAndMenu() {
		play(2);
		holdPad(1, 0, 100);
		tap(game.inGamePause);
		assertTrue(game.bsuspend);
		assertTrue(game.pauseBg.isVisible() && game.pauseButton.isVisible() && game.retryButton.isVisible() && game.menuButton.isVisible());
		float x = game.block_Spr[0].getX();
		holdPad(1, 0, 100);
		assertEquals(x, game.block_Spr[0].getX(), 0);
		tap(game.pauseButton);
		assertFalse(game.bsuspend || game.pauseBg.isVisible());

		key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.bsuspend && game.pauseBg.isVisible());
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(game.bsuspend || game.pauseBg.isVisible());

		holdPad(1, 0, 100);
		key(KeyEvent.KEYCODE_BACK);
		tap(game.retryButton);
		assertFalse(game.pauseBg.isVisible());
		// Retry restarts the level, with block 0 back at x 0 and full life.
		assertEquals(0, game.block_Spr[0].getX(), 0);
		assertEquals(Constant.player_Life, game.playerLife, 0);

		key(KeyEvent.KEYCODE_BACK);
		tap(game.menuButton);
		assertTrue(shows("menuScene"));
		assertEquals("2", prefs("LevelUnlock"));
	}

	@Test
	public void atNoLifeTheHeroDiesAndTheOverlayOffersRetryAndMenuOnly() {
		play(2);
		game.playerLife = 1;
		// An enemy arrow set on the hero at angle 180 hits on the next tick. At life 1 this starts
		// the death, whose animation reaches tiles 10 and up before the overlay shows retry and
		// menu, with retry moved into the pause button's place.
		game.enemyArrows_Spr[0].setPosition(game.player_Spr.getX() + 60, game.player_Spr.getY() + 60);
		game.enemyArrow_angle[0] = 180;
		game.enemyArrows_Spr[0].setVisible(true);
		tick(1);
		assertTrue(game.tryAgainBool);
		tick(10);
		assertTrue(game.player_Spr.isAnimationRunning());
		assertTrue(game.player_Spr.getCurrentTileIndex() >= 10);
		tick(60);
		assertTrue(game.retryIcon.isVisible() && game.pauseBg.isVisible());
		assertTrue(game.retryButton.isVisible() && game.menuButton.isVisible());
		assertFalse(game.pauseButton.isVisible());
		assertEquals(game.pauseButton.getX(), game.retryButton.getX(), 0);
		tap(game.retryButton);
		assertFalse(game.tryAgainBool || game.pauseBg.isVisible());
		assertEquals(Constant.player_Life, game.playerLife, 0);
	}

	@Test
	public void theBeatenBossLeavesTheArrowThatStartsTheNextLevelAndSavesItsUnlock() {
		play(1);
		tick(600);
		// Level 1's 600-tick intro must run out before the boss can be struck.
		bossOnItsLastLife();
		tap(game.bigFinal_enemy);
		tick(200);
		assertFalse(game.bigFinal_enemy.isVisible());
		assertTrue(game.update_ArrowSpr.isVisible());
		assertEquals(2, game.levelNo);
		assertEquals("2", prefs("LevelUnlock"));
		// The arrow starts level 2, whose layout has 19 blocks.
		tap(game.update_ArrowSpr);
		tick(120);
		assertTrue(shows("gameScene"));
		assertEquals(0, game.Num_BlckCross, 0);
		assertEquals(19, game.max_Block);
		assertEquals(game.block_NumReg[1], image(game.block_Spr[1]));
	}

	@Test
	public void afterLevelFiveTheGameSavesAndReturnsToTheMenuWithEveryLevelOpen() {
		play(5);
		bossOnItsLastLife();
		tap(game.bigFinal_enemy);
		// Beating level 5's boss saves unlock 6 and returns to the menu instead of showing the
		// arrow.
		tick(300);
		assertTrue(shows("menuScene"));
		assertEquals("6", prefs("LevelUnlock"));
		tap(game.newgameSprite);
		tick(1);
		for (AnimatedSprite level : game.levelMap) {
			assertEquals(40, image(level));
		}
		tap(game.levelMap[4]);
		assertTrue(shows("gameScene"));
	}

	@Test
	public void leavingTheActivityDuringPlayPausesStopsTheMusicAndSaves() {
		play(3);
		game.levelUnlock = 4;
		holdPad(1, 0, 50);
		assertTrue(game.bgMusic.isPlaying());
		// The engine is stopped again after the pause, as launch does, so no update thread runs
		// during the checks.
		controller.pause();
		engine.stop();
		assertTrue(game.bsuspend && game.pauseBg.isVisible());
		assertFalse(game.bgMusic.isPlaying());
		assertEquals("4", prefs("LevelUnlock"));
	}

	@Test
	public void aFocusChangeOrAConfigurationChangeDuringPlayPausesTheGame() {
		play(3);
		holdPad(1, 0, 50);
		controller.windowFocusChanged(false);
		assertTrue(game.bsuspend && game.pauseBg.isVisible());
		assertFalse(game.bgMusic.isPlaying());
		tap(game.pauseButton);
		holdPad(1, 0, 50);
		game.levelUnlock = 4;
		Configuration portrait = new Configuration(game.getResources().getConfiguration());
		portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(portrait);
		assertTrue(game.bsuspend && game.pauseBg.isVisible());
		assertFalse(game.bgMusic.isPlaying());
		assertEquals("4", prefs("LevelUnlock"));
	}
}
