// Stand-in for a template ad of Xiaomi's MiMo ad SDK, which no registry serves: a blue
// placeholder view, sized from the config, shown in the config's template container.
package com.xiaomi.ad.mediation.template;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd
{
	public interface TemplateAdInteractionListener
	{
		void onAdLoaded();

		void onAdRenderFailed();

		void onError(MMAdError error);

		void onAdDismissed();

		void onAdShow();

		void onAdClicked();
	}

	private final MMAdConfig config;

	MMTemplateAd(MMAdConfig config)
	{
		this.config = config;
	}

	public void showAd(TemplateAdInteractionListener listener)
	{
		View view = new View(config.templateContainer.getContext());
		view.setBackgroundColor(0xFF2196F3);
		config.templateContainer.addView(view, new ViewGroup.LayoutParams(config.imageWidth, config.imageHeight));
		listener.onAdLoaded();
		listener.onAdShow();
	}
}
