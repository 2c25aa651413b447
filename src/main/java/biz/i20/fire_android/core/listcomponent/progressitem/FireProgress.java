/*
 * Has no fields; FireProgressItem and its view holder use it as their model.
 */
package biz.i20.fire_android.core.listcomponent.progressitem;

public class FireProgress {
}
