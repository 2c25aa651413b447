package ru.zalvero.ng.factory

import com.ixretec.R
import ru.zalvero.base.util.actionModal
import ru.zalvero.base.util.actionNext
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.filter.FilterContent
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.engine.component.guide.components.GuideComponent
import ru.zalvero.ng.engine.component.list.DCPollListComponent
import ru.zalvero.ng.engine.component.pdf.PdfComponent
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.RealmUtil

/**
 * Фабрика по созданию DCActionObject.
 */
object ActionFactoryKt {

    /**
     * Создать пустое событие "next".
     *
     * @return объект события
     */
    internal fun createEmptyNext(): DCActionObject {
        return createEmpty("next")
    }

    /**
     * Создать пустое событие "modal".
     *
     * @return объект события
     */
    private fun createEmptyModal(): DCActionObject {
        return createEmpty("modal")
    }

    /**
     * Создаёт пустое событие "replace".
     *
     * @return объект пустого события
     */
    private fun createEmptyReplace(): DCActionObject {
        return createEmpty("replace")
    }

    /**
     * Создать пустое событие указанного типа.
     *
     * @param type тип события
     * @return объект события
     */
    private fun createEmpty(type: String): DCActionObject {
        // Only the type is set; the component stays empty until the caller assigns one.
        return DCActionObject().apply { this.type = type }
    }

    /**
     * Создать событие перехода на экран indoor-навигации, начиная с указанного места.
     * Заголовок экрана берётся у родителя места, если он есть.
     *
     * @param place начальное место
     * @return событие перехода на экран
     */
    fun createActionForIndoor(place: EntityObject): DCActionObject {
        // The parent lookup and name read run inside the RealmUtil transaction helper, and the
        // built action is returned as the helper's result.
        return RealmUtil.handleTransactionForResult {
            val goNext = createEmptyNext()

            val scrRoot = DCScreenComponentObject("content")
            // The screen title comes from the parent place when there is one, but the filter and
            // the start point below always use the given place itself.
            val top = if (place.parent == null) place else place.parent
            scrRoot.setParam("name", top?.getString("name"))
            goNext.component = scrRoot

            val indoor = DCViewComponentObject()
            indoor.type = "indoor"
            val content = FilterContent()
            content.setParam("entityType", "place")
            // The filter holds only this place's id, and the same id is repeated as startPlaceId,
            // so the indoor view both shows and starts from one place.
            content.identifiers = mutableListOf(place.id)
            indoor.addFilter(content)
            indoor.setParam("startPlaceId", place.id)
            scrRoot.addToRegion("content", indoor)

            goNext
        }
    }

    /**
     * Создать событие с отображением списка для выбора адресата (единичный выбор).
     *
     * @param filter фильтр списка
     * @return событие для перехода на список
     */
    fun createActionPickFirQuestionComponent(filter: DCFilterObject): DCActionObject {
        return createActionPickModal(R.string.component_list_pick_addressee) {
            // This picker always allows a single choice, and the given filter is attached as is,
            // so its entityType decides the sorting below.
            setParam("IS_SINGLE_PICK", true)
            addFilter(filter)

            // Only "event" and "user" get extra settings here; any other entity type is left with
            // no sort and no grouping from this factory.
            when (filter.entityType) {
                "event" -> {
                    // мероприятия группируются по датам
                    setParam("typeOfGrouping", "FIELD_DATE")
                    sort = DCSortFactory.createEventsSortObject()
                }

                "user" -> {
                    sort = DCSortFactory.createAlphabetSortObject()
                }
            }
        }
    }

    /**
     * Создать событие с отображением списка для выбора сущностей.
     *
     * @param entityType тип сущности для выбора
     * @param single     признак одиночного выбора
     * @param title      заголовок модального окна
     * @return действие, открывающее список с возможностью выбора
     */
    fun createActionPickModal(title: String = "", entityType: String, single: Boolean = false)
            : DCActionObject {
        return createActionPickModal(title) {
            // The picker is multi-select unless single is true.
            setParam("IS_SINGLE_PICK", single)
            val content = FilterContent()
            content.setParam("entityType", entityType)
            addFilter(content)

            when (entityType) {
                "event" -> {
                    // мероприятия группируются по датам
                    setParam("typeOfGrouping", "FIELD_DATE")
                    sort = DCSortFactory.createEventsSortObject()
                }

                "user" -> {
                    sort = DCSortFactory.createAlphabetSortObject()
                }
            }
        }
    }

    /**
     * Создать событие с модальным спискам для выбора события.
     *
     * @return событие для перехода на список событий
     */
    fun createActionPickEvent(): DCActionObject {
        return createActionPickModal(R.string.component_list_pick_event) {
            val content = FilterContent()
            content.setParam("entityType", "event")
            addFilter(content)
            // мероприятия группируются по датам
            setParam("typeOfGrouping", "FIELD_DATE")
            sort = DCSortFactory.createEventsSortObject()
        }
    }

