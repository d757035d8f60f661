/*
 * Robolectric tests drive MainActivity against the bundled catalog. They cover the tab titles, the
 * rows of a tab page and of a category page, drilling into a category and going Back, the empty
 * view for an unknown category, the store intent from a tap, native ad placement with each ad
 * provider, and the Apply flow. The helpers read the RecyclerView's laid-out children and the
 * grid's span lookup, so a tall screen is needed for every row to be laid out.
 */
package theme.ui.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.luklek.smartinputv5.skin.neonorange.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdMobRecyclerAdapter;
import app.settings.PrefsHelper;
import model.AppSettings;
import theme.ui.fragment.ThemeListFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {
  /**
   * The titles of the catalog's first tab, in order.
   */
  private static final List<String> TAB_THEMES = asList("Theme One", "Theme Two", "Theme Three", "Theme Four",
      "Theme Five", "Theme Six", "Theme Seven", "Theme Eight", "Theme Nine", "Theme Ten");

  /**
   * setup() runs create, start, resume and visible; JUnit makes a new test instance, and so a new
   * activity, for each test.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  private static RecyclerView list(Fragment fragment) {
    return fragment.requireView().findViewById(R.id.recycler_view);
  }

  /** The text of one view in each shown row, in order; null where a row hides it or has none. */
  private static List<String> rows(Fragment fragment, int viewId) {
    List<String> texts = new ArrayList<String>();
    // Only children that are laid out are counted; rows scrolled off screen would be missing.
    for (int i = 0; i < list(fragment).getChildCount(); i++) {
      TextView text = list(fragment).getChildAt(i).findViewById(viewId);
      // Ad rows have no theme_title view, and rows that hide their caption give null too.
      texts.add(text == null || text.getVisibility() != View.VISIBLE ? null : text.getText().toString());
    }
    return texts;
  }

  private static List<Integer> spans(Fragment fragment) {
    List<Integer> spans = new ArrayList<Integer>();
    GridLayoutManager grid = (GridLayoutManager) list(fragment).getLayoutManager();
    for (int i = 0; i < grid.getItemCount(); i++) {
      // Reads the span size for each adapter position, including positions that are not laid out.
      spans.add(grid.getSpanSizeLookup().getSpanSize(i));
    }
    return spans;
  }

  /** Page 0 is the category tab, 1 the catalog's first tab. */
  private static Fragment page(MainActivity activity, int position) {
    // This relies on the fragment manager listing pager pages in page order.
    return activity.getSupportFragmentManager().getFragments().get(position);
  }

  @Test
  public void browseByTab() {
    ViewPager pager = activity.findViewById(R.id.pager);
    List<CharSequence> titles = new ArrayList<CharSequence>();
    for (int i = 0; i < pager.getAdapter().getCount(); i++) {
      titles.add(pager.getAdapter().getPageTitle(i));
    }
    // The category tab first, then the two tabs from the catalog.
    assertEquals(asList("Categories", "New", "Popular"), titles);
    Fragment tab = page(activity, 1);
    assertEquals(TAB_THEMES, rows(tab, R.id.theme_title));
    // Captions are on in a tab list, and this tab's themes cycle through the three categories.
    assertEquals(asList("Neon", "Dark", "Pastel", "Neon", "Dark", "Pastel", "Neon", "Dark", "Pastel", "Neon"),
        rows(tab, R.id.theme_category));
  }

  @Test
  public void browseByCategory() {
    Fragment categories = page(activity, 0);
    assertEquals(asList("Neon", "Dark", "Pastel"), rows(categories, R.id.theme_title));
    // Child 1 is the second category, "Dark".
    list(categories).getChildAt(1).performClick();
    // commit is asynchronous, so the main looper must run before the new fragment exists.
    shadowOf(Looper.getMainLooper()).idle();
    FragmentManager fragments = activity.getSupportFragmentManager();
    Fragment shown = fragments.findFragmentById(android.R.id.content);
    assertEquals(asList("Theme Two", "Theme Five", "Theme Eight", "Theme Eleven"), rows(shown, R.id.theme_title));
    // A list for a single category hides its captions, so every caption reads null.
    assertEquals(asList(null, null, null, null), rows(shown, R.id.theme_category));
    activity.onBackPressed();
    // Back pops the transaction, which leaves no fragment in the content container.
    assertNull(fragments.findFragmentById(android.R.id.content));

    // Category "404" has no themes; commitNow creates the view synchronously.
    fragments.beginTransaction().add(android.R.id.content, ThemeListFragment.newCategoryInstance("404")).commitNow();
    TextView empty = fragments.findFragmentById(android.R.id.content).requireView().findViewById(R.id.empty_view);
    assertEquals(View.VISIBLE, empty.getVisibility());
    assertEquals(activity.getString(R.string.themes_empty_category), empty.getText().toString());
  }

  @Test
  public void tapOnThemeOpensItsStorePage() {
    list(page(activity, 1)).getChildAt(0).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The first theme of the first tab has the package com.example.one.
    assertEquals(PrefsHelper.buildPlayStoreUrl("com.example.one"), intent.getDataString());
  }

  @Test
  public void nativeAdsInTabLists() {
    Fragment tab = page(activity, 1);
    // With the default provider the list is wrapped in MaxRecyclerAdapter, and no ad rows appear:
    // ten positions, one column each.
    assertTrue(list(tab).getAdapter() instanceof MaxRecyclerAdapter);
    assertEquals(asList(1, 1, 1, 1, 1, 1, 1, 1, 1, 1), spans(tab));

    // The provider is read when a tab list is built, so a second activity is needed to see the
    // change.
    PrefsHelper.saveSettings(activity, new AppSettings().setNativeAdProvider("admob"));
    ActivityController<MainActivity> admob = Robolectric.buildActivity(MainActivity.class).setup();
    tab = page(admob.get(), 1);
    AdMobRecyclerAdapter adapter = (AdMobRecyclerAdapter) list(tab).getAdapter();
    List<String> themesAndAds = new ArrayList<String>(TAB_THEMES);
    themesAndAds.add(0, null);
    // The ads stand at positions 0 and 9, so the first slot is 0 and slots are nine positions
    // apart, with eight themes between them; twelve positions in all.
    themesAndAds.add(9, null);
    assertEquals(themesAndAds, rows(tab, R.id.theme_title));
    assertEquals("Placeholder ad", rows(tab, R.id.native_ad_title).get(9));
    // Ad rows span 3 columns and theme rows span one.
    assertEquals(asList(3, 1, 1, 1, 1, 1, 1, 1, 1, 3, 1, 1), spans(tab));
    admob.destroy();
    // Destroying the activity clears the loaded ads, which leaves zero slots, so only the ten
    // themes are counted.
    assertEquals(TAB_THEMES.size(), adapter.getItemCount());
  }

  @Test
  public void applyShowsThemeHintThenOpensKeyboardSettings() {
    activity.findViewById(R.id.apply_button).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TextView message = (TextView) shadowOf(dialog).getView();
    // The hint text lists the steps for picking the theme in the keyboard.
    assertTrue(message.getText().toString().startsWith("1- Click color palette UI icon\n2- Click Pick and configure keyboard themes\n3- "));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertTrue(intent.getComponent().getClassName().endsWith(".LauncherSettingsActivity"));
    // The intent carries only the new-task flag, which starting from a non-activity context needs.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    // From here Robolectric checks that started activities resolve; the second tap must still show
    // the hint.
    shadowOf(activity.getApplication()).checkActivities(true);
    activity.findViewById(R.id.apply_button).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
