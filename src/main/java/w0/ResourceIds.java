/*
 * Holds one fixed int constant; the class shares its simple name with others, so using both needs
 * qualification.
 */
package w0;

public final class ResourceIds {
  public static final int resourceId = 2131362765;
}
