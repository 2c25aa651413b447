/*
 * Contract for a component that can start and stop its own animation.
 */
package biz.i20.fire_android.widget

interface Animation {
    fun startAnimation()
    fun stopAnimation()
}
