/*
 * Builds a generic screen during construction: it uses the "content" template, sets the screen
 * name and, when no entity is set, nests a view component of the same type, entity and params in
 * the "content" region. Subclasses supply the name by overriding screenName or screenNameRes, and
 * a resource id takes priority when present.
 */
package ru.zalvero.ng.engine.component.program

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

open class DCBasicGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {

    init {

        // Read once before the builder block, so the region check below uses the entity as it
        // stands during init.
        val entity: EntityObject? = entity

        screenComponent {

            setTemplateName("content")

            // имя экрана: строка из ресурса, иначе screenName
            val screenNameRes = this@DCBasicGenerateScreenComponent.screenNameRes
            // A resource id wins, but if getString returns null the plain screenName is used
            // instead.
            val screenName = if (screenNameRes != null) ZalveroApplication.getInstance()
                .getString(screenNameRes) ?: this@DCBasicGenerateScreenComponent.screenName else this@DCBasicGenerateScreenComponent.screenName
            this["name"] = screenName

            // регион с контентом добавляется только если entity null
            if (entity == null) {

                // добавляем в регион "content" компонент с аналогичными параметрами
                region("content") {
                    // вид
                    viewComponent(componentObject.type) {
                        // устанавливаем сущность
                        this.entity = componentObject.entity
                        // устанавливаем параметры
                        addParams(componentObject.params)
                    }
                }
            }
        }
    }

    open val screenName: String
        get() = ""

    /**
     * Returning a non-null string resource id makes the screen name come from resources instead of
     * screenName.
     */
    open val screenNameRes: Int?
        get() = null
}
