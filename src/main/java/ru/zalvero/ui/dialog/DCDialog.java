/*
 * Base dialog that wraps subclass content in a shared container layout with a title.
 * onCreateDialog strips the window's title bar. onCreateView then inflates the container, fills
 * its title from getTitle and adds the view returned by getContent to its content area. Subclasses
 * must supply getContent and may override getTitle.
 */
package ru.zalvero.ui.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixretec.R;
import com.ixretec.databinding.DialogContainerBinding;

public abstract class DCDialog extends DialogFragment {

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the fragment puts its view into the dialog, because window
        // features must be requested before content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        DialogContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_container, container, false);
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        binding.setTitle(getTitle(rootView.getResources()));
        binding.dialogContentContainer.addView(getContent(inflater, rootView));
        return rootView;
    }

    protected String getTitle(Resources resources) {
        return resources.getString(R.string.dialog_fragment_title);
    }

    protected abstract View getContent(LayoutInflater inflater, ViewGroup container);
}
