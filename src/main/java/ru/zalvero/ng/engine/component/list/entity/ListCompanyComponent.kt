/*
 * Displays one company as a list row. bindData wraps the entity in Company for the image. It binds
 * the entity to the layout, makes the info text non-interactive and puts the click on the root. It
 * then loads the program badge and the logo asynchronously. No divider is drawn under these rows.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.ixretec.R
import com.ixretec.databinding.ComponentCompanyListItemBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Company
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.util.loadImage

class ListCompanyComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Assigned only in bindData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var company: Company


    override fun generateView(context: Context, parent: ViewGroup?): View {

        val root: View = LayoutInflater.from(context).inflate(R.layout.component_company_list_item, parent, false)

        return root
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)

        val binder: ComponentCompanyListItemBinding = parentHolder.binding as ComponentCompanyListItemBinding
        company = Company(entity)
        binder.entity = this.entity
        // Pushes bound values into the views now, so the manual changes to info below come after
        // the binding pass.
        binder.executePendingBindings()
        // Without a movement method and clickability, taps on the info text reach the root click
        // listener instead of being consumed by links in it.
        binder.info.isClickable = false
        binder.info.movementMethod = null
        setOnRootClickListener(parentHolder)

        ProgramDelegate.loadBadgeInto(entity.programId, binder.badge)

        Glide.with(ctx)
                .loadImage(company.image)
                .into(binder.logo)
    }

    override fun needDivider(): Boolean {
        return false
    }
}
