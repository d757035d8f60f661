/*
 * Sends formatted debug messages to Logcat under one fixed tag.
 */
package logging;

import android.util.Log;

public final class AppLogger {
  private static final String TAG = "AppLogger";

  public static void log(String format, Object... args) {
    // String.format throws if the format string and args don't match.
    Log.d(TAG, String.format(format, args));
  }
}
