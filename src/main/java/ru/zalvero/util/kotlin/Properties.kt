package ru.zalvero.util.kotlin

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import ru.zalvero.database.`object`.DCObject
import ru.zalvero.database.model.DCModel

/**
 * Delegates behind the properties of the DC*Object wrappers. A value is read from the wrapped
 * model on first use (the default when the model holds null) and kept; from then on the object
 * reads and writes its own copy, and the model gets it only when the object saves itself. An
 * object with no model reads the default.
 *
 * "Changeable" delegates mark the object changed when set; "wrapped" ones turn models into objects
 * with the given factory. Getters may be property references or lambdas on the model
 * (`{ programId }` or `{ model: DCParamModel -> ... }`).
 */
object Properties {

    fun <M : DCModel, V> retrieved(property: KProperty1<M, V?>, default: V): ReadWriteProperty<DCObject<out M>, V> =
        Retrieved({ property.get(it) ?: default }, default, false)

    @JvmName("retrievedBy")
    fun <M : DCModel, V> retrieved(getter: M.(M) -> V?, default: V): ReadWriteProperty<DCObject<out M>, V> =
        Retrieved({ it.getter(it) ?: default }, default, false)

    fun <M : DCModel, V> retrievedChangeable(property: KProperty1<M, V?>, default: V): ReadWriteProperty<DCObject<out M>, V> =
        Retrieved({ property.get(it) ?: default }, default, true)

    fun <M : DCModel, V> retrievedChangeableList(property: KProperty1<M, List<V>>): RetrievedList<M, V> =
        RetrievedList { property.get(it) }

    @JvmName("retrievedChangeableListBy")
    fun <M : DCModel, V> retrievedChangeableList(getter: M.(M) -> List<V>): RetrievedList<M, V> =
        RetrievedList { it.getter(it) }

    fun <M : DCModel, MM : Any, V> wrappedChangeable(property: KProperty1<M, MM?>, wrap: (MM) -> V, default: V): ReadWriteProperty<DCObject<out M>, V> =
        Retrieved({ model -> property.get(model)?.let(wrap) ?: default }, default, true)

    fun <M : DCModel, MM, O> wrappedChangeableList(property: KProperty1<M, List<MM>>, wrap: (MM) -> O): WrappedList<M, O> =
        WrappedList { model -> property.get(model).map(wrap) }

    @JvmName("wrappedChangeableListBy")
    fun <M : DCModel, MM, O> wrappedChangeableList(getter: M.(M) -> List<MM>, wrapList: List<MM>.(List<MM>) -> List<O>): WrappedList<M, O> =
        WrappedList { model -> model.getter(model).let { it.wrapList(it) } }

    private class Retrieved<M : DCModel, V>(
        private val getter: (M) -> V,
        private val default: V,
        private val changeable: Boolean
    ) : ReadWriteProperty<DCObject<out M>, V> {
        private var cached = false
        private var value: V = default

        override fun getValue(thisRef: DCObject<out M>, property: KProperty<*>): V {
            if (!cached) {
                val model = thisRef.model ?: return default
                value = getter(model)
                cached = true
            }
            return value
        }

        override fun setValue(thisRef: DCObject<out M>, property: KProperty<*>, value: V) {
            this.value = value
            cached = true
            if (changeable) thisRef.setIsChanged()
        }
    }

    /**
     * Like WrappedList, the list is the object's own and may be changed in place.
     */
    class RetrievedList<M : DCModel, V> internal constructor(private val getter: (M) -> List<V>) {
        private var value: MutableList<V>? = null

        operator fun getValue(thisRef: DCObject<out M>, property: KProperty<*>): MutableList<V> =
            value ?: ArrayList(thisRef.model?.let(getter) ?: emptyList()).also { value = it }

        operator fun setValue(thisRef: DCObject<out M>, property: KProperty<*>, value: List<V>) {
            this.value = ArrayList(value)
            thisRef.setIsChanged()
        }
    }

    /**
     * The list is the object's own: items added to it stay (the caller marks the change), and
     * an object with no model starts from an empty one.
     */
    class WrappedList<M : DCModel, O> internal constructor(private val getter: (M) -> List<O>) {
        private var value: MutableList<O>? = null

        operator fun getValue(thisRef: DCObject<out M>, property: KProperty<*>): MutableList<O> =
            value ?: ArrayList(thisRef.model?.let(getter) ?: emptyList()).also { value = it }

        operator fun setValue(thisRef: DCObject<out M>, property: KProperty<*>, value: List<O>) {
            this.value = ArrayList(value)
            thisRef.setIsChanged()
        }
    }
}
