/*
 * Describes a server response as Gson-mapped classes. DCInstance keeps its "data" payload as a raw
 * JsonObject, while ServerSettingsNG is a typed settings tree whose JSON keys come from
 * @SerializedName. Gson builds the nested types through their no-argument constructors, so each
 * property starts at its initializer and is replaced only when its key is present.
 * ApplicationState and MenuType are enums that Gson matches by their lowercase serialized names,
 * and each also has byString to turn a loose string into a constant with a fallback.
 * NoDataException is a bare unchecked exception declared alongside them.
 */
package ru.zalvero.ng.model.server

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.server.dcinstance.ApplicationContentLabel
import ru.zalvero.ng.model.server.dcinstance.ZalveroFunction
import ru.zalvero.ng.model.server.dcinstance.RatingLabels
import ru.zalvero.ng.model.server.dcinstance.Update
import ru.zalvero.ng.model.server.dcinstance.UserField

/**
 * Inherits from DCResponse and declares only "data", which stays untyped so its contents can be
 * read later by a separate Gson pass, for instance into ServerSettingsNG.
 */
class DCInstance : DCResponse() {
    @SerializedName("data")
    var data: JsonObject? = null

    /**
     * Every property has a default, so a missing key leaves false, 0, null or an empty list in
     * place and does not fail the parse.
     */
    class ServerSettingsNG {
        @SerializedName("authorizedUserRole")
        var authorizedUserRole: Int = 0

        @SerializedName("anonymousUserRole")
        var anonymousUserRole: Int = 0

        @SerializedName("verifiedUserRole")
        var verifiedUserRole: Int = 0

        /**
         * This nullable list stays null when the key is absent, unlike roles and
         * userFieldsSettings, which default to empty lists and can be iterated without a null
         * check.
         */
        @SerializedName("verifyAccessRoles")
        var verifyAccessRoles: List<Int>? = null

        /**
         * Starts as a fresh SettingsMenu, so reading menu.id or menu.type works even when the
         * response has no "menu" key.
         */
        @SerializedName("menu")
        var menu: SettingsMenu = SettingsMenu()

        @SerializedName("menuDisabled")
        var isMenuDisabled: Boolean = false

        @SerializedName("timeZone")
        var timeZone: String? = null

        @SerializedName("eventCode")
        var eventCode: String? = null

        @SerializedName("startingComponentId")
        var startingComponentId: Int = 0

        @SerializedName("scrollToCurrentEvent")
        var scrollToCurrentEvent: Boolean = false

        @SerializedName("fireWorkspaceID")
        var fireWorkspaceId: String? = null

        @SerializedName("fireUrl")
        var fireUrl: String? = null

        @SerializedName("firePurchaseUrl")
        var firePurchaseUrl: String? = null

        @SerializedName("isFireModuleEnabled")
        var isFireModuleEnabled: Boolean = false

        @SerializedName("isFireOnlyForAuthorized")
        var isFireOnlyForAuthorized: Boolean = false

        @SerializedName("fireScreenNeedAuthorizationThanComment")
        var fireScreenNeedAuthorizationThanComment: Boolean = false

        @SerializedName("isMessageOnlyForAuthorized")
        var isMessageOnlyForAuthorized: Boolean = false

        @SerializedName("isShowPollOnContestOnlyForRegistered")
        var isShowPollOnContestOnlyForRegistered: Boolean = false

        @SerializedName("isPushNotificationEnabled")
        var isPushNotificationEnabled: Boolean = false

        @SerializedName("privacyPolicyUrl")
        var privacyPolicyUrl: String? = null

        @SerializedName("isContentClosed")
        var contentClosed: Boolean = false

        @SerializedName("eventLink")
        var eventLink: String? = null

        @SerializedName("feedbackEmail")
        var feedbackEmail: String? = null

        @SerializedName("ratingLabels")
        var ratingLabels: RatingLabels? = null

