/*
 * Exposes one int resource id, inlined into callers at compile time.
 */
package app.ids.delta;

public final class DeltaIdsA {
  public static final int resourceId = 2130968922;
}
