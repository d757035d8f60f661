/*
 * Holds two fixed integer constants that other code reads by name.
 */
package app.resid.delta;

public final class IdConstants {
  public static final int resourceIdOne = 2130968629;

  public static final int resourceIdTwo = 2130969372;
}
