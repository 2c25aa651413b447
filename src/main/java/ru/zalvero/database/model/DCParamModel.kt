/*
 * DCParamModel is a Realm-stored key/value pair whose value can be a string, boolean or number,
 * kept in separate typed columns chosen by fieldType. Writing value through its setter picks the
 * column and records the type, and reading it returns the matching column. A number large enough
 * to be a Unix timestamp in seconds also fills fDate with the full moment and fTime with only its
 * time of day.
 */
package ru.zalvero.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RealmClass(name = DCParamModel.SCHEMA_NAME)
@JvmSuppressWildcards
open class DCParamModel : RealmObject, DCModel {

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    var key: String? = null

    /**
     * The value comes from the column named by fieldType, so a model whose value was never set
     * (fieldType 0) reads as null.
     */
    var value: Any?
        get() {
            return when (fieldType) {
                FieldType.BOOLEAN -> fBool
                FieldType.NUMBER  -> fNumber
                FieldType.STRING  -> fString
                else              -> null
            }
        }
        set(value) {
            // Any other type, including null, falls through without touching any field, so the
            // previous value and fieldType stay as they were.
            when (value) {
                is String  -> {
                    fieldType = FieldType.STRING
                    fString = value
                }
                is Boolean -> {
                    fieldType = FieldType.BOOLEAN
                    fBool = value
                }
                is Number  -> {
                    fieldType = FieldType.NUMBER
                    // Every number is widened to Double, so a Long above 2^53 loses precision in
                    // fNumber.
                    fNumber = value.toDouble()

                    // if param is a timestamp set Date and Time fields
                    val ts = value.toLong()
                    // For example, 1262304000 sets fDate to midnight UTC on the first of January
                    // 2010, while 5 sets only fNumber and leaves fDate and fTime unchanged.
                    if (ts >= 1262304000) { // 01/01/2010 @ 12:00am (UTC)

                        // timestamp is in seconds, Date expects milliseconds
                        val t = TimeUnit.SECONDS.toMillis(ts)
                        fDate = Date(t)
                        val dt = Date(t)

                        // create Time field
                        val cDT = Calendar.getInstance(TimeZone.getDefault())
                        val cT = Calendar.getInstance(TimeZone.getDefault())

                        // fTime starts from the epoch in the default time zone and takes only the
                        // hour, minute and second of the timestamp, so comparing fTime values
                        // compares times of day alone.
                        cDT.time = Date(0)
                        cT.time = dt
                        cDT.set(Calendar.HOUR_OF_DAY, cT.get(Calendar.HOUR_OF_DAY))
                        cDT.set(Calendar.MINUTE, cT.get(Calendar.MINUTE))
                        cDT.set(Calendar.SECOND, cT.get(Calendar.SECOND))
                        fTime = cDT.time
                    }
                }
            }
        }

    /**
     * Holds one of the FieldType codes; 0 means no value has been assigned yet.
     */
    var fieldType: Int = 0

    // value
    var fNumber = 0.0

    var fBool = false

    @RealmField(name = FIELD_DATE)
    var fDate: Date

    @RealmField(name = FIELD_TIME)
    var fTime: Date

    @RealmField(name = FIELD_STRING)
    var fString: String

    /**
     * Realm needs a no-argument constructor; the non-null columns start at an empty string and the
     * epoch.
     */
    constructor() : super() {
        fString = ""
        fDate = Date(0)
        fTime = Date(0)
    }

    constructor(key: String, value: Any) : super() {
        fString = ""
        fDate = Date(0)
        fTime = Date(0)
        this.key = key
        // Assigning through the value setter, not a field, also sets fieldType and the date
        // fields.
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other !is DCParamModel) {
            false
        } else {
            // Two stored rows match by a shared non-zero generatedId; otherwise key and the three
            // value columns must all match, while fieldType, fDate and fTime are not compared.
            val isExistRealm = this.generatedId != 0 && this.generatedId == other.generatedId
            val isExistKey = this.key == other.key
            val isEqualType = this.fBool == other.fBool && this.fNumber == other.fNumber && this.fString == other.fString
            isExistRealm || isExistKey && isEqualType
        }
    }

    // equals() can match on generatedId alone or on key and values alone, so no field can be
    // hashed without splitting equal objects; a constant keeps hashCode consistent with equals.
    override fun hashCode(): Int = 0

    /**
     * Codes stored in fieldType; changing them would misread rows already saved.
     */
    open class FieldType {
        companion object {
            const val BOOLEAN = 1
            const val NUMBER = 2
            const val STRING = 3
        }
    }

    companion object {
        const val SCHEMA_NAME = "DCParamModel"
        const val FIELD_DATE = "fDate"
        const val FIELD_TIME = "fTime"
        const val FIELD_STRING = "fString"

        @JvmStatic
        fun newInstance(): DCParamModel = makeInstance()
    }
}
