/*
 * Lets workshop parts show a push (adjustTo) and write into one (modify).
 */
package ru.zalvero.ng.engine.component.pushworkshop

import ru.zalvero.ng.engine.component.pushmanager.model.Push

interface PushWorkshopItem {

    fun adjustTo(push: Push)
    fun modify(push: Push)
}
