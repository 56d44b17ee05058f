/*
 * Checks the scenes before play: loading, then the language or splash scene, the menu and its
 * settings panel, help, about and the back key on the menu. sceneLog collects the engine's
 * messages under tag "Engine" in order, so a test can assert the exact setScene sequence since
 * launch. Texts are checked against the language picked through the saved lanCode. Tests that
 * toggle a panel or button run a tick so the engine's update applies the change before it is read.
 */
package com.elbetia.littleavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Loading, splash, menu, help, about, leaving, the menu's sound. */
public class MenuScenesTest extends GameTestBase {
	private List<String> sceneLog() {
		List<String> scenes = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Engine")) {
			scenes.add(item.msg);
		}
		return scenes;
	}

	@Test
	public void loadingSceneGivesWayToTheLanguageSceneOnAFirstRun() {
		launch();
		assertEquals(List.of("setScene logoScene", "setScene langSelScene"), sceneLog());
		// The logo sprite sits at y 240, written as the 480-pixel camera height minus 240.
		assertEquals(480 - 240, ((Sprite) scene("logoScene").getTopLayer().getEntity(0)).getY(), 0);
		assertEquals("LOADING....", ((ChangeableText) scene("logoScene").getTopLayer().getEntity(1)).getText());
		assertEquals(69, game.listTR.size());
		assertEquals(77, game.listLevels.size());
	}

	@Test
	public void aRememberedLanguageOpensItsSplashThenTheMenuAfterItsFrames() {
		saved("Langremind", "true", "lanCode", "3");
		launch();
		assertTrue(shows("splashScene"));
		assertEquals("ru", Constant.lang);
		assertEquals(63, image(game.titleSprite));
		// With the engine driven by hand, the splash still shows after 199 ticks and has given way
		// to the menu by tick 202.
		tick(199);
		assertTrue(shows("splashScene"));
		tick(3);
		assertTrue(shows("menuScene"));
		assertEquals(List.of("setScene logoScene", "setScene splashScene", "setScene menuScene"), sceneLog());
	}

	@Test
	public void menuOpensTheLevelMapHelpAndTheSettingsPanel() {
		toMenu("0");
		assertTrue(game.menuMusic.isPlaying());
		assertFalse(game.aboutSprite.isVisible());
		tap(game.helpSprite);
		assertTrue(shows("helpScene"));
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(shows("menuScene"));

		tap((Sprite) get("settingSpr"));
		tick(1);
		assertTrue(((Sprite) get("settingBg")).isVisible());
		assertTrue(game.aboutSprite.isVisible() && game.menuMusicBn.isVisible() && game.menuSoundButton.isVisible());
		// The music button needs a few ticks to stop the menu music and set tile 1; a second tap
		// restarts it within one tick.
		tap(game.menuMusicBn);
		tick(5);
		assertFalse(game.musicBool);
		assertFalse(game.menuMusic.isPlaying());
		assertEquals(1, game.menuMusicBn.getCurrentTileIndex());
		tap(game.menuMusicBn);
		tick(1);
		assertTrue(game.menuMusic.isPlaying());
		tap(game.menuSoundButton);
		tick(1);
		assertFalse(game.soundBool);
		assertEquals(1, game.menuSoundButton.getCurrentTileIndex());
		tap((Sprite) get("settingSpr"));
		tick(1);
		assertFalse(((Sprite) get("settingBg")).isVisible());
		assertFalse(game.aboutSprite.isVisible());

		tap(game.newgameSprite);
		assertTrue(shows("levelScene"));
	}

	@Test
	public void helpShowsTheChosenLanguageAndItsBackButtonReturns() {
		toMenu("7");
		tap(game.helpSprite);
		tick(1);
		assertEquals("Aide", game.helpHead.getText());
		assertEquals(Constant.helptext, game.helpText.getText());
		assertTrue(game.helpText.getText().startsWith("Croix directionnelle"));
		tap(game.helpbackKey);
		assertTrue(shows("menuScene"));
	}

	@Test
	public void aboutShowsItsHeadingAndTheAboutTextAndBackReturns() {
		toMenu("1");
		tap((Sprite) get("settingSpr"));
		tick(1);
		tap(game.aboutSprite);
		assertTrue(shows("aboutScene"));
		tick(1);
		assertEquals("Acerca de", game.abthead.getText());
		// The about text is the fourth top-layer entity of aboutScene and comes from the string
		// resource.
		ChangeableText text = (ChangeableText) scene("aboutScene").getTopLayer().getEntity(3);
		assertEquals(game.getString(R.string.abouttext), text.getText());
		assertTrue(text.getText().startsWith("Little Avatar is a side-scroller"));
		tap(game.abtbackKey);
		assertTrue(shows("menuScene"));
	}

	@Test
	public void backOnTheMenuWarnsInTheChosenLanguageThenCloses() {
		toMenu("6");
		// The first back on the menu only shows a toast in German (code 6); the second finishes
		// the activity.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(Constant.back_Text, ShadowToast.getTextOfLatestToast());
		assertTrue(Constant.back_Text.startsWith("Zum Beenden"));
		assertFalse(game.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.isFinishing());
	}
}
