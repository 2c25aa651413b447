/*
 * Declares the bound values for an entity row: the entity itself, the name of the field to show as
 * text, and two booleans that force the title and the image to be hidden. The arrow ImageView has
 * an id and is exposed as a public final field so callers can reach it directly. The static
 * factories inflate filler_component_text or bind an existing view, and default to
 * DataBindingUtil's default component when none is given. The setters are abstract and left to the
 * subclass, which records the change and schedules a rebind.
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
 * Binding of filler_component_text: image, title, text and a "next" arrow of one list row.
 */
public abstract class FillerComponentTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView fillerComponentTextImageNext;

    @Bindable
    protected ru.zalvero.database.object.EntityObject mEntity;

    @Bindable
    protected java.lang.String mTextField;

    /**
     * Primitive booleans start as false, so both hide flags are off until a setter changes them,
     * and their getters never return null.
     */
    @Bindable
    protected boolean mForcedGoneTitle;

    @Bindable
    protected boolean mForcedGoneImage;

    /**
     * The arrow view comes from the subclass's binding array and is stored here, before the
     * subclass assigns its own private views.
     */
    protected FillerComponentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fillerComponentTextImageNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fillerComponentTextImageNext = fillerComponentTextImageNext;
    }

    /**
     * Changing the entity affects the image, the title and the text, since all three read from it.
     */
    public abstract void setEntity(@Nullable ru.zalvero.database.object.EntityObject entity);

    @Nullable
    public ru.zalvero.database.object.EntityObject getEntity() {
        return mEntity;
    }

    public abstract void setTextField(@Nullable java.lang.String textField);

    @Nullable
    public java.lang.String getTextField() {
        return mTextField;
    }

    public abstract void setForcedGoneTitle(boolean forcedGoneTitle);

    public boolean getForcedGoneTitle() {
        return mForcedGoneTitle;
    }

    public abstract void setForcedGoneImage(boolean forcedGoneImage);

    public boolean getForcedGoneImage() {
        return mForcedGoneImage;
    }

    @NonNull
    public static FillerComponentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerComponentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FillerComponentTextBinding>inflateInternal(inflater, R.layout.filler_component_text, root, attachToRoot, component);
    }

    @NonNull
    public static FillerComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillerComponentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is returned detached and without parent
        // layout parameters.
        return ViewDataBinding.<FillerComponentTextBinding>inflateInternal(inflater, R.layout.filler_component_text, null, false, component);
    }

    public static FillerComponentTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FillerComponentTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a filler_component_text layout for the cast to
        // hold.
        return (FillerComponentTextBinding)bind(component, view, R.layout.filler_component_text);
    }
}
