/*
 * Callback that receives the value a property was just set to.
 */
package ru.zalvero.base.databinding.model;

public interface PropertyChangeListener<T> {

	void onPropertyChanged(T property);
}
