/*
 * Exposes the editor fragment item layout as a typed handle with one public view, the preview
 * image, and one bindable EditorFragmentVh model. The static inflate and bind overloads all
 * resolve to R.layout.item_editor_fragment. The overloads without a component use
 * DataBindingUtil's default. The model is set through the abstract setVm, which
 * ItemEditorFragmentBindingImpl implements to bind the title text.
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
 * Binding of item_editor_fragment: the preview and text of one synopsis fragment.
 */
public abstract class ItemEditorFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView preview;

    /**
     * Current view-holder model. The subclass writes it in setVm and reads it when applying
     * bindings. getVm returns null before the first set.
     */
    @Bindable
    protected ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh mVm;

    /**
     * Only preview is public; the layout's other views stay private in the subclass.
     */
    protected ItemEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
    }

    public abstract void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh vm);

    @Nullable
    public ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemEditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component funnel here, and root and attachToRoot follow the
        // usual LayoutInflater rules.
        return ViewDataBinding.<ItemEditorFragmentBinding>inflateInternal(inflater, R.layout.item_editor_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEditorFragmentBinding>inflateInternal(inflater, R.layout.item_editor_fragment, null, false, component);
    }

    public static ItemEditorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from item_editor_fragment, because the lookup uses that layout
        // id.
        return (ItemEditorFragmentBinding)bind(component, view, R.layout.item_editor_fragment);
    }
}
