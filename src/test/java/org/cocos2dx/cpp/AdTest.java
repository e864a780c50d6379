/*
 * Checks when interstitials and videos follow TestJni.showAd and the level-end calls at different
 * ad levels, timed on the main looper's idled clock.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdTest extends GameTest {

	@Test
	public void adsWithoutRewardShowAfterTheirDelay() {
		launch(2);
		// Index 4 is expected to wait 500 ms and index 8 to wait 1000 ms before the interstitial
		// shows.
		TestJni.showAd(4);
		idle(499);
		assertEquals(0, count("interstitial"));
		idle(1);
		assertEquals(1, count("interstitial"));
		TestJni.showAd(8);
		idle(999);
		assertEquals(1, count("interstitial"));
		idle(1);
		assertEquals(2, count("interstitial"));
		assertEquals(0, count("video"));
	}

	@Test
	public void levelFivePlaysAVideoInstead() {
		launch(5);
		TestJni.showAd(6);
		idle(500);
		assertEquals(1, count("video"));
		assertEquals(0, count("interstitial"));
		assertEquals(0, ShadowTestJni.calls.size());
	}

	@Test
	public void levelOneShowsAtMostOneAMinute() {
		launch(1);
		// Idling past one minute first lets the first ad through the limit. The second call within
		// that minute is dropped, and a third after 60 s shows.
		idle(60001);
		TestJni.showAd(4);
		idle(500);
		TestJni.showAd(4);
		idle(60000);
		assertEquals(1, count("interstitial"));
		TestJni.showAd(4);
		idle(500);
		assertEquals(2, count("interstitial"));
	}

	@Test
	public void levelEndAdFollowsTheLevel() {
		launch(0);
		// setLevel switches from level 0 to level 2 between calls without a relaunch; three
		// interstitials are expected from these level-end and pause calls in all.
		TestJni.overAndLevelGame(1);
		TestJni.pauseGame();
		idle(1000);
		setLevel(2);
		TestJni.overAndLevelGame(1);
		TestJni.overAndLevelGame(2);
		TestJni.pauseGame();
		idle(500);
		assertEquals(3, count("interstitial"));
	}

	@Test
	public void levelOneShowsTheLevelEndAdEverySecondCall() {
		launch(1);
		idle(60001);
		TestJni.overAndLevelGame(1);
		idle(500);
		assertEquals(0, count("interstitial"));
		TestJni.overAndLevelGame(2);
		idle(500);
		assertEquals(1, count("interstitial"));
	}
}
