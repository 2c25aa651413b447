/*
 * Shows the header of the SaaS menu: it inflates a data-bound layout and fills it either with an
 * image or with a name badge for the selected instance. There are two groups of views. The image
 * group and the event group are always set to opposite visibility, so only one group shows at a
 * time. getView must run first, because it creates the binding and fills both view lists that
 * initView and the two state setters use. A click posts an event from DCEventFactory to every
 * component.
 */
package ru.zalvero.ng.engine.component.saas

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.ixretec.R
import com.ixretec.databinding.ComponentSaasMenuImageBinding

import ru.zalvero.base.util.getContext
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.ImageProcessor
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.saas.datasource.ZalveroInstanceProvider
import ru.zalvero.saas.datasource.ZalveroInstancesProviderImpl
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.util.Util
import ru.zalvero.util.loadImage

class SaasMenuImageComponent(componentObject: DCComponentObject<*>, parent: DCComponent?)
    : DCEntityComponent(componentObject, parent) {

    /**
     * Assigned only in getView, so setDefaultState and setStateForEvent must not run before it.
     */
    private lateinit var binding: ComponentSaasMenuImageBinding
    /**
     * Views shown only when an instance is selected and no menuheader image exists.
     */
    private val eventViews: MutableList<View> = mutableListOf()
    /**
     * Views shown in the image state, the opposite of eventViews.
     */
    private val zalveroViews: MutableList<View> = mutableListOf()
    private val zalveroInstanceProvider: ZalveroInstanceProvider
    val saasMenuButtonColor by lazy { ThemeManager.getColor(ThemeManager.ColorType.SAAS_MENU_BUTTON_COLOR) }

    init {
        // Image entity looked up by the component's "image" id; it is used only when no instance
        // is selected.
        entity = DCContentManager.get("image", componentObject.getInt("image"))
        zalveroInstanceProvider = ZalveroInstancesProviderImpl.getInstance()
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_saas_menu_image, parent, false)
        binding.vm = this
        // The lists are filled before initView, which toggles visibility through them.
        eventViews += listOf(binding.eventName, binding.eventShortName)
        zalveroViews += binding.defaultImage
        initView(zalveroInstanceProvider)
        return binding.root
    }

    private fun initView(zalveroInstanceProvider: ZalveroInstanceProvider) {
        val currentSelectedInstance = zalveroInstanceProvider.getCurrentSelectedInstance()
        if (currentSelectedInstance == null) {
            setDefaultState(entity!!)
        } else {
            // A bundled "menuheader" image takes precedence over the instance's name badge
            if (ImageProcessor.isImageExists("menuheader")) {
                // A synthetic static-image entity names the bundled image directly, so the same
                // Glide path in setDefaultState can load it.
                val entityObject = EntityObject()
                entityObject.set("image", "menuheader")
                entityObject.set("type", "static")
                setDefaultState(entityObject)
            } else {
                setStateForEvent(currentSelectedInstance)
            }
        }
    }

    private fun setDefaultState(entity: EntityObject) {
        val context = binding.getContext()
        zalveroViews.forEach { v -> v.visibility = View.VISIBLE }
        eventViews.forEach { v -> v.visibility = View.GONE }
        Glide.with(context)
                .loadImage(entity)
                .into(binding.defaultImage)
    }

    private fun setStateForEvent(instanceInfo: ZalveroInstanceInfo) {
        zalveroViews.forEach { v -> v.visibility = View.GONE }
        eventViews.forEach { v -> v.visibility = View.VISIBLE }
        binding.eventName.text = instanceInfo.name
        // Example: the name "conference" gives "CO", the name "a" gives "A", and a null name gives
        // an empty badge.
        val shortName = instanceInfo.name?.take(2)?.toUpperCase() ?: ""
        binding.eventShortName.text = shortName
        // The bubble colour comes from the instance id, with 0 used when the id is null. SRC_ATOP
        // tints only the drawable's opaque pixels, so the badge shape is kept.
        binding.eventShortName.background.setColorFilter(Util.getBubbleColorById(instanceInfo.id ?: 0), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Exposed as public while binding.vm points at this component; it broadcasts the mode-change
     * event to all components rather than acting locally.
     */
    fun onSaasMenuClicked() {
        postToAllComponents(DCEventFactory.createSetSaasMenuEventsModeEvent())
    }
}
