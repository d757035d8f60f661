/*
 * Exposes three fixed int resource ids as compile-time constants.
 */
package app.ids.epsilon;

public final class EpsilonIds {
  public static final int firstResourceId = 2131362108;

  public static final int secondResourceId = 2131362387;

  public static final int thirdResourceId = 2131362767;
}
