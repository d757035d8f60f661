/*
 * Holds constant int arrays of ids together with index constants that name positions in them, for
 * code that reads values by array position.
 */
package app.attrs;

public final class StyleableAttrs {
  /**
   * Positions 0 to 5 cover the six entries of attrsCommon and attrsTheme; for example indexFourth,
   * 3, selects the fourth entry.
   */
  public static final int indexFirst = 0;

  public static final int indexSecond = 1;

  public static final int indexThird = 2;

  public static final int indexFourth = 3;

  public static final int indexFifth = 4;

  public static final int indexSixth = 5;

  /**
   * Each index group restarts at 0, so an index only means something together with the array it is
   * applied to.
   */
  public static final int secondaryIndexFirst = 0;

  public static final int secondaryIndexSecond = 1;

  public static final int tertiaryIndexFirst = 0;

  public static final int tertiaryIndexSecond = 1;

  public static final int tertiaryIndexThird = 2;

  public static final int tertiaryIndexFourth = 3;

  public static final int[] attrsCommon = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  public static final int[] attrsHeader = {16842960, 16843161};

  public static final int[] attrsItem = {16843161, 16843849, 16843850, 16843851};

  public static final int[] attrsPreference = {16843173, 16843551, 2130968629};

  public static final int[] attrsPanel = {2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024};

  public static final int[] attrsRecycler = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969016, 2130969025, 2130969026, 2130969027, 2130969725};

  public static final int[] attrsSwitch = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

  public static final int[] attrsTitle = {16843173, 16844052};

  /**
   * Holds the same six values, in the same order, as attrsCommon, but as a separate array object,
   * so a write to one leaves the other unchanged.
   */
  public static final int[] attrsTheme = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  public static final int[] attrsSingle = {16843161};
}
