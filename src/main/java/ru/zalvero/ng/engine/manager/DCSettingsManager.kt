/*
 * Keeps the settings a server sends for one event instance in shared preferences and exposes them
 * as typed properties. register reads the "settings" object of a server JsonObject into
 * DCInstance.ServerSettingsNG. It writes most fields under the same key that the matching
 * delegated property reads, so those properties return the new values once register returns.
 * Roles, function accesses, content labels and user fields are stored as Gson JSON strings and
 * decoded again on every read. screenSettings and ratingLabels live only in memory and are rebuilt
 * by register. The stored time zone becomes the JVM default only when initTimeZone runs, which
 * should come after register, and callers share one object reached through the companion's
 * instance.
 */
package ru.zalvero.ng.engine.manager

import android.util.Pair
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.TimeZone
import ru.zalvero.base.crud.PreferencesWrapper
import ru.zalvero.ng.model.server.DCInstance
import ru.zalvero.ng.model.server.DCRatingLabels
import ru.zalvero.ng.model.server.DCScreenSettings
import ru.zalvero.ng.model.server.SettingsRole
import ru.zalvero.ng.model.server.dcinstance.ApplicationContentLabel
import ru.zalvero.ng.model.server.dcinstance.ZalveroFunction
import ru.zalvero.ng.model.server.dcinstance.UserField
import ru.zalvero.util.Util

/**
 * The constructor is private, so the lazy instance in the companion is the only way to obtain an
 * object; all values are read from and written to the preferences store handed to
 * PreferencesWrapper.
 */
class DCSettingsManager private constructor() : PreferencesWrapper(ZalveroManager.getPrefs()) {

    /**
     * Holds only an offset such as "+06:00" with no "GMT" prefix; initTimeZone adds the prefix
     * before the value is turned into a TimeZone.
     */
    var timeZone by stringPref("timeZone", "+06:00")

    var dates by longListPref("dates")

    /**
     * Each element is one ApplicationContentLabel that register serialised with Gson;
     * getApplicationContentLabel turns the elements back into objects.
     */
    var applicationContentLabelsJson by stringSetPref("applicationContentLabels")

    /**
     * Each element is one UserField serialised with Gson by register; the property is private, so
     * callers go through getUserFieldsSettings for decoded objects.
     */
    private var userFieldsSettingsJson by stringSetPref("userFieldsSettings")

    var eventLink by stringPref("EVENT_LINK", "")

    var isPollEnabled by booleanPref("isPollEnabled", false)
    var isPollEnabledForAuthorized by booleanPref("isPollEnabledForAuthorized", false)
    var pollsRepeatTime by intPref("POLLS_REPEAT_TIME", 30)

    var isMeetingEnabled by booleanPref("isMeetingEnabled", false)
    var isMeetingEnabledForAuthorized by booleanPref("isMeetingEnabledForAuthorized", false)

    var isQuestionToUserEnabled by booleanPref("isQuestionToUserEnabled", false)
    var isQuestionToUserEnabledForAuthorized by booleanPref("isQuestionToUserEnabledForAuthorized", false)

    var isValidateUserPassword by booleanPref("isValidateUserPassword", false)

    var qrPrefix by stringPref("qrPrefix", "zalvero")

    var scrollToCurrentEvent by booleanPref("scrollToCurrentEvent", false)

    var useQRForUserProfile by booleanPref("useQRForUserProfile", false)

    /**
     * Only register writes this key, as a JSON array; the "[]" default makes roles decode to an
     * empty list before the first register.
     */
    val rolesRaw by stringPref("ROLES", "[]")
    /**
     * The key matches the companion's FUNCTION_ACCESS constant; register writes the JSON array
     * that functionAccesses decodes.
     */
    val functionAccess by stringPref("FUNCTION_ACCESS", "[]")

    @Deprecated("Timeline is not supported more")
    var isTimeLineEnabled = false


    /**
     * Not persisted: after a process restart this holds a default DCScreenSettings until register
     * runs again, so menuType and menuId depend on register having been called in this process.
     */
    var screenSettings = DCScreenSettings()

    /**
     * Null until register runs in this process; the private setter leaves register as the only
     * place that replaces it.
     */
    var ratingLabels: DCRatingLabels? = null
        private set

    /**
     * Stays null until initTimeZone, and while it is null currentTimeZone falls back to the JVM
     * default.
     */
    private var mTimeZoneId: String? = null

