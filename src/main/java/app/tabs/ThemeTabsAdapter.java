/*
 * Supplies pager pages from a tab list whose first entry is always a fixed category tab: that
 * tab's page is a CategoriesFragment, every other tab's page a ThemeListFragment built from the
 * tab. setTabs replaces all tabs after the first and notifies the pager.
 */
package app.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.luklek.smartinputv5.skin.neonorange.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings.CollectionUtils;
import model.TabItem;

import theme.ui.fragment.CategoriesFragment;
import theme.ui.fragment.ThemeListFragment;

public final class ThemeTabsAdapter extends FragmentStatePagerAdapter {
  /**
   * Any tab whose id equals this value, including one passed to setTabs, is treated as a category
   * page by isDefaultTab.
   */
  public static String defaultTabId = "-1";

  private final TabItem defaultTab;

  private List<TabItem> tabs = new ArrayList<TabItem>();

  public ThemeTabsAdapter(Context context, FragmentManager fm) {
    super(fm);
    defaultTab = new TabItem().setVisible(true).setRemovable(false).setId(defaultTabId).setTitle(context.getString(R.string.pager_item_category));
    tabs.add(defaultTab);
  }

  @Override
  public Fragment getItem(int position) {
    if (isDefaultTab(position)) {
      return new CategoriesFragment();
    }
    return ThemeListFragment.newTabInstance(getTabAt(position));
  }

  public TabItem getTabAt(int position) {
    if (CollectionUtils.isEmpty(tabs)) {
      throw new IllegalArgumentException("No parse tabs for position = " + position);
    }
    return tabs.get(position);
  }

  public boolean isDefaultTab(int position) {
    TabItem tabItem = getTabAt(position);
    return defaultTabId.equals(tabItem.getId());
  }

  /**
   * A null list makes addAll throw after clearing, leaving only the default tab and no
   * notification.
   */
  public ThemeTabsAdapter setTabs(List<TabItem> tabs) {
    this.tabs.clear();
    this.tabs.add(defaultTab);
    this.tabs.addAll(tabs);
    notifyDataSetChanged();
    return this;
  }

  @Override
  public int getCount() {
    if (tabs != null) {
      return tabs.size();
    }
    return 0;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return getTabAt(position).getTitle();
  }

  /**
   * Returns a read-only view, not a copy, so it reflects later setTabs calls.
   */
  public List<TabItem> getTabs() {
    return Collections.unmodifiableList(tabs);
  }
}
