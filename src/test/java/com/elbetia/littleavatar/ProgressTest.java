/*
 * Checks what the "LittleRama" preferences keep and what is read back from them. One test covers a
 * whole restart; the others cover SaveGame, ReadGamedata and the unlock after a replayed level on
 * their own. The restart test destroys the activity, stops its engine and calls resetConstants by
 * hand, so the second launch sees only what the preferences hold.
 */
package com.elbetia.littleavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Saved progress, and the rules it rests on: SaveGame, ReadGamedata, the unlock. */
public class ProgressTest extends GameTestBase {
	@Test
	public void progressLanguageAndFinishedHintsOutlastARestart() throws IllegalAccessException {
		launch();
		tap(game.countrieSprites[4]);
		tap(game.remindMeBox);
		tap(game.goBtn);
		tick(210);
		tap(game.newgameSprite);
		tap(game.levelMap[0]);
		tick(600);
		holdPad(1, 0, 100);
		game.levelUnlock = 3;
		tap(game.inGamePause);
		tap(game.menuButton);
		controller.pause().stop().destroy();
		engine.stop();
		resetConstants();

		launch();
		assertTrue(shows("splashScene"));
		assertEquals("it", Constant.lang);
		assertEquals(64, image(game.titleSprite));
		assertEquals(3, game.levelUnlock);
		assertEquals(1, Constant.popUpInt[4]);
		assertEquals(0, Constant.popUpInt[2]);
	}

	@Test
	public void saveGameNeverLowersTheSavedLevel() {
		saved("LevelUnlock", "4");
		launch();
		game.levelUnlock = 2;
		game.SaveGame();
		assertEquals("4", prefs("LevelUnlock"));
		game.levelUnlock = 5;
		game.SaveGame();
		assertEquals("5", prefs("LevelUnlock"));
		// A stored value that is not a number is overwritten with the current unlock.
		saved("LevelUnlock", "x");
		game.levelUnlock = 2;
		game.SaveGame();
		assertEquals("2", prefs("LevelUnlock"));
	}

	@Test
	public void readGamedataTakesWhatIsSavedAndKeepsDefaultsForTheRest() {
		launch();
		assertEquals(1, game.levelUnlock);
		assertTrue(shows("langSelScene"));
		// Langremind set to "yes" also counts as remembered; hints that are not saved stay 0.
		saved("LevelUnlock", "3", "Langremind", "yes", "lanCode", "5", "TutInt1", "1", "TutInt6", "1");
		game.ReadGamedata();
		assertEquals(3, game.levelUnlock);
		assertEquals(5, get("selectedLangCode"));
		assertTrue((Boolean) get("rememberBool"));
		assertEquals(1, Constant.popUpInt[1]);
		assertEquals(1, Constant.popUpInt[6]);
		assertEquals(0, Constant.popUpInt[3]);
	}

	@Test
	public void aReplayedLevelKeepsTheHigherUnlock() {
		play(2);
		game.levelUnlock = 4;
		saved("LevelUnlock", "4");
		bossOnItsLastLife();
		tap(game.bigFinal_enemy);
		tick(200);
		assertTrue(game.update_ArrowSpr.isVisible());
		// Beating level 2 moves play on to level 3 but keeps unlock 4, both in the field and in
		// the preferences, and sets no levelDone.
		assertEquals(3, game.levelNo);
		assertEquals(4, game.levelUnlock);
		assertEquals("4", prefs("LevelUnlock"));
		assertFalse(game.levelDone);
	}
}
