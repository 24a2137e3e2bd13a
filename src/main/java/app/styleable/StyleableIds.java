/*
 * Holds fixed tables of int values as public static final arrays on one class with no methods, so
 * readers get them straight through the class name. Each array is in strictly ascending order, and
 * many values recur across several arrays. The arrays are still separate objects, so changing an
 * element of one never changes another.
 */
package app.styleable;

/**
 * Declared abstract and holding only static members, so it cannot be created with new and serves
 * purely as a namespace for the arrays.
 */
public abstract class StyleableIds {
  /**
   * Holds 29 values. final fixes only the reference, so any code may still overwrite an element in
   * place, and every reader of this shared array would see that change. An element's position is
   * its index, so inserting a value shifts every later index by one.
   */
  public static final int[] attrsMain = new int[] {
    2130903112,
    2130903119,
    2130903120,
    2130903304,
    2130903305,
    2130903306,
    2130903307,
    2130903308,
    2130903309,
    2130903347,
    2130903372,
    2130903373,
    2130903409,
    2130903523,
    2130903530,
    2130903536,
    2130903537,
    2130903541,
    2130903555,
    2130903578,
    2130903707,
    2130903802,
    2130903853,
    2130903872,
    2130903873,
    2130903976,
    2130903980,
    2130904108,
    2130904121
  };

  /**
   * One-element table, like attrsSelectable and attrsBorder, so its only valid index is 0.
   */
  public static final int[] attrsBackground = new int[] {16842931};

  public static final int[] attrsSelectable = new int[] {16843071};

  /**
   * Five of its six values (all but 2130903239) also appear in attrsMain, in the same relative
   * order because both arrays are sorted.
   */
  public static final int[] attrsCompact = new int[] {
    2130903112,
    2130903119,
    2130903239,
    2130903523,
    2130903980,
    2130904121
  };

  public static final int[] attrsPadding = new int[] {
    16842994,
    2130903171,
    2130903172,
    2130903696,
    2130903697,
    2130903798,
    2130903928,
    2130903932
  };

  public static final int[] attrsText = new int[] {
    16843033,
    2130903950,
    2130904106,
    2130904107
  };

  public static final int[] attrsState = new int[] {
    16843074,
    2130904102,
    2130904103,
    2130904104
  };

  public static final int[] attrsLayout = new int[] {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };

  public static final int[] attrsMenu = new int[] {
    16842804,
    2130903106,
    2130903107,
    2130903108,
    2130903109,
    2130903110,
    2130903388,
    2130903389,
    2130903390,
    2130903391,
    2130903393,
    2130903394,
    2130903395,
    2130903396,
    2130903414,
    2130903469,
    2130903502,
    2130903511,
    2130903607,
    2130903688,
    2130904029,
    2130904078
  };

  /**
   * Largest table here. The run from 2130903040 to 2130903072 skips 2130903053, which sits in
   * attrsWidget instead, so the value at index k is not simply the first value plus k.
   */
  public static final int[] attrsTheme = new int[] {
    16842839,
    16842926,
    2130903040,
    2130903041,
    2130903042,
    2130903043,
    2130903044,
    2130903045,
    2130903046,
    2130903047,
    2130903048,
    2130903049,
    2130903050,
    2130903051,
    2130903052,
    2130903054,
    2130903055,
    2130903056,
    2130903057,
    2130903058,
    2130903059,
    2130903060,
    2130903061,
    2130903062,
    2130903063,
    2130903064,
    2130903065,
    2130903066,
    2130903067,
    2130903068,
    2130903069,
    2130903070,
    2130903071,
    2130903072,
    2130903077,
    2130903083,
    2130903084,
    2130903085,
    2130903086,
    2130903105,
    2130903146,
    2130903164,
    2130903165,
    2130903166,
    2130903167,
    2130903168,
    2130903174,
    2130903175,
    2130903192,
    2130903202,
    2130903252,
    2130903253,
    2130903256,
    2130903258,
    2130903259,
    2130903260,
    2130903261,
    2130903279,
    2130903281,
    2130903293,
    2130903319,
    2130903363,
    2130903368,
    2130903369,
    2130903378,
    2130903383,
    2130903400,
    2130903401,
    2130903405,
    2130903406,
    2130903408,
    2130903536,
    2130903553,
    2130903692,
    2130903693,
    2130903694,
    2130903695,
    2130903698,
    2130903699,
    2130903700,
    2130903701,
    2130903702,
    2130903703,
    2130903704,
    2130903705,
    2130903706,
    2130903829,
    2130903830,
    2130903831,
    2130903852,
    2130903854,
    2130903877,
    2130903879,
    2130903880,
    2130903881,
    2130903898,
    2130903903,
    2130903905,
    2130903906,
    2130903943,
    2130903944,
    2130903992,
    2130904052,
    2130904054,
    2130904055,
    2130904056,
    2130904058,
    2130904059,
    2130904060,
    2130904061,
    2130904067,
    2130904068,
    2130904123,
    2130904124,
    2130904126,
    2130904127,
    2130904160,
    2130904170,
    2130904171,
    2130904172,
    2130904173,
    2130904174,
    2130904175,
    2130904176,
    2130904177,
    2130904178,
    2130904179
  };

