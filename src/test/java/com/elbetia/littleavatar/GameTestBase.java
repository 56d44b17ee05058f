package com.elbetia.littleavatar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Launches the game as Robolectric launches an activity, waits for the background loader, then
 * stops the engine's update thread so that a test drives the ticks itself, 100 a second as the
 * game's engine runs. Touches go through the activity's view (800x480, as the camera), keys
 * through the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTestBase {
	static final float TICK = 0.01f;

	ActivityController<littleAvatarActivity> controller;
	littleAvatarActivity game;
	Engine engine;

	/** Constant's fields as the game starts with them; runs share one class loader. */
	private static final java.util.Map<Field, Object> FRESH = new java.util.HashMap<>();

	static {
		for (Field f : Constant.class.getDeclaredFields()) {
			f.setAccessible(true);
			try {
				FRESH.put(f, copy(f.get(null)));
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static Object copy(Object value) {
		return value instanceof int[] ? ((int[]) value).clone() : value;
	}

	@Before
	public void resetConstants() throws IllegalAccessException {
		for (java.util.Map.Entry<Field, Object> e : FRESH.entrySet()) {
			e.getKey().set(null, copy(e.getValue()));
		}
	}

	@After
	public void stopEngine() {
		if (engine != null) {
			engine.stop();
		}
	}

	void launch() {
		controller = Robolectric.buildActivity(littleAvatarActivity.class).setup();
		game = controller.get();
		engine = game.getEngine();
		engine.stop();
		long deadline = System.currentTimeMillis() + 60000;
		while (!game.isLoaded && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(10);
		}
		if (!game.isLoaded) {
			throw new AssertionError("the loader did not finish");
		}
	}

	/** Stores preferences, as an earlier run would have left them, before the launch. */
	static void saved(String... keysAndValues) {
		android.content.SharedPreferences.Editor editor = org.robolectric.RuntimeEnvironment.getApplication()
				.getSharedPreferences("LittleRama", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}

	static String prefs(String key) {
		return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("LittleRama", Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Launches with the language remembered (and any further saved preferences) and lets the
	 * splash run its frames out to the menu.
	 */
	void toMenu(String lanCode, String... moreKeysAndValues) {
		saved("Langremind", "true", "lanCode", lanCode);
		saved(moreKeysAndValues);
		launch();
		tick(210);
	}

	/** Launches with every tutorial hint done and the given levels open, and starts that level. */
	void play(int level) {
		toMenu("0", "TutInt0", "1", "TutInt1", "1", "TutInt2", "1", "TutInt3", "1", "TutInt4", "1", "TutInt5", "1", "TutInt6", "1",
				"LevelUnlock", "" + level);
		tap(game.newgameSprite);
		tap(game.levelMap[level - 1]);
		if (!shows("gameScene")) {
			throw new AssertionError("level " + level + " did not start");
		}
	}

	/** Puts the level's boss, on its last life, in front of the hero at the level's last block. */
	void bossOnItsLastLife() {
		game.Num_Blck = game.max_Block - 1;
		game.Num_BlckCross = game.max_Block - 2;
		game.finalEnemy_life = 1;
		game.staticTop_Hlife[0] = 10;
		game.bigFinal_enemy.setPosition(500, game.player_Spr.getY() - 20);
		game.bigFinal_enemy.setVisible(true);
		tick(60);
	}

	/** The index in listTR (or, for level images, listLevels) of the image that a sprite shows. */
	int image(org.anddev.andengine.entity.sprite.Sprite sprite) {
		java.util.List<? extends org.anddev.andengine.opengl.texture.region.TextureRegion> list =
				sprite instanceof com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite ? game.listLevels : game.listTR;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getTexture() == sprite.getTextureRegion().getTexture()) {
				return i;
			}
		}
		return -1;
	}

	void tick(int n) {
		for (int i = 0; i < n; i++) {
			engine.onUpdate(TICK);
		}
	}

	Scene scene(String field) {
		return (Scene) get(field);
	}

	boolean shows(String field) {
		return engine.getScene() == scene(field);
	}

	Object get(String field) {
		try {
			Field f = littleAvatarActivity.class.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Calls one of the game's own private methods, as the game itself does. */
	void call(String method, int arg) {
		try {
			java.lang.reflect.Method m = littleAvatarActivity.class.getDeclaredMethod(method, int.class);
			m.setAccessible(true);
			m.invoke(game, arg);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private View view() {
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(Shape shape) {
		tap(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
	}

	/**
	 * Holds the d-pad toward (dx, dy), each -1, 0 or 1, for the given ticks, then lets go. The pad's
	 * base, 128 px scaled by 1.25 about its bottom-left corner, is centred on (50, 400).
	 */
	void holdPad(int dx, int dy, int ticks) {
		touch(MotionEvent.ACTION_DOWN, 50 + dx * 60, 400 + dy * 60);
		tick(ticks);
		touch(MotionEvent.ACTION_UP, 50 + dx * 60, 400 + dy * 60);
		tick(11);
	}

	void key(int keyCode) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
