/*
 * Exposes one fixed int resource id as a compile-time constant.
 */
package app.ids.alpha;

public final class AlphaIdsA {
  public static final int resourceId = 2130969437;
}
