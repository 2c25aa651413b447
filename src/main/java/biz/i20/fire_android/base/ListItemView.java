/*
 * Contract for a view that renders one list item from a model of type T.
 */
package biz.i20.fire_android.base;

import biz.i20.fire_android.base.component.BaseView;

public interface ListItemView<T> extends BaseView {
	void setModel(T model);

}
