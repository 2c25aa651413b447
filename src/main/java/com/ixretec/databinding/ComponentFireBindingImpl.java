/*
 * Binds the fire screen layout to a FireComponent, an isFireDisabled flag and a currentDayText
 * string. Each setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates the day-text view's text and
 * visibility from the masks that match. No observables are registered, so onFieldChange always
 * returns false. The fire button, email and question views forward clicks through
 * _internalCallbackOnClick to the component that is current at click time.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.util.BindingAdapters;

public class ComponentFireBindingImpl extends ComponentFireBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 10 of the eleven-entry bindings array. Slots 0 to 4 come from
     * tagged views, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_component_container, 5);
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.fire_btn_click_animation, 7);
        sViewsWithIds.put(R.id.fire_btn_bg_animation, 8);
        sViewsWithIds.put(R.id.fire_btn_overlap, 9);
        sViewsWithIds.put(R.id.fire_marks_component_container, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListener mCallback151;
    /**
     * Source ids are 1 for fireButton (mCallback149), 2 for email (mCallback150) and 3 for
     * question (mCallback151); _internalCallbackOnClick switches on them.
     */
    private OnClickListener mCallback149;
    private OnClickListener mCallback150;

    public ComponentFireBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentFireBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: none of the bound values is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        this.email.setTag(null);
        this.fireButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        mCallback151 = new OnClickListener(this, 3);
        mCallback150 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 component, 0x2 isFireDisabled, 0x4 currentDayText, 0x8 full rebind.
                // Masks 0xc and 0xa both include 0x8, so this bit alone refreshes text, visibility
                // and listeners.
                mDirtyFlags = 0x8L;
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
        // Ids other than 83, 85 and 39 return false. Id 85 needs a non-null Boolean because the
        // value is unboxed.
        if (83 == variableId) {
            setComponent((ru.zalvero.ng.engine.component.fire.FireComponent) variable);
        }
        else if (85 == variableId) {
            setIsFireDisabled((boolean) variable);
        }
        else if (39 == variableId) {
            setCurrentDayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable ru.zalvero.ng.engine.component.fire.FireComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new component changes no view. It
            // takes effect on the next click, which reads mComponent at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setIsFireDisabled(boolean IsFireDisabled) {
        this.mIsFireDisabled = IsFireDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setCurrentDayText(@Nullable java.lang.String CurrentDayText) {
        this.mCurrentDayText = CurrentDayText;
        synchronized(this) {
            // 0x4 matches only mask 0xc, so the text is reset while visibility is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed in one locked step, so a setter called during the pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.fire.FireComponent Component = mComponent;
        boolean IsFireDisabled = mIsFireDisabled;
        java.lang.String CurrentDayText = mCurrentDayText;

        if ((dirtyFlags & 0x8L) != 0) {

            this.email.setOnClickListener(mCallback150);
            this.fireButton.setOnClickListener(mCallback149);
            this.question.setOnClickListener(mCallback151);
        }
        // Example: flags of 0x6 after both setIsFireDisabled and setCurrentDayText give 0x6 & 0xc
        // = 0x4 and 0x6 & 0xa = 0x2, so both steps run.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, CurrentDayText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, IsFireDisabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // component
        ru.zalvero.ng.engine.component.fire.FireComponent Component = mComponent;
        boolean ComponentBooleanIsNull = false;

        // mComponent was read once into a local, so a concurrent setComponent cannot swap it
        // between the null check and the call. With no component, the click does nothing.
        switch(sourceId) {
            case 3: {
                // component != null
                ComponentBooleanIsNull = (Component) != (null);
                if (ComponentBooleanIsNull) {
                    Component.onQuestionClicked();
                }
                break;
            }
            case 2: {
                // component != null
                ComponentBooleanIsNull = (Component) != (null);
                if (ComponentBooleanIsNull) {
                    Component.onEmailClicked();
                }
                break;
            }
            case 1: {
                // component != null
                ComponentBooleanIsNull = (Component) != (null);
                if (ComponentBooleanIsNull) {
                    Component.fire();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
