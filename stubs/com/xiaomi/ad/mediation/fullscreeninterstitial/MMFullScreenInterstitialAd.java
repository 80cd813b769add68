// Stand-in for a full-screen interstitial ad of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

public class MMFullScreenInterstitialAd
{
	public void onDestroy()
	{
	}
}
