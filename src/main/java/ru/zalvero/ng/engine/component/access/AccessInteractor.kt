/*
 * Keeps access-control state (settings, recorded transactions and a cached user list) in a
 * singleton as JSON-backed preferences, and lets observers follow it through two BehaviorSubjects.
 * Each read maps a subject's signal to the currently stored value, so a change reaches subscribers
 * only after its subject is signalled with onNext. User lookups check the local cache first and
 * fall back to the API, adding fetched users to the cache. Recording a transaction also cancels
 * and reschedules the upload job.
 */
package ru.zalvero.ng.engine.component.access

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import com.evernote.android.job.JobManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.util.kotlin.throwErrorsIfExists

object AccessInteractor : KotprefModel() {

    var settings: AccessSettings
            by gsonPref(AccessSettings())
    var transactions: MutableList<AccessTransaction>
            by gsonPref(mutableListOf<AccessTransaction>())

    var allUsers: List<AccessUser>
            by gsonPref(mutableListOf<AccessUser>())

    /**
     * createDefault makes a new subscriber get Unit at once, so getAllTransactions emits the
     * current list immediately and again after each signal.
     */
    val refreshTransactions = BehaviorSubject.createDefault(Unit)
    val refreshSettings = BehaviorSubject.createDefault(Unit)

    fun getAllTransactions(): Observable<List<AccessTransaction>>
            = refreshTransactions.map { transactions }
    fun refresh() { refreshTransactions.onNext(Unit) }
    /**
     * Changing the returned list in place does not call the delegate's setter, so reassigning a
     * copy is what stores the change.
     */
    fun commit() { transactions = transactions.toMutableList() }

    fun getUser(userId: Int): Single<AccessUser> {
        val local = getUserLocal(userId)
        return if (local != null) {
            Single.just(local)
        } else {
            ZalveroApiManager.getUser(userId)
                    .map { it.body()!! }
                    .throwErrorsIfExists().map { it.data }
                    .doOnSuccess {
                        // This runs only after a local miss, so the id is not in the cache when
                        // the user is appended.
                        allUsers = allUsers.toMutableList().apply { add(it) }
                    }
                    .onErrorResumeNext {
                        // A 404 from the API becomes UserNotFoundException, so callers can tell a
                        // missing user apart from other failures; every other error passes through
                        // unchanged.
                        when {
                            it is NetworkException
                                    && it.response?.error?.code == 404
                            -> Single.error(UserNotFoundException())
                            else -> Single.error(it)
                        }
                    }
        }
    }
    fun getUserLocal(userId: Int): AccessUser? {
        return allUsers.firstOrNull { it.id == userId }
    }
    fun refreshUsers(): Completable
            = ZalveroApiManager.getUsers()
            .map { it.body()!! }
            .throwErrorsIfExists()
            .map { it.data }
            .doOnSuccess { allUsers = it }
            .ignoreElement()

    fun writeTransaction(user: AccessUser?) {
        // A repeat of the last transaction's user id is skipped, so scanning one user several
        // times in a row adds one entry; a null user always adds one. The upload job is
        // rescheduled either way.
        if (user == null || transactions.lastOrNull()?.user?.id != user.id) {
            // apply changes the list in place, and the reassignment then stores it through the
            // delegate.
            transactions = transactions.apply {
                add(AccessTransaction(
                        timestamp = TimeManager.currentTimeSeconds(),
                        status = TransactionStatus.NOT_SENT,
                        user = user,
                        place = settings.place,
                        event = settings.event,
                        comment = settings.comment))
            }
            refreshTransactions.onNext(Unit)
        }
        // Replace any pending upload with a freshly scheduled one
        JobManager.instance().getAllJobsForTag(UploadTransactionsJob.TAG).forEach { it.cancel() }
        // Cancelling every job with this tag first leaves one freshly scheduled upload.
        UploadTransactionsJob.build().build().schedule()
    }

    fun getSettings(): Observable<AccessSettings> = refreshSettings.map { settings }

    // Choosing an event clears the place and vice versa
    fun setEvent(entity: EntityObject) {
        settings = settings.copy(place = null, event = AccessEvent.from(entity))
        refreshSettings.onNext(Unit)
    }
    fun setPlace(entity: EntityObject) {
        settings = settings.copy(place = AccessPlace.from(entity), event = null)
        refreshSettings.onNext(Unit)
    }

    fun verifyUser(user: AccessUser): Completable
            = ZalveroApiManager.verifyUser(user).throwErrorsIfExists()
            .doOnSuccess {
                allUsers = allUsers.toMutableList().apply {
                    val updatedUser = user.copy()
                    updatedUser.roles.add(DCSettingsManager.getInstance().verifiedUserRole)
                    // The updated user replaces the cached entry with the same id, or is appended
                    // if there is none, so the cache keeps one entry per id.
                    val existingIndex = indexOfFirst { it.id == user.id }
                    if (existingIndex != -1) {
                        this[existingIndex] = updatedUser
                    } else {
                        add(updatedUser)
                    }
                }
            }
            .ignoreElement()

    fun markTransactions(notSentTransactions: List<AccessTransaction>, newStatus: TransactionStatus) {
        // Matching transactions are removed by equality and re-added as copies with the new status
        // at the end, so for [A, B, C] marking [A] gives [B, C, A'].
        transactions = (transactions - notSentTransactions)
                .toMutableList()
                .apply { addAll(notSentTransactions.map { it.copy(status = newStatus) }) }

        refreshTransactions.onNext(Unit)
    }

    fun iCanVerifyUsers(): Boolean
            = !Collections.disjoint(DCUserManager.getRoles(), DCSettingsManager.getInstance().verifyAccessRoles)

    fun userIsVerified(roles: List<Int>): Boolean
            = roles.contains(DCSettingsManager.getInstance().verifiedUserRole)

    fun hasVerificationRole(): Boolean
            = DCSettingsManager.getInstance().verifiedUserRole != 0

    fun iAmVerified(): Boolean = userIsVerified(DCUserManager.getRoles())

    class UserNotFoundException : Throwable()
}
