/*
 * Unchecked exception carrying an error code plus either a literal message or a string resource
 * id, and optionally a separately attached Throwable.
 */
package biz.i20.fire_android.base.exception;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class ModelException extends RuntimeException {

    private int code;
    private String message;
    @StringRes
    private int messageRes;
    private Throwable throwable;

    public ModelException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves message null, so getMessage returns null for exceptions built from a resource id.
     */
    public ModelException(int code, @StringRes int message) {
        this.code = code;
        this.messageRes = message;
    }

    public ModelException(int code, @StringRes int message, Throwable cause) {
        // The cause goes to the superclass only. The throwable field stays null until setThrowable
        // is called, so hasThrowable is false here.
        super(cause);
        this.code = code;
        this.messageRes = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageRes() {
        return messageRes;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean hasThrowable() {
        return getThrowable() != null;
    }
}
