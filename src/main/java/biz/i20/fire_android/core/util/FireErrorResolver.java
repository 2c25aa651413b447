/*
 * Turns an error code into a ModelException that carries the code, the string resource to show and
 * the cause. Three codes have their own messages, and any other code maps to unknown_error.
 */
package biz.i20.fire_android.core.util;

import android.annotation.SuppressLint;
import android.support.annotation.StringRes;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.exception.ModelException;
import biz.i20.fire_android.base.interfaces.ErrorResolver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FireErrorResolver implements ErrorResolver {

  @SuppressLint("UseSparseArrays")
  private Map<Integer, Integer> codeToResMap = new HashMap<>();

  @Inject
  public FireErrorResolver() {
    codeToResMap.put(CONNECTION_ERROR, R.string.check_internet);
    codeToResMap.put(UNEXPECTED_ERROR, R.string.unknown_error);
    codeToResMap.put(NO_RESPONSE_ERROR, R.string.server_not_responding);
  }

  @Override
  public ModelException createExceptionByErrorCode(int errorCode, Throwable throwable) {
    int resourceCode = getErrorResCode(errorCode);

    return new ModelException(errorCode, resourceCode, throwable);
  }

  @StringRes
  private int getErrorResCode(int errorCode) {

    // An unknown code is stored on its first lookup, so the map grows by one entry for each new
    // distinct code and the get below never returns null.
    if (!codeToResMap.containsKey(errorCode)) {
      codeToResMap.put(errorCode, R.string.unknown_error);
    }

    return codeToResMap.get(errorCode);
  }
}
