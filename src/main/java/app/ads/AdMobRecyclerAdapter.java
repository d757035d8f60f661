package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and puts native ads among its items: the first at firstAdPosition, then one
 * after every adInterval items, at most maxAdCount, each before an item of the wrapped adapter.
 * Only loaded ads take a slot. Ads are requested once this is set on its RecyclerView.
 */
public final class AdMobRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The wrapped adapter must not use this view type, as onCreateViewHolder gives every view of it
   * an ad holder.
   */
  private static final int AD_VIEW_TYPE = Integer.MAX_VALUE;

  private final Context context;

  private final String adUnitId;

  private final List<NativeAd> ads = new ArrayList<NativeAd>();

  private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

  private AdMobItemBinder itemBinder;

  private int maxAdCount;

  private int adInterval;

  private int firstAdPosition;

  public AdMobRecyclerAdapter(Context context, String adUnitId) {
    this.context = context;
    this.adUnitId = adUnitId;
  }

  public void setItemBinder(AdMobItemBinder itemBinder) {
    this.itemBinder = itemBinder;
  }

  /**
   * Must be set before this is attached, since onAttachedToRecyclerView counts its items.
   */
  public void setAdapter(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  public void setMaxAdCount(int maxAdCount) {
    this.maxAdCount = maxAdCount;
  }

  public void setAdInterval(int adInterval) {
    this.adInterval = adInterval;
  }

  public void setFirstAdPosition(int firstAdPosition) {
    this.firstAdPosition = firstAdPosition;
  }

  public int getAdViewType() {
    return AD_VIEW_TYPE;
  }

  /** How many of this many ads have a slot: each before a wrapped item. */
  private int adSlots(int adCount) {
    int slots = 0;
    while (slots < Math.min(adCount, maxAdCount) && firstAdPosition + slots * adInterval < adapter.getItemCount()) {
      slots++;
    }
    return slots;
  }

  /** The slot at this position, or -1 where an item of the wrapped adapter stands. */
  private int slotAt(int position) {
    // Slot k sits at combined position firstAdPosition + k * (adInterval + 1). With first 1 and
    // interval 2, that is 1, 4, 7.
    int offset = position - firstAdPosition;
    if (offset < 0 || offset % (adInterval + 1) != 0 || offset / (adInterval + 1) >= adSlots(ads.size())) {
      return -1;
    }
    return offset / (adInterval + 1);
  }

  private int itemPosition(int position) {
    // Counts the slots at or before position, capped by those in use. Position 5 with first 1 and
    // interval 2 gives 2, so wrapped item 3.
    int adsBefore = position < firstAdPosition ? 0 : (position - firstAdPosition) / (adInterval + 1) + 1;
    return position - Math.min(adsBefore, adSlots(ads.size()));
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(ad -> {
      // Ads fill slots in load order, and each load refreshes the whole list.
      ads.add(ad);
      notifyDataSetChanged();
    }).build();
    // One request per slot that the wrapped count allows at attach time; items added later get no
    // further requests.
    for (int i = adSlots(Integer.MAX_VALUE); i > 0; i--) {
      adLoader.loadAd(new AdRequest.Builder().build());
    }
  }

  @Override
  public int getItemCount() {
    return adapter.getItemCount() + adSlots(ads.size());
  }

  @Override
  public int getItemViewType(int position) {
    return slotAt(position) >= 0 ? AD_VIEW_TYPE : adapter.getItemViewType(itemPosition(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == AD_VIEW_TYPE ? itemBinder.createViewHolder(parent) : adapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int slot = slotAt(position);
    if (slot >= 0) {
      itemBinder.bind(holder, ads.get(slot));
    } else {
      adapter.onBindViewHolder(holder, itemPosition(position));
    }
  }

  public void destroy() {
    for (NativeAd ad : ads) {
      ad.destroy();
    }
    ads.clear();
    notifyDataSetChanged();
  }
}
