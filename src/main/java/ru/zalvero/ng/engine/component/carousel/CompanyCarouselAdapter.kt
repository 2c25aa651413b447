/*
 * Turns each company entity held by the base pager adapter into a carousel page fragment that
 * receives only that entity's id.
 */
package ru.zalvero.ng.engine.component.carousel

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import biz.i20.fire_android.base.adapter.BasePagerAdapter

import ru.zalvero.database.`object`.EntityObject

class CompanyCarouselAdapter(fm: FragmentManager) : BasePagerAdapter<EntityObject>(fm) {

    override fun getItem(position: Int): Fragment {
        val company = getModelItem(position)
        return CompanyCarouselPage.newInstance(company.id)
    }
}
