package ru.zalvero.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

/**
 * Dialog builders in the app's style: material and the alert forms come from the Fire module's
 * Dialogs. Callers still call show().
 */
public class Dialogs extends biz.i20.fire_android.base.util.Dialogs {

    /**
     * A list with one item checked (none for -1); the listener gets the picked index and closes
     * the dialog itself.
     */
    public static AlertDialog.Builder singleChoiceList(Context context, CharSequence title, CharSequence[] items,
                                                       int checkedItem, DialogInterface.OnClickListener listener) {
        return material(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener);
    }

    public static AlertDialog.Builder singleChoiceList(Context context, @StringRes int title, CharSequence[] items,
                                                       int checkedItem, DialogInterface.OnClickListener listener) {
        return material(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener);
    }
}
