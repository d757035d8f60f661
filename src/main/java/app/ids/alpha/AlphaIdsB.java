/*
 * Exposes three consecutive int resource ids as compile-time constants.
 */
package app.ids.alpha;

public final class AlphaIdsB {
  public static final int firstResourceId = 2131165403;

  public static final int secondResourceId = 2131165404;

  public static final int thirdResourceId = 2131165405;
}
