/*
 * Holds one int constant; changing it requires recompiling every class that reads it.
 */
package v0;

public final class ResourceIds {
  public static final int resourceId = 2131362763;
}
