/*
 * Clears a forced screen orientation once the device has been physically turned into a target
 * orientation and then turned back. setFullScreenMode and setPortraitMode set the first watch
 * state and enable the orientation listener, creating it on first use. Each sensor callback moves
 * a two-step state machine forward, and only while system auto-rotate is on. When the second step
 * matches, the requested orientation is reset to UNSPECIFIED, the state becomes null and the
 * listener disables itself.
 */
package ru.zalvero.ng.engine.component.videoplaybackcomponent

import android.app.Activity
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener

class ScreenRotationHandler(val activity: Activity) {

    /**
     * Created by initialiseSensor and kept afterwards, so later mode calls and dispose act on the
     * same listener.
     */
    private var sensorEvent: OrientationEventListener? = null
    /**
     * Current step of the state machine; while it is null, sensor events are ignored.
     */
    private var sensorStateChanges: SensorStateChangeActions? = null

    private enum class SensorStateChangeActions {
        /**
         * Watch for landscape orientation. Trigger [SWITCH_FROM_LANDSCAPE_TO_STANDARD].
         */
        WATCH_FOR_LANDSCAPE_CHANGES,
        /**
         * Switch from landscape to standard screen.
         */
        SWITCH_FROM_LANDSCAPE_TO_STANDARD,
        /**
         * Watch for portrait orientation. Trigger [SWITCH_FROM_PORTRAIT_TO_STANDARD]
         */
        WATCH_FOR_PORTRAIT_CHANGES,
        /**
         * Switch from portrait to standard screen.
         */
        SWITCH_FROM_PORTRAIT_TO_STANDARD
    }

    /**
     * Builds a new listener on every call; with enable false, the listener is only created and
     * will not receive events until enabled.
     */
    fun initialiseSensor(enable: Boolean) {
        sensorEvent = object : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                //read this value from system settings to check if user prevents
                //the screen from auto rotating, in this case we do nothing
                val autoRotateOn = Settings.System.getInt(activity.contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1

                // Copied into a local so the when below works on one stable value of the mutable
                // property.
                val sensorChange = sensorStateChanges
                if (sensorChange != null && autoRotateOn) {
                    when (sensorChange) {
                        SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES -> {
                            // Any angle within 30 degrees of sideways arms the release step, for
                            // example 90 or 270; ORIENTATION_UNKNOWN (-1) falls in no range here
                            // or below.
                            if ((orientation in 60..120) || //rotation 270
                                    (orientation in 240..300)) { // rotation 90
                                sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD
                            }
                        }
                        SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD -> {
                            // Release once the device is back near upright, for example 350 or 10;
                            // angles from 41 to 319 keep waiting.
                            if (orientation in 0..40 || orientation >= 320) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                sensorStateChanges = null
                                // Disabling here stops further callbacks until a mode method
                                // re-enables the listener; the return skips nothing else but ends
                                // the handling of this event.
                                sensorEvent?.disable()
                                return
                            }
                        }
                        SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES -> {
                            // Arms the release once the device is held near upright, from 300
                            // through 45 degrees.
                            if (orientation in 300..359 || (orientation in 0..45)) {
                                sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD
                            }
                        }
                        SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD -> {
                            // Releases when the device turns sideways; the window on one side runs
                            // to 130, wider than the 120 used when watching for landscape.
                            if (orientation in 240..300 || (orientation in 60..130)) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                sensorStateChanges = null
                                sensorEvent?.disable()
                                return
                            }
                        }
                    }
                }

            }
        }
        if (enable) sensorEvent?.enable()
    }

    /**
     * Only disables the listener and keeps the reference, so a later mode call re-enables it
     * instead of building a new one.
     */
    fun dispose() {
        sensorEvent?.disable()
    }

    /**
     * Waits for landscape and then upright before releasing; creates and enables the listener if
     * none exists yet.
     */
    fun setFullScreenMode() {
        sensorStateChanges = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES
        sensorEvent?.let {
            it.enable()
        } ?: initialiseSensor(true)
    }

    /**
     * Waits for upright and then sideways before releasing.
     */
    fun setPortraitMode() {
        sensorStateChanges = SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES
        sensorEvent?.let {
            it.enable()
        } ?: initialiseSensor(true)
    }
}
