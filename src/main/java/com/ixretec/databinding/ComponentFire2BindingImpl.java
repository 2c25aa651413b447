/*
 * Implements the component_fire_2 binding. It updates a day-text label from currentDayText, passes
 * isFireDisabled to a visibility adapter for that same label, and routes email and question clicks
 * to the bound FireComponent. The setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings clears the mask under a lock and runs only the blocks whose bits are set. The
 * two click listeners are created once in the constructor. They call back into
 * _internalCallbackOnClick with source ids 1 and 2, and that method reads mComponent at the moment
 * of the click.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.fire.FireComponent;

public class ComponentFire2BindingImpl extends ComponentFire2Binding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event_component_container, 4);
        sViewsWithIds.put(R.id.fire_btn_click_animation, 5);
        sViewsWithIds.put(R.id.fire_btn_bg_animation, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.fire_button, 8);
        sViewsWithIds.put(R.id.fire_marks_component_container, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener emailClickListener;
    private final android.view.View.OnClickListener questionClickListener;

    public ComponentFire2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 3 come from binding tags and 4 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentFire2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the views that carry expressions had binding tags, so only these tags need
        // clearing.
        this.email.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // listeners
        emailClickListener = new com.ixretec.generated.callback.OnClickListener(this, 1);
        questionClickListener = new com.ixretec.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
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
        // Numeric variable ids for this layout; any other id returns false.
        if (83 == variableId) {
            setComponent((FireComponent) variable);
        }
        else if (85 == variableId) {
            setIsFireDisabled((boolean) variable);
        }
        else if (39 == variableId) {
            setCurrentDayText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable FireComponent Component) {
        // No view block in executeBindings tests bit 0x1; the click handlers read mComponent when
        // a click happens, so a new component takes effect on the next tap.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsFireDisabled(boolean IsFireDisabled) {
        this.mIsFireDisabled = IsFireDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setCurrentDayText(@Nullable String CurrentDayText) {
        this.mCurrentDayText = CurrentDayText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.fire.FireComponent component = mComponent;
        boolean isFireDisabled = mIsFireDisabled;
        java.lang.String currentDayText = mCurrentDayText;

        // Mask 0xc means the currentDayText bit or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentDayText);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.email.setOnClickListener(emailClickListener);
            this.question.setOnClickListener(questionClickListener);
        }
        // Mask 0xa means the isFireDisabled bit or a full rebind; the flag controls the visibility
        // of the same TextView that shows the day text.
        if ((dirtyFlags & 0xaL) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, isFireDisabled);
        }
    }
    // dispatches clicks of the listeners created above by their source id
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids match the ones given to the listeners in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // component
                ru.zalvero.ng.engine.component.fire.FireComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;



                componentJavaLangObjectNull = (component) != (null);
                // If no component has been set, the click is ignored instead of being dispatched.
                if (componentJavaLangObjectNull) {


                    component.onEmailClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // component
                ru.zalvero.ng.engine.component.fire.FireComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;



                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {


                    component.onQuestionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): isFireDisabled
        flag 2 (0x4L): currentDayText
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so there is never a field change to handle.
        return false;
    }
}
