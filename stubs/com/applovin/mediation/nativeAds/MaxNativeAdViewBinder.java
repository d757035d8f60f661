// Stand-in for the AppLovin MAX ad SDK, which is not built here: only the members this app calls.
package com.applovin.mediation.nativeAds;

/** Names the layout of a native ad and the views that the ad fills. Offline no ad fills them. */
public final class MaxNativeAdViewBinder {
  public static final class Builder {
    public Builder(int layoutId) {
    }

    public Builder setTitleTextViewId(int id) {
      return this;
    }

    public Builder setBodyTextViewId(int id) {
      return this;
    }

    public Builder setIconImageViewId(int id) {
      return this;
    }

    public Builder setMediaContentViewGroupId(int id) {
      return this;
    }

    public Builder setOptionsContentViewGroupId(int id) {
      return this;
    }

    public Builder setCallToActionButtonId(int id) {
      return this;
    }

    /**
     * build() keeps neither the layout nor the ids, unlike the AppLovin SDK, whose binder holds
     * them so the ad's views can be filled.
     */
    public MaxNativeAdViewBinder build() {
      return new MaxNativeAdViewBinder();
    }
  }
}
