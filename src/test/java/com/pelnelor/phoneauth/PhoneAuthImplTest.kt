package com.pelnelor.phoneauth

import com.pelnelor.phoneauth.errors.PhoneIsEmptyError
import com.pelnelor.phoneauth.errors.VerificationCodeIsEmptyError
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * The phone-auth library's rules: the resend countdown (one SMS per countdown, resumed by a new
 * instance from its storage) and the code checks of login. The clock is the test's; the countdown
 * ticks on a test scheduler.
 */
class PhoneAuthImplTest {
    private val ticks = TestScheduler()
    private var now = 1_000_000L
    private val sent = mutableListOf<String>()
    private val codes = mutableListOf<String>()
    private val loggedIn = mutableListOf<String>()
    private var loginError: Throwable? = null

    private val service = object : PhoneAuthServiceImpl<String>() {
        override fun sendSms(phone: String) = Completable.fromAction { sent += phone }
        override fun sendCode(code: String) = Single.fromCallable { codes += code; "token-$code" }
    }
    private val storage = object : PhoneAuthStorage {
        var phone = ""
        var started = 0L
        override fun setLastRequestedPhone(phone: String) { this.phone = phone }
        override fun getLastRequestedPhone() = phone
        override fun setTimerStartedTime(value: Long) { started = value }
        override fun getTimerStartedTime() = started
    }
    private val processor = object : PhoneAuth.LoginProcessor<String> {
        override fun login(argument: String) = loginError?.let { Completable.error(it) } ?: Completable.fromAction { loggedIn += argument }
    }

    private fun newAuth() = PhoneAuthImpl(processor, service, storage, object : CurrentTimeSource {
        override fun getCurrentTimestamp() = now
    })

    private fun PhoneAuth.state() = phoneAuthState.blockingFirst()
    private fun PhoneAuth.error() = (errorState.blockingFirst() as? PhoneAuth.ErrorState.Error)?.error

    /** Time passes: the clock and the countdown's ticks. */
    private fun pass(seconds: Long) {
        now += seconds
        ticks.advanceTimeBy(seconds, TimeUnit.SECONDS)
    }

    @Before
    fun tickOnTestScheduler() = RxJavaPlugins.setComputationSchedulerHandler { ticks }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun oneSmsPerCountdownWhichCountsDownAndResumesInANewInstance() {
        val auth = newAuth()
        assertEquals(PhoneAuth.PhoneAuthState.InputPhone, auth.state())

        // a blank phone: nothing sent, the error shown
        auth.sendSms(" ").test().assertError(PhoneIsEmptyError)
        assertEquals(PhoneIsEmptyError, auth.error())
        assertTrue(sent.isEmpty())

        auth.sendSms("+79005550300").test().assertComplete()
        ticks.triggerActions()
        assertEquals(listOf("+79005550300"), sent)
        assertEquals(null, auth.error())
        assertEquals(PhoneAuth.ProgressState.Gone, auth.progressState.blockingFirst())
        assertEquals(PhoneAuth.PhoneAuthState.WaitingCode(120, "+79005550300"), auth.state())
        pass(30)
        assertEquals(PhoneAuth.PhoneAuthState.WaitingCode(90, "+79005550300"), auth.state())

        // another number while it runs: no SMS, the countdown of the number asked for goes on
        auth.changePhone()
        assertEquals(PhoneAuth.PhoneAuthState.InputPhone, auth.state())
        auth.sendSms("+79005550301").test().assertComplete()
        ticks.triggerActions()
        assertEquals(listOf("+79005550300"), sent)
        assertEquals(PhoneAuth.PhoneAuthState.WaitingCode(90, "+79005550300"), auth.state())

        // a new instance (the screen opened again) resumes the countdown from the storage
        pass(10)
        val again = newAuth()
        ticks.triggerActions()
        assertEquals(80, again.getRemainingTime())
        assertEquals(PhoneAuth.PhoneAuthState.WaitingCode(80, "+79005550300"), again.state())

        // the countdown ends: TimeExpired, and the next request sends
        pass(80)
        assertEquals(PhoneAuth.PhoneAuthState.TimeExpired, again.state())
        assertTrue(again.isTimerExpired())
        again.sendSms("+79005550301").test().assertComplete()
        assertEquals(listOf("+79005550300", "+79005550301"), sent)
        assertEquals(now, storage.started)
    }

    @Test
    fun aSecondRequestDuringTheCountdownLeavesNoTimerBehindChangePhone() {
        val auth = newAuth()
        auth.sendSms("+79005550300").test().assertComplete()
        ticks.triggerActions()
        pass(10)
        // asked again while the countdown runs: it is shown again, then the number is changed
        auth.sendSms("+79005550300").test().assertComplete()
        ticks.triggerActions()
        assertEquals(PhoneAuth.PhoneAuthState.WaitingCode(110, "+79005550300"), auth.state())
        auth.changePhone()
        pass(5)
        assertEquals(PhoneAuth.PhoneAuthState.InputPhone, auth.state())
    }

    @Test
    fun theCountdownRunsOnlyFromTheFirstToTheLastButOneSecond() {
        val auth = newAuth()
        storage.started = now
        assertTrue(auth.isTimerExpired())  // the very second it started
        pass(1)
        assertFalse(auth.isTimerExpired())
        pass(118)
        assertFalse(auth.isTimerExpired())
        pass(1)
        assertTrue(auth.isTimerExpired())
        // a clock set back counts as expired too
        now = storage.started - 5
        assertTrue(auth.isTimerExpired())
    }

    @Test
    fun loginChecksTheCodeThenSendsItAndLogsInWithTheAnswer() {
        val auth = newAuth()
        auth.login("").test().assertError(VerificationCodeIsEmptyError::class.java)
        assertTrue(auth.error() is VerificationCodeIsEmptyError)
        assertTrue(codes.isEmpty())

        auth.login("1234").test().assertComplete()
        assertEquals(listOf("1234"), codes)
        assertEquals(listOf("token-1234"), loggedIn)
        assertEquals(null, auth.error())

        // the login processor refuses: its error is shown, the progress hidden
        val refused = IllegalStateException("wrong code")
        loginError = refused
        auth.login("0000").test().assertError(refused)
        assertEquals(refused, auth.error())
        assertEquals(PhoneAuth.ProgressState.Gone, auth.progressState.blockingFirst())
    }
}
