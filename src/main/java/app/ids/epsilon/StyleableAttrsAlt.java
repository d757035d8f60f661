/*
 * Holds id arrays and index constants under the same field names as StyleableAttrs but with other
 * contents; for example attrsPanel here holds the three values of StyleableAttrs.attrsPreference.
 */
package app.ids.epsilon;

public final class StyleableAttrsAlt {
  /**
   * indexFirst to indexThird span positions 0 to 2, the length of attrsCommon and attrsPanel in
   * this class.
   */
  public static final int indexFirst = 0;

  public static final int indexSecond = 1;

  public static final int indexThird = 2;

  public static final int secondaryIndexFirst = 0;

  public static final int secondaryIndexSecond = 1;

  public static final int[] attrsPanel = {16843173, 16843551, 2130968629};

  public static final int[] attrsRecycler = {2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024};

  public static final int[] attrsSwitch = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969016, 2130969025, 2130969026, 2130969027, 2130969725};

  public static final int[] attrsCommon = {16842755, 16842960, 16842961};

  public static final int[] attrsHeader = {16842755, 16842961};

  public static final int[] attrsItem = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

  public static final int[] attrsTitle = {16843173, 16844052};
}