    /**
     * Создать событие с модальным спискам для выбора места.
     *
     * @return событие для перехода на список мест
     */
    fun createActionPickPlace(): DCActionObject {
        return createActionPickModal(R.string.component_list_pick_place) {
            val content = FilterContent()
            content.setParam("entityType", "place")
            addFilter(content)
            sort = DCSortFactory.createAlphabetSortObject()
        }
    }

    /**
     * Создать событие с модальным спискам для выбора программы.
     *
     * @return событие для перехода на список программ
     */
    fun createActionPickProgram(): DCActionObject {
        return createActionPickModal(R.string.component_list_pick_place) {
            val content = FilterContent()
            content.setParam("entityType", "program")
            addFilter(content)
            sort = DCSortFactory.createAlphabetSortObject()
        }
    }

    /**
     * Создать событие с модальным спискам для выбора направления обучения.
     *
     * @return событие для перехода на список направлений обучения
     */
    fun createActionPickEducation(): DCActionObject {
        return createActionPickModal(R.string.component_list_pick_faculty) {
            val content = FilterContent()
            content.setParam("entityType", "education")
            addFilter(content)
            sort = DCSortFactory.createAlphabetSortObject()
        }
    }

    /**
     * Создать событие с модальным спискам для выбора чего-либо.
     *
     * @param titleRes строковый ресурс с названием списка
     * @param builder  билдер прикладных значений события
     * @return действие, открывающее список выбора
     */
    private fun createActionPickModal(titleRes: Int, builder: DCViewComponentObject.() -> Unit): DCActionObject {
        // The resource is resolved through the application context when the action is built, so
        // the title follows the configuration at that moment.
        val title = appContext().getString(titleRes)
        return createActionPickModal(title, builder)
    }

    /**
     * Создать событие с модальным спискам для выбора чего-либо.
     *
     * @param title   название списка
     * @param builder билдер прикладных значений события
     * @return действие, открывающее список выбора
     */
    private fun createActionPickModal(title: String, builder: DCViewComponentObject.() -> Unit): DCActionObject {
        return actionModal("list_picker") {
            component = screenComponent {
                setParam("name", title)
                region("content") {
                    val vc = viewComponent("list_picker")
                    // The caller's builder runs on the list_picker view component only after it is
                    // placed in the "content" region, so any filter, sort or flag it sets lands on
                    // that component.
                    builder.invoke(vc)
                }
            }
        }
    }

    /**
     * Создать событие перехода на список для выбора чего-либо.
     *
     * @param title   название списка
     * @param builder билдер прикладных значений события
     * @return действие, открывающее список выбора
     */
    private fun createActionPick(title: String, builder: DCViewComponentObject.() -> Unit): DCActionObject {
        // Same layout as the modal picker, but the screen is opened with actionNext instead of
        // actionModal.
        return actionNext("list_picker") {
            component = screenComponent {
                setParam("name", title)
                region("content") {
                    val vc = viewComponent("list_picker")
                    builder.invoke(vc)
                }
            }
        }
    }


    // ---- доступы по qr-коду ----------------------------------------------------------------------------

    /**
     * Создать событие открытия компонента проверки доступа по qr-коду.
     *
     * @return событие открытия компонента проверки доступа по qr-коду
     */
    fun createActionNextToAccessCheckQrScan(): DCActionObject {
        return actionNext("access_check_by_qr")
    }

    fun createActionModalToAccessSettings(): DCActionObject {
        return actionModal("access_settings")
    }

    /**
     * Создаёт действие для отображения списка опросов для определенной ноды.
     *
     * @param sectionId   идентификатор ноды (может быть `null`)
     * @param sectionType тип вышестоящей ноды
     * @param screenName  название экрана
     * @return действие замены экрана списком опросов
     */
    fun createActionReplaceToPollsList(sectionId: Int? = null, sectionType: String? = null, screenName: String? = null)
            : DCActionObject {
        // A "replace" action, unlike createActionGoToPollsList, which builds a "next" action with
        // the same screen.
        return createEmptyReplace().apply {
            component = createPollsListScreen(sectionId, sectionType, screenName)
        }
    }

    private fun createPollsListScreen(sectionId: Int? = null, sectionType: String? = null, screenName: String? = null)
            : DCScreenComponentObject {
        val screen = DCScreenComponentObject("content")
        // sectionId and sectionType may be null and are passed to DCPollListComponent unchanged.
        screen.addToRegion("content", DCPollListComponent.newInstance(sectionId, sectionType))
        // With no screenName the title falls back to the poll_title string.
        screen.set("name", screenName ?: appContext().getString(R.string.poll_title))
        return screen
    }

