/*
 * Wraps a DCParamModel record as a typed key/value parameter whose value is a boolean, a number or
 * a string, picked by a numeric type code kept in the model. The properties are delegated to
 * Properties.retrieved, each given a model field and a default. The value setter picks the type
 * from the runtime class of what it gets, fills the matching field and calls setIsChanged. save()
 * then copies every field back into a model inside RealmUtil.handleTransaction, creating the model
 * first when none is wrapped. layTo and toString render the current value by its type, and the
 * companion holds the string keys that parameters are stored under.
 */
package ru.zalvero.database.`object`

import android.os.Bundle
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.zalvero.database.model.DCParamModel
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCParamObject @JvmOverloads constructor(model: DCParamModel? = null) : DCObject<DCParamModel>(model) {

    /**
     * In the model these are stored as the codes 1, 2 and 3 in this order, both when read by the
     * fieldType getter and when written by save().
     */
    enum class FieldType {
        BOOLEAN, NUMBER, STRING
    }

    var number: Double by Properties.retrieved(DCParamModel::fNumber, 0.0)
    var bool: Boolean by Properties.retrieved(DCParamModel::fBool, false)
    var string: String by Properties.retrieved(DCParamModel::fString, "")
    /**
     * Filled only by the value setter when a number is large enough to be taken as a timestamp;
     * otherwise it keeps whatever the delegate yields.
     */
    var date: Date by Properties.retrieved(DCParamModel::fDate, Date(0))
    /**
     * Holds only a time of day, laid on the day of the epoch instant in the default time zone, as
     * built in the value setter.
     */
    var time: Date by Properties.retrieved(DCParamModel::fTime, Date(0))
    /**
     * Used as the Bundle key in layTo and as the first field compared in equals.
     */
    var key: String by Properties.retrieved(DCParamModel::key, "")
    /**
     * Codes outside 1..3 read as null here, as convertModelFieldType also maps them.
     */
    var fieldType: FieldType? by Properties.retrieved({ model: DCParamModel ->
        when (model.fieldType) {
            1 -> FieldType.BOOLEAN
            2 -> FieldType.NUMBER
            3 -> FieldType.STRING
            else -> null
        }
    }, null)

    /**
     * Reads the one field that matches fieldType, so a BOOLEAN parameter with a stale number still
     * returns the boolean.
     */
    var value: Any?
        get() = when (fieldType) {
            null -> null
            FieldType.BOOLEAN -> bool
            FieldType.NUMBER -> number
            FieldType.STRING -> string
        }
        set(value) {
            // String is tested before Boolean and Number, and each branch sets both the type and
            // its field. Any other input, null included, changes no field but still reaches
            // setIsChanged.
            if (value is String) {
                fieldType = FieldType.STRING
                string = value
            } else if (value is Boolean) {
                fieldType = FieldType.BOOLEAN
                bool = value
            } else if (value is Number) {
                fieldType = FieldType.NUMBER
                // Every Number subtype is widened to Double, so an Int 5 is stored as 5.0 and
                // reads back as 5.0.
                val doubleValue = value.toDouble()
                number = doubleValue
                // Если значение типа данных Number содержит дату
                if (doubleValue >= 1262304000) {
                    val millis = TimeUnit.SECONDS.toMillis(doubleValue.toLong())
                    date = Date(millis)
                    val timeDate = Date(millis)
                    val cal = Calendar.getInstance(TimeZone.getDefault())
                    val time_cal = Calendar.getInstance(TimeZone.getDefault())
                    // The calendar starts at the epoch instant in the default zone. Only hour,
                    // minute and second are copied from the value, so time keeps the time of day
                    // and drops the calendar day.
                    cal.time = Date(0)
                    time_cal.time = timeDate
                    cal.set(Calendar.HOUR_OF_DAY, time_cal.get(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, time_cal.get(Calendar.MINUTE))
                    cal.set(Calendar.SECOND, time_cal.get(Calendar.SECOND))
                    this.time = cal.time
                }
            }
            setIsChanged()
        }

    /**
     * Runs its body through saveInternal and writes only when isNeedSave() is true.
     */
    override fun save() {
        saveInternal {

            if (isNeedSave()) {
                RealmUtil.handleTransaction {
                    // The wrap must come first, because the field copy below runs only on a
                    // non-null model.
                    if (!isWrapped()) {
                        wrap(DCParamModel.newInstance())
                    }
                    model?.apply {
                        key = this@DCParamObject.key
                        fString = this@DCParamObject.string
                        fBool = this@DCParamObject.bool
                        fDate = this@DCParamObject.date
                        fTime = this@DCParamObject.time
                        fNumber = this@DCParamObject.number
                        // BOOLEAN maps to 1 and NUMBER to 2; both STRING and a null type fall to
                        // else and are written as 3, so a null type reads back as STRING.
                        fieldType =
                                when (this@DCParamObject.fieldType) {
                                    DCParamObject.FieldType.BOOLEAN -> 1
                                    DCParamObject.FieldType.NUMBER -> 2
                                    else -> 3
                                }

                        // Called inside model?.apply, so the base save runs only when a model is
                        // present after wrapping.
                        super.save()
                    }
                }
            }
        }
    }

    /**
     * Compares the key, the type and all three value fields, not date or time. Two parameters that
     * differ only in an unused field, such as number under a STRING type, are therefore unequal.
     */
    override fun equals(other: Any?) = other is DCParamObject && key == other.key
            && fieldType == other.fieldType
            && bool == other.bool
            && number == other.number
            && string == other.string

    /**
     * Используется для конвертации старого типа данных [DCParamModel.fieldType] в [FieldType]
     */
    private fun convertModelFieldType() {
        // Nothing is converted or marked changed when no model is wrapped. The mapping matches the
        // fieldType getter, with any code outside 1..3 becoming null.
        if (model != null) {
            @Suppress("DEPRECATION")
            fieldType = when (model?.fieldType) {
                1 -> DCParamObject.FieldType.BOOLEAN
                2 -> DCParamObject.FieldType.NUMBER
                3 -> DCParamObject.FieldType.STRING
                else -> null
            }
            setIsChanged()
        }
    }

    /**
     * The value is written under key with the Bundle method for its type, numbers always as
     * Double. A null type writes nothing and leaves the bundle as it was.
     */
    fun layTo(bundle: Bundle) {
        when (fieldType) {
            FieldType.BOOLEAN -> bundle.putBoolean(key, bool)
            FieldType.NUMBER -> bundle.putDouble(key, number)
            FieldType.STRING -> bundle.putString(key, string)
            else -> {
            }
        }
    }

    /**
     * After super.refreshCache(), key and value are read and thrown away. Reading value runs the
     * fieldType getter and then the getter of the one field it selects.
     */
    override fun refreshCache() {
        super.refreshCache()
        key
        value
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Key=$key ")

        // For example, key "title" holding STRING "Hi" gives "Key=title Value=Hi", and NUMBER 2
        // gives "Value=2.0"; a null type prints the word null.
        val valueText = when (fieldType) {
            FieldType.NUMBER -> number.toString()
            FieldType.STRING -> string
            FieldType.BOOLEAN -> bool.toString()
            null -> "null"
        }

        sb.append("Value=$valueText")
        return sb.toString()
    }

    /**
     * value is copied through its setter, so the copy gets the same type and field. A large number
     * also rebuilds date and time, while a null source value leaves the copy's fields at their
     * delegate defaults. Both assignments go to the new object, whose setters mark it changed.
     */
    fun copy() = DCParamObject().also {
        it.value = this.value
        it.key = this.key
    }

    /**
     * The keys are matched as exact strings, and their spelling varies between camelCase,
     * snake_case and upper case, so each value must be kept as written.
     */
    companion object {
        const val ACCESS_FORCE_SHOW = "ACCESS_FORCE_SHOW"
        const val ACCESS_KEY = "access_key"
        const val ACCESS_STATUS = "accessStatus"
        const val ACCESS_TYPE = "access_type"
        const val ACTIVE = "active"
        const val ADDITIONAL_SPEAKER_INFO = "additionalSpeakerInfo"
        const val ADDRESS = "address"
        const val ADD_TOP_BAR = "ADD_TOP_BAR"
        const val ALIGNMENT = "alignment"
        const val AUDIO_FILE = "audioFile"
        const val AUDIO_URL = "audioUrl"
        const val AUTHOR = "author"
        const val AUTHOR_IMAGE_URL = "authorImageUrl"
        const val AUTHOR_NAME = "authorName"
        const val AUTHOR_SURNAME = "authorSurName"
        const val AUTOSCROLL = "autoScroll"
        const val BACKGROUND_COLOR = "backgroundColor"
        const val BACKGROUND_IMAGE = "backgroundImage"
        const val BM_LOGIN = "bmLogin"
        const val BUTTON_TEXT = "buttonText"
        const val BUTTON_URL = "buttonUrl"
        const val CAMERA_PADDING_ANDROID = "cameraPaddingAndroid"
        const val ZALVERO_INSTANCE_ID = "ZALVERO_INSTANCE_ID"
        const val CAN_BE_USED_FOR_MEETING = "canUseForMeeting"
        const val CATEGORY = "category"
        const val CHANNEL_TYPE = "channelType"
        const val CITY = "city"
        const val COLLAPSED = "collapsed"
        const val COLOR = "color"
        const val COLOR_HEX = "colorHEX"
        const val COMMENT = "comment"
        const val COMMENTS_COUNT = "commentsCount"
        const val COMPANY = "company"
        const val COORDINATES = "coordinates"
        const val CREATED = "created"
        const val CREATE_TIME = "create_time"
        const val DATA_LAYER_ID = "dataLayerId"
        const val DATE = "date"
        const val DATE_END = "dateEnd"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val DATE_START = "dateStart"
        const val DAY = "day"
        const val DESCRIPTION = "description"
        const val DISPLAY_RESULTS = "display_results"
        const val DOCUMENT_URL = "documentUrl"
        const val EDUCATION = "education"
        const val EID = "eid"
        const val EMAIL = "email"
        const val EMAIL_FORGOT = "emailForgot"
        const val EMAIL_LOGIN = "emailLogin"
        const val EMAIL_REGISTRATION = "emailRegister"
        const val EMPTY_CONTENT_MESSAGE = "emptyContentMessage"
        const val END_TIME = "endTime"
        /**
         * Same wording as END_TIME but with an underscore, so the two keys are different strings
         * and are not read as one another.
         */
        const val END_TIME2 = "end_time"
        const val ENTITY_TYPE = "entityType"
        const val EVENT_DATA = "eventData"
        const val EVENT_NAME = "eventName"
        const val EXTENSION_TYPE = "extension_type"
        const val EXTERNAL_URL = "externalUrl"
        const val FACECAST_NUMERIC_ID = "facecast_numeric_id"
        const val FAVORITE = "favorite"
        const val FIELD = "field"
        const val FIELD_DATE = "FIELD_DATE"
        const val FILTER_COMPONENT_ID = "filterComponentId"
        const val FILTER_TYPE = "filterType"
        const val FORCE_FIRE_ON_SHOW = "forceFireOnShow"
        const val FRAGMENT_TYPE = "fragment_type"
        const val FROM = "from"
        const val GALLERY_TYPE = "galleryType"
        const val GO_TO_EMAIL = "goToEmail"
        const val HEADLINE = "headline"
        const val HEIGHT = "height"
        const val HEX = "HEX"
        const val HINT = "HINT"
        const val ICON = "icon"
        const val IDENTIFIER = "identifier"
        const val IGNORE_DATE_END = "ignoreDateEnd"
        const val IMAGE = "image"
        const val IMAGE_ORIGINAL_URL = "imageOriginalUrl"
        const val IMAGE_URL = "imageUrl"
        const val INDEX = "index"
        const val INFO = "info"
        const val INITIAL_PLACE_ID = "INITIAL_PLACE_ID"
        const val IS_ALL_DAY_EVENT = "isAllDayEvent"
        const val IS_ANONYMOUS_ONLY = "isAnonymousOnly"
        const val IS_AUTHORIZED_ONLY = "isAuthorizedOnly"
        const val IS_CHOSEN_ENTITY = "IS_CHOSEN_ENTITY"
        const val IS_CLICKABLE = "IS_CLICKABLE"
        const val IS_CLUSTER_ENABLED = "isClusterEnabled"
        const val IS_CURRENT_EVENT = "IS_CURRENT_EVENT"
        const val IS_CURRENT_EVENTS = "isCurrentEvents"
        const val IS_DEFAULT_EMPTY_SEARCH = "isDefaultEmptySearch"
        const val IS_DELETE_FILTER = "IS_DELETE_FILTER"
        const val IS_FILTER_LIST = "isFilterList"
        const val IS_FROM_MENU = "IS_FROM_MENU"
        const val IS_MESSAGES_COUNT_DISPLAYED = "isMessagesCountDisplayed"
        const val IS_MODAL = "IS_MODAL"
        const val IS_NEED_FORCE_TO_FIRE = "isNeedForceToFire"
        const val IS_NEWS_LIST = "isNewsList"
        const val IS_NEW_DESIGN = "IS_NEW_DESIGN"
        const val IS_ON_AIR_VISIBLE = "IS_ON_AIR_VISIBLE"
        const val IS_POLL_LIST = "isPollList"
        const val IS_PRIVATE = "isPrivate"
        const val IS_RELATED = "IS_RELATED"
        const val IS_SINGLE_PICK = "IS_SINGLE_PICK"
        const val IS_STANDALONE = "IS_STANDALONE"
        const val IS_STREAM = "IS_STREAM"
        const val IS_USER_CONTACT = "IS_USER_CONTACT"
        const val JOB = "job"
        const val KEY = "key"
        const val LABEL = "label"
        const val LABEL_PLURAL = "labelPlural"
        const val LATITUDE = "latitude"
        const val LEFT_COLOR = "leftColor"
        const val LEFT_PIN_VALUE = "left_pin_value"
        const val LEFT_PIN_VALUE_VISIBLE = "left_pin_value_visible"
        const val LENGTH = "length"
        const val LIKED = "liked"
        const val LIKES = "likes"
        const val LIKES_COUNT = "LIKES_COUNT"
        const val LINK = "link"
        const val LOGIN_LINK = "loginLink"
        const val LOGIN_LINK_SUCCESS = "loginLinkSuccess"
        const val LOGO_IMAGE_URL = "logoImageUrl"
        const val LONGITUDE = "longitude"
        const val MAGIC_LOGIN = "magicLogin"
        const val MARKER_COLOR = "marker_color"
        const val MARKER_ICON = "marker_icon"
        const val MAX_FRAGMENT_LENGTH = "MAX_FRAGMENT_LENGTH"
        const val MAX_LINES = "maxLines"
        const val MESSAGE = "message"
        const val MIN_TEXT_LENGTH = "minTextLength"
        const val NAME = "name"
        const val NOTE_LIST_GROUPER = "NOTE_LIST_GROUPER"
        const val OFFSET_LENGTH = "offsetLength"
        const val OFFSET_POSITION = "offsetPosition"
        const val OLD_IMAGE = "oldImage"
        const val OLD_IMAGE_ORIGINAL_URL = "oldImageOriginalUrl"
        const val OLD_IMAGE_URL = "oldImageUrl"
        const val OLD_SURNAME = "oldSurName"
        const val ONLY_ID_RELATION = "ONLY_ID_RELATION"
        const val OPERATOR = "operator"
        const val PARENT = "parent"
        const val PATRONYMIC = "patronymic"
        const val PENDING = "pending"
        const val PHONE = "phone"
        const val PHONE_LOGIN = "phoneLogin"
        const val PHONE_REGISTRATION = "phoneRegister"
        const val PLACE_TYPE = "placeType"
        const val PLATFORM_CLIENT_ID = "platformClientId"
        const val PLAYLIST = "playlist"
        const val PREVIEW = "preview"
        const val PREVIEW_URL = "previewUrl"
        const val PROCESS_TIME = "process_time"
        const val PROFESSION = "profession"
        const val PROFILE_ID = "PROFILE_ID"
        const val PROFILE_SCREEN_MODE = "PROFILE_SCREEN_MODE"
        const val QUESTION = "question"
        const val QUIZ_STATUS = "quiz_status"
        const val RANGE = "range"
        const val RATIO = "ratio"
        const val REDIRECT_LOGIN = "redirectLogin"
        const val REL_TYPE = "relType"
        const val REQUEST = "request"
        const val RIGHT_COLOR = "rightColor"
        const val RIGHT_PIN_VALUE = "right_pin_value"
        const val RIGHT_PIN_VALUE_VISIBLE = "right_pin_value_visible"
        const val SCREEN_TYPE = "screen_type"
        const val SCROLL_DELAY = "scrollDelay"
        const val SEARCH_TEXT = "SEARCH_TEXT"
        const val SESSION_TYPE = "sessionType"
        const val SHARE_URI = "share_uri"
        const val SHOW_EVENT_COUNTER = "showEventCounter"
        const val SHOW_FILTER_PANEL = "showFilterPanel"
        const val SIZE = "size"
        const val SOURCE = "SOURCE"
        const val SOURCE_TYPE = "sourceType"
        const val SPACING = "spacing"
        const val SPBILF_LOGIN = "spbilfLogin"
        const val START_TIME = "startTime"
        /**
         * Likewise differs from START_TIME only by the underscore form, so each name maps to its
         * own key.
         */
        const val START_TIME2 = "start_time"
        const val STATUS = "status"
        const val STREAM_ID = "STREAM_ID"
        const val SURNAME = "surName"
        const val TEXT = "text"
        const val TEXT_COLOR = "textColor"
        const val THUMBNAIL = "thumbnail"
        const val TIME_STEP = "timeStep"
        const val TITLE = "title"
        const val TO = "to"
        const val TYPE = "type"
        const val TYPES = "TYPES"
        const val TYPE_OF_GROUPING = "typeOfGrouping"
        const val URI = "uri"
        const val URL = "url"
        const val USER_ID = "USER_ID"
        const val USER_NAME = "USER_NAME"
        const val USER_NUMBER = "USER_NUMBER"
        const val USE_DATA_FROM_CONTENT = "useDataFromContent"
        const val UUID = "uuid"
        const val VALUE = "value"
        const val VALUE_TYPE = "valueType"
        const val VIDEO_FILE = "videoFile"
        const val VIDEO_TYPE = "videoType"
        const val VIDEO_URL = "videoUrl"
        const val VIEWED = "viewed"
        const val VIEW_MODE = "viewMode"
        const val VOCABULARY_ID = "vocabularyId"
        const val VOTED = "voted"
        const val VOTES = "votes"
        const val WAS_LIKED = "WAS_LIKED"
        const val WEIGHT = "weight"
        const val WIDTH = "width"
        /**
         * The last key in the list; the entries are in rough alphabetical order of their names,
         * and new keys need only a name that does not clash with an existing one.
         */
        const val ZOOM_FACTOR_ANDROID = "zoomFactorAndroid"
    }
}
