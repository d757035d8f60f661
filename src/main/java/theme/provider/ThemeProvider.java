/*
 * Each query rereads and parses the raw JSON catalog and returns an in-memory MatrixCursor;
 * nothing is kept between calls. A one-segment path lists the catalog array of that name as id and
 * title rows. A two-segment path filters the themes array by category or tab id, and adds each
 * theme's category title from a lookup built first.
 */
package theme.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.luklek.smartinputv5.skin.neonorange.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves res/raw/catalog.json, read-only. The path "categories" or "tabs" lists those; an id after
 * it lists the themes of that category or tab.
 */
public final class ThemeProvider extends ContentProvider {
  @Override
  public boolean onCreate() {
    // There is nothing to set up, since query loads the catalog itself on each call.
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    List<String> path = uri.getPathSegments();
    // try-with-resources closes the stream even when parsing fails.
    try (InputStream in = getContext().getResources().openRawResource(R.raw.catalog)) {
      JSONObject catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      JSONArray categories = catalog.getJSONArray("categories");
      // The id-to-title map is built on every query, but only theme rows read it.
      Map<String, String> categoryTitles = new HashMap<String, String>();
      for (int i = 0; i < categories.length(); i++) {
        categoryTitles.put(categories.getJSONObject(i).getString("id"), categories.getJSONObject(i).getString("title"));
      }
      if (path.size() == 1) {
        // The first segment is used directly as the JSON key, so "tabs" reads the catalog's "tabs"
        // array.
        JSONArray items = catalog.getJSONArray(path.get(0));
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "title"});
        for (int i = 0; i < items.length(); i++) {
          cursor.addRow(new Object[] {items.getJSONObject(i).getString("id"), items.getJSONObject(i).getString("title")});
        }
        return cursor;
      }
      // Every first segment other than "categories" filters on the theme's "tab" field.
      String key = "categories".equals(path.get(0)) ? "category" : "tab";
      JSONArray themes = catalog.getJSONArray("themes");
      MatrixCursor cursor = new MatrixCursor(new String[] {"title", "package", "category_title"});
      for (int i = 0; i < themes.length(); i++) {
        JSONObject theme = themes.getJSONObject(i);
        if (theme.getString(key).equals(path.get(1))) {
          // get returns null for a category id that has no entry, and the row then holds null
          // there.
          cursor.addRow(new Object[] {theme.getString("title"), theme.getString("package"), categoryTitles.get(theme.getString("category"))});
        }
      }
      // When no theme matches, the cursor is empty; BaseThemesFragment then shows its empty view.
      return cursor;
    } catch (IOException | JSONException e) {
      // The checked exceptions are wrapped, so callers get an unchecked exception when the catalog
      // is missing or malformed.
      throw new IllegalStateException("Can't read the theme catalog", e);
    }
  }

  @Override
  public String getType(Uri uri) {
    // Read-only: projection, selection and sortOrder are ignored, there is no MIME type, and
    // writes change nothing.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
