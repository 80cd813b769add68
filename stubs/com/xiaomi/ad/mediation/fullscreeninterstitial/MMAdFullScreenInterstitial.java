// Stand-in for the full-screen interstitial loader of Xiaomi's MiMo ad SDK, which no registry
// serves; the activity only names it.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

public class MMAdFullScreenInterstitial
{
}
