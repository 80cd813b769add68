// Stand-in for a banner ad of Xiaomi's MiMo ad SDK, which no registry serves: an orange
// placeholder view, sized from the config, shown in the config's banner container.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd
{
	public interface AdBannerActionListener
	{
		void onAdShow();

		void onAdRenderFail(int code, String message);

		void onAdClicked();

		void onAdDismissed();
	}

	private final MMAdConfig config;
	private View view;

	MMBannerAd(MMAdConfig config)
	{
		this.config = config;
	}

	public void show(AdBannerActionListener listener)
	{
		view = new View(config.bannerContainer.getContext());
		view.setBackgroundColor(0xFFFF9800);
		config.bannerContainer.addView(view, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
		listener.onAdShow();
	}

	public void destroy()
	{
		config.bannerContainer.removeView(view);
	}
}
