/*
 * Exposes the room-choice layout. The RadioGroup has an id and is a public final field, so callers
 * fill and read it directly. The cancel click listener is the only bound variable, stored in a
 * protected field and written through the abstract setter. The static factories inflate
 * filler_dialog_select_room or attach to an existing view, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

/**
 * Binding of filler_dialog_select_room: the group of room choices and a cancel button.
 */
public abstract class FillerDialogSelectRoomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    /**
     * Read back by getOnCancelClickListener and written only through the subclass setter, so each
     * change is flagged and rebound.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnCancelClickListener;

    /**
     * The group is handed in by the subclass from slot 2 of its binding array and is stored before
     * any setter can run.
     */
    protected FillerDialogSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    /**
     * Abstract so that the subclass can flag the change and schedule the button update together.
     */
    public abstract void setOnCancelClickListener(@Nullable android.view.View.OnClickListener onCancelClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnCancelClickListener() {
        return mOnCancelClickListener;
    }

    @NonNull
    public static FillerDialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerDialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog content is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FillerDialogSelectRoomBinding>inflateInternal(inflater, R.layout.filler_dialog_select_room, root, attachToRoot, component);
    }

    @NonNull
    public static FillerDialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerDialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the content is returned detached, as a dialog builder
        // would expect.
        return ViewDataBinding.<FillerDialogSelectRoomBinding>inflateInternal(inflater, R.layout.filler_dialog_select_room, null, false, component);
    }

    public static FillerDialogSelectRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FillerDialogSelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a filler_dialog_select_room layout for the cast
        // to hold.
        return (FillerDialogSelectRoomBinding)bind(component, view, R.layout.filler_dialog_select_room);
    }
}
