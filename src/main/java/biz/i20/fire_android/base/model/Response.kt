/*
 * Wraps either a result or a Throwable; the constructor that is called fixes success for good,
 * while data and error can still be reassigned afterwards.
 */
package biz.i20.fire_android.base.model

import kotlin.jvm.JvmStatic

class Response<T> {
    var data: T? = null
    var error: Throwable? = null

    val success: Boolean

    constructor(data: T) {
        success = true
        this.data = data
    }

    constructor(error: Throwable) {
        this.error = error
        this.success = false
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T): Response<T> = Response(data)

        @JvmStatic
        fun <T> error(err: Throwable): Response<T> = Response(err)
    }
}
