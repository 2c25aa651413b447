/*
 * Holds one poll answer option, built either from its fields or from a server ChoiceInfo; equality
 * and hash use only key, so changing title never changes matching in sets or maps.
 */
package ru.zalvero.ng.engine.component.vote

import ru.zalvero.ng.model.server.DCPollInfo

class Choice(
        val key: String,
        var title: String,
        val image: String,
        val writeIn: Boolean = false
) {
    constructor(ci: DCPollInfo.ChoiceInfo) : this(ci.key, ci.choice, ci.image, ci.writeIn)

    override fun equals(other: Any?): Boolean {
        return this === other || other is Choice && key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
