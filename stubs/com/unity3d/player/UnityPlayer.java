// Stand-in for the Unity engine's player view: it renders no game and logs, under the tag "Unity",
// each call that the activity forwards to it and each message sent to the game.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View
{
	/**
	 * The listener is never called, unlike Unity's player, which reports unload and quit through
	 * it.
	 */
	public UnityPlayer(Context context, IUnityPlayerLifecycleEvents listener)
	{
		super(context);
		setFocusableInTouchMode(true);
		Log.i("Unity", "create");
	}

	public static void UnitySendMessage(String gameObject, String methodName, String message)
	{
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}

	public void pause() { Log.i("Unity", "pause"); }

	public void resume() { Log.i("Unity", "resume"); }

	public void destroy() { Log.i("Unity", "destroy"); }

	public void lowMemory() { Log.i("Unity", "lowMemory"); }

	public void newIntent(Intent intent) { Log.i("Unity", "newIntent " + intent); }

	public void configurationChanged(Configuration config) { Log.i("Unity", "configurationChanged"); }

	public void windowFocusChanged(boolean hasFocus) { Log.i("Unity", "windowFocusChanged " + hasFocus); }

	public boolean injectEvent(InputEvent event)
	{
		Log.i("Unity", "injectEvent " + event);
		return true;
	}
}
