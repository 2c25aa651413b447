/*
 * Shows a user entity as a contact row and draws no divider. View creation and binding go to a
 * ContactItem built from the entity. bindData also attaches the root click listener. Tapping leads
 * to an entity component titled with the user title string, unless the entity is marked
 * "collapsed".
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ItemContactBinding
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.contacts.ContactItem
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.DCActionFactory

open class ListUserNgComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListEntityComponent(componentObject, parentComponent) {
    /**
     * Both generateView and bindData go through this, so entity must already be set when the first
     * of them runs. After that, the same ContactItem is reused by later calls.
     */
    val item by lazy { ContactItem(ContactItem.Contact.fromEntity(entity!!)) }

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)
        item.bindView(parentHolder.getBinding<ItemContactBinding>(), null)
        setOnRootClickListener(parentHolder)
    }

    override fun generateView(context: Context, parent: ViewGroup?): View =
        item.generateView(context, parent)

    override fun needDivider(): Boolean = false

    /**
     * A true "collapsed" gives null, so there is no screen. The title string comes from the
     * application instance because no Context is passed here.
     */
    override fun buildActionForGenerateScreen(): DCActionObject? {
        val collapsed = entity!!.getBoolean("collapsed")
        return when (collapsed) {
            false -> ZalveroApplication.getInstance().let { app ->
                DCActionFactory.goToEntityComponent(
                    entity,
                    app.resources.getString(R.string.user_title)
                )
            }
            else -> null
        }
    }
}
