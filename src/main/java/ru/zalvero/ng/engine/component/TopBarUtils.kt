package ru.zalvero.ng.engine.component

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.factory.DCActionFactory

/**
 * Builds the icon entities that DCTopBarComponent turns into top bar icons.
 */
object TopBarUtils {

    /**
     * The note icon with no action: its click posts NOTE_CLICK, because it carries the NOTE_ICON
     * tag.
     */
    @JvmStatic
    fun createSimpleNoteIconEntity(): EntityObject = EntityObject().apply {
        this[DCTopBarComponent.IMAGE_NAME] = DCTopBarComponent.NOTE_ADD_ICON
        this["alignment"] = DCTopBarComponent.ALIGNMENT_RIGHT
        this[DCTopBarComponent.PARAM_ICON_TAG] = DCTopBarComponent.NOTE_ICON
    }

    /**
     * The "view" image when the entity already has a note, the "add" image otherwise.
     */
    @JvmStatic
    fun createNoteIconEntity(entity: EntityObject): EntityObject = createSimpleNoteIconEntity().apply {
        this[DCTopBarComponent.IMAGE_NAME] =
                if (entity.note != null) DCTopBarComponent.NOTE_VIEW_ICON else DCTopBarComponent.NOTE_ADD_ICON
        action = DCActionFactory.createNextToNoteScreenComponent(entity, false)
    }

    @JvmStatic
    fun createGoToPollGuideIcon(): EntityObject = EntityObject().apply {
        this[DCTopBarComponent.IMAGE_NAME] = DCTopBarComponent.QUESTION_ICON
        this["alignment"] = DCTopBarComponent.ALIGNMENT_RIGHT
        action = ActionFactoryKt.createActionGoToGuide(GuideType.QUESTION)
    }

    /**
     * Its type is BM_HASHTAG_ICON, by which ScreenObjectUtils finds it in a top bar.
     */
    @JvmStatic
    fun getSearchByHashtagsIcon(): EntityObject = EntityObject().apply {
        type = DCTopBarComponent.BM_HASHTAG_ICON
        this[DCTopBarComponent.IMAGE_NAME] = ZalveroApplication.getInstance().resources
                .getResourceEntryName(R.drawable.ic_search_v)
        this["alignment"] = DCTopBarComponent.ALIGNMENT_RIGHT
        action = DCActionFactory.makeGoToSearchByHashtagsScreenAction()
    }

    /**
     * The current user's avatar; it opens the user's profile screen.
     */
    @JvmStatic
    fun createAvaIcon(avatarUrl: String): EntityObject = EntityObject().apply {
        type = DCTopBarComponent.PROFILE_ICON
        this[DCTopBarComponent.IMAGE_URL] = avatarUrl
        this["alignment"] = DCTopBarComponent.ALIGNMENT_RIGHT
        action = DCActionFactory.makeGoToProfileScreenAction()
    }

    /**
     * Another user's avatar; it opens that user's profile.
     */
    @JvmStatic
    fun createAvaIconForUser(user: User): EntityObject = EntityObject().apply {
        type = DCTopBarComponent.PROFILE_ICON
        this[DCTopBarComponent.IMAGE_URL] = user.avatar
        this["alignment"] = DCTopBarComponent.ALIGNMENT_RIGHT
        action = DCActionFactory.goToUserNewProfile(user.entity)
    }

    /**
     * Tagged SETTINGS_ICON_TAG, by which DCTopBarComponent.setSettingsIconVisible finds it.
     */
    @JvmStatic
    fun createSettingsIcon(): EntityObject = EntityObject().apply {
        this[DCTopBarComponent.IMAGE_NAME] = DCTopBarComponent.SETTINGS_ICON
        this["alignment"] = DCTopBarComponent.ALIGNMENT_RIGHT
        this[DCTopBarComponent.PARAM_ICON_TAG] = DCTopBarComponent.SETTINGS_ICON_TAG
        action = ActionFactoryKt.goToSettings()
    }
}
