package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

/**
 * Данные с сервера после попытки проголосвать
 */
class VoteScene {

    /**
     * Gson writes the backing fields directly, so private setters do not block parsing; other code
     * can only read these values.
     */
    @SerializedName("external")
    var external: String? = null
        private set

    /**
     * id голосования
     */
    @SerializedName("id")
    var id = 0
        private set

    /**
     * На сервере активно или нет
     */
    @SerializedName("is_active")
    var isActive = false
        private set

    /**
     * Удалено или нет
     */
    @SerializedName("is_deleted")
    var isDeleted = false
        private set

    /**
     * Stays false when "is_invalid" is absent.
     */
    @SerializedName("is_invalid")
    var isinvalid = false
        private set

    /**
     * Ссылка на картинку
     */
    @SerializedName("preview")
    var preview: String? = null
        private set

    /**
     * Подтип
     */
    @SerializedName("subtype")
    var subtype: String? = null
        private set

    /**
     * Вопрос на голосовании
     */
    @SerializedName("text")
    var text: String? = null
        private set

    /**
     * Тип
     */
    @SerializedName("type")
    var type: String? = null
        private set

    /**
     * Позиция на слайде
     */
    @SerializedName("position")
    val position: Int? = 0

    /**
     * Статус завершения
     */
    @SerializedName("finished")
    val finished: Int? = position
    /**
     * id пользователя автора голосования
     */
    @SerializedName("person_id")
    val personId: Int? = finished

    /**
     * Дата создания
     */
    @SerializedName("created")
    val created: Long? = 0L

    /**
     * Варианты ответов
     */
    @SerializedName("votes")
    val votes: List<VoteChoice> = emptyList()

    /**
     * Defaults are copied once at construction, in declaration order. So dataLayerId starts as 0
     * (position, then finished, then personId) and keeps 0 when "data_layer_id" is missing. It
     * never takes the parsed person_id.
     */
    @SerializedName("data_layer_id")
    val dataLayerId: Int? = personId

    /**
     * Дата с таймштампом
     */
    @SerializedName("timestamp")
    val timestamp: Long? = created

    /**
     * Время последнего изменения
     */
    @SerializedName("changed")
    val changed: Long? = timestamp

    /**
     * Длина
     */
    @SerializedName("length")
    val length: Int? = dataLayerId

}
