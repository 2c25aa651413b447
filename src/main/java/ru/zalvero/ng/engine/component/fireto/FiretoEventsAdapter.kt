/*
 * Feeds a tabbed pager: each page becomes a CurrentEventsVm fragment built from its playlist id or
 * URL, and its title labels the tab.
 */
package ru.zalvero.ng.engine.component.fireto

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import biz.i20.fire_android.base.adapter.BasePagerAdapter
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsVm

class FiretoEventsAdapter(fragmentManager: FragmentManager) :
        BasePagerAdapter<FiretoEventsPage>(fragmentManager) {
    /**
     * The when covers every case because the page type is sealed, so a new subclass needs a branch
     * here.
     */
    override fun getItem(position: Int): Fragment? = getModelItem(position).run {
        when (this) {
            is FiretoEventsPageId -> CurrentEventsVm.newInstance(playlistId)
            is FiretoEventsPageUrl -> CurrentEventsVm.newInstance(playlistUrl)
        }
    }

    override fun getPageTitle(position: Int): CharSequence = getModelItem(position).title
}
