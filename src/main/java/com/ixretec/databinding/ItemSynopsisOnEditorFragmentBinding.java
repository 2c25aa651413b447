/*
 * Declares the typed binding for the editor-fragment synopsis item layout: it holds the title,
 * creation date and hashtag text views, the nested likes counter binding and the bindable
 * view-model. Static factories inflate that layout or bind an already inflated view, and the
 * abstract setVm is left to a concrete subclass that also tracks what must be rebound.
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
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisOnEditorFragmentVh;

public abstract class ItemSynopsisOnEditorFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView createDate;

    @NonNull
    public final TextView hashtags;

    @NonNull
    public final PartialLikesCounterBinding likesCounter;

    @NonNull
    public final TextView title;

    @Bindable
    protected SynopsisOnEditorFragmentVh mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 2.
     */
    protected ItemSynopsisOnEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView createDate, TextView hashtags, PartialLikesCounterBinding likesCounter,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createDate = createDate;
        this.hashtags = hashtags;
        this.likesCounter = likesCounter;
        // Links the nested counter to this binding so it is handled as part of it when this one
        // rebinds.
        setContainedBinding(this.likesCounter);
        this.title = title;
    }

    /**
     * Implementations store the view-model and mark it dirty, so the views refresh on the next
     * bind.
     */
    public abstract void setVm(@Nullable SynopsisOnEditorFragmentVh vm);

    @Nullable
    public SynopsisOnEditorFragmentVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSynopsisOnEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSynopsisOnEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the item layout by its resource id and returns its binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemSynopsisOnEditorFragmentBinding>inflateInternal(inflater, R.layout.item_synopsis_on_editor_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSynopsisOnEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSynopsisOnEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is left detached.
        return ViewDataBinding.<ItemSynopsisOnEditorFragmentBinding>inflateInternal(inflater, R.layout.item_synopsis_on_editor_fragment, null, false, bindingComponent);
    }

    public static ItemSynopsisOnEditorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSynopsisOnEditorFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout and casts it
        // to this type.
        return (ItemSynopsisOnEditorFragmentBinding)bind(bindingComponent, view, R.layout.item_synopsis_on_editor_fragment);
    }
}