    /**
     * Start and end hours read from preferences; before any register they come from the delegate
     * defaults, giving 9 and 21.
     */
    val timeLineBorderValues: Pair<Int, Int>
        get() = Pair<Int, Int>(timeLineStartValue, timeLineEndValue)

    /**
     * register stores the enum through toString under "APPLICATION_STATE", and this getter turns
     * that text back into an enum with byString.
     */
    val applicationState: DCInstance.ApplicationState
        get() {
            val stateString = getString("APPLICATION_STATE", "")
            return DCInstance.ApplicationState.byString(stateString)
        }

    /**
     * For an id such as "GMT+06:00", TimeZone.getTimeZone parses the custom offset; Java returns
     * GMT for an id it cannot parse.
     */
    val currentTimeZone: TimeZone
        get() = if (mTimeZoneId == null) {
            TimeZone.getDefault()
        } else TimeZone.getTimeZone(mTimeZoneId)

    /**
     * IS_MENU_DISABLED wins over whatever menu type the server put in screenSettings.
     */
    val menuType: DCInstance.MenuType
        get() = if (isMenuDisabled) DCInstance.MenuType.NO_MENU else screenSettings.defaultMenuType

    val menuId: Int
        get() = screenSettings.defaultMenuComponentId.toInt()

    init {
        if (Util.appIs("gazprom") || Util.appIs("fmsh")) {

        }
    }


    /**
     * Gson decodes the stored JSON on every access, so each read builds a new list and later
     * writes by register show up at once.
     */
    val roles: List<SettingsRole>
        get() {
            val type = object : TypeToken<List<SettingsRole>>() {}.type
            return Util.gson.fromJson(rolesRaw, type)
        }

    val functionAccesses: List<ZalveroFunction>
        get() {
            val type = object : TypeToken<List<ZalveroFunction>>() {}.type

            return Util.gson.fromJson(functionAccess, type)
        }


    /**
     * associateBy keeps the last function for a repeated machineName; with two entries both named
     * "chat", the map holds the second.
     */
    val functionAccessRoles: Map<String, ZalveroFunction>
        get() {
            return functionAccesses.associateBy { it.machineName }
        }

