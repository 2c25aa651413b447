/*
 * Shows the activity tab of a user profile, listing the user's events when there are any.
 * newInstance stores the user's id and isMe flag in the fragment arguments. The user is resolved
 * lazily from those arguments on first use in init. When the entity has an "event" relation, init
 * builds an events section component and inserts its view into the container; otherwise it shows
 * the gap view.
 */
package ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.activity

import android.os.Bundle
import biz.i20.fire_android.base.component.BaseFragment
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentProfileNewActivityBinding
import ru.zalvero.base.util.context
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.list.placeevents.EntityEventsSectionComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCUserManager

class ProfileActivityFragment: BaseFragment<ComponentProfileNewActivityBinding>() {

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_USER_IS_ME = "EXTRA_USER_IS_ME"

        fun newInstance(user: User) = ProfileActivityFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_USER_ID, user.id)
                putBoolean(EXTRA_USER_IS_ME, user.isMe)
            }
        }

    }

    override fun getLayoutId() = R.layout.component_profile_new_activity

    /**
     * Resolved on first read in init. It throws if the fragment was created without arguments or
     * if neither lookup returns an entity.
     */
    private val user by lazy {
        val userEntity: EntityObject? =
            if (arguments!!.getBoolean(EXTRA_USER_IS_ME))
                // For the current user the stored id is not used; the entity comes from the user
                // manager instead.
                DCUserManager.getUserAsEntity()
            else
                DCContentManager.get("user", arguments!!.getInt(EXTRA_USER_ID))
        User(userEntity!!)
    }

    override fun init(savedInstanceState: Bundle?){
        binding.also {

            it.vm = this@ProfileActivityFragment

            val userEventCount = user.entity.hasRelationWith("event")
            if(userEventCount) {
                        // The component's view is obtained and added to the container before
                        // onViewCreated is called, so that callback runs on a view that is already
                        // attached.
                        EntityEventsSectionComponent(EntityEventsSectionComponent.newInstance(user.entity), null)
                            .run {
                                val eventsSectionView = getCachedView(it.context, it.container)
                                it.container.addView(eventsSectionView)
                                onViewCreated(eventsSectionView)
                            }
                    }

            // The gap is visible only when no events section was added, so the two never appear
            // together.
            binding.gap.visibleOrGone(!userEventCount)


        }
    }

}
