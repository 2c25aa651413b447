/*
 * Retrofit call that POSTs a DeviceInfo body to the device endpoint, discarding any response body.
 */
package ru.zalvero.interfaces;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.zalvero.model.server.instance.DeviceInfo;

public interface ZalveroDeviceApi {

    @POST("device")
    Call<Void> registerDevice(@Body DeviceInfo deviceInfo);

}
