/*
 * Reports a workshop that could not build its initial push; the message records the mode, the
 * requested push id and the current user id.
 */
package ru.zalvero.ng.engine.component.pushworkshop

import ru.zalvero.ng.engine.manager.DCUserManager

class WorkshopIllegalStatePushException(pushWorkshopComponent: PushWorkshopComponent)
    : IllegalStateException("" +
        "Initial push cannot be null if mode is MODE_DUPLICATE. " +
        "Mode = ${pushWorkshopComponent.mode}, " +
        "pushId = ${pushWorkshopComponent.componentObject.getInt(PushWorkshopComponent.PUSH_ID)}, " +
        "userId = ${DCUserManager.getUserId()}")
