/*
 * Holds a single compile-time int constant, inlined wherever it is referenced.
 */
package w;

public final class ResourceIds {
  public static final int resourceId = 2130968854;
}
