/*
 * Declares the option item binding: a card, an image and a title view, plus three bindable
 * variables (icon resource, text, click listener) whose setters the subclass implements. The
 * getters return the protected fields those setters write. The static inflate and bind helpers all
 * target R.layout.option_item, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that do the work.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

public abstract class OptionItemBinding extends ViewDataBinding {

    /**
     * In the subclass, the card receives the click listener, the image the icon and the title the
     * text.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * Stores the views mapped from the inflated layout. _localFieldCount is how many observables
     * the subclass tracks.
     */
    protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ImageView image
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.title = title;
    }
    /**
     * Takes a drawable resource id. mIconResource is an int, so it reads 0 until set.
     */
    public abstract void setIconResource(int iconResource);

    public int getIconResource() { return mIconResource; }

    @Bindable
    protected int mIconResource;
    /**
     * null is accepted and is passed on to the title view.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() { return mText; }

    @Bindable
    protected String mText;
    /**
     * null is accepted and is set on the card as its listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() { return mOnClick; }

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.option_item producing an OptionItemBinding.
        return (OptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.option_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (OptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.option_item, null, false, bindingComponent);
    }
    public static OptionItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OptionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout.
        return (OptionItemBinding)bind(bindingComponent, view, R.layout.option_item);
    }
}
