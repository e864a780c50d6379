/*
 * Base class for the Robolectric tests. It provides a per-test reset, a launch at a chosen ad
 * level, and helpers that advance the paused main looper and count channel events by name.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorvitia.mypay.MySdkPay;
import com.dorvitia.tool.WinPayResult;
import com.prilelix.McSdkManager;
import com.prilelix.o.ChotChannel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Launches AppActivity as Android does and clears what the game and the channel stand-ins
 * recorded. Static state of the program's singletons lives on between tests, so it is reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AppActivity> controller;
	protected AppActivity activity;

	/**
	 * Runs before each test because these lists and flags are static; calls left from an earlier
	 * test would break the exact asList comparisons.
	 */
	@Before
	public void clearRecords() {
		ShadowTestJni.calls.clear();
		ChotChannel.events.clear();
		ChotChannel.payNextOrder = false;
		ChotChannel.leftOrder = null;
		ChotChannel.failNextAd = false;
		ChotChannel.closeNextAdEarly = false;
		TestJni.skipNextPay = false;
		TestJni.levelEndCount = 0;
		TestJni.lastInterstitialTime = 0;
		MySdkPay.isClickAd = false;
		WinPayResult.addPayCode = 0;
	}

	/** Sets the ad level in the manifest's meta-data, then launches the game. */
	protected void launch(int level) {
		// The level is written before setup, which takes the activity through create, start and
		// resume.
		setLevel(level);
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	protected static void setLevel(int level) {
		Application app = RuntimeEnvironment.getApplication();
		// Edits the package manager's package info in place, so getGGValue sees the new level even
		// mid-test.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putInt(McSdkManager.GG_VALUE, level);
	}

	protected static void idle(long millis) {
		// Advances the looper's clock and runs the tasks due by then, so work posted with a 500 ms
		// delay runs on idle(500) but not on idle(499).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Counts only exact matches, such as interstitial, among the channel's recorded events.
	 */
	protected static int count(String event) {
		int n = 0;
		for (String e : ChotChannel.events) {
			if (e.equals(event)) {
				n++;
			}
		}
		return n;
	}
}
