/*
 * Checks the rewards reached through TestJni: the once-a-day game-center award, items bought by
 * watching a rewarded video, reward ads, relive and the daily free gift. Each check reads what
 * reached ShadowTestJni and which toast was shown.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvitia.tool.WinPayResult;
import com.prilelix.o.ChotChannel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RewardTest extends GameTest {

	@Test
	public void gameCenterRewardIsGivenOnceADay() {
		launch(2);
		// A plain pause and resume, with no game-center visit, gives no award.
		controller.pause().resume();
		assertTrue(ShadowTestJni.calls.isEmpty());

		// The next resume after the visit gives the award once; a second visit the same day only
		// shows the once-a-day toast.
		TestJni.enterVivoGameCenter();
		assertEquals("com.vivo.game", shadowOf(activity).getNextStartedActivity().getPackage());
		controller.pause().resume();
		assertEquals(asList("getVivoGameCenterAward"), ShadowTestJni.calls);
		assertEquals("恭喜免费获取复活、鲜果盛宴、时间沙漏各一个", ShadowToast.getTextOfLatestToast());

		TestJni.enterVivoGameCenter();
		controller.pause().resume();
		assertEquals(1, ShadowTestJni.calls.size());
		assertEquals("每天只能获得一次奖励,请明天再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void itemThroughRewardedVideo() {
		launch(0);
		// At level 0, pay(2) reports coin[2], 11, with no video. At level 2, pay(3) plays a video
		// first and reports 23. With addPayCode 1, pay(8) is reported as coin[9], 180.
		TestJni.pay(2);
		assertEquals(0, count("video"));
		setLevel(2);
		TestJni.pay(3);
		assertEquals(1, count("video"));
		assertEquals(asList("payresult 11", "payresult 23"), ShadowTestJni.calls);
		idle(0);
		assertTrue(ShadowToast.showedToast("成功"));
		WinPayResult.addPayCode = 1;
		TestJni.pay(8);
		assertEquals("payresult 180", ShadowTestJni.calls.get(2));
	}

	@Test
	public void itemNotGrantedWhenTheVideoIsCutShortOrNotReady() {
		launch(2);
		// A video closed before it finishes, or one that fails to load, reports payresultFalse
		// with the coin amount and grants nothing, each with its own toast.
		ChotChannel.closeNextAdEarly = true;
		TestJni.pay(4);
		assertTrue(ShadowToast.showedToast("没有看完完整视频，无法获得奖励"));
		ChotChannel.failNextAd = true;
		TestJni.pay(5);
		assertEquals("视频未准备好请稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals(asList("payresultFalse 36", "payresultFalse 50"), ShadowTestJni.calls);
		WinPayResult.addPayCode = 1;
		ChotChannel.closeNextAdEarly = true;
		TestJni.pay(8);
		assertEquals("payresultFalse 180", ShadowTestJni.calls.get(2));
	}

	@Test
	public void payAfterReliveOnlyClearsTheFlag() {
		launch(2);
		// Across reliveToast with pindex 2 and two pay(6) calls, the game receives payresult 11
		// and payresult 65 once each, and each pay plays one video.
		TestJni.pindex = 2;
		TestJni.reliveToast();
		assertTrue(ShadowToast.showedToast("免费复活成功"));
		TestJni.pay(6);
		assertEquals(1, count("video"));
		TestJni.pay(6);
		assertEquals(2, count("video"));
		assertEquals(asList("payresult 11", "payresult 65"), ShadowTestJni.calls);
	}

	@Test
	public void rewardAdsReachTheGame() {
		launch(2);
		// Every showAd index here plays a video. Index 0 gives freeAdDouble, index 1 pays coin[9]
		// for pindex 9, and indexes 2 and 3 give freeGift 2 and freeGift 3.
		TestJni.showAd(0);
		assertTrue(ShadowToast.showedToast("恭喜你获得双倍积分"));
		TestJni.pindex = 9;
		TestJni.showAd(1);
		TestJni.showAd(2);
		TestJni.showAd(3);
		assertEquals(4, count("video"));
		assertEquals(asList("freeAdDouble", "payresult 180", "freeGift 2", "freeGift 3"), ShadowTestJni.calls);
	}

	@Test
	public void freeGiftStopsAfterThreeUses() {
		launch(2);
		// The remaining count drops to 2 after the first freeGift and to 0 after the third. The
		// fourth call's toast appears only once the looper runs.
		TestJni.freeGift();
		TestJni.freeGiftKind(0);
		assertEquals(2, TestJni.getAdFreeTimeLimit());
		TestJni.freeGift();
		TestJni.freeGift();
		assertEquals(0, TestJni.getAdFreeTimeLimit());
		TestJni.freeGift();
		idle(0);
		assertEquals("您今日剩余免费领取次数已经用完，请明天再来", ShadowToast.getTextOfLatestToast());
		assertEquals(4, count("video"));
		assertEquals(asList("freeGift 2", "freeGift 3", "freeGift 2", "freeGift 2"), ShadowTestJni.calls);
	}
}
