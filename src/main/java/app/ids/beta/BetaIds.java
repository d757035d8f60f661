/*
 * Exposes two fixed int resource ids as compile-time constants.
 */
package app.ids.beta;

public final class BetaIds {
  public static final int firstResourceId = 2131362346;

  public static final int secondResourceId = 2131362476;
}
