/*
 * Drives the language scene on a first launch with nothing saved, so the game opens on
 * langSelScene. One test presses a flag, checks that the texts switch to its language, toggles the
 * remember box on and off, and checks that Go stores only the language code. The other leaves the
 * box ticked and expects the remember flag to be saved as well as Constant.lang.
 */
package com.elbetia.littleavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/** The language scene. */
public class LanguageSceneTest extends GameTestBase {
	@Test
	public void aFlagChangesTheTextsAndGoSavesTheLanguageAndShowsItsTitle() {
		launch();
		assertTrue(shows("langSelScene"));
		// Down and up are sent separately, not through tap, so the flag's pressed tile 9 can be
		// checked before release; the touch lands 10 px inside the flag's top-left corner.
		touch(MotionEvent.ACTION_DOWN, game.countrieSprites[6].getX() + 10, game.countrieSprites[6].getY() + 10);
		assertEquals(9, game.countrieSprites[6].getCurrentTileIndex());
		touch(MotionEvent.ACTION_UP, game.countrieSprites[6].getX() + 10, game.countrieSprites[6].getY() + 10);
		assertEquals(6, game.countrieSprites[6].getCurrentTileIndex());
		assertEquals(6, game.selectedCountry.getCurrentTileIndex());
		assertEquals("Deutsch", game.langText.getText());
		assertEquals("Sprache wählen", game.selLangText.getText());
		assertEquals("Merken", game.rememberText.getText());
		// The heading is centred on the 800-wide camera: x plus half its width must be 400, within
		// half a pixel.
		assertEquals(400, game.selLangText.getX() + game.selLangText.getWidth() / 2, 0.5f);

		// Two taps tick the box and untick it, so Go below saves no Langremind.
		tap(game.remindMeBox);
		assertEquals(1, game.remindMeBox.getCurrentTileIndex());
		tap(game.remindMeBox);
		assertEquals(0, game.remindMeBox.getCurrentTileIndex());
		tap(game.countrieSprites[8]);
		assertEquals("Arabic", game.langText.getText());
		tap(game.goBtn);
		assertTrue(shows("splashScene"));
		assertEquals("8", prefs("lanCode"));
		assertNull(prefs("Langremind"));
		// The splash scene's second top-layer entity must show listTR image 68 for the language
		// chosen last.
		assertEquals(68, image((org.anddev.andengine.entity.sprite.Sprite) scene("splashScene").getTopLayer().getEntity(1)));
	}

	@Test
	public void goWithRememberTickedSavesTheRememberFlag() {
		launch();
		tap(game.countrieSprites[2]);
		tap(game.remindMeBox);
		tap(game.goBtn);
		assertEquals("2", prefs("lanCode"));
		assertEquals("true", prefs("Langremind"));
		assertEquals("pt", Constant.lang);
	}
}
