// Stand-in for the AppLovin MAX ad SDK, which is not built here: only the members this app calls.
package com.applovin.mediation.nativeAds.adPlacer;

/** Where the ads of one ad unit would go. Offline no ad loads, so nothing here is kept. */
public final class MaxAdPlacerSettings {
  public MaxAdPlacerSettings(String adUnitId) {
  }

  public void addFixedPosition(int position) {
  }

  public void setRepeatingInterval(int interval) {
  }
}
