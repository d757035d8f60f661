package theme.provider;

import android.net.Uri;

/**
 * The URIs of ThemeProvider. Category and tab rows have the columns id and title; theme rows have
 * title, package and category_title.
 */
public final class ThemeContract {
  /**
   * Must match the authority ThemeProvider is registered under.
   */
  public static final String AUTHORITY = "com.luklek.smartinputv5.skin.neonorange.themes";

  public static final class ThemeProviderQueries {
    public static final Uri CATEGORIES_URI = Uri.parse("content://" + AUTHORITY + "/categories");

    public static final Uri TABS_URI = Uri.parse("content://" + AUTHORITY + "/tabs");

    /**
     * The id is appended as already encoded, so a slash in it adds path segments.
     */
    public static Uri categoryUri(String categoryId) {
      return Uri.withAppendedPath(CATEGORIES_URI, categoryId);
    }

    public static Uri tabUri(String tabId) {
      return Uri.withAppendedPath(TABS_URI, tabId);
    }
  }
}
