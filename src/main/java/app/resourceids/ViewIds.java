package app.resourceids;

/**
 * Same pattern as the other id holders: each name repeats the number it holds.
 */
public abstract class ViewIds {

    /**
     * These fields are not final, so they can be reassigned at run time and are not constant
     * expressions usable as switch case labels.
     */
    public static int id_2131361930 = 2131361930;
    public static int id_2131361943 = 2131361943;
    public static int id_2131361945 = 2131361945;
    public static int id_2131361954 = 2131361954;
    public static int id_2131361986 = 2131361986;
    public static int id_2131361987 = 2131361987;
    public static int id_2131362042 = 2131362042;
    public static int id_2131362074 = 2131362074;
    public static int id_2131362112 = 2131362112;
    public static int id_2131362113 = 2131362113;
    public static int id_2131362114 = 2131362114;
    public static int id_2131362117 = 2131362117;
    public static int id_2131362119 = 2131362119;
    public static int id_2131362120 = 2131362120;
    public static int id_2131362122 = 2131362122;
    public static int id_2131362129 = 2131362129;

    public static int id_2131362329 = 2131362329;
    public static int id_2131362331 = 2131362331;
    public static int id_2131362332 = 2131362332;
    public static int id_2131362333 = 2131362333;
    public static int id_2131362334 = 2131362334;
    public static int id_2131362336 = 2131362336;
    public static int id_2131362337 = 2131362337;
    public static int id_2131362338 = 2131362338;
    public static int id_2131362339 = 2131362339;
    public static int id_2131362340 = 2131362340;
    public static int id_2131362341 = 2131362341;
    public static int id_2131362344 = 2131362344;

    public static int id_2131362351 = 2131362351;
    public static int id_2131362353 = 2131362353;
    public static int id_2131362357 = 2131362357;
    public static int id_2131362471 = 2131362471;
    public static int id_2131362489 = 2131362489;
    public static int id_2131362490 = 2131362490;
    public static int id_2131362546 = 2131362546;
    public static int id_2131362547 = 2131362547;
    public static int id_2131362549 = 2131362549;
    public static int id_2131362550 = 2131362550;
    public static int id_2131362551 = 2131362551;

    public static int id_2131362552 = 2131362552;
    public static int id_2131362553 = 2131362553;
    public static int id_2131362554 = 2131362554;
    public static int id_2131362574 = 2131362574;

}
