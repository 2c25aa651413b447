/*
 * Shows one user row in an entity list. bindData must run before anything that reads user: it
 * wraps the entity in a ListUser, picks the portrait attribute names, loads the portrait with a
 * default avatar and wires the row and portrait clicks. The same ListUser then decides whether
 * tapping the row opens the user's profile.
 */
package ru.zalvero.ng.engine.component.list.entity.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.content.ContextCompat

import com.ixretec.R
import com.ixretec.databinding.ComponentUserListItemBinding

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.BindingAdapters
import ru.zalvero.util.Util

open class ListUserComponent : ListEntityComponent {

    /**
     * Throws if the component has no entity. Subclasses can override it to show a different
     * entity.
     */
    open fun getUserEntity() = entity!!

    /**
     * Set only in bindData. Reading it earlier throws, and that includes
     * buildActionForGenerateScreen.
     */
    lateinit var user: ListUser

    constructor(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : super(componentObject, parentComponent)

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // A new ListUser on every bind, so the lazy profession and collapsed values match the
        // entity being bound now.
        user = ListUser(parentComponent, getUserEntity())
        (parentHolder.binding as ComponentUserListItemBinding).also {
            // Unverified users of the fmsh app get the old portrait attributes
            val oldUrls = !AccessInteractor.iAmVerified() && Util.appIs("fmsh")
            // Example: an unverified user in the fmsh app gets "oldImageUrl" here and
            // "oldImageOriginalUrl" below; everyone else gets the newer names.
            val defaultPortraitUrlAttrName = if (oldUrls) {
                "oldImageUrl"
            } else {
                "imageUrl"
            }
            val fullscreenPortraitUrlAttrName = if (oldUrls) {
                "oldImageOriginalUrl"
            } else {
                "imageOriginalUrl"
            }
            val default = ContextCompat.getDrawable(ctx, R.drawable.siis_ava_default)
            it.vm = this
            // The list portrait uses the smaller image attribute and shows the default avatar as
            // its fallback drawable.
            BindingAdapters.ImageBindingAdapters.setImage(it.componentUserListItemPortrait, user.entity, "image", default, defaultPortraitUrlAttrName)
            setOnRootClickListener(parentHolder)
            // The fullscreen dialog reads the original-size attribute, which differs from the list
            // image's attribute.
            UserDelegate.initFullscreenDialog(user.entity, it.componentUserListItemPortrait, fullscreenPortraitUrlAttrName)
        }
    }

    override fun generateView(context: Context, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.component_user_list_item, parent, false)
        return view
    }

    /**
     * Collapsed users get no action, so no profile screen is built for them.
     */
    override fun buildActionForGenerateScreen(): DCActionObject? =
            if (!user.collapsed)
                DCActionFactory.goToUserNewProfile(user.entity)
            else null


    override fun toString(): String {
        // Builds a fresh User from the component object's entity and returns an empty string when
        // there is no entity.
        return getComponentObject().entity?.let { User(it).fullName } ?: ""
    }

    override fun needDivider(): Boolean = false

}
