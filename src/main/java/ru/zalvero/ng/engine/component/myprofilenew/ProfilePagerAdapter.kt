/*
 * Builds the two pages of a user profile pager, information and activity, and fixes their order
 * once when the adapter is created. The init block sets posInfo from activityMustBeFirst and gives
 * posAct the other slot. getPageTitle and getItem then map each position to a title or a fragment
 * by comparing it with posInfo alone.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import android.content.res.Resources
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import com.ixretec.R

import ru.zalvero.base.util.BasePagerAdapter
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.activity.ProfileActivityFragment
import ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.info.ProfileInformationFragment
import ru.zalvero.ng.engine.manager.functions.Functions

internal class ProfilePagerAdapter(
        private val user: User,
        private val res: Resources,
        fm: FragmentManager
) : BasePagerAdapter<User>(fm) {

    private val posInfo: Int
    private val posAct: Int

    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            // Any position other than posInfo falls through to the activity page, so with posInfo
            // 1, position 0 shows the activity title.
            posInfo -> res.getString(R.string.component_profile_new_section_information)
            else -> res.getString(R.string.component_profile_new_section_activity)
        }

    override fun getItem(position: Int): Fragment =
        when (position) {
            posInfo -> ProfileInformationFragment.newInstance(user)
            else -> ProfileActivityFragment.newInstance(user)
        }

    /**
     * True only when the profile is someone else's and the entity's access check for
     * "showFirstActivityTabOnUserScreen" passes.
     */
    private fun activityMustBeFirst(): Boolean =
            !user.isMe && Functions.hasAccessToFunctionForEntity(user.entity, "showFirstActivityTabOnUserScreen")

    override fun getCount(): Int = 2

    init {
        // Activity first gives posInfo 1 and posAct 0; otherwise posInfo 0 and posAct 1.
        posInfo = if (activityMustBeFirst()) 1 else 0
        posAct = if (posInfo == 0) 1 else 0
    }
}
