/*
 * Runs a phone-number login flow. sendSms asks the service for an SMS and starts a countdown that
 * ticks once a second, and login exchanges the entered code for a value that is handed to the
 * login processor. State, progress and error changes go into three subjects that callers can only
 * read. The countdown start time and the last phone number are kept in storage, so a new instance
 * picks up a countdown that is still running.
 */
package com.pelnelor.phoneauth

import com.pelnelor.phoneauth.errors.PhoneIsEmptyError
import com.pelnelor.phoneauth.errors.VerificationCodeIsEmptyError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PhoneAuthImpl<T>(
    private val loginProcessor: PhoneAuth.LoginProcessor<T>,
    private val phoneAuthService: PhoneAuthService<T>,
    private val phoneAuthStorage: PhoneAuthStorage,
    private val timeSource: CurrentTimeSource
) : PhoneAuth {

    /**
     * BehaviorSubjects replay their latest value, so a new subscriber sees the current progress,
     * error and flow state at once.
     */
    private val progressSubject = BehaviorSubject.createDefault<PhoneAuth.ProgressState>(PhoneAuth.ProgressState.Gone)
    private val errorSubject = BehaviorSubject.createDefault<PhoneAuth.ErrorState>(PhoneAuth.ErrorState.NoErrors)
    private val currentState = BehaviorSubject.createDefault<PhoneAuth.PhoneAuthState>(PhoneAuth.PhoneAuthState.InputPhone)
    /**
     * A null or disposed handle means no countdown is active, which sendSms checks before starting
     * another.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Resumes the stored countdown from the time it has left.
     */
    init {
        if (!isTimerExpired()) {
            timerDisposable = startSmsTimer(getRemainingTime())
        }
    }

    /**
     * The time left is the duration minus (now minus the stored start): a duration of 60, a start
     * of 100 and a current time of 130 give 30. The result is negative once the window has passed.
     */
    fun getRemainingTime(): Long {
        val timerStartedTime = phoneAuthStorage.getTimerStartedTime()
        val elapsedTime = timeSource.getCurrentTimestamp() - timerStartedTime
        return phoneAuthService.getTimerDuration() - elapsedTime
    }

    // The timer is running only while the elapsed time lies within 1..duration - 1
    fun isTimerExpired(): Boolean {
        val timerStartedTime = phoneAuthStorage.getTimerStartedTime()
        val elapsedTime = timeSource.getCurrentTimestamp() - timerStartedTime
        // The timer also counts as expired when the elapsed time is below 1, including when the
        // clock reads earlier than the stored start.
        return 1 > elapsedTime || phoneAuthService.getTimerDuration() - 1 < elapsedTime
    }

    override fun sendSms(phone: String): Completable {
        if (phone.isBlank()) {
            showError(PhoneIsEmptyError)
            return Completable.error(PhoneIsEmptyError)
        }
        // While a countdown is running, no SMS is requested and only the countdown is restarted
        // from its remaining time.
        val completable = if (isTimerExpired()) {
            // These run as soon as sendSms is called, before the returned Completable is
            // subscribed.
            hideError()
            showProgress()
            phoneAuthService.sendSms(phone)
                .doFinally { hideProgress() }
                .doOnComplete {
                    // This keeps a second countdown from starting while one is already active.
                    if (timerDisposable == null || timerDisposable!!.isDisposed) {
                        phoneAuthStorage.setTimerStartedTime(timeSource.getCurrentTimestamp())
                        phoneAuthStorage.setLastRequestedPhone(phone)
                        timerDisposable = startSmsTimer(phoneAuthService.getTimerDuration())
                    }
                }
        } else {
            // Disposing the old countdown first keeps two timers from emitting WaitingCode states
            // at the same time.
            timerDisposable?.dispose()
            timerDisposable = startSmsTimer(getRemainingTime())
            Completable.complete()
        }
        return completable.doOnError { showError(it) }
    }

    override fun login(code: String): Completable {
        if (code.isEmpty()) {
            showError(VerificationCodeIsEmptyError())
            return Completable.error(VerificationCodeIsEmptyError())
        }
        hideError()
        showProgress()
        // The value from sendCode goes to the login processor, and any error is shown before
        // progress is hidden.
        return phoneAuthService.sendCode(code)
            .flatMapCompletable { loginProcessor.login(it) }
            .doOnError { showError(it) }
            .doFinally { hideProgress() }
    }

    protected fun startSmsTimer(remainingTime: Long): Disposable {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(remainingTime + 1)
            .map { remainingTime - it }
            .doOnNext {
                val lastPhone = phoneAuthStorage.getLastRequestedPhone()
                newState(PhoneAuth.PhoneAuthState.WaitingCode(it, lastPhone))
            }
            .doOnComplete { newState(PhoneAuth.PhoneAuthState.TimeExpired) }
            .subscribe({ }, Timber::e)
    }

    override fun changePhone() {
        newState(PhoneAuth.PhoneAuthState.InputPhone)
        // Disposing stops further WaitingCode and TimeExpired emissions.
        timerDisposable?.dispose()
    }

    fun showProgress() {
        progressSubject.onNext(PhoneAuth.ProgressState.Visible)
    }

    fun hideProgress() {
        progressSubject.onNext(PhoneAuth.ProgressState.Gone)
    }

    fun newState(state: PhoneAuth.PhoneAuthState) {
        currentState.onNext(state)
    }

    fun showError(error: Throwable) {
        errorSubject.onNext(PhoneAuth.ErrorState.Error(error))
    }

    fun hideError() {
        errorSubject.onNext(PhoneAuth.ErrorState.NoErrors)
    }

    /**
     * hide() exposes each subject as a plain Observable, so callers cannot push values into it.
     */
    override val phoneAuthState: Observable<PhoneAuth.PhoneAuthState> get() = currentState.hide()

    override val progressState: Observable<PhoneAuth.ProgressState> get() = progressSubject.hide()

    override val errorState: Observable<PhoneAuth.ErrorState> get() = errorSubject.hide()
}
