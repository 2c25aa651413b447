/*
 * A mutable draft of a discussion channel whose fields start empty. toRequest turns it into a
 * request that carries only the participant ids.
 */
package ru.zalvero.ng.engine.component.channel

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.model.server.CreateDiscussionChannelRequest

data class PendingChannel(
        var topic: String = "",
        var description: String = "",
        val participants: MutableList<EntityObject> = mutableListOf<EntityObject>()
) {
    fun toRequest() = CreateDiscussionChannelRequest(topic, description, participants.map { it.id })
}
