// Stand-in for the Google Mobile Ads SDK, which is not built here: only the members this app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad: the texts that its view shows. */
public final class NativeAd {
  private final String headline;

  private final String body;

  private final String callToAction;

  public NativeAd(String headline, String body, String callToAction) {
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
  }

  public String getHeadline() {
    return headline;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  /** Releases the ad. A placeholder holds nothing to release. */
  public void destroy() {
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
