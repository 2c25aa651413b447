/*
 * Binds an event detail layout to an EventEntityComponent and to three plain values: the vote
 * count, the rating switch and the favorite flag. It also turns taps on the layout's button,
 * option tiles and rate text into calls on that component. A change to the component, to one of
 * those values, or to an observable the component exposes only ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later copies and clears those bits, re-reads just the component
 * properties whose bits are set, and re-subscribes to them. It then writes the results into the
 * views and included option bindings, and lets each included binding run its own pass. Twelve
 * numbered click listeners are created once in the constructor, and all of them lead to
 * _internalCallbackOnClick, which maps the number to an action on the component current at tap
 * time.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableFloat;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;

/**
 * Implements the listener callback so that each OnClickListener built with this instance and a
 * source id reports its taps to _internalCallbackOnClick.
 */
public class ComponentEventEntityBindingImpl extends ComponentEventEntityBinding implements OnClickListener.Listener {

    /**
     * Layout inclusions for mapBindings: which binding-array slots receive the bindings of
     * included layouts, and under which container slot they sit.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Container slot 4, the options GridLayout, holds ten inclusions whose bindings land in
        // slots 11 to 20: one item_option, eight item_event_option and one item_event_more. The
        // three arrays are parallel, so entry i of each describes the same inclusion.
        sIncludes.setIncludes(4, 
            new String[] {"item_option", "item_event_option", "item_event_option", "item_event_option", "item_event_option", "item_event_option", "item_event_option", "item_event_option", "item_event_option", "item_event_more"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {com.ixretec.R.layout.item_option,
                com.ixretec.R.layout.item_event_option, com.ixretec.R.layout.item_event_option,
                com.ixretec.R.layout.item_event_option, com.ixretec.R.layout.item_event_option,
                com.ixretec.R.layout.item_event_option, com.ixretec.R.layout.item_event_option,
                com.ixretec.R.layout.item_event_option, com.ixretec.R.layout.item_event_option,
                com.ixretec.R.layout.item_event_more});
        // Container slot 10, the docs LinearLayout, includes documents_section twice, into slots
        // 21 and 22; these two bindings become mboundView10 and mboundView101.
        sIncludes.setIncludes(10, 
            new String[] {"documents_section", "documents_section"},
            new int[] {21, 22},
            new int[] {com.ixretec.R.layout.documents_section,
                com.ixretec.R.layout.documents_section});
        // Views with an id, mapped to slots 23 to 36 where mapBindings stores them; with slots 0
        // to 22 this gives the 37 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_storage, 23);
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.header_image, 25);
        sViewsWithIds.put(R.id.title_substrate, 26);
        sViewsWithIds.put(R.id.badge, 27);
        sViewsWithIds.put(R.id.tags, 28);
        sViewsWithIds.put(R.id.time, 29);
        sViewsWithIds.put(R.id.place, 30);
        sViewsWithIds.put(R.id.grid_top_constraint, 31);
        sViewsWithIds.put(R.id.options_barrier, 32);
        sViewsWithIds.put(R.id.hashtags, 33);
        sViewsWithIds.put(R.id.media_section_wrapper, 34);
        sViewsWithIds.put(R.id.section_title, 35);
        sViewsWithIds.put(R.id.media_section, 36);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * First of the two documents_section bindings inside docs; this class sets no variables on it,
     * it only forwards invalidation, lifecycle owner and passes.
     */
    @Nullable
    private final com.ixretec.databinding.DocumentsSectionBinding mboundView10;
    @Nullable
    private final com.ixretec.databinding.DocumentsSectionBinding mboundView101;
    /**
     * TextView from slot 6 used as the rate button: its visibility follows showRateButton, and a
     * tap on it calls vm.onRateClick through source id 12.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The number in each callback name is not its source id: mCallback135 reports id 1, and so on
     * up to mCallback146 reporting id 12, so the id is the name's number minus 134.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks root once and fills a 37-slot array from sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public ComponentEventEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ComponentEventEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observable slots this binding may watch, matching local field ids 0
        // to 16 used by onFieldChange and updateRegistration. The casts below hand array slots to
        // base-class fields in a fixed order, so slot numbers must stay aligned with the layout
        // and the static tables.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[33]
            , (ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[15]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[14]
            , (com.ixretec.databinding.ItemEventMoreBinding) bindings[20]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[12]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[16]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[18]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[17]
            , (android.support.v7.widget.GridLayout) bindings[23]
            , (com.ixretec.databinding.ItemOptionBinding) bindings[11]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[13]
            , (com.ixretec.databinding.ItemEventOptionBinding) bindings[19]
            , (android.support.v7.widget.GridLayout) bindings[4]
            , (Barrier) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[26]
            );
        // Once captured, each bound view gets a null tag, clearing the marker used to find it in
        // the tree.
        this.addToSchedule.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.docs.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 21 and 22 are the documents_section inclusions; setContainedBinding links each one
        // to this binding as a child.
        this.mboundView10 = (com.ixretec.databinding.DocumentsSectionBinding) bindings[21];
        setContainedBinding(this.mboundView10);
        this.mboundView101 = (com.ixretec.databinding.DocumentsSectionBinding) bindings[22];
        setContainedBinding(this.mboundView101);
        // Slot 6 is kept locally because this class both shows or hides it and attaches the rate
        // listener to it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.options.setTag(null);
        this.ratesAmount.setTag(null);
        this.rating.setTag(null);
        this.stars.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 2);
        // Source ids used by _internalCallbackOnClick: 1 is the add-to-schedule button and 2 the
        // schedule tile, and both invoke TO_SCHEDULE. Ids 3 to 10 are the event option tiles, 11
        // is the more tile (EXPAND) and 12 is the rate button.
        mCallback140 = new OnClickListener(this, 6);
        mCallback137 = new OnClickListener(this, 3);
        mCallback141 = new OnClickListener(this, 7);
        mCallback146 = new OnClickListener(this, 12);
        mCallback135 = new OnClickListener(this, 1);
        mCallback144 = new OnClickListener(this, 10);
        mCallback145 = new OnClickListener(this, 11);
        mCallback138 = new OnClickListener(this, 4);
        mCallback142 = new OnClickListener(this, 8);
        mCallback139 = new OnClickListener(this, 5);
        mCallback143 = new OnClickListener(this, 9);
        // Sets the invalidate-all bit and schedules the first pass, so every view gets its initial
        // value and the fixed option icons, titles and listeners are applied.
        invalidateAll();
    }

    /**
     * Forces a full rebind and asks for a pass. Bit 22 is included in every mask that
     * executeBindings tests, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits; nothing is lost, because bit
                // 22 alone already selects every section.
                mDirtyFlags = 0x400000L;
        }
        // Included bindings are invalidated too, so executeBindingsOn at the end of the next pass
        // refreshes them completely.
        optionToSchedule.invalidateAll();
        optionNotes.invalidateAll();
        optionTranslation.invalidateAll();
        optionMd.invalidateAll();
        optionComment.invalidateAll();
        optionPolling.invalidateAll();
        optionShare.invalidateAll();
        optionQuestion.invalidateAll();
        optionVideo.invalidateAll();
        optionMore.invalidateAll();
        mboundView10.invalidateAll();
        mboundView101.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or any of the twelve included bindings reports
     * pending work; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionToSchedule.hasPendingBindings()) {
            return true;
        }
        if (optionNotes.hasPendingBindings()) {
            return true;
        }
        if (optionTranslation.hasPendingBindings()) {
            return true;
        }
        if (optionMd.hasPendingBindings()) {
            return true;
        }
        if (optionComment.hasPendingBindings()) {
            return true;
        }
        if (optionPolling.hasPendingBindings()) {
            return true;
        }
        if (optionShare.hasPendingBindings()) {
            return true;
        }
        if (optionQuestion.hasPendingBindings()) {
            return true;
        }
        if (optionVideo.hasPendingBindings()) {
            return true;
        }
        if (optionMore.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 92 is the entity, 6 the vm, 56 the rating votes count,
     * 34 the rating switch and 50 the favorite flag. Any other id changes nothing and returns
     * false, so the caller learns the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (92 == variableId) {
                setEntity((ru.zalvero.database.object.EntityObject) variable);
            }
            else if (6 == variableId) {
                setVm((ru.zalvero.ng.engine.component.entity.event.EventEntityComponent) variable);
            }
            else if (56 == variableId) {
                // The Integer and Boolean casts are unboxed into int and boolean parameters, so
                // passing null for ids 56, 34 or 50 throws NullPointerException.
                setRatingVotesCount((Integer) variable);
            }
            else if (34 == variableId) {
                setIsRatingEnabled((Boolean) variable);
            }
            else if (50 == variableId) {
                setIsFavorite((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the entity: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mEntity, so setting it changes no view.
     */
    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        this.mEntity = Entity;
    }
    /**
     * Bit 18, together with bit 22, appears in every mask that re-reads a vm property. A new
     * component therefore refreshes the title, date, rating, info, button text and rate button
     * state.
     */
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.entity.event.EventEntityComponent Vm) {
        this.mVm = Vm;
        // The bit is raised under the same lock executeBindings uses to copy and clear, so a
        // change made during a pass is kept for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Property id 6 tells outside observers of this binding that vm changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 19 reaches only the ratesAmount text; for example, 12 votes are formatted into
     * R.string.rates_amount on the next pass.
     */
    @Override
    public void setRatingVotesCount(int RatingVotesCount) {
        this.mRatingVotesCount = RatingVotesCount;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 20 toggles ratesAmount, rating and stars, and through mask 0x548000 also recomputes
     * showRateButton.
     */
    @Override
    public void setIsRatingEnabled(boolean IsRatingEnabled) {
        this.mIsRatingEnabled = IsRatingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 21 drives only the checked state of the schedule tile.
     */
    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all twelve included bindings so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionToSchedule.setLifecycleOwner(lifecycleOwner);
        optionNotes.setLifecycleOwner(lifecycleOwner);
        optionTranslation.setLifecycleOwner(lifecycleOwner);
        optionMd.setLifecycleOwner(lifecycleOwner);
        optionComment.setLifecycleOwner(lifecycleOwner);
        optionPolling.setLifecycleOwner(lifecycleOwner);
        optionShare.setLifecycleOwner(lifecycleOwner);
        optionQuestion.setLifecycleOwner(lifecycleOwner);
        optionVideo.setLifecycleOwner(lifecycleOwner);
        optionMore.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local field id reports a change. The id picks
     * the handler, and true tells the caller a rebind is needed. Ids 4 to 7, 11, 15 and 16 are
     * component properties registered in executeBindings; the other ids are cast to included
     * option bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionToSchedule((com.ixretec.databinding.ItemOptionBinding) object, fieldId);
            case 1 :
                return onChangeOptionQuestion((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 2 :
                return onChangeOptionPolling((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 3 :
                return onChangeOptionMd((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 4 :
                return onChangeVmODates((ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty) object, fieldId);
            case 5 :
                return onChangeVmORating((ru.zalvero.base.databinding.model.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeVmOName((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 7 :
                return onChangeVmORatingString((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 8 :
                return onChangeOptionVideo((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 9 :
                return onChangeOptionShare((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 10 :
                return onChangeOptionTranslation((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 11 :
                return onChangeVmOAddToScheduleBtnText((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 12 :
                return onChangeOptionComment((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 13 :
                return onChangeOptionMore((com.ixretec.databinding.ItemEventMoreBinding) object, fieldId);
            case 14 :
                return onChangeOptionNotes((com.ixretec.databinding.ItemEventOptionBinding) object, fieldId);
            case 15 :
                return onChangeVmOAlreadyRated((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 16 :
                return onChangeVmOInfo((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        // Ids outside 0 to 16 are ignored and report no change.
        return false;
    }
    /**
     * Every handler follows one rule: only field id 0, the whole-object change notice, sets the
     * handler's bit (here bit 0, 0x1) and returns true. A specific property id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeOptionToSchedule(com.ixretec.databinding.ItemOptionBinding OptionToSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the included option bindings (bits 0 to 3, 8 to 10 and 12 to 14) the bit only marks this
     * binding as pending and brings on a pass; the included binding itself is refreshed by
     * executeBindingsOn at the end of that pass.
     */
    private boolean onChangeOptionQuestion(com.ixretec.databinding.ItemEventOptionBinding OptionQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionPolling(com.ixretec.databinding.ItemEventOptionBinding OptionPolling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMd(com.ixretec.databinding.ItemEventOptionBinding OptionMd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 re-reads vm.oDates into date on the next pass. The other property handlers differ only
     * in bit: 0x20 rating, 0x40 name, 0x80 rating string, 0x800 button text, 0x8000 already rated,
     * 0x10000 info.
     */
    private boolean onChangeVmODates(ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty VmODates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmORating(ru.zalvero.base.databinding.model.ObservableFloat VmORating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOName(ru.zalvero.base.databinding.model.ObservableString VmOName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmORatingString(ru.zalvero.base.databinding.model.ObservableString VmORatingString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionVideo(com.ixretec.databinding.ItemEventOptionBinding OptionVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionShare(com.ixretec.databinding.ItemEventOptionBinding OptionShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionTranslation(com.ixretec.databinding.ItemEventOptionBinding OptionTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOAddToScheduleBtnText(ru.zalvero.base.databinding.model.ObservableString VmOAddToScheduleBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionComment(com.ixretec.databinding.ItemEventOptionBinding OptionComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMore(com.ixretec.databinding.ItemEventMoreBinding OptionMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionNotes(com.ixretec.databinding.ItemEventOptionBinding OptionNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 brings on a recomputation of showRateButton; see executeBindings.
     */
    private boolean onChangeVmOAlreadyRated(ru.zalvero.base.databinding.model.ObservableBool VmOAlreadyRated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOInfo(ru.zalvero.base.databinding.model.ObservableString VmOInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass copies and clears mDirtyFlags under the lock, so changes arriving meanwhile wait
     * for the next pass. It then works only on the sections whose mask meets the copied bits.
     * Locals hold what was read, so each property is fetched at most once per pass and reused by
     * every view that needs it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmODatesGet = null;
        java.lang.String vmOAddToScheduleBtnTextGet = null;
        boolean vmOAlreadyRatedNotGet = false;
        boolean showRateButton = false;
        java.lang.String vmORatingStringGet = null;
        ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;
        boolean vmOAlreadyRatedGet = false;
        java.lang.String vmOInfoGet = null;
        ObservableStringProperty vmODates = null;
        ObservableFloat vmORating = null;
        int ratingVotesCount = mRatingVotesCount;
        ObservableString vmOAddToScheduleBtnText = null;
        ObservableString vmOInfo = null;
        ObservableString vmORatingString = null;
        ObservableBool vmOAlreadyRated = null;
        boolean isRatingEnabled = mIsRatingEnabled;
        boolean isFavorite = mIsFavorite;
        ObservableString vmOName = null;
        boolean vmOInfoNotEmpty = false;
        float vmORatingGet = 0f;
        java.lang.String vmONameGet = null;

        // 0x5588f0 is the union of the property masks below (bits 4 to 7, 11, 15, 16, 18, 20 and
        // 22). If none of those bits is set, the whole read phase is skipped and the locals keep
        // their defaults.
        if ((dirtyFlags & 0x5588f0L) != 0) {


            // 0x440010 combines bit 4 (oDates changed), bit 18 (vm replaced) and bit 22
            // (invalidate all); each property block below follows the same pattern with its own
            // bit.
            if ((dirtyFlags & 0x440010L) != 0) {

                    if (vm != null) {
                        // read vm.oDates
                        vmODates = vm.getODates();
                    }
                    // Moves the subscription in slot 4 to the current oDates object, so its later
                    // changes call onFieldChange(4, ...); with a null vm or property, the slot is
                    // left watching nothing.
                    updateRegistration(4, vmODates);

                    // A missing vm or property leaves vmODatesGet null, so date receives null
                    // text.
                    if (vmODates != null) {
                        // read vm.oDates.get()
                        vmODatesGet = vmODates.get();
                    }
            }
            // The rating stays 0f when vm or oRating is missing, so the stars show zero.
            if ((dirtyFlags & 0x440020L) != 0) {

                    if (vm != null) {
                        // read vm.oRating
                        vmORating = vm.getORating();
                    }
                    updateRegistration(5, vmORating);

                    if (vmORating != null) {
                        // read vm.oRating.get()
                        vmORatingGet = vmORating.get();
                    }
            }
            if ((dirtyFlags & 0x440040L) != 0) {

                    if (vm != null) {
                        // read vm.oName
                        vmOName = vm.getOName();
                    }
                    updateRegistration(6, vmOName);

                    if (vmOName != null) {
                        // read vm.oName.get()
                        vmONameGet = vmOName.get();
                    }
            }
            if ((dirtyFlags & 0x440080L) != 0) {

                    if (vm != null) {
                        // read vm.oRatingString
                        vmORatingString = vm.getORatingString();
                    }
                    updateRegistration(7, vmORatingString);

                    if (vmORatingString != null) {
                        // read vm.oRatingString.get()
                        vmORatingStringGet = vmORatingString.get();
                    }
            }
            if ((dirtyFlags & 0x440800L) != 0) {

                    if (vm != null) {
                        // read vm.oAddToScheduleBtnText
                        vmOAddToScheduleBtnText = vm.getOAddToScheduleBtnText();
                    }
                    updateRegistration(11, vmOAddToScheduleBtnText);

                    if (vmOAddToScheduleBtnText != null) {
                        // read vm.oAddToScheduleBtnText.get()
                        vmOAddToScheduleBtnTextGet = vmOAddToScheduleBtnText.get();
                    }
            }
            // The mask also includes bit 20 because showRateButton combines this value with
            // isRatingEnabled, and a change to either must recompute it.
            if ((dirtyFlags & 0x548000L) != 0) {

                    if (vm != null) {
                        // read vm.oAlreadyRated
                        vmOAlreadyRated = vm.getOAlreadyRated();
                    }
                    updateRegistration(15, vmOAlreadyRated);

                    if (vmOAlreadyRated != null) {
                        // read vm.oAlreadyRated.get()
                        vmOAlreadyRatedGet = vmOAlreadyRated.get();
                    }


                    // read !vm.oAlreadyRated.get(); a missing value counts as not rated
                    vmOAlreadyRatedNotGet = !vmOAlreadyRatedGet;

                    // Bits 23 and 24 are raised only in the local copy; mDirtyFlags is not
                    // touched.
                    if(vmOAlreadyRatedNotGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
            }
            // TextUtils.isEmpty treats null and the empty string alike, so a missing or empty info
            // hides description.
            if ((dirtyFlags & 0x450000L) != 0) {

                    if (vm != null) {
                        // read vm.oInfo
                        vmOInfo = vm.getOInfo();
                    }
                    updateRegistration(16, vmOInfo);

                    if (vmOInfo != null) {
                        // read vm.oInfo.get()
                        vmOInfoGet = vmOInfo.get();
                    }


                    // read !TextUtils.isEmpty(vm.oInfo.get())
                    vmOInfoNotEmpty = !TextUtils.isEmpty(vmOInfoGet);
            }
        }

        // read !vm.oAlreadyRated.get() ? isRatingEnabled : false
        showRateButton = (((dirtyFlags & 0x548000L) != 0) && vmOAlreadyRatedNotGet) ? (isRatingEnabled) : (false);

        // Bit 22 only: listeners and each tile's fixed EventOption icon and title are set on a
        // full invalidation, since they depend on neither vm nor the variables.
        if ((dirtyFlags & 0x400000L) != 0) {

                this.addToSchedule.setOnClickListener(mCallback135);
                this.mboundView6.setOnClickListener(mCallback146);
                this.optionComment.setOnClick(mCallback140);
                this.optionComment.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.COMMENT.getIcon());
                this.optionComment.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.COMMENT.getTitleString());
                this.optionMd.setOnClick(mCallback139);
                this.optionMd.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.BIND_WITH_MD.getIcon());
                this.optionMd.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.BIND_WITH_MD.getTitleString());
                // The more and schedule tiles get only a listener here and no icon or title from
                // this binding; the schedule tile's checked state comes from isFavorite further
                // down.
                this.optionMore.setOnClick(mCallback145);
                this.optionNotes.setOnClick(mCallback137);
                this.optionNotes.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.NOTE.getIcon());
                this.optionNotes.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.NOTE.getTitleString());
                this.optionPolling.setOnClick(mCallback141);
                this.optionPolling.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.POLLING.getIcon());
                this.optionPolling.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.POLLING.getTitleString());
                this.optionQuestion.setOnClick(mCallback143);
                this.optionQuestion.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.QUESTION.getIcon());
                this.optionQuestion.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.QUESTION.getTitleString());
                this.optionShare.setOnClick(mCallback142);
                this.optionShare.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.SHARE.getIcon());
                this.optionShare.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.SHARE.getTitleString());
                this.optionToSchedule.setOnClick(mCallback136);
                this.optionTranslation.setOnClick(mCallback138);
                this.optionTranslation.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.BROADCAST.getIcon());
                this.optionTranslation.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.BROADCAST.getTitleString());
                this.optionVideo.setOnClick(mCallback144);
                this.optionVideo.setVarIcon(ru.zalvero.ng.engine.component.entity.event.EventOption.VIDEO.getIcon());
                this.optionVideo.setVarTitle(ru.zalvero.ng.engine.component.entity.event.EventOption.VIDEO.getTitleString());
        }
        // From here on, each view is written only when its mask meets the copied bits, using the
        // locals read above.
        if ((dirtyFlags & 0x440800L) != 0) {

            TextViewBindingAdapter.setText(this.addToSchedule, vmOAddToScheduleBtnTextGet);
        }
        if ((dirtyFlags & 0x440010L) != 0) {

            this.date.setText(vmODatesGet);
        }
        // description gets the info through the setHtml adapter and is visible only when that info
        // is non-empty.
        if ((dirtyFlags & 0x450000L) != 0) {

            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setHtml(this.description, vmOInfoGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.description, vmOInfoNotEmpty);
        }
        // showRateButton is true only when oAlreadyRated reads false or is missing and
        // isRatingEnabled is true. Not rated with rating enabled shows the button; already rated,
        // or rating disabled, hides it. Outside mask 0x548000 the local stays false but is not
        // applied, since this block tests the same mask.
        if ((dirtyFlags & 0x548000L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView6, showRateButton);
        }
        // Bits 21 or 22; the value reaches the tile through its setter and takes effect when
        // executeBindingsOn(optionToSchedule) runs below.
        if ((dirtyFlags & 0x600000L) != 0) {

            this.optionToSchedule.setChecked(isFavorite);
        }
        if ((dirtyFlags & 0x480000L) != 0) {

            // The count fills the placeholder of R.string.rates_amount; with 0 votes the string is
            // still formatted, with 0.
            TextViewBindingAdapter.setText(this.ratesAmount, this.ratesAmount.getResources().getString(com.ixretec.R.string.rates_amount, ratingVotesCount));
        }
        // The three rating views are shown or hidden together by the rating switch alone.
        if ((dirtyFlags & 0x500000L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.ratesAmount, isRatingEnabled);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.rating, isRatingEnabled);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.stars, isRatingEnabled);
        }
        // rating shows the component's ready string while stars take the float from oRating; the
        // two come from separate observables and each can change on its own.
        if ((dirtyFlags & 0x440080L) != 0) {

            TextViewBindingAdapter.setText(this.rating, vmORatingStringGet);
        }
        if ((dirtyFlags & 0x440020L) != 0) {

            RatingBarBindingAdapter.setRating(this.stars, vmORatingGet);
        }
        if ((dirtyFlags & 0x440040L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmONameGet);
        }
        // Each included binding runs its own pending pass after its variables were set above, so
        // icons, titles, listeners and the checked state are applied in this same pass.
        executeBindingsOn(optionToSchedule);
        executeBindingsOn(optionNotes);
        executeBindingsOn(optionTranslation);
        executeBindingsOn(optionMd);
        executeBindingsOn(optionComment);
        executeBindingsOn(optionPolling);
        executeBindingsOn(optionShare);
        executeBindingsOn(optionQuestion);
        executeBindingsOn(optionVideo);
        executeBindingsOn(optionMore);
        // The documents_section bindings receive no variables here; they run only for their own
        // pending work.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView101);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor. Every case reads mVm once
        // and does nothing when no component is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                // Reading mVm into a local first means a setVm(null) from another thread between
                // the check and the call cannot lead to a NullPointerException.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.TO_SCHEDULE);
                }
                break;
            }
            // Id 10 is the video tile.
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.VIDEO);
                }
                break;
            }
            // Id 11 is the more tile, which asks the component to EXPAND.
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.EXPAND);
                }
                break;
            }
            // Id 12 comes from the rate button, mboundView6, and is the only case that calls
            // onRateClick instead of invokeAction.
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onRateClick();
                }
                break;
            }
            // Id 2, the schedule tile, invokes the same TO_SCHEDULE action as the button in case
            // 1.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.TO_SCHEDULE);
                }
                break;
            }
            // Id 3 is the notes tile.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.NOTE);
                }
                break;
            }
            // Id 4 is the translation tile, which sends BROADCAST.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.BROADCAST);
                }
                break;
            }
            // Id 5 is the md tile, which sends BIND_WITH_MD.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.BIND_WITH_MD);
                }
                break;
            }
            // Id 6 is the comment tile.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.COMMENT);
                }
                break;
            }
            // Id 7 is the polling tile.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.POLLING);
                }
                break;
            }
            // Id 8 is the share tile.
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.SHARE);
                }
                break;
            }
            // Id 9 is the question tile.
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.entity.event.EventEntityComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.invokeAction(ru.zalvero.ng.engine.component.entity.event.EventOption.QUESTION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionToSchedule
        flag 1 (0x2L): optionQuestion
        flag 2 (0x4L): optionPolling
        flag 3 (0x8L): optionMd
        flag 4 (0x10L): vm.oDates
        flag 5 (0x20L): vm.oRating
        flag 6 (0x40L): vm.oName
        flag 7 (0x80L): vm.oRatingString
        flag 8 (0x100L): optionVideo
        flag 9 (0x200L): optionShare
        flag 10 (0x400L): optionTranslation
        flag 11 (0x800L): vm.oAddToScheduleBtnText
        flag 12 (0x1000L): optionComment
        flag 13 (0x2000L): optionMore
        flag 14 (0x4000L): optionNotes
        flag 15 (0x8000L): vm.oAlreadyRated
        flag 16 (0x10000L): vm.oInfo
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): ratingVotesCount
        flag 20 (0x100000L): isRatingEnabled
        flag 21 (0x200000L): isFavorite
        flag 22 (0x400000L): invalidate all
        flag 23 (0x800000L): vm.oAlreadyRated.get() is true
        flag 24 (0x1000000L): vm.oAlreadyRated.get() is false or missing
    flag mapping end*/
}
