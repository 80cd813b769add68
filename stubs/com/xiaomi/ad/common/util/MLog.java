// Stand-in for the logger of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog
{
	public static void d(String tag, String message)
	{
		Log.d(tag, message);
	}
}
