/*
 * Holds the two build flavor names as string constants.
 */
package biz.i20.fire_android.model;

public class Flavors {

    public static final String FOR_INNOVATIONS = "forinnovations";
    public static final String FIRE = "fire";

}
