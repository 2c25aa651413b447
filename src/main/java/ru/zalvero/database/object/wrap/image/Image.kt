/*
 * Wraps an image entity and lazily reads its id, its type, its raw image name and the result of
 * parseResourceName on that name.
 */
package ru.zalvero.database.`object`.wrap.image

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.util.parseResourceName

class Image(val entity: EntityObject) {

    val id: Int by lazy(entity::id)
    val type: Type by lazy { Type.of(entity.getString("type")) }
    val typeNullable: Type? by lazy { Type.ofNullable(entity.getString("type")) }
    val nameRaw: String by lazy { entity.getString("image") }
    val nameParsed: String by lazy { nameRaw.parseResourceName() }

    override fun toString(): String =
            "type=${typeNullable?.type ?: "undefined"}, id=$id" +
                    " nameRaw=$nameRaw"


    enum class Type(val type: String) {
        STATIC("static"),
        DOWNLOAD("download");

        companion object {
            /**
             * A null or unknown type string falls back to DOWNLOAD. ofNullable returns null
             * instead, and toString then prints undefined.
             */
            fun of(s: String?): Type =
                    values().firstOrNull { it.type == s } ?: DOWNLOAD

            fun ofNullable(s: String?): Type? = values().find { it.type == s }
        }
    }

}
