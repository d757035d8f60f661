// Stand-in for the AppLovin MAX ad SDK, which is not built here: only the members this app calls.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter to show ads among its items. Offline no ad loads, so the wrapped adapter's
 * items pass through as they are.
 */
public final class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final MaxAdPlacer adPlacer = new MaxAdPlacer();

  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

  /**
   * Settings and activity are ignored here.
   */
  public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter adapter, Activity activity) {
    this.adapter = adapter;
  }

  public MaxAdPlacer getAdPlacer() {
    return adPlacer;
  }

  public void loadAds() {
  }

  public void destroy() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return adapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    adapter.onBindViewHolder(holder, position);
  }

  @Override
  public int getItemViewType(int position) {
    return adapter.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    // The real adapter's count also includes placed ads.
    return adapter.getItemCount();
  }
}
