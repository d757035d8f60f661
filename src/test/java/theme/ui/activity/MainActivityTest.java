package theme.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luklek.smartinputv5.skin.neonorange.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.settings.PrefsHelper;
import theme.ui.fragment.CategoriesFragment;
import theme.ui.fragment.ThemeListFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /** The texts of one view in each row of a list, in order; a row without that view gives null. */
  public static List<String> rows(Fragment fragment, int viewId) {
    RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
    List<String> texts = new ArrayList<String>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(viewId);
      texts.add(text == null || text.getVisibility() != View.VISIBLE ? null : text.getText().toString());
    }
    return texts;
  }

  public static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
    }
    throw new AssertionError("No " + type.getSimpleName());
  }

  @Test
  public void browseByTab() {
    ViewPager pager = activity.findViewById(R.id.pager);
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals(Arrays.asList("Categories", "New", "Popular"), Arrays.asList(pager.getAdapter().getPageTitle(0),
        pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)));
    ThemeListFragment tab = fragment(activity, ThemeListFragment.class);
    assertEquals(Arrays.asList("Theme One", "Theme Two", "Theme Three", "Theme Four", "Theme Five", "Theme Six",
        "Theme Seven", "Theme Eight", "Theme Nine", "Theme Ten"), rows(tab, R.id.theme_title));
    assertEquals(Arrays.asList("Neon", "Dark", "Pastel", "Neon", "Dark", "Pastel", "Neon", "Dark", "Pastel", "Neon"),
        rows(tab, R.id.theme_category));
  }
}