    /**
     * Создаёт событие для отображения списка опросов для определенной ноды.
     *
     * @param sectionId   идентификатор ноды
     * @param sectionType тип вышестоящей ноды
     * @return событие перехода на список опросов
     */
    fun createActionGoToPollsList(sectionId: Int, sectionType: String): DCActionObject {
        // Here sectionId and sectionType are required, and the screen always gets the default poll
        // title.
        return createEmptyNext().apply {
            component = createPollsListScreen(sectionId, sectionType)
        }
    }

    fun createActionGoToQuizOrPoll(quizOrPoll: EntityObject): DCActionObject {
        val goNext = createEmptyNext()
        val screen = DCScreenComponentObject()
        screen.template = DCContentManager.getTemplate("content")
        goNext.component = screen
        return actionNext("quiz") {
            component?.entity = quizOrPoll
        }
    }

    /**
     * Создаёт действие для открытия pdf-файла.
     *
     * @param document документ для отображения
     * @return событие открытия pdf-файла
     */
    fun goToPdfComponent(document: Document): DCActionObject {
        val screen = DCScreenComponentObject("content")
        screen.addToRegion("content", PdfComponent.newInstance(document.entity))
        // The document title becomes the screen name.
        screen.set("name", document.title)
        return DCActionFactory.createActionNext(screen)
    }

    /**
     * Создаёт событие для открытия галереи
     *
     * @param initialPhoto сущность, картинка которой отображается первой
     * @param photos       список всех изображений
     * @return событие для открытия галереи
     */
    fun goToGallery(initialPhoto: EntityObject?, photos: List<EntityObject>): DCActionObject {
        // The gallery uses the "content_fullscreen" template and is opened as a modal;
        // initialPhoto may be null.
        val generateScreen = DCScreenComponentObject("content_fullscreen")
        generateScreen.addToRegion("content", PhotoSliderComponent.newInstance(photos, initialPhoto))
        return DCActionFactory.createActionModal(generateScreen)
    }

    fun goToMyQR(): DCActionObject {
        return actionNext("qr_code")
    }

    /**
     * Создаёт событие для перехода на начальный экран "Настройки".
     *
     * @return событие для перехода на начальный экран "Настройки"
     */
    fun goToSettings(): DCActionObject {
        return actionNext("settings")
    }

    fun goCreatePush(pushToDuplicate: Push? = null): DCActionObject {
        // The title falls back to the create_push string when no push is given or its title is
        // null, while the mode depends only on whether a push was passed.
        val title = pushToDuplicate?.title ?: appContext().getString(R.string.create_push)
        // режим: 1 — новая рассылка, 2 — на основе существующей
        val mode = if (pushToDuplicate != null) 2 else 1
        return goToPushWorkShop(pushToDuplicate, title, mode)
    }

    private fun goToPushWorkShop(push: Push?, title: String, mode: Int): DCActionObject {
        val screen = DCScreenComponentObject("content")
        screen.type = "PUSH_WORKSHOP"
        // The same text is stored under both "title" and "name".
        screen.set("title", title)
        screen.set("name", title)
        screen.set("EXTRA_MODE", mode)

        // PUSH_ID is set only when duplicating, so a new mailing screen carries no push id at all.
        if (push != null) {
            screen.set("PUSH_ID", push.id)
        }
        return DCActionFactory.createActionNext(screen)
    }

    fun goEditNews(news : News) : DCActionObject {
        return goToNewsWorkshop(news)
    }

    fun goCreateNews() : DCActionObject {
        return goToNewsWorkshop(null)
    }

    private fun goToNewsWorkshop(news: News?): DCActionObject {
        val screen = DCScreenComponentObject("content")
        screen.type = "NEWS_WORKSHOP"
        // PARAM_NEWS_ID is present only when editing; goCreateNews opens the same workshop without
        // it.
        if (news != null) {
            screen.set("PARAM_NEWS_ID", news.id)
        }
        return DCActionFactory.createActionNext(screen)
    }

    fun goToCommentComponent(commentTarget: EntityObject, name: String, template: String): DCActionObject {
        // The caller chooses the screen template, while the type is always COMMENTS and the target
        // entity is attached to the screen.
        val generateScreen = DCScreenComponentObject(template)
        generateScreen.type = "COMMENTS"
        generateScreen.entity = commentTarget

        // The same name is stored under both "title" and "name".
        generateScreen.set("title", name)
        generateScreen.set("name", name)

        return DCActionFactory.createActionNext(generateScreen)
    }

    @JvmStatic
    fun createActionGoToGuide(guideType: GuideType): DCActionObject {
        val guide = GuideComponent.newInstance(guideType)
        return DCActionFactory.createActionModal(guide)
    }

}
