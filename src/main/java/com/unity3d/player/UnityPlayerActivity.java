/*
 * Hosts the Unity player in an Android activity and offers the game entry points for ads, login,
 * the privacy page and platform info. Entry points that touch views post their work to the UI
 * thread through the static mActivity. Ad SDK callbacks then update shared fields such as
 * mBannerAd, rewardVideoAd, showVideo and arg. A reward video returns its stored arg to Unity only
 * once the reward callback fires. Lifecycle, configuration and input events are forwarded to the
 * player, and the back key and the player's quit callback can end the process.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.unity3d.player.privacyview.PrivacyPolicyActivity;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents
{
	/**
	 * Created in onCreate before any lifecycle or input forwarding, so the forwarding methods
	 * assume it is non-null.
	 */
	protected UnityPlayer mUnityPlayer;
	//自定义代码
	public String TAG = "zzzzzzzzzzzzzz";

	/**
	 * Root of the banner layout; showBanner replaces it on each call and showBannerAd attaches it
	 * to the window.
	 */
	public LinearLayout view;
	/**
	 * Root of the template ad layout; ShowYuanSheng replaces it on each call after detaching the
	 * previous one.
	 */
	public LinearLayout Nativeview;
	static boolean isok=true;
	private MMBannerAd mBannerAd;
	private ViewGroup mContainer;
	private ViewGroup mAdContainer;
	private MMAdBanner mAdBanner;
	private MMAdTemplate mAdTemplate;
	/**
	 * Time of the latest ShowInterstitialAd call, set on every call whether or not an ad is shown.
	 */
	public long StartTime;
	/**
	 * Time of the last call that actually showed a template ad; it starts at zero, so the first
	 * call always passes the 30-second check.
	 */
	public long LaseTime;
	/**
	 * Gate for reward videos: loadVido sets it to false, and every end, error or reward callback
	 * sets it back to true.
	 */
	private boolean showVideo=true;
	/**
	 * Argument of the reward request in progress, sent back to Unity by onAdReward.
	 */
	private String arg;
	/**
	 * Set in onCreate; the entry points use it as the context and the UI-thread target.
	 */
	public static UnityPlayerActivity mActivity=null;

	MMAdFullScreenInterstitial interstitial;
	MMFullScreenInterstitialAd fullScreenInterstitialAd;
	MMRewardVideoAd rewardVideoAd;



	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Window features must be requested before content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		mActivity=this;

		// Consent is passed to the game-center SDK before the login call below uses it.
		MiCommplatform.getInstance().onUserAgreed(mActivity);

		// The "unity" extra is rewritten and stored back into the intent before the UnityPlayer is
		// constructed.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);
		
		mUnityPlayer = new UnityPlayer(this, this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();


		//小米登录
		XMLoging();
		//广告SDK初始化
		Guanggao();

	}

	//登录逻辑
	public void XMLoging()
	{
		// The listener decides whether the activity stays open after login.
		MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, MiAccountInfo info) {
				// Code 0, -12 and -18006 leave the activity running; -102 and every other code
				// show a toast and finish it.
				switch (code) {
					case 0:// 登陆成功
						info.getSessionId();
						break;
					case -102:
						Toast.makeText(UnityPlayerActivity.this, "请检查网络设置", Toast.LENGTH_SHORT).show();
						finish();
						break;
					case -12:
						break;
					case -18006:
						break;
					default:
						Toast.makeText(UnityPlayerActivity.this, "请检查网络设置", Toast.LENGTH_SHORT).show();
						finish();
						break;
				}
			}
		});
	}

	public void Guanggao()
	{
		// Debug mode is on in this config; a failure retries the whole init without limit.
		MiMoNewSdk.init(getApplicationContext(), "YOUR_MIMO_APP_ID", "画画小当家",
				new MIMOAdSdkConfig.Builder().setDebug(true).build(), new IMediationConfigInitListener()
				{
					@Override
					public void onSuccess()
					{
						MLog.d(TAG, "mediation config init success");
					}

					@Override
					public void onFailed(int code)
					{
						Log.e(TAG, "onFailed: "+code );
						MLog.d(TAG, "mediation config init failed");
						// The retry runs after 2000 ms on the looper of the thread that called
						// onFailed, which requires that thread to have a looper.
						new Handler().postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								Guanggao();
							}
						}, 2000);
					}
				});
	}

	public void JudgeChannel()
	{
		// Sends the platform value first and then a callback that names the completed step, both
		// to the AdManager object.
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				Log.e(TAG, " 主线程中 JudgeChannel , 当前平台渠道为 : XIAOMI");
				UnityPlayer.UnitySendMessage("AdManager", "SetPlatform", "XIAOMI");
				UnityPlayer.UnitySendMessage("AdManager","AndroidCallback","SetPlatform");
			}
		});

	}

	public void PrivacyPolicy()
	{
		//打开 PrivacyPolicyActivity 显示隐私政策
		startActivity(new Intent(mActivity, PrivacyPolicyActivity.class));	
	}
	
	public void MoreWonderful()
	{
	}
	
	public void ShowContact()
	{
	}

	public void Hide()
	{
		// Opens the same privacy activity as PrivacyPolicy.
		startActivity(new Intent(mActivity, PrivacyPolicyActivity.class));
	}


	public String GetTime()
	{
		// Formats in the device's default time zone, so the day rolls over at local midnight.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置当前时间的格式，为年-月-日
		Log.e(TAG, "GetTime: "+dateFormat.format(new Date()));
		return dateFormat.format(new Date());
	}

	public Boolean IsNative()
	{
		// Returns false only on the listed calendar days; on any other day ShowOpenReward goes on
		// to show the template ad.
		if(GetTime().equals("2024-04-25") || GetTime().equals("2024-04-26") || GetTime().equals("2024-04-25")  )
		{
			return false;
		}
		return true;

	}
	//开屏原生展示
	public void ShowOpenReward()
	{
		if(IsNative())
		{
			mActivity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					ShowYuanSheng();
				}
			});
		}
	}

	//插屏统计间隔
	public void ShowInterstitialAd()
	{
		Log.e(TAG, "ShowInterstitialAd: ");
		// StartTime is updated before the check, so calls made inside the 30-second window still
		// count as the latest call.
		StartTime=System.currentTimeMillis();
		if(GetYuansheng())
		{
			// Only a call that shows an ad moves LaseTime, so the window is measured from the last
			// shown ad.
			LaseTime=StartTime;
			mActivity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					ShowYuanSheng();
				}
			});
		}
	}


	//间隔是否超过30秒
	public Boolean GetYuansheng()
	{
		// Example: an ad is shown at t=0, a call at 20000 ms gives 20000, not over 30000, so it is
		// skipped; a call at 31000 ms gives 31000 and is shown. Exactly 30000 is also skipped.
		if(StartTime-LaseTime>30000)
		{
			return true;
		}
		return false;
	}

	public Boolean getTime()
	{
		// Both times are parsed with the same pattern, so milliseconds drop out of the comparison.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
		String nowtime = df.format(new Date());// new Date()为获取当前系统时间
		String guidingtime = new String("2024-07-11 19:00:00");
		Date tm1 = null;
		Date tm2 = null;
		try {
			tm1 = df.parse(nowtime);
			tm2 = df.parse(guidingtime);
		} catch (ParseException e) {

			// The fixed string matches the pattern, so this path is reached only if parsing itself
			// fails.
			throw new RuntimeException(e);
		}
		// Returns true only while the current second is strictly earlier than the fixed moment;
		// the same second returns false.
		if(tm1.before(tm2))//当前时间是否早于设定时间
		{
			return true;
		}
		return false;
	}

	//调用游戏宝·插屏广告
	public void ChaPing()
	{
		Log.e(TAG, "ChaPing: "  );
		// The interval check and the view work run on the UI thread, so callers may be on any
		// thread.
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				ShowInterstitialAd();
			}
		});
	}

	//调用游戏宝·视频广告
	public void GameVideo1(String arglu)
	{
		Log.e(TAG, "测试GameVideo1: "+isok);
		// A call while a video loads or plays is ignored, so arg stays that video's.
		if(!showVideo)
		{
			return;
		}
		arg=arglu;
		// The gate is only cleared inside loadVido, on the UI thread, so two calls close together
		// can both pass the check above.
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				loadVido();
			}
		});
	}


	//游戏宝接口
	public void ShowBanner()
	{
		Log.e(TAG, "ShowBanner: ");
		// Banner view work has to run on the UI thread.
		mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				showBanner();
			}
		});
	}
	/**
	 * 显示广告
	 */
	public void showBanner() {
		Log.e(TAG, "showBanner: ");
		// The previous banner is taken down and released before a new one is loaded.
		if (view != null && view.getParent() != null)
			((ViewGroup) view.getParent()).removeView(view);
		if (mBannerAd != null) {
			mBannerAd.destroy();
			mBannerAd = null;
		}
		// 初始化父布局,mContainer，便于后续找到这个ViewGroup将广告View添加进去
		view = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_banner_ad, null);
		mContainer = view.findViewById(R.id.view_ad_container);

		mContainer.removeAllViews();

		// The container is passed in so that the SDK renders the banner into this view tree; the
		// sizes are fixed pixel values.
		final MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageWidth = 540;
		adConfig.imageHeight = 280;
		adConfig.viewWidth = 600;
		adConfig.viewHeight = 90;
		adConfig.setBannerContainer(mContainer);
		adConfig.setBannerActivity(mActivity);

		// The load result arrives in the listener; only the first ad in the list is kept and
		// shown, and an empty list is ignored.
		mAdBanner = new MMAdBanner(mActivity, "YOUR_BANNER_TAG_ID");
		mAdBanner.onCreate();
		mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
			@Override
			public void onBannerAdLoadError(MMAdError error) {
				Log.e(TAG, "onBannerAdLoadError: "+error );
			}

			@Override
			public void onBannerAdLoaded(List<MMBannerAd> ads) {
				if (ads != null && ads.size() > 0) {
					mBannerAd = ads.get(0);
					showBannerAd();
					Log.e(TAG, "onBannerAdLoaded: ");
				}
			}
		});
	}

	/**
	 * 展示广告
	 */
	private void showBannerAd() {
		Log.e(TAG, "showBannerAd: ");
		// Guards against showBannerAd being called before any ad has loaded.
		if (mBannerAd == null) {
			return;
		}
		mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
			@Override
			public void onAdShow() {
				Log.e(TAG, "showBannerAd: 广告展示");
			}

			@Override
			public void onAdRenderFail(int i, String s) {
				Log.e(TAG, "onAdRenderFail: "+i+"    "+s );
			}

			@Override
			public void onAdClicked() {
				Log.e(TAG, "showBannerAd: 广告被点击");
			}

			@Override
			public void onAdDismissed() {
				Log.e(TAG, "showBannerAd: 广告消失");
			}
		});
		// A view can have only one parent, so it is detached before addContentView adds it again.
		if (view.getParent() != null)
			((ViewGroup) view.getParent()).removeView(view);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
		);
		// Pins the banner to the bottom center over the Unity view.
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;

		addContentView(view, params);

	}


	//游戏宝接口
	public void ShowYuanSheng(){
		Log.e(TAG, "ShowYuanSheng: " );
		// When already on the UI thread, runOnUiThread runs at once, so the old view is removed
		// before the new one is inflated.
		if(Nativeview!=null)
		{
			runOnUiThread(()->{
				Nativeview.removeAllViews();
				if (Nativeview.getParent() != null)
					((ViewGroup) Nativeview.getParent()).removeView(Nativeview);
			});
		}
		// Replaced on every call. The previous view is cleared and taken off the screen first.
		Nativeview = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_template, null);
		mAdContainer = Nativeview.findViewById(R.id.template_container);
		Log.e(TAG, "ShowNative: "+ Nativeview);
		Log.e(TAG, "ShowNative: "+mAdContainer);

		// The image height follows the screen width in pixels; for example, a 1080-pixel-wide
		// screen gives an imageHeight of 1080 with a width of 375.
		int screenWidth= this.getResources().getDisplayMetrics().widthPixels;
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.imageHeight=screenWidth;
		adConfig.imageWidth=375;
		adConfig.setTemplateContainer(mAdContainer);    // 需要接入模板渲染广告，必须设置广告模板容器
		// A new template loader is created on every call; the ad renders into mAdContainer when
		// the load succeeds.
		mAdTemplate = new MMAdTemplate(mActivity, "YOUR_TEMPLATE_TAG_ID");
		mAdTemplate.onCreate();
		mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
			@Override
			public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
				// 广告加载成功
				if (ads != null && ads.size() > 0) {
					// 展示广告
					MMTemplateAd ad = ads.get(0);
					ad.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
						@Override
						public void onAdLoaded() {
							// 广告加载成功，渲染好的UI展示出来
							Log.e(TAG, "onAdLoaded: "  );
						}

						@Override
						public void onAdRenderFailed() {
							// 广告渲染失败
							Log.e(TAG, "onAdRenderFailed: "  );
						}

						@Override
						public void onError(MMAdError error) {
							// 广告加载失败，错误统一处理
							Log.e(TAG, "onError: "  +error);
						}

						@Override
						public void onAdDismissed() {
						}

						@Override
						public void onAdShow() {
							Log.e(TAG, "onAdShow: "  );
						}

						@Override
						public void onAdClicked() {
							Log.e(TAG, "onAdClicked: "  );
						}
					});
				} else {
					// 无广告填充
					Log.e(TAG, "加载广告失败，无广告填充");
				}
			}

			@Override
			public void onTemplateAdLoadError(MMAdError error) {
				// 广告加载失败，错误统一处理
				Log.e(TAG, "加载广告失败, " + error.toString());
			}
		});


		// The view is added centered right away; the ad fills its container later, when it loads.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
		);
		params.gravity = Gravity.CENTER;
		runOnUiThread(()->{
			addContentView(Nativeview, params);
		});
	}



	//游戏宝 接口
	public void loadVido()
	{
		// Closes the gate before loading so that GameVideo1 ignores further requests until a
		// callback reopens it.
		showVideo=false;
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageHeight = 1920;
		adConfig.imageWidth = 1080;
		adConfig.viewWidth = 1080;
		adConfig.viewHeight = 1920;
		// Reward count passed to the SDK in the request config.
		adConfig.rewardCount = 5;

		adConfig.setRewardVideoActivity(mActivity);		//激励视频广告需传入当前的Activity

		// The loader is local; only the loaded ad is kept, in rewardVideoAd.
		MMAdRewardVideo adRewardVideo = new MMAdRewardVideo(mActivity, "YOUR_REWARD_VIDEO_TAG_ID");
		adRewardVideo.onCreate();
		adRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
			@Override
			public void onRewardVideoAdLoadError(MMAdError error) {
				Log.e(TAG, "广告加载失败" +error.toString());
				Toast.makeText(mActivity, "暂无广告,请稍后再试", Toast.LENGTH_SHORT).show();
				showVideo = true;
			}

			@Override
			public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
				// A null ad reopens the gate so that a later request can try again.
				if (ad != null) {
					rewardVideoAd = ad;
					showAd();
				} else {
					showVideo = true;
					Log.e(TAG, "广告请求成功，但无填充");
				}
			}
		});
	}

	public void showAd()
	{
		// showAd is only reached after a successful load, but it still returns quietly if no ad is
		// stored.
		if (rewardVideoAd == null) {
			return;
		}

		// The listener is set before showAd so that no playback callback is missed.
		rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
			@Override
			public void onAdShown(MMRewardVideoAd ad) {
				// 该回调接口在广告界面真正显示出来，用户可见的时刻回调
			}

			@Override
			public void onAdVideoComplete(MMRewardVideoAd ad) {
				showVideo = true;
			}

			@Override
			public void onAdVideoSkipped(MMRewardVideoAd ad) {
				showVideo = true;
			}

			@Override
			public void onAdClicked(MMRewardVideoAd ad) {
			}

			@Override
			public void onAdClosed(MMRewardVideoAd ad) {
				showVideo = true;
			}

			@Override
			public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
				//视频广告已经播放到有效时长，通知游戏发放奖励
				Log.e(TAG, "onAdReward: 视频播放成功");
				showVideo = true;
				// arg goes back to Unity unchanged.
				UnityPlayer.UnitySendMessage("AdManager","AdSuccessCallBack",arg);
			}

			@Override
			public void onAdError(MMRewardVideoAd ad, MMAdError error) {
				// 视频播放失败，重新加载广告
				showVideo = true;
				// A playback error starts a fresh load right away; loadVido closes the gate again,
				// so retries continue until a load fails or an ad plays.
				loadVido();
			}
		});
		rewardVideoAd.showAd(mActivity);
	}



	/**
	 * Subclasses can override this to change the player's command line; here the value passes
	 * through unchanged.
	 */
	protected String updateUnityCommandLineArguments(String cmdLine)
	{
		return cmdLine;
	}

	@Override public void onUnityPlayerUnloaded() 
	{		
		// Unloading the player sends the task to the background instead of finishing the activity.
		moveTaskToBack(true);
	}

	@Override public void onUnityPlayerQuitted()
	{
		// Player quit ends the whole process, not just this activity.
		android.os.Process.killProcess(android.os.Process.myPid());  //终止程序
	}

	@Override protected void onNewIntent(Intent intent)
	{
		// Stores the new intent so that getIntent returns it, then passes it to the player.
		setIntent(intent);
		mUnityPlayer.newIntent(intent);
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override protected void onDestroy()
	{
		// The player is torn down before the activity, then any held ads are released.
		mUnityPlayer.destroy();
		super.onDestroy();
		if (mBannerAd != null) {
			mBannerAd.destroy();
		}
		if (fullScreenInterstitialAd != null) {
			fullScreenInterstitialAd.onDestroy();
		}
	}

	@Override protected void onStop()
	{
		// Both onStop and onPause pause the player, and onStart and onResume resume it, so pause
		// and resume can each run twice in a row.
		super.onStop();
		mUnityPlayer.pause();
	}

	@Override protected void onStart()
	{
		super.onStart();
		mUnityPlayer.resume();
	}

	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}


	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override public void onTrimMemory(int level) 
	{
		super.onTrimMemory(level);
		// Only the critical running level is forwarded; other trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event) 
	{
		// Multi-key events go straight to the player, because they do not reach onKeyDown or
		// onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	/**
	 * Back opens the SDK exit flow. Every key-down, back included, is injected into the player.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The exit dialog is opened without consuming the key, so the player still gets the back
		// press.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

				@Override
				public void onExit(int code) {
					// Only exit code 10001 kills the process; any other code leaves the game
					// running.
					if (code == 10001) {
						android.os.Process.killProcess(android.os.Process.myPid());  //终止程序
					}
				}
			});
		}
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		// Touch and generic motion events go straight to the player, and its return value decides
		// whether they count as handled.
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
}
