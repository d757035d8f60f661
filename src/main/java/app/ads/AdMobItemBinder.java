/*
 * AdMobRecyclerAdapter holds one binder, calls createViewHolder for its ad view type, then calls
 * bind with the loaded ad of that slot.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.luklek.smartinputv5.skin.neonorange.R;

/** Inflates a native ad's layout and puts the ad's texts into it. */
public final class AdMobItemBinder {
  private final int layoutId;

  public AdMobItemBinder(int layoutId) {
    this.layoutId = layoutId;
  }

  RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    // ViewHolder is abstract, so an empty subclass is needed; attachToRoot is false because
    // RecyclerView attaches the row itself.
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
    };
  }

  /**
   * The layout must hold all three text ids, or findViewById returns null and setText throws.
   */
  void bind(RecyclerView.ViewHolder holder, NativeAd ad) {
    ((TextView) holder.itemView.findViewById(R.id.native_ad_title)).setText(ad.getHeadline());
    ((TextView) holder.itemView.findViewById(R.id.native_ad_body)).setText(ad.getBody());
    ((TextView) holder.itemView.findViewById(R.id.native_ad_call_to_action)).setText(ad.getCallToAction());
  }
}
