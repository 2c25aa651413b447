/*
 * Contract for a view whose title can be set from a string resource id or from text.
 */
package biz.i20.fire_android.base;

import android.support.annotation.StringRes;

import biz.i20.fire_android.base.component.BaseView;

public interface ViewWithTitle extends BaseView {

	void setTitle(@StringRes int title);

	void setTitle(CharSequence title);

}
