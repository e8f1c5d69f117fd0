/*
 * Holds fixed tables of integer attribute ids, each a public static int array, plus int fields
 * that name positions in those tables. Nothing here runs any logic: a caller reads an array and,
 * where one exists, uses an index field to pick one entry out of it. Within every array the values
 * ascend, so the values below 17,000,000 always come before the values above 2,130,000,000.
 * Several arrays share values, but each array initializer builds its own array object with its own
 * positions. An index field is valid only against the array whose name it starts with.
 */
package app.resources;

/**
 * Attribute id sets for styled views. Each array lists attribute resource ids;
 * the index fields that follow an array give positions within that array.
 */
public abstract class ResourceIds {

    /**
     * Nine ids, and every position 0 through 8 has a field. To add an id and keep the ascending
     * order, insert it at its sorted place. Every later entry then moves up one slot, so each
     * index field at or past that place must be raised by one, or it will read the wrong id.
     */
    public static int styleOne[] = {
        16842964, 16843919, 16844096, 2130969050, 2130969081, 2130969390, 2130969391, 2130969392,
        2130969816
    };
    /**
     * Each index field in this class holds exactly the number in its own name, so styleOneIndex5
     * reads styleOne[5], which is 2130969390. The fields are not final, so they are not
     * compile-time constants: each use reads the field at run time, and none of them can serve as
     * a switch case label.
     */
    public static int styleOneIndex0 = 0;
    public static int styleOneIndex1 = 1;
    public static int styleOneIndex2 = 2;
    public static int styleOneIndex3 = 3;
    public static int styleOneIndex4 = 4;
    public static int styleOneIndex5 = 5;
    public static int styleOneIndex6 = 6;
    public static int styleOneIndex7 = 7;
    /**
     * This is the last slot of the nine-entry array. A value of 9 here would make a lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int styleOneIndex8 = 8;

    /**
     * Four ids with no index fields, so any access must use a numeric position directly, from 0
     * through 3.
     */
    public static int styleTwo[] = {
        2130969807, 2130969808, 2130969812, 2130969813
    };

    /**
     * Three ids. The three fields below cover every position.
     */
    public static int styleThree[] = {
        2130969386, 2130969387, 2130969388
    };
    public static int styleThreeIndex0 = 0;
    public static int styleThreeIndex1 = 1;
    public static int styleThreeIndex2 = 2;

    /**
     * Twenty-eight ids, every one in the larger range, and each position 0 through 27 has its own
     * field.
     */
    public static int styleFour[] = {
        2130968647, 2130968664, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
        2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689,
        2130968690, 2130968691, 2130968692, 2130969229, 2130969230, 2130969312, 2130969512, 2130969516, 2130969598,
        2130969601, 2130970059, 2130970060
    };
    public static int styleFourIndex0 = 0;
    public static int styleFourIndex1 = 1;
    public static int styleFourIndex2 = 2;
    public static int styleFourIndex3 = 3;
    public static int styleFourIndex4 = 4;
    public static int styleFourIndex5 = 5;
    public static int styleFourIndex6 = 6;
    public static int styleFourIndex7 = 7;
    public static int styleFourIndex8 = 8;
    public static int styleFourIndex9 = 9;
    public static int styleFourIndex10 = 10;
    public static int styleFourIndex11 = 11;
    public static int styleFourIndex12 = 12;
    public static int styleFourIndex13 = 13;
    public static int styleFourIndex14 = 14;
    public static int styleFourIndex15 = 15;
    public static int styleFourIndex16 = 16;
    public static int styleFourIndex17 = 17;
    public static int styleFourIndex18 = 18;
    public static int styleFourIndex19 = 19;
    public static int styleFourIndex20 = 20;
    public static int styleFourIndex21 = 21;
    public static int styleFourIndex22 = 22;
    public static int styleFourIndex23 = 23;
    public static int styleFourIndex24 = 24;
    public static int styleFourIndex25 = 25;
    public static int styleFourIndex26 = 26;
    /**
     * This is the final position, so styleFour[27] yields 2130970060. Any id appended after it
     * needs a new field numbered 28.
     */
    public static int styleFourIndex27 = 27;

    /**
     * Eighteen ids with no index fields. Only position 0, 16843065, falls below 17,000,000.
     */
    public static int styleFive[] = {
        16843065, 2130969214, 2130969253, 2130969256, 2130969261, 2130969526, 2130969753,
        2130969755, 2130970021, 2130970024, 2130970041, 2130970070, 2130970071, 2130970072, 2130970078, 2130970080,
        2130970081, 2130970082
    };

    /**
     * The value 2130969050 sits at position 2 here but at position 3 in styleOne. Applying
     * styleOneIndex3 to this array therefore returns 2130969115, not 2130969050. Index fields
     * cannot be carried from one array to another, even when the arrays share values.
     */
    public static int styleSix[] = {
        2130968625, 2130968673, 2130969050, 2130969115, 2130969116, 2130969117, 2130969118,
        2130969119, 2130969120, 2130969121, 2130969218, 2130969522, 2130969591, 2130969619, 2130969621, 2130969622,
        2130969687
    };

