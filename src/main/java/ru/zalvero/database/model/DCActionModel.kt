/*
 * Realm record for an action, linking an optional screen component and entity with its params,
 * access rules and filters, keyed by generatedId rather than id.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import ru.zalvero.util.RealmUtil

@RealmClass(name = DCActionModel.SCHEMA_NAME)
open class DCActionModel : RealmObject(), ModelWithType {
  override var id: Int = 0
  @PrimaryKey
  override var generatedId: Int = 0
  override var type: String = ""
    set(value) {
      RealmUtil.handleTransaction { field = value }
    }
  var component: DCScreenComponentModel? = null
  var inverseEntity: DCEntityModel? = null
  override var params = RealmList<DCParamModel>()
  override var access = RealmList<AccessModel>()
  var filters = RealmList<DCFilterModel>()

  /**
   * Unlike the type setter, which goes through RealmUtil.handleTransaction, this is not wrapped,
   * so a managed object needs an open write transaction.
   */
  fun addFilter(filter: DCFilterModel) {
    filters.add(filter)
  }

  companion object {
    const val SCHEMA_NAME = "DCActionModel"

    @JvmStatic
    fun newInstance(): DCActionModel = makeInstance()
  }
}
