/*
 * Makes sure a screen's "topbar" region holds a top bar component, then adds icons to that top
 * bar. initTopBar first swaps in a freshly built region when no "topbar" component exists, the
 * screen is not the default menu and ADD_TOP_BAR allows it. It then decorates only screens opened
 * from the menu or showing a "channel" component. The icons are a hashtag search icon and an
 * avatar, each added only if the top bar has no entity of that type yet, so calling it again adds
 * no duplicates.
 */
package ru.zalvero.ng.engine.component.screen.core

import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.TopBarUtils
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.util.Util

object ScreenObjectUtils {

    /**
     * Flavors in which a logged-in user's own avatar replaces the channel avatar in the top bar.
     */
    private val USER_PROFILE_ICON_ALLOWED_FLAVORS = listOf("bmfire", "ctcprototype", "sinergy", "football")

    @JvmStatic
    fun initTopBar(screen: DCScreenComponent) {
        val screenObject = screen.componentObject as DCScreenComponentObject

        if (needToCreateTopBar(screenObject)) {
            // A true result can also mean the region exists but lacks the component, so the old
            // region is dropped before the new one is added.
            screenObject.removeRegion("topbar")
            screenObject.regions.add(getTopBarRegion(screen))
        }

        val topRegion = screenObject.getRegion("topbar")
        val isMenu = screenObject.getBoolean("IS_FROM_MENU")
        // Icons are only added on screens opened from the menu or showing a channel
        if (topRegion == null || (!isMenu && !screenObject.hasComponent("channel"))) {
            return
        }

        val topbarComp = topRegion.getComponent("topbar")
        val isBrandApp = Util.appIs("bmfire") || Util.appIs("ctcprototype")
        if (DCSettingsManager.getInstance().isStartSearchEnabled && isBrandApp && topbarComp != null) {
            var topBar: DCViewComponentObject? = topbarComp
            // Clearing the reference makes the safe call below skip the add when the icon is
            // already there.
            if (!hasNoIcon(topbarComp, "BM_HASHTAG_ICON")) {
                topBar = null
            }
            topBar?.addEntity(TopBarUtils.getSearchByHashtagsIcon())
        }

        // Проверка, что иконки нет в топбаре
        topbarComp?.takeIf { hasNoIcon(it, "profileIcon") }?.let { topBar ->
            getUserProfileTopbarIcon(screen)?.let {
                topBar.addEntity(it)
            }
        }
    }

    /**
     * True when no entity in the top bar has the given type, including when it has no entities at
     * all.
     */
    private fun hasNoIcon(topBarViewComponentObj: DCViewComponentObject, icon: String): Boolean =
            topBarViewComponentObj.entities.map { it.type }.none { it == icon }

    private fun needToCreateTopBar(screen: DCScreenComponentObject): Boolean {
        val topRegion = screen.getRegion("topbar")

        val topRegionExist = (topRegion != null && topRegion.has("topbar"))
        // The default menu screen never gets a generated top bar.
        val isDefaultMenu = DCSettingsManager.getInstance().screenSettings.defaultMenuComponentId.equals(screen.id)

        // Defaults to true, so the top bar is built unless the screen turns it off.
        val addTopBar = screen.getBoolean("ADD_TOP_BAR", true)

        return !topRegionExist && !isDefaultMenu && addTopBar
    }

    private fun getTopBarRegion(screen: DCScreenComponent): DCRegionObject {
        val topRegion = DCRegionObject("topbar")
        topRegion.addComponent(DCComponentFactory.getTopBar(screen))

        return topRegion
    }

    private fun getUserProfileTopbarIcon(screen: DCScreenComponent): EntityObject? =
            tryToCreateMyProfileIcon() ?: tryToCreateChannelCompanionIcon(screen)

    private fun tryToCreateMyProfileIcon(): EntityObject? = when {
        DCUserManager.isLoggedIn() && USER_PROFILE_ICON_ALLOWED_FLAVORS.any { Util.appIs(it) } -> TopBarUtils.createAvaIcon(
                DCUserManager.getAvatar())
        else -> null
    }

    private fun tryToCreateChannelCompanionIcon(screen: DCScreenComponent): EntityObject? = run {
        val screenObject = screen.componentObject as DCScreenComponentObject

        // A "user" entity shows that user, a "channel" entity shows its companion, and any other
        // type gives no icon.
        screenObject.getComponentOrNull("channel")?.run {
            val channelEntity = entity!!
            when (channelEntity.type) {
                "user" -> User(channelEntity)
                "channel" -> Channel(channelEntity).companion
                else -> null
            }
        }
    }?.let(TopBarUtils::createAvaIconForUser)
}
