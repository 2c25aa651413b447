/*
 * Runs a 16 ms tick stream on the computation scheduler from construction onward, adding progress
 * in direct mode and subtracting it otherwise, clamped to 0..duration. Progress becomes a whole
 * percent, then an eased scale, and only changed values reach the main thread as scaleX and
 * scaleY. start and reverse flip the volatile direction flag; stop ends the stream, and a later
 * start builds a fresh one.
 */
package biz.i20.fire_android.feature.actscreen

import android.view.View

import com.daimajia.easing.BaseEasingMethod
import com.daimajia.easing.Skill

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Animates `animatedView` x and y scales to `TO_SCALE` factor for `duration` millis
 * Bases on RxJava
 */
internal class RxAnimator(private val animatedView: View, private val duration: Long) {

    /**
     * evaluate maps fraction 0 to scale 1 and fraction 1 to TO_SCALE.
     */
    private val easingMethod: BaseEasingMethod = Skill.QuadEaseInOut.getMethod(duration.toFloat())

    @Volatile
    private var isDirectAnimationMode: Boolean = false

    private var disposable: Disposable? = null

    @Volatile
    private var isStopped: Boolean = false

    init {
        initAnimation()
    }

    fun start() {
        if (isStopped) {
            isStopped = false
            initAnimation()
        }
        isDirectAnimationMode = true
    }

    fun reverse() {
        isDirectAnimationMode = false
    }

    fun stop() {
        isStopped = true
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    private fun initAnimation() {
        // Without a seed, scan emits the first 16 unchanged, then adds or subtracts 16 per tick;
        // with duration 300, ten forward ticks give 160, percent 160*100/300 = 53 and fraction
        // 0.53. Duration must be above zero because the percent step divides by it.
        val flowable = Flowable.interval(0, 16, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.computation())
                .takeUntil { isStopped }
                .map { 16L }
                .scan { prevValue, newValue ->
                    var value = prevValue + newValue * if (isDirectAnimationMode) 1 else -1
                    // Clamping holds progress at either end, and distinctUntilChanged then drops
                    // the repeats.
                    if (value < 0) {
                        value = 0
                    } else if (value > duration) {
                        value = duration
                    }
                    value
                }
                .distinctUntilChanged()
                .map { value -> value * 100 / duration }
                .distinctUntilChanged()
                .map { value -> value.toFloat() / 100 }
                .map { value -> easingMethod.evaluate(value, 1f, TO_SCALE) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())

        disposable = flowable.subscribe(
                { scale ->
                    animatedView.scaleX = scale
                    animatedView.scaleY = scale
                },
                { e -> Timber.e(e) })
    }

    companion object {

        private const val TO_SCALE = 1.3f
    }
}
