/*
 * Declares the abstract binding for the component_event_entity layout. It holds a public final
 * reference to each view the layout exposes, and five bindable values that drive it: Vm, the
 * entity, a favorite flag, a rating-enabled flag and a vote count. A concrete subclass supplies
 * the views through the constructor and implements the abstract setters, which store into the
 * protected fields that the getters here return. The static inflate and bind methods are the entry
 * points: they resolve the layout resource through ViewDataBinding and cast the result to this
 * type.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixretec.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Extending ViewDataBinding leaves rebind scheduling, observable registration and contained
 * bindings to the base class.
 */
public abstract class ComponentEventEntityBinding extends ViewDataBinding {
    @NonNull
    public final Button addToSchedule;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout docs;
    @NonNull
    public final View gridTopConstraint;
    @NonNull
    public final FlexboxLayout hashtags;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final FrameLayout mediaSection;
    @NonNull
    public final LinearLayout mediaSectionWrapper;
    /**
     * The option fields typed as ItemEventOptionBinding, ItemEventMoreBinding or ItemOptionBinding
     * are bindings of included layouts rather than views, so their inner views are reached through
     * them.
     */
    @NonNull
    public final ItemEventOptionBinding optionComment;
    @NonNull
    public final ItemEventOptionBinding optionMd;
    @NonNull
    public final ItemEventMoreBinding optionMore;
    @NonNull
    public final ItemEventOptionBinding optionNotes;
    @NonNull
    public final ItemEventOptionBinding optionPolling;
    @NonNull
    public final ItemEventOptionBinding optionQuestion;
    @NonNull
    public final ItemEventOptionBinding optionShare;
    /**
     * optionStorage and options are plain GridLayouts, so the constructor does not register them
     * as contained bindings, unlike the option fields around them.
     */
    @NonNull
    public final GridLayout optionStorage;
    @NonNull
    public final ItemOptionBinding optionToSchedule;
    @NonNull
    public final ItemEventOptionBinding optionTranslation;
    @NonNull
    public final ItemEventOptionBinding optionVideo;
    @NonNull
    public final GridLayout options;
    @NonNull
    public final Barrier optionsBarrier;
    @NonNull
    public final TextView place;
    @NonNull
    public final TextView ratesAmount;
    @NonNull
    public final TextView rating;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final MaterialRatingBar stars;
    @NonNull
    public final FlexboxLayout tags;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleSubstrate;
    /**
     * The bindable fields are meant to be written through the subclass setters, which also mark
     * the binding dirty; a value placed in a field directly would not trigger a rebind.
     */
    @Bindable
    protected ru.zalvero.ng.engine.component.entity.event.EventEntityComponent mVm;
    @Bindable
    protected ru.zalvero.database.object.EntityObject mEntity;
    /**
     * The primitive values read as false or 0 until their setters are first called.
     */
    @Bindable
    protected boolean mIsFavorite;
    @Bindable
    protected boolean mIsRatingEnabled;
    @Bindable
    protected int mRatingVotesCount;

    /**
     * The views arrive in the same order as the fields are declared, and _localFieldCount is the
     * number of observable slots the subclass will use, passed straight to the base class.
     */
    protected ComponentEventEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addToSchedule, ImageView badge, TextView date, TextView description, LinearLayout docs,
        View gridTopConstraint, FlexboxLayout hashtags, ConstraintLayout header, ImageView headerImage,
        FrameLayout mediaSection, LinearLayout mediaSectionWrapper, ItemEventOptionBinding optionComment,
        ItemEventOptionBinding optionMd, ItemEventMoreBinding optionMore, ItemEventOptionBinding optionNotes,
        ItemEventOptionBinding optionPolling, ItemEventOptionBinding optionQuestion,
        ItemEventOptionBinding optionShare, GridLayout optionStorage, ItemOptionBinding optionToSchedule,
        ItemEventOptionBinding optionTranslation, ItemEventOptionBinding optionVideo, GridLayout options,
        Barrier optionsBarrier, TextView place, TextView ratesAmount, TextView rating, TextView sectionTitle,
        MaterialRatingBar stars, FlexboxLayout tags, TextView time, TextView title, View titleSubstrate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToSchedule = addToSchedule;
        this.badge = badge;
        this.date = date;
        this.description = description;
        this.docs = docs;
        this.gridTopConstraint = gridTopConstraint;
        this.hashtags = hashtags;
        this.header = header;
        this.headerImage = headerImage;
        this.mediaSection = mediaSection;
        this.mediaSectionWrapper = mediaSectionWrapper;
        this.optionComment = optionComment;
        // Each included binding is registered with this one as its container, so the base class
        // treats it as part of this binding; optionStorage is skipped because it is a view.
        setContainedBinding(this.optionComment);
        this.optionMd = optionMd;
        setContainedBinding(this.optionMd);
        this.optionMore = optionMore;
        setContainedBinding(this.optionMore);
        this.optionNotes = optionNotes;
        setContainedBinding(this.optionNotes);
        this.optionPolling = optionPolling;
        setContainedBinding(this.optionPolling);
        this.optionQuestion = optionQuestion;
        setContainedBinding(this.optionQuestion);
        this.optionShare = optionShare;
        setContainedBinding(this.optionShare);
        this.optionStorage = optionStorage;
        this.optionToSchedule = optionToSchedule;
        setContainedBinding(this.optionToSchedule);
        this.optionTranslation = optionTranslation;
        setContainedBinding(this.optionTranslation);
        this.optionVideo = optionVideo;
        setContainedBinding(this.optionVideo);
        this.options = options;
        this.optionsBarrier = optionsBarrier;
        this.place = place;
        this.ratesAmount = ratesAmount;
        this.rating = rating;
        this.sectionTitle = sectionTitle;
        this.stars = stars;
        this.tags = tags;
        this.time = time;
        this.title = title;
        this.titleSubstrate = titleSubstrate;
    }
    /**
     * Each setter is abstract and left to the concrete subclass; the matching getter only returns
     * the stored field and can give null before the setter has run.
     */
    public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.entity.event.EventEntityComponent Vm);
    @Nullable
    public ru.zalvero.ng.engine.component.entity.event.EventEntityComponent getVm() {
        return mVm;
    }

    public abstract void setEntity(@Nullable ru.zalvero.database.object.EntityObject entity);
    @Nullable
    public ru.zalvero.database.object.EntityObject getEntity() {
        return mEntity;
    }

    public abstract void setIsFavorite(boolean isFavorite);
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public abstract void setIsRatingEnabled(boolean isRatingEnabled);
    public boolean getIsRatingEnabled() {
        return mIsRatingEnabled;
    }

    public abstract void setRatingVotesCount(int ratingVotesCount);
    public int getRatingVotesCount() {
        return mRatingVotesCount;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and, when attachToRoot
     * is true, also receives the inflated view.
     */
    @NonNull
    public static ComponentEventEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.component_event_entity with an explicit binding component and casts the
     * binding returned by inflateInternal to this type.
     */
    @Deprecated
    @NonNull
    public static ComponentEventEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentEventEntityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_entity, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, root is null and attachToRoot false, so the caller must add the returned
     * root view to a parent itself.
     */
    @NonNull
    public static ComponentEventEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentEventEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentEventEntityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_event_entity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from component_event_entity instead of inflating a new one.
     */
    public static ComponentEventEntityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentEventEntityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentEventEntityBinding)bind(bindingComponent, view, R.layout.component_event_entity);
    }
}