  public static final int[] attrsBorder = new int[] {2130903092};

  public static final int[] attrsIcon = new int[] {
    16843016,
    2130903189,
    2130903190,
    2130903191
  };

  public static final int[] attrsScroll = new int[] {
    16843015,
    2130903169,
    2130903176,
    2130903177
  };

  public static final int[] attrsAnimation = new int[] {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130903373,
    2130903381,
    2130903762,
    2130903923
  };

  public static final int[] attrsDimension = new int[] {16843436, 16843437};

  public static final int[] attrsColor = new int[] {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };

  /**
   * Holds 23 values. 16843230 and 16843231 also appear in attrsColor, but 16843232 does not, and
   * here the run jumps straight to 16843233.
   */
  public static final int[] attrsWidget = new int[] {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130903053,
    2130903073,
    2130903075,
    2130903094,
    2130903303,
    2130903548,
    2130903549,
    2130903810,
    2130903918,
    2130904129
  };

  public static final int[] attrsShadow = new int[] {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130903869,
    2130903969
  };

  /**
   * Shares 16843126 with attrsImage. The value sits at index 0 here and at index 1 there, so a
   * position has meaning only within its own array.
   */
  public static final int[] attrsSize = new int[] {
    16843126,
    16843465,
    2130903819
  };

  public static final int[] attrsDivider = new int[] {
    2130903821,
    2130903827
  };

  public static final int[] attrsFont = new int[] {
    16842970,
    16843039,
    16843296,
    16843364,
    2130903232,
    2130903296,
    2130903356,
    2130903519,
    2130903550,
    2130903609,
    2130903874,
    2130903875,
    2130903896,
    2130903897,
    2130903975,
    2130903984,
    2130904162
  };

  public static final int[] attrsImage = new int[] {
    16842930,
    16843126,
    16843131,
    16843362,
    2130903853
  };

  public static final int[] attrsSpacing = new int[] {
    16843044,
    16843045,
    16843074,
    2130903927,
    2130903949,
    2130903988,
    2130903989,
    2130903993,
    2130904096,
    2130904097,
    2130904098,
    2130904134,
    2130904141,
    2130904142
  };

  /**
   * Ends with the same four values as attrsMenu: 2130903502, 2130903511, 2130904029 and
   * 2130904078.
   */
  public static final int[] attrsElevation = new int[] {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130903502,
    2130903511,
    2130904029,
    2130904078
  };

  /**
   * Ten of its 30 values also appear in attrsMain: the run 2130903304–2130903309 plus 2130903707,
   * 2130903853, 2130903976 and 2130904108.
   */
  public static final int[] attrsTint = new int[] {
    16842927,
    16843072,
    2130903170,
    2130903240,
    2130903241,
    2130903304,
    2130903305,
    2130903306,
    2130903307,
    2130903308,
    2130903309,
    2130903707,
    2130903709,
    2130903754,
    2130903763,
    2130903799,
    2130903800,
    2130903853,
    2130903976,
    2130903978,
    2130903979,
    2130904108,
    2130904112,
    2130904113,
    2130904114,
    2130904115,
    2130904116,
    2130904117,
    2130904119,
    2130904120
  };

  public static final int[] attrsOrientation = new int[] {
    16842752,
    16842970,
    2130903823,
    2130903826,
    2130904080
  };

  public static final int[] attrsGravity = new int[] {
    16842964,
    2130903121,
    2130903122
  };

  /**
   * Every value but 16842995 appears elsewhere: 16842960 in attrsColor and attrsWidget, and
   * 16842994 in attrsPadding.
   */
  public static final int[] attrsInput = new int[] {
    16842960,
    16842994,
    16842995
  };
}
