/*
 * Turns a numeric error code and its causing throwable into a ModelException; three shared codes
 * mark unexpected, connection and no-response failures.
 */
package biz.i20.fire_android.base.interfaces;

import biz.i20.fire_android.base.exception.ModelException;

public interface ErrorResolver {
    int UNEXPECTED_ERROR = 3;
    int CONNECTION_ERROR = -1;
    int NO_RESPONSE_ERROR = -2;

    ModelException createExceptionByErrorCode(int code, Throwable throwable);
}
