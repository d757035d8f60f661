/*
 * Robolectric tests of PrefsHelper. Each setting getter gives its default before anything is saved
 * and the saved value after saveSettings. Both flags land in the default shared preferences under
 * their keys, and both store URL builders give the details page.
 */
package app.settings;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import model.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
  /**
   * Robolectric builds a fresh application for each test, so the preferences start empty.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * The getter order here matches the order of both expected lists.
   */
  private List<String> settings() {
    return asList(PrefsHelper.getContactEmail(context), PrefsHelper.getMainAdType(context),
        PrefsHelper.getNativeAdProvider(context), PrefsHelper.getFaqUrl(context), PrefsHelper.getFacebookAppId(context),
        PrefsHelper.getExtraSetting3(context), PrefsHelper.getDeveloperUrl(context));
  }

  @Test
  public void settingsAreReadBackOrDefault() {
    // The expected defaults, in the order of settings().
    assertEquals(asList("support@mail.example", "bannermax", "max", "https://docs.example/FAQ.html", "YOUR_APP_ID", "",
        "https://play.google.com/store/apps/dev?id=0000000000000000000"), settings());
    // Each string gets a different letter, so a getter that read another setting's key would fail
    // the next assert.
    PrefsHelper.saveSettings(context, new AppSettings().setContactEmail("a").setMainAdType("b").setNativeAdProvider("c")
        .setFaqUrl("d").setFacebookAppId("e").setExtraSetting3("f").setDeveloperUrl("g")
        .setShowCookiePolicy(true).setShowRemindNotification(true));
    assertEquals(asList("a", "b", "c", "d", "e", "f", "g"), settings());
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // Both flags are read with a default of false, so true proves each one was saved.
    assertTrue(prefs.getBoolean("pref_show_cookie_policy", false) && prefs.getBoolean("pref_show_remind_notification", false));
  }

  @Test
  public void storeUrlsAreTheDetailsPage() {
    assertEquals("https://play.google.com/store/apps/details?id=a.b", PrefsHelper.buildPlayStoreUrl("a.b"));
    // Both builders must give the same details URL for a package name.
    assertEquals("https://play.google.com/store/apps/details?id=a.b", PrefsHelper.buildPlayStoreDetailsUrl("a.b"));
  }
}
