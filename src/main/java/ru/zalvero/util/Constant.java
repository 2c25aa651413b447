/*
 * Application-wide constants: a debug switch, a date pattern, opacity bounds and the project
 * identifier strings.
 */
package ru.zalvero.util;

public class Constant {

    /**
     * This is a compile-time constant, so changing it takes a rebuild.
     */
    public static final boolean DEBUG = false;

    public static final int COORDINATE_Y = 1;

    /**
     * The quoted T is a literal between the date and the time, and ZZZ is a numeric zone offset
     * such as +0300 with no colon.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ";

    /**
     * Alpha bounds: 0 is fully transparent and 1 is fully opaque.
     */
    public static final float OPACITY_MINIMAL = 0f;
    public static final float OPACITY_MAXIMAL = 1f;

    /**
     * Identifiers passed to Util.appIs, as in ZalveroUtil.isClickableBottomBanner. They are
     * compared as strings, so the values must stay exactly as written.
     */
    public static class ProjectNames {
        public static final String AMBUL = "ambul";
        public static final String APP = "app";
        public static final String ARAN = "aran";
        public static final String ASTAOR = "astaor";
        public static final String CITYONOB = "cityonob";
        public static final String FOOTBALL = "football";
        public static final String FORMULA = "formula";
        public static final String GAZPROM = "gazprom";
        public static final String GEVVA = "gevva";
        public static final String SINERGY = "sinergy";
        public static final String SIIS = "siis";
        public static final String BM_FIRE = "bmfire";
        public static final String FOR_INN_FIRE = "forinnfire";
        public static final String PHD = "phdays";
        public static final String HRS = "hrs";
        public static final String FMSH = "fmsh";
        public static final String DRUPALCAMP = "drupalcamp";
        public static final String EDCRUNCH = "edcrunch";
        public static final String CTC_PROTOTYPE = "ctcprototype";
        public static final String MOTHER = "mother";
        public static final String SAAS = "saas";
        public static final String PMUF = "pmuf";
        public static final String MELNICA = "melnica";
        public static final String MED = "med";
        public static final String VUZPROMEXPO = "vuzpromexpo";
        public static final String COMYOU = "comyou";
        public static final String IXRETEC = "ixretec";
        public static final String NOVOSIBIRSK = "novosibirsk";
        public static final String NUROTAN = "nurotan";
    }
}
