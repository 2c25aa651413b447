/*
 * Builds a screen that layers the configured default menu and a SaaS menu list in one FrameLayout.
 * The list's visibility follows saasMenuVisible, which two event types switch, and a local server
 * instance overrides it to always visible. init creates both child components, registers them for
 * lifecycle calls and then forwards any events already collected for the screen. getView and
 * onViewCreated then pass view creation on to both children.
 */
package ru.zalvero.ng.engine.component.saas

import android.animation.LayoutTransition
import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout

import ru.zalvero.base.databinding.model.PropertyChangeListener
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.saas.model.LocalZalveroInstance

class SaasMenuScreenComponent(componentObject: DCComponentObject<*>)
    : DCScreenComponent(componentObject) {

    private val menuComponent: DCComponent
    private val saasMenuComponent: DCComponent
    val saasMenuVisible = ObservableBoolProperty()
    // On a local instance the SaaS menu is always shown
    val saasMenuForced by lazy { ZalveroServerInfoStorage.getCurrentServer() is LocalZalveroInstance }

    init {
        // The SaaS list child is built from a view object that carries only its type.
        saasMenuComponent = ComponentManager.createComponent(DCViewComponentObject().apply {
            type = "SAAS_MENU_LIST"
        }, this)

        // If no screen component matches the default menu id, an empty view object is used
        // instead, so creation does not get null.
        menuComponent = ComponentManager.createComponent(
                DCContentManager.getScreenComponent(
                        DCSettingsManager.getInstance().screenSettings.defaultMenuComponentId)
                        ?: DCViewComponentObject(),
                this)

        addLifeCycleListener(saasMenuComponent)
        addLifeCycleListener(menuComponent)

        // The flag is set only after both children exist. Events already in mCurrentScreenEvents
        // are then sent on so the children receive them.
        mIsRegionsCreated = true
        if (!mCurrentScreenEvents.isEmpty()) {
            sendEventsToAllComponents(mCurrentScreenEvents)
        }
    }

    override fun getView(context: Context, parentView: ViewGroup?): View {
        return AnkoContext.create(context, parentView!!).frameLayout {
            // Animates the list appearing and disappearing when its visibility flips.
            layoutTransition = LayoutTransition()
            // The menu is added first, so the SaaS list added later draws on top of it in the
            // FrameLayout.
            addView(menuComponent.getCachedView(context, this))

            saasMenuComponent.getCachedView(context, this).apply {
                visibility = View.GONE
                saasMenuVisible.setChangeListener(object : PropertyChangeListener<Boolean> {
                    override fun onPropertyChanged(value: Boolean) {
                        // Example: value false with saasMenuForced true still gives VISIBLE; only
                        // false and false hide the list.
                        visibility = if (value || saasMenuForced) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                })
                // Applies the current value at once instead of leaving the list GONE until the
                // first event.
                saasMenuVisible.notifyChange()
                (findViewById(com.ixretec.R.id.list) as RecyclerView?)?.apply { ViewCompat.setNestedScrollingEnabled(this, false) }
                addView(this)
            }
        }
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        menuComponent.onViewCreated()
        saasMenuComponent.onViewCreated()
    }

    override fun onEvent(eventObject: EventObject) {
        super.onEvent(eventObject)
        // Other event types are handled only by super.
        when (eventObject.eventType) {
            "SET_SAAS_MENU_MENU_MODE" -> saasMenuVisible.value = false
            "SET_SAAS_EVENTS_MENU_MODE" -> saasMenuVisible.value = true
        }
    }
}
