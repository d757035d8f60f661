/*
 * Builds the launcher screen. It reads the tab rows from ThemeProvider, makes a TabItem for each,
 * and hands the list to ThemeTabsAdapter for the pager. The Apply button is wired to PrefsHelper's
 * theme hint.
 */
package theme.ui.activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.luklek.smartinputv5.skin.neonorange.R;

import java.util.ArrayList;
import java.util.List;

import app.settings.PrefsHelper;
import app.tabs.ThemeTabsAdapter;
import model.TabItem;
import theme.provider.ThemeContract.ThemeProviderQueries;

/** The launcher: the category tab and the catalog's tabs, and the Apply button. */
public final class MainActivity extends FragmentActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    List<TabItem> tabs = new ArrayList<TabItem>();
    // The query runs on the main thread before the pager exists; try-with-resources closes the
    // cursor once the tabs are copied out.
    try (Cursor cursor = getContentResolver().query(ThemeProviderQueries.TABS_URI, null, null, null, null)) {
      while (cursor.moveToNext()) {
        // getColumnIndexOrThrow throws if the provider's tab rows lack an id or title column.
        tabs.add(new TabItem().setId(cursor.getString(cursor.getColumnIndexOrThrow("id")))
            .setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title"))));
      }
    }
    ViewPager pager = findViewById(R.id.pager);
    // setTabs returns the adapter, so the call chains; RulesTest shows the category tab stays at
    // page 0, ahead of these tabs.
    pager.setAdapter(new ThemeTabsAdapter(this, getSupportFragmentManager()).setTabs(tabs));

    // MainActivityTest shows that a tap shows a hint dialog and starts the keyboard settings
    // activity.
    findViewById(R.id.apply_button).setOnClickListener(v -> PrefsHelper.showThemeHintOne(this));
  }
}
