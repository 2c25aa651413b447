/*
 * Extension helpers for favorite status. EntityObject.putFavorite sets or removes the "favorite"
 * tag through DCTagManager, stores the flag as a param, marks the object changed, saves it, and
 * notifies FavoriteEventsInteractor for events. DCEntityModel only updates the tag and the param.
 */
@file:JvmName("DataExtensionsKt")

package ru.zalvero.data

import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.meeting.schedule.FavoriteEventsInteractor
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCTagManager

fun DCActionObject.execute() {
    DCCommandManager.execute(this)
}

var EntityObject.isFavorite: Boolean
    get() = getBoolean("favorite")
    set(favorite) {
        putFavorite(favorite)
    }

fun EntityObject.putFavorite(favorite: Boolean) {
    if (favorite) {
        DCTagManager.setTag(type, id, "favorite", true)
    } else {
        DCTagManager.removeTag(type, id, "favorite")
    }
    // The getter reads this param, so the new value is visible at once.
    setParam("favorite", favorite)
    setIsChanged()
    save()

    // Only entities whose type is "event" trigger the notification, after the save.
    if (typeIs("event")) {
        FavoriteEventsInteractor.notifyEventFavoriteStatusChanged(this)
    }
}

fun EntityObject.like() {
    putFavorite(true)
}

fun EntityObject.unlike() {
    putFavorite(false)
}

fun DCEntityModel.like() {
    isFavorite = true
}

fun DCEntityModel.dislike() {
    isFavorite = false
}

var DCEntityModel.isFavorite: Boolean
    get() = getBoolean("favorite")
    /**
     * The setter is private, so in this file only like and dislike change it.
     */
    private set(favorite) {
        if (favorite) {
            DCTagManager.setTag(type, id, "favorite", true)
        } else {
            DCTagManager.removeTag(type, id, "favorite")
        }
        setParam("favorite", favorite)
    }
