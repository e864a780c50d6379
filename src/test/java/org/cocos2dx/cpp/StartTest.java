/*
 * Checks what launching sets up: the application class, the objects that hold the activity, the
 * order query after one second, the level-3 banner after ten seconds, and lifecycle forwarding to
 * the channel.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvitia.mypay.MyApplication;
import com.dorvitia.mypay.MySdkPay;
import com.prilelix.McUIManager;
import com.prilelix.o.ChotChannel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameTest {

	@Test
	public void startBindsTheSdkThenQueriesOrdersAndShowsTheBanner() {
		// The leftover order is handed to doQuery, and the game receives it as
		// getFreePayResultById 3 after one second, not at launch.
		ChotChannel.leftOrder = 3;
		launch(3);
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(activity, AppActivity.context);
		assertSame(activity, McUIManager.actContext);
		assertSame(activity, MySdkPay.getInstance().context);
		assertTrue(ShadowTestJni.calls.isEmpty());
		idle(1000);
		assertEquals(asList("getFreePayResultById 3"), ShadowTestJni.calls);
		// No banner has shown by one second; exactly one is expected by ten seconds.
		assertFalse(ChotChannel.events.contains("banner"));
		idle(9000);
		assertEquals(1, count("banner"));
	}

	@Test
	public void noBannerBelowLevelThree() {
		// At level 2 no banner shows and nothing reaches the game in 11 seconds; leftOrder is
		// null, so the query finds no order.
		launch(2);
		idle(11000);
		assertEquals(0, count("banner"));
		assertTrue(ShadowTestJni.calls.isEmpty());
	}

	@Test
	public void lifecycleReachesTheChannel() {
		launch(2);
		ChotChannel.events.clear();
		// Even with MySdkPay.isClickAd set before each pause, every lifecycle event is expected to
		// reach the channel, in Android's order.
		MySdkPay.isClickAd = true;
		controller.pause().stop().restart().resume();
		controller.newIntent(new Intent());
		activity.onActivityResult(7, Activity.RESULT_OK, null);
		MySdkPay.isClickAd = true;
		controller.pause().stop().destroy();
		assertEquals(asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
				"onActivityResult 7", "onPause", "onStop", "onDestroy"), ChotChannel.events);
	}
}
