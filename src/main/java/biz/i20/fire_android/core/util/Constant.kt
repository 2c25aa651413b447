/*
 * Holds string constants naming the two product flavors.
 */
package biz.i20.fire_android.core.util

object Constant {
    object Flavors {
        const val FIRE = "fire"
        const val FOR_INNOVATIONS = "forinnovations"
    }
}