        /**
         * The screen ids here are Int?, so an absent id stays null and can be told apart from 0,
         * whereas startingComponentId defaults to 0.
         */
        @SerializedName("authScreenId")
        var authScreenId: Int? = null

        @SerializedName("dataUpdateType")
        var dataUpdateType: String? = null

        @SerializedName("update")
        var update: Update? = null

        @SerializedName("assetsPathPrefix")
        var assetsPathPrefix: String? = null

        @SerializedName("applicationName")
        var applicationName: String? = null

        @SerializedName("applicationLogo")
        var applicationLogo: String? = null

        @SerializedName("userFieldsSettings")
        var userFieldsSettings: List<UserField> = ArrayList()

        @SerializedName("indoorScreenId")
        var indoorScreenId: Int? = null

        @SerializedName("mapScreenId")
        var mapScreenId: Int? = null

        @SerializedName("fireScreenId")
        var fireScreenId: Int? = null

        @SerializedName("isRatingEnabled")
        var isRatingEnabled: Boolean = false

        @SerializedName("isSetRatingOnlyAfterEventStartEnabled")
        var isSetRatingOnlyAfterEventStartEnabled: Boolean = false

        @SerializedName("enableAddEventToSystemCalendar")
        var enableAddEventToSystemCalendar: Boolean = false

        @SerializedName("isAddToMyScheduleEnabled")
        var isAddToMyScheduleEnabled: Boolean = false

        @SerializedName("isStartSearchEnabled")
        var isStartSearchEnabled: Boolean = false

        @SerializedName("isShowShareOnEventScreenEnabled")
        var isShowShareOnEventScreenEnabled: Boolean = false

        @SerializedName("isShowShareOnPlaceScreenEnabled")
        var isShowShareOnPlaceScreenEnabled: Boolean = false

        @SerializedName("shouldShowPromoOnStart")
        var shouldShowPromoOnStart: Boolean = false

        @SerializedName("qrPrefix")
        var qrPrefix: String? = null

        @SerializedName("verificationIsRequiredForNewAccount")
        var verificationIsRequiredForNewAccount: Boolean = false

        @SerializedName("authorizationAvailableOnlyToExistingUsers")
        var authorizationAvailableOnlyToExistingUsers: Boolean = false

        @SerializedName("showInHallScreenOnBroadcast")
        var showInHallScreenOnBroadcast = false

        @SerializedName("isBottomAdEnabled")
        var isBottomAdEnabled = false

        @SerializedName("dates")
        var dates: List<Long>? = null

        @SerializedName("currentEventDay")
        var currentEventDay: Int = 0

        @SerializedName("isShowRouteOnPlaceScreen")
        var isShowRouteOnPlaceScreen: Boolean = false

        @SerializedName("userRoles")
        var roles: List<SettingsRole> = ArrayList()

        @SerializedName("isPollEnabled")
        var isPollEnabled: Boolean = false

        @SerializedName("isQuestionToUserEnabled")
        var isQuestionToUserEnabled: Boolean = false

        @SerializedName("isMeetingEnabled")
        var isMeetingEnabled: Boolean = false

        @SerializedName("isNoteEnabled")
        var isNoteEnabled: Boolean = false

        @SerializedName("showDeveloperInfo")
        var showDeveloperInfo: Boolean = false

        @SerializedName("isQuestionToUserEnabledForAuthorized")
        var isQuestionToUserEnabledForAuthorized: Boolean = false

        @SerializedName("isPollEnabledForAuthorized")
        var isPollEnabledForAuthorized: Boolean = false

        @SerializedName("isMeetingEnabledForAuthorized")
        var isMeetingEnabledForAuthorized: Boolean = false

        /**
         * Boolean? keeps three states: null when the key is absent, otherwise the true or false
         * that was sent. isTimeLineEnabled and isUserProfileRequiredSetData work the same way.
         */
        @SerializedName("isMultipleProgram")
        var isMultipleProgram: Boolean? = null

        @SerializedName("applicationState")
        var applicationState: ApplicationState? = null

        @SerializedName("isShowGuide")
        var isShowGuide: Boolean = false

