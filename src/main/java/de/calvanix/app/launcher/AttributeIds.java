/*
 * Defines fixed int arrays of attribute ids, each paired with constants that give the position of
 * every entry in that array. A caller picks one array to request attribute values, then reads the
 * result at the matching index constant, so each constant must equal its entry's position. Some
 * ids appear in more than one array at different positions, so an index constant is only
 * meaningful with its own array. Every array lists its ids in ascending order.
 */
package de.calvanix.app.launcher;

/**
 * Attribute arrays and the index of each attribute within its array.
 */
public final class AttributeIds {

  /**
   * Three consecutive ids; THEME_INDEX_0 to THEME_INDEX_2 select them, so THEME_INDEX_2 reads the
   * entry 2130771970.
   */
  public static final int[] themeAttrs = { 
            2130771968, 2130771969,
            2130771970
        };
  /**
   * Each index constant equals the position of its entry, so reordering or inserting into the
   * array above without renumbering these makes readers pick up a neighbouring attribute's value.
   */
  public static final int THEME_INDEX_0 = 0;
  public static final int THEME_INDEX_1 = 1;
  public static final int THEME_INDEX_2 = 2;

  /**
   * Fourteen consecutive ids, 2130771971 through 2130771984, continuing directly after the last
   * theme id; valid indices are 0 to 13.
   */
  public static final int[] styleAttrs = { 2130771971, 2130771972,
            2130771973, 2130771974, 2130771975,
            2130771976, 2130771977, 2130771978,
            2130771979, 2130771980, 2130771981,
            2130771982, 2130771983, 2130771984
        };
  public static final int STYLE_INDEX_0 = 0;
  public static final int STYLE_INDEX_1 = 1;
  public static final int STYLE_INDEX_2 = 2;
  public static final int STYLE_INDEX_3 = 3;
  public static final int STYLE_INDEX_4 = 4;
  public static final int STYLE_INDEX_5 = 5;
  public static final int STYLE_INDEX_6 = 6;
  public static final int STYLE_INDEX_7 = 7;
  public static final int STYLE_INDEX_8 = 8;
  public static final int STYLE_INDEX_9 = 9;
  public static final int STYLE_INDEX_10 = 10;
  public static final int STYLE_INDEX_11 = 11;
  public static final int STYLE_INDEX_12 = 12;
  /**
   * STYLE_INDEX_13 is the last valid index; reading styleAttrs[14] would throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int STYLE_INDEX_13 = 13;

  /**
   * Nineteen ids in two consecutive runs: six from 2130772000 to 2130772005, then thirteen from
   * 2130772073 to 2130772085, so the ids have a gap even though the indices do not.
   */
  public static final int[] dialogAttrs = { 2130772000, 2130772001,
            2130772002, 2130772003, 2130772004,
            2130772005, 2130772073, 2130772074,
            2130772075, 2130772076, 2130772077,
            2130772078, 2130772079, 2130772080,
            2130772081, 2130772082, 2130772083,
            2130772084, 2130772085
        };
  /**
   * Indices 0 to 5 cover the first run; DIALOG_INDEX_6 selects 2130772073, the start of the second
   * run, not 2130772006.
   */
  public static final int DIALOG_INDEX_0 = 0;
  public static final int DIALOG_INDEX_1 = 1;
  public static final int DIALOG_INDEX_2 = 2;
  public static final int DIALOG_INDEX_3 = 3;
  public static final int DIALOG_INDEX_4 = 4;
  public static final int DIALOG_INDEX_5 = 5;
  public static final int DIALOG_INDEX_6 = 6;
  public static final int DIALOG_INDEX_7 = 7;
  public static final int DIALOG_INDEX_8 = 8;
  public static final int DIALOG_INDEX_9 = 9;
  public static final int DIALOG_INDEX_10 = 10;
  public static final int DIALOG_INDEX_11 = 11;
  public static final int DIALOG_INDEX_12 = 12;
  public static final int DIALOG_INDEX_13 = 13;
  public static final int DIALOG_INDEX_14 = 14;
  public static final int DIALOG_INDEX_15 = 15;
  public static final int DIALOG_INDEX_16 = 16;
  public static final int DIALOG_INDEX_17 = 17;
  /**
   * DIALOG_INDEX_18 selects 2130772085, the last entry.
   */
  public static final int DIALOG_INDEX_18 = 18;

