/*
 * Holds fixed int arrays of resource ID values, each a public static final field, with no methods.
 * Within every non-empty array the values run in ascending order, so every value beginning 0x0101
 * comes before every value beginning 0x7F03. An entry's position is therefore set by that order.
 * Many arrays share values or differ from another array by only a few entries, and five of them
 * are empty. Being final fixes only each field's reference, so an element written at runtime
 * changes what every reader of that field sees.
 */
package app.resources;

/**
 * Arrays of attribute resource IDs.
 */
public final class ResourceIds
{

    /**
     * Holds 29 values, all in the 0x7F03 range. Its run 0x7F03011B to 0x7F030120, six consecutive
     * values at indices 3 to 8, recurs in idSet150, as do 0x7F03029C, 0x7F03034F, 0x7F0303CC and
     * 0x7F03044E. Inserting a value here shifts the index of every later entry, so anything that
     * reads an entry by position would then read a different value.
     */
    public static final int[] idSet1 = { 0x7F030043, 0x7F03004A, 0x7F03004B, 0x7F03011B, 0x7F03011C, 0x7F03011D, 0x7F03011E,
                                        0x7F03011F, 0x7F030120, 0x7F030146, 0x7F030157, 0x7F030158, 0x7F030177, 0x7F0301E6,
                                        0x7F0301ED, 0x7F0301F3, 0x7F0301F4, 0x7F0301F8, 0x7F03020B, 0x7F030220, 0x7F03029C,
                                        0x7F03031E, 0x7F03034F, 0x7F030356, 0x7F030357, 0x7F0303CC, 0x7F0303D0, 0x7F03044E,
                                        0x7F03045B
                                      };
    /**
     * Holds the single value 0x10100B3 at index 0. The same value is index 0 of idSet49, idSet79
     * and idSet114, so the four arrays share their first entry but not their array object.
     */
    public static final int[] idSet2 = { 0x10100B3
                                      };
    /**
     * Single entry 0x101013F, which is also index 0 of idSet28 and sits among the 0x0101 values of
     * idSet42, idSet43, idSet46, idSet47 and idSet148.
     */
    public static final int[] idSet3 = { 0x101013F
                                      };
    /**
     * Empty array: its length is 0, a loop over it runs no times, and any index read throws
     * ArrayIndexOutOfBoundsException. It is a separate object from idSet15 and idSet71 to idSet73,
     * so comparing them with == gives false even though Arrays.equals gives true.
     */
    public static final int[] idSet4 = new int[0];
    /**
     * Six values. Five of them (0x7F030043, 0x7F03004A, 0x7F0301E6, 0x7F0303D0, 0x7F03045B) also
     * occur in idSet1, and only 0x7F0300DC, at index 2, does not.
     */
    public static final int[] idSet5 = { 0x7F030043, 0x7F03004A, 0x7F0300DC, 0x7F0301E6, 0x7F0303D0, 0x7F03045B
                                      };
    public static final int[] idSet6 = { 0x7F03018D, 0x7F030211
                                      };
    /**
     * Three consecutive values, so the entry at index i equals 0x7F030027 + i; index 2 gives
     * 0x7F030029.
     */
    public static final int[] idSet7 = { 0x7F030027, 0x7F030028, 0x7F030029
                                      };
    /**
     * Eight values: 0x10100F2 at index 0, then seven 0x7F03 values, so the 0x7F03 part starts at
     * index 1.
     */
    public static final int[] idSet8 = { 0x10100F2, 0x7F030086, 0x7F030087, 0x7F03028F, 0x7F030290, 0x7F03031A, 0x7F03039D,
                                        0x7F0303A1
                                      };
    /**
     * Six values, all in the 0x0101 range. idSet137 holds exactly the same six values in the same
     * order, but as a separate array, so writing an element of one leaves the other unchanged.
     */
    public static final int[] idSet9 = { 0x101011C, 0x1010194, 0x1010195, 0x1010196, 0x101030C, 0x101030D
                                      };
    /**
     * Two values. 0x1010199 at index 1 here is index 0 of idSet11 and the only entry of idSet138.
     */
    public static final int[] idSet10 = { 0x10100D0, 0x1010199
                                       };
    /**
     * Four 0x0101 values with 0x1010199 first. 0x1010449 to 0x101044B follow as three consecutive
     * values at indices 1 to 3.
     */
    public static final int[] idSet11 = { 0x1010199, 0x1010449, 0x101044A, 0x101044B
                                       };
    /**
     * Eight values: three 0x0101 values at indices 0 to 2, then five 0x7F03 values from index 3,
     * the first being 0x7F030177.
     */
    public static final int[] idSet12 = { 0x10100D4, 0x101048F, 0x1010540, 0x7F030177, 0x7F03018E, 0x7F030285, 0x7F030286,
                                         0x7F0303C2
                                        };
    /**
     * Four values that skip 0x7F0303BE, so index 2 holds 0x7F0303BF rather than the number after
     * index 1; the skipped value appears in idSet91.
     */
    public static final int[] idSet13 = { 0x7F0303BC, 0x7F0303BD, 0x7F0303BF, 0x7F0303C0
                                       };
    /**
     * Three consecutive values: index i holds 0x7F030281 + i.
     */
    public static final int[] idSet14 = { 0x7F030281, 0x7F030282, 0x7F030283
                                       };
    /**
     * Another empty array with length 0, distinct as an object from idSet4.
     */
    public static final int[] idSet15 = new int[0];
    /**
     * Four values: one 0x0101 value at index 0 and three 0x7F03 values, with 0x7F03044C and
     * 0x7F03044D consecutive at indices 2 and 3.
     */
    public static final int[] idSet16 = { 0x1010119, 0x7F0303B3, 0x7F03044C, 0x7F03044D
                                       };
    /**
     * Four values laid out like idSet16: one 0x0101 value first, then 0x7F030448 to 0x7F03044A as
     * three consecutive entries at indices 1 to 3.
     */
    public static final int[] idSet17 = { 0x1010142, 0x7F030448, 0x7F030449, 0x7F03044A
                                       };
    /**
     * Seven 0x0101 values and none from 0x7F03. Its first value, 0x1010034, also opens idSet19,
     * idSet31, idSet97, idSet149 and idSet151.
     */
    public static final int[] idSet18 = { 0x1010034, 0x101016D, 0x101016E, 0x101016F, 0x1010170, 0x1010392, 0x1010393
                                       };
    /**
     * Holds 22 values: 0x1010034 at index 0, then 21 from 0x7F03. The run from 0x7F030164 skips
     * 0x7F030168, so indices 6 to 9 hold 0x7F030164 to 0x7F030167 and index 10 holds 0x7F030169.
     * The skipped value sits in idSet52. The last four values equal the last four of idSet145.
     */
    public static final int[] idSet19 = { 0x1010034, 0x7F03003D, 0x7F03003E, 0x7F03003F, 0x7F030040, 0x7F030041, 0x7F030164,
                                         0x7F030165, 0x7F030166, 0x7F030167, 0x7F030169, 0x7F03016A, 0x7F03016B, 0x7F03016C,
                                         0x7F03017B, 0x7F0301AB, 0x7F0301CA, 0x7F0301D3, 0x7F03023A, 0x7F030288, 0x7F0303F9,
                                         0x7F030430
                                       };
    /**
     * Holds 127 values, the most of any array here: two 0x0101 values at indices 0 and 1, then 125
     * from 0x7F03. From index 2 the values run 0x7F030002 to 0x7F03000E without a gap, so within
     * that run a value v sits at index v − 0x7F030002 + 2; for example, 0x7F03000E is at index 14.
     * 0x7F03000F is skipped, so 0x7F030010 follows at index 15; the skipped value appears in
     * idSet101.
     */
    public static final int[] idSet20 = { 0x1010057, 0x10100AE, 0x7F030002, 0x7F030003, 0x7F030004, 0x7F030005, 0x7F030006,
                                         0x7F030007, 0x7F030008, 0x7F030009, 0x7F03000A, 0x7F03000B, 0x7F03000C, 0x7F03000D,
                                         0x7F03000E, 0x7F030010, 0x7F030011, 0x7F030012, 0x7F030013, 0x7F030014, 0x7F030015,
                                         0x7F030016, 0x7F030017, 0x7F030018, 0x7F030019, 0x7F03001A, 0x7F03001B, 0x7F03001C,
                                         0x7F03001D, 0x7F03001E, 0x7F03001F, 0x7F030020, 0x7F030021, 0x7F030022, 0x7F030026,
                                         0x7F03002A, 0x7F03002B, 0x7F03002C, 0x7F03002D, 0x7F03003C, 0x7F03006C, 0x7F03007F,
                                         0x7F030080, 0x7F030081, 0x7F030082, 0x7F030083, 0x7F030089, 0x7F03008A, 0x7F0300A4,
                                         0x7F0300AE, 0x7F0300E9, 0x7F0300EA, 0x7F0300EB, 0x7F0300ED, 0x7F0300EE, 0x7F0300EF,
                                         0x7F0300F0, 0x7F030101, 0x7F030103, 0x7F03010E, 0x7F03012A, 0x7F030154, 0x7F030155,
                                         0x7F030156, 0x7F03015A, 0x7F03015F, 0x7F030170, 0x7F030171, 0x7F030174, 0x7F030175,
                                         0x7F030176, 0x7F0301F3, 0x7F030205, 0x7F03028B, 0x7F03028C, 0x7F03028D, 0x7F03028E,
                                         0x7F030291, 0x7F030292, 0x7F030293, 0x7F030294, 0x7F030295, 0x7F030296, 0x7F030297,
                                         0x7F030298, 0x7F030299, 0x7F030338, 0x7F030339, 0x7F03033A, 0x7F03034E, 0x7F030350,
                                         0x7F03035E, 0x7F030360, 0x7F030361, 0x7F030362, 0x7F030379, 0x7F03037A, 0x7F03037B,
                                         0x7F03037C, 0x7F0303AB, 0x7F0303AC, 0x7F0303D7, 0x7F030410, 0x7F030412, 0x7F030413,
                                         0x7F030414, 0x7F030416, 0x7F030417, 0x7F030418, 0x7F030419, 0x7F030424, 0x7F030425,
                                         0x7F03045D, 0x7F03045E, 0x7F030460, 0x7F030461, 0x7F030481, 0x7F03048F, 0x7F030490,
                                         0x7F030491, 0x7F030492, 0x7F030493, 0x7F030494, 0x7F030495, 0x7F030496, 0x7F030497,
                                         0x7F030498
                                       };
    /**
     * Twelve values, all from 0x7F03. 0x7F030050 is skipped between indices 2 and 3, and the last
     * two, 0x7F03047F and 0x7F030480, are consecutive.
     */
    public static final int[] idSet21 = { 0x7F030044, 0x7F03004E, 0x7F03004F, 0x7F030051, 0x7F030052, 0x7F030053, 0x7F0301F5,
                                         0x7F0301F6, 0x7F0302E8, 0x7F030324, 0x7F03047F, 0x7F030480
                                        };
    /**
     * Nine values: one 0x0101 value at index 0 and eight from 0x7F03, ending with 0x7F030469,
     * 0x7F03046C and 0x7F03046E.
     */
    public static final int[] idSet22 = { 0x1010139, 0x7F0301EB, 0x7F03020C, 0x7F0302F3, 0x7F030394, 0x7F030397, 0x7F030469,
                                         0x7F03046C, 0x7F03046E
                                        };
    /**
     * Twelve values, all from 0x7F03. The last three, 0x7F030331, 0x7F030333 and 0x7F030334, also
     * appear in idSet25 and idSet68.
     */
    public static final int[] idSet23 = { 0x7F03004C, 0x7F030177, 0x7F03019F, 0x7F0301A0, 0x7F0301A1, 0x7F0301A2, 0x7F0301A3,
                                         0x7F0301EE, 0x7F03031D, 0x7F030331, 0x7F030333, 0x7F030334
                                        };
    /**
     * Two values: 0x1010140 at index 0, then 0x7F03021A.
     */
    public static final int[] idSet24 = { 0x1010140, 0x7F03021A
                                       };
    /**
     * Holds 22 values: three 0x0101 values at indices 0 to 2, then 19 from 0x7F03. Indices 13 to
     * 19 hold exactly the seven values of idSet68 in the same order, so idSet25[i + 13] equals
     * idSet68[i] for i from 0 to 6. It skips 0x7F03005F between 0x7F03005E and 0x7F030060. It ends
     * with 0x7F03038E and 0x7F030391, the pair held by idSet95.
     */
    public static final int[] idSet25 = { 0x101011F, 0x1010120, 0x1010440, 0x7F03004C, 0x7F03005A, 0x7F03005B, 0x7F03005C,
                                         0x7F03005D, 0x7F03005E, 0x7F030060, 0x7F030061, 0x7F030062, 0x7F0301D9, 0x7F0302B3,
                                         0x7F0302B4, 0x7F0302B5, 0x7F030331, 0x7F030333, 0x7F030334, 0x7F030337, 0x7F03038E,
                                         0x7F030391
                                       };
    public static final int[] idSet26 = { 0x7F03002E
                                       };
    public static final int[] idSet27 = { 0x7F03035D, 0x7F030393
                                       };
    /**
     * Thirteen values: two from 0x0101, then eleven from 0x7F03. Index 0 equals the sole entry of
     * idSet3, and index 1 equals index 0 of idSet24. Of the run 0x7F030121 to 0x7F030127 it holds
     * five values, skipping 0x7F030123 and 0x7F030126, which idSet130 includes.
     */
    public static final int[] idSet28 = { 0x101013F, 0x1010140, 0x7F03008D, 0x7F03008E, 0x7F03008F, 0x7F030091, 0x7F030092,
                                         0x7F030093, 0x7F030121, 0x7F030122, 0x7F030124, 0x7F030125, 0x7F030127
                                        };
    /**
     * Ten consecutive values, so index i holds 0x7F030095 + i and the last, index 9, holds
     * 0x7F03009E.
     */
    public static final int[] idSet29 = { 0x7F030095, 0x7F030096, 0x7F030097, 0x7F030098, 0x7F030099, 0x7F03009A, 0x7F03009B,
                                         0x7F03009C, 0x7F03009D, 0x7F03009E
                                        };
    /**
     * Four values: 0x1010108 first, then the three consecutive values 0x7F0300A1 to 0x7F0300A3.
     */
    public static final int[] idSet30 = { 0x1010108, 0x7F0300A1, 0x7F0300A2, 0x7F0300A3
                                       };
    /**
     * Holds 42 values: seven 0x0101 values at indices 0 to 6 and 35 from 0x7F03 starting at index
     * 7. 0x7F0300B3 to 0x7F0300B9 form an unbroken run at indices 14 to 20.
     */
    public static final int[] idSet31 = { 0x1010034, 0x1010095, 0x1010098, 0x10100AB, 0x101011F, 0x101014F, 0x10101E5,
                                         0x7F0300A7, 0x7F0300A8, 0x7F0300AC, 0x7F0300AD, 0x7F0300AF, 0x7F0300B0, 0x7F0300B1,
                                         0x7F0300B3, 0x7F0300B4, 0x7F0300B5, 0x7F0300B6, 0x7F0300B7, 0x7F0300B8, 0x7F0300B9,
                                         0x7F0300BE, 0x7F0300BF, 0x7F0300C0, 0x7F0300C2, 0x7F0300D5, 0x7F0300D6, 0x7F0300D7,
                                         0x7F0300D8, 0x7F0300D9, 0x7F0300DA, 0x7F0300DB, 0x7F030185, 0x7F0301EC, 0x7F0301F9,
                                         0x7F0301FD, 0x7F03036D, 0x7F03038E, 0x7F030391, 0x7F03039A, 0x7F030426, 0x7F030435
                                       };
    /**
     * Seven values from 0x7F03. 0x7F03037D and 0x7F0303A3 also appear in idSet88.
     */
    public static final int[] idSet32 = { 0x7F0300A6, 0x7F0300BA, 0x7F0300BB, 0x7F0300BC, 0x7F03037D, 0x7F0303A2, 0x7F0303A3
                                       };
    /**
     * Four consecutive values: index i holds 0x7F0300CB + i.
     */
    public static final int[] idSet33 = { 0x7F0300CB, 0x7F0300CC, 0x7F0300CD, 0x7F0300CE
                                       };
    /**
     * Four values, with 0x7F03006A and 0x7F03006B consecutive at indices 1 and 2.
     */
    public static final int[] idSet34 = { 0x7F030064, 0x7F03006A, 0x7F03006B, 0x7F030382
                                       };
    /**
     * Three values that skip 0x7F03020E, which idSet80 holds.
     */
    public static final int[] idSet35 = { 0x7F03020D, 0x7F03020F, 0x7F030210
                                       };
    /**
     * Two values, 0x7F0300D1 and 0x7F0300D4. The two numbers between them, 0x7F0300D2 and
     * 0x7F0300D3, are the first entries of idSet37 and idSet98.
     */
    public static final int[] idSet36 = { 0x7F0300D1, 0x7F0300D4
                                       };
    /**
     * Three values. The middle one, 0x7F0302DC, is also the sole entry of idSet121.
     */
    public static final int[] idSet37 = { 0x7F0300D2, 0x7F0302DC, 0x7F03037E
                                       };
    /**
     * Holds 23 values, all from 0x7F03. Indices 4 to 11 hold the eight consecutive values
     * 0x7F030190 to 0x7F030197, so index 4 + k holds 0x7F030190 + k for k from 0 to 7.
     */
    public static final int[] idSet38 = { 0x7F0300E0, 0x7F0300E1, 0x7F0300E2, 0x7F030128, 0x7F030190, 0x7F030191, 0x7F030192,
                                         0x7F030193, 0x7F030194, 0x7F030195, 0x7F030196, 0x7F030197, 0x7F03019E, 0x7F0301D5,
                                         0x7F0302EB, 0x7F030374, 0x7F030376, 0x7F0303C3, 0x7F03044E, 0x7F030450, 0x7F030451,
                                         0x7F030458, 0x7F03045C
                                       };
    /**
     * Two consecutive values, 0x7F030243 and 0x7F030244.
     */
    public static final int[] idSet39 = { 0x7F030243, 0x7F030244
                                       };
    /**
     * Five values: three 0x0101 values at indices 0 to 2, then two from 0x7F03.
     */
    public static final int[] idSet40 = { 0x10101A5, 0x101031F, 0x1010647, 0x7F03002F, 0x7F030236
                                       };
    /**
     * Four values: one 0x0101 value, then three from 0x7F03.
     */
    public static final int[] idSet41 = { 0x1010107, 0x7F030084, 0x7F03008B, 0x7F03008C
                                       };
    /**
     * Holds 124 values: 27 from 0x0101 at indices 0 to 26 and 97 from 0x7F03 starting at index 27.
     * Between 0x7F030245 and 0x7F030272 it holds all 46 values without a gap. It then skips
     * 0x7F030273, 0x7F03027D and 0x7F03027E, the three values idSet49 ends with. Its entries at
     * indices 0 to 33 match idSet46. The two arrays first differ at index 34, where this array has
     * 0x7F030117 and idSet46 has 0x7F030163.
     */
    public static final int[] idSet42 = { 0x10100C4, 0x10100D0, 0x10100DC, 0x10100F4, 0x10100F5, 0x10100F7, 0x10100F8,
                                         0x10100F9, 0x10100FA, 0x101011F, 0x1010120, 0x101013F, 0x1010140, 0x101031F,
                                         0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326,
                                         0x1010327, 0x1010328, 0x10103B5, 0x10103B6, 0x10103FA, 0x1010440, 0x7F030032,
                                         0x7F030033, 0x7F030055, 0x7F030056, 0x7F030057, 0x7F0300A0, 0x7F030116, 0x7F030117,
                                         0x7F030163, 0x7F0301B6, 0x7F0301B7, 0x7F0301B8, 0x7F0301B9, 0x7F0301BA, 0x7F0301BB,
                                         0x7F0301BC, 0x7F0301BD, 0x7F0301BE, 0x7F0301BF, 0x7F0301C0, 0x7F0301C1, 0x7F0301C2,
                                         0x7F0301C4, 0x7F0301C5, 0x7F0301C6, 0x7F0301C7, 0x7F0301C8, 0x7F0301E2, 0x7F030245,
                                         0x7F030246, 0x7F030247, 0x7F030248, 0x7F030249, 0x7F03024A, 0x7F03024B, 0x7F03024C,
                                         0x7F03024D, 0x7F03024E, 0x7F03024F, 0x7F030250, 0x7F030251, 0x7F030252, 0x7F030253,
                                         0x7F030254, 0x7F030255, 0x7F030256, 0x7F030257, 0x7F030258, 0x7F030259, 0x7F03025A,
                                         0x7F03025B, 0x7F03025C, 0x7F03025D, 0x7F03025E, 0x7F03025F, 0x7F030260, 0x7F030261,
                                         0x7F030262, 0x7F030263, 0x7F030264, 0x7F030265, 0x7F030266, 0x7F030267, 0x7F030268,
                                         0x7F030269, 0x7F03026A, 0x7F03026B, 0x7F03026C, 0x7F03026D, 0x7F03026E, 0x7F03026F,
                                         0x7F030270, 0x7F030271, 0x7F030272, 0x7F030274, 0x7F030275, 0x7F030276, 0x7F030277,
                                         0x7F030278, 0x7F030279, 0x7F03027A, 0x7F03027B, 0x7F03027C, 0x7F03027F, 0x7F030284,
                                         0x7F030314, 0x7F030315, 0x7F030340, 0x7F030347, 0x7F03034C, 0x7F030358, 0x7F030359,
                                         0x7F03035A, 0x7F030471, 0x7F030473, 0x7F030475, 0x7F030486
                                       };
    /**
     * Holds 115 values: 25 from 0x0101 and 90 from 0x7F03, the latter starting at index 25. Unlike
     * idSet42, it includes 0x7F030280 and 0x7F030113, the sole entry of idSet160. It ends at
     * 0x7F030284, without the higher 0x7F03 values that idSet42 carries.
     */
    public static final int[] idSet43 = { 0x10100C4, 0x10100D5, 0x10100D6, 0x10100D7, 0x10100D8, 0x10100D9, 0x10100DC,
                                         0x10100F4, 0x10100F5, 0x10100F6, 0x10100F7, 0x10100F8, 0x10100F9, 0x10100FA,
                                         0x101011F, 0x1010120, 0x101013F, 0x1010140, 0x10103B3, 0x10103B4, 0x10103B5,
                                         0x10103B6, 0x1010440, 0x101053B, 0x101053C, 0x7F030055, 0x7F030056, 0x7F030057,
                                         0x7F0300A0, 0x7F0300C6, 0x7F0300C7, 0x7F0300C8, 0x7F0300C9, 0x7F0300CA, 0x7F030113,
                                         0x7F030116, 0x7F030117, 0x7F0301B6, 0x7F0301B7, 0x7F0301B8, 0x7F0301B9, 0x7F0301BA,
                                         0x7F0301BB, 0x7F0301BC, 0x7F0301BD, 0x7F0301BE, 0x7F0301BF, 0x7F0301C0, 0x7F0301C1,
                                         0x7F0301C2, 0x7F0301C4, 0x7F0301C5, 0x7F0301C6, 0x7F0301C7, 0x7F0301C8, 0x7F0301E2,
                                         0x7F03023D, 0x7F030245, 0x7F030246, 0x7F030247, 0x7F030248, 0x7F030249, 0x7F03024A,
                                         0x7F03024B, 0x7F03024C, 0x7F03024D, 0x7F03024E, 0x7F03024F, 0x7F030250, 0x7F030251,
                                         0x7F030252, 0x7F030253, 0x7F030254, 0x7F030255, 0x7F030256, 0x7F030257, 0x7F030258,
                                         0x7F030259, 0x7F03025A, 0x7F03025B, 0x7F03025C, 0x7F03025D, 0x7F03025E, 0x7F03025F,
                                         0x7F030260, 0x7F030261, 0x7F030262, 0x7F030263, 0x7F030264, 0x7F030265, 0x7F030266,
                                         0x7F030267, 0x7F030268, 0x7F030269, 0x7F03026A, 0x7F03026B, 0x7F03026C, 0x7F03026D,
                                         0x7F03026E, 0x7F03026F, 0x7F030270, 0x7F030271, 0x7F030272, 0x7F030274, 0x7F030275,
                                         0x7F030276, 0x7F030277, 0x7F030278, 0x7F030279, 0x7F03027A, 0x7F03027B, 0x7F03027C,
                                         0x7F03027F, 0x7F030280, 0x7F030284
                                       };
    /**
     * Four consecutive values: index i holds 0x7F030363 + i.
     */
    public static final int[] idSet44 = { 0x7F030363, 0x7F030364, 0x7F030365, 0x7F030366
                                       };
    public static final int[] idSet45 = { 0x7F030119, 0x7F03034B
                                       };
    /**
     * Holds 108 values. Its 27 leading 0x0101 values are those of idSet42 in the same order.
     * Compared with idSet42, it lacks 0x7F030117 and many values in the 0x7F030245 to 0x7F030272
     * span, and it adds 0x7F030316.
     */
    public static final int[] idSet46 = { 0x10100C4, 0x10100D0, 0x10100DC, 0x10100F4, 0x10100F5, 0x10100F7, 0x10100F8,
                                         0x10100F9, 0x10100FA, 0x101011F, 0x1010120, 0x101013F, 0x1010140, 0x101031F,
                                         0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326,
                                         0x1010327, 0x1010328, 0x10103B5, 0x10103B6, 0x10103FA, 0x1010440, 0x7F030032,
                                         0x7F030033, 0x7F030055, 0x7F030056, 0x7F030057, 0x7F0300A0, 0x7F030116, 0x7F030163,
                                         0x7F0301B6, 0x7F0301B7, 0x7F0301B8, 0x7F0301B9, 0x7F0301BA, 0x7F0301BB, 0x7F0301BC,
                                         0x7F0301BD, 0x7F0301BE, 0x7F0301BF, 0x7F0301C0, 0x7F0301C1, 0x7F0301C2, 0x7F0301C4,
                                         0x7F0301C5, 0x7F0301C6, 0x7F0301C7, 0x7F0301C8, 0x7F0301E2, 0x7F030245, 0x7F030246,
                                         0x7F030247, 0x7F03024B, 0x7F03024F, 0x7F030250, 0x7F030251, 0x7F030254, 0x7F030255,
                                         0x7F030256, 0x7F030257, 0x7F030258, 0x7F030259, 0x7F03025A, 0x7F03025B, 0x7F03025C,
                                         0x7F03025D, 0x7F03025E, 0x7F03025F, 0x7F030262, 0x7F030267, 0x7F030268, 0x7F03026B,
                                         0x7F03026C, 0x7F03026D, 0x7F03026E, 0x7F03026F, 0x7F030270, 0x7F030271, 0x7F030272,
                                         0x7F030274, 0x7F030275, 0x7F030276, 0x7F030277, 0x7F030278, 0x7F030279, 0x7F03027A,
                                         0x7F03027B, 0x7F03027C, 0x7F03027F, 0x7F030284, 0x7F030314, 0x7F030315, 0x7F030316,
                                         0x7F030340, 0x7F030347, 0x7F03034C, 0x7F030358, 0x7F030359, 0x7F03035A, 0x7F030471,
                                         0x7F030473, 0x7F030475, 0x7F030486
                                       };
    /**
     * Holds 122 values: 29 from 0x0101. That is two more than idSet42, because 0x10101B5 and
     * 0x10101B6 sit at indices 13 and 14, so its 0x7F03 part starts at index 29 rather than 27.
     * Its run from 0x7F030245 skips 0x7F030257 and 0x7F03026E.
     */
    public static final int[] idSet47 = { 0x10100C4, 0x10100D0, 0x10100DC, 0x10100F4, 0x10100F5, 0x10100F7, 0x10100F8,
                                         0x10100F9, 0x10100FA, 0x101011F, 0x1010120, 0x101013F, 0x1010140, 0x10101B5,
                                         0x10101B6, 0x101031F, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324,
                                         0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103B5, 0x10103B6, 0x10103FA,
                                         0x1010440, 0x7F030032, 0x7F030033, 0x7F030055, 0x7F030056, 0x7F030057, 0x7F0300A0,
                                         0x7F030112, 0x7F030116, 0x7F030117, 0x7F030153, 0x7F030163, 0x7F0301B6, 0x7F0301B7,
                                         0x7F0301B8, 0x7F0301B9, 0x7F0301BA, 0x7F0301BB, 0x7F0301BC, 0x7F0301BD, 0x7F0301BE,
                                         0x7F0301BF, 0x7F0301C0, 0x7F0301C1, 0x7F0301C2, 0x7F0301C4, 0x7F0301C5, 0x7F0301C6,
                                         0x7F0301C7, 0x7F0301C8, 0x7F0301E2, 0x7F030245, 0x7F030246, 0x7F030247, 0x7F030248,
                                         0x7F030249, 0x7F03024A, 0x7F03024B, 0x7F03024C, 0x7F03024D, 0x7F03024E, 0x7F03024F,
                                         0x7F030250, 0x7F030251, 0x7F030252, 0x7F030253, 0x7F030254, 0x7F030255, 0x7F030256,
                                         0x7F030258, 0x7F030259, 0x7F03025A, 0x7F03025B, 0x7F03025C, 0x7F03025D, 0x7F03025E,
                                         0x7F03025F, 0x7F030260, 0x7F030261, 0x7F030262, 0x7F030263, 0x7F030264, 0x7F030265,
                                         0x7F030266, 0x7F030267, 0x7F030268, 0x7F030269, 0x7F03026A, 0x7F03026B, 0x7F03026C,
                                         0x7F03026D, 0x7F03026F, 0x7F030270, 0x7F030271, 0x7F030272, 0x7F030274, 0x7F030275,
                                         0x7F030276, 0x7F030277, 0x7F030278, 0x7F030279, 0x7F03027A, 0x7F03027B, 0x7F03027C,
                                         0x7F03027F, 0x7F030284, 0x7F030314, 0x7F030315, 0x7F030340, 0x7F030347, 0x7F03034C,
                                         0x7F03035A, 0x7F030473, 0x7F030475
                                       };
    public static final int[] idSet48 = { 0x7F030235, 0x7F0303C1
                                       };
    /**
     * Seven values: 0x10100B3, the sole entry of idSet2, at index 0, then six from 0x7F03. Its
     * last three, 0x7F030273, 0x7F03027D and 0x7F03027E, are exactly the values skipped by idSet42
     * and idSet43 inside their 0x7F030245 to 0x7F030284 span.
     */
    public static final int[] idSet49 = { 0x10100B3, 0x7F030240, 0x7F030241, 0x7F030242, 0x7F030273, 0x7F03027D, 0x7F03027E
                                       };
    /**
     * Eleven values. 0x7F030140 to 0x7F030145 run at indices 1 to 6. 0x7F030146 is then skipped
     * (it appears in idSet1), so 0x7F030147 follows at index 7.
     */
    public static final int[] idSet50 = { 0x7F03003A, 0x7F030140, 0x7F030141, 0x7F030142, 0x7F030143, 0x7F030144, 0x7F030145,
                                         0x7F030147, 0x7F030148, 0x7F030149, 0x7F0302F1
                                        };
    /**
     * Three values, with 0x7F03029A and 0x7F03029B consecutive at indices 1 and 2.
     */
    public static final int[] idSet51 = { 0x7F0301DA, 0x7F03029A, 0x7F03029B
                                       };
    /**
     * Eight values from 0x7F03, including 0x7F030168, the value idSet19 skips in its run from
     * 0x7F030164.
     */
    public static final int[] idSet52 = { 0x7F030038, 0x7F030039, 0x7F030054, 0x7F0300E8, 0x7F030168, 0x7F0301D8, 0x7F0303AA,
                                         0x7F03043C
                                        };
    /**
     * Single value 0x7F030177, which also appears in idSet1, idSet12, idSet23, idSet54, idSet56,
     * idSet87, idSet112, idSet114 and idSet134.
     */
    public static final int[] idSet53 = { 0x7F030177
                                       };
    /**
     * Six values, with 0x7F030177 at index 1.
     */
    public static final int[] idSet54 = { 0x7F0300DF, 0x7F030177, 0x7F030198, 0x7F0301EC, 0x7F03039A, 0x7F03039E
                                       };
    /**
     * Two consecutive values. Its index 0, 0x7F030058, is the sole entry of idSet57.
     */
    public static final int[] idSet55 = { 0x7F030058, 0x7F030059
                                       };
    /**
     * Holds 17 values: 0x101000E at index 0, then 16 from 0x7F03. These include the adjacent pair
     * 0x7F03038E and 0x7F030391 at indices 13 and 14.
     */
    public static final int[] idSet56 = { 0x101000E, 0x7F03004C, 0x7F03004D, 0x7F030069, 0x7F030177, 0x7F030185, 0x7F0301A4,
                                         0x7F0301A5, 0x7F0301EC, 0x7F0301F7, 0x7F0302EA, 0x7F030355, 0x7F03036D, 0x7F03038E,
                                         0x7F030391, 0x7F03039A, 0x7F03047C
                                        };
    /**
     * Single value equal to idSet55[0], so only index 0 is valid.
     */
    public static final int[] idSet57 = { 0x7F030058
                                       };
    public static final int[] idSet58 = { 0x7F03022B, 0x7F030289
                                       };
    /**
     * Seven consecutive values: index i holds 0x7F0301CB + i, so index 6 holds 0x7F0301D1.
     */
    public static final int[] idSet59 = { 0x7F0301CB, 0x7F0301CC, 0x7F0301CD, 0x7F0301CE, 0x7F0301CF, 0x7F0301D0, 0x7F0301D1
                                        };
    /**
     * Ten values: five 0x0101 values at indices 0 to 4 and five from 0x7F03 starting at index 5.
     */
    public static final int[] idSet60 = { 0x1010532, 0x1010533, 0x101053F, 0x101056F, 0x1010570, 0x7F0301C9, 0x7F0301D2,
                                         0x7F0301D3, 0x7F0301D4, 0x7F03047A
                                        };
    /**
     * Three values: two from 0x0101, then 0x7F0301D6.
     */
    public static final int[] idSet61 = { 0x1010109, 0x1010200, 0x7F0301D6
                                       };
    /**
     * Three 0x0101 values. idSet63 is this array without 0x10100D0, so 0x10100D1 sits at index 2
     * here but at index 1 there.
     */
    public static final int[] idSet62 = { 0x1010003, 0x10100D0, 0x10100D1
                                       };
    /**
     * Two values; 0x1010003 stays at index 0, as in idSet62.
     */
    public static final int[] idSet63 = { 0x1010003, 0x10100D1
                                       };
    /**
     * Twelve values, all from 0x0101. The last four, 0x1010510 to 0x1010513, are consecutive at
     * indices 8 to 11.
     */
    public static final int[] idSet64 = { 0x101019D, 0x101019E, 0x10101A1, 0x10101A2, 0x10101A3, 0x10101A4, 0x1010201,
                                         0x101020B, 0x1010510, 0x1010511, 0x1010512, 0x1010513
                                       };
    /**
     * Two 0x0101 values. 0x10101A5 also opens idSet40 and appears in idSet111.
     */
    public static final int[] idSet65 = { 0x10101A5, 0x1010514
                                       };
    /**
     * Nine values. Indices 0 to 5 hold the consecutive values 0x7F0301DC to 0x7F0301E1.
     */
    public static final int[] idSet66 = { 0x7F0301DC, 0x7F0301DD, 0x7F0301DE, 0x7F0301DF, 0x7F0301E0, 0x7F0301E1, 0x7F03032D,
                                         0x7F03037F, 0x7F030380
                                        };
    /**
     * Fourteen values from 0x7F03, with 0x7F030206 to 0x7F030209 consecutive at indices 5 to 8.
     */
    public static final int[] idSet67 = { 0x7F030031, 0x7F030063, 0x7F03007D, 0x7F030129, 0x7F03013D, 0x7F030206, 0x7F030207,
                                         0x7F030208, 0x7F030209, 0x7F03032F, 0x7F03036F, 0x7F030370, 0x7F030371, 0x7F030488
                                        };
    /**
     * Seven values that skip 0x7F030332 between 0x7F030331 and 0x7F030333; that value is in
     * idSet155.
     */
    public static final int[] idSet68 = { 0x7F0302B3, 0x7F0302B4, 0x7F0302B5, 0x7F030331, 0x7F030333, 0x7F030334, 0x7F030337
                                        };
    /**
     * Holds 19 values: twelve from 0x0101 at indices 0 to 11, then seven from 0x7F03. All twelve
     * values of idSet152 are found here.
     */
    public static final int[] idSet69 = { 0x101031F, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325,
                                         0x1010326, 0x1010327, 0x1010328, 0x10103FA, 0x1010440, 0x7F03013F, 0x7F0301D7,
                                         0x7F030314, 0x7F030316, 0x7F030471, 0x7F030473, 0x7F030475
                                        };
    /**
     * Holds 21 values: ten from 0x0101, then eleven from 0x7F03. Indices 0 to 15 match idSet75.
     * From index 16 this array holds 0x7F03048A to 0x7F03048E, while idSet75 holds 0x7F030489 to
     * 0x7F03048D, so idSet70[i] equals idSet75[i + 1] for i from 16 to 19.
     */
    public static final int[] idSet70 = { 0x101031F, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327,
                                         0x1010328, 0x10103FA, 0x1010440, 0x7F03013F, 0x7F0301D7, 0x7F030314, 0x7F030316,
                                         0x7F030473, 0x7F030475, 0x7F03048A, 0x7F03048B, 0x7F03048C, 0x7F03048D, 0x7F03048E
                                        };
    /**
     * Empty, like idSet72 and idSet73 after it. Each new int[0] creates its own object, so the
     * three are equal by Arrays.equals but not by ==.
     */
    public static final int[] idSet71 = new int[0];
    public static final int[] idSet72 = new int[0];
    public static final int[] idSet73 = new int[0];
    /**
     * Twelve values from 0x7F03, with 0x7F030342 to 0x7F030345 consecutive at indices 6 to 9.
     */
    public static final int[] idSet74 = { 0x7F03013F, 0x7F030163, 0x7F0301D7, 0x7F030233, 0x7F030316, 0x7F030340, 0x7F030342,
                                         0x7F030343, 0x7F030344, 0x7F030345, 0x7F0303A4, 0x7F030473
                                        };
    /**
     * Twenty-one values. The 0x7F03 tail ends with the five consecutive values 0x7F030489 to
     * 0x7F03048D at indices 16 to 20.
     */
    public static final int[] idSet75 = { 0x101031F, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327,
                                         0x1010328, 0x10103FA, 0x1010440, 0x7F03013F, 0x7F0301D7, 0x7F030314, 0x7F030316,
                                         0x7F030473, 0x7F030475, 0x7F030489, 0x7F03048A, 0x7F03048B, 0x7F03048C, 0x7F03048D
                                        };
    /**
     * Thirteen values from 0x7F03: 0x7F030316 to 0x7F030318 at indices 1 to 3. It ends with two
     * runs of three consecutive values, 0x7F030477 to 0x7F030479 and 0x7F030483 to 0x7F030485.
     */
    public static final int[] idSet76 = { 0x7F0301D7, 0x7F030316, 0x7F030317, 0x7F030318, 0x7F030326, 0x7F030328, 0x7F030329,
                                         0x7F030477, 0x7F030478, 0x7F030479, 0x7F030483, 0x7F030484, 0x7F030485
                                        };
    /**
     * Holds 76 values: nine from 0x0101 and 67 from 0x7F03, starting at index 9. Its run from
     * 0x7F030245 to 0x7F030272 leaves out only 0x7F030267, a value held by idSet120.
     */
    public static final int[] idSet77 = { 0x10100C4, 0x10100F4, 0x10100F5, 0x10100F7, 0x10100F8, 0x10100F9, 0x10100FA,
                                         0x10103B5, 0x10103B6, 0x7F030055, 0x7F030056, 0x7F030057, 0x7F0300A0, 0x7F030116,
                                         0x7F030117, 0x7F0301E2, 0x7F030245, 0x7F030246, 0x7F030247, 0x7F030248, 0x7F030249,
                                         0x7F03024A, 0x7F03024B, 0x7F03024C, 0x7F03024D, 0x7F03024E, 0x7F03024F, 0x7F030250,
                                         0x7F030251, 0x7F030252, 0x7F030253, 0x7F030254, 0x7F030255, 0x7F030256, 0x7F030257,
                                         0x7F030258, 0x7F030259, 0x7F03025A, 0x7F03025B, 0x7F03025C, 0x7F03025D, 0x7F03025E,
                                         0x7F03025F, 0x7F030260, 0x7F030261, 0x7F030262, 0x7F030263, 0x7F030264, 0x7F030265,
                                         0x7F030266, 0x7F030268, 0x7F030269, 0x7F03026A, 0x7F03026B, 0x7F03026C, 0x7F03026D,
                                         0x7F03026E, 0x7F03026F, 0x7F030270, 0x7F030271, 0x7F030272, 0x7F030274, 0x7F030275,
                                         0x7F030276, 0x7F030277, 0x7F030278, 0x7F030279, 0x7F03027A, 0x7F03027B, 0x7F03027C,
                                         0x7F03027F, 0x7F030284, 0x7F0302E9, 0x7F0302ED, 0x7F0302F2, 0x7F0302F6
                                        };
    /**
     * Nine values: five from 0x0101, with 0x1010126 to 0x1010128 consecutive at indices 2 to 4,
     * then four from 0x7F03.
     */
    public static final int[] idSet78 = { 0x10100AF, 0x10100C4, 0x1010126, 0x1010127, 0x1010128, 0x7F030158, 0x7F03015D,
                                         0x7F0302EE, 0x7F030398
                                        };
    /**
     * Four 0x0101 values. 0x10100B3 at index 0 is idSet2's sole entry.
     */
    public static final int[] idSet79 = { 0x10100B3, 0x10100F4, 0x10100F5, 0x1010181
                                       };
    /**
     * Two values; 0x7F03020E is the value idSet35 skips.
     */
    public static final int[] idSet80 = { 0x7F03020A, 0x7F03020E
                                       };
    /**
     * Two consecutive 0x0101 values.
     */
    public static final int[] idSet81 = { 0x10102AC, 0x10102AD
                                       };
    /**
     * Three values, with 0x7F030203 and 0x7F030204 consecutive at indices 1 and 2.
     */
    public static final int[] idSet82 = { 0x7F0300C3, 0x7F030203, 0x7F030204
                                       };
    /**
     * Seventeen consecutive values, so index i holds 0x7F0302A1 + i and the last, index 16, holds
     * 0x7F0302B1.
     */
    public static final int[] idSet83 = { 0x7F0302A1, 0x7F0302A2, 0x7F0302A3, 0x7F0302A4, 0x7F0302A5, 0x7F0302A6, 0x7F0302A7,
                                         0x7F0302A8, 0x7F0302A9, 0x7F0302AA, 0x7F0302AB, 0x7F0302AC, 0x7F0302AD, 0x7F0302AE,
                                         0x7F0302AF, 0x7F0302B0, 0x7F0302B1
                                        };
    /**
     * Four consecutive values: index i holds 0x7F030045 + i.
     */
    public static final int[] idSet84 = { 0x7F030045, 0x7F030046, 0x7F030047, 0x7F030048
                                       };
    /**
     * Six consecutive values: index i holds 0x7F0302C0 + i.
     */
    public static final int[] idSet85 = { 0x7F0302C0, 0x7F0302C1, 0x7F0302C2, 0x7F0302C3, 0x7F0302C4, 0x7F0302C5
                                        };
    public static final int[] idSet86 = { 0x1010220, 0x7F03039F, 0x7F0303A0
                                       };
    /**
     * Holds 21 values: six from 0x0101 at indices 0 to 5, then fifteen from 0x7F03. Its entries at
     * indices 1 to 4, 0x10101B7 to 0x10101BA, are also the first four entries of idSet90.
     */
    public static final int[] idSet87 = { 0x10100D4, 0x10101B7, 0x10101B8, 0x10101B9, 0x10101BA, 0x10101E5, 0x7F03004C,
                                         0x7F03004D, 0x7F030131, 0x7F030177, 0x7F0301F8, 0x7F0301FA, 0x7F0301FB, 0x7F0301FC,
                                         0x7F0301FE, 0x7F0301FF, 0x7F03036D, 0x7F03038E, 0x7F030391, 0x7F0303C4, 0x7F0303C5
                                       };
    /**
     * Three values. 0x7F0300A5 at index 0 is one below 0x7F0300A6, the first value of idSet32.
     */
    public static final int[] idSet88 = { 0x7F0300A5, 0x7F03037D, 0x7F0303A3
                                       };
    /**
     * Ten values: 0x101020D first, then nine from 0x7F03, ending with the consecutive 0x7F030499
     * to 0x7F03049B.
     */
    public static final int[] idSet89 = { 0x101020D, 0x7F03014A, 0x7F03014B, 0x7F03014C, 0x7F03014D, 0x7F030323, 0x7F03035F,
                                         0x7F030499, 0x7F03049A, 0x7F03049B
                                        };
    /**
     * Ten values: four 0x0101 values at indices 0 to 3 and six from 0x7F03 starting at index 4.
     */
    public static final int[] idSet90 = { 0x10101B7, 0x10101B8, 0x10101B9, 0x10101BA, 0x7F030218, 0x7F030224, 0x7F030225,
                                         0x7F03022C, 0x7F03022D, 0x7F030231
                                        };
    /**
     * Thirteen values, with 0x7F0300A9 to 0x7F0300AC consecutive at indices 3 to 6.
     */
    public static final int[] idSet91 = { 0x10101E5, 0x7F030090, 0x7F0300A7, 0x7F0300A9, 0x7F0300AA, 0x7F0300AB, 0x7F0300AC,
                                         0x7F03036D, 0x7F03038E, 0x7F030391, 0x7F0303BE, 0x7F0303C4, 0x7F0303C5
                                        };
    /**
     * Three values. 0x7F03047D at index 2 is index 1 of idSet94 and the sole entry of idSet142.
     */
    public static final int[] idSet92 = { 0x7F03008B, 0x7F03009F, 0x7F03047D
                                       };
    public static final int[] idSet93 = { 0x7F030159, 0x7F03015B, 0x7F03015C, 0x7F03015E, 0x7F03023B
                                       };
    /**
     * Equals idSet92 without its middle value 0x7F03009F, so 0x7F03047D moves from index 2 to
     * index 1.
     */
    public static final int[] idSet94 = { 0x7F03008B, 0x7F03047D
                                       };
    /**
     * The pair 0x7F03038E and 0x7F030391 also appears, adjacent and in this order, inside idSet25,
     * idSet31, idSet56, idSet87, idSet91, idSet114, idSet130 and idSet148.
     */
    public static final int[] idSet95 = { 0x7F03038E, 0x7F030391
                                       };
    /**
     * Three values that differ from idSet97 only at index 0: 0x10104B6 here, 0x1010034 there.
     */
    public static final int[] idSet96 = { 0x10104B6, 0x101057F, 0x7F030288
                                       };
    public static final int[] idSet97 = { 0x1010034, 0x101057F, 0x7F030288
                                       };
    public static final int[] idSet98 = { 0x7F0300D3, 0x7F030234
                                       };
    public static final int[] idSet99 = { 0x7F03029D, 0x7F03029F, 0x7F03031D, 0x7F0303CD, 0x7F03044F
                                       };
    /**
     * Six 0x0101 values. Every one of them except 0x10101E0 also occurs in idSet101.
     */
    public static final int[] idSet100 = { 0x101000E, 0x10100D0, 0x1010194, 0x10101DE, 0x10101DF, 0x10101E0
                                        };
    /**
     * Holds 23 values: 13 from 0x0101 at indices 0 to 12 and ten from 0x7F03 starting at index 13.
     * Its first 0x7F03 value, 0x7F03000F, is the one idSet20 skips.
     */
    public static final int[] idSet101 = { 0x1010002, 0x101000E, 0x10100D0, 0x1010106, 0x1010194, 0x10101DE, 0x10101DF,
                                          0x10101E1, 0x10101E2, 0x10101E3, 0x10101E4, 0x10101E5, 0x101026F, 0x7F03000F,
                                          0x7F030023, 0x7F030025, 0x7F030030, 0x7F03011A, 0x7F0301FE, 0x7F0301FF, 0x7F030325,
                                          0x7F030395, 0x7F030463
                                         };
    /**
     * Nine values: seven from 0x0101, with 0x101012C to 0x1010131 consecutive at indices 1 to 6,
     * then two from 0x7F03.
     */
    public static final int[] idSet102 = { 0x10100AE, 0x101012C, 0x101012D, 0x101012E, 0x101012F, 0x1010130, 0x1010131,
                                          0x7F030354, 0x7F0303C6
                                         };
    /**
     * Six consecutive values: index i holds 0x7F0302F7 + i.
     */
    public static final int[] idSet103 = { 0x7F0302F7, 0x7F0302F8, 0x7F0302F9, 0x7F0302FA, 0x7F0302FB, 0x7F0302FC
                                         };
    /**
     * Ten values from 0x7F03, including 0x7F030313, 0x7F030315 and the run 0x7F030358 to
     * 0x7F03035A.
     */
    public static final int[] idSet104 = { 0x7F030032, 0x7F030033, 0x7F030163, 0x7F030313, 0x7F030315, 0x7F030340, 0x7F030358,
                                          0x7F030359, 0x7F03035A, 0x7F030473
                                         };
    /**
     * Eight consecutive values: index i holds 0x7F030309 + i, up to 0x7F030310 at index 7.
     */
    public static final int[] idSet105 = { 0x7F030309, 0x7F03030A, 0x7F03030B, 0x7F03030C, 0x7F03030D, 0x7F03030E, 0x7F03030F,
                                          0x7F030310
                                         };
    public static final int[] idSet106 = { 0x7F030327, 0x7F03032A
                                         };
    /**
     * Holds 25 values: nine from 0x0101, then 16 from 0x7F03. Its span from 0x7F030431 to
     * 0x7F030439 leaves out only 0x7F030435, the value idSet31 ends with.
     */
    public static final int[] idSet107 = { 0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x10100AF, 0x101014F, 0x1010164,
                                          0x10103AC, 0x1010535, 0x7F030067, 0x7F030068, 0x7F030372, 0x7F03041F, 0x7F030420,
                                          0x7F030421, 0x7F030422, 0x7F030423, 0x7F030431, 0x7F030432, 0x7F030433, 0x7F030434,
                                          0x7F030436, 0x7F030437, 0x7F030438, 0x7F030439
                                         };
    /**
     * Six values from 0x7F03. 0x7F03023D also occurs in idSet43, and 0x7F030314 in idSet42.
     */
    public static final int[] idSet108 = { 0x7F030036, 0x7F03013E, 0x7F03023D, 0x7F0302FD, 0x7F030314, 0x7F03039B
                                         };
    public static final int[] idSet109 = { 0x7F03014E, 0x7F03023E
                                         };
    /**
     * Three consecutive values, 0x7F0303F6 to 0x7F0303F8.
     */
    public static final int[] idSet110 = { 0x7F0303F6, 0x7F0303F7, 0x7F0303F8
                                         };
    /**
     * Five values: three from 0x0101 and two from 0x7F03, the last being 0x7F03038E.
     */
    public static final int[] idSet111 = { 0x1010155, 0x1010159, 0x10101A5, 0x7F0302B2, 0x7F03038E
                                         };
    /**
     * Fourteen values from 0x7F03, with 0x7F03021C and 0x7F03021D at indices 4 and 5.
     */
    public static final int[] idSet112 = { 0x7F03004C, 0x7F030177, 0x7F030216, 0x7F030217, 0x7F03021C, 0x7F03021D, 0x7F030221,
                                          0x7F030222, 0x7F030223, 0x7F03022F, 0x7F030230, 0x7F030231, 0x7F030239, 0x7F0302EF
                                         };
    public static final int[] idSet113 = { 0x7F0301E5, 0x7F03021F, 0x7F0302F0, 0x7F030331, 0x7F030337
                                         };
    /**
     * Holds 35 values: four from 0x0101, then 31 from 0x7F03. 0x7F030223 to 0x7F03022A form an
     * unbroken run of eight at indices 16 to 23.
     */
    public static final int[] idSet114 = { 0x10100B3, 0x10100D4, 0x10100DD, 0x101011F, 0x7F03006E, 0x7F03015B, 0x7F03015C,
                                          0x7F03016E, 0x7F030177, 0x7F0301E5, 0x7F030217, 0x7F030219, 0x7F03021B, 0x7F03021C,
                                          0x7F03021D, 0x7F03021E, 0x7F030223, 0x7F030224, 0x7F030225, 0x7F030226, 0x7F030227,
                                          0x7F030228, 0x7F030229, 0x7F03022A, 0x7F03022E, 0x7F030231, 0x7F030232, 0x7F0302EF,
                                          0x7F03038E, 0x7F030391, 0x7F0303C7, 0x7F0303C8, 0x7F0303C9, 0x7F0303CA, 0x7F030464
                                         };
    /**
     * Two values. 0x7F0303F5 falls in the gap between idSet144's last value, 0x7F0303F4, and
     * idSet110's first, 0x7F0303F6.
     */
    public static final int[] idSet115 = { 0x7F0300D0, 0x7F0303F5
                                         };
    /**
     * Nineteen values from 0x7F03, with 0x7F0303AE to 0x7F0303B2 running unbroken at indices 11 to
     * 15.
     */
    public static final int[] idSet116 = { 0x7F03003B, 0x7F030160, 0x7F030161, 0x7F030162, 0x7F030287, 0x7F0302E5, 0x7F0302EC,
                                          0x7F030319, 0x7F030321, 0x7F03032C, 0x7F03036E, 0x7F0303AE, 0x7F0303AF, 0x7F0303B0,
                                          0x7F0303B1, 0x7F0303B2, 0x7F030465, 0x7F030466, 0x7F030467
                                         };
    public static final int[] idSet117 = { 0x1010176, 0x10102C9, 0x7F03032E
                                         };
    public static final int[] idSet118 = { 0x7F0303BB
                                         };
    /**
     * Ten consecutive values: index i holds 0x7F0302B6 + i.
     */
    public static final int[] idSet119 = { 0x7F0302B6, 0x7F0302B7, 0x7F0302B8, 0x7F0302B9, 0x7F0302BA, 0x7F0302BB, 0x7F0302BC,
                                          0x7F0302BD, 0x7F0302BE, 0x7F0302BF
                                         };
    /**
     * Five values: two from 0x0101 and three from 0x7F03, with 0x7F030267 at index 2.
     */
    public static final int[] idSet120 = { 0x10100DC, 0x101031F, 0x7F030267, 0x7F030314, 0x7F030486
                                         };
    /**
     * Single value, equal to idSet37[1].
     */
    public static final int[] idSet121 = { 0x7F0302DC
                                         };
    public static final int[] idSet122 = { 0x7F0302F4, 0x7F03047E
                                         };
    public static final int[] idSet123 = { 0x7F030330, 0x7F030336
                                         };
    /**
     * Twelve values: three from 0x0101, then nine from 0x7F03, with 0x7F0301A6 to 0x7F0301AA
     * consecutive at indices 3 to 7.
     */
    public static final int[] idSet124 = { 0x10100C4, 0x10100EB, 0x10100F1, 0x7F0301A6, 0x7F0301A7, 0x7F0301A8, 0x7F0301A9,
                                          0x7F0301AA, 0x7F03023F, 0x7F03036C, 0x7F0303A9, 0x7F0303B4
                                         };
    public static final int[] idSet125 = { 0x7F030212
                                         };
    /**
     * Single value at index 0. It lies inside idSet25's span from 0x7F03005A to 0x7F030062 without
     * being one of that array's entries.
     */
    public static final int[] idSet126 = { 0x7F03005F
                                         };
    /**
     * Seventeen values: four from 0x0101 at indices 0 to 3 and thirteen from 0x7F03 starting at
     * index 4.
     */
    public static final int[] idSet127 = { 0x10100DA, 0x101011F, 0x1010220, 0x1010264, 0x7F0300D5, 0x7F030111, 0x7F03014F,
                                          0x7F0301DB, 0x7F030200, 0x7F03023C, 0x7F03035B, 0x7F03035C, 0x7F030377, 0x7F030378,
                                          0x7F0303CB, 0x7F0303D4, 0x7F030487
                                         };
    /**
     * Ten consecutive values ending at 0x7F03038D, with index i holding 0x7F030384 + i.
     */
    public static final int[] idSet128 = { 0x7F030384, 0x7F030385, 0x7F030386, 0x7F030387, 0x7F030388, 0x7F030389, 0x7F03038A,
                                          0x7F03038B, 0x7F03038C, 0x7F03038D
                                         };
    /**
     * Ten values spanning 0x7F03012C to 0x7F030136 with 0x7F030131 left out, so index 5 holds
     * 0x7F030132. The omitted value appears in idSet87.
     */
    public static final int[] idSet129 = { 0x7F03012C, 0x7F03012D, 0x7F03012E, 0x7F03012F, 0x7F030130, 0x7F030132, 0x7F030133,
                                          0x7F030134, 0x7F030135, 0x7F030136
                                         };
    /**
     * Eleven values: all seven from 0x7F030121 to 0x7F030127 at indices 0 to 6, then 0x7F03038E,
     * 0x7F030391, 0x7F0303C4 and 0x7F0303C5. The last two also end idSet87 and idSet91.
     */
    public static final int[] idSet130 = { 0x7F030121, 0x7F030122, 0x7F030123, 0x7F030124, 0x7F030125, 0x7F030126, 0x7F030127,
                                          0x7F03038E, 0x7F030391, 0x7F0303C4, 0x7F0303C5
                                         };
    public static final int[] idSet131 = { 0x7F030088, 0x7F030107, 0x7F030373
                                         };
    /**
     * Holds 22 values: five from 0x0101 at indices 0 to 4, then 17 from 0x7F03, with 0x7F03043D to
     * 0x7F030441 consecutive at indices 9 to 13.
     */
    public static final int[] idSet132 = { 0x101000E, 0x1010024, 0x1010146, 0x10102DE, 0x10102DF, 0x7F0301E3, 0x7F0301E4,
                                          0x7F030237, 0x7F030238, 0x7F03043D, 0x7F03043E, 0x7F03043F, 0x7F030440, 0x7F030441,
                                          0x7F030445, 0x7F030446, 0x7F030447, 0x7F03044B, 0x7F030469, 0x7F03046A, 0x7F03046B,
                                          0x7F03046D
                                         };
    /**
     * Three consecutive values, 0x7F0303A6 to 0x7F0303A8.
     */
    public static final int[] idSet133 = { 0x7F0303A6, 0x7F0303A7, 0x7F0303A8
                                         };
    /**
     * Eight values: 0x101011F first, then seven from 0x7F03.
     */
    public static final int[] idSet134 = { 0x101011F, 0x7F030024, 0x7F030034, 0x7F030049, 0x7F03004C, 0x7F03004D, 0x7F030177,
                                          0x7F0302E6
                                         };
    /**
     * Five values: four from 0x0101, then 0x7F03034F, which idSet1 and idSet150 also hold.
     */
    public static final int[] idSet135 = { 0x10100B2, 0x1010176, 0x101017B, 0x1010262, 0x7F03034F
                                         };
    /**
     * Two values; 0x7F030118 is also idSet154[0].
     */
    public static final int[] idSet136 = { 0x10100D0, 0x7F030118
                                         };
    /**
     * Same six values in the same order as idSet9, held in its own array object.
     */
    public static final int[] idSet137 = { 0x101011C, 0x1010194, 0x1010195, 0x1010196, 0x101030C, 0x101030D
                                         };
    public static final int[] idSet138 = { 0x1010199
                                         };
    public static final int[] idSet139 = { 0x7F030150
                                         };
    /**
     * Five values from 0x7F03, with 0x7F030065 and 0x7F030066 consecutive at indices 0 and 1.
     */
    public static final int[] idSet140 = { 0x7F030065, 0x7F030066, 0x7F03007E, 0x7F030396, 0x7F030399
                                         };
    /**
     * Fourteen values: three from 0x0101, then eleven from 0x7F03, ending with the consecutive
     * 0x7F03046F and 0x7F030470.
     */
    public static final int[] idSet141 = { 0x1010124, 0x1010125, 0x1010142, 0x7F03039C, 0x7F0303AD, 0x7F0303D5, 0x7F0303D6,
                                          0x7F0303D8, 0x7F030442, 0x7F030443, 0x7F030444, 0x7F030468, 0x7F03046F, 0x7F030470
                                         };
    public static final int[] idSet142 = { 0x7F03047D
                                         };
    /**
     * Three values, all from 0x0101.
     */
    public static final int[] idSet143 = { 0x1010002, 0x10100F2, 0x101014F
                                         };
    /**
     * Holds 26 values. 0x7F0303D9 to 0x7F0303EE run unbroken at indices 0 to 21. After that,
     * 0x7F0303EF and 0x7F0303F1 are skipped, so index 22 holds 0x7F0303F0 and index 23 holds
     * 0x7F0303F2.
     */
    public static final int[] idSet144 = { 0x7F0303D9, 0x7F0303DA, 0x7F0303DB, 0x7F0303DC, 0x7F0303DD, 0x7F0303DE, 0x7F0303DF,
                                          0x7F0303E0, 0x7F0303E1, 0x7F0303E2, 0x7F0303E3, 0x7F0303E4, 0x7F0303E5, 0x7F0303E6,
                                          0x7F0303E7, 0x7F0303E8, 0x7F0303E9, 0x7F0303EA, 0x7F0303EB, 0x7F0303EC, 0x7F0303ED,
                                          0x7F0303EE, 0x7F0303F0, 0x7F0303F2, 0x7F0303F3, 0x7F0303F4
                                         };
    /**
     * Holds 16 values: twelve from 0x0101, then four from 0x7F03 starting at index 12.
     */
    public static final int[] idSet145 = { 0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009A, 0x101009B, 0x1010161,
                                          0x1010162, 0x1010163, 0x1010164, 0x10103AC, 0x1010585, 0x7F0301CA, 0x7F0301D3,
                                          0x7F0303F9, 0x7F030430
                                         };
    /**
     * Fourteen values: nine from 0x0101 at indices 0 to 8, then five from 0x7F03 starting at index
     * 9.
     */
    public static final int[] idSet146 = { 0x1010095, 0x1010096, 0x1010097, 0x101014F, 0x1010161, 0x1010162, 0x1010163,
                                          0x1010164, 0x10103AC, 0x7F030067, 0x7F030068, 0x7F030427, 0x7F030431, 0x7F030432
                                         };
    public static final int[] idSet147 = { 0x7F03042B
                                         };
    /**
     * Holds 67 values: seven from 0x0101 at indices 0 to 6, then 60 from 0x7F03. Indices 7 to 17
     * hold the eleven consecutive values 0x7F030072 to 0x7F03007C, so index 7 + k holds 0x7F030072
     * + k for k from 0 to 10.
     */
    public static final int[] idSet148 = { 0x101000E, 0x101009A, 0x101011F, 0x101013F, 0x1010150, 0x1010157, 0x101015A,
                                          0x7F030072, 0x7F030073, 0x7F030074, 0x7F030075, 0x7F030076, 0x7F030077, 0x7F030078,
                                          0x7F030079, 0x7F03007A, 0x7F03007B, 0x7F03007C, 0x7F030137, 0x7F030138, 0x7F030139,
                                          0x7F03013A, 0x7F03013B, 0x7F03013C, 0x7F03017D, 0x7F03017E, 0x7F03017F, 0x7F030180,
                                          0x7F030181, 0x7F030182, 0x7F030186, 0x7F030187, 0x7F030188, 0x7F030189, 0x7F03018A,
                                          0x7F03018B, 0x7F03018C, 0x7F03018F, 0x7F0301E7, 0x7F0301E8, 0x7F0301E9, 0x7F0301EA,
                                          0x7F0301EF, 0x7F0301F0, 0x7F0301F1, 0x7F0301F2, 0x7F03033B, 0x7F03033C, 0x7F03033D,
                                          0x7F03033E, 0x7F03033F, 0x7F030348, 0x7F030349, 0x7F03034A, 0x7F030351, 0x7F030352,
                                          0x7F030353, 0x7F03038E, 0x7F030391, 0x7F0303B6, 0x7F0303B7, 0x7F0303B8, 0x7F0303B9,
                                          0x7F0303BA, 0x7F0303D1, 0x7F0303D2, 0x7F0303D3
                                         };
    /**
     * Three values: 0x1010034 at index 0, then two consecutive 0x7F03 values.
     */
    public static final int[] idSet149 = { 0x1010034, 0x7F030183, 0x7F030184
                                         };
    /**
     * Holds 30 values: two from 0x0101, then 28 from 0x7F03, with 0x7F030452 to 0x7F030457
     * consecutive at indices 22 to 27.
     */
    public static final int[] idSet150 = { 0x10100AF, 0x1010140, 0x7F030085, 0x7F0300DD, 0x7F0300DE, 0x7F03011B, 0x7F03011C,
                                          0x7F03011D, 0x7F03011E, 0x7F03011F, 0x7F030120, 0x7F03029C, 0x7F03029E, 0x7F0302E7,
                                          0x7F0302EF, 0x7F03031B, 0x7F03031C, 0x7F03034F, 0x7F0303CC, 0x7F0303CE, 0x7F0303CF,
                                          0x7F03044E, 0x7F030452, 0x7F030453, 0x7F030454, 0x7F030455, 0x7F030456, 0x7F030457,
                                          0x7F030459, 0x7F03045A
                                         };
    /**
     * Eight values: seven from 0x0101, then 0x7F03004C at index 7.
     */
    public static final int[] idSet151 = { 0x1010034, 0x1010098, 0x10100D5, 0x10100F6, 0x101013F, 0x1010140, 0x101014F,
                                          0x7F03004C
                                         };
    /**
     * Twelve values: eleven from 0x0101, with 0x1010320 to 0x1010328 consecutive at indices 0 to
     * 8, then 0x7F030471 at index 11.
     */
    public static final int[] idSet152 = { 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326,
                                          0x1010327, 0x1010328, 0x10103FA, 0x1010440, 0x7F030471
                                         };
    /**
     * Eleven values: 0x10100D0 at index 0, then ten from 0x7F03.
     */
    public static final int[] idSet153 = { 0x10100D0, 0x7F030042, 0x7F030114, 0x7F030115, 0x7F030172, 0x7F03023E, 0x7F030311,
                                          0x7F030340, 0x7F0303B5, 0x7F030472, 0x7F030474
                                         };
    /**
     * Five values, with 0x7F030368 to 0x7F03036B consecutive at indices 1 to 4.
     */
    public static final int[] idSet154 = { 0x7F030118, 0x7F030368, 0x7F030369, 0x7F03036A, 0x7F03036B
                                         };
    /**
     * Five values: two from 0x0101 and three from 0x7F03, including 0x7F030332.
     */
    public static final int[] idSet155 = { 0x1010000, 0x10100DA, 0x7F030332, 0x7F030335, 0x7F03043A
                                         };
    /**
     * Three values. The adjacent pair 0x7F03004C and 0x7F03004D also occurs in idSet56, idSet87
     * and idSet134.
     */
    public static final int[] idSet156 = { 0x10100D4, 0x7F03004C, 0x7F03004D
                                         };
    /**
     * Single value 0x10100C4, which is index 0 of idSet42, idSet43, idSet46, idSet47 and idSet77.
     */
    public static final int[] idSet157 = { 0x10100C4
                                         };
    /**
     * Three 0x0101 values, with 0x10100F2 and 0x10100F3 consecutive at indices 1 and 2.
     */
    public static final int[] idSet158 = { 0x10100D0, 0x10100F2, 0x10100F3
                                         };
    /**
     * Holds 15 values: 0x10100D0 at index 0, then 14 from 0x7F03, starting with the consecutive
     * 0x7F030000 and 0x7F030001.
     */
    public static final int[] idSet159 = { 0x10100D0, 0x7F030000, 0x7F030001, 0x7F0300CF, 0x7F030172, 0x7F030201, 0x7F030202,
                                          0x7F030311, 0x7F030316, 0x7F03032B, 0x7F030340, 0x7F030381, 0x7F030472, 0x7F03047B,
                                          0x7F030482
                                         };
    /**
     * Single value 0x7F030113, also an entry of idSet43.
     */
    public static final int[] idSet160 = { 0x7F030113
                                         };

} // class ResourceIds
