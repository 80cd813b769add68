// Stand-in for the ad error of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation;

public class MMAdError
{
	public final int errorCode;

	public MMAdError(int errorCode)
	{
		this.errorCode = errorCode;
	}

	@Override public String toString()
	{
		return "MMAdError{errorCode=" + errorCode + "}";
	}
}
