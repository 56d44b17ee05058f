/*
 * Opens the level map from the menu with a saved unlock count. It checks the image each level
 * button shows, where the ring sits, and that only unlocked levels start a game. toMap runs one
 * tick after New Game so the map is built before anything is read. The second test raises
 * levelUnlock while the map is showing and expects the next tick to swap level 1's button in
 * place.
 */
package com.elbetia.littleavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

/** The level map. */
public class LevelMapTest extends GameTestBase {
	private void toMap(String unlocked) {
		toMenu("0", "LevelUnlock", unlocked);
		tap(game.newgameSprite);
		tick(1);
	}

	@Test
	public void unlockedLevelsShowAndStartLockedOnesDoNothing() {
		toMap("3");
		assertEquals(40, image(game.levelMap[0]));
		assertEquals(40, image(game.levelMap[1]));
		assertEquals(36, image(game.levelMap[2]));
		assertEquals(38, image(game.levelMap[4]));
		assertEquals(game.levelMap[2].getX() + game.levelMap[2].getWidth() / 2 - 3, game.ringSpr.getX() + game.ringSpr.getWidth() / 2, 0.5f);

		// Level 4 is locked at unlock 3, so the tap leaves levelScene showing.
		tap(game.levelMap[3]);
		assertTrue(shows("levelScene"));
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(shows("menuScene"));
		tap(game.newgameSprite);
		tap(game.levelMap[2]);
		assertTrue(shows("gameScene"));
		assertEquals(3, game.levelNo);
	}

	@Test
	public void aLevelBeatenWhileTheMapIsBuiltSwapsToUnlockedOnTheMap() {
		toMap("1");
		assertEquals(34, image(game.levelMap[0]));
		game.levelUnlock = 2;
		tick(1);
		assertEquals(40, image(game.levelMap[0]));
		assertEquals(1, game.levelMap[0].getCurrentTileIndex());
		assertTrue(scene("levelScene").getTopLayer().getEntity(2) == game.levelMap[0]);
		tap(game.backKey);
		assertTrue(shows("menuScene"));
	}
}
