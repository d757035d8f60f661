/*
 * Robolectric checks of smaller rules. ThemeTabsAdapter keeps the category tab first when its tabs
 * are replaced, and ThemeListFragment rejects bad arguments. ThemeProvider returns only the themes
 * of the asked tab or category. AdMobRecyclerAdapter's slot arithmetic maps each position either
 * to an ad or to the right wrapped item.
 */
package theme.ui.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdMobRecyclerAdapter;
import app.tabs.ThemeTabsAdapter;
import model.TabItem;
import theme.provider.ThemeContract.ThemeProviderQueries;
import theme.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  /**
   * The activity supplies the content resolver and fragment manager that the tests use.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  private final FragmentManager fragments = activity.getSupportFragmentManager();

  @Test
  public void tabsAdapterKeepsTheCategoryTabFirst() {
    ThemeTabsAdapter adapter = new ThemeTabsAdapter(activity, fragments);
    adapter.setTabs(asList(new TabItem().setId("1").setTitle("A"), new TabItem().setId("2").setTitle("B")));
    // A second call replaces the tabs, not adds to them: the count stays at the category tab plus
    // one.
    adapter.setTabs(asList(new TabItem().setId("3").setTitle("C")));
    assertEquals(asList("Categories", "C"), asList(adapter.getPageTitle(0), adapter.getPageTitle(1)));
    assertEquals(2, adapter.getCount());
    assertTrue(adapter.getItem(0) instanceof CategoriesFragment);
    // The tab's id reaches the fragment under the "tab_id" argument.
    assertEquals("3", ((ThemeListFragment) adapter.getItem(1)).getArguments().getString("tab_id"));
  }

  @Test
  public void themeListRejectsMissingTabIdAndUnknownType() {
    // A "tab" type without a tab_id, and the unknown type "other", must each throw.
    for (String type : asList("tab", "other")) {
      ThemeListFragment fragment = new ThemeListFragment();
      Bundle args = new Bundle();
      args.putString("fragment_type", type);
      fragment.setArguments(args);
      // commitNow runs the fragment's lifecycle synchronously, so the exception surfaces inside
      // the lambda.
      assertThrows(IllegalArgumentException.class, () -> fragments.beginTransaction().add(fragment, type).commitNow());
    }
  }

  private List<String> titles(Uri uri) {
    List<String> titles = new ArrayList<String>();
    try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
      while (cursor.moveToNext()) {
        titles.add(cursor.getString(cursor.getColumnIndexOrThrow("title")));
      }
    }
    return titles;
  }

  @Test
  public void providerReturnsOnlyTheAskedRows() {
    // Tab "2" holds just these two themes.
    assertEquals(asList("Theme Eleven", "Theme Twelve"), titles(ThemeProviderQueries.tabUri("2")));
    // Category "3" holds every third theme of the catalog.
    assertEquals(asList("Theme Three", "Theme Six", "Theme Nine"), titles(ThemeProviderQueries.categoryUri("3")));
  }

  /** The wrapped items' view types (their positions), null at an ad. */
  private List<Integer> types(int items, int maxAdCount) {
    AdMobRecyclerAdapter ads = new AdMobRecyclerAdapter(activity, "unit");
    ads.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
      }
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }
      public int getItemCount() {
        return items;
      }
      public int getItemViewType(int position) {
        // The view type equals the wrapped position, so each non-ad entry shows which wrapped item
        // it maps to.
        return position;
      }
    });
    ads.setMaxAdCount(maxAdCount);
    ads.setAdInterval(2);
    // With an interval of 2 and the first ad at 1, slot positions are 1, 4, 7 and on, each three
    // apart.
    ads.setFirstAdPosition(1);
    // Attaching calls onAttachedToRecyclerView, which requests one ad per possible slot.
    new RecyclerView(activity).setAdapter(ads);
    List<Integer> types = new ArrayList<Integer>();
    for (int i = 0; i < ads.getItemCount(); i++) {
      types.add(ads.getItemViewType(i) == ads.getAdViewType() ? null : ads.getItemViewType(i));
    }
    return types;
  }

  @Test
  public void slotsFollowTheRulesAndItemsKeepTheirPositions() {
    // With 5 items there are two slots, 1 and 4, because a slot at 5 would not stand before an
    // item; position 5 maps to item 5 minus 2 ads, which is 3.
    assertEquals(asList(0, null, 1, 2, null, 3, 4), types(5, 50));
    // A max of 1 leaves one slot at 1; position 5 subtracts min(2, 1) = 1 ad and maps to item 4.
    assertEquals(asList(0, null, 1, 2, 3, 4), types(5, 1));
    // With one item, slot 0 would need 1 < 1, so no ad is placed.
    assertEquals(asList(0), types(1, 50));
  }
}
