/*
 * Wraps a CurrentEvent as a list item whose bound model is the event's CurrentEventVm, shown by a
 * CurrentEventVh over the item_current_event layout. Every holder the item creates gets the same
 * shared CompositeDisposable, and the layout resource also serves as the item's view type.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents.list

import android.app.Activity
import android.databinding.ViewDataBinding

import biz.i20.fire_android.base.listcomponent.BaseItem

import com.ixretec.R
import com.ixretec.databinding.ItemCurrentEventBinding

import io.reactivex.disposables.CompositeDisposable

import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventVm
import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent

/**
 * Текущее событие
 *
 * @property currentEvent Текущее событие
 *
 * @see CurrentEvent
 * @see CurrentEventVh (ItemCurrentEventBinding)
 */
class CurrentEventItem(val currentEvent: CurrentEvent,
                       val compositeDisposable: CompositeDisposable)
    : BaseItem<CurrentEventVm, CurrentEventItem, CurrentEventVh>(currentEvent.currentEvent) {

    /**
     * The cast assumes the binding was inflated from item_current_event, the layout this item
     * reports.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity?) = CurrentEventVh(binding as ItemCurrentEventBinding, compositeDisposable)

    override fun getType() = getLayoutRes()

    override fun getLayoutRes() = R.layout.item_current_event
}
