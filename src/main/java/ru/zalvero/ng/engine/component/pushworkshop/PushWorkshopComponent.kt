/*
 * Drives the screen for composing a push, either blank or duplicated from a locally stored push
 * picked by id. One Push object is the shared state. The title and message callbacks write trimmed
 * text into it, and the addressee and date option view models write into it through modify when
 * their save is clicked. After each change every option is re-adjusted and the save flag is
 * recomputed from push.isValid(). The ready action sends the push to the server, stores it locally
 * on success and navigates back.
 */
package ru.zalvero.ng.engine.component.pushworkshop

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.support.annotation.IntDef
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentPushWorkshopBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.pushmanager.PushManagerInteractor
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopAdditionalOptionVm
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeOptionVm
import ru.zalvero.ng.engine.component.pushworkshop.option.date.DateOptionVm
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.filesystem.FileSystem
import timber.log.Timber

class PushWorkshopComponent(componentObject: DCComponentObject<*>,
                            parentComponent: DCComponent?
)
    : DCComponent(componentObject, parentComponent), PushWorkshopItem {

    override fun modify(push: Push) {}

    @IntDef(MODE_CREATE, MODE_DUPLICATE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode

    @Mode
    val mode: Int

    val push: Push
    private lateinit var binding: ComponentPushWorkshopBinding

    /**
     * Kotlin runs initializers in declaration order, so mode and push are set before the option
     * view models below are constructed.
     */
    init {
        mode = componentObject.getInt(EXTRA_MODE)
        push = getInitialPush(mode)
    }

    private val addresseesOption: AddresseeOptionVm = AddresseeOptionVm(this, this::onOptionSaveClick)
    private val dateOption: DateOptionVm = DateOptionVm(this, this::onOptionSaveClick)

    val oSaveEnabled: ObservableBoolean = ObservableBoolean()

    //region Activity / Fragment Lifecycle
    override fun getView(context: Context, parent: ViewGroup?): View {
        // binding is lateinit and set only here, so adjustTo and onViewCreated must not run before
        // getView.
        binding = DataBindingUtil.inflate(getInflater(context), R.layout.component_push_workshop, parent, false)
        binding.vm = this
        return binding.root
    }

    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)

        // Options are bound to their views before adjustTo, which forwards the push to them.
        addresseesOption.bindWith(binding.optionAddressee)
        dateOption.bindWith(binding.optionDate)

        adjustTo(push)
        updateSaveEnabledButton()
        currentScreen.topBar?.setTitle(R.string.push_notifications)
    }
    // endregion

    private fun getInitialPush(@Mode mode: Int): Push {
        // Create mode starts from an empty Push. Any other mode looks the id up among the current
        // user's local pushes. Duplicate mode with a match gets a copy whose id is reset to 0,
        // while a missing push or any other mode throws.
        return when (mode) {
            MODE_CREATE -> Push()
            else -> {
                val pushId = mComponentObject.getInt(PUSH_ID)
                val userId = DCUserManager.getUserId()
                val pushCountainer = FileSystem.getInternal().pushes.getLocalPushes(userId)
                val push = pushCountainer.pushes.firstOrNull { it.id == pushId }
                when {
                    mode == MODE_DUPLICATE && push != null -> push.copy(id = 0) // warning: all references will be copied, too!

                    else -> throw WorkshopIllegalStatePushException(this)
                }
            }
        }
    }

    override fun adjustTo(push: Push) {
        binding.title.setText(push.title)
        binding.message.setText(push.message)

        addresseesOption.adjustTo(push)
        dateOption.adjustTo(push)
    }

    fun onTitleChanged(text: CharSequence) {
        // Stored trimmed, so a title of only spaces becomes empty before validity is recomputed.
        push.title = text.toString().trim()
        updateSaveEnabledButton()
    }

    fun onMessageChanged(text: CharSequence) {
        push.message = text.toString().trim()
        updateSaveEnabledButton()
    }

    fun onReadyClick() {
        ViewUtil.showProgressBarAboveWholeScreen()

        // Results come back on the main thread because the callbacks touch views and navigation;
        // doFinally hides the progress bar after either success or error.
        connect(ZalveroApiManager.createPush(push)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
                .subscribe({ onPushCreateSuccess() }, { onPushCreateError(it) }))
    }

    fun onCancelClick() {
        execute(actionBack())
    }

    private fun onPushCreateSuccess() {
        // The push is saved locally only after the server accepts it, so a failed request leaves
        // the screen open with nothing stored by this code.
        PushManagerInteractor.save(push)
        execute(actionBack())
    }

    private fun onPushCreateError(err: Throwable) {
        AlertManager.error(err)
        Timber.e(err)
    }

    /**
     * Callback handed to both options: the clicked option writes its choice into push, then every
     * option redraws from the updated push.
     */
    private fun onOptionSaveClick(option: PushWorkshopAdditionalOptionVm) {
        option.modify(push)
        invalidatePush()
    }

    private fun invalidatePush() {
        addresseesOption.adjustTo(push)
        dateOption.adjustTo(push)

        updateSaveEnabledButton()
    }

    private fun updateSaveEnabledButton() {
        val valid = push.isValid()
        oSaveEnabled.set(valid)
    }

    override fun toString(): String {
        return "workshop mode=" + when (mode) {
            MODE_CREATE    -> "create"
            MODE_DUPLICATE -> "duplicate"
            else           -> "undefined"
        }
    }

    override fun onBackPressed(): Boolean {
        return when {
            // The addressee option is asked first, and if it consumes the back press the date
            // option is not asked; the component handles it only when neither option consumes it.
            !addresseesOption.onBackPressed() && !dateOption.onBackPressed() -> super.onBackPressed()

            else -> true
        }
    }

    companion object {
        const val EXTRA_MODE = "EXTRA_MODE"
        const val PUSH_ID = "PUSH_ID"

        /**
         * Values allowed by the Mode IntDef; the annotation has source retention, so only lint
         * checks it.
         */
        const val MODE_CREATE: Int = 1
        const val MODE_DUPLICATE: Int = 2
    }
}