    /**
     * Writes the server settings synchronously, one key per save call. Properties that read the
     * same keys see the new values right after this call, and timeZone is only stored here, not
     * applied.
     */
    fun register(data: JsonObject): Boolean {
        val response = Util.gson.fromJson(data["settings"],
                DCInstance.ServerSettingsNG::class.java)


        save("assetPath", response.assetsPathPrefix)
        save("data_update_type", response.dataUpdateType)
        save("showDeveloperInfo", response.showDeveloperInfo)
        save("content_closed", response.contentClosed)
        save("note_mode_enabled", response.isNoteEnabled)
        save("isRatingEnabled", response.isRatingEnabled)
        save("isSetRatingOnlyAfterEventStartEnabled", response.isSetRatingOnlyAfterEventStartEnabled)
        save("isShowDocumentOnEventOnlyAfterStart", response.isShowDocumentOnEventOnlyAfterStart)
        save("isHideDocumentOnEventAfterEnd", response.isHideDocumentOnEventAfterEnd)
        save("isPushNotificationEnabled", response.isPushNotificationEnabled)
        save("isCurrentTimeOnEventEnabled", response.isCurrentTimeOnEventEnabled)
        save("isQuestionToUserEnabled", response.isQuestionToUserEnabled)

        save("IS_FIRE_MODULE_ENABLED", response.isFireModuleEnabled)
        save("IS_FIRE_ONLY_FOR_AUTHORIZED", response.isFireOnlyForAuthorized)
        save("IS_BOTTOM_AD_ENABLED", response.isBottomAdEnabled)
        save("IS_NEED_AUTH_ON_START", response.isNeedAuthOnStart)

        save("FIRE_PURCHASE_URL", response.firePurchaseUrl)

        save("SHOULD_SHOW_PROMO_ON_START", response.shouldShowPromoOnStart)

        save("timeZone", response.timeZone)
        save("IS_TIMELINE_ENABLED", response.isTimeLineEnabled)
        save("isAddToMyScheduleEnabled", response.isAddToMyScheduleEnabled)

        save("PROTOBRAIN_URL", response.protobrainUrl)
        save("FIRE_URL", response.fireUrl)
        save("FIRE_WORKSPACE_ID", response.fireWorkspaceId)
        save("FIRE_NEED_AUTH_TO_COMMENT", response.fireScreenNeedAuthorizationThanComment)

        // A missing state is saved as null rather than the text "null", so the applicationState
        // getter falls back to its "" default.
        save("APPLICATION_STATE", if (response.applicationState == null) null else response.applicationState!!.toString())
        save("APPLICATION_NAME", response.applicationName)
        save("APPLICATION_LOGO", response.applicationLogo)
        save("FIRE_STATE_DISABLED", response.fireStateDisabled)
        save("CURRENT_EVENT_DAY", response.currentEventDay)
        save("IS_MENU_DISABLED", response.isMenuDisabled)

        save("EVENT_CODE", response.eventCode)
        save("IS_START_SEARCH_ENABLED", response.isStartSearchEnabled)

        save("feedBackEmail", response.feedbackEmail)
        save("privacyPolicyUrl", response.privacyPolicyUrl)

        save("isShowGuide", response.isShowGuide)

        save("IS_PROCESS_TIME_ENABLED", response.isProcessTimeEnabled)
        save("isPollOnEventEnabled", response.isPollOnEventEnabled)
        save("isPollOnUserEnabled", response.isPollOnUserEnabled)

        save("IS_SHOW_POLL_ON_CONTEST_ONLY_FOR_REGISTERED", response.isShowPollOnContestOnlyForRegistered)

        save("dates", response.dates)

        save("USE_FIREBASE_FOR_SMS", response.useFirebaseForSms)

        save("isPollEnabled", response.isPollEnabled)
        save("isPollEnabledForAuthorized", response.isPollEnabledForAuthorized)

        save("isMeetingEnabled", response.isMeetingEnabled)
        save("isMeetingEnabledForAuthorized", response.isMeetingEnabledForAuthorized)

        save("isQuestionToUserEnabled", response.isQuestionToUserEnabled)
        save("isQuestionToUserEnabledForAuthorized", response.isQuestionToUserEnabledForAuthorized)

        save("isValidateUserPassword", response.isValidateUserPassword)

        save("qrPrefix", response.qrPrefix)

        save("IS_SHOW_SHARE_ON_EVENT_SCREEN_ENABLED", response.isShowShareOnEventScreenEnabled)
        save("IS_SHOW_SHARE_ON_PLACE_SCREEN_ENABLED", response.isShowShareOnPlaceScreenEnabled)
        save("IS_SHOW_ROUTE_ON_PLACE_SCREEN", response.isShowRouteOnPlaceScreen)

        save("EVENT_LINK", response.eventLink)

        save("POLLS_REPEAT_TIME", response.pollsRepeatTime)

        save("IS_MESSAGE_ONLY_FOR_AUTHORIZED", response.isMessageOnlyForAuthorized)

        save("AUTHORIZATION_AVAILABLE_ONLY_TO_EXSTING_USERS", response.authorizationAvailableOnlyToExistingUsers)
        save("VERIFICATION_IS_REQUIRED_FOR_NEW_ACCOUNT", response.verificationIsRequiredForNewAccount)

        save("IS_USER_PROFILE_REQUIRED_SET_DATA", response.isUserProfileRequiredSetData)

        save("IS_MULTIPLE_PROGRAM", response.isMultipleProgram)
        save("showInHallScreenOnBroadcast", response.showInHallScreenOnBroadcast)

        save("anonymousUserRole", response.anonymousUserRole)
        save("verifiedUserRole", response.verifiedUserRole)
        save("authorizedUserRole", response.authorizedUserRole)

        save("enableAddEventToSystemCalendar", response.enableAddEventToSystemCalendar)
        save("scrollToCurrentEvent", response.scrollToCurrentEvent)
        save("useQRForUserProfile", response.useQRForUserProfile)

        save("verifyAccessRoles", response.verifyAccessRoles)

        // Rebuilt in memory from the starting component and the menu block; nothing here is saved
        // to preferences.
        screenSettings = DCScreenSettings(response.startingComponentId.toLong(), response.menu.type, response.menu.id)
        ratingLabels = DCRatingLabels(response.ratingLabels)
        // The safe call lets a missing label list be saved as null, while userFieldsSettings below
        // is mapped directly.
        save("applicationContentLabels", response.applicationContentLabels?.map {
            Util.gson.toJson(it)
        })
        save("userFieldsSettings", response.userFieldsSettings.map { Util.gson.toJson(it) })


        // A missing hour falls back per app flavour: for example, a response with both hours null
        // yields 9 and 21, or 8 and 20 where Util.appIs matches the other flavour.
        var timeLineStartValue = response.timeLineStartValue
        if (timeLineStartValue == null) {
            timeLineStartValue = if (Util.appIs("ambul")) {
                8
            } else {
                9
            }
        }
        var timeLineEndValue = response.timeLineEndValue
        if (timeLineEndValue == null) {
            timeLineEndValue = if (Util.appIs("ambul")) {
                20
            } else {
                21
            }
        }

        save("timeLineStartValue", timeLineStartValue)
        save("timeLineEndValue", timeLineEndValue)
        // A missing step is saved as 3, the same value as the delegate default of
        // currentTimeFilterTimeStep.
        save("currentTimeFilterTimeStep", response.currentTimeFilterTimeStep ?: 3)

        save("authScreenId", response.authScreenId)
        save("fireScreenId", response.fireScreenId)
        save("mapScreenId", response.mapScreenId)
        save("indoorScreenId", response.indoorScreenId)
        // Stored as JSON text so that functionAccesses and roles can decode them later with a
        // TypeToken.
        save("FUNCTION_ACCESS", Util.gson.toJson(response.zalveroFunctions))
        save("ROLES", Util.gson.toJson(response.roles))

        // The result is true whenever the method finishes; malformed settings make Gson throw
        // instead of returning false.
        return true
    }

