package ru.zalvero.ng.engine.manager

import android.support.annotation.IntRange
import ru.zalvero.base.crud.PreferencesWrapper
import ru.zalvero.database.`object`.EntityObject

/**
 * dctags operation manager
 */
@SuppressWarnings("unused, WeakerAccess", "ConstantConditions")
object DCTagManager : PreferencesWrapper(ZalveroManager.getPrefs()) {

    /**
     * Assign a property to a specific entity
     *
     * @param entity    DB entity data object
     * @param tagKey    property key
     * @param tagValue  property value
     */
    @JvmStatic
    fun setTag(entity: EntityObject, tagKey: String, tagValue: Any) {
        setTag(entity.type, entity.id, tagKey, tagValue)

    }

    /**
     * Get boolean from store for specific entity, default [false]
     *
     * full key consists of entityType_entityId_key
     *
     * @param fullKey key as string, which consists of entityType_entityId_key
     *
     * @return [Boolean] value, default value is [false]
     */
    @JvmStatic
    fun getBoolean(fullKey: String): Boolean {
        // The caller must supply the complete "type_id_key" string, since no prefix is added here.
        return DCTagManager.getBool(fullKey, false)

    }

    /**
     * Get boolean from store for specific entity
     *
     * @param entity    DB entity to which the property was assigned
     * @param tagKey    property key
     * @param defVal    default value
     *
     * @return [Boolean] value, default value is [defVal]
     */
    @JvmStatic
    fun getBoolean(entity: EntityObject, tagKey: String, defVal: Boolean) =
            getBoolean(entity.type, entity.id.toLong(), tagKey, defVal)

    /**
     * Assign a property to a specific entity
     *
     * @param entityType    DB table name
     * @param entityId      DB entity id
     * @param key           property key
     * @param value         property value
     */
    @JvmStatic
    fun setTag(entityType: String, @IntRange(from = 1L) entityId: Int, key: String, value: Any) {
        // The id is widened to Long so that values saved here are found by the readers, which take
        // a Long id.
        save(getFullKey(entityType, entityId.toLong(), key), value)
    }

    /**
     * Remove property value
     *
     * @param entityType DB table name
     * @param entityId   DB entity id
     * @param key        property key
     */
    @JvmStatic
    fun removeTag(entityType: String, @IntRange(from = 1L) entityId: Int, key: String) {
        // This bypasses the wrapper and edits the preferences directly. apply() writes to disk
        // asynchronously, but the in-memory value is dropped at once.
        val prefs = ZalveroManager.getPrefs()
        val edit = prefs.edit()
        edit.remove(getFullKey(entityType, entityId.toLong(), key))
        edit.apply()
    }

    /**
     * Get boolean from store for specific entity, default [false]
     *
     * @param entityType    DB table name
     * @param entityId      DB entity id
     * @param key           tag key
     *
     * @return [Boolean] value, default value is [false]
     */
    @JvmStatic
    fun getBoolean(entityType: String, @IntRange(from = 1L) entityId: Long, key: String): Boolean {
        return getBool(getFullKey(entityType, entityId, key), false)

    }

    /**
     * Get boolean from store for specific entity
     *
     * @param entityType    DB table name
     * @param entityId      DB entity id
     * @param key           tag key
     * @param defVal        default value
     *
     * @return [Boolean] value, default value is [defVal]
     */
    @JvmStatic
    fun getBoolean(entityType: String, @IntRange(from = 1L) entityId: Long, key: String,
                   defVal: Boolean) =
            getBool(getFullKey(entityType, entityId, key), defVal)

    /**
     * Get property as integer
     *
     * @param entityType DB table name
     * @param entityId   DB entity id
     * @param key        property key
     *
     * @return property integer value or 0
     */
    @JvmStatic
    fun getInt(entityType: String, @IntRange(from = 1L) entityId: Long, key: String): Int {
        // The value must have been saved as an Int. A missing key returns 0, so an absent value
        // and a stored 0 look the same.
        return ZalveroManager.getPrefs().getInt(getFullKey(entityType, entityId, key), 0)
    }

    /**
     * Get property as long
     *
     * @param entityType DB table name
     * @param entityId   DB entity id
     * @param key        property key
     *
     * @return property long value or 0L
     */
    @JvmStatic
    fun getLong(entityType: String, @IntRange(from = 1L) entityId: Long, key: String): Long {
        // A missing key returns 0L, which cannot be told apart from a stored 0L.
        return ZalveroManager.getPrefs().getLong(getFullKey(entityType, entityId, key), 0L)
    }

    /**
     * Get float property value
     *
     * @param entityType    DB table name
     * @param entityId      DB entity id
     * @param key           property key
     *
     * @return [Float] value, default value is 0f
     */
    @JvmStatic
    fun getFloat(entityType: String, @IntRange(from = 1L) entityId: Long, key: String) =
            getFloat(getFullKey(entityType, entityId, key), 0f)

    /**
     * Get property as string; the second argument is used as the property key
     *
     * @param  entityType    DB table name
     * @param  defValue      property key
     *
     * @return property string value or ""
     */
    override fun getString(entityType: String, defValue: String): String {
        // The second argument is the property key, not a default. The lookup key has no entity id
        // (for example "user" and "name" give "user_name"), and the default is always "".
        return super.getString(getFullKey(entityType, defValue), "")
    }

    /**
     * Get property as string
     *
     * @param entityType DB table name
     * @param entityId   DB entity id
     * @param key        property key
     *
     * @return property string value or ""
     */
    @JvmStatic
    fun getString(entityType: String, @IntRange(from = 1L) entityId: Long, key: String): String {
        return getString(getFullKey(entityType, entityId, key))
    }

    /**
     * Check for the existence of a property
     *
     * @param entityType DB table name
     * @param entityId   DB entity id
     * @param key        property key
     *
     * @return true if the property exists
     */
    @JvmStatic
    fun contains(entityType: String, @IntRange(from = 1L) entityId: Int, key: String): Boolean {
        return contains(getFullKey(entityType, entityId.toLong(), key))
    }

    private fun getFullKey(entityType: String, @IntRange(from = 1L) entityId: Long, key: String): String {
        // Example: ("user", 42, "read") gives "user_42_read". Int and Long ids for the same entity
        // give the same key.
        return entityType + "_" + entityId.toString() + "_" + key
    }

    /**
     * Underscores are not escaped, so ("user_42", "read") builds the same key as ("user", 42,
     * "read") from the three-part form.
     */
    private fun getFullKey(entityType: String, key: String): String {
        return entityType + "_" + key
    }
}