  /**
   * Single-entry array whose only valid index is WINDOW_INDEX_0.
   */
  public static final int[] windowAttrs = { 16843071 };
  public static final int WINDOW_INDEX_0 = 0;

  /**
   * Holds the same five values as the first five dialogAttrs entries, in the same order, so
   * TAB_INDEX_n and DIALOG_INDEX_n select the same id for n from 0 to 4; the arrays are separate,
   * so editing one does not change the other.
   */
  public static final int[] tabAttrs = { 2130772000, 2130772001,
            2130772002, 2130772003, 2130772004
        };
  public static final int TAB_INDEX_0 = 0;
  public static final int TAB_INDEX_1 = 1;
  public static final int TAB_INDEX_2 = 2;
  public static final int TAB_INDEX_3 = 3;
  public static final int TAB_INDEX_4 = 4;

  /**
   * One id from the lower numeric range followed by two consecutive higher ones; VIEW_INDEX_1
   * selects 2130772094.
   */
  public static final int[] viewAttrs = { 16842964, 2130772094,
            2130772095
        };
  public static final int VIEW_INDEX_0 = 0;
  public static final int VIEW_INDEX_1 = 1;
  public static final int VIEW_INDEX_2 = 2;

  /**
   * Six ascending ids, five of which also appear in listAttrs.
   */
  public static final int[] textAttrs = { 16842766, 16842960,
            16843156, 16843230, 16843231, 16843232
        };
  /**
   * Text positions do not match list positions: 16842766 is TEXT_INDEX_0 here but LIST_INDEX_1 in
   * listAttrs, and 16843232 at TEXT_INDEX_5 has no list counterpart.
   */
  public static final int TEXT_INDEX_0 = 0;
  public static final int TEXT_INDEX_1 = 1;
  public static final int TEXT_INDEX_2 = 2;
  public static final int TEXT_INDEX_3 = 3;
  public static final int TEXT_INDEX_4 = 4;
  public static final int TEXT_INDEX_5 = 5;

  /**
   * Seventeen ascending ids; because 16843233 to 16843237 are consecutive, indices 7 to 11 select
   * consecutive values.
   */
  public static final int[] listAttrs = { 16842754, 16842766,
            16842960, 16843014, 16843156,
            16843230, 16843231, 16843233,
            16843234, 16843235, 16843236,
            16843237, 16843375, 16843481,
            16843515, 16843516, 16843657
        };
  /**
   * Indices run from 0 to 16; for example LIST_INDEX_12 selects 16843375.
   */
  public static final int LIST_INDEX_0 = 0;
  public static final int LIST_INDEX_1 = 1;
  public static final int LIST_INDEX_2 = 2;
  public static final int LIST_INDEX_3 = 3;
  public static final int LIST_INDEX_4 = 4;
  public static final int LIST_INDEX_5 = 5;
  public static final int LIST_INDEX_6 = 6;
  public static final int LIST_INDEX_7 = 7;
  public static final int LIST_INDEX_8 = 8;
  public static final int LIST_INDEX_9 = 9;
  public static final int LIST_INDEX_10 = 10;
  public static final int LIST_INDEX_11 = 11;
  public static final int LIST_INDEX_12 = 12;
  public static final int LIST_INDEX_13 = 13;
  public static final int LIST_INDEX_14 = 14;
  public static final int LIST_INDEX_15 = 15;
  /**
   * LIST_INDEX_16 selects 16843657, the last entry.
   */
  public static final int LIST_INDEX_16 = 16;

  /**
   * Eight consecutive ids, 2130772086 to 2130772093, following immediately after the last
   * dialogAttrs id.
   */
  public static final int[] buttonAttrs = { 2130772086, 2130772087,
            2130772088, 2130772089, 2130772090,
            2130772091, 2130772092, 2130772093
        };
  public static final int BUTTON_INDEX_0 = 0;
  public static final int BUTTON_INDEX_1 = 1;
  public static final int BUTTON_INDEX_2 = 2;
  public static final int BUTTON_INDEX_3 = 3;
  public static final int BUTTON_INDEX_4 = 4;
  public static final int BUTTON_INDEX_5 = 5;
  public static final int BUTTON_INDEX_6 = 6;
  public static final int BUTTON_INDEX_7 = 7;

