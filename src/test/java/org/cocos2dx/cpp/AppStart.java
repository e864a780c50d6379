/*
 * Launches AppActivity once and idles the main looper for 11 seconds, longer than the one-second
 * order query and ten-second banner that StartTest times. It then prints the ad level, the
 * channel's events and the game's calls. It does not extend GameTest, so none of its resets run
 * first.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilelix.o.ChotChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command (not one of the tests): starts the game in its host, Robolectric,
 * as Android does, runs its main looper for init's delayed work and prints what came of it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		System.out.println("started " + activity.getLocalClassName() + " of " + activity.getPackageName()
				+ " at ad level " + TestJni.getGGAD() + "; the channel saw " + ChotChannel.events
				+ "; the game received " + ShadowTestJni.calls);
	}
}
