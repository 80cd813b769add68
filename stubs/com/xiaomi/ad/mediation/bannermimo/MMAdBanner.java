// Stand-in for the banner ad loader of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdBanner
{
	public interface BannerAdListener
	{
		void onBannerAdLoadError(MMAdError error);

		void onBannerAdLoaded(List<MMBannerAd> ads);
	}

	public MMAdBanner(Context context, String tagId)
	{
	}

	public void onCreate()
	{
	}

	/**
	 * Calls back before returning; the SDK answers later, after a network fetch.
	 */
	public void load(MMAdConfig config, BannerAdListener listener)
	{
		if (MiMoNewSdk.loadError != null)
			listener.onBannerAdLoadError(MiMoNewSdk.loadError);
		else
			listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
	}
}