  /**
   * Three ids from the lower range, then two consecutive higher ones, 2130772096 and 2130772097,
   * which follow the last viewAttrs id.
   */
  public static final int[] imageAttrs = { 16843039, 16843296,
            16843364, 2130772096, 2130772097
        };
  public static final int IMAGE_INDEX_0 = 0;
  public static final int IMAGE_INDEX_1 = 1;
  public static final int IMAGE_INDEX_2 = 2;
  public static final int IMAGE_INDEX_3 = 3;
  public static final int IMAGE_INDEX_4 = 4;

  /**
   * Eight ascending ids from the lower range; LAYOUT_INDEX_7 selects 16844084.
   */
  public static final int[] layoutAttrs = { 16842927, 16843125,
            16843126, 16843131, 16843362,
            16843436, 16843437, 16844084
        };
  public static final int LAYOUT_INDEX_0 = 0;
  public static final int LAYOUT_INDEX_1 = 1;
  public static final int LAYOUT_INDEX_2 = 2;
  public static final int LAYOUT_INDEX_3 = 3;
  public static final int LAYOUT_INDEX_4 = 4;
  public static final int LAYOUT_INDEX_5 = 5;
  public static final int LAYOUT_INDEX_6 = 6;
  public static final int LAYOUT_INDEX_7 = 7;

  /**
   * Sixty-seven consecutive ids, 2130772006 through 2130772072, filling the gap between the two
   * dialogAttrs runs, so PREFERENCE_INDEX_n selects 2130772006 + n; for example
   * PREFERENCE_INDEX_40 gives 2130772046.
   */
  public static final int[] preferenceAttrs = { 2130772006,
            2130772007, 2130772008, 2130772009,
            2130772010, 2130772011, 2130772012,
            2130772013, 2130772014, 2130772015,
            2130772016, 2130772017, 2130772018,
            2130772019, 2130772020, 2130772021,
            2130772022, 2130772023, 2130772024,
            2130772025, 2130772026, 2130772027,
            2130772028, 2130772029, 2130772030,
            2130772031, 2130772032, 2130772033,
            2130772034, 2130772035, 2130772036,
            2130772037, 2130772038, 2130772039,
            2130772040, 2130772041, 2130772042,
            2130772043, 2130772044, 2130772045,
            2130772046, 2130772047, 2130772048,
            2130772049, 2130772050, 2130772051,
            2130772052, 2130772053, 2130772054,
            2130772055, 2130772056, 2130772057,
            2130772058, 2130772059, 2130772060,
            2130772061, 2130772062, 2130772063,
            2130772064, 2130772065, 2130772066,
            2130772067, 2130772068, 2130772069,
            2130772070, 2130772071, 2130772072
        };
  /**
   * Indices run from 0 to 66; with 67 entries, any further constant would point past the end of
   * the array.
   */
  public static final int PREFERENCE_INDEX_0 = 0;
  public static final int PREFERENCE_INDEX_1 = 1;
  public static final int PREFERENCE_INDEX_2 = 2;
  public static final int PREFERENCE_INDEX_3 = 3;
  public static final int PREFERENCE_INDEX_4 = 4;
  public static final int PREFERENCE_INDEX_5 = 5;
  public static final int PREFERENCE_INDEX_6 = 6;
  public static final int PREFERENCE_INDEX_7 = 7;
  public static final int PREFERENCE_INDEX_8 = 8;
  public static final int PREFERENCE_INDEX_9 = 9;
  public static final int PREFERENCE_INDEX_10 = 10;
  public static final int PREFERENCE_INDEX_11 = 11;
  public static final int PREFERENCE_INDEX_12 = 12;
  public static final int PREFERENCE_INDEX_13 = 13;
  public static final int PREFERENCE_INDEX_14 = 14;
  public static final int PREFERENCE_INDEX_15 = 15;
  public static final int PREFERENCE_INDEX_16 = 16;
  public static final int PREFERENCE_INDEX_17 = 17;
  public static final int PREFERENCE_INDEX_18 = 18;
  public static final int PREFERENCE_INDEX_19 = 19;
  public static final int PREFERENCE_INDEX_20 = 20;
  public static final int PREFERENCE_INDEX_21 = 21;
  public static final int PREFERENCE_INDEX_22 = 22;
  public static final int PREFERENCE_INDEX_23 = 23;
  public static final int PREFERENCE_INDEX_24 = 24;
  public static final int PREFERENCE_INDEX_25 = 25;
  public static final int PREFERENCE_INDEX_26 = 26;
  public static final int PREFERENCE_INDEX_27 = 27;
  public static final int PREFERENCE_INDEX_28 = 28;
  public static final int PREFERENCE_INDEX_29 = 29;
  public static final int PREFERENCE_INDEX_30 = 30;
  public static final int PREFERENCE_INDEX_31 = 31;
  public static final int PREFERENCE_INDEX_32 = 32;
  public static final int PREFERENCE_INDEX_33 = 33;
  public static final int PREFERENCE_INDEX_34 = 34;
  public static final int PREFERENCE_INDEX_35 = 35;
  public static final int PREFERENCE_INDEX_36 = 36;
  public static final int PREFERENCE_INDEX_37 = 37;
  public static final int PREFERENCE_INDEX_38 = 38;
  public static final int PREFERENCE_INDEX_39 = 39;
  public static final int PREFERENCE_INDEX_40 = 40;
  public static final int PREFERENCE_INDEX_41 = 41;
  public static final int PREFERENCE_INDEX_42 = 42;
  public static final int PREFERENCE_INDEX_43 = 43;
  public static final int PREFERENCE_INDEX_44 = 44;
  public static final int PREFERENCE_INDEX_45 = 45;
  public static final int PREFERENCE_INDEX_46 = 46;
  public static final int PREFERENCE_INDEX_47 = 47;
  public static final int PREFERENCE_INDEX_48 = 48;
  public static final int PREFERENCE_INDEX_49 = 49;
  public static final int PREFERENCE_INDEX_50 = 50;
  public static final int PREFERENCE_INDEX_51 = 51;
  public static final int PREFERENCE_INDEX_52 = 52;
  public static final int PREFERENCE_INDEX_53 = 53;
  public static final int PREFERENCE_INDEX_54 = 54;
  public static final int PREFERENCE_INDEX_55 = 55;
  public static final int PREFERENCE_INDEX_56 = 56;
  public static final int PREFERENCE_INDEX_57 = 57;
  public static final int PREFERENCE_INDEX_58 = 58;
  public static final int PREFERENCE_INDEX_59 = 59;
  public static final int PREFERENCE_INDEX_60 = 60;
  public static final int PREFERENCE_INDEX_61 = 61;
  public static final int PREFERENCE_INDEX_62 = 62;
  public static final int PREFERENCE_INDEX_63 = 63;
  public static final int PREFERENCE_INDEX_64 = 64;
  public static final int PREFERENCE_INDEX_65 = 65;
  /**
   * Last valid preference index, selecting 2130772072.
   */
  public static final int PREFERENCE_INDEX_66 = 66;

