/*
 * Shows a grid of themes for one category or one tab, chosen by arguments stored by one of the two
 * factory methods. onCreate reads and checks them and sets the screen name, getContentUri turns
 * the stored id into a provider URI, and onViewCreated wraps the inherited adapter in a MAX or
 * AdMob native-ad adapter picked from preferences, in a grid where ad rows span every column.
 * onDestroyView destroys that ad adapter.
 */
package theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.luklek.smartinputv5.skin.neonorange.R;

import app.ads.AdMobItemBinder;
import app.ads.AdMobRecyclerAdapter;
import app.settings.PrefsHelper;
import logging.AppLogger;
import model.TabItem;
import theme.provider.ThemeContract.ThemeProviderQueries;

import java.util.Objects;

public final class ThemeListFragment extends BaseThemesFragment {
  /**
   * Each onViewCreated call creates at most one of the two ad adapters, depending on the provider
   * preference.
   */
  AdMobRecyclerAdapter admobAdapter;

  MaxRecyclerAdapter maxAdapter;
  
  private String categoryId;
  
  private String fragmentType;

  private String tabId;

  /**
   * Arguments go in a Bundle so the platform can restore them when it recreates the fragment;
   * onCreate reads them back under the same keys.
   */
  public static ThemeListFragment newCategoryInstance(String categoryId) {
    ThemeListFragment fragment = new ThemeListFragment();
    Bundle args = new Bundle();
    args.putString("fragment_type", "category");
    args.putString("category_id", categoryId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only the tab's id is kept; a null tab throws NullPointerException here.
   */
  public static ThemeListFragment newTabInstance(TabItem tab) {
    ThemeListFragment fragment = new ThemeListFragment();
    Bundle args = new Bundle();
    args.putString("fragment_type", "tab");
    args.putString("tab_id", tab.getId());
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  protected Uri getContentUri() {
    switch (fragmentType) {
	  case "category":
        return ThemeProviderQueries.categoryUri(categoryId);
      case "tab":
        return ThemeProviderQueries.tabUri(tabId);
      default:
        throw new UnsupportedOperationException("Fragment type=" + fragmentType + " isn't handled.");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	fragmentType = getArguments().getString("fragment_type");
    
    if ("category".equals(fragmentType)) {
      setFeatureEnabled(false);
    }
    
    // Exactly one of tabId and categoryId gets set; a missing id or an unknown type fails with
    // IllegalArgumentException before any view exists.
    if ("tab".equals(fragmentType)) {
      tabId = getArguments().getString("tab_id");
      if (tabId == null)
        throw new IllegalArgumentException("Tab id must not be null");
    } else if ("category".equals(fragmentType)) {
      categoryId = getArguments().getString("category_id");
      if (categoryId == null)
        throw new IllegalArgumentException("Category id must not be null");
    } else {
      throw new IllegalArgumentException("Unknown fragment type: " + fragmentType);
    }
    
    // For example tab id 5 gives ThemeListFragment?tab=5, and category id abc gives
    // ThemeListFragment?category=abc.
    StringBuilder sb = new StringBuilder();
    sb.append(ThemeListFragment.class.getSimpleName());
    if (categoryId != null) {
      sb.append("?category=").append(categoryId);
    }
    if (tabId != null) {
      sb.append("?tab=").append(tabId);
    }
    mScreenName = sb.toString();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
	
	// Destroys whichever ad adapter onViewCreated built, so its ad resources go with the view.
	if (maxAdapter != null) {
      maxAdapter.destroy();
    }
	if (admobAdapter != null) {
      admobAdapter.destroy();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
	// The empty-state text depends on the type read in onCreate, which runs before onViewCreated.
	mEmptyView.setText("category".equals(fragmentType) ? R.string.themes_empty_category : R.string.themes_empty_tab);
	mRecyclerView.setHasFixedSize(true);
	
	final String nativeAdProvider = PrefsHelper.getNativeAdProvider(getActivity().getApplicationContext());
	
	// MAX needs the preference to be exactly max and the MAX native id to differ from not_used;
	// provider max with id not_used falls through to AdMob.
	if (nativeAdProvider.equals("max") && !Objects.equals(getString(R.string.MAX_native_id), "not_used")) {
	AppLogger.log("Native Ad provider MAX: %s", nativeAdProvider);
    
    // Setup AppLovin MAX Native Ads SDK
    MaxAdPlacerSettings maxAdPlacerSettings = new MaxAdPlacerSettings(getString(R.string.MAX_native_id));
    // The first ad goes at position 0 and ads repeat at an interval of 9, as counted by the MAX
    // placer.
    maxAdPlacerSettings.addFixedPosition(0);
    maxAdPlacerSettings.setRepeatingInterval(9);
    
    maxAdapter = new MaxRecyclerAdapter(maxAdPlacerSettings, mAdapter, getActivity());
    final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_grid)
            .setTitleTextViewId(R.id.native_ad_title)
            .setBodyTextViewId(R.id.native_ad_body)
            .setIconImageViewId(R.id.native_ad_icon)
            .setMediaContentViewGroupId(R.id.native_ad_media)
            .setOptionsContentViewGroupId(R.id.ad_choices_container)
            .setCallToActionButtonId(R.id.native_ad_call_to_action)
            .build();
    maxAdapter.getAdPlacer().setNativeAdViewBinder(binder);
    maxAdapter.getAdPlacer().setAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    
    // Ad rows span all columns and themes one each; with 3 columns an ad fills a row and themes
    // sit three to a row.
    final int columns = getResources().getInteger(R.integer.theme_columns);
    final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columns);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Display the ad with the full span count
        return maxAdapter.getAdPlacer().isAdPosition(position) ? columns : 1;
      }
    });
    mRecyclerView.setLayoutManager(layoutManager);
    // The wrapping adapter, not mAdapter, goes on the RecyclerView, and loadAds runs only after it
    // is attached.
    mRecyclerView.setAdapter(maxAdapter);
    maxAdapter.loadAds();
	}
	else {
	AppLogger.log("Native Ad provider AdMob: %s", nativeAdProvider);
	// This wrapper also wraps mAdapter, with up to 50 ads, an interval of 8 and the first ad at
	// position 0.
	admobAdapter = new AdMobRecyclerAdapter(getActivity(), getString(R.string.admob_native_id));
    admobAdapter.setItemBinder(new AdMobItemBinder(R.layout.item_native_admob));
    admobAdapter.setAdapter(mAdapter);
    admobAdapter.setMaxAdCount(50);
    admobAdapter.setAdInterval(8);
	admobAdapter.setFirstAdPosition(0);
    final int columns = getResources().getInteger(R.integer.theme_columns);
    final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columns);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Display the ad with the full span count
        return admobAdapter.getItemViewType(position) == admobAdapter.getAdViewType() ? columns : 1;
      }
    });
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(admobAdapter);
	}
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_themes, container, false);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
