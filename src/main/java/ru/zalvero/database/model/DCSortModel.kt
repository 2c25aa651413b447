/*
 * Stores a sort description in Realm, with id, type, params and access lists. internalSort points
 * to another DCSortModel, which lets sorts be nested. save only calls the inherited save and gives
 * no key.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(name = "DCSortModel")
open class DCSortModel : RealmObject, ModelWithType {

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    override var params: RealmList<DCParamModel> = RealmList()

    override var access: RealmList<AccessModel> = RealmList()

    override var type: String = ""

    /**
     * A null value means there is no nested sort.
     */
    var internalSort: DCSortModel? = null

    companion object {
        const val SCHEMA_NAME = "DCSortModel"

        fun newInstance(): DCSortModel = makeInstance()
    }

    constructor() : super()

    override fun save() {
        super.save()
    }
}
