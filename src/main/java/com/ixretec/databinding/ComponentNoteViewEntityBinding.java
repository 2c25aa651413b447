/*
 * Gives typed handles to the four views of the note layout, and static factories that turn a
 * LayoutInflater or an existing view into a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the component_note_view_entity layout id, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The short forms fill in
 * DataBindingUtil's default component. A subclass passes the views through the protected
 * constructor, so each field is set once and stays fixed.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed handles to the views of component_note_view_entity: the note title and text and the edit
 * and remove buttons. It has no variables.
 */
public abstract class ComponentNoteViewEntityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView noteTitle;
    @NonNull
    public final android.widget.Button noteViewComponentEditButton;
    @NonNull
    public final android.widget.Button noteViewComponentRemoveButton;

    protected ComponentNoteViewEntityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noteText
        , android.widget.TextView noteTitle
        , android.widget.Button noteViewComponentEditButton
        , android.widget.Button noteViewComponentRemoveButton
    ) {
        // _localFieldCount is how many observable slots the subclass may register; the note
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.noteText = noteText;
        this.noteTitle = noteTitle;
        this.noteViewComponentEditButton = noteViewComponentEditButton;
        this.noteViewComponentRemoveButton = noteViewComponentRemoveButton;
    }

    /**
     * Delegates to the four-argument overload with the default component; root and attachToRoot go
     * straight through to inflateInternal.
     */
    @NonNull
    public static ComponentNoteViewEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentNoteViewEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentNoteViewEntityBinding)android.databinding.ViewDataBinding.<ComponentNoteViewEntityBinding>inflateInternal(inflater, com.ixretec.R.layout.component_note_view_entity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentNoteViewEntityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; the overload below inflates without any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentNoteViewEntityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back unattached and takes no
        // layout parameters from a container.
        return (ComponentNoteViewEntityBinding)android.databinding.ViewDataBinding.<ComponentNoteViewEntityBinding>inflateInternal(inflater, com.ixretec.R.layout.component_note_view_entity, null, false, bindingComponent);
    }
    public static ComponentNoteViewEntityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentNoteViewEntityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view; the cast assumes the view is the root
        // of component_note_view_entity.
        return (ComponentNoteViewEntityBinding)bind(bindingComponent, view, com.ixretec.R.layout.component_note_view_entity);
    }
}
