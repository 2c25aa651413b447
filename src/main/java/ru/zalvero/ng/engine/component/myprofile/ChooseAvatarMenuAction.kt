/*
 * Turns a bottom-sheet selection into a profile photo action: choosing the edit item starts photo
 * picking through the component, and choosing the remove item clears the photo. Both calls receive
 * the same item and pending-profile properties.
 */
package ru.zalvero.ng.engine.component.myprofile

import biz.i20.bottomsheetdialogmenu.BottomMenuItem

import kotlin.reflect.KMutableProperty0

private class ChooseAvatarMenuAction(private val component: MyProfileComponent,
                                     private val editItem: BottomMenuItem,
                                     private val item: MyProfileItem<*>?,
                                     private val newAvatarPathProperty: KMutableProperty0<String?>,
                                     private val removeAvatarProperty: KMutableProperty0<Boolean>,
                                     private val removeItem: BottomMenuItem) : (BottomMenuItem) -> Unit {
    override fun invoke(it: BottomMenuItem) {
        // Items are matched by equality against the two stored items, so any other selection does
        // nothing.
        when (it) {
            editItem -> {
                component.pickPhoto(item, newAvatarPathProperty, removeAvatarProperty)
            }
            removeItem -> {
                component.removePhoto(item, newAvatarPathProperty, removeAvatarProperty)
            }
        }
    }
}
