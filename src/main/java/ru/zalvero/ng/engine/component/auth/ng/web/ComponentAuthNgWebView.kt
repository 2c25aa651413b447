/*
 * Declares the view contract for the web auth component, adding a return-to-previous-component
 * command.
 */
package ru.zalvero.ng.engine.component.auth.ng.web

import biz.i20.fire_android.base.component.BaseView

interface ComponentAuthNgWebView : BaseView {

    fun returnToPreviousComponent()
}
