/*
 * Declares the typed view fields and the vm slot for the add-comment item layout, and leaves the
 * binding logic to a subclass that implements setVm. Every static inflate and bind helper ends in
 * inflateInternal or the base bind for R.layout.item_add_comment, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package biz.i20.fire_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.actscreen.comments.AddCommentVh;

public abstract class ItemAddCommentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout addCommentRoot;
    @NonNull
    public final EditText comment;
    @NonNull
    public final ImageButton send;
    @NonNull
    public final TextView symbolsExpires;
    /**
     * Holds the vm for subclasses; getVm returns the value last set, which is null before the
     * first setVm.
     */
    @Bindable
    protected AddCommentVh mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and the view
     * references are fixed for the binding's life.
     */
    protected ItemAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout addCommentRoot
        , EditText comment
        , ImageButton send
        , TextView symbolsExpires
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentRoot = addCommentRoot;
        this.comment = comment;
        this.send = send;
        this.symbolsExpires = symbolsExpires;
    }
    public abstract void setVm(@Nullable AddCommentVh Vm);
    @Nullable
    public AddCommentVh getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that both overloads behave alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null, and attachToRoot decides whether the new view is added to root.
        return (ItemAddCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (ItemAddCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_comment, null, false, bindingComponent);
    }
    public static ItemAddCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_add_comment; the cast relies on the view having
        // come from that layout.
        return (ItemAddCommentBinding)bind(bindingComponent, view, biz.i20.fire_android.R.layout.item_add_comment);
    }
}
