/*
 * Builds a dialog in the CustomDialog style whose window fills the screen on a yellow background,
 * with an empty full-size RelativeLayout as its first content. Subclasses supply their real view
 * through onCreateView.
 */
package ru.zalvero.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.ixretec.R;

public class FullscreenDialogFragment extends DialogFragment {

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);

        // getWindow can return null, so the background and full-size layout are applied only when
        // a window exists.
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> {
            window.setBackgroundDrawable(new ColorDrawable(Color.YELLOW));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        });

        RelativeLayout root = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        root.setLayoutParams(rootParams);

        dialog.setContentView(root);

        return dialog;
    }
}
