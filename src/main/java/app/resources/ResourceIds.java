/*
 * Holds fixed tables of integer attribute ids, ATTRS_1 through ATTRS_133, as public static final
 * int arrays, together with int constants named ATTRS_n_INDEX_k whose value k is a position inside
 * array ATTRS_n. The class runs no logic. A caller takes a whole array, or reads one entry as
 * ATTRS_n[ATTRS_n_INDEX_k], so an index constant only has meaning next to its own array. The
 * arrays are built once when the class initialises and are shared by every reader: final fixes
 * each reference, not its elements, and any code can overwrite an element for all callers. The
 * index constants are compile-time constants that readers copy into their own compiled code, so
 * reordering an array also means recompiling those readers.
 */
package app.resources;

/**
 * Attribute id arrays, each followed by the positions of single attributes within that array.
 */
public final class ResourceIds {
    /**
     * Holds 29 ids in strictly rising order, from position 0 to position 28, and has no index
     * constants. A caller that needs one entry must use a literal position. Ids recur across
     * arrays at different positions: 2130969528 sits at position 26 here but at position 4 in
     * ATTRS_5.
     */
    public static final int[] ATTRS_1 = {2130968648, 2130968655, 2130968656, 2130968853, 2130968854, 2130968855,
            2130968856, 2130968857, 2130968858, 2130968896, 2130968917, 2130968918, 2130968949, 2130969061, 2130969068,
            2130969074, 2130969075, 2130969079, 2130969098, 2130969119, 2130969244, 2130969343, 2130969398, 2130969406,
            2130969407, 2130969521, 2130969528, 2130969657, 2130969673};
    /**
     * A one-element array, so only position 0 is valid. The same id also opens ATTRS_40, ATTRS_63
     * and ATTRS_94, but those arrays are longer, so code that loops over an array sees different
     * counts even though position 0 matches.
     */
    public static final int[] ATTRS_2 = {16842931};
    /**
     * A one-element array whose id also sits at position 0 of ATTRS_25 and position 3 of
     * ATTRS_123. The position of a shared id depends on the array that holds it.
     */
    public static final int[] ATTRS_3 = {16843071};
    /**
     * Length zero. A loop over it runs no times, and any read such as ATTRS_4[0] throws
     * ArrayIndexOutOfBoundsException. It is its own object, so an identity check against another
     * empty array is false.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Six ids. The first two, 2130968648 and 2130968655, also open ATTRS_1, and the last,
     * 2130969673, also ends ATTRS_1. The ids in between differ, so only positions 0, 1 and the
     * final id line up between the two arrays.
     */
    public static final int[] ATTRS_5 = {2130968648, 2130968655, 2130968790, 2130969061, 2130969528, 2130969673};
    public static final int[] ATTRS_6 = {2130968974, 2130969104};
    public static final int[] ATTRS_7 = {16842994, 2130968709, 2130968710, 2130969230, 2130969231, 2130969338,
            2130969467, 2130969469};
    /**
     * Holds the same six values, in the same order, as ATTRS_114, but the two are separate
     * objects. == between them is false while Arrays.equals is true, and writing an element of one
     * leaves the other unchanged.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_9 = {16842960, 16843161};
    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * Eight ids, with a named constant for every position from 0 to 7. Worked example:
     * ATTRS_11[ATTRS_11_INDEX_3] is 2130968949. The same id is at position 6 of ATTRS_111, so
     * ATTRS_11_INDEX_3 used on ATTRS_111 would read 2130968654 instead.
     */
    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130968949, 2130968975, 2130969220,
            2130969221, 2130969511};
    /**
     * Each constant here equals its own suffix, so ATTRS_11_INDEX_k is simply k. Because the value
     * is a literal, readers compile it in directly, and a change here reaches them only after they
     * are rebuilt.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    /**
     * Four ids with no index constants, read as a whole or by literal position.
     */
    public static final int[] ATTRS_12 = {2130969502, 2130969503, 2130969506, 2130969507};
    /**
     * Three ids, with named constants 0, 1 and 2 covering every position.
     * ATTRS_13[ATTRS_13_INDEX_2] yields 2130969218, the last entry.
     */
    public static final int[] ATTRS_13 = {2130969216, 2130969217, 2130969218};
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;
    /**
     * Four ids led by one smaller value, then three larger ones in rising order. No positions are
     * named.
     */
    public static final int[] ATTRS_14 = {16843033, 2130969491, 2130969655, 2130969656};
    public static final int[] ATTRS_15 = {16843074, 2130969651, 2130969652, 2130969653};
    public static final int[] ATTRS_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two ids with no index constants. The first id, 16842804, also opens ATTRS_26,
     * ATTRS_79, ATTRS_124 and ATTRS_126.
     */
    public static final int[] ATTRS_17 = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646,
            2130968930, 2130968931, 2130968932, 2130968933, 2130968935, 2130968936, 2130968937, 2130968938, 2130968953,
            2130969006, 2130969037, 2130969046, 2130969145, 2130969223, 2130969572, 2130969627};
    /**
     * A long table with no index constants. A caller that wants one entry has to count its
     * position by hand, and inserting or removing any id shifts every later position by one.
     */
    public static final int[] ATTRS_18 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968641, 2130968684, 2130968702,
            2130968703, 2130968704, 2130968705, 2130968706, 2130968712, 2130968713, 2130968738, 2130968747, 2130968803,
            2130968804, 2130968805, 2130968807, 2130968808, 2130968809, 2130968810, 2130968827, 2130968829, 2130968840,
            2130968868, 2130968914, 2130968915, 2130968916, 2130968920, 2130968925, 2130968942, 2130968943, 2130968946,
            2130968947, 2130968948, 2130969074, 2130969092, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969369,
            2130969370, 2130969371, 2130969397, 2130969399, 2130969414, 2130969416, 2130969417, 2130969418, 2130969444,
            2130969447, 2130969448, 2130969449, 2130969479, 2130969480, 2130969536, 2130969595, 2130969597, 2130969598,
            2130969599, 2130969601, 2130969602, 2130969603, 2130969604, 2130969615, 2130969616, 2130969675, 2130969676,
            2130969678, 2130969679, 2130969713, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732,
            2130969733, 2130969734, 2130969735, 2130969736};
    /**
     * Twelve ids. The values 2130968659 and 2130968660 sit at positions 1 and 2 here and appear in
     * no array shown above it.
     */
    public static final int[] ATTRS_19 = {2130968649, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664,
            2130969076, 2130969077, 2130969287, 2130969350, 2130969711, 2130969712};
    public static final int[] ATTRS_20 = {16843065, 2130969066, 2130969099, 2130969299, 2130969459, 2130969461,
            2130969688, 2130969691, 2130969693};
    /**
     * Twelve ids. Its first id, 2130968657, also appears in ATTRS_23, ATTRS_46, ATTRS_69,
     * ATTRS_92, ATTRS_111, ATTRS_126 and ATTRS_131, each time at its own position.
     */
    public static final int[] ATTRS_21 = {2130968657, 2130968949, 2130968992, 2130968993, 2130968994, 2130968995,
            2130968996, 2130969069, 2130969342, 2130969362, 2130969364, 2130969365};
    public static final int[] ATTRS_22 = {16843072, 2130969113};
    /**
     * Nineteen ids, so valid positions run from 0 to 18. Named constants follow for positions 0
     * through 17, and the last entry, 2130969456 at position 18, has none. Reading it takes the
     * literal 18 or ATTRS_23.length - 1.
     */
    public static final int[] ATTRS_23 = {16843039, 16843040, 16843840, 2130968657, 2130968671, 2130968672,
            2130968673, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130969052, 2130969362, 2130969364,
            2130969365, 2130969368, 2130969453, 2130969456};
    /**
     * Constants 0 to 17 mirror positions one for one, so ATTRS_23[ATTRS_23_INDEX_3] is 2130968657,
     * the fourth entry.
     */
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_23_INDEX_2 = 2;
    public static final int ATTRS_23_INDEX_3 = 3;
    public static final int ATTRS_23_INDEX_4 = 4;
    public static final int ATTRS_23_INDEX_5 = 5;
    public static final int ATTRS_23_INDEX_6 = 6;
    public static final int ATTRS_23_INDEX_7 = 7;
    public static final int ATTRS_23_INDEX_8 = 8;
    public static final int ATTRS_23_INDEX_9 = 9;
    public static final int ATTRS_23_INDEX_10 = 10;
    public static final int ATTRS_23_INDEX_11 = 11;
    public static final int ATTRS_23_INDEX_12 = 12;
    public static final int ATTRS_23_INDEX_13 = 13;
    public static final int ATTRS_23_INDEX_14 = 14;
    public static final int ATTRS_23_INDEX_15 = 15;
    public static final int ATTRS_23_INDEX_16 = 16;
    public static final int ATTRS_23_INDEX_17 = 17;
    /**
     * A single id. Only position 0 is valid, and it has no named constant.
     */
    public static final int[] ATTRS_24 = {2130968625};
    /**
     * Thirteen ids, but only position 3 is named below. Any other entry needs a literal position.
     */
    public static final int[] ATTRS_25 = {16843071, 16843072, 2130968716, 2130968717, 2130968718, 2130968720,
            2130968721, 2130968722, 2130968859, 2130968860, 2130968862, 2130968863, 2130968865};
    /**
     * The one named position of ATTRS_25. ATTRS_25[ATTRS_25_INDEX_3] is 2130968717. Indexes 0 and
     * 1 hold the two smaller ids, and index 2 holds 2130968716.
     */
    public static final int ATTRS_25_INDEX_3 = 3;
    /**
     * Forty-two ids, positions 0 to 41. Named constants cover every position except 38, which
     * holds 2130969456. Position 37 holds 2130969453, the same id that ATTRS_77 keeps at its
     * position 0.
     */
    public static final int[] ATTRS_26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968741, 2130968742, 2130968745, 2130968746, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753,
            2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968763, 2130968764, 2130968765, 2130968767,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968964, 2130969067,
            2130969080, 2130969084, 2130969430, 2130969453, 2130969456, 2130969464, 2130969617, 2130969632};
    /**
     * Each ATTRS_26 constant equals its suffix. ATTRS_26[ATTRS_26_INDEX_7] is 2130968741, the
     * first of the larger ids after the seven smaller ones at positions 0 to 6.
     */
    public static final int ATTRS_26_INDEX_0 = 0;
    public static final int ATTRS_26_INDEX_1 = 1;
    public static final int ATTRS_26_INDEX_2 = 2;
    public static final int ATTRS_26_INDEX_3 = 3;
    public static final int ATTRS_26_INDEX_4 = 4;
    public static final int ATTRS_26_INDEX_5 = 5;
    public static final int ATTRS_26_INDEX_6 = 6;
    public static final int ATTRS_26_INDEX_7 = 7;
    public static final int ATTRS_26_INDEX_8 = 8;
    public static final int ATTRS_26_INDEX_9 = 9;
    public static final int ATTRS_26_INDEX_10 = 10;
    public static final int ATTRS_26_INDEX_11 = 11;
    public static final int ATTRS_26_INDEX_12 = 12;
    public static final int ATTRS_26_INDEX_13 = 13;
    public static final int ATTRS_26_INDEX_14 = 14;
    public static final int ATTRS_26_INDEX_15 = 15;
    public static final int ATTRS_26_INDEX_16 = 16;
    public static final int ATTRS_26_INDEX_17 = 17;
    public static final int ATTRS_26_INDEX_18 = 18;
    public static final int ATTRS_26_INDEX_19 = 19;
    public static final int ATTRS_26_INDEX_20 = 20;
    public static final int ATTRS_26_INDEX_21 = 21;
    public static final int ATTRS_26_INDEX_22 = 22;
    public static final int ATTRS_26_INDEX_23 = 23;
    public static final int ATTRS_26_INDEX_24 = 24;
    public static final int ATTRS_26_INDEX_25 = 25;
    public static final int ATTRS_26_INDEX_26 = 26;
    public static final int ATTRS_26_INDEX_27 = 27;
    public static final int ATTRS_26_INDEX_28 = 28;
    public static final int ATTRS_26_INDEX_29 = 29;
    public static final int ATTRS_26_INDEX_30 = 30;
    public static final int ATTRS_26_INDEX_31 = 31;
    public static final int ATTRS_26_INDEX_32 = 32;
    public static final int ATTRS_26_INDEX_33 = 33;
    public static final int ATTRS_26_INDEX_34 = 34;
    public static final int ATTRS_26_INDEX_35 = 35;
    public static final int ATTRS_26_INDEX_36 = 36;
    public static final int ATTRS_26_INDEX_37 = 37;
    /**
     * The named positions jump from 37 to 39 here, and position 39 holds 2130969464. Code that
     * walks the constants in order skips entry 38.
     */
    public static final int ATTRS_26_INDEX_39 = 39;
    public static final int ATTRS_26_INDEX_40 = 40;
    public static final int ATTRS_26_INDEX_41 = 41;
    /**
     * Seven ids, and each position from 0 to 6 has a constant below. ATTRS_27[ATTRS_27_INDEX_4] is
     * 2130969450, an id that also sits at position 2 of ATTRS_30 and position 1 of ATTRS_70.
     */
    public static final int[] ATTRS_27 = {2130968740, 2130968759, 2130968760, 2130968761, 2130969450, 2130969470,
            2130969471};
    public static final int ATTRS_27_INDEX_0 = 0;
    public static final int ATTRS_27_INDEX_1 = 1;
    public static final int ATTRS_27_INDEX_2 = 2;
    public static final int ATTRS_27_INDEX_3 = 3;
    public static final int ATTRS_27_INDEX_4 = 4;
    public static final int ATTRS_27_INDEX_5 = 5;
    public static final int ATTRS_27_INDEX_6 = 6;
    public static final int[] ATTRS_28 = {2130969100, 2130969102, 2130969103};
    /**
     * Two ids with both positions named, so ATTRS_29[ATTRS_29_INDEX_1] yields 2130968782.
     */
    public static final int[] ATTRS_29 = {2130968779, 2130968782};
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    /**
     * Three ids, all named. Its middle id, 2130969275, is also the only entry of ATTRS_100, so
     * ATTRS_30[ATTRS_30_INDEX_1] and ATTRS_100[ATTRS_100_INDEX_0] read the same value from
     * different arrays.
     */
    public static final int[] ATTRS_30 = {2130968780, 2130969275, 2130969451};
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_1 = 1;
    public static final int ATTRS_30_INDEX_2 = 2;
    /**
     * Twenty-three ids with no index constants, read as a whole or by literal position.
     */
    public static final int[] ATTRS_31 = {2130968794, 2130968795, 2130968796, 2130968866, 2130968977, 2130968978,
            2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968991, 2130969048, 2130969290,
            2130969439, 2130969441, 2130969512, 2130969657, 2130969659, 2130969661, 2130969668, 2130969674};
    public static final int[] ATTRS_32 = {2130969154, 2130969155};
    public static final int[] ATTRS_33 = {16843173, 16843551, 16844359, 2130968626, 2130969141};
    public static final int[] ATTRS_34 = {16843015, 2130968707, 2130968714, 2130968715};
    /**
     * A long table whose first thirteen ids match the first thirteen of ATTRS_38. After them,
     * ATTRS_38 inserts two more ids, so 16843551 sits at position 13 here but at position 15
     * there. A position that is valid in one array does not carry over to the other.
     */
    public static final int[] ATTRS_35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968631, 2130968666, 2130968667, 2130968668, 2130968734, 2130968848, 2130968849, 2130968929,
            2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969028, 2130969029, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035,
            2130969055, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969214, 2130969219, 2130969332, 2130969333, 2130969377, 2130969384, 2130969390,
            2130969408, 2130969409, 2130969410, 2130969696, 2130969698, 2130969700, 2130969718};
    /**
     * Shares many ids with ATTRS_35 and ATTRS_38, but it has its own run of smaller values, so its
     * positions line up with neither. It has no index constants.
     */
    public static final int[] ATTRS_36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968666, 2130968667,
            2130968668, 2130968734, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968845, 2130968848,
            2130968849, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024,
            2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969031, 2130969032, 2130969033, 2130969034,
            2130969035, 2130969055, 2130969148, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969215, 2130969219};
    public static final int[] ATTRS_37 = {2130968851, 2130969389};
    /**
     * Begins like ATTRS_35, then adds 16843189 and 16843190 at positions 13 and 14. Every shared
     * id after that point sits two places later than in ATTRS_35.
     */
    public static final int[] ATTRS_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968630, 2130968631, 2130968666, 2130968667, 2130968668, 2130968734, 2130968844,
            2130968848, 2130968849, 2130968912, 2130968929, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021,
            2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969031,
            2130969032, 2130969033, 2130969034, 2130969035, 2130969055, 2130969156, 2130969157, 2130969158, 2130969159,
            2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969219, 2130969332, 2130969333, 2130969377,
            2130969384, 2130969390, 2130969410, 2130969698, 2130969700};
    public static final int[] ATTRS_39 = {2130969140, 2130969510};
    /**
     * Seven ids led by 16842931, the single id of ATTRS_2.
     */
    public static final int[] ATTRS_40 = {16842931, 2130969151, 2130969152, 2130969153, 2130969202, 2130969212,
            2130969213};
    public static final int[] ATTRS_41 = {2130968639, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894,
            2130968895, 2130968897, 2130968898, 2130968899, 2130969296};
    public static final int[] ATTRS_42 = {2130968637, 2130968638, 2130968665, 2130968802, 2130968934, 2130969051,
            2130969478, 2130969639};
    public static final int[] ATTRS_43 = {2130968949};
    /**
     * Six ids. Its second id, 2130968949, is also the only entry of ATTRS_43.
     */
    public static final int[] ATTRS_44 = {2130968793, 2130968949, 2130968985, 2130969067, 2130969464, 2130969468};
    /**
     * Two ids, and both positions are named below.
     */
    public static final int[] ATTRS_45 = {2130968669, 2130968670};
    /**
     * ATTRS_45[ATTRS_45_INDEX_0] is 2130968669, the same id that ATTRS_47 holds at its position 0.
     */
    public static final int ATTRS_45_INDEX_0 = 0;
    public static final int ATTRS_45_INDEX_1 = 1;
    public static final int[] ATTRS_46 = {16842766, 2130968657, 2130968658, 2130968683, 2130968949, 2130968964,
            2130968997, 2130968998, 2130969067, 2130969078, 2130969289, 2130969404, 2130969430, 2130969453, 2130969456,
            2130969464, 2130969708};
    /**
     * A one-element array whose single position is named. ATTRS_47[ATTRS_47_INDEX_0] and
     * ATTRS_45[ATTRS_45_INDEX_0] both yield 2130968669, but each constant still belongs to its own
     * array.
     */
    public static final int[] ATTRS_47 = {2130968669};
    public static final int ATTRS_47_INDEX_0 = 0;
    /**
     * Two ids, both named. ATTRS_48[ATTRS_48_INDEX_1] is 2130969224.
     */
    public static final int[] ATTRS_48 = {2130969130, 2130969224};
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_48_INDEX_1 = 1;
    public static final int[] ATTRS_49 = {2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
            2130969044};
    public static final int[] ATTRS_50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969036, 2130969045,
            2130969046, 2130969047, 2130969705};
    /**
     * Three ids with every position named. ATTRS_51[ATTRS_51_INDEX_2] yields 2130969049, the one
     * larger id after two smaller ones.
     */
    public static final int[] ATTRS_51 = {16843017, 16843264, 2130969049};
    public static final int ATTRS_51_INDEX_0 = 0;
    public static final int ATTRS_51_INDEX_1 = 1;
    public static final int ATTRS_51_INDEX_2 = 2;
    public static final int[] ATTRS_52 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Two ids. Its first, 16843173, also appears at position 0 of ATTRS_33 and position 2 of
     * ATTRS_91.
     */
    public static final int[] ATTRS_53 = {16843173, 16844052};
    public static final int[] ATTRS_54 = {2130968628, 2130968680, 2130968701, 2130968867, 2130968887, 2130969093,
            2130969094, 2130969095, 2130969096, 2130969360, 2130969433, 2130969434, 2130969436, 2130969720};
    public static final int[] ATTRS_55 = {2130969362, 2130969364, 2130969365, 2130969368};
    public static final int[] ATTRS_56 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968889, 2130969050, 2130969332, 2130969334,
            2130969696, 2130969698, 2130969700};
    /**
     * Twenty-one ids that agree with ATTRS_59 up to position 15 and then diverge. Here the tail
     * runs from 2130969722 to 2130969726, while ATTRS_59 runs from 2130969721 to 2130969725. The
     * two arrays have the same length, yet the same position can hold different ids.
     */
    public static final int[] ATTRS_57 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968889, 2130969050, 2130969332, 2130969334, 2130969698, 2130969700,
            2130969722, 2130969723, 2130969724, 2130969725, 2130969726};
    public static final int[] ATTRS_58 = {2130968889, 2130968929, 2130969050, 2130969138, 2130969334, 2130969377,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969472, 2130969698};
    /**
     * Same length as ATTRS_57 and identical for positions 0 to 15. Position 16 holds 2130969721,
     * which ATTRS_57 does not contain at all.
     */
    public static final int[] ATTRS_59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968889, 2130969050, 2130969332, 2130969334, 2130969698, 2130969700,
            2130969721, 2130969722, 2130969723, 2130969724, 2130969725};
    public static final int[] ATTRS_60 = {2130969050, 2130969334, 2130969335, 2130969336, 2130969352, 2130969354,
            2130969355, 2130969702, 2130969703, 2130969704, 2130969715, 2130969716, 2130969717};
    public static final int[] ATTRS_61 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968666, 2130968667, 2130968668, 2130968734, 2130968848, 2130968849, 2130969055,
            2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969214, 2130969219, 2130969288, 2130969292, 2130969298, 2130969302};
    public static final int[] ATTRS_62 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968918, 2130968923,
            2130969293, 2130969463};
    public static final int[] ATTRS_63 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_64 = {2130969097, 2130969101};
    public static final int[] ATTRS_65 = {16843436, 16843437};
    public static final int[] ATTRS_66 = {2130968650, 2130968651, 2130968652, 2130968653};
    public static final int[] ATTRS_67 = {2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252};
    /**
     * A single id whose only position is named by ATTRS_68_INDEX_0 below.
     */
    public static final int[] ATTRS_68 = {16843296};
    public static final int ATTRS_68_INDEX_0 = 0;
    /**
     * Twenty-one ids, positions 0 to 20. Constants exist for 0 through 16 and for 19 and 20.
     * Positions 17 and 18, which hold 2130969453 and 2130969456, have no named constant.
     */
    public static final int[] ATTRS_69 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657,
            2130968658, 2130968875, 2130968949, 2130969079, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086,
            2130969430, 2130969453, 2130969456, 2130969513, 2130969514};
    public static final int ATTRS_69_INDEX_0 = 0;
    public static final int ATTRS_69_INDEX_1 = 1;
    public static final int ATTRS_69_INDEX_2 = 2;
    public static final int ATTRS_69_INDEX_3 = 3;
    public static final int ATTRS_69_INDEX_4 = 4;
    public static final int ATTRS_69_INDEX_5 = 5;
    public static final int ATTRS_69_INDEX_6 = 6;
    public static final int ATTRS_69_INDEX_7 = 7;
    public static final int ATTRS_69_INDEX_8 = 8;
    public static final int ATTRS_69_INDEX_9 = 9;
    public static final int ATTRS_69_INDEX_10 = 10;
    public static final int ATTRS_69_INDEX_11 = 11;
    public static final int ATTRS_69_INDEX_12 = 12;
    public static final int ATTRS_69_INDEX_13 = 13;
    public static final int ATTRS_69_INDEX_14 = 14;
    public static final int ATTRS_69_INDEX_15 = 15;
    public static final int ATTRS_69_INDEX_16 = 16;
    /**
     * The named positions resume after 16. ATTRS_69[ATTRS_69_INDEX_19] is 2130969513 and
     * ATTRS_69[ATTRS_69_INDEX_20] is 2130969514, the last entry.
     */
    public static final int ATTRS_69_INDEX_19 = 19;
    public static final int ATTRS_69_INDEX_20 = 20;
    /**
     * Three ids with every position named. Its last two ids also sit at positions 4 and 6 of
     * ATTRS_27.
     */
    public static final int[] ATTRS_70 = {2130968739, 2130969450, 2130969471};
    public static final int ATTRS_70_INDEX_0 = 0;
    public static final int ATTRS_70_INDEX_1 = 1;
    public static final int ATTRS_70_INDEX_2 = 2;
    /**
     * Ten ids. Named constants exist for positions 1 to 4 and 6 to 9, and none for position 0,
     * which holds 16843277, or for position 5, which holds 2130969348.
     */
    public static final int[] ATTRS_71 = {16843277, 2130968902, 2130968903, 2130968904, 2130968905, 2130969348,
            2130969415, 2130969737, 2130969738, 2130969739};
    /**
     * ATTRS_71[ATTRS_71_INDEX_1] is 2130968902, the first id after the smaller leading value.
     */
    public static final int ATTRS_71_INDEX_1 = 1;
    public static final int ATTRS_71_INDEX_2 = 2;
    public static final int ATTRS_71_INDEX_3 = 3;
    public static final int ATTRS_71_INDEX_4 = 4;
    /**
     * Named positions resume after 4. ATTRS_71[ATTRS_71_INDEX_6] is 2130969415.
     */
    public static final int ATTRS_71_INDEX_6 = 6;
    public static final int ATTRS_71_INDEX_7 = 7;
    public static final int ATTRS_71_INDEX_8 = 8;
    public static final int ATTRS_71_INDEX_9 = 9;
    /**
     * Ten ids, with every position from 0 to 9 named. The four smaller ids at positions 0 to 3
     * also appear, in the same order, at positions 1 to 4 of ATTRS_69.
     */
    public static final int[] ATTRS_72 = {16843191, 16843192, 16843193, 16843194, 2130969111, 2130969123, 2130969124,
            2130969131, 2130969132, 2130969136};
    public static final int ATTRS_72_INDEX_0 = 0;
    public static final int ATTRS_72_INDEX_1 = 1;
    public static final int ATTRS_72_INDEX_2 = 2;
    public static final int ATTRS_72_INDEX_3 = 3;
    public static final int ATTRS_72_INDEX_4 = 4;
    public static final int ATTRS_72_INDEX_5 = 5;
    public static final int ATTRS_72_INDEX_6 = 6;
    public static final int ATTRS_72_INDEX_7 = 7;
    public static final int ATTRS_72_INDEX_8 = 8;
    public static final int ATTRS_72_INDEX_9 = 9;
    /**
     * Twelve ids. Constants name positions 0 to 6, 10 and 11. Positions 7, 8 and 9 hold
     * 2130969453, 2130969456 and 2130969505 and have no named constant.
     */
    public static final int[] ATTRS_73 = {16843237, 2130968719, 2130968741, 2130968743, 2130968744, 2130968745,
            2130969430, 2130969453, 2130969456, 2130969505, 2130969513, 2130969514};
    public static final int ATTRS_73_INDEX_0 = 0;
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_73_INDEX_4 = 4;
    public static final int ATTRS_73_INDEX_5 = 5;
    public static final int ATTRS_73_INDEX_6 = 6;
    /**
     * ATTRS_73[ATTRS_73_INDEX_10] is 2130969513, the same id found at position 19 of ATTRS_69. The
     * same id needs a different constant in each array.
     */
    public static final int ATTRS_73_INDEX_10 = 10;
    public static final int ATTRS_73_INDEX_11 = 11;
    /**
     * Holds the same two ids as ATTRS_76 in the same order, but as a separate object with its own
     * constants. Changing an element here does not change ATTRS_76.
     */
    public static final int[] ATTRS_74 = {2130968714, 2130969709};
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int[] ATTRS_75 = {2130968919, 2130968921, 2130968922, 2130968924};
    /**
     * Matches ATTRS_74 element for element. ATTRS_76_INDEX_1 reads 2130969709, which is also the
     * only entry of ATTRS_118.
     */
    public static final int[] ATTRS_76 = {2130968714, 2130969709};
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_1 = 1;
    /**
     * Two ids, 2130969453 and 2130969456, both named here. Several larger arrays hold these same
     * two ids side by side without naming their positions.
     */
    public static final int[] ATTRS_77 = {2130969453, 2130969456};
    public static final int ATTRS_77_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_1 = 1;
    /**
     * Differs from ATTRS_79 only at position 0. Positions 1 and 2 hold 16844159 and 2130969223 in
     * both arrays, so the INDEX_1 and INDEX_2 constants of either array read the same ids.
     */
    public static final int[] ATTRS_78 = {16843958, 16844159, 2130969223};
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_2 = 2;
    public static final int[] ATTRS_79 = {16842804, 16844159, 2130969223};
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_79_INDEX_2 = 2;
    public static final int[] ATTRS_80 = {2130968781, 2130969139};
    /**
     * Three ids with every position named. ATTRS_81[ATTRS_81_INDEX_0] is 2130969342, which is also
     * the first id of ATTRS_21's final group.
     */
    public static final int[] ATTRS_81 = {2130969342, 2130969522, 2130969658};
    public static final int ATTRS_81_INDEX_0 = 0;
    public static final int ATTRS_81_INDEX_1 = 1;
    public static final int ATTRS_81_INDEX_2 = 2;
    public static final int[] ATTRS_82 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three ids with no index constants. It opens with 16842754, the same id that opens
     * ATTRS_119.
     */
    public static final int[] ATTRS_83 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627,
            2130968852, 2130969085, 2130969086, 2130969351, 2130969460, 2130969681};
    public static final int[] ATTRS_84 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969403, 2130969515};
    public static final int[] ATTRS_85 = {2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308};
    public static final int[] ATTRS_86 = {2130968630, 2130968631, 2130968929, 2130969331, 2130969333, 2130969377,
            2130969408, 2130969409, 2130969410, 2130969698};
    public static final int[] ATTRS_87 = {2130969353, 2130969356};
    public static final int[] ATTRS_88 = {2130968634, 2130968888, 2130969148, 2130969309, 2130969332, 2130969465};
    public static final int[] ATTRS_89 = {2130968906, 2130969149};
    public static final int[] ATTRS_90 = {2130969569, 2130969570, 2130969571};
    public static final int[] ATTRS_91 = {16843093, 16843097, 16843173, 2130969246, 2130969453};
    public static final int[] ATTRS_92 = {2130968657, 2130968949, 2130969109, 2130969110, 2130969115, 2130969116,
            2130969120, 2130969121, 2130969122, 2130969134, 2130969135, 2130969136, 2130969144, 2130969294};
    public static final int[] ATTRS_93 = {2130969058, 2130969118, 2130969295};
    public static final int[] ATTRS_94 = {16842931, 16842964, 16842973, 16843039, 2130968686, 2130968921, 2130968922,
            2130968940, 2130968949, 2130969058, 2130969110, 2130969112, 2130969114, 2130969115, 2130969116, 2130969117,
            2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969133, 2130969136,
            2130969137, 2130969294, 2130969453, 2130969456, 2130969516, 2130969517, 2130969518, 2130969519,
            2130969682};
    public static final int[] ATTRS_95 = {2130968778, 2130969567};
    public static final int[] ATTRS_96 = {2130968640, 2130968926, 2130968927, 2130968928, 2130969222, 2130969284,
            2130969291, 2130969337, 2130969346, 2130969358, 2130969432, 2130969486, 2130969487, 2130969488, 2130969489,
            2130969490, 2130969684, 2130969685, 2130969686};
    public static final int[] ATTRS_97 = {16843126, 16843465, 2130969359};
    public static final int[] ATTRS_98 = {2130969501};
    public static final int[] ATTRS_99 = {16842972, 16843551, 2130969190, 2130969332, 2130969718};
    /**
     * A one-element array whose single id also sits at position 1 of ATTRS_30.
     */
    public static final int[] ATTRS_100 = {2130969275};
    public static final int ATTRS_100_INDEX_0 = 0;
    public static final int[] ATTRS_101 = {2130969300, 2130969710};
    public static final int[] ATTRS_102 = {2130969361, 2130969367};
    public static final int[] ATTRS_103 = {16842948, 16842987, 16842993, 2130968999, 2130969000, 2130969001,
            2130969002, 2130969003, 2130969150, 2130969429, 2130969477, 2130969492};
    public static final int[] ATTRS_104 = {2130969105};
    /**
     * A single id, named at position 0 by the next constant.
     */
    public static final int[] ATTRS_105 = {2130968676};
    public static final int ATTRS_105_INDEX_0 = 0;
    public static final int[] ATTRS_106 = {16842970, 16843039, 16843296, 16843364, 2130968783, 2130968843,
            2130968908, 2130969053, 2130969087, 2130969147, 2130969411, 2130969412, 2130969442, 2130969443, 2130969520,
            2130969533, 2130969719};
    /**
     * Ten ids, each position from 0 to 9 named. The sequence skips 2130968875 between positions 4
     * and 5, so ATTRS_107[ATTRS_107_INDEX_5] is 2130968876.
     */
    public static final int[] ATTRS_107 = {2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968876,
            2130968877, 2130968878, 2130968879, 2130968880};
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int ATTRS_107_INDEX_1 = 1;
    public static final int ATTRS_107_INDEX_2 = 2;
    public static final int ATTRS_107_INDEX_3 = 3;
    public static final int ATTRS_107_INDEX_4 = 4;
    public static final int ATTRS_107_INDEX_5 = 5;
    public static final int ATTRS_107_INDEX_6 = 6;
    public static final int ATTRS_107_INDEX_7 = 7;
    public static final int ATTRS_107_INDEX_8 = 8;
    public static final int ATTRS_107_INDEX_9 = 9;
    public static final int[] ATTRS_108 = {2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864,
            2130968865, 2130969453, 2130969456, 2130969513, 2130969514};
    public static final int[] ATTRS_109 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969056, 2130969057,
            2130969142, 2130969143, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969648, 2130969649,
            2130969650, 2130969654, 2130969688, 2130969689, 2130969690, 2130969692};
    public static final int[] ATTRS_110 = {2130969474, 2130969475, 2130969476};
    /**
     * Eight ids, each named. Worked example: ATTRS_111[ATTRS_111_INDEX_6] is 2130968949, the id
     * that ATTRS_11 keeps at position 3.
     */
    public static final int[] ATTRS_111 = {16843039, 2130968613, 2130968632, 2130968654, 2130968657, 2130968658,
            2130968949, 2130969285};
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int ATTRS_111_INDEX_1 = 1;
    public static final int ATTRS_111_INDEX_2 = 2;
    public static final int ATTRS_111_INDEX_3 = 3;
    public static final int ATTRS_111_INDEX_4 = 4;
    public static final int ATTRS_111_INDEX_5 = 5;
    public static final int ATTRS_111_INDEX_6 = 6;
    public static final int ATTRS_111_INDEX_7 = 7;
    public static final int[] ATTRS_112 = {16842930, 16843126, 16843131, 16843362, 2130969398};
    public static final int[] ATTRS_113 = {16842960, 2130968850};
    /**
     * Element-for-element equal to ATTRS_8, but a distinct array object.
     */
    public static final int[] ATTRS_114 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_115 = {16843161};
    public static final int[] ATTRS_116 = {2130968909};
    public static final int[] ATTRS_117 = {16843044, 16843045, 16843074, 2130969466, 2130969485, 2130969534,
            2130969535, 2130969537, 2130969645, 2130969646, 2130969647, 2130969687, 2130969694, 2130969695};
    /**
     * A single id, 2130969709, named at position 0. The same id is at position 1 of ATTRS_74 and
     * ATTRS_76.
     */
    public static final int[] ATTRS_118 = {2130969709};
    public static final int ATTRS_118_INDEX_0 = 0;
    public static final int[] ATTRS_119 = {16842754, 16842994, 16843087};
    public static final int[] ATTRS_120 = {2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544,
            2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553,
            2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969562, 2130969564,
            2130969565, 2130969566};
    /**
     * Sixteen ids. Constants name positions 0 to 10, 12 and 14. Positions 11, 13 and 15 hold
     * 16844165, 2130969046 and 2130969627 and have no named constant.
     */
    public static final int[] ATTRS_121 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969037, 2130969046, 2130969572, 2130969627};
    public static final int ATTRS_121_INDEX_0 = 0;
    public static final int ATTRS_121_INDEX_1 = 1;
    public static final int ATTRS_121_INDEX_2 = 2;
    public static final int ATTRS_121_INDEX_3 = 3;
    public static final int ATTRS_121_INDEX_4 = 4;
    public static final int ATTRS_121_INDEX_5 = 5;
    public static final int ATTRS_121_INDEX_6 = 6;
    public static final int ATTRS_121_INDEX_7 = 7;
    public static final int ATTRS_121_INDEX_8 = 8;
    public static final int ATTRS_121_INDEX_9 = 9;
    public static final int ATTRS_121_INDEX_10 = 10;
    /**
     * ATTRS_121[ATTRS_121_INDEX_12] is 2130969037 and ATTRS_121[ATTRS_121_INDEX_14] is 2130969572.
     */
    public static final int ATTRS_121_INDEX_12 = 12;
    public static final int ATTRS_121_INDEX_14 = 14;
    /**
     * A single id, 2130969622, named at position 0 by the constant that follows.
     */
    public static final int[] ATTRS_122 = {2130969622};
    public static final int ATTRS_122_INDEX_0 = 0;
    /**
     * Sixty-five ids, positions 0 to 64. Constants name every position except 55 and 56, which
     * hold 2130969453 and 2130969456. Position 54 holds 2130969402, and position 57 holds
     * 2130969495.
     */
    public static final int[] ATTRS_123 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968690, 2130968691,
            2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700,
            2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968959, 2130968960, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
            2130968972, 2130968976, 2130969062, 2130969063, 2130969064, 2130969065, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969386, 2130969387, 2130969388,
            2130969400, 2130969401, 2130969402, 2130969453, 2130969456, 2130969495, 2130969496, 2130969497, 2130969498,
            2130969499, 2130969530, 2130969531, 2130969532};
    public static final int ATTRS_123_INDEX_0 = 0;
    public static final int ATTRS_123_INDEX_1 = 1;
    public static final int ATTRS_123_INDEX_2 = 2;
    public static final int ATTRS_123_INDEX_3 = 3;
    public static final int ATTRS_123_INDEX_4 = 4;
    public static final int ATTRS_123_INDEX_5 = 5;
    public static final int ATTRS_123_INDEX_6 = 6;
    public static final int ATTRS_123_INDEX_7 = 7;
    public static final int ATTRS_123_INDEX_8 = 8;
    public static final int ATTRS_123_INDEX_9 = 9;
    public static final int ATTRS_123_INDEX_10 = 10;
    public static final int ATTRS_123_INDEX_11 = 11;
    public static final int ATTRS_123_INDEX_12 = 12;
    public static final int ATTRS_123_INDEX_13 = 13;
    public static final int ATTRS_123_INDEX_14 = 14;
    public static final int ATTRS_123_INDEX_15 = 15;
    public static final int ATTRS_123_INDEX_16 = 16;
    public static final int ATTRS_123_INDEX_17 = 17;
    public static final int ATTRS_123_INDEX_18 = 18;
    public static final int ATTRS_123_INDEX_19 = 19;
    public static final int ATTRS_123_INDEX_20 = 20;
    public static final int ATTRS_123_INDEX_21 = 21;
    public static final int ATTRS_123_INDEX_22 = 22;
    public static final int ATTRS_123_INDEX_23 = 23;
    public static final int ATTRS_123_INDEX_24 = 24;
    public static final int ATTRS_123_INDEX_25 = 25;
    public static final int ATTRS_123_INDEX_26 = 26;
    public static final int ATTRS_123_INDEX_27 = 27;
    public static final int ATTRS_123_INDEX_28 = 28;
    public static final int ATTRS_123_INDEX_29 = 29;
    public static final int ATTRS_123_INDEX_30 = 30;
    public static final int ATTRS_123_INDEX_31 = 31;
    public static final int ATTRS_123_INDEX_32 = 32;
    public static final int ATTRS_123_INDEX_33 = 33;
    public static final int ATTRS_123_INDEX_34 = 34;
    public static final int ATTRS_123_INDEX_35 = 35;
    public static final int ATTRS_123_INDEX_36 = 36;
    public static final int ATTRS_123_INDEX_37 = 37;
    public static final int ATTRS_123_INDEX_38 = 38;
    public static final int ATTRS_123_INDEX_39 = 39;
    public static final int ATTRS_123_INDEX_40 = 40;
    public static final int ATTRS_123_INDEX_41 = 41;
    public static final int ATTRS_123_INDEX_42 = 42;
    public static final int ATTRS_123_INDEX_43 = 43;
    public static final int ATTRS_123_INDEX_44 = 44;
    public static final int ATTRS_123_INDEX_45 = 45;
    public static final int ATTRS_123_INDEX_46 = 46;
    public static final int ATTRS_123_INDEX_47 = 47;
    public static final int ATTRS_123_INDEX_48 = 48;
    public static final int ATTRS_123_INDEX_49 = 49;
    public static final int ATTRS_123_INDEX_50 = 50;
    public static final int ATTRS_123_INDEX_51 = 51;
    public static final int ATTRS_123_INDEX_52 = 52;
    public static final int ATTRS_123_INDEX_53 = 53;
    public static final int ATTRS_123_INDEX_54 = 54;
    /**
     * Named positions resume after 54. ATTRS_123[ATTRS_123_INDEX_64] is 2130969532, the final
     * entry, so 64 is the highest valid index.
     */
    public static final int ATTRS_123_INDEX_57 = 57;
    public static final int ATTRS_123_INDEX_58 = 58;
    public static final int ATTRS_123_INDEX_59 = 59;
    public static final int ATTRS_123_INDEX_60 = 60;
    public static final int ATTRS_123_INDEX_61 = 61;
    public static final int ATTRS_123_INDEX_62 = 62;
    public static final int ATTRS_123_INDEX_63 = 63;
    public static final int ATTRS_123_INDEX_64 = 64;
    /**
     * Three ids with every position named. Position 0 holds 16842804, the same id that opens
     * ATTRS_17 and ATTRS_26.
     */
    public static final int[] ATTRS_124 = {16842804, 2130968962, 2130968963};
    public static final int ATTRS_124_INDEX_0 = 0;
    public static final int ATTRS_124_INDEX_1 = 1;
    public static final int ATTRS_124_INDEX_2 = 2;
    /**
     * Thirty ids with no index constants. Positions 5 to 10 hold 2130968853 through 2130968858,
     * the same run that ATTRS_1 holds at positions 3 to 8.
     */
    public static final int[] ATTRS_125 = {16842927, 16843072, 2130968708, 2130968791, 2130968792, 2130968853,
            2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130969244, 2130969245, 2130969286, 2130969294,
            2130969340, 2130969341, 2130969398, 2130969521, 2130969526, 2130969527, 2130969657, 2130969662, 2130969663,
            2130969664, 2130969665, 2130969666, 2130969667, 2130969671, 2130969672};
    public static final int[] ATTRS_126 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968657};
    /**
     * Twelve ids. The first eleven are also a run found near the start of ATTRS_56, shifted by one
     * position there.
     */
    public static final int[] ATTRS_127 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969696};
    public static final int[] ATTRS_128 = {16842960, 2130968647, 2130968846, 2130968847, 2130968944, 2130969149,
            2130969329, 2130969377, 2130969493, 2130969697, 2130969699};
    public static final int[] ATTRS_129 = {2130968850, 2130969424, 2130969425, 2130969426, 2130969427};
    public static final int[] ATTRS_130 = {16842752, 16842970, 2130969363, 2130969366, 2130969637};
    public static final int[] ATTRS_131 = {16842964, 2130968657, 2130968658};
    /**
     * A one-element array. Its id also opens ATTRS_35, ATTRS_36, ATTRS_38 and ATTRS_61.
     */
    public static final int[] ATTRS_132 = {16842948};
    /**
     * Three ids. Its first, 16842960, also opens ATTRS_9 and ATTRS_113. Like every array here, it
     * has fixed contents only as long as no code writes into it.
     */
    public static final int[] ATTRS_133 = {16842960, 16842994, 16842995};
}
