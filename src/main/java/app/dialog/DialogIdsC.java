/*
 * Exposes one int resource id, inlined into callers at compile time.
 */
package app.dialog;

public final class DialogIdsC {
  public static final int resourceId = 2131558608;
}