  /**
   * Single-entry array, read with GRID_INDEX_0.
   */
  public static final int[] gridAttrs = { 16842970 };
  public static final int GRID_INDEX_0 = 0;

  /**
   * Four consecutive ids, 2130771985 to 2130771988, placed directly after the last styleAttrs id.
   */
  public static final int[] toolbarAttrs = { 2130771985,
            2130771986, 2130771987, 2130771988
        };
  public static final int TOOLBAR_INDEX_0 = 0;
  public static final int TOOLBAR_INDEX_1 = 1;
  public static final int TOOLBAR_INDEX_2 = 2;
  public static final int TOOLBAR_INDEX_3 = 3;

  /**
   * Eleven consecutive ids, 2130771989 to 2130771999, ending just below 2130772000, the first
   * dialogAttrs and tabAttrs id.
   */
  public static final int[] menuAttrs = { 2130771989, 2130771990,
            2130771991, 2130771992, 2130771993,
            2130771994, 2130771995, 2130771996,
            2130771997, 2130771998, 2130771999
        };
  /**
   * MENU_INDEX_n selects 2130771989 + n for n from 0 to 10.
   */
  public static final int MENU_INDEX_0 = 0;
  public static final int MENU_INDEX_1 = 1;
  public static final int MENU_INDEX_2 = 2;
  public static final int MENU_INDEX_3 = 3;
  public static final int MENU_INDEX_4 = 4;
  public static final int MENU_INDEX_5 = 5;
  public static final int MENU_INDEX_6 = 6;
  public static final int MENU_INDEX_7 = 7;
  public static final int MENU_INDEX_8 = 8;
  public static final int MENU_INDEX_9 = 9;
  public static final int MENU_INDEX_10 = 10;
}
