package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName

/**
 * Описывает входящий пуш. Для поддержки обоих версий пушей в модулях, которые
 * работают с пушами, используется только этот класс.
 */
class PushInfo {

    /**
     * Версия пуша: старая (пуш для обновления контента компонента) или новая
     */
    @SerializedName("pushVersion")
    var pushVersion: PushVersion = PushVersion.OLD

    /**
     * Если [pushVersion] = [PushVersion.NEW] - содержит json-сообщение
     * Если [pushVersion] = [PushVersion.OLD] - содержит null
     */
    @SerializedName("actionJson")
    var actionJson: String? = null

    /**
     * Если [pushVersion] = [PushVersion.OLD] - содержит информацию из пуша
     * Если [pushVersion] = [PushVersion.NEW] - содержит null
     */
    @SerializedName("oldPushInfo")
    var oldPushInfo: OldPushInfo? = null

    /**
     * Версия пуша
     */
    enum class PushVersion {
        /**
         * Старая версия пушей
         */
        @SerializedName("old")
        OLD,

        /**
         * Новая версия пушей
         */
        @SerializedName("new")
        NEW
    }

    /**
     * Информация из старой версии пушей
     */
    class OldPushInfo {

        /**
         * Defaults to COMPONENT, so an OldPushInfo without this key reads as a component push with
         * componentId 0.
         */
        @SerializedName("oldPushType")
        var pushType: OldPushType = OldPushType.COMPONENT

        /**
         * Используется, если [pushType] == [OldPushType.COMPONENT]
         */
        @SerializedName("componentId")
        var componentId: Long = 0

        /**
         * Используется, если [pushType] == [OldPushType.ENTITY]
         */
        @SerializedName("entityName")
        var entityName: String = ""

        /**
         * Используется, если [pushType] == [OldPushType.ENTITY]
         */
        @SerializedName("entityId")
        var entityId: Int = 0

        /**
         * Тип старого пуша
         */
        enum class OldPushType {
            /**
             * No SerializedName here, so Gson reads and writes these by constant name, unlike
             * PushVersion.
             */
            COMPONENT, ENTITY
        }

        companion object {
            /**
             * Only componentId is set; entityName stays empty and entityId stays 0.
             */
            fun component(componentId: Long): OldPushInfo {
                return OldPushInfo().apply {
                    pushType = OldPushType.COMPONENT
                    this.componentId = componentId
                }
            }

            /**
             * componentId stays 0 here; only the entity fields carry data.
             */
            fun entity(entityName: String, entityId: Int): OldPushInfo {
                return OldPushInfo().apply {
                    pushType = OldPushType.ENTITY
                    this.entityName = entityName
                    this.entityId = entityId
                }
            }
        }
    }

    /**
     * These factories keep the rule that exactly one of actionJson and oldPushInfo is filled for
     * the chosen version.
     */
    companion object {

        // region Methods

        /**
         * Создает объект, описывающий пуш новой версии
         *
         * @param actionJson Json пуша
         */
        @JvmStatic
        fun newVersionPush(actionJson: String): PushInfo =
            PushInfo().apply {
                // Must be set explicitly because the default is OLD; oldPushInfo stays null.
                pushVersion = PushVersion.NEW
                this.actionJson = actionJson
            }

        /**
         * Создает объект, описывающий пуш старой версии, т.к. component
         *
         * @param componentId - ИД компонента
         */
        @JvmStatic
        fun oldComponentPush(componentId: Long): PushInfo =
            PushInfo().apply {
                // Repeats the OLD default; actionJson stays null.
                pushVersion = PushVersion.OLD
                oldPushInfo = OldPushInfo.component(componentId)
            }

        /**
         * Создает объект, описывающий пуш старой версии, т.к. entity
         *
         * @param entityName - название тип объекта, на который пришел пуш
         * @param entityId - ИД объекта по который пришел пуш
         */
        @JvmStatic
        fun oldEntityPush(entityName: String, entityId: Int): PushInfo =
            PushInfo().apply {
                pushVersion = PushVersion.OLD
                oldPushInfo = OldPushInfo.entity(entityName, entityId)
            }

        // endregion

    }

}
