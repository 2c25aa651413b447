/*
 * Models the error part that server replies share: a nullable ServerError with an outer message
 * and a nested Error holding a code, a message, info lines and an optional local string resource.
 * Its message methods fall back in turn from the outer message to the nested one, then to the
 * resource or the info lines. Factories build local errors whose text comes only from resources.
 * All the classes are Parcelable.
 */
package biz.i20.fire_android.base.network

import android.content.Context
import android.os.Parcelable
import android.support.annotation.StringRes
import android.text.Html

import biz.i20.fire_android.R

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class ServerResponse : Parcelable {
    @SerializedName("error")
    var error: ServerError? = null

    @Parcelize
    class ServerError(
        @SerializedName(value = "error") var error: Error? = null,
        @SerializedName(value = "message") internal var message: String = ""
    ) : Parcelable {
        constructor(code: Int, message: String) : this(
            Error(code = code, message = message)
        )

        constructor(code: Int, @StringRes errorResource: Int) : this(
            Error(
                code = code,
                errorResource = errorResource
            )
        )

        @Suppress("DEPRECATION")
        fun getMessage(): CharSequence {
            // The outer message wins when it is non-empty; otherwise the nested Error's message is
            // used, or empty text when there is no Error.
            val messageString = if (message.isNotEmpty()) {
                message
            } else {
                error?.message ?: ""
            }
            // The text is parsed as HTML, so markup and entities from the server are rendered
            // instead of shown raw.
            return Html.fromHtml(messageString)
        }

        // Falls back to the error's string resource when the message is blank
        fun getMessage(ctx: Context): String {
            val out = getMessage().run {
                if (isBlank()) {
                    // If the message is blank and Error is null, this throws NullPointerException;
                    // a zero errorResource keeps the blank text.
                    error?.let {
                        if (it.errorResource != 0) {
                            ctx.getString(it.errorResource)
                        } else {
                            this
                        }
                    } ?: throw NullPointerException()
                } else {
                    this
                }
            }.toString()

            return out
        }

        /**
         * Returns -1 when there is no nested Error.
         */
        fun getCode(): Int = error?.code ?: -1


        /**
         * A blank message falls back to the info lines, not to the string resource, and gives
         * empty text when Error is null.
         */
        fun getInfo(): String {
            return getMessage().run {
                if (isBlank()) {
                    // Joins the info lines with a newline.
                    error?.info.orEmpty().joinToString("\n")
                } else {
                    this
                }
            }.toString()
        }

        @Parcelize
        class Error(
            @SerializedName(value = "code") val code: Int = 0,
            @SerializedName(value = "message") val message: String = "",
            @SerializedName(value = "info") var info: MutableList<String> = mutableListOf(),
            var errorResource: Int = 0
        ) : Parcelable

        companion object {
            private var UNKNOWN_ERROR_CODE: Int = 1007
            private var TOKEN_EXPIRED_ERROR_CODE: Int = 440

            /**
             * Both messages stay empty here, so getMessage(ctx) resolves the string resource, for
             * example R.string.token_is_expired.
             */
            fun tokenExpiredError(): ServerError =
                ServerError(
                    code = TOKEN_EXPIRED_ERROR_CODE,
                    errorResource = R.string.token_is_expired
                )

            fun unknownError(): ServerError = ServerError(
                    code = UNKNOWN_ERROR_CODE,
                    errorResource = R.string.unknown_error
                )


        }
    }
}
