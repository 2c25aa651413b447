/*
 * Presenter for the report dialog: it prefills the stored user email and enables sending only
 * while both fields have text.
 */
package biz.i20.fire_android.feature.actscreen.reportdialog

import android.text.TextUtils

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.component.BasePresenter
import biz.i20.fire_android.core.service.usermanager.UserManager

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

@InjectViewState
class ReportPresenter(entityId: Int, private val entityType: String) : BasePresenter<ReportView>() {
    @Inject
    lateinit var userManager: UserManager

    init {
        // Injection must run before the next line reads the lateinit userManager.
        FireApplication.getInjector().getActScreenComponent(entityId).inject(this)

        val email = userManager.getUserEmail()
        if (!email.isBlank())
            viewState.setUserEmail(email)
    }

    fun onTextChanged(email: String, report: String) {
        // Whitespace counts as text: report " " still enables sending.
        viewState.enableSendButton(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(report))
    }
}
