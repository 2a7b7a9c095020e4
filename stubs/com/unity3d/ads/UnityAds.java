// Stand-in for com.unity3d.ads.UnityAds of the Unity Ads SDK (an ad service that cannot be had here).
// It has only what MainActivity calls: initialize, isReady and show, and the two enum types of the
// listener. No ad is fetched or shown: once initialized it is ready, and show() runs the listener's
// start and finish callbacks at once. The finish is SKIPPED, so nothing counts as a watched (paid) ad.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

	public enum FinishState { SKIPPED }

	/** The stand-in never reports an error. */
	public enum UnityAdsError { }

	static final String PLACEMENT = "default";

	private static boolean Ready = false;
	private static IUnityAdsListener Listener = null;

	private UnityAds() {
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		Listener = listener;
		Ready = true;
		// The SDK reports ready later, once an ad loads; this does so at once.
		if (Listener != null) Listener.onUnityAdsReady(PLACEMENT);
	}

	public static boolean isReady() {
		return Ready;
	}

	public static void show(Activity activity) {
		if (!Ready | Listener == null) return;
		Listener.onUnityAdsStart(PLACEMENT);
		Listener.onUnityAdsFinish(PLACEMENT, FinishState.SKIPPED);
	}
}
