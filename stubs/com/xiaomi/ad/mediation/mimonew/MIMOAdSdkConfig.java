// Stand-in for the init settings of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig
{
	public static class Builder
	{
		public Builder setDebug(boolean debug)
		{
			return this;
		}

		public MIMOAdSdkConfig build()
		{
			return new MIMOAdSdkConfig();
		}
	}
}
