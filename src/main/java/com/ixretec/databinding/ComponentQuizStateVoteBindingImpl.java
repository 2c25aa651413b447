/*
 * Wires the quiz vote layout's views into the binding fields and keeps its included header binding
 * in step. The constructor maps six view slots, clears their binding tags and calls invalidateAll,
 * which sets a full-refresh bit, invalidates the header and requests a rebind. When the library
 * later runs executeBindings, it clears the dirty bits and forwards execution to the header. The
 * vote model is stored but never read while binding, and the header is the only observed local
 * field.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.QuizComponentStateVote;

/**
 * Both sIncludes and sViewsWithIds are shared by every instance and fixed in the static block.
 */
public class ComponentQuizStateVoteBindingImpl extends ComponentQuizStateVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Six slots cover the root (0), the header container (1), the included header (2) and the
        // three id-only views (3 to 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header layout is included inside the view at slot 1 and its binding lands in slot 2.
        sIncludes.setIncludes(1
                , new String[] { "component_quiz_header" }
                , new int[] { 2 }
                , new int[] { R.layout.component_quiz_header }
        );
        // These ids map views with no binding expressions to the array slots that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.polls_scroll, 3);
        sViewsWithIds.put(R.id.polls_container, 4);
        sViewsWithIds.put(R.id.btn_vote, 5);
    }

    /**
     * The root ConstraintLayout is held only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // mutation

    private long mDirtyFlags = -1;

    // lifecycle

    public ComponentQuizStateVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-element array indexed as described in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComponentQuizStateVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (ComponentQuizHeaderBinding) bindings[2]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[3]
        );

        // Clears the placeholder tags used only to locate bound views, so those views carry no
        // leftover tag.
        this.headerContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);

        // Forces a first full pass, because mDirtyFlags would otherwise gate nothing yet.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 stands for a full refresh and replaces whatever bits were already pending.
            mDirtyFlags = 0x4L;
        }
        // The header must also be invalidated, or it would keep stale values after a full refresh
        // of the parent.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the header counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result = false;
        // Id 6 is the vm variable; any other id is reported as unhandled by returning false.
        if (6 == variableId) {
            setVm((QuizComponentStateVote) variable);
            result = true;
        }
        return result;
    }

    @Override
    public void setVm(@Nullable QuizComponentStateVote model) {
        // Stores the model only: it sets no dirty bit and requests no rebind, so the views pick it
        // up only on a later pass.
        this.mVm = model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header can observe lifecycle-aware data too.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    // observing

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ComponentQuizHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ComponentQuizHeaderBinding Header, int fieldId) {
        // Field id 0 means the whole object changed; bit 0x1 records it and true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // binding

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass as the parent.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
