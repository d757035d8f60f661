/*
 * Reads and writes app settings in the default SharedPreferences, builds store links, and shows
 * instruction dialogs. saveSettings writes every string key the getters read, so after a save the
 * getters return the AppSettings values; before any save each returns its built-in default. The
 * three theme-hint methods show one dialog, then try to open another app's settings screen.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.Gravity;

import com.luklek.smartinputv5.skin.neonorange.R;

import app.dialog.MessageDialogBuilder;
import model.AppSettings;

public final class PrefsHelper {
  /**
   * Appends the id unencoded; a null id ends the result with the text null, as Java string
   * concatenation converts null that way.
   */
  public static String buildPlayStoreDetailsUrl(String id) {
    return "https://play.google.com/store/apps/details?id=" + id;
  }

  /**
   * Returns exactly the same string as buildPlayStoreDetailsUrl for the same id.
   */
  public static String buildPlayStoreUrl(String id) {
    return "https://play.google.com/store/apps/details?id=" + id;
  }

  /**
   * Each getter reads one key and returns its default only when the key is absent; a stored value
   * of another type makes getString throw ClassCastException.
   */
  public static String getContactEmail(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_email_contact_us", "support@mail.example");
  }

  public static String getMainAdType(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_main_ad_type", "bannermax");
  }

  /**
   * In ThemeListFragment only the value max can select the MAX ad path; any other value leads to
   * AdMob.
   */
  public static String getNativeAdProvider(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_native_ad_provider", "max");
  }

  /**
   * Keys pref_extra_1 to pref_extra_4 back these four getters in order and match the saveSettings
   * lines, so a renamed key must change in both places.
   */
  public static String getFaqUrl(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_extra_1", "https://docs.example/FAQ.html");
  }

  public static String getFacebookAppId(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_extra_2", "YOUR_APP_ID");
  }

  public static String getExtraSetting3(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_extra_3", "");
  }

  public static String getDeveloperUrl(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_extra_4", "https://play.google.com/store/apps/dev?id=0000000000000000000");
  }

  /**
   * Writes all nine values through one editor and commit, which saves synchronously on the calling
   * thread; the boolean commit result is not checked.
   */
  public static void saveSettings(Context context, AppSettings appSettings) {
    SharedPreferences	prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		// A null string from AppSettings removes that key, so its getter falls back to the
		// default; the two booleans written here are read by no getter in this class.
		editor.putString("pref_extra_1", appSettings.getFaqUrl())
    .putString("pref_extra_2", appSettings.getFacebookAppId())
    .putString("pref_extra_3", appSettings.getExtraSetting3())
    .putString("pref_extra_4", appSettings.getDeveloperUrl())
    .putBoolean("pref_show_cookie_policy", appSettings.isShowCookiePolicy())
    .putBoolean("pref_show_remind_notification", appSettings.isShowRemindNotification())
    .putString("pref_main_ad_type", appSettings.getMainAdType())
    .putString("pref_email_contact_us", appSettings.getContactEmail())
    .putString("pref_native_ad_provider", appSettings.getNativeAdProvider()).commit();
  }
  
  /**
   * Shows the instruction dialog, then launches an explicit activity in another package. If that
   * package is not installed, only the dialog shows.
   */
  public static void showThemeHintOne(final Context context) {
    final Drawable notificationDrawable = context.getResources().getDrawable(R.drawable.ic_notification_white_24dp);
    MessageDialogBuilder.create(
      context, "1- Click color palette UI icon\n2- Click Pick and configure keyboard themes\n3- Scroll to bottom to find and select the new Theme",
      notificationDrawable, 
      context.getResources().getColor(R.color.material_indigo500), 
      context.getResources().getColor(android.R.color.white),
      Gravity.CENTER_HORIZONTAL,
      true, true).show();
    
    // ACTION_MAIN with an explicit component targets that one activity, so no chooser or other app
    // can answer it.
    final Intent anyKeyboardIntent = new Intent(Intent.ACTION_MAIN);
    anyKeyboardIntent.setComponent(new ComponentName("com.menny.android.anysoftkeyboard", "com.menny.android.anysoftkeyboard.LauncherSettingsActivity"));
    // NEW_TASK is needed when the context is not an Activity, such as an application context;
    // without it startActivity throws.
    anyKeyboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Only ActivityNotFoundException is swallowed; other exceptions from startActivity, such as
    // SecurityException, still reach the caller.
    try {
      context.startActivity(anyKeyboardIntent);
    } catch (ActivityNotFoundException e) {
    }
  }
  
  /**
   * Performs the same steps, text and target as showThemeHintOne; an edit to one of the three hint
   * methods leaves the other two unchanged.
   */
  public static void showThemeHintTwo(final Context context) {
    final Drawable notificationDrawable = context.getResources().getDrawable(R.drawable.ic_notification_white_24dp);
    MessageDialogBuilder.create(
      context, "1- Click color palette UI icon\n2- Click Pick and configure keyboard themes\n3- Scroll to bottom to find and select the new Theme",
      notificationDrawable, 
      context.getResources().getColor(R.color.material_indigo500), 
      context.getResources().getColor(android.R.color.white),
      Gravity.CENTER_HORIZONTAL,
      true, true).show();
    
    final Intent anyKeyboardIntent = new Intent(Intent.ACTION_MAIN);
    anyKeyboardIntent.setComponent(new ComponentName("com.menny.android.anysoftkeyboard", "com.menny.android.anysoftkeyboard.LauncherSettingsActivity"));
    anyKeyboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(anyKeyboardIntent);
    } catch (ActivityNotFoundException e) {
    }
  }
  
  /**
   * Also identical to showThemeHintOne, step for step.
   */
  public static void showThemeHintThree(final Context context) {
    final Drawable notificationDrawable = context.getResources().getDrawable(R.drawable.ic_notification_white_24dp);
    MessageDialogBuilder.create(
      context, "1- Click color palette UI icon\n2- Click Pick and configure keyboard themes\n3- Scroll to bottom to find and select the new Theme",
      notificationDrawable, 
      context.getResources().getColor(R.color.material_indigo500), 
      context.getResources().getColor(android.R.color.white),
      Gravity.CENTER_HORIZONTAL,
      true, true).show();
    
    final Intent anyKeyboardIntent = new Intent(Intent.ACTION_MAIN);
    anyKeyboardIntent.setComponent(new ComponentName("com.menny.android.anysoftkeyboard", "com.menny.android.anysoftkeyboard.LauncherSettingsActivity"));
    anyKeyboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(anyKeyboardIntent);
    } catch (ActivityNotFoundException e) {
    }
  }
}
