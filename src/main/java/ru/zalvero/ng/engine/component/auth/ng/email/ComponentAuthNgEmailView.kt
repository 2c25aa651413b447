/*
 * Extends BaseView with one extra call, returnToPreviousComponent, for presenters to invoke.
 */
package ru.zalvero.ng.engine.component.auth.ng.email

import biz.i20.fire_android.base.component.BaseView

interface ComponentAuthNgEmailView : BaseView {

    fun returnToPreviousComponent()
}
