/*
 * Declares two authorization calls: one with username, password and fingerprint that emits
 * OkResponse, and one with a fingerprint alone that emits AuthData.
 */
package biz.i20.fire_android.core.service;

import biz.i20.fire_android.network.response.AuthData;
import biz.i20.fire_android.network.response.OkResponse;

import io.reactivex.Observable;

/**
 * API to auth user
 */
public interface AuthService {

    Observable<OkResponse> authorize(String username, String password, String fingerprint);

    Observable<AuthData> authorize(String fingerprint);

}
