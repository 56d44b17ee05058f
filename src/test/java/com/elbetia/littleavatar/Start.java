package com.elbetia.littleavatar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): Robolectric, the Android host here, launches the game as Android
 * would, with the engine's update thread running, and keeps it running until the loading scene has
 * given way. The engine's scene log (tag "Engine") shows what comes up. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws InterruptedException {
		ShadowLog.stream = System.out;
		ActivityController<littleAvatarActivity> controller = Robolectric.buildActivity(littleAvatarActivity.class)
				.create().start().postCreate(null).resume().visible().windowFocusChanged(true);
		littleAvatarActivity game = controller.get();
		long end = Long.MAX_VALUE;
		for (long now = System.currentTimeMillis(), deadline = now + 60000; now < Math.min(end, deadline); now = System.currentTimeMillis()) {
			shadowOf(Looper.getMainLooper()).idle();
			if (game.isLoaded && end == Long.MAX_VALUE) {
				end = now + 4000;
			}
			Thread.sleep(20);
		}
		controller.pause().stop().destroy();
	}
}
