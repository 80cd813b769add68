// Stand-in for Xiaomi's MiMo ad SDK, which no registry serves: init succeeds and every load fills
// one ad, unless a test sets initErrorCode (init fails with it) or loadError (loads answer it).
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk
{
	public static int initErrorCode = 0;
	public static MMAdError loadError = null;

	public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
			IMediationConfigInitListener listener)
	{
		if (initErrorCode == 0)
			listener.onSuccess();
		else
			listener.onFailed(initErrorCode);
	}
}
