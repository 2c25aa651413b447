/*
 * Hands a forced screen orientation back to the system once the user has physically turned the
 * device into the mode's orientation and then away from it. setFullScreenMode and setPortraitMode
 * each set the state to watch for and enable a single OrientationEventListener, creating it on
 * first use. The listener advances the state in two steps and then disables itself. Readings are
 * ignored while the system auto-rotate setting is off.
 */
package biz.i20.screenrotationhandler

import android.app.Activity
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener

class ScreenRotationHandler(val activity: Activity) {

    enum class SensorStateChangeActions {
        WATCH_FOR_LANDSCAPE_CHANGES, SWITCH_FROM_LANDSCAPE_TO_STANDARD, WATCH_FOR_PORTRAIT_CHANGES, SWITCH_FROM_PORTRAIT_TO_STANDARD
    }

    /**
     * null means no release is pending, and the listener ignores all readings while it is null.
     */
    private var sensorStateChanges: SensorStateChangeActions? = null
    private var orientationListener: OrientationEventListener? = null

    // Hands orientation back to the system once the device has been turned away and back again
    private fun initialiseSensor(enable: Boolean) {
        orientationListener = object : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                // The setting is read on every reading, so switching auto-rotate on or off takes
                // effect without registering the listener again.
                val autoRotateEnabled = Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
                if (sensorStateChanges != null && autoRotateEnabled) {
                    when (sensorStateChanges) {
                        SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES -> {
                            // Readings are degrees from 0 to 359, or -1 when the device lies flat.
                            // -1 falls in none of these ranges, so flat readings never change the
                            // state.
                            if ((orientation in 60..120) || (orientation in 240..300))
                                sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD
                        }

                        SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD -> {
                            // A reading within 40 degrees of upright means the device is back in
                            // portrait. The orientation is then left to the system and the
                            // listener stops until a mode is set again.
                            if ((orientation in 0..40 || orientation >= 320)) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                sensorStateChanges = null
                                orientationListener?.disable()
                            }
                        }
                        SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES -> if ((orientation in 300..359) || (orientation in 0..45))
                            sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD
                        // Portrait is released only after an upright reading followed by a
                        // sideways one, for example 10 and then 270.
                        SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD -> if ((orientation in 240..300) || (orientation in 60..130)) {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            sensorStateChanges = null
                            orientationListener?.disable()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        if (enable)
            orientationListener?.enable()
    }

    /**
     * Only stops readings and keeps the listener and any pending state, so a later mode call
     * enables the same listener again.
     */
    fun dispose() {
        orientationListener?.disable()
    }

    fun setFullScreenMode() {
        sensorStateChanges = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES
        // The listener is created once and later calls only re-enable it. Resetting the state
        // above restarts the two-step watch.
        if (orientationListener == null)
            initialiseSensor(true)
        else if (orientationListener != null) {
            orientationListener?.enable()
        }
    }

    fun setPortraitMode() {
        sensorStateChanges = SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES
        if (orientationListener == null)
            initialiseSensor(true)
        else if (orientationListener != null) {
            orientationListener?.enable()
        }
    }
}
