// Stand-in for the listener interface of the Unity Ads SDK (an ad service that cannot be had here).
// Only the four callbacks MainActivity.UnityAdsListener implements; see UnityAds.java.
package com.unity3d.ads;

public interface IUnityAdsListener {

	void onUnityAdsReady(String placementId);

	void onUnityAdsStart(String placementId);

	void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
