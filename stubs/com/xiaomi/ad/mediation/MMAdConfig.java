// Stand-in for the ad request settings of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig
{
	public boolean supportDeeplink;
	public int imageWidth;
	public int imageHeight;
	public int viewWidth;
	public int viewHeight;
	public int rewardCount;
	public ViewGroup bannerContainer;
	public ViewGroup templateContainer;

	public void setBannerContainer(ViewGroup container)
	{
		bannerContainer = container;
	}

	public void setBannerActivity(Activity activity)
	{
	}

	public void setTemplateContainer(ViewGroup container)
	{
		templateContainer = container;
	}

	public void setRewardVideoActivity(Activity activity)
	{
	}
}
