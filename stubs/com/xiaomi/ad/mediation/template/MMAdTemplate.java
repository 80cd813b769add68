// Stand-in for the template ad loader of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate
{
	public interface TemplateAdListener
	{
		void onTemplateAdLoaded(List<MMTemplateAd> ads);

		void onTemplateAdLoadError(MMAdError error);
	}

	public MMAdTemplate(Context context, String tagId)
	{
	}

	public void onCreate()
	{
	}

	/**
	 * Calls back before returning; the SDK answers later, after a network fetch.
	 */
	public void load(MMAdConfig config, TemplateAdListener listener)
	{
		if (MiMoNewSdk.loadError != null)
			listener.onTemplateAdLoadError(MiMoNewSdk.loadError);
		else
			listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config)));
	}
}