    /**
     * Five ids, but fields exist only for positions 0 and 2.
     */
    public static int styleSeven[] = {
        16843072, 2130968918, 2130969275, 2130969728, 2130969739
    };
    public static int styleSevenIndex0 = 0;
    /**
     * styleSeven[2] is 2130969275. Positions 1, 3 and 4 still hold values; with no field for them,
     * they are reachable only by a literal index.
     */
    public static int styleSevenIndex2 = 2;

    /**
     * Twenty-five ids. Its first five values equal the first five of styleSixtyThree, so an index
     * from 0 to 4 picks the same value in either array only while both prefixes stay identical.
     */
    public static int styleEight[] = {
        16843039, 16843040, 16843840, 2130968673, 2130968699, 2130968700, 2130968701, 2130968702,
        2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968709, 2130969191, 2130969448, 2130969449,
        2130969450, 2130969619, 2130969621, 2130969622, 2130969626, 2130969728, 2130969739, 2130969752
    };
    /**
     * Fields run from 0 to 22 without a break, then skip position 23, which holds 2130969739.
     */
    public static int styleEightIndex0 = 0;
    public static int styleEightIndex1 = 1;
    public static int styleEightIndex2 = 2;
    public static int styleEightIndex3 = 3;
    public static int styleEightIndex4 = 4;
    public static int styleEightIndex5 = 5;
    public static int styleEightIndex6 = 6;
    public static int styleEightIndex7 = 7;
    public static int styleEightIndex8 = 8;
    public static int styleEightIndex9 = 9;
    public static int styleEightIndex10 = 10;
    public static int styleEightIndex11 = 11;
    public static int styleEightIndex12 = 12;
    public static int styleEightIndex13 = 13;
    public static int styleEightIndex14 = 14;
    public static int styleEightIndex15 = 15;
    public static int styleEightIndex16 = 16;
    public static int styleEightIndex17 = 17;
    public static int styleEightIndex18 = 18;
    public static int styleEightIndex19 = 19;
    public static int styleEightIndex20 = 20;
    public static int styleEightIndex21 = 21;
    public static int styleEightIndex22 = 22;
    /**
     * This is the last slot, and styleEight[24] is 2130969752.
     */
    public static int styleEightIndex24 = 24;

    /**
     * Eleven consecutive-looking ids, yet only position 0 has a field.
     */
    public static int styleNine[] = {
        2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
        2130968772, 2130968773, 2130968774, 2130968775
    };
    /**
     * styleNine[0] yields 2130968765. The other ten positions are read only by literal index.
     */
    public static int styleNineIndex0 = 0;

