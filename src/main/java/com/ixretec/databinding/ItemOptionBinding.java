/*
 * Base binding for an option row: it exposes a checkable icon view and a title view, holds a click
 * listener and a checked flag as bindable properties whose setters a subclass implements, and
 * offers static factories that either inflate the item_option layout or bind an existing view.
 * Factory overloads without a component argument fall back to DataBindingUtil's default component.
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
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ixretec.R;

public abstract class ItemOptionBinding extends ViewDataBinding {

	@NonNull
	public final CheckedTextView icon;

	@NonNull
	public final TextView title;

	@Bindable
	protected View.OnClickListener mOnClick;

	@Bindable
	protected boolean mChecked;

	protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CheckedTextView icon
		, TextView title
	) {
		// _localFieldCount tells the base class how many observable slots the subclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.title = title;
	}

	public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
	public View.OnClickListener getOnClick() { return mOnClick; }

	public abstract void setChecked(boolean Checked);

    /**
     * Returns the last value passed to setChecked, or false if it was never set.
     */
    public boolean getChecked() { return mChecked; }

	@NonNull
	public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_option, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflateInternal(inflater, R.layout.item_option, null, false, bindingComponent);
    }
	public static ItemOptionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static ItemOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the view is bound as an item_option row.
        return (ItemOptionBinding) bind(bindingComponent, view, R.layout.item_option);
    }
}
