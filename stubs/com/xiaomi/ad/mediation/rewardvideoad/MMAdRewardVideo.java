// Stand-in for the reward-video ad loader of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo
{
	public interface RewardVideoAdListener
	{
		void onRewardVideoAdLoadError(MMAdError error);

		void onRewardVideoAdLoaded(MMRewardVideoAd ad);
	}

	public MMAdRewardVideo(Context context, String tagId)
	{
	}

	public void onCreate()
	{
	}

	/**
	 * Calls back before returning; the SDK answers later, after a network fetch.
	 */
	public void load(MMAdConfig config, RewardVideoAdListener listener)
	{
		if (MiMoNewSdk.loadError != null)
			listener.onRewardVideoAdLoadError(MiMoNewSdk.loadError);
		else
			listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
	}
}
