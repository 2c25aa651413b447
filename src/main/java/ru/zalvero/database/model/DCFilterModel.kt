/*
 * Stores a Realm filter record that can nest other filters and carry access entries, parameters
 * and view components. Its identifier list is kept as one comma-joined string column and exposed
 * as integers through virtualIdentifiers, which parses the string on each read and joins the list
 * on each write.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(name = DCFilterModel.SCHEMA_NAME)
open class DCFilterModel : RealmObject(), ModelWithType {

    companion object {
        const val SCHEMA_NAME = "DCFilterModel"

        fun newInstance() = makeInstance()
    }

    //<editor-fold desc="Properties">
    @PrimaryKey
    override var generatedId: Int = 0
    override var id: Int = 0
    override var type: String = ""

    var filter: DCFilterModel? = null
    var filters: RealmList<DCFilterModel> = RealmList()

    override var access: RealmList<AccessModel> = RealmList()
    override var params: RealmList<DCParamModel> = RealmList()
    var viewComponents: RealmList<DCViewComponentModel> = RealmList()

    /**
     * Kept as raw text because setIdentifiers stores its argument unchecked, so a non-numeric part
     * makes the getter's toInt throw.
     */
    private var identifiers: String? = null
    //</editor-fold>

    //<editor-fold desc="Methods">
    var virtualIdentifiers: List<Int>
        get() {
            val idsString = identifiers
            return if (idsString.isNullOrBlank()) {
                listOf()
            } else {
                // Trailing empty parts are dropped before parsing
                idsString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.map { it.toInt() }
            }
        }
        set(ids) {
            // For example, [3, 7] is stored as "3,7", and an empty list becomes an empty string,
            // which the getter reads back as an empty list.
            identifiers = ids.joinToString(",")
        }

    fun getIdentifiers(): List<Int> = virtualIdentifiers

    fun setIdentifiers(inIdentifiers: String?) {
        identifiers = inIdentifiers
    }

    fun addFilter(filter: DCFilterModel) {
        filters.add(filter)
    }
    //</editor-fold>

}
