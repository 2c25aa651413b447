/*
 * Turns app actions into named Firebase Analytics events. Each public method, exposed to Java as a
 * static through @JvmStatic, may fill a Bundle with string or long values under the EXTRA_ keys,
 * then sends it with one EVENT_ name to FirebaseAnalytics. No state is kept between calls, so the
 * methods need no setup and can be called in any order.
 */
package ru.zalvero.ng.engine.manager.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.zalvero.ZalveroApplication

/**
 * Stateless wrapper: the FirebaseAnalytics instance is fetched from ZalveroApplication on every
 * call rather than held here.
 */
object BmAnalyticsManager {

    /**
     * Event names are sent verbatim to Firebase; the create, cancel and edit events are reached
     * through the Synopsis-named methods below.
     */
    private const val EVENT_ENTER_FRAGMENT = "ENTER_FRAGMENT"
    private const val EVENT_ENTER_SCREEN = "ENTER_SCREEN"
    private const val EVENT_STREAM_VIEWED = "STREAM_VIEWED"
    private const val EVENT_MY_FRAGMENT_VIEWED = "MY_FRAGMENT_VIEWED"
    private const val EVENT_FRAGMENT_VIEWED = "FRAGMENT_VIEWED"
    private const val EVENT_EDITORIAL_FRAGMENT_VIEWED = "EDITORIAL_FRAGMENT_VIEWED"
    private const val EVENT_LOGIN = "LOGIN"
    private const val EVENT_LOGOUT = "LOGOUT"
    private const val EVENT_FEED_BACK_CLICKED = "FEED_BACK_CLICKED"
    private const val EVENT_CREATE_FRAGMENT = "CREATE_FRAGMENT"
    private const val EVENT_CANCEL_CREATE_FRAGMENT = "CANCEL_CREATE_FRAGMENT"
    private const val EVENT_EDIT_FRAGMENT = "EDIT_FRAGMENT"
    private const val EVENT_BANNER_CLICK = "BANNER_CLICK"
    private const val EVENT_BANNER_ACTION_CLICK = "BANNER_ACTION_CLICK"

    /**
     * Parameter keys placed in the Bundle; EXTRA_FRAGMENT_TYPE is shared by logFragmentViewed and
     * logEnterFragment.
     */
    private const val EXTRA_FRAGMENT_TYPE = "FRAGMENT_TYPE"
    private const val EXTRA_SOURCE = "SOURCE"
    private const val EXTRA_CREATE_TIME = "CREATE_TIME"
    private const val EXTRA_TITLE = "TITLE"
    private const val EXTRA_SCREEN_NAME = "SCREEN_NAME"
    private const val EXTRA_OLD_TITLE = "OLD_TITLE"
    private const val EXTRA_NEW_TITLE = "NEW_TITLE"
    private const val EXTRA_BANNER_URL = "BANNER_URL"

    @JvmStatic
    fun logMyFragmentViewed() {
        logEvent(EVENT_MY_FRAGMENT_VIEWED)
    }

    @JvmStatic
    fun logStreamViewed() {
        logEvent(EVENT_STREAM_VIEWED)
    }

    @JvmStatic
    fun logFragmentViewed(type: String) {
        val bundle = Bundle()
        bundle.putString(EXTRA_FRAGMENT_TYPE, type)

        logEvent(EVENT_FRAGMENT_VIEWED, bundle)
    }

    @JvmStatic
    fun logEnterFragment(type: String) {
        val bundle = Bundle()
        bundle.putString(EXTRA_FRAGMENT_TYPE, type)

        logEvent(EVENT_ENTER_FRAGMENT, bundle)
    }

    @JvmStatic
    fun logEditorialFragmentViewed(source: String) {
        val bundle = Bundle()
        bundle.putString(EXTRA_SOURCE, source)

        logEvent(EVENT_EDITORIAL_FRAGMENT_VIEWED, bundle)
    }

    @JvmStatic
    fun logLogin() {
        logEvent(EVENT_LOGIN)
    }

    @JvmStatic
    fun logLogout() {
        logEvent(EVENT_LOGOUT)
    }

    @JvmStatic
    fun logFeedBackClicked() {
        logEvent(EVENT_FEED_BACK_CLICKED)
    }

    @JvmStatic
    fun logEnterScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString(EXTRA_SCREEN_NAME, screenName)

        // Calls FirebaseAnalytics directly instead of logEvent; the result is the same, since
        // logEvent only forwards its arguments.
        analytics().logEvent(EVENT_ENTER_SCREEN, bundle)
    }

    @JvmStatic
    fun logCreateSynopsis(title: String) {
        val bundle = Bundle()

        // Client clock in epoch milliseconds, stored as a long so it stays numeric among the
        // event's parameters.
        bundle.putLong(EXTRA_CREATE_TIME, System.currentTimeMillis())
        bundle.putString(EXTRA_TITLE, title)

        logEvent(EVENT_CREATE_FRAGMENT, bundle)
    }

    @JvmStatic
    fun logCancelCreateSynopsis() {
        logEvent(EVENT_CANCEL_CREATE_FRAGMENT)
    }

    @JvmStatic
    fun logEditCreateSynopsis(oldTitle: String, newTitle: String) {
        val bundle = Bundle()

        // Both titles go into one event, so the old and new values of a single edit arrive
        // together.
        bundle.putString(EXTRA_OLD_TITLE, oldTitle)
        bundle.putString(EXTRA_NEW_TITLE, newTitle)

        logEvent(EVENT_EDIT_FRAGMENT, bundle)
    }

    @JvmStatic
    fun logBannerClick(url: String) {
        val bundle = Bundle()

        // The banner URL is the only parameter; the click and action-click events differ only in
        // their event name.
        bundle.putString(EXTRA_BANNER_URL, url)

        analytics().logEvent(EVENT_BANNER_CLICK, bundle)
    }

    @JvmStatic
    fun logBannerActionClick(url: String) {
        val bundle = Bundle()

        bundle.putString(EXTRA_BANNER_URL, url)

        analytics().logEvent(EVENT_BANNER_ACTION_CLICK, bundle)
    }

    private fun analytics(): FirebaseAnalytics {
        return ZalveroApplication.firebaseAnalytics()
    }

    /**
     * Shared path for most methods; args defaults to null, so parameterless events send no Bundle
     * at all.
     */
    private fun logEvent(event: String, args: Bundle? = null) {
        analytics().logEvent(event, args)
    }
}
