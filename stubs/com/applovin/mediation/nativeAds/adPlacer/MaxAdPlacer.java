// Stand-in for the AppLovin MAX ad SDK, which is not built here: only the members this app calls.
package com.applovin.mediation.nativeAds.adPlacer;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

/** Places loaded ads among an adapter's items. Offline no ad loads, so no position holds one. */
public final class MaxAdPlacer {
  public void setNativeAdViewBinder(MaxNativeAdViewBinder binder) {
  }

  public void setAdSize(int width, int height) {
  }

  public boolean isAdPosition(int position) {
    // Always false here; the real placer reports placed ads.
    return false;
  }
}
