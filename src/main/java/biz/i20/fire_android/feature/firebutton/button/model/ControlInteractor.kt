/*
 * Contract for the control overlay: overlay visibility, overlay and background clicks, and
 * keyboard-close signals.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import io.reactivex.Observable

interface ControlInteractor {

    val buttonOverlayShowing: Observable<Boolean>

    fun buttonOverlayClicked()

    fun rootClicked()

    val keyboardCloseEvents: Observable<Unit>
}
