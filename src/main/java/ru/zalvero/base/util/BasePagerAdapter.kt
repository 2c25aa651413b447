/*
 * Backs a fragment-state pager with a replaceable model list; subclasses must override getItem and
 * read models through getModelItem, because the base getItem always throws.
 */
package ru.zalvero.base.util

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter

abstract class BasePagerAdapter<Model>(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var data: List<Model> = arrayListOf()

    override fun getCount(): Int = data.size

    fun setData(data: List<Model>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        throw IllegalStateException("There is no considered fragment for ${getPageTitle(position)} tab")
    }

    protected fun getModelItem(pos: Int): Model = data[pos]

    /**
     * Reporting POSITION_NONE for every page makes the pager drop and rebuild all pages after
     * setData calls notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
