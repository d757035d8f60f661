// Stand-in for the Google Mobile Ads SDK, which is not built here: only the members this app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad. Here every ad is the same placeholder. */
public final class NativeAd {
  /**
   * Fixed text here; real ads supply their own.
   */
  public String getHeadline() {
    return "Placeholder ad";
  }

  public String getBody() {
    return "An ad would show here.";
  }

  public String getCallToAction() {
    return "Open";
  }

  /** Releases the ad. A placeholder holds nothing to release. */
  public void destroy() {
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
