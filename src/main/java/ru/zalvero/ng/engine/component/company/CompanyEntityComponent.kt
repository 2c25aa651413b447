/*
 * Shows a company entity as a data-bound view. getView inflates the layout and wraps the entity in
 * a Company, and onViewCreated later fills the logo, name and media section from that wrapper.
 * getView must run first, because it sets both lateinit fields that onViewCreated reads.
 */
package ru.zalvero.ng.engine.component.company

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentCompanyEntityBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.wrap.Company
import ru.zalvero.feature.media.MediaList
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.util.ImageEntityLoader

class CompanyEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : DCEntityComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentCompanyEntityBinding
    private lateinit var company: Company

    override fun getView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(ctx.getInflater(), R.layout.component_company_entity, parent, false)
        // The !! throws if no entity is attached; the wrapper is kept so that onViewCreated can
        // read the image and name from it.
        company = Company(entity!!)
        binding.vm = this
        binding.entity = entity
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // currentActivity must be non-null at this point, or the !! throws.
        ImageEntityLoader.load(currentActivity!!, company.image).into(binding.logo)
        binding.name.setTextOrGone(company.name)
        // The media section stays visible only when MediaList.bindTo reports true for this entity;
        // otherwise it is gone.
        binding.mediaSection.visibleOrGone(MediaList.bindTo(company.entity, binding.mediaSection))
    }
}
