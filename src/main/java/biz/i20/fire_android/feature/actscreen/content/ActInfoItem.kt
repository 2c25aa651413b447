/*
 * Backs the act info list item. It carries firegram columns, scenes, labels and listeners as plain
 * fields. Each setter, put, expand or update call becomes an emission on a BehaviorSubject, and
 * the item exposes that subject as an Observable. A BehaviorSubject replays its latest value, so a
 * subscriber that attaches after a call still gets the current state, but only the most recent
 * one. vh stays null until createViewHolder runs, and unbindView releases whichever holder it is
 * given.
 */
package biz.i20.fire_android.feature.actscreen.content

import android.app.Activity
import android.databinding.ViewDataBinding

import biz.i20.fire_android.R
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.databinding.ItemActInfoBinding
import biz.i20.fire_android.feature.actscreen.ActVm
import biz.i20.fire_android.widget.firegram.OnFiregramProgressChangeListener
import biz.i20.fire_android.widget.firegram.OnFiregramTouchDownListener
import biz.i20.fire_android.widget.firegram.OnFiregramTouchUpListener
import biz.i20.fire_android.widget.firegram.labelbar.LabelContainer
import biz.i20.fire_android.widget.firegram.model.Label
import biz.i20.fire_android.widget.firegram.model.Scene

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActInfoItem(actVm: ActVm) : BaseItem<ActVm, ActInfoItem, ActInfoVh>(actVm) {

    /**
     * Written only through setColumnValues. The list reference is stored as given, so later
     * changes to the caller's list show through.
     */
    var columnsValue: List<Float> = ArrayList()
        private set

    var scenes: List<Scene> = ArrayList()

    var labels: List<Label> = ArrayList()

    var onLabelClickListener: LabelContainer.OnLabelClickListener? = null
    var onClusterClickListener: LabelContainer.OnClusterClickListener? = null
    var onFiregramTouchUpListener: OnFiregramTouchUpListener? = null
    var onFiregramTouchDownListener: OnFiregramTouchDownListener? = null
    var onFiregramProgressChangeListener: OnFiregramProgressChangeListener? = null

    private val firegramExpandingSubject = BehaviorSubject.create<Boolean>()
    private val descriptionExpandingSubject = BehaviorSubject.create<Boolean>()
    /**
     * Keeps one value. If several labels are put before anyone subscribes, only the newest reaches
     * that subscriber.
     */
    private val newLabelsSubject = BehaviorSubject.create<Label>()
    private val durationSubject = BehaviorSubject.create<Long>()
    private val passedSubject = BehaviorSubject.create<Long>()
    private val uiEnabledSubject = BehaviorSubject.create<Boolean>()
    private val onPlayerReadySubject = BehaviorSubject.create<Boolean>()
    private val onFiregramInfoObtainSubject = BehaviorSubject.create<Unit>()

    private var vh: ActInfoVh? = null

    /**
     * Keeps the last holder created; until then vh is null. unbindView tears down the holder
     * it is given.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity?): ActInfoVh {
        // The cast throws ClassCastException if the binding is not an ItemActInfoBinding, so
        // getLayoutRes must keep pointing at the matching layout.
        vh = ActInfoVh(binding as ItemActInfoBinding)
        return vh!!
    }

    override fun getType(): Int = R.id.act_info

    override fun getLayoutRes(): Int = R.layout.item_act_info

    override fun unbindView(holder: ActInfoVh?) {
        super.unbindView(holder)
        // The base unbind runs first, then the holder's own unbind. A null holder skips the second
        // step.
        holder?.unbind()
    }

    fun setColumnValues(fireColumns: List<Float>) {
        this.columnsValue = fireColumns
    }

    fun putLabel(label: Label) {
        newLabelsSubject.onNext(label)
    }

    fun getNewLabelsObservable(): Observable<Label> {
        // hide() lets every label through, repeats included, and stops callers from casting back
        // to the subject to emit.
        return newLabelsSubject.hide()
    }

    fun expandFiregram(hasFires: Boolean) {
        firegramExpandingSubject.onNext(hasFires)
    }

    fun needExpandFiregram(): Observable<Boolean> {
        // Repeats are dropped per subscriber. Calling expandFiregram(true) twice yields one
        // emission, and a later false yields another.
        return firegramExpandingSubject.distinctUntilChanged()
    }

    fun expandDescription(isExpanded: Boolean) {
        descriptionExpandingSubject.onNext(isExpanded)
    }

    fun needExpandDescription(): Observable<Boolean> {
        return descriptionExpandingSubject.distinctUntilChanged()
    }

    fun setDuration(duration: Long) {
        durationSubject.onNext(duration)
    }

    fun onDuration(): Observable<Long> {
        return durationSubject.distinctUntilChanged()
    }

    fun setPassed(passed: Long) {
        passedSubject.onNext(passed)
    }

    fun onPassed(): Observable<Long> {
        // Unlike onDuration, the same passed value sent twice is emitted twice.
        return passedSubject.hide()
    }

    fun setUiEnabled(uiEnabled: Boolean) {
        uiEnabledSubject.onNext(uiEnabled)
    }

    fun onUiEnabled(): Observable<Boolean> {
        return uiEnabledSubject.distinctUntilChanged()
    }

    fun setPlayerReady(playerIsReady: Boolean) {
        onPlayerReadySubject.onNext(playerIsReady)
    }

    fun onPlayerReady(): Observable<Boolean> {
        return onPlayerReadySubject.distinctUntilChanged()
    }

    fun updateFiregramInfo() {
        // Unit carries no data, so each call is a bare trigger. Because onFiregramInfoObtain uses
        // hide(), identical triggers are never filtered out.
        onFiregramInfoObtainSubject.onNext(Unit)
    }

    fun onFiregramInfoObtain(): Observable<Unit> {
        return onFiregramInfoObtainSubject.hide()
    }

}
