package ru.zalvero.data.myschedule.model.favorites

import com.google.gson.annotations.SerializedName
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.`object`.EntityObject

/**
 * Модель локального избранного
 *
 * В ней нет поля user_id: пользователь хранится в [LocalFavorites]
 */
class LocalFavorite(
  @SerializedName("id")
  val id: Int = 0,

  @SerializedName("type")
  val type: String = "",

  @SerializedName("favorite")
  val favorite: Boolean = false
) {

  /**
   * favorite is computed from the current MySchedule membership when constructing from an entity,
   * not copied from it.
   */
  constructor(entity: EntityObject) : this(
    id = entity.id,
    type = entity.type,
    favorite = MySchedule.isInMySchedule(entity)
  )
}
