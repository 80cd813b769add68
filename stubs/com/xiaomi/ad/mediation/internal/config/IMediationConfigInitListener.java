// Stand-in for the init callback of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener
{
	void onSuccess();

	void onFailed(int code);
}
