/*
 * Lists the provider's categories with captions off, since each row is itself a category. A tap
 * adds a ThemeListFragment for that category id over the whole screen.
 */
package theme.ui.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import theme.provider.ThemeContract.ThemeProviderQueries;

/**
 * The grid of categories. A tap shows that category's themes over the pager; Back returns here.
 */
public final class CategoriesFragment extends BaseThemesFragment {
  @Override
  protected Uri getContentUri() {
    return ThemeProviderQueries.CATEGORIES_URI;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before the view exists, so no bind ever reads category_title, which category rows lack.
    setFeatureEnabled(false);
  }

  @Override
  protected void onRowClick(Cursor row) {
    String categoryId = row.getString(row.getColumnIndexOrThrow("id"));
    // The fragment is added, not replaced, over android.R.id.content and put on the back stack, so
    // Back pops it and shows the pager again.
    getParentFragmentManager().beginTransaction()
        .add(android.R.id.content, ThemeListFragment.newCategoryInstance(categoryId))
        .addToBackStack(null)
        .commit();
  }
}
