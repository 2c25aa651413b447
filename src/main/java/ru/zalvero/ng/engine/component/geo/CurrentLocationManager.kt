/*
 * Produces the device's current location as a one-shot RxJava Single. It first tries the fused
 * last-known location through a Google API client. If that is empty, it asks the platform
 * LocationManager for an update from a low-power provider. If geolocation is off, it shows a
 * dialog that offers the GPS settings instead. Listeners are registered when the Single is
 * subscribed and removed again on disposal or termination, and onStop disconnects the client.
 */
package ru.zalvero.ng.engine.component.geo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.ixretec.R

import io.reactivex.Single

import ru.zalvero.util.Dialogs
import ru.zalvero.util.Util

class CurrentLocationManager(private val ctx: Context) {
    private val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The client is built lazily on first use, which is either defineLocation or onStop.
     */
    private val googleApiClient: GoogleApiClient by lazy {
        GoogleApiClient.Builder(ctx)
                .addApi(LocationServices.API)
                .build()
    }

    fun onStop() {
        googleApiClient.disconnect()
    }

    fun defineLocation(): Single<Location> {
        // The client connects as soon as defineLocation is called, but the callbacks are only
        // registered when the returned Single is subscribed.
        googleApiClient.connect()
        return Single.create<Location> {
            emitter ->
            var locationListener: LocationListener? = null
            val connectionCallbacks =
                    object : GoogleApiClient.ConnectionCallbacks {
                        @SuppressLint("MissingPermission")
                        override fun onConnected(bundle: Bundle?) {
                            val lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
                            if (lastLocation == null) {
                                if (Util.isGeolocationEnabled()) {
                                    // The minimum time is 60*60*24*1000 = 86,400,000 ms (24 hours)
                                    // and the minimum distance is 1000 m. In practice only the
                                    // first fix is used, because a Single accepts just one
                                    // success.
                                    locationManager.requestLocationUpdates(getProviderName(),
                                            (60 * 60 * 24 * 1000).toLong(), 1000f, object : LocationListener{
                                                override fun onLocationChanged(location: Location) {
                                                    emitter.onSuccess(location)
                                                }

                                                override fun onStatusChanged(provider: String, status: Int, extras: Bundle){
                                                }

                                                override fun onProviderEnabled(provider: String) {
                                                }

                                                override fun onProviderDisabled(provider: String) {
                                                    // If the chosen provider is switched off while the
                                                    // request is waiting, the Single fails instead of
                                                    // waiting forever.
                                                    emitter.onError(RuntimeException(
                                                            "Proivider " + provider + " is disable during location defining"))
                                                }
                                            }.also { locationListener = it })
                                }else {
                                    // The dialog cannot be dismissed without a choice. "No" fails
                                    // the Single, while "OK" only opens the location settings and
                                    // emits nothing.
                                    Dialogs.alert(ctx, R.string.component_map_gps_disabled_dialog_alert_title,
                                            R.string.component_map_gps_disabled_dialog_alert_message)
                                            .setNegativeButton(android.R.string.no, { _,_ ->
                                                emitter.onError(RuntimeException("User canceled gps defining"))
                                            })
                                            .setPositiveButton(android.R.string.ok, { _, _ ->
                                                goToGpsSettings()
                                            })
                                            .setCancelable(false)
                                            .show()
                                }
                            } else {
                                emitter.onSuccess(lastLocation)
                            }
                        }

                        override fun onConnectionSuspended(cause: Int) {
                        }
                    }
            googleApiClient.registerConnectionCallbacks(connectionCallbacks)

            // A failed connection ends the Single with the error message from the connection
            // result.
            val connectionFailedListener = GoogleApiClient.OnConnectionFailedListener {
                result ->
                emitter.onError(RuntimeException(result.errorMessage))
            }
            googleApiClient.registerConnectionFailedListener(connectionFailedListener)
            // This runs on disposal and after success or error. It unregisters both client
            // callbacks and removes the location listener, but only if one was registered.
            emitter.setCancellable {
                googleApiClient.unregisterConnectionCallbacks(connectionCallbacks)
                googleApiClient.unregisterConnectionFailedListener(connectionFailedListener)
                locationListener?.let { locationManager.removeUpdates(it) }
            }
        }
    }

    /**
     * Asks for the best enabled provider that is low-power, low-accuracy, speed-reporting and free
     * of cost. If none matches, it returns the literal "no-provider".
     */
    private fun getProviderName(): String {
        val _locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.powerRequirement = Criteria.POWER_LOW
        criteria.accuracy = Criteria.ACCURACY_LOW
        criteria.setSpeedRequired(true)
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = false

        return _locationManager.getBestProvider(criteria, true) ?: "no-provider"
    }

    private fun goToGpsSettings() {
        ctx.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
