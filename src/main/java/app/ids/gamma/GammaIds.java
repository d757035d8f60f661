/*
 * Exposes four consecutive int resource ids as compile-time constants, each one above the last.
 */
package app.ids.gamma;

public final class GammaIds {
  public static final int firstResourceId = 2131099720;

  public static final int secondResourceId = 2131099721;

  public static final int thirdResourceId = 2131099722;

  public static final int fourthResourceId = 2131099723;
}
