/*
 * Exposes a data-binding field that holds a mapped copy of another field's value. It maps the
 * source's current value once at construction, then maps again on each change notification from
 * the source.
 */
package ru.zalvero.base

import android.databinding.Observable
import android.databinding.ObservableField

class MappedObservableField<T, R>(val observableField: ObservableField<T>,
                                  val mapper: (T) -> R
) : ObservableField<R>() {

  init {
    set(mapper.invoke(observableField.get() as T))
    // The callback ignores the sender and property id and always re-reads the whole source value.
    observableField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        set(mapper.invoke(observableField.get() as T))
      }
    })
  }
}