    /**
     * Alias for register with the same input and result.
     */
    fun initWithInstance(instance: JsonObject): Boolean {
        return register(instance)
    }


    /**
     * With a stored timeZone of "+03:00" the id becomes "GMT+03:00". setDefault changes the time
     * zone for the whole process, and the value comes from preferences, so calling this before
     * register applies the previous or default offset.
     */
    fun initTimeZone() {
        mTimeZoneId = "GMT$timeZone"
        TimeZone.setDefault(currentTimeZone)
    }

    /**
     * Decodes every stored label on each call and indexes them by type; with a repeated type the
     * last one wins, and a null or unknown relType gives null.
     */
    fun getApplicationContentLabel(relType: String?): ApplicationContentLabel? {
        return applicationContentLabelsJson
                .map {
                    Util.gson.fromJson(it, ApplicationContentLabel::class.java)
                }
                .associateBy { it.type }[relType]
    }

    /**
     * Builds a new list of decoded UserField objects on each call, with no caching between calls.
     */
    fun getUserFieldsSettings(): List<UserField> {
        return userFieldsSettingsJson.map {
            Util.gson.fromJson(it, UserField::class.java)
        }
    }

    var assetPath by stringPref("assetPath", "")

    var isShowDeveloperInfo by booleanPref("showDeveloperInfo", false)

    var isContentClosed by booleanPref("content_closed", false)

    var isNoteModeEnabled by booleanPref("note_mode_enabled", false)

    var dataUpdateType by stringPref("data_update_type", "default")

    var isRatingEnabled by booleanPref("isRatingEnabled", false)

    var isSetRatingOnlyAfterEventStart by booleanPref("isSetRatingOnlyAfterEventStartEnabled", false)

    var isShowDocumentOnEventOnlyAfterStart by booleanPref("isShowDocumentOnEventOnlyAfterStart", false)

    var isHideDocumentOnEventAfterEnd by booleanPref("isHideDocumentOnEventAfterEnd", false)

    var isPushNotificationEnabled by booleanPref("isPushNotificationEnabled", false)

    var isCurrentTimeOnEventEnabled by booleanPref("isCurrentTimeOnEventEnabled", false)

    var isNeedAuthOnStart by booleanPref("IS_NEED_AUTH_ON_START", false)

    var isAddToMyScheduleEnabled by booleanPref("isAddToMyScheduleEnabled", false)

    var purchaseUrl by stringPref("FIRE_PURCHASE_URL", "")

    /**
     * The defaults 9 and 21 match the fallback register uses for flavours other than the one
     * Util.appIs checks there.
     */
    var timeLineStartValue by intPref("timeLineStartValue", 9)

    var timeLineEndValue by intPref("timeLineEndValue", 21)

    var currentTimeFilterTimeStep by intPref("currentTimeFilterTimeStep", 3)

    var protobrainUrl by stringPref("PROTOBRAIN_URL", "localhost")

    var fireUrl by stringPref("FIRE_URL", "https://fire.example/")

    var fireWorkspaceId by stringPref("FIRE_WORKSPACE_ID", "")

    var fireNeedAuthToComment by booleanPref("FIRE_NEED_AUTH_TO_COMMENT", true)

    /**
     * The screen ids read 0 until register has stored a value from the server.
     */
    var authScreenId by intPref("authScreenId", 0)

    var fireScreenId by intPref("fireScreenId", 0)

