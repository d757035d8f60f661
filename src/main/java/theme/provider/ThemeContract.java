package theme.provider;

import android.net.Uri;

/**
 * The URIs and columns of ThemeProvider. Category and tab rows have ID and TITLE; theme rows have
 * TITLE, PACKAGE and CATEGORY_TITLE.
 */
public final class ThemeContract {
  public static final String AUTHORITY = "com.luklek.smartinputv5.skin.neonorange.themes";

  public static final String ID = "id";

  public static final String TITLE = "title";

  public static final String PACKAGE = "package";

  public static final String CATEGORY_TITLE = "category_title";

  public static final class ThemeProviderQueries {
    public static final Uri CATEGORIES_URI = Uri.parse("content://" + AUTHORITY + "/categories");

    public static final Uri TABS_URI = Uri.parse("content://" + AUTHORITY + "/tabs");

    /** The themes of one category. */
    public static Uri categoryUri(String categoryId) {
      return Uri.withAppendedPath(CATEGORIES_URI, categoryId);
    }

    /** The themes of one tab. */
    public static Uri tabUri(String tabId) {
      return Uri.withAppendedPath(TABS_URI, tabId);
    }
  }
}
