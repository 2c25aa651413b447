/*
 * Derives an observable value from two source fields by applying a mapper to their latest values,
 * and recomputes it when either source changes. The constructor maps the current values once, then
 * subscribes to both sources. Each callback reads only the source that fired and reuses the stored
 * value of the other.
 */
package ru.zalvero.base

import android.databinding.Observable
import android.databinding.ObservableField

class CombineLatestObservableField<T, V, R>(val o1: ObservableField<T>,
                                            val o2: ObservableField<V>,
                                            val mapper: (T, V) -> R
) : ObservableField<R>() {

  /**
   * These fields must be declared above the init block: Kotlin runs initializers in declaration
   * order, so a later "= null" would erase the values that update() stores during init.
   */
  var o1LastValue: T? = null
  var o2LastValue: V? = null

  init {
    update(o1.get(), o2.get())
    o1.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        update(o1.get(), o2LastValue)
      }
    })
    o2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        update(o1LastValue, o2.get())
      }
    })
  }

  private fun update(v1: T?, v2: V?) {
    o1LastValue = v1
    o2LastValue = v2
    set(mapper.invoke(v1 as T, v2 as V))
  }
}
