/*
 * Drives a login screen: it inflates a data-bound layout, keeps the login button enabled only
 * while both fields have text, and sends the lowercased email and the password to
 * ZalveroApiManager.authorize. On a successful answer it stores the user data in both API
 * managers, logs analytics, then fetches user info, saves the avatar and unique number, and
 * navigates on the main handler. progressVisible is the shared state the layout sees, set true
 * when a request starts and cleared when the user-info request ends or a network error is handled.
 * Failures go to onAuthErr, which picks an alert or hands server errors to
 * DCAuthorizationComponent.handleError. getView must run before any other method, because they all
 * read the lateinit binding.
 */
package ru.zalvero.ng.engine.component

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.ixretec.R
import com.ixretec.databinding.ComponentFireAuthBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.Locale
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.str
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.track
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.AndroidUtil
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil
import timber.log.Timber
import unnamed.Accounts

/**
 * Logging-in components.
 */
class BmLoginComponent(componentObject: DCComponentObject<*>, parent: DCComponent?) :
    DCComponent(componentObject, parent) {
    /**
     * Assigned only in getView, so reading it in onLoginClicked or noAccountClick before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentFireAuthBinding

    /**
     * Turned on when authorize is called and turned off by the user-info doFinally or by onAuthErr
     * for network errors.
     */
    val progressVisible = ObservableBool()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            context.inflater,
            R.layout.component_fire_auth, parent, false
        )
        // Makes this component the layout's vm variable, so layout expressions can read its public
        // members.
        binding.vm = this
        // textChanges emits the current text as soon as it is subscribed, so combineLatest yields
        // a first value right away rather than waiting for typing.
        val email = RxTextView.textChanges(binding.email)
        val password = RxTextView.textChanges(binding.password)
        // Login is enabled only when both email and password are filled in.
        val combiner = BiFunction<CharSequence, CharSequence, Boolean> { emailStr, passwordStr ->
            emailStr.length > 0 && passwordStr.length > 0
        }
        // Example: email "a@b" and an empty password give false, so the button is disabled; typing
        // one password character makes it true.
        Observable.combineLatest(email, password, combiner)
            .subscribe(
                binding::setLoginEnabled,
                { throwable: Throwable ->
                    DCMessageManagerWrapper.error(throwable)
                    Timber.e(
                        RuntimeException(
                            javaClass.name + " combine email and password observable",
                            throwable
                        )
                    )
                })
            .track(this)
        // The debug button starts hidden; its handler lists Accounts.bmAccounts and, on a pick,
        // fills both fields and logs in at once.
        binding.debugLogin.visibility = View.GONE
        binding.debugLogin.setOnClickListener {
            var accounts = Accounts.bmAccounts
            AlertDialog.Builder(context, R.style.DebugAlert)
                .setSingleChoiceItems(
                    ArrayAdapter(context, android.R.layout.simple_list_item_1, accounts), 0
                ) { di, i ->
                    var account = accounts[i]
                    di.dismiss()
                    // Setting the text also fires textChanges, so the enabled state updates before
                    // onLoginClicked reads these same fields.
                    binding.email.setText(account.email)
                    binding.password.setText(account.password)
                    onLoginClicked()
                }
                .show()
        }
        return binding.root
    }

    fun onLoginClicked() {
        val activity = currentActivity
        // The cast requires currentActivity to be a non-null Activity, otherwise it throws before
        // any request is sent.
        ViewUtil.hideSoftKeyboard(activity as Activity)
        val email = binding.email.str.toLowerCase(Locale.ROOT)
        val password = binding.password.str
        val action = AuthorizeAction.forBm(email, password)
        progressVisible.set(true)
        // Errors are mapped to NetworkException and results delivered on the main thread, so the
        // callbacks can touch views and bound fields.
        ZalveroApiManager.authorize(action)
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.error == null) {
                        // Runs before getUserInfo is issued, so the saved user data is already
                        // stored when the second request starts.
                        backendAuthorizationSuccess(result)
                        ZalveroApiManager.getUserInfo()
                            .mapErrorsToNetworkException()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally { progressVisible.set(false) }
                            .subscribe(
                                { userInfoResponse ->
                                    if (userInfoResponse.error == null) {
                                        DCUserManager.saveAvatar(
                                            userInfoResponse.data.avatar
                                        )
                                        // A missing unique number is stored as 0.
                                        DCUserManager.setMyUniqueNumber(
                                            userInfoResponse.data.uniqueUserNumber
                                                ?: 0
                                        )
                                        // Return to previous component.
                                        returnToPreviousComponent()
                                    } else {
                                        DCAuthorizationComponent.handleError(userInfoResponse.error!!)
                                    }
                                }
                            ) { throwable ->
                                Timber.e(throwable)
                                onAuthErr(throwable)
                            }
                    }
                },
                this::onAuthErr)
            .track(this)
    }

    private fun onAuthErr(err: Throwable) {
        // Only NetworkException carries the response and cause examined below; any other error
        // returns here without an alert.
        if (err !is NetworkException) {
            return
        }
        progressVisible.set(false)
        val response = err.response
        val error = response?.error
        val throwable = err.throwable
        // A server error in the response goes to handleError; with no server error, a missing
        // cause shows a generic message, NoConnectionException shows the check-connection string,
        // and any other cause shows an alert built from err.
        when {
            error == null -> {
                when (throwable) {
                    null -> {
                        DCMessageManagerWrapper.error(err)
                    }

                    else -> {
                        Timber.e(throwable)
                        when (throwable) {
                            is ZalveroApiManager.NoConnectionException -> AlertManager.error(R.string.check_connection_and_try_again)
                            else -> AlertManager.error(err)
                        }
                        Timber.e(throwable)
                    }
                }
            }

            else -> {
                DCAuthorizationComponent.handleError(error)
            }
        }
    }

    /**
     * Called after success backend authorization.
     *
     * @param result result of query to authorization server
     */
    fun backendAuthorizationSuccess(result: AuthorizeAnswer) {
        // Save info about user to local storage.
        ZalveroApiManager.saveUserInfo(result)
        // Save info about protobrain user to local storage.
        ProtobrainApiManager.saveUserInfo(result.protobrainAuthResponse)
        // Analytics.
        BmAnalyticsManager.logLogin()
    }

    /**
     * Return to component that open this component.
     */
    private fun returnToPreviousComponent() {
        // Posting defers navigation to a later pass of the main loop, after the current subscriber
        // callback has returned.
        AndroidUtil.mainHandler.post(
            Runnable {
                // If auth is needed on start, there is no previous component to return to,
                // so initialize the user instead.
                if (DCSettingsManager.getInstance().isNeedAuthOnStart) {
                    DCUserManager.init()
                    // Returning here skips the menu update, the navigation and the success alert.
                    return@Runnable
                }
                // Every open component gets the update-menu event before navigation starts.
                DCScreenManager.sendToAllComponents(DCEventFactory.createUpdateMenuEvent())
                // Complete the pending action, or go to the default screen if there is none.
                val pending = mComponentObject.getBoolean("pending")
                if (pending) {
                    DCScreenManager.sendToAllComponents(
                        DCEventFactory.createPendingActionCompleteEvent(
                            "auth"
                        )
                    )
                } else {
                    DCScreenManager.replaceWithDefaultScreen()
                }
                // Shown after either branch, but never in the auth-on-start case because of the
                // early return.
                AlertManager.success(R.string.authorization_success)
            }
        )
    }

    /**
     * On user has no account.
     */
    fun noAccountClick() {
        // Uses the root view's context, so getView must already have run.
        Util.goToWebSite(binding.root.context, "http://school.example/")
    }
}
