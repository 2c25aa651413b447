package biz.i20.screenrotationhandler

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import kotlin.math.cos
import kotlin.math.sin

/**
 * The rotation handler of the players: after the player has locked the screen (full screen in
 * landscape, or back to portrait), the lock is handed back to the system only once the device
 * has been turned to that orientation and back, and only while the user lets the screen rotate.
 * The test is the device: its accelerometer reports each turn.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRotationHandlerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sensors = (activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).also {
        shadowOf(it).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    /** The device held at [degrees] clockwise from upright: gravity as its accelerometer reads it. */
    private fun turn(vararg degrees: Int) = degrees.forEach { d ->
        val r = Math.toRadians(d.toDouble())
        val gravity = floatArrayOf((-SensorManager.GRAVITY_EARTH * sin(r)).toFloat(), (SensorManager.GRAVITY_EARTH * cos(r)).toFloat(), 0f)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), gravity).build())
    }

    private fun autoRotate(on: Boolean) =
            Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, if (on) 1 else 0)

    @Test
    fun fullScreenIsHandedBackAfterTheDeviceTurnsSidewaysAndUprightAgain() {
        autoRotate(true)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        ScreenRotationHandler(activity).setFullScreenMode()
        turn(0, 30, 90)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        turn(350)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        // done: the handler stops listening
        assertEquals(emptyList<Any>(), shadowOf(sensors).listeners)
    }

    @Test
    fun portraitIsHandedBackAfterTheDeviceTurnsUprightAndSideways() {
        autoRotate(true)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ScreenRotationHandler(activity).setPortraitMode()
        turn(270)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        turn(10, 270)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun withoutAutoRotationTheLockStays() {
        autoRotate(false)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        ScreenRotationHandler(activity).setFullScreenMode()
        turn(90, 0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    }
}
