/*
 * Wraps an EntityObject as a typed media asset whose properties are read from the entity on first
 * access. The exception is createDateTime, which the bound references below force at construction.
 * Asset.of uses Type.from to turn the entity's type string into the matching subclass. SourceType
 * maps the stored source string to an enum.
 */
package ru.zalvero.database.`object`.wrap.assets

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import ru.zalvero.database.`object`.EntityObject

open class Asset(val entity: EntityObject) {
    val id: Int by lazy { entity.id }
    val type: String by lazy { entity.type }
    val name: String by lazy { entity.getString("name") }
    val info: String by lazy { entity.getString("info") }
    val createDateTime: LocalDateTime by lazy { entity.getLocalDateTime("date") }
    // bound references: createDateTime is resolved when the asset is constructed
    val createDate: LocalDate by lazy(createDateTime::toLocalDate)
    val createTime: LocalTime by lazy(createDateTime::toLocalTime)
    /**
     * Reads the same "date" key as createDateTime, but as an integer.
     */
    val createSeconds: Int by lazy { entity.getInt("date") }
    val previewUrl: String by lazy { entity.getString("previewUrl") }
    val imageUrl: String by lazy { entity.getString("imageUrl") }

    val sourceType by lazy {
        SourceType.from(entity.getString("sourceType"))
    }

    /**
     * Passing null always returns false, because sourceType is never null.
     */
    fun sourceTypeIs(type: SourceType?) : Boolean {
        return sourceType == type
    }

    override fun toString(): String {
        return "$type:$id"
    }

    companion object {

        /**
         * Example: type "assetVideo" matches VIDEO and yields an AssetVideo, while an unmatched or
         * null type yields a plain Asset.
         */
        fun of(entity: EntityObject): Asset {
            val type = Type.from(entity.type)
            return when (type) {
                Type.IMAGE -> AssetImage(entity)
                Type.VIDEO -> AssetVideo(entity)
                Type.AUDIO -> AssetAudio(entity)
                else -> Asset(entity)
            }
        }

    }

    /**
     * Each constant accepts several raw type strings, so both the short and the asset-prefixed
     * names map to it.
     */
    enum class Type(vararg val types: String) {
        IMAGE("image", "assetImage"),
        VIDEO("video", "assetVideo"),
        AUDIO("audio", "assetAudio");

        companion object {
            fun from(s: String?): Type? {
                if (s != null)
                    for (type in values()) {
                        if (type.types.contains(s)) {
                            return type
                        }
                    }
                return null
            }
        }
    }

    enum class SourceType(val type: String) {
        INTERNAL("internal"),
        EXTERNAL("external"),
        OTHER("other");

        companion object {
            fun from(s: String?): SourceType {
                // Null and unknown strings both fall back to OTHER, so this never returns null.
                return values().firstOrNull { it.type == s } ?: OTHER
            }
        }
    }
}
