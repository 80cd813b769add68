// Stand-in for Xiaomi's game-center SDK (sign-in and exit dialog), which no registry serves. It
// answers as a player would: signed in (code 0) and exit confirmed (10001). Only tests set the codes.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform
{
	public static int loginCode = 0;
	public static int exitCode = 10001;
	private static final MiCommplatform instance = new MiCommplatform();

	public static MiCommplatform getInstance()
	{
		return instance;
	}

	public void onUserAgreed(Activity activity)
	{
	}

	/**
	 * Answers at once with no sign-in screen; the SDK answers only after its sign-in flow.
	 */
	public void miLogin(Activity activity, OnLoginProcessListener listener)
	{
		listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo(UUID.randomUUID().toString()) : null);
	}

	public void miAppExit(Activity activity, OnExitListner listener)
	{
		listener.onExit(exitCode);
	}
}
