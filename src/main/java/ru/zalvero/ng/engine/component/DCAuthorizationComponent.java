/*
 * Turns authorization error codes from the server into string resources and shows them as an
 * alert. The int overload maps each known code constant to a message and falls back to the generic
 * unknown-error text. The ErrorInfo overload uses that result but prefers the server's own message
 * whenever the code fell through to the fallback. It posts the alert to the main handler, so it
 * may be called off the main thread.
 */
package ru.zalvero.ng.engine.component;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.ixretec.R;

import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.network.response.ServerResponse;
import ru.zalvero.util.AndroidUtil;
import ru.zalvero.util.Util;

public class DCAuthorizationComponent {

    public static final String ANSWER_KEY = "answer_key";
    public static final int WRONG_EMAIL_FORMAT = 40101;
    public static final int WRONG_PHONE_FORMAT = 40102;
    public static final int ONLY_FOR_EXISTING_USERS = 40020;
    private static final int LOGIN_OR_PASSWORD_NOT_MATCH = 35860;
    public static final int EMAIL_ALREADY_EXISTS = 35861;
    private static final int EXPERT_DOESNT_EXISTS_CODE = 3837;
    public static final int EMAIL_SENT = 40111;

    public static void handleError(@NonNull ServerResponse.ErrorInfo error) {
        int message = handleError(error.getCode());
        String serverMessage = error.getMessage();
        // Example: an unmapped code with a non-empty server message shows that message, while code
        // 40101 shows the wrong-email text even if the server sent one.
        if (!Util.isEmpty(serverMessage) && message == R.string.unknown_error_try_later) {
            AndroidUtil.mainHandler.post(() -> AlertManager.error(serverMessage));
        } else {
            AndroidUtil.mainHandler.post(() -> AlertManager.error(message));
        }
    }

    @StringRes
    public static int handleError(int errorCode) {
        // Codes not listed below, including 0, keep this default.
        int message = R.string.unknown_error_try_later;
        switch (errorCode) {
            case WRONG_EMAIL_FORMAT:
                message = R.string.component_auth_ng_gazprom_error_wrong_email_format;
                break;
            case WRONG_PHONE_FORMAT:
                message = R.string.component_auth_ng_gazprom_error_wrong_phone_format;
                break;
            case ONLY_FOR_EXISTING_USERS:
                message = R.string.component_auth_ng_gazprom_error_contact_admin;
                break;
            case LOGIN_OR_PASSWORD_NOT_MATCH:
                message = R.string.login_or_password_not_match;
                break;
            case EMAIL_ALREADY_EXISTS:
                message = R.string.component_zalvero_auth_email_already_registered;
                break;
            case EXPERT_DOESNT_EXISTS_CODE:
                message = R.string.expert_with_this_phone_doesnt_exists;
                break;
            case EMAIL_SENT:
                message = R.string.component_zalvero_auth_email_sent;
                break;
        }
        return message;
    }
}
