/*
 * A post paired with its adjacent newer and older posts, either possibly absent.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import ru.zalvero.database.`object`.wrap.chat.Post

data class Neighborhood(
    val post: Post,
    val newer: Post?,
    val older: Post?,
)