    /**
     * Forty-two ids. Seven fall below 17,000,000 and occupy positions 0 through 6, ahead of the
     * thirty-five larger ones.
     */
    public static int styleTen[] = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968785,
        2130968786, 2130968790, 2130968791, 2130968794, 2130968795, 2130968796, 2130968798, 2130968799, 2130968800,
        2130968801, 2130968802, 2130968803, 2130968804, 2130968809, 2130968810, 2130968811, 2130968813, 2130968829,
        2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130969069, 2130969215, 2130969233,
        2130969238, 2130969691, 2130969728, 2130969739, 2130969758, 2130969940, 2130969955
    };
    public static int styleTenIndex0 = 0;
    public static int styleTenIndex1 = 1;
    /**
     * No field exists for position 2. That slot holds 16842904 and is reachable only by literal
     * index.
     */
    public static int styleTenIndex3 = 3;
    public static int styleTenIndex4 = 4;
    public static int styleTenIndex5 = 5;
    public static int styleTenIndex6 = 6;
    public static int styleTenIndex7 = 7;
    public static int styleTenIndex8 = 8;
    public static int styleTenIndex9 = 9;
    public static int styleTenIndex10 = 10;
    public static int styleTenIndex11 = 11;
    public static int styleTenIndex12 = 12;
    public static int styleTenIndex13 = 13;
    public static int styleTenIndex14 = 14;
    public static int styleTenIndex15 = 15;
    public static int styleTenIndex16 = 16;
    public static int styleTenIndex17 = 17;
    public static int styleTenIndex18 = 18;
    public static int styleTenIndex19 = 19;
    public static int styleTenIndex20 = 20;
    public static int styleTenIndex21 = 21;
    public static int styleTenIndex22 = 22;
    public static int styleTenIndex23 = 23;
    public static int styleTenIndex24 = 24;
    public static int styleTenIndex25 = 25;
    public static int styleTenIndex26 = 26;
    public static int styleTenIndex27 = 27;
    public static int styleTenIndex28 = 28;
    public static int styleTenIndex29 = 29;
    public static int styleTenIndex30 = 30;
    public static int styleTenIndex31 = 31;
    public static int styleTenIndex32 = 32;
    public static int styleTenIndex33 = 33;
    public static int styleTenIndex34 = 34;
    public static int styleTenIndex35 = 35;
    public static int styleTenIndex36 = 36;
    public static int styleTenIndex37 = 37;
    /**
     * Numbering jumps from 37 to 39. Position 38 holds 2130969739 and has no field, the same value
     * that lacks a field in styleEight.
     */
    public static int styleTenIndex39 = 39;
    public static int styleTenIndex40 = 40;
    /**
     * This is the final position of the 42-entry array, holding 2130969955.
     */
    public static int styleTenIndex41 = 41;

    /**
     * Seven ids with no index fields.
     */
    public static int styleEleven[] = {
        2130968784, 2130968805, 2130968806, 2130968807, 2130969725, 2130969770, 2130969771
    };

    /**
     * Five ids with no index fields. Index reads must stay within 0 through 4.
     */
    public static int styleTwelve[] = {
        2130969252, 2130969255, 2130969257, 2130969259, 2130969260
    };

    /**
     * Two ids, each with its own field below.
     */
    public static int styleThirteen[] = {
        2130968825, 2130968828
    };
    public static int styleThirteenIndex0 = 0;
    public static int styleThirteenIndex1 = 1;

    /**
     * Three ids. Position 1 holds 2130969484, which is also the sole entry of styleFiftyFive,
     * where it sits at position 0. The two arrays reach it through different index values.
     */
    public static int styleFourteen[] = {
        2130968826, 2130969484, 2130969726
    };
    public static int styleFourteenIndex0 = 0;
    public static int styleFourteenIndex1 = 1;
    public static int styleFourteenIndex2 = 2;

    /**
     * Thirty-three ids, all in the larger range, with no index fields.
     */
    public static int styleFifteen[] = {
        2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968960,
        2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969114, 2130969186, 2130969515, 2130969712, 2130969714, 2130969817, 2130969829,
        2130969831, 2130969990, 2130969992, 2130969993, 2130970000, 2130970001, 2130970004, 2130970007
    };

    public static int styleSixteen[] = {
        2130969322, 2130969323
    };

    /**
     * All three values also appear in styleEight, at positions 3, 18 and 21. That is one more case
     * where the same id has a different position in each array.
     */
    public static int styleSeventeen[] = {
        2130968673, 2130969619, 2130969626
    };

    /**
     * Seven ids with no index fields.
     */
    public static int styleEighteen[] = {
        2130968840, 2130969050, 2130969104, 2130969105, 2130969215, 2130969758, 2130969762
    };

    /**
     * Two adjacent ids, each with a field.
     */
    public static int styleNineteen[] = {
        2130968697, 2130968698
    };
    public static int styleNineteenIndex0 = 0;
    public static int styleNineteenIndex1 = 1;

    /**
     * Seventeen ids with no index fields. Only position 0, 16842766, is below 17,000,000.
     */
    public static int styleTwenty[] = {
        16842766, 2130968673, 2130968674, 2130968714, 2130969050, 2130969069, 2130969122,
        2130969123, 2130969215, 2130969231, 2130969514, 2130969660, 2130969691, 2130969728, 2130969739, 2130969758,
        2130970055
    };

    /**
     * This single entry equals styleNineteen[0]. Both styleNineteenIndex0 and styleTwentyOneIndex0
     * are 0, so each reaches 2130968697 in its own array.
     */
    public static int styleTwentyOne[] = {
        2130968697
    };
    public static int styleTwentyOneIndex0 = 0;

    /**
     * Positions 1 to 4 here hold the same four values that sit at positions 0 to 3 of
     * styleTwentyFive. The shared ids are therefore offset by one between the two arrays.
     */
    public static int styleTwentyTwo[] = {
        2130968673, 2130969446, 2130969448, 2130969449, 2130969450
    };

    public static int styleTwentyThree[] = {
        2130969226, 2130969395
    };

    /**
     * Three ids, two below 17,000,000 and one above. Each has a field.
     */
    public static int styleTwentyFour[] = {
        16843017, 16843264, 2130969188
    };
    public static int styleTwentyFourIndex0 = 0;
    public static int styleTwentyFourIndex1 = 1;
    public static int styleTwentyFourIndex2 = 2;

    /**
     * Nine ids with no index fields. Its last value, 2130969626, is also the last value of
     * styleSeventeen.
     */
    public static int styleTwentyFive[] = {
        2130969446, 2130969448, 2130969449, 2130969450, 2130969619, 2130969621, 2130969622,
        2130969624, 2130969626
    };

    public static int styleTwentySix[] = {
        2130969251, 2130969258, 2130970037, 2130970039, 2130970040
    };

    /**
     * Seven ids with no index fields. Positions 3 and 4 share values with styleFive, where they
     * sit at positions 3 and 5.
     */
    public static int styleTwentySeven[] = {
        2130968927, 2130968928, 2130968943, 2130969256, 2130969260, 2130969526, 2130969755
    };

    public static int styleTwentyEight[] = {
        2130968666, 2130968667, 2130968668, 2130968669, 2130968673
    };

    public static int styleTwentyNine[] = {
        2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456
    };

    /**
     * Seven ids. Positions 0 and 1 are below 17,000,000, and every position 0 through 6 has a
     * field.
     */
    public static int styleThirty[] = {
        16843296, 16843916, 2130969042, 2130969765, 2130969766, 2130969767, 2130969768
    };
    public static int styleThirtyIndex0 = 0;
    public static int styleThirtyIndex1 = 1;
    public static int styleThirtyIndex2 = 2;
    public static int styleThirtyIndex3 = 3;
    public static int styleThirtyIndex4 = 4;
    public static int styleThirtyIndex5 = 5;
    public static int styleThirtyIndex6 = 6;

    /**
     * Twenty-four ids, with fields for every position except 20.
     */
    public static int styleThirtyOne[] = {
        16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968673,
        2130968674, 2130968971, 2130969050, 2130969232, 2130969234, 2130969236, 2130969237, 2130969239, 2130969240,
        2130969609, 2130969691, 2130969728, 2130969739, 2130969820, 2130969821, 2130970006
    };
    public static int styleThirtyOneIndex0 = 0;
    public static int styleThirtyOneIndex1 = 1;
    public static int styleThirtyOneIndex2 = 2;
    public static int styleThirtyOneIndex3 = 3;
    public static int styleThirtyOneIndex4 = 4;
    public static int styleThirtyOneIndex5 = 5;
    public static int styleThirtyOneIndex6 = 6;
    public static int styleThirtyOneIndex7 = 7;
    public static int styleThirtyOneIndex8 = 8;
    public static int styleThirtyOneIndex9 = 9;
    public static int styleThirtyOneIndex10 = 10;
    public static int styleThirtyOneIndex11 = 11;
    public static int styleThirtyOneIndex12 = 12;
    public static int styleThirtyOneIndex13 = 13;
    public static int styleThirtyOneIndex14 = 14;
    public static int styleThirtyOneIndex15 = 15;
    public static int styleThirtyOneIndex16 = 16;
    public static int styleThirtyOneIndex17 = 17;
    public static int styleThirtyOneIndex18 = 18;
    public static int styleThirtyOneIndex19 = 19;
    /**
     * Numbering jumps from 19 to 21. Position 20 holds 2130969739 and is read only by literal
     * index.
     */
    public static int styleThirtyOneIndex21 = 21;
    public static int styleThirtyOneIndex22 = 22;
    public static int styleThirtyOneIndex23 = 23;

    /**
     * Eight ids, and every position 0 through 7 has a field. Here position 7 holds 2130969739, so
     * that value does have a field in this array.
     */
    public static int styleThirtyTwo[] = {
        16842766, 16843027, 2130968747, 2130969263, 2130969610, 2130969614, 2130969728,
        2130969739
    };
    public static int styleThirtyTwoIndex0 = 0;
    public static int styleThirtyTwoIndex1 = 1;
    public static int styleThirtyTwoIndex2 = 2;
    public static int styleThirtyTwoIndex3 = 3;
    public static int styleThirtyTwoIndex4 = 4;
    public static int styleThirtyTwoIndex5 = 5;
    public static int styleThirtyTwoIndex6 = 6;
    public static int styleThirtyTwoIndex7 = 7;

    /**
     * Same two values as styleFiftyFour, but the two are separate array objects. Writing into one
     * does not change the other, and only this one has index fields.
     */
    public static int styleThirtyThree[] = {
        2130969384, 2130969385
    };
    public static int styleThirtyThreeIndex0 = 0;
    public static int styleThirtyThreeIndex1 = 1;

    /**
     * Eight ids, with fields only for positions 0, 2, 4 and 7. Those fields read 16842766,
     * 2130968783, 2130969725 and 2130969771.
     */
    public static int styleThirtyFour[] = {
        16842766, 16843027, 2130968783, 2130969263, 2130969725, 2130969728, 2130969739,
        2130969771
    };
    public static int styleThirtyFourIndex0 = 0;
    public static int styleThirtyFourIndex2 = 2;
    public static int styleThirtyFourIndex4 = 4;
    public static int styleThirtyFourIndex7 = 7;

    /**
     * Eleven ids. Fields start at 1, so position 0, 16843277, has none.
     */
    public static int styleThirtyFive[] = {
        16843277, 2130968673, 2130969000, 2130969001, 2130969002, 2130969003, 2130969597,
        2130969674, 2130970094, 2130970095, 2130970096
    };
    public static int styleThirtyFiveIndex1 = 1;
    public static int styleThirtyFiveIndex2 = 2;
    public static int styleThirtyFiveIndex3 = 3;
    public static int styleThirtyFiveIndex4 = 4;
    public static int styleThirtyFiveIndex5 = 5;
    /**
     * Numbering skips 6. Position 6 holds 2130969597 and has no field.
     */
    public static int styleThirtyFiveIndex7 = 7;
    public static int styleThirtyFiveIndex8 = 8;
    public static int styleThirtyFiveIndex9 = 9;
    public static int styleThirtyFiveIndex10 = 10;

    /**
     * Ten ids. The first four are below 17,000,000, and all ten positions have fields.
     */
    public static int styleThirtySix[] = {
        16843191, 16843192, 16843193, 16843194, 2130969272, 2130969286, 2130969287, 2130969294,
        2130969295, 2130969300
    };
    public static int styleThirtySixIndex0 = 0;
    public static int styleThirtySixIndex1 = 1;
    public static int styleThirtySixIndex2 = 2;
    public static int styleThirtySixIndex3 = 3;
    public static int styleThirtySixIndex4 = 4;
    public static int styleThirtySixIndex5 = 5;
    public static int styleThirtySixIndex6 = 6;
    public static int styleThirtySixIndex7 = 7;
    public static int styleThirtySixIndex8 = 8;
    public static int styleThirtySixIndex9 = 9;

    /**
     * Thirteen ids with no index fields.
     */
    public static int styleThirtySeven[] = {
        16843237, 2130968760, 2130968785, 2130968787, 2130968788, 2130968789, 2130968790,
        2130969691, 2130969728, 2130969739, 2130969809, 2130969820, 2130969821
    };

    /**
     * Eleven ids, with fields for every position except 5.
     */
    public static int styleThirtyEight[] = {
        16843015, 2130968739, 2130968741, 2130968743, 2130968744, 2130968750, 2130968776,
        2130968792, 2130969070, 2130969077, 2130970057
    };
    public static int styleThirtyEightIndex0 = 0;
    public static int styleThirtyEightIndex1 = 1;
    public static int styleThirtyEightIndex2 = 2;
    public static int styleThirtyEightIndex3 = 3;
    public static int styleThirtyEightIndex4 = 4;
    /**
     * Position 5 holds 2130968750 and has no field. Together with position 10, 2130970057, it
     * makes up the whole of styleFortyOne.
     */
    public static int styleThirtyEightIndex6 = 6;
    public static int styleThirtyEightIndex7 = 7;
    public static int styleThirtyEightIndex8 = 8;
    public static int styleThirtyEightIndex9 = 9;
    public static int styleThirtyEightIndex10 = 10;

    public static int styleThirtyNine[] = {
        2130969810, 2130969811
    };

    /**
     * Five ids, but fields cover only positions 0 through 3. The last slot, 2130969314, has none.
     */
    public static int styleForty[] = {
        2130969017, 2130969019, 2130969020, 2130969022, 2130969314
    };
    public static int styleFortyIndex0 = 0;
    public static int styleFortyIndex1 = 1;
    public static int styleFortyIndex2 = 2;
    public static int styleFortyIndex3 = 3;

    /**
     * Both values come from styleThirtyEight, at its positions 5 and 10. Here they sit at 0 and 1,
     * so this array's own fields are needed to reach them.
     */
    public static int styleFortyOne[] = {
        2130968750, 2130970057
    };
    public static int styleFortyOneIndex0 = 0;
    public static int styleFortyOneIndex1 = 1;

    /**
     * Exactly the two ids 2130969728 and 2130969739, which also appear side by side in many larger
     * arrays here.
     */
    public static int styleFortyTwo[] = {
        2130969728, 2130969739
    };
    public static int styleFortyTwoIndex0 = 0;
    public static int styleFortyTwoIndex1 = 1;

    public static int styleFortyThree[] = {
        2130968999, 2130969819
    };
    public static int styleFortyThreeIndex0 = 0;
    public static int styleFortyThreeIndex1 = 1;

    public static int styleFortyFour[] = {
        2130969965, 2130969966, 2130969967, 2130969968, 2130970026, 2130970027, 2130970028
    };

    /**
     * Five ids. 16844159 and 2130969394 sit at positions 2 and 4 here but at 1 and 2 in
     * styleFortySix.
     */
    public static int styleFortyFive[] = {
        16843958, 16844144, 16844159, 2130969184, 2130969394
    };
    public static int styleFortyFiveIndex0 = 0;
    public static int styleFortyFiveIndex1 = 1;
    public static int styleFortyFiveIndex2 = 2;
    public static int styleFortyFiveIndex3 = 3;
    public static int styleFortyFiveIndex4 = 4;

    public static int styleFortySix[] = {
        16842804, 16844159, 2130969394
    };
    public static int styleFortySixIndex0 = 0;
    public static int styleFortySixIndex1 = 1;
    public static int styleFortySixIndex2 = 2;

    public static int styleFortySeven[] = {
        2130968673, 2130968827, 2130969303
    };

    /**
     * Five ids, each position 0 through 4 with a field.
     */
    public static int styleFortyEight[] = {
        2130969421, 2130969423, 2130969591, 2130969830, 2130969991
    };
    public static int styleFortyEightIndex0 = 0;
    public static int styleFortyEightIndex1 = 1;
    public static int styleFortyEightIndex2 = 2;
    public static int styleFortyEightIndex3 = 3;
    public static int styleFortyEightIndex4 = 4;

    /**
     * Twelve ids, the first three below 17,000,000, with fields for all twelve positions.
     */
    public static int styleFortyNine[] = {
        16843093, 16843097, 16843173, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
        2130969089, 2130969103, 2130969447, 2130969728
    };
    public static int styleFortyNineIndex0 = 0;
    public static int styleFortyNineIndex1 = 1;
    public static int styleFortyNineIndex2 = 2;
    public static int styleFortyNineIndex3 = 3;
    public static int styleFortyNineIndex4 = 4;
    public static int styleFortyNineIndex5 = 5;
    public static int styleFortyNineIndex6 = 6;
    public static int styleFortyNineIndex7 = 7;
    public static int styleFortyNineIndex8 = 8;
    public static int styleFortyNineIndex9 = 9;
    public static int styleFortyNineIndex10 = 10;
    public static int styleFortyNineIndex11 = 11;

    /**
     * Twenty-four ids, all above 2,130,000,000, with a field for each position 0 through 23.
     */
    public static int styleFifty[] = {
        2130968614, 2130968673, 2130969050, 2130969227, 2130969228, 2130969235, 2130969270,
        2130969271, 2130969273, 2130969276, 2130969278, 2130969279, 2130969283, 2130969284, 2130969285, 2130969297,
        2130969298, 2130969299, 2130969300, 2130969307, 2130969308, 2130969311, 2130969519, 2130969521
    };
    public static int styleFiftyIndex0 = 0;
    public static int styleFiftyIndex1 = 1;
    public static int styleFiftyIndex2 = 2;
    public static int styleFiftyIndex3 = 3;
    public static int styleFiftyIndex4 = 4;
    public static int styleFiftyIndex5 = 5;
    public static int styleFiftyIndex6 = 6;
    public static int styleFiftyIndex7 = 7;
    public static int styleFiftyIndex8 = 8;
    public static int styleFiftyIndex9 = 9;
    public static int styleFiftyIndex10 = 10;
    public static int styleFiftyIndex11 = 11;
    public static int styleFiftyIndex12 = 12;
    public static int styleFiftyIndex13 = 13;
    public static int styleFiftyIndex14 = 14;
    public static int styleFiftyIndex15 = 15;
    public static int styleFiftyIndex16 = 16;
    public static int styleFiftyIndex17 = 17;
    public static int styleFiftyIndex18 = 18;
    public static int styleFiftyIndex19 = 19;
    public static int styleFiftyIndex20 = 20;
    public static int styleFiftyIndex21 = 21;
    public static int styleFiftyIndex22 = 22;
    public static int styleFiftyIndex23 = 23;

    public static int styleFiftyOne[] = {
        2130968839, 2130968952, 2130969081, 2130969088, 2130969090, 2130969091, 2130969207,
        2130969208, 2130969281, 2130969293, 2130969523, 2130969619, 2130969624, 2130969626, 2130969715, 2130969728,
        2130969739, 2130969827
    };

    /**
     * Thirty-eight ids with no index fields. The first four are below 17,000,000.
     */
    public static int styleFiftyTwo[] = {
        16842931, 16842964, 16842973, 16843039, 2130968717, 2130969019, 2130969020, 2130969040,
        2130969050, 2130969064, 2130969207, 2130969271, 2130969274, 2130969277, 2130969278, 2130969279, 2130969280,
        2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969296,
        2130969298, 2130969300, 2130969301, 2130969521, 2130969728, 2130969739, 2130969804, 2130969823, 2130969824,
        2130969825, 2130969826, 2130970016
    };

    /**
     * Single-entry arrays like this accept only index 0. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int styleFiftyThree[] = {
        2130969610
    };

    public static int styleFiftyFour[] = {
        2130969384, 2130969385
    };

    public static int styleFiftyFive[] = {
        2130969484
    };
    public static int styleFiftyFiveIndex0 = 0;

    public static int styleFiftySix[] = {
        2130969527, 2130970058
    };

    public static int styleFiftySeven[] = {
        2130969264
    };

    /**
     * One id, and its only field is 0.
     */
    public static int styleFiftyEight[] = {
        2130968705
    };
    public static int styleFiftyEightIndex0 = 0;

    public static int styleFiftyNine[] = {
        16842804, 16843039, 16843087, 16843088, 2130968624, 2130968673, 2130969005, 2130969007,
        2130969050, 2130969187, 2130969216, 2130969390, 2130969391, 2130969591, 2130969820, 2130969821, 2130969937,
        2130969989
    };

    /**
     * Twenty-nine ids with no index fields. The first seven are below 17,000,000.
     */
    public static int styleSixty[] = {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636,
        2130968637, 2130968650, 2130968662, 2130968673, 2130968829, 2130968917, 2130969006, 2130969192, 2130969207,
        2130969216, 2130969241, 2130969315, 2130969670, 2130969671, 2130969716, 2130969717, 2130969718, 2130969828,
        2130969838, 2130970056, 2130970068
    };

    /**
     * Ten ids, with fields for all ten positions.
     */
    public static int styleSixtyOne[] = {
        2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972, 2130968973,
        2130968974, 2130968975, 2130968976
    };
    public static int styleSixtyOneIndex0 = 0;
    public static int styleSixtyOneIndex1 = 1;
    public static int styleSixtyOneIndex2 = 2;
    public static int styleSixtyOneIndex3 = 3;
    public static int styleSixtyOneIndex4 = 4;
    public static int styleSixtyOneIndex5 = 5;
    public static int styleSixtyOneIndex6 = 6;
    public static int styleSixtyOneIndex7 = 7;
    public static int styleSixtyOneIndex8 = 8;
    public static int styleSixtyOneIndex9 = 9;

    public static int styleSixtyTwo[] = {
        2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959,
        2130969728, 2130969739, 2130969820, 2130969821
    };

    /**
     * Eight ids. Positions 0 to 4 match styleEight's first five values, so styleSixtyThreeIndex4
     * and styleEightIndex4 both land on 2130968699.
     */
    public static int styleSixtyThree[] = {
        16843039, 16843040, 16843840, 2130968673, 2130968699, 2130968965, 2130969728, 2130969739
    };
    /**
     * Fields cover only positions 2 through 6. Positions 0, 1 and 7 hold 16843039, 16843040 and
     * 2130969739 and are read only by literal index.
     */
    public static int styleSixtyThreeIndex2 = 2;
    public static int styleSixtyThreeIndex3 = 3;
    public static int styleSixtyThreeIndex4 = 4;
    public static int styleSixtyThreeIndex5 = 5;
    public static int styleSixtyThreeIndex6 = 6;

    /**
     * Forty-two ids with no index fields. Positions 0 to 5 are below 17,000,000.
     */
    public static int styleSixtyFour[] = {
        16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968777, 2130968961,
        2130969205, 2130969206, 2130969306, 2130969309, 2130969528, 2130969962, 2130969963, 2130969964, 2130969969,
        2130969970, 2130969971, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969983, 2130969984,
        2130969985, 2130969986, 2130970021, 2130970022, 2130970023, 2130970025, 2130970029, 2130970030, 2130970031,
        2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970038, 2130970040
    };

    public static int styleSixtyFive[] = {
        2130969774, 2130969775, 2130969776
    };

    /**
     * Ten ids, with fields for positions 0 through 9.
     */
    public static int styleSixtySix[] = {
        16843039, 2130968612, 2130968640, 2130968670, 2130968673, 2130968674, 2130969050,
        2130969510, 2130969728, 2130969739
    };
    public static int styleSixtySixIndex0 = 0;
    public static int styleSixtySixIndex1 = 1;
    public static int styleSixtySixIndex2 = 2;
    public static int styleSixtySixIndex3 = 3;
    public static int styleSixtySixIndex4 = 4;
    public static int styleSixtySixIndex5 = 5;
    public static int styleSixtySixIndex6 = 6;
    public static int styleSixtySixIndex7 = 7;
    public static int styleSixtySixIndex8 = 8;
    public static int styleSixtySixIndex9 = 9;

    public static int styleSixtySeven[] = {
        2130970083
    };
    public static int styleSixtySevenIndex0 = 0;

    /**
     * This lone value also appears in styleFortyOne and styleThirtyEight, at a different position
     * in each.
     */
    public static int styleSixtyEight[] = {
        2130970057
    };

    /**
     * Three ids, all below 17,000,000. No other array here holds only such values.
     */
    public static int styleSixtyNine[] = {
        16842754, 16842994, 16843087
    };

    /**
     * Twenty-seven ids, all above 2,130,000,000, with no index fields.
     */
    public static int styleSeventy[] = {
        2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851,
        2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860,
        2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969868, 2130969869, 2130969871,
        2130969872, 2130969873
    };

    public static int styleSeventyOne[] = {
        2130969945
    };
    public static int styleSeventyOneIndex0 = 0;

    /**
     * Seventy-five ids, the largest array in the class. Fields cover positions 0 through 62 and 65
     * through 74.
     */
    public static int styleSeventyTwo[] = {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968722,
        2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731,
        2130968732, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968986, 2130968987,
        2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969071,
        2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969087, 2130969210,
        2130969211, 2130969212, 2130969213, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969630,
        2130969631, 2130969632, 2130969633, 2130969634, 2130969646, 2130969647, 2130969648, 2130969655, 2130969656,
        2130969657, 2130969728, 2130969739, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
        2130969803, 2130969835, 2130969836, 2130969837
    };
    public static int styleSeventyTwoIndex0 = 0;
    public static int styleSeventyTwoIndex1 = 1;
    public static int styleSeventyTwoIndex2 = 2;
    public static int styleSeventyTwoIndex3 = 3;
    public static int styleSeventyTwoIndex4 = 4;
    public static int styleSeventyTwoIndex5 = 5;
    public static int styleSeventyTwoIndex6 = 6;
    public static int styleSeventyTwoIndex7 = 7;
    public static int styleSeventyTwoIndex8 = 8;
    public static int styleSeventyTwoIndex9 = 9;
    public static int styleSeventyTwoIndex10 = 10;
    public static int styleSeventyTwoIndex11 = 11;
    public static int styleSeventyTwoIndex12 = 12;
    public static int styleSeventyTwoIndex13 = 13;
    public static int styleSeventyTwoIndex14 = 14;
    public static int styleSeventyTwoIndex15 = 15;
    public static int styleSeventyTwoIndex16 = 16;
    public static int styleSeventyTwoIndex17 = 17;
    public static int styleSeventyTwoIndex18 = 18;
    public static int styleSeventyTwoIndex19 = 19;
    public static int styleSeventyTwoIndex20 = 20;
    public static int styleSeventyTwoIndex21 = 21;
    public static int styleSeventyTwoIndex22 = 22;
    public static int styleSeventyTwoIndex23 = 23;
    public static int styleSeventyTwoIndex24 = 24;
    public static int styleSeventyTwoIndex25 = 25;
    public static int styleSeventyTwoIndex26 = 26;
    public static int styleSeventyTwoIndex27 = 27;
    public static int styleSeventyTwoIndex28 = 28;
    public static int styleSeventyTwoIndex29 = 29;
    public static int styleSeventyTwoIndex30 = 30;
    public static int styleSeventyTwoIndex31 = 31;
    public static int styleSeventyTwoIndex32 = 32;
    public static int styleSeventyTwoIndex33 = 33;
    public static int styleSeventyTwoIndex34 = 34;
    public static int styleSeventyTwoIndex35 = 35;
    public static int styleSeventyTwoIndex36 = 36;
    public static int styleSeventyTwoIndex37 = 37;
    public static int styleSeventyTwoIndex38 = 38;
    public static int styleSeventyTwoIndex39 = 39;
    public static int styleSeventyTwoIndex40 = 40;
    public static int styleSeventyTwoIndex41 = 41;
    public static int styleSeventyTwoIndex42 = 42;
    public static int styleSeventyTwoIndex43 = 43;
    public static int styleSeventyTwoIndex44 = 44;
    public static int styleSeventyTwoIndex45 = 45;
    public static int styleSeventyTwoIndex46 = 46;
    public static int styleSeventyTwoIndex47 = 47;
    public static int styleSeventyTwoIndex48 = 48;
    public static int styleSeventyTwoIndex49 = 49;
    public static int styleSeventyTwoIndex50 = 50;
    public static int styleSeventyTwoIndex51 = 51;
    public static int styleSeventyTwoIndex52 = 52;
    public static int styleSeventyTwoIndex53 = 53;
    public static int styleSeventyTwoIndex54 = 54;
    public static int styleSeventyTwoIndex55 = 55;
    public static int styleSeventyTwoIndex56 = 56;
    public static int styleSeventyTwoIndex57 = 57;
    public static int styleSeventyTwoIndex58 = 58;
    public static int styleSeventyTwoIndex59 = 59;
    public static int styleSeventyTwoIndex60 = 60;
    public static int styleSeventyTwoIndex61 = 61;
    public static int styleSeventyTwoIndex62 = 62;
    /**
     * Numbering jumps from 62 to 65. Positions 63 and 64 hold 2130969728 and 2130969739 and have
     * no fields. Position 65 holds 2130969797.
     */
    public static int styleSeventyTwoIndex65 = 65;
    public static int styleSeventyTwoIndex66 = 66;
    public static int styleSeventyTwoIndex67 = 67;
    public static int styleSeventyTwoIndex68 = 68;
    public static int styleSeventyTwoIndex69 = 69;
    public static int styleSeventyTwoIndex70 = 70;
    public static int styleSeventyTwoIndex71 = 71;
    public static int styleSeventyTwoIndex72 = 72;
    public static int styleSeventyTwoIndex73 = 73;
    /**
     * This is the final slot of the 75-entry array, holding 2130969837.
     */
    public static int styleSeventyTwoIndex74 = 74;

    /**
     * Three ids, each with a field. Position 0 is 16842804, which also opens styleTen,
     * styleFortySix and styleFiftyNine.
     */
    public static int styleSeventyThree[] = {
        16842804, 2130969065, 2130969068
    };
    public static int styleSeventyThreeIndex0 = 0;
    public static int styleSeventyThreeIndex1 = 1;
    public static int styleSeventyThreeIndex2 = 2;

    /**
     * Nine ids with no index fields. The first seven are below 17,000,000, so position 7 is
     * 2130968673 and position 8 is 2130969757.
     */
    public static int styleSeventyFour[] = {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968673,
        2130969757
    };
}
