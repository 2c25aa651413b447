/*
 * Drives the likes counter from a FragmentLiker, which supplies three observables: visible, liked
 * and likeAmount. Their values set the root's visibility, the tint of the like image, the color of
 * the count text and its contents, and a click anywhere on the root calls the liker's
 * onLikeClicked. setFragmentLiker and the three change callbacks each set a bit in mDirtyFlags;
 * executeBindings takes and clears those bits. It then re-reads and re-registers only the
 * observables whose own bit or the liker bit is set, and writes only the affected views. The
 * observables are tracked as local fields 0, 1 and 2, matching the count of 3 given to the parent.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.util.BindingAdapters;
import ru.zalvero.util.fragmentliker.FragmentLiker;

public class PartialLikesCounterBindingImpl extends PartialLikesCounterBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 visible, 0x2 liked, 0x4 likeAmount, 0x8 fragmentLiker, 0x10 initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public PartialLikesCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialLikesCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.actionLike.setTag(null);
        this.likesAmount.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback155 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the initial-bind bit; every mask in executeBindings includes 0x10, so the
            // first pass reads all three observables and also attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setFragmentLiker((FragmentLiker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentLiker(@Nullable FragmentLiker FragmentLiker) {
        // The store happens before the bit is set, so a pass triggered afterward sees the new
        // liker.
        this.mFragmentLiker = FragmentLiker;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new liker re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local field id passed to updateRegistration in executeBindings; a
        // mismatch would mark the wrong group of views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentLikerVisible((ObservableBool) object, fieldId);
            case 1 :
                return onChangeFragmentLikerLiked((ObservableBool) object, fieldId);
            case 2 :
                return onChangeFragmentLikerLikeAmount((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentLikerVisible(ObservableBool FragmentLikerVisible, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLikerLiked(ObservableBool FragmentLikerLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLikerLikeAmount(ObservableString FragmentLikerLikeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBool fragmentLikerVisible = null;
        boolean fragmentLikerVisibleGet = false;
        ObservableBool fragmentLikerLiked = null;
        boolean fragmentLikerLikedGet = false;
        int likesAmountColor = 0;
        int actionLikeColor = 0;
        ObservableString fragmentLikerLikeAmount = null;
        java.lang.String fragmentLikerLikeAmountGet = null;
        // With a null liker every read below is skipped and the defaults apply: the root is set
        // not visible, the inactive colors are used and the count text is set to null.
        FragmentLiker fragmentLiker = mFragmentLiker;

        // Worked example: if only liked changed, dirtyFlags is 0x2, so 0x1a matches but 0x19 and
        // 0x1c do not, and only the tint and text color are recomputed and written.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read fragmentLiker.visible
                    if (fragmentLiker != null) {
                        fragmentLikerVisible = fragmentLiker.getVisible();
                    }
                    // Called even when the observable is null, so the registration for field 0
                    // follows the current liker, including one that was replaced or cleared.
                    updateRegistration(0, fragmentLikerVisible);
                    // read fragmentLiker.visible.get()
                    if (fragmentLikerVisible != null) {
                        fragmentLikerVisibleGet = fragmentLikerVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read fragmentLiker.liked
                    if (fragmentLiker != null) {
                        fragmentLikerLiked = fragmentLiker.getLiked();
                    }
                    updateRegistration(1, fragmentLikerLiked);
                    // read fragmentLiker.liked.get()
                    if (fragmentLikerLiked != null) {
                        fragmentLikerLikedGet = fragmentLikerLiked.get();
                    }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (fragmentLikerLikedGet) {
                            // These higher bits go into the local copy only, recording which color
                            // branch was chosen.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read fragmentLiker.liked.get() ? @color/like_text_active : @color/like_text_inactive
                    likesAmountColor = fragmentLikerLikedGet ? getColorFromResource(likesAmount, R.color.like_text_active) : getColorFromResource(likesAmount, R.color.like_text_inactive);
                    // read fragmentLiker.liked.get() ? @color/like_active : @color/like_inactive
                    actionLikeColor = fragmentLikerLikedGet ? getColorFromResource(actionLike, R.color.like_active) : getColorFromResource(actionLike, R.color.like_inactive);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read fragmentLiker.likeAmount
                    if (fragmentLiker != null) {
                        fragmentLikerLikeAmount = fragmentLiker.getLikeAmount();
                    }
                    updateRegistration(2, fragmentLikerLikeAmount);
                    // read fragmentLiker.likeAmount.get()
                    if (fragmentLikerLikeAmount != null) {
                        fragmentLikerLikeAmountGet = fragmentLikerLikeAmount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the same mask as the computation block, so colors are written only when they
            // were just computed; the drawable argument is null and only the color is passed.
            BindingAdapters.ImageBindingAdapters.setTintedDrawable(this.actionLike, (Drawable) null, actionLikeColor);
            this.likesAmount.setTextColor(likesAmountColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.likesAmount, fragmentLikerLikeAmountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached once, on the initial pass; later passes without 0x10 leave
            // it in place.
            this.rootLayout.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.rootLayout, fragmentLikerVisibleGet);
        }
    }

    /**
     * sourceId is not examined; the only callback created in this class uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.zalvero.util.fragmentliker.FragmentLiker fragmentLiker = mFragmentLiker;
        boolean fragmentLikerJavaLangObjectNull = false;

        // Despite its name, this holds true when a liker is present; with none set, the click does
        // nothing.
        fragmentLikerJavaLangObjectNull = (fragmentLiker) != (null);
        if (fragmentLikerJavaLangObjectNull) {

            fragmentLiker.onLikeClicked();
        }
    }
}
