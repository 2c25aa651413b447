/*
 * Wraps a ModelWithType and exposes its type string, a mutable list of key/value param objects and
 * an access list through delegates from Properties. Callers read and write params by key. Typed
 * getters fall back to a fresh DCParamObject, to null, or to a given default when the key is
 * absent. addParams and setParam mark the object changed, and save copies type and params into the
 * model inside a Realm transaction only for wrapped, non-temporary objects.
 */
package ru.zalvero.database.`object`

import android.graphics.Color
import android.support.annotation.ColorInt
import android.text.TextUtils
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.model.ModelWithType
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

@Suppress("UNUSED")
abstract class ObjectWithType<T : ModelWithType> @JvmOverloads constructor(model: T? = null) : DCObject<T>(model) {
    private val typeDelegate = Properties.retrievedChangeable(ModelWithType::type, "")
    var type: String by typeDelegate

    private val paramsDelegate = Properties.wrappedChangeableList(ModelWithType::params, ::DCParamObject)
    val params: MutableList<DCParamObject> by paramsDelegate

    private val accessDelegate = Properties.wrappedChangeableList(ModelWithType::access, ::AccessObject)
    var access: List<AccessObject> by accessDelegate

    fun addParams(params: Collection<DCParamObject>) {
        this.params.addAll(params)
        setIsChanged()
    }

    fun addParam(params: DCParamObject) = addParams(listOf(params))

    fun removeParam(key: String) {
        // Only the first param with this key is removed, and unlike addParams and setParam this
        // does not call setIsChanged.
        params.firstOrNull { it.key == key }?.let { params.remove(it) }
    }

    fun setParam(key: String?, value: Any?) {
        // getParam returns either the stored param or a fresh DCParamObject. When the keys match,
        // the stored param is updated in place. Otherwise the fresh object takes the key, with
        // null turned into an empty string, and is appended through addParam, which also marks the
        // object changed.
        with(getParam(key)) {
            when (key) {
                this.key -> {
                    this.value = value
                    this@ObjectWithType.setIsChanged()
                }
                else -> {
                    this.key = key ?: ""
                    this.value = value
                    addParam(this)
                }
            }
        }
    }

    fun typeIs(type: String) = this.type == type

    operator fun set(key: String?, value: Any?) = setParam(key, value)

    fun hasParam(key: String) = !TextUtils.isEmpty(getParam(key).key)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = if (hasParam(key)) getParam(key).bool else defaultValue

    /**
     * When the key is missing, getters without a default read a fresh DCParamObject and return
     * whatever its number holds, while the Nullable variants return null instead.
     */
    fun getInt(key: String): Int = getParam(key).number.toInt()
    fun getIntNullable(key: String): Int? = getParamNullable(key)?.number?.toInt()

    fun getInt(key: String, defValue: Int): Int = getParamNullable(key)?.number?.toInt() ?: defValue

    fun getLong(key: String): Long = getParam(key).number.toLong()
    fun getLongNullable(key: String): Long? = getParamNullable(key)?.number?.toLong()

    fun getLong(key: String, defValue: Long): Long = getParamNullable(key)?.number?.toLong() ?: defValue

    fun getDouble(key: String): Double = getParam(key).number
    fun getDoubleNullable(key: String): Double? = getParamNullable(key)?.number

    fun getDouble(key: String, defValue: Double): Double = getParamNullable(key)?.number ?: defValue

    fun getFloat(key: String): Float = getParam(key).number.toFloat()
    fun getFloatNullable(key: String): Float? = getParamNullable(key)?.number?.toFloat()

    /**
     * The declared return type is Any, so callers get a boxed Float: either the stored number or
     * defValue narrowed to Float.
     */
    fun getFloat(key: String, defValue: Double): Any = getParamNullable(key)?.number?.toFloat() ?: defValue.toFloat()

    fun getString(key: String): String = getParam(key).string
    fun getStringNullable(key: String): String? = getParamNullable(key)?.string

    fun getString(key: String, defValue: String): String = getParamNullable(key)?.string ?: defValue

    /**
     * The stored number goes straight to Date, which treats it as epoch milliseconds.
     */
    fun getDate(key: String) = Date(getLong(key))
    fun getDateNullable(key: String) = getLongNullable(key)?.let { Date(it) }

    /**
     * Here the same stored number is read as epoch seconds and placed in the device's default
     * zone, so a value written for getDate would be off by a factor of 1000.
     */
    fun getLocalDateTime(key: String): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(getLong(key)), ZoneId.systemDefault())
    fun getLocalDateTimeNullable(key: String): LocalDateTime? = getLongNullable(key)?.let { LocalDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault()) }

    fun getZonedDateTime(key: String): ZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(getLong(key)), ZoneId.systemDefault())
    fun getZonedDateTimeNullable(key: String): ZonedDateTime? = getLongNullable(key)?.let { ZonedDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault()) }

    fun getTime(key: String) = getParam(key).time
    fun getTimeNullable(key: String) = getParamNullable(key)?.time
    fun getTime(key: String, defValue: Date) = getParamNullable(key)?.time ?: defValue

    fun getParamNullable(key: String?): DCParamObject? = params.firstOrNull { it.key == key }
    fun getParam(key: String?): DCParamObject = getParamNullable(key) ?: DCParamObject()
    fun getValue(key: String?): Any? = getParam(key).value

    /**
     * Temporary or unwrapped objects skip the model write. Otherwise type and params are copied
     * into the model, and super.save runs inside the same transaction.
     */
    override fun save() = saveInternal {
        when {
            isTemporaryOnly -> Unit
            isWrapped().not() -> Unit
            else -> RealmUtil.handleTransaction {
                model?.apply {
                    type = this@ObjectWithType.type
                    // saveToModel is handed the model's param list, this object's param list and
                    // the model's setParam so that the two lists can be synced.
                    saveToModel(this::params, this@ObjectWithType::params, this::setParam)
                }
                super.save()
            }
        }
    }

    /**
     * determineIsChanged receives the in-memory params and the model's params, which are null when
     * there is no model, before the parent step runs.
     */
    override fun prepareToSaveNonWrapped() {
        val params = params
        val realmParams = model?.params
        determineIsChanged(params, realmParams)
        super.prepareToSaveNonWrapped()
    }

    override fun refreshCache() {
        super.refreshCache()
        // Reading type only calls its delegate getter, so the cached value is loaded.
        type
        params.forEach { it.refreshCache() }
    }

    // Built from the "<key>HEX" param and an optional "<key>alpha" param in the range 0..1
    @ColorInt
    fun getColor(key: String, @ColorInt defaultColor: Int = Color.BLACK): Int {
        val hex = getStringNullable("${key}HEX")
        val alpha = getFloatNullable("${key}alpha")
        // With key "bg", bgHEX "#FF0000" and bgalpha 0.5, this gives argb(127, 255, 0, 0). Without
        // bgalpha, the parsed color keeps its own alpha. Color.parseColor throws on a string it
        // cannot parse.
        return if (hex.isNullOrBlank().not()) {
            val colorHex = Color.parseColor(hex)
            if (alpha == null) {
                colorHex
            } else {
                val red = Color.red(colorHex)
                val blue = Color.blue(colorHex)
                val green = Color.green(colorHex)
                Color.argb((alpha * 255).toInt(), red, green, blue)
            }
        } else {
            defaultColor
        }
    }

}