        @SerializedName("protobrainUrl")
        var protobrainUrl: String? = null

        @SerializedName("isNeedAuthOnStart")
        var isNeedAuthOnStart: Boolean = false

        @SerializedName("isTimeLineEnabled")
        var isTimeLineEnabled: Boolean? = null

        @SerializedName("timeLineStartValue")
        var timeLineStartValue: Int? = null

        @SerializedName("timeLineEndValue")
        var timeLineEndValue: Int? = null

        @SerializedName("isShowDocumentOnEventOnlyAfterStart")
        var isShowDocumentOnEventOnlyAfterStart: Boolean = false

        @SerializedName("isHideDocumentOnEventAfterEnd")
        var isHideDocumentOnEventAfterEnd: Boolean = false

        @SerializedName("isPollOnEventEnabled")
        var isPollOnEventEnabled: Boolean = false

        @SerializedName("isPollOnUserEnabled")
        var isPollOnUserEnabled: Boolean = false

        @SerializedName("pollsRepeatTime")
        var pollsRepeatTime: Int? = null

        @SerializedName("applicationContentLabels")
        var applicationContentLabels: List<ApplicationContentLabel>? = null

        @SerializedName("fireStateDisabled")
        var fireStateDisabled: Boolean = false

        @SerializedName("isValidateUserPassword")
        var isValidateUserPassword: Boolean = false

        @SerializedName("isCurrentTimeOnEventEnabled")
        var isCurrentTimeOnEventEnabled: Boolean = false

        @SerializedName("currentTimeFilterTimeStep")
        var currentTimeFilterTimeStep: Int? = null

        /**
         * The JSON key "function_access" differs from the Kotlin name, so renaming the property
         * leaves parsing intact, but changing the annotation value breaks it.
         */
        @SerializedName("function_access")
        var zalveroFunctions: List<ZalveroFunction> = ArrayList()

        @SerializedName("isProcessTimeEnabled")
        var isProcessTimeEnabled: Boolean = false

        @SerializedName("useFirebaseForSms")
        var useFirebaseForSms: Boolean = false

        @SerializedName("useQRForUserProfile")
        var useQRForUserProfile: Boolean = false

        @SerializedName("isUserProfileRequiredSetData")
        var isUserProfileRequiredSetData: Boolean? = null

        /**
         * SettingsMenu is a nested class with a no-argument constructor, so Gson runs its
         * initializers and a key that is absent keeps its initial value.
         */
        class SettingsMenu {
            @SerializedName("id")
            var id: Int = 0

            @SerializedName("type")
            var type: String = ""
        }
    }

    enum class ApplicationState {
        @SerializedName("preproduction")
        PREPRODUCTION,

        @SerializedName("production")
        PRODUCTION,

        @SerializedName("postproduction")
        POSTPRODUCTION,
        /**
         * This semicolon closes the constant list, and Kotlin requires it because the enum body
         * declares a companion object after the constants.
         */
        ;

        companion object {
            fun byString(name: String): ApplicationState = values().find { it.toString().equals(name, ignoreCase = true) } ?: PRODUCTION
        }
    }

    /**
     * SettingsMenu.type is a plain String, and this enum offers typed values it can be converted
     * into.
     */
    enum class MenuType {
        @SerializedName("hamburger")
        HAMBURGER,

        @SerializedName("tab_bar")
        TAB_BAR,

        @SerializedName("no_menu")
        NO_MENU,
        ;

        companion object {
            /**
             * Uses the same lookup as ApplicationState.byString. "tab_bar" and "TAB_BAR" both give
             * TAB_BAR because they differ from the name only in case, while "tabbar" has no match
             * and yields HAMBURGER.
             */
            fun byString(name: String): MenuType = values().find { it.toString().equals(name, ignoreCase = true) } ?: HAMBURGER
        }
    }

    /**
     * Carries no message or cause, so handlers can tell it apart only by its type.
     */
    class NoDataException : RuntimeException()
}
