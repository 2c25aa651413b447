/*
 * Shows one server instance as a fullscreen screen and lets the user switch to it.
 * createInstanceComponent flattens a ZalveroInstanceInfo into the params of an EntityObject and
 * wraps it in a screen object with a content region. When the view is needed, getView reads those
 * params back through restoreInstance, inflates the layout, fills the observable strings in apply
 * and binds itself as vm. The param keys in the companion tie writing and reading together, and
 * onActionClick relies on the instance that getView restored, so getView must run first.
 */
package ru.zalvero.ng.engine.component.saas

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentInstanceBinding

import java.util.Date

import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.ImageLoader
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.saas.datasource.ZalveroInstanceProvider
import ru.zalvero.saas.datasource.ZalveroInstancesProviderImpl
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.util.kotlin.toLocalDateTime

class InstanceComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    /**
     * Used only by onActionClick, to learn which instance is selected now.
     */
    private val instancesProvider: ZalveroInstanceProvider = ZalveroInstancesProviderImpl.instance

    /**
     * Both lateinit fields are set only in getView; calling onActionClick before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentInstanceBinding
    private lateinit var instance: ZalveroInstanceInfo

    /**
     * The layout reads these through the vm binding; the three date fields stay empty unless both
     * start and end times are present.
     */
    val title = ObservableString()
    val titleDate = ObservableString()
    val dateStart = ObservableString()
    val dateEnd = ObservableString()
    val location = ObservableString()
    val description = ObservableString()

    override fun getView(context: Context, parent: ViewGroup?): View {
        // Fails with a NullPointerException if the component object carries no entity.
        instance = restoreInstance(componentObject.entity!!)
        val instanceBinding = DataBindingUtil.inflate<ComponentInstanceBinding>(LayoutInflater.from(context), R.layout.component_instance, parent, false)
        // The binding must be stored before apply, because apply loads the header image into
        // binding.headerImage.
        binding = instanceBinding
        apply(instance)
        instanceBinding.vm = this
        return instanceBinding.root
    }

    private fun apply(instance: ZalveroInstanceInfo) {
        // Both date patterns come from string resources resolved through currentActivity, so the
        // same instance can format differently per locale.
        val df = DateTimeFormatter.ofPattern(currentActivity?.getString(R.string.component_instance_date_format))
        val tdf = DateTimeFormatter.ofPattern(currentActivity?.getString(R.string.component_instance_title_date_format))
        val timeStart = instance.timeStart
        val timeEnd = instance.timeEnd
        // A single known time is never shown; both must be present. For a start on one day and an
        // end two days later, dateStart and dateEnd each get the full date format, and titleDate
        // joins the two in the title format as "start - end".
        if (timeStart != null && timeEnd != null) {
            val startDateTime = timeStart.toLocalDateTime()
            val endDateTime = timeEnd.toLocalDateTime()
            dateStart.set(df.format(startDateTime))
            dateEnd.set(df.format(endDateTime))
            titleDate.set("${tdf.format(startDateTime)} - ${tdf.format(endDateTime)}")
        }
        title.set(instance.name)
        location.set(instance.place)
        description.set(instance.description)
        ImageLoader.with(currentActivity).loadDrawableTo(instance.image, R.drawable.zalvero_saas_bg, binding.headerImage)
    }


    /**
     * Compares by id with the currently selected instance. If it is the same one, the menu is
     * closed and the stack is reset to the default screen; otherwise the lifecycle manager is
     * asked to switch to this instance.
     */
    fun onActionClick() {
        val currentInstance = instancesProvider.getCurrentSelectedInstance()
        if (currentInstance != null && currentInstance.id == instance.id) {
            postToAllComponents(DCEventFactory.createCloseMenuEvent())
            DCScreenManager.replaceAllWithDefaultScreen()
        } else {
            val lifecycleManager = DCLifecycleManager.getInstance()
            lifecycleManager.selectNewZalveroInstance(instance)
        }
    }

    /**
     * A time that createInstanceComponent skipped reads back as 0 and is restored as null.
     */
    private fun restoreInstance(entity: EntityObject): ZalveroInstanceInfo {
        // The id comes back as stored, so an instance that had a null id is restored with id 0.
        return ZalveroInstanceInfo(
                id = entity.id,
                serverUrl = entity.getString(PARAM_SERVER_URL),
                apiKey = entity.getString(PARAM_SERVER_API_KEY),
                name = entity.getString(PARAM_NAME),
                description = entity.getString(PARAM_DESCRIPTION),
                timeStart = entity.getLong(PARAM_TIME_START).takeIf { it != 0L }?.let { Date(it) },
                timeEnd = entity.getLong(PARAM_TIME_END).takeIf { it != 0L }?.let { Date(it) },
                place = entity.getString(PARAM_PLACE),
                image = entity.getString(PARAM_IMAGE)
        )
    }

    /**
     * Each key is written by createInstanceComponent and read by restoreInstance; renaming one on
     * only one side breaks that round trip.
     */
    companion object {
        private const val PARAM_SERVER_URL = "PARAM_SERVER_URL"
        private const val PARAM_SERVER_API_KEY = "PARAM_SERVER_API_KEY"

        private const val PARAM_NAME = "PARAM_NAME"
        private const val PARAM_DESCRIPTION = "PARAM_DESCRIPTION"
        private const val PARAM_TIME_START = "PARAM_TIME_START"
        private const val PARAM_TIME_END = "PARAM_TIME_END"
        private const val PARAM_PLACE = "PARAM_PLACE"
        private const val PARAM_IMAGE = "PARAM_IMAGE"


        @JvmStatic
        fun createInstanceComponent(instance: ZalveroInstanceInfo): DCScreenComponentObject {
            val entityObject = EntityObject()
            // A null id is stored as 0.
            entityObject.id = instance.id ?: 0
            entityObject.setParam(PARAM_SERVER_URL, instance.serverUrl)
            entityObject.setParam(PARAM_SERVER_API_KEY, instance.apiKey)

            entityObject.setParam(PARAM_NAME, instance.name)
            entityObject.setParam(PARAM_DESCRIPTION, instance.description)
            // Times are stored as epoch milliseconds, and only when present. Because
            // restoreInstance treats 0 as absent, a time of exactly the epoch, where time is 0,
            // also comes back as null.
            instance.timeStart?.let { entityObject.setParam(PARAM_TIME_START, it.time) }
            instance.timeEnd?.let { entityObject.setParam(PARAM_TIME_END, it.time) }
            entityObject.setParam(PARAM_PLACE, instance.place)
            entityObject.setParam(PARAM_IMAGE, instance.image)

            val viewComponent = DCViewComponentObject(entityObject)
            viewComponent.type = "INSTANCE"
            // The template name content_fullscreen and the region name content are the same names
            // InputCodeRequiredGenerateScreenComponent builds its template with.
            val screenObject = DCScreenComponentObject("content_fullscreen")
            val regionObject = DCRegionObject("content")
            regionObject.addComponent(viewComponent)
            screenObject.addRegion(regionObject)
            return screenObject
        }
    }
}
