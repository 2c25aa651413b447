/*
 * Kotlin DSL builders that create or fetch screen components, regions, view components, templates
 * and actions, apply a receiver lambda to them and return the result. A screen or template owns a
 * list of regions, and regions are looked up in that list by name, so two calls with the same name
 * configure one shared object. View components built through a region are appended to it.
 * Templates are set by name through TemplateFactory. The @JvmName variants give Java callers
 * separate static names for the extension functions.
 */
package ru.zalvero.base.util

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCTemplateObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.sort.DCSortObject
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.TemplateFactory

import timber.log.Timber

/**
 * Используем билдеры в формате Kotlin DSL, дабы создавать классы специального вида.
 */

/**
 * Создание нового [DCScreenComponentObject] с типом "screen".
 *
 * @see region
 */
fun screenComponent(init: DCScreenComponentObject.() -> Unit): DCScreenComponentObject
        = screenComponent("screen", init)

/**
 * Создание нового [DCScreenComponentObject] заданного типа.
 *
 * @see region
 */
fun screenComponent(type: String, init: DCScreenComponentObject.() -> Unit): DCScreenComponentObject {
    val screenComponentObject = DCScreenComponentObject()
    // The type is set before init runs, so the lambda can read it or overwrite it.
    screenComponentObject.type = type
    screenComponentObject.init()
    return screenComponentObject
}

fun DCScreenComponent.screenComponent(init: DCScreenComponentObject.() -> Unit = {}): DCScreenComponentObject {
    // The cast throws ClassCastException when the component's object is not a
    // DCScreenComponentObject.
    val componentObject = this.componentObject as DCScreenComponentObject
    return screenComponent(componentObject, init)
}

@JvmName("screenComponentOf") fun <T : DCScreenComponent> screenComponent(component: T, init: DCScreenComponentObject.() -> Unit = {}) = component.screenComponent(init)

/**
 * Setting template through name.
 */
var DCScreenComponentObject.templateName: String
    get() = template?.name ?: ""
    set(value) {
        // The getter returns an empty string when there is no template. The setter replaces the
        // whole template with a new one from the factory rather than renaming the old one.
        template = TemplateFactory.create(value)
    }

@JvmName("templateNameOf") fun DCScreenComponentObject.setTemplateName(name: String) { templateName = name }


/**
 * Настройка переданного [DCScreenComponentObject]. Если шаблон не задан, используется шаблон "content".
 *
 * @param componentObject настраиваемый DCScreenComponentObject.
 * @param init DSL конфигуратор DCScreenComponentObject.
 * @return provided object
 */
fun screenComponent(componentObject: DCScreenComponentObject, init: DCScreenComponentObject.() -> Unit = {}): DCScreenComponentObject {
    // init runs before the fallback check, so a template chosen inside the lambda is kept. For
    // example, templateName = "list" stays "list", while a lambda that sets no template ends with
    // "content".
    componentObject.init()

    // This covers a null template, a null name, and a name that is empty or only whitespace.
    if (componentObject.template?.name.isNullOrBlank()) {
        Timber.e("No template specified for screen component! Using default template_content.")
        componentObject.template = TemplateFactory.create("content")
    }
    return componentObject
}

/**
 * Создание нового [DCViewComponentObject].
 *
 * @param type тип компонента.
 * @param init DSL конфигуратор DCViewComponentObject
 */
fun viewComponent(type: String, init: DCViewComponentObject.() -> Unit = {}): DCViewComponentObject
        = instantiateViewComponent(type, init)

fun instantiateViewComponent(type: String, init: DCViewComponentObject.() -> Unit = {}): DCViewComponentObject {
    val componentObject = DCViewComponentObject()
    componentObject.type = type
    componentObject.init()
    return componentObject
}

fun DCRegionObject.viewComponent(type: String, init: DCViewComponentObject.() -> Unit = {}): DCViewComponentObject {
    // The component is fully configured by init before the region receives it.
    val dcViewComponentObject = instantiateViewComponent(type, init)
    this.addComponent(dcViewComponentObject)
    return dcViewComponentObject
}

@JvmName("viewComponentOf") fun viewComponent(region: DCRegionObject, type: String, init: DCViewComponentObject.() -> Unit = {}) = region.viewComponent(type, init)

fun DCViewComponentObject.sort(sorter: DCSortObject): DCViewComponentObject {
    // It returns the same object so calls can be chained.
    this.sort = sorter
    return this
}


/**
 * Passing null regions skips the lookup, so this always makes a new region that is not attached to
 * any list.
 */
fun region(type: String, init: DCRegionObject.() -> Unit = {}): DCRegionObject
        = instantiateRegion(null, type, init)

// Reuses a region with the same name from the list or creates and adds a new one.
fun instantiateRegion(regions: MutableList<DCRegionObject>?, type: String, init: DCRegionObject.() -> Unit = {}) : DCRegionObject {
    // find takes the first region whose name equals type. If there is none, a new region named
    // type is created and added only when the list is non-null. For example, with ["header"],
    // region("header") returns the existing one and region("footer") appends a second.
    val regionObject = regions?.find { it.name == type } ?: DCRegionObject(type).also { regions?.add(it) }
    // init is also applied to a reused region, so settings from repeated calls add up instead of
    // starting fresh.
    regionObject.init()
    return regionObject
}

/**
 * Even with an empty configurator, the call registers the region in the screen's list.
 */
fun DCScreenComponentObject.region(type: String): DCRegionObject
        = instantiateRegion(this.regions, type) {}
fun DCScreenComponentObject.region(type: String, init: DCRegionObject.() -> Unit): DCRegionObject
        = instantiateRegion(this.regions, type, init)

@JvmName("regionOf") fun region(screen: DCScreenComponentObject, type: String, init: DCRegionObject.() -> Unit) = screen.region(type, init)

fun template(type: String, init: DCTemplateObject.() -> Unit): DCTemplateObject {
    val dcTemplateObject = DCTemplateObject(type)
    dcTemplateObject.init()
    return dcTemplateObject
}

fun DCTemplateObject.region(type: String, init: DCRegionObject.() -> Unit = {}): DCRegionObject
        = instantiateRegion(this.regions, type, init)

/**
 * This has the same effect as setting templateName, but it returns Unit, so it cannot be chained.
 */
fun DCScreenComponentObject.template(type: String) {
    template = TemplateFactory.create(type)
}



fun actionNext(componentName: String, init: DCActionObject.() -> Unit = {}): DCActionObject {
    // The factory builds the action first, and init then adjusts it.
    val dcActionObject = DCActionFactory.createActionNext(componentName)
    dcActionObject.init()
    return dcActionObject
}

fun actionReplace(componentName: String, init: DCActionObject.() -> Unit = {}): DCActionObject {
    val dcActionObject = DCActionFactory.createActionReplace(componentName)
    dcActionObject.init()
    return dcActionObject
}

fun actionModal(componentName: String, init: DCActionObject.() -> Unit = {}): DCActionObject {
    val dcActionObject = DCActionFactory.createActionModal(componentName)
    dcActionObject.init()
    return dcActionObject
}

/**
 * It takes no configurator and returns the factory's object unchanged.
 */
fun actionBack(): DCActionObject {
    return DCActionFactory.createActionBack()
}
