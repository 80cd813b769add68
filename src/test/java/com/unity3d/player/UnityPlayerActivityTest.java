/*
 * Drives UnityPlayerActivity under Robolectric, with MiCommplatform, MiMoNewSdk and UnityPlayer
 * answering from public static fields that a test can set to pick a failure path. Each test builds
 * a fresh activity, sets those fields where needed, calls the activity's methods, and checks the
 * result in the view tree, started intents, toasts, Robolectric's looper and process shadows, or
 * the log. UnityPlayer logs every call the activity forwards under the tag "Unity", and unity()
 * and logged() turn that log into call lists and counts. The SDK fields are static and outlive a
 * test, so restoreStandIns puts them back after each one.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.player.privacyview.PrivacyPolicyActivity;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	/**
	 * Runs after every test so a failure code set by one test cannot leak into the next; the
	 * values match the field initialisers: sign-in 0, exit 10001, init 0 and no load error.
	 */
	@After public void restoreStandIns()
	{
		MiCommplatform.loginCode = 0;
		MiCommplatform.exitCode = 10001;
		MiMoNewSdk.initErrorCode = 0;
		MiMoNewSdk.loadError = null;
	}

	/**
	 * setup() runs create, start and resume, so sign-in and ad init have already answered by the
	 * time the activity is returned.
	 */
	private static UnityPlayerActivity start()
	{
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	/**
	 * Returns the window's content frame, whose children are the activity's views: the Unity
	 * player first, then any ad layouts.
	 */
	private static ViewGroup content(Activity activity)
	{
		return activity.findViewById(android.R.id.content);
	}

	/** The first word of each call that the Unity player stand-in logged. */
	private static List<String> unity()
	{
		List<String> calls = new ArrayList<>();
		// Splitting on a space keeps only the method name, so "newIntent <intent>" compares as
		// "newIntent"; a message such as "AdManager.SetPlatform(XIAOMI)" has no space and stays
		// whole.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			calls.add(item.msg.split(" ")[0]);
		return calls;
	}

	private static long logged(String tag, String message)
	{
		// Counts exact whole-message matches under one tag; Robolectric clears the log between
		// tests, so a count of 1 means the event happened once in this test.
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
	}

	@Test public void startsWithThePlayerAsContent()
	{
		// Confirms that the manifest makes this activity the package's launch entry, then launches
		// it with that intent to show the extra arrives unchanged.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.unity3d.player");
		assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
		intent.putExtra("unity", "-logFile");
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
		assertSame(activity.mUnityPlayer, content(activity).getChildAt(0));
		assertTrue(activity.mUnityPlayer.isFocused());
		assertEquals("-logFile", activity.getIntent().getStringExtra("unity"));
		assertFalse(activity.isFinishing());
		// The ad SDK init runs during setup and reports success exactly once.
		assertEquals(1, logged("zzzzzzzzzzzzzz", "mediation config init success"));
	}

	@Test public void signInFailuresFinishExceptMinus12AndMinus18006()
	{
		// These two codes keep the activity running even though sign-in did not succeed.
		for (int code : new int[] {-12, -18006})
		{
			MiCommplatform.loginCode = code;
			assertFalse(start().isFinishing());
		}
		for (int code : new int[] {-102, -1})
		{
			MiCommplatform.loginCode = code;
			// Any other non-zero code finishes the activity and shows the network-settings toast;
			// the reset makes the check read this run's toast.
			ShadowToast.reset();
			assertTrue(start().isFinishing());
			assertEquals("请检查网络设置", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test public void failedAdInitIsRetriedAfterTwoSeconds()
	{
		UnityPlayerActivity activity = start();
		// Set only after start(), so the launch init succeeds and only the Guanggao call fails.
		MiMoNewSdk.initErrorCode = -300;
		activity.Guanggao();
		// At 1999 ms only the immediate failure is logged; the retry is posted 2000 ms later, so
		// one more millisecond runs it, and because it fails again it logs a second time.
		ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
		assertEquals(1, logged("zzzzzzzzzzzzzz", "onFailed: -300"));
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(2, logged("zzzzzzzzzzzzzz", "onFailed: -300"));
	}

	@Test public void judgeChannelSendsPlatformThenCallback()
	{
		start().JudgeChannel();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		// The platform message must be second to last and the callback last, so the game has the
		// platform before it is told that SetPlatform finished.
		assertEquals("AdManager.SetPlatform(XIAOMI)", logs.get(logs.size() - 2).msg);
		assertEquals("AdManager.AndroidCallback(SetPlatform)", logs.get(logs.size() - 1).msg);
	}

	@Test public void privacyPolicyAndHideShowThePolicy()
	{
		UnityPlayerActivity activity = start();
		activity.PrivacyPolicy();
		activity.Hide();
		// PrivacyPolicy and Hide each start one intent, read here in call order; each intent is
		// built into a real PrivacyPolicyActivity to check the text it shows.
		for (int i = 0; i < 2; i++)
		{
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
			Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
			// The layout's root is a container whose first child is the policy TextView; this cast
			// fails if the layout nests them differently.
			TextView text = (TextView) ((ViewGroup) content(policy).getChildAt(0)).getChildAt(0);
			assertTrue(text.getText().toString().startsWith("画画小当家隐私政策"));
		}
	}

	@Test public void bannerShowsAtTheBottom()
	{
		UnityPlayerActivity activity = start();
		activity.ShowBanner();
		// The first layout is kept so the test can prove that the second ShowBanner replaced it
		// instead of adding a second banner.
		LinearLayout first = activity.view;
		activity.ShowBanner();
		// Only the player and one banner layout remain, and the first layout's ad container is
		// empty, so the old ad was torn down.
		assertEquals(2, content(activity).getChildCount());
		assertEquals(0, ((ViewGroup) first.findViewById(R.id.view_ad_container)).getChildCount());
		assertSame(activity.view, content(activity).getChildAt(1));
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) activity.view.getLayoutParams()).gravity);
		assertEquals(1, ((ViewGroup) activity.view.findViewById(R.id.view_ad_container)).getChildCount());
	}

	@Test public void templateAdShowsInTheMiddle()
	{
		UnityPlayerActivity activity = start();
		// ShowOpenReward and ShowYuanSheng share Nativeview, so the second call empties the first
		// layout and places a new one last in the content frame.
		activity.ShowOpenReward();
		LinearLayout first = activity.Nativeview;
		activity.ShowYuanSheng();
		assertEquals(0, first.getChildCount());
		ViewGroup content = content(activity);
		assertSame(activity.Nativeview, content.getChildAt(content.getChildCount() - 1));
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) activity.Nativeview.getLayoutParams()).gravity);
		// One ad view in the template container means the new layout holds only the second ad.
		assertEquals(1, ((ViewGroup) activity.Nativeview.findViewById(R.id.template_container)).getChildCount());
	}

	@Test public void interstitialShowsAtMostOnceIn30Seconds()
	{
		UnityPlayerActivity activity = start();
		activity.ChaPing();
		LinearLayout shown = activity.Nativeview;
		assertTrue(shown.isAttachedToWindow());
		// A second call within 30 seconds of LaseTime leaves Nativeview unchanged, so nothing new
		// was shown.
		activity.ChaPing();
		assertSame(shown, activity.Nativeview);
		// Moving LaseTime back 30001 ms makes the last show look just over 30 seconds old without
		// waiting, so the next call shows a fresh layout.
		activity.LaseTime -= 30001;
		activity.ChaPing();
		assertNotSame(shown, activity.Nativeview);
	}

	@Test public void rewardVideoSendsItsArgumentBackAndLoadErrorToasts()
	{
		UnityPlayerActivity activity = start();
		// The reward video loads and plays to the end inside this call, so the success message
		// carrying the argument is already logged when the call returns.
		activity.GameVideo1("x");
		assertEquals(1, logged("Unity", "AdManager.AdSuccessCallBack(x)"));
		// When the load fails, the activity shows a toast and sends no success message for "y".
		MiMoNewSdk.loadError = new MMAdError(-1);
		activity.GameVideo1("y");
		assertEquals("暂无广告,请稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals(0, logged("Unity", "AdManager.AdSuccessCallBack(y)"));
	}

	@Test public void dateChecksAsWritten()
	{
		UnityPlayerActivity activity = start();
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), activity.GetTime());
		// IsNative and getTime are held to their current answers, true and false.
		assertTrue(activity.IsNative());
		assertFalse(activity.getTime());
	}

	@Test public void forwardsToThePlayer()
	{
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		UnityPlayerActivity activity = controller.get();
		// A banner is shown first so the test can check that destroy tears it down.
		activity.ShowBanner();
		ViewGroup banner = activity.view.findViewById(R.id.view_ad_container);
		// Clears the calls logged during setup, such as create and resume, so the list below holds
		// only what follows.
		ShadowLog.clear();
		// The stop and restart steps forward their own pause and resume alongside onPause and
		// onResume, so each name appears twice.
		controller.pause().stop().restart().resume();
		Intent intent = new Intent("next");
		activity.onNewIntent(intent);
		assertSame(intent, activity.getIntent());
		activity.onConfigurationChanged(new Configuration());
		activity.onWindowFocusChanged(true);
		// These three memory calls give two lowMemory entries, so one of the two trim levels is
		// not forwarded.
		activity.onLowMemory();
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		// The three key events and both motion events each reach the player through injectEvent,
		// five calls in all; the two assertTrue checks rely on the player's true result.
		activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		assertTrue(activity.onTouchEvent(touch));
		assertTrue(activity.onGenericMotionEvent(touch));
		controller.destroy();
		assertEquals(List.of("pause", "pause", "resume", "resume", "newIntent", "configurationChanged",
				"windowFocusChanged", "lowMemory", "lowMemory", "injectEvent", "injectEvent", "injectEvent",
				"injectEvent", "injectEvent", "destroy"), unity());
		// Destroying the activity also removed the banner's ad from its container.
		assertEquals(0, banner.getChildCount());
	}

	@Test public void backKeyEndsTheProcessOnlyOnExitCode10001()
	{
		UnityPlayerActivity activity = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The exit dialog's code decides: 10002 consumes the back key but keeps the process alive,
		// while 10001 kills it.
		MiCommplatform.exitCode = 10002;
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		MiCommplatform.exitCode = 10001;
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test public void playerUnloadedSendsTaskBackAndQuittedEndsProcess()
	{
		UnityPlayerActivity activity = start();
		// An unload only moves the task to the back; only a quit kills the process.
		activity.onUnityPlayerUnloaded();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		activity.onUnityPlayerQuitted();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