    var googleMapScreenId by intPref("mapScreenId", 0)

    var indoorMapScreenId by intPref("indoorScreenId", 0)

    var isBottomAdEnabled by booleanPref("IS_BOTTOM_AD_ENABLED", false)

    var applicationName by stringPref("APPLICATION_NAME", "")

    var applicationLogo by stringPref("APPLICATION_LOGO", "")

    var isFireStateDisabled by booleanPref("FIRE_STATE_DISABLED", false)

    var isStartSearchEnabled by booleanPref("IS_START_SEARCH_ENABLED", false)

    var currentEventDay by intPref("CURRENT_EVENT_DAY", 0)

    var isMenuDisabled by booleanPref("IS_MENU_DISABLED", false)

    var isShowGuide by booleanPref("isShowGuide", false)

    var eventCode by stringPref("EVENT_CODE", "")

    var isProcessTimeEnabled by booleanPref("IS_PROCESS_TIME_ENABLED", false)

    var isPollOnEventEnabled by booleanPref("isPollOnEventEnabled", false)
    var isPollOnUserEnabled by booleanPref("isPollOnUserEnabled", false)

    var isShowPollOnContestOnlyForRegistered by booleanPref("IS_SHOW_POLL_ON_CONTEST_ONLY_FOR_REGISTERED", false)

    var feedbackEmail by stringPref("feedBackEmail", "")

    var privacyPolicyUrl by stringPref("privacyPolicyUrl", "")

    var isLocalJson by booleanPref("IS_LOCAL_JSON", false)

    var shouldShowPromoOnStart by booleanPref("SHOULD_SHOW_PROMO_ON_START", false)

    var isShowShareOnEventScreenEnabled by booleanPref("IS_SHOW_SHARE_ON_EVENT_SCREEN_ENABLED", false)

    var isShowShareOnPlaceScreenEnabled by booleanPref("IS_SHOW_SHARE_ON_PLACE_SCREEN_ENABLED", false)

    var isShowRouteOnPlaceScreen by booleanPref("IS_SHOW_ROUTE_ON_PLACE_SCREEN", false)

    var isFireModuleEnabled by booleanPref("IS_FIRE_MODULE_ENABLED", false)

    var isFireOnlyForAuthorized by booleanPref("IS_FIRE_ONLY_FOR_AUTHORIZED", false)

    /**
     * The default depends on the app flavour that Util.appIs reports, and applies only until
     * register writes the key.
     */
    var isMessageOnlyForAuthorized by booleanPref("IS_MESSAGE_ONLY_FOR_AUTHORIZED", Util.appIs("pmuf"))

    var authorizationAvailableOnlyToExistingUsers by booleanPref("AUTHORIZATION_AVAILABLE_ONLY_TO_EXSTING_USERS", false)

    var verificationIsRequiredForNewAccount by booleanPref("VERIFICATION_IS_REQUIRED_FOR_NEW_ACCOUNT", false)

    var isUserProfileRequiredSetData by booleanPref("IS_USER_PROFILE_REQUIRED_SET_DATA", false)

    /**
     * As with isMessageOnlyForAuthorized, the default comes from Util.appIs and applies until
     * register stores the server value.
     */
    var isMultipleProgram by booleanPref("IS_MULTIPLE_PROGRAM", Util.appIs("gazprom"))

    var showInHallScreenOnBroadcast by booleanPref("showInHallScreenOnBroadcast", false)

    var anonymousUserRole by intPref("anonymousUserRole", 0)
    var verifiedUserRole by intPref("verifiedUserRole", 0)
    var authorizedUserRole by intPref("authorizedUserRole", 0)

    var verifyAccessRoles by intListPref("verifyAccessRoles")

    var useFirebaseForSms by booleanPref("USE_FIREBASE_FOR_SMS")

    var enableAddEventToSystemCalendar by booleanPref("enableAddEventToSystemCalendar", false)

    companion object {
        // Equals the default of dataUpdateType, so callers can compare against it to detect the
        // default update mode.
        const val DATA_UPDATE_TYPE_DEFAULT = "default"
        const val FUNCTION_ACCESS = "FUNCTION_ACCESS"

        // Created on the first read. Every later read returns that same object.
        @get:JvmName("instance")
        val instance: DCSettingsManager by lazy { DCSettingsManager() }

        // JvmStatic lets Java code call DCSettingsManager.getInstance(), which returns the same
        // lazily created object as instance.
        @JvmStatic
        fun getInstance(): DCSettingsManager = instance
    }

}
