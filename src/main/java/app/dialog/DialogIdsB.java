/*
 * Exposes two fixed int resource ids as compile-time constants.
 */
package app.dialog;

public final class DialogIdsB {
  public static final int firstResourceId = 2131362466;

  public static final int secondResourceId = 2131362468;
}
