/*
 * Builds AlertDialog builders that share one dialog style; the alert overloads take the title and
 * message either as text or as string resource ids and add an OK button with no click listener, so
 * pressing it just closes the dialog. Callers get the builder back, so they can still change it
 * and must create or show the dialog themselves.
 */
package biz.i20.fire_android.base.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import biz.i20.fire_android.R;

/**
 * Class that contains static common dialog creation methods.
 */
public class Dialogs {

    /**
     * Every alert overload starts from this builder, so changing the style here changes every
     * dialog built by this class.
     */
    public static AlertDialog.Builder material(Context context) {
            return new AlertDialog.Builder(context, R.style.MaterialAlertDialogStyle);
    }

    /**
     * Alert dialog.
     */
    public static AlertDialog.Builder alert(Context ctx, CharSequence title, CharSequence message) {
        // Each setter returns the same builder, so the chain ends with the OK button added last
        // and that builder is what the caller receives.
        return material(ctx).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * Alert dialog.
     */
    public static AlertDialog.Builder alert(Context ctx, @StringRes int title, @StringRes int message) {
        return material(ctx).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * Alert dialog.
     */
    public static AlertDialog.Builder alert(Context ctx, CharSequence title, @StringRes int message) {
        return material(ctx).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * Alert dialog.
     */
    public static AlertDialog.Builder alert(Context ctx, @StringRes int title, CharSequence message) {
        return material(ctx).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * Alert dialog.
     */
    public static AlertDialog.Builder alert(Context ctx, @StringRes int message) {
        // Message-only overloads set no title, so the dialog shows just the message and the OK
        // button.
        return material(ctx).setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * Alert dialog.
     */
    public static AlertDialog.Builder alert(Context ctx, CharSequence message) {
        return material(ctx).setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /** Listener that responds to result of user input into {@code afterInput} method. */
    public interface InputResultListener {

        /** Is called only if OK button is pressed. */
        void afterInput(DialogInterface dialogInterface, String result);
    }
}
