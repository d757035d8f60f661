/*
 * Holds two more int constants, which callers compile in as literals.
 */
package app.resid.delta;

public final class IdConstantsExtra {
  public static final int resourceIdOne = 2131165299;

  public static final int resourceIdTwo = 2131165300;
}
