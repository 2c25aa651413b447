/*
 * Gives typed Realm models a key-value parameter list with lookup, update and typed getters, plus
 * type and access fields. Each lookup branches on whether the object is managed: unmanaged objects
 * scan params in memory, while managed ones query the list by its key field. Writes go through
 * setParam, which updates an existing entry or creates, saves and appends a new one inside
 * RealmUtil.handleTransactionForResult.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import ru.zalvero.util.RealmUtil

interface ModelWithType : DCModel {
    var params: RealmList<DCParamModel>

    fun addParam(param: DCParamModel) {
        params.add(param)
    }

    fun addParams(inParams: Collection<DCParamModel>) {
        params.addAll(inParams)
    }

    fun setParams(inParams: Collection<DCParamModel>) {
        // Entries with a null key or value are skipped, and the rest are merged one by one through
        // setParam, so existing keys are overwritten and others are kept.
        inParams.forEach {
            val key = it.key
            val value = it.value
            if (key != null && value != null) {
                setParam(key, value)
            }
        }
    }

    fun hasParam(key: String): Boolean {
        // Неуправляемый объект ищем в памяти, управляемый - запросом к Realm
        return if (!RealmObject.isManaged(this)) {
            params.any {
                it.key.equals(key)
            }
        } else {
            params.where()
                .equalTo("key", key)
                .count() > 0
        }
    }

    fun getParamNullable(key: String?): DCParamModel? {
        return if (!RealmObject.isManaged(this)) {
            params.find {
                it.key.equals(key)
            }
        } else {
            params.where()
                .equalTo("key", key)
                .findFirst()
        }
    }

    /**
     * Never returns null: a missing key yields a fresh DCParamModel that is not in params, so the
     * typed getters read its default fields instead of failing, and writes to it are not added to
     * the list.
     */
    fun getParam(key: String?): DCParamModel {
        return getParamNullable(key) ?: DCParamModel.newInstance()
    }

    fun setParam(key: String, value: Any) {
        RealmUtil.handleTransactionForResult {
            // An existing key keeps its model and only the value changes; a new key gets a model
            // that is saved before it is appended.
            if (hasParam(key)) {
                getParam(key).value = value
            } else {
                val model = DCParamModel.newInstance()
                model.key = key
                model.value = value
                model.save()
                params.add(model)
            }
        }
    }

    fun setParam(param: DCParamModel) {
        param.key?.let {
            // A null or blank key is ignored, and a null value removes the entry found by
            // getParam.
            if (it.isNotBlank()) {
                val value = param.value
                if (value == null) {
                    params.remove(getParam(it))
                } else {
                    setParam(it, value)
                }
            }
        }
    }

    fun getBoolean(key: String): Boolean = getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Checks hasParam first, so a missing key returns defaultValue rather than the fresh
        // model's fBool.
        return if (hasParam(key)) getParam(key).fBool else defaultValue
    }

    fun getInt(key: String): Int {
        // fNumber is a Double, and toInt truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return getParam(key).fNumber.toInt()
    }

    fun getIntNullable(key: String): Int? {
        return getParamNullable(key)?.fNumber?.toInt()
    }

    fun getLong(key: String): Long {
        return getParam(key).fNumber.toLong()
    }

    fun getDouble(key: String): Double {
        return getParam(key).fNumber
    }

    fun getString(key: String): String {
        return getParam(key).fString
    }

    fun getStringNullable(key: String): String? {
        return getParamNullable(key)?.fString
    }

    var type: String

    var access: RealmList<AccessModel>

    companion object {
        const val FIELD_TYPE = "type"
        const val FIELD_ACCESS = "access"
        const val FIELD_VIEW_COMPONENT = "viewComponent"
    }
}
