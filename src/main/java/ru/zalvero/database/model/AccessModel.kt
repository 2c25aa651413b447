/*
 * Realm record for an access rule: an operation name, with hide as the one defined operation, and
 * the role and user ids it covers, each wrapped in IntObject lists.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import ru.zalvero.database.model.primitive.IntObject

/**
 * Operation type:
 *
 * hide
 */
@RealmClass(name = AccessModel.SCHEMA_NAME)
open class AccessModel : RealmObject(), DCModel {
  /**
   * This is the primary key; the id field below is not unique in this schema.
   */
  @Deprecated("We need to add new object type without id and generatedId to store models like this")
  @PrimaryKey
  @RealmField(name = "generatedId")
  override var generatedId: Int = 0

  @Deprecated("We need to add new object type without id and generatedId to store models like this")
  @RealmField(name = "id")
  override var id: Int = 0

  @RealmField(name = "operation")
  var operation: String = ""
  @RealmField(name = "roles")
  var roles = RealmList<IntObject>()
  @RealmField(name = "users")
  var users = RealmList<IntObject>()

  companion object {
    const val SCHEMA_NAME = "AccessModel"

    const val OPERATION_HIDE = "hide"

    // These names match the @RealmField names, for use in field-name queries.
    const val FIELD_OPERATION = "operation"
    const val FIELD_ROLES = "roles"
    const val FIELD_USERS = "users"

    fun newInstance(): AccessModel = makeInstance()
  }
}
