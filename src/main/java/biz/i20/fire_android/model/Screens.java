/*
 * Holds screen names as string constants. Two pairs share a value: PLAYLIST_NG equals PLAYLIST and
 * FIRE_BUTTON_SCREEN equals FIRE_BUTTON. A string comparison or switch on these values therefore
 * cannot tell either pair apart.
 */
package biz.i20.fire_android.model;

public class Screens {

    public static final String FIRE_BUTTON = "FIRE_BUTTON";
    public static final String PLAYLIST = "PLAYLIST";
    public static final String ACT = "ACT";
    public static final String BROADCAST_ONLINE = "BROADCAST_ONLINE";
    public static final String BROADCAST_LIVE = "BROADCAST_LIVE";
    public static final String AUTHORIZATION = "AUTHORIZATION";

    public static final String PLAYLIST_NG = "PLAYLIST";
    public static final String ZALVERO_FIRE_GUIDE = "ZALVERO_FIRE_GUIDE";
    public static final String BROADCAST_SCREEN = "BROADCAST_SCREEN";
    public static final String ACT_SCREEN = "ACT_SCREEN";
    public static final String ACT_SHARE = "ACT_SHARE";
    public static final String FIRE_BUTTON_SCREEN = "FIRE_BUTTON";

    public static final String PROFILE = "PROFILE";
}
