/*
 * Holds fixed tables of int values as public static final arrays, each filled by its own static
 * initializer when the class is first initialized. No code here reads the tables, and the class is
 * abstract with no instance members, so it serves only as a holder for them. A reader by index
 * gets the value at that position, so reordering or inserting a value shifts every later index.
 * Every array lists its values in ascending order, and many values recur across several arrays.
 */
package app.styleable;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttrs {

    /**
     * A blank final, so the static block below must assign it exactly once or the class fails to
     * compile. final fixes only the reference: every reader gets this one array object, so a write
     * to any of its elements is seen by all readers.
     */
    public static final int[] attrsA;

    static {
        // The array is filled through a local and stored in the field only after every slot is
        // set, so once class initialization ends no element keeps the default 0.
        int[] arr = new int[8];
        arr[0] = 16842964;
        arr[1] = 16843919;
        arr[2] = 16844096;
        arr[3] = 2130903409;
        // From index 3 on the values jump to a much larger range; arrays that mix both ranges
        // always put the smaller ones first, and 2130903409 here recurs in attrsJ, attrsP and
        // attrsAc.
        arr[4] = 2130903438;
        arr[5] = 2130903685;
        arr[6] = 2130903686;
        arr[7] = 2130903965;
        attrsA = arr;
    }
    public static final int[] attrsB;

    static {
        int[] arr = new int[3];
        // Three consecutive values, none of which appears in any other array of this class.
        arr[0] = 2130903681;
        arr[1] = 2130903682;
        arr[2] = 2130903683;
        attrsB = arr;
    }    
    public static final int[] attrsC;

    static {
        int[] arr = new int[9];
        // Only the first value is from the smaller range; the remaining eight are from the larger
        // one.
        arr[0] = 16843065;
        arr[1] = 2130903528;
        arr[2] = 2130903556;
        arr[3] = 2130903767;
        arr[4] = 2130903917;
        arr[5] = 2130903919;
        arr[6] = 2130904135;
        arr[7] = 2130904138;
        arr[8] = 2130904140;
        attrsC = arr;
    }
    public static final int[] attrsD;

    static {
        int[] arr = new int[22];
        // 16843039 at index 0 is also index 0 of attrsAc; indices 20 and 21 are the two values
        // that make up attrsV.
        arr[0] = 16843039;
        arr[1] = 16843040;
        arr[2] = 16843840;
        arr[3] = 2130903121;
        // Indices 4 through 11 cover 2130903135 to 2130903143 except 2130903140, which is the sole
        // value of attrsAa.
        arr[4] = 2130903135;
        arr[5] = 2130903136;
        arr[6] = 2130903137;
        arr[7] = 2130903138;
        arr[8] = 2130903139;
        arr[9] = 2130903141;
        arr[10] = 2130903142;
        arr[11] = 2130903143;
        arr[12] = 2130903518;
        arr[13] = 2130903712;
        arr[14] = 2130903713;
        arr[15] = 2130903714;
        arr[16] = 2130903822;
        arr[17] = 2130903824;
        arr[18] = 2130903825;
        arr[19] = 2130903828;
        arr[20] = 2130903909;
        arr[21] = 2130903912;
        attrsD = arr;
    }
    public static final int[] attrsE;

    static {
        int[] arr = new int[42];
        // At 42 slots this is the second longest table, after attrsAf with 67; indices 0 to 6 hold
        // the smaller-range values, and 16842804 at index 0 also opens attrsX and attrsAg.
        arr[0] = 16842804;
        arr[1] = 16842901;
        arr[2] = 16842904;
        arr[3] = 16842923;
        arr[4] = 16843039;
        arr[5] = 16843087;
        arr[6] = 16843237;
        arr[7] = 2130903195;
        arr[8] = 2130903196;
        arr[9] = 2130903200;
        arr[10] = 2130903201;
        arr[11] = 2130903203;
        arr[12] = 2130903204;
        arr[13] = 2130903205;
        arr[14] = 2130903207;
        arr[15] = 2130903208;
        arr[16] = 2130903209;
        arr[17] = 2130903210;
        arr[18] = 2130903211;
        arr[19] = 2130903212;
        arr[20] = 2130903213;
        arr[21] = 2130903218;
        arr[22] = 2130903219;
        arr[23] = 2130903220;
        arr[24] = 2130903222;
        arr[25] = 2130903232;
        arr[26] = 2130903233;
        arr[27] = 2130903234;
        arr[28] = 2130903235;
        arr[29] = 2130903236;
        arr[30] = 2130903237;
        arr[31] = 2130903238;
        arr[32] = 2130903426;
        arr[33] = 2130903529;
        arr[34] = 2130903542;
        arr[35] = 2130903547;
        arr[36] = 2130903888;
        // Indices 37 and 38 repeat the two values of attrsV.
        arr[37] = 2130903909;
        arr[38] = 2130903912;
        arr[39] = 2130903924;
        arr[40] = 2130904069;
        arr[41] = 2130904079;
        attrsE = arr;
    }
    public static final int[] attrsF;

    static {
        int[] arr = new int[7];
        // Indices 4 and 6 hold the last two values of attrsQ; the first value of attrsQ,
        // 2130903193, is one below this array's first.
        arr[0] = 2130903194;
        arr[1] = 2130903214;
        arr[2] = 2130903215;
        arr[3] = 2130903216;
        arr[4] = 2130903907;
        arr[5] = 2130903933;
        arr[6] = 2130903935;
        attrsF = arr;
    }
    public static final int[] attrsG;

    static {
        int[] arr = new int[2];
        arr[0] = 2130903228;
        arr[1] = 2130903231;
        attrsG = arr;
    }
    public static final int[] attrsH;

    static {
        int[] arr = new int[3];
        // Index 1 holds 2130903743, the sole value of attrsZ.
        arr[0] = 2130903229;
        arr[1] = 2130903743;
        arr[2] = 2130903908;
        attrsH = arr;
    }
    public static final int[] attrsI;

    static {
        int[] arr = new int[2];
        // attrsK holds just the first value of this array.
        arr[0] = 2130903133;
        arr[1] = 2130903134;
        attrsI = arr;
    }
    public static final int[] attrsJ;

    static {
        int[] arr = new int[17];
        // 16842766 at index 0 also opens attrsAf, and indices 13 and 14 match attrsV.
        arr[0] = 16842766;
        arr[1] = 2130903121;
        arr[2] = 2130903122;
        arr[3] = 2130903145;
        arr[4] = 2130903409;
        arr[5] = 2130903426;
        arr[6] = 2130903460;
        arr[7] = 2130903461;
        arr[8] = 2130903529;
        arr[9] = 2130903540;
        arr[10] = 2130903757;
        arr[11] = 2130903870;
        arr[12] = 2130903888;
        arr[13] = 2130903909;
        arr[14] = 2130903912;
        arr[15] = 2130903924;
        arr[16] = 2130904153;
        attrsJ = arr;
    }
    public static final int[] attrsK;

    static {
        int[] arr = new int[1];
        // Equal to attrsI[0] but kept in a separate array object, so writing to one leaves the
        // other unchanged.
        arr[0] = 2130903133;
        attrsK = arr;
    }
    public static final int[] attrsL;

    static {
        int[] arr = new int[2];
        arr[0] = 2130903589;
        arr[1] = 2130903689;
        attrsL = arr;
    }
    public static final int[] attrsM;

    static {
        int[] arr = new int[3];
        arr[0] = 16843017;
        arr[1] = 16843264;
        arr[2] = 2130903514;
        attrsM = arr;
    }

    public static final int[] attrsN;

    static {
        int[] arr = new int[2];
        arr[0] = 2130903554;
        arr[1] = 2130903558;
        attrsN = arr;
    }
    public static final int[] attrsO;

    static {
        int[] arr = new int[3];
        arr[0] = 16843296;
        arr[1] = 2130903930;
        arr[2] = 2130903931;
        attrsO = arr;
    }
    public static final int[] attrsP;

    static {
        int[] arr = new int[21];
        // Index 0 matches attrsA[0], indices 1 to 4 match the first four values of attrsS, and
        // index 8, 2130903326, is the one value missing from the run held by attrsAb.
        arr[0] = 16842964;
        arr[1] = 16843191;
        arr[2] = 16843192;
        arr[3] = 16843193;
        arr[4] = 16843194;
        arr[5] = 16843237;
        arr[6] = 2130903121;
        arr[7] = 2130903122;
        arr[8] = 2130903326;
        arr[9] = 2130903409;
        arr[10] = 2130903541;
        arr[11] = 2130903543;
        arr[12] = 2130903544;
        arr[13] = 2130903545;
        arr[14] = 2130903548;
        arr[15] = 2130903549;
        arr[16] = 2130903888;
        arr[17] = 2130903909;
        arr[18] = 2130903912;
        arr[19] = 2130903967;
        arr[20] = 2130903968;
        attrsP = arr;
    }
    public static final int[] attrsQ;

    static {
        int[] arr = new int[3];
        arr[0] = 2130903193;
        arr[1] = 2130903907;
        arr[2] = 2130903935;
        attrsQ = arr;
    }
    public static final int[] attrsR;

    static {
        int[] arr = new int[10];
        // Indices 1 to 4 and 7 to 9 are two runs of consecutive values.
        arr[0] = 16843277;
        arr[1] = 2130903351;
        arr[2] = 2130903352;
        arr[3] = 2130903353;
        arr[4] = 2130903354;
        arr[5] = 2130903808;
        arr[6] = 2130903878;
        arr[7] = 2130904180;
        arr[8] = 2130904181;
        arr[9] = 2130904182;
        attrsR = arr;
    }
    public static final int[] attrsS;

    static {
        int[] arr = new int[10];
        arr[0] = 16843191;
        arr[1] = 16843192;
        arr[2] = 16843193;
        arr[3] = 16843194;
        arr[4] = 2130903570;
        arr[5] = 2130903582;
        arr[6] = 2130903583;
        arr[7] = 2130903590;
        arr[8] = 2130903591;
        arr[9] = 2130903595;
        attrsS = arr;
    }
    public static final int[] attrsT;

    static {
        int[] arr = new int[3];
        // attrsU is this array without its middle value.
        arr[0] = 2130903176;
        arr[1] = 2130903186;
        arr[2] = 2130904154;
        attrsT = arr;
    }
    public static final int[] attrsU;

    static {
        int[] arr = new int[2];
        arr[0] = 2130903176;
        arr[1] = 2130904154;
        attrsU = arr;
    }
    public static final int[] attrsV;

    static {
        int[] arr = new int[2];
        arr[0] = 2130903909;
        arr[1] = 2130903912;
        attrsV = arr;
    }
    public static final int[] attrsW;

    static {
        int[] arr = new int[3];
        // Differs from attrsX only at index 0; indices 1 and 2 are the same in both.
        arr[0] = 16843958;
        arr[1] = 16844159;
        arr[2] = 2130903688;
        attrsW = arr;
    }
    public static final int[] attrsX;

    static {
        int[] arr = new int[3];
        arr[0] = 16842804;
        arr[1] = 16844159;
        arr[2] = 2130903688;
        attrsX = arr;
    }
    public static final int[] attrsY;

    static {
        int[] arr = new int[5];
        arr[0] = 2130903708;
        arr[1] = 2130903710;
        arr[2] = 2130903801;
        arr[3] = 2130903977;
        arr[4] = 2130904109;
        attrsY = arr;
    }
    public static final int[] attrsZ;

    static {
        int[] arr = new int[1];
        arr[0] = 2130903743;
        attrsZ = arr;
    }    
    public static final int[] attrsAa;

    static {
        int[] arr = new int[1];
        arr[0] = 2130903140;
        attrsAa = arr;
    }   
    public static final int[] attrsAb;

    static  {
        int[] arr = new int[10];
        // Ten of the eleven values from 2130903321 to 2130903331; 2130903326 is left out, so index
        // 5 holds 2130903327 rather than 2130903326.
        arr[0] = 2130903321;
        arr[1] = 2130903322;
        arr[2] = 2130903323;
        arr[3] = 2130903324;
        arr[4] = 2130903325;
        arr[5] = 2130903327;
        arr[6] = 2130903328;
        arr[7] = 2130903329;
        arr[8] = 2130903330;
        arr[9] = 2130903331;
        attrsAb = arr;
    }
    public static final int[] attrsAc;

    static {
        int[] arr = new int[8];
        // 16843039 at index 0 also opens attrsD, and the pair at indices 4 and 5 appears as the
        // same adjacent pair in attrsJ and attrsP.
        arr[0] = 16843039;
        arr[1] = 2130903074;
        arr[2] = 2130903098;
        arr[3] = 2130903118;
        arr[4] = 2130903121;
        arr[5] = 2130903122;
        arr[6] = 2130903409;
        arr[7] = 2130903753;
        attrsAc = arr;
    }
    public static final int[] attrsAd;

    static {
        int[] arr = new int[16];
        // Twelve smaller-range values come before four larger ones; 16842901 and 16842904 at
        // indices 0 and 3 are indices 1 and 2 of attrsE.
        arr[0] = 16842901;
        arr[1] = 16842902;
        arr[2] = 16842903;
        arr[3] = 16842904;
        arr[4] = 16842906;
        arr[5] = 16842907;
        arr[6] = 16843105;
        arr[7] = 16843106;
        arr[8] = 16843107;
        arr[9] = 16843108;
        arr[10] = 16843692;
        arr[11] = 16844165;
        arr[12] = 2130903502;
        arr[13] = 2130903511;
        arr[14] = 2130904029;
        arr[15] = 2130904078;
        attrsAd = arr;
    }
    public static final int[] attrsAe;

    static {
        int[] arr = new int[1];
        arr[0] = 2130904073;
        attrsAe = arr;
    }    
    public static final int[] attrsAf;

    static {
        int[] arr = new int[67];
        // The longest table, 67 slots; most of its larger-range values come in runs of consecutive
        // numbers, such as indices 7 to 17, which hold 2130903152 through 2130903162.
        arr[0] = 16842766;
        arr[1] = 16842906;
        arr[2] = 16843039;
        arr[3] = 16843071;
        arr[4] = 16843088;
        arr[5] = 16843095;
        arr[6] = 16843098;
        arr[7] = 2130903152;
        arr[8] = 2130903153;
        arr[9] = 2130903154;
        arr[10] = 2130903155;
        arr[11] = 2130903156;
        arr[12] = 2130903157;
        arr[13] = 2130903158;
        arr[14] = 2130903159;
        arr[15] = 2130903160;
        arr[16] = 2130903161;
        arr[17] = 2130903162;
        arr[18] = 2130903332;
        arr[19] = 2130903333;
        arr[20] = 2130903334;
        arr[21] = 2130903335;
        arr[22] = 2130903336;
        arr[23] = 2130903337;
        arr[24] = 2130903418;
        arr[25] = 2130903419;
        arr[26] = 2130903420;
        arr[27] = 2130903421;
        arr[28] = 2130903422;
        arr[29] = 2130903423;
        arr[30] = 2130903430;
        arr[31] = 2130903431;
        arr[32] = 2130903432;
        arr[33] = 2130903433;
        arr[34] = 2130903434;
        arr[35] = 2130903435;
        arr[36] = 2130903436;
        arr[37] = 2130903439;
        arr[38] = 2130903524;
        arr[39] = 2130903525;
        arr[40] = 2130903526;
        arr[41] = 2130903527;
        arr[42] = 2130903532;
        arr[43] = 2130903533;
        arr[44] = 2130903534;
        arr[45] = 2130903535;
        arr[46] = 2130903832;
        arr[47] = 2130903833;
        arr[48] = 2130903834;
        arr[49] = 2130903835;
        arr[50] = 2130903836;
        arr[51] = 2130903847;
        arr[52] = 2130903848;
        arr[53] = 2130903849;
        arr[54] = 2130903866;
        arr[55] = 2130903867;
        arr[56] = 2130903868;
        arr[57] = 2130903909;
        arr[58] = 2130903912;
        // Indices 59 to 66 form two more runs, 2130903953 to 2130903957 and 2130903981 to
        // 2130903983.
        arr[59] = 2130903953;
        arr[60] = 2130903954;
        arr[61] = 2130903955;
        arr[62] = 2130903956;
        arr[63] = 2130903957;
        arr[64] = 2130903981;
        arr[65] = 2130903982;
        arr[66] = 2130903983;
        attrsAf = arr;
    }
    public static final int[] attrsAg;

    static {
        int[] arr = new int[3];
        // 16842804 also opens attrsE and attrsX; the last two values are consecutive.
        arr[0] = 16842804;
        arr[1] = 2130903424;
        arr[2] = 2130903425;
        attrsAg = arr;
    }
}
