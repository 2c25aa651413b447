/*
 * Tracks open activities and screen activities in stacks and routes all screen navigation through
 * a ScreenStrategy that is chosen from settings on first use and then cached. ScreenActivity
 * instances register through onCreate and onDestroy, which also record, for each screen, the
 * screen that was on top when it was created, so getInputContext can pass that screen's output
 * context forward. A user-status subscription, made when the object is first initialized and
 * renewed in initializeScreenWorkflow, can rebuild the whole task through
 * replaceAllWithBestScreen, which picks the auth, required-profile or default screen. View
 * component types are tracked per screen component so stackContainsViewComponent can answer across
 * every tracked screen.
 */
package ru.zalvero.ng.engine.manager

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.annimon.stream.Stream
import com.ixretec.R

import io.reactivex.disposables.Disposable

import java.util.ArrayDeque
import java.util.Deque
import java.util.HashMap

import ru.zalvero.base.util.DcContext
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.myprofile.MyProfileScreenMode
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.strategy.HamburgerScreenStrategy
import ru.zalvero.ng.engine.strategy.NoMenuScreenStrategy
import ru.zalvero.ng.engine.strategy.ScreenStrategy
import ru.zalvero.ng.engine.strategy.TabBarScreenStrategy
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ng.model.server.DCInstance
import ru.zalvero.ng.model.server.DCScreenSettings
import ru.zalvero.ui.activity.LaunchScreenActivity
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.ui.activity.screen.ScreenUtils
import biz.i20.fire_android.base.util.Foreground
import ru.zalvero.util.MultiMap

import timber.log.Timber

object DCScreenManager {

    /**
     * Read here only as a stack: peek and take work from the head, and finishAll walks it from the
     * head.
     */
    private val activityStack = ArrayDeque<Activity>()
    /**
     * onCreate pushes at the head, so first and peek give the newest screen.
     */
    private val screenStack = ArrayDeque<ScreenActivity>()
    /**
     * For each screen component, the types of the view components in all of its regions; filled by
     * trackAllViewComponentsFromScreen and cleared per component on destroy.
     */
    private val viewComponentsOnScreen = MultiMap<DCScreenComponent, String>()
    /**
     * Maps a screen to the screen that was newest when it was created; read by getInputContext.
     */
    private val previousScreens = HashMap<ScreenActivity, ScreenActivity>()

    @JvmStatic
    val defaultScreenComponent: DCScreenComponentObject?
        get() {
            val screenSettings = DCSettingsManager.getInstance().screenSettings
            val defaultScreenComponentId = screenSettings.defaultScreenComponentId
            val components = ScreenUtils.getMenuItems().mapNotNull { it.action?.component }.toList()
            // The configured default wins only if a menu item's action targets a component with
            // that id; otherwise the first menu component is used; with no menu components, a new
            // empty object. Example: menu ids 5 and 9 with default 7 gives id 5.
            return when {
                components.any { it.id.toLong() == defaultScreenComponentId } -> DCContentManager
                    .getScreenComponent(defaultScreenComponentId)
                components.isNotEmpty() -> components[0]
                else -> DCScreenComponentObject()
            }
        }

    /**
     * Filled lazily by getScreenStrategy and kept from then on.
     */
    private var screenStrategy: ScreenStrategy? = null
    /**
     * Set by setCurrentScreen; while it is null, getTopScreen falls back to the newest entry of
     * screenStack.
     */
    private var topScreen: ScreenActivity? = null
    private var userStatusSubscription: Disposable? = subscribeToUserStatus()

    private fun subscribeToUserStatus(): Disposable {
        // Disposes of any earlier subscription so that status changes trigger only one rebuild.
        userStatusSubscription?.dispose()
        userStatusSubscription = null
        return DCUserManager.onUserStatusChanged()
                .distinctUntilChanged()
                .subscribe({ userStatus ->
                    val settings = DCSettingsManager.getInstance()
                    val needAuthOnStart = settings.isNeedAuthOnStart
                    val userProfileRequiredSetData = settings.isUserProfileRequiredSetData
                    // Rebuilds the screens only in auth-on-start or required-profile mode, or when
                    // the user has become anonymous; never while the event code that the project
                    // requires is still to be entered (its screen lets the user in).
                    if ((needAuthOnStart || userProfileRequiredSetData
                            || userStatus == DCUserManager.UserStatus.ANONYMOUS)
                            && !SessionManager.instance.needShowRequiredEnterCodeDialog()) {
                        replaceAllWithBestScreen()
                    }
                }, { error -> Timber.e(error) })
    }

    @JvmStatic
    fun replaceAllWithBestScreen() {
        // With auth on start, a logged-out user gets the auth screen; every other case goes to the
        // profile-or-default choice.
        if (DCSettingsManager.getInstance().isNeedAuthOnStart) {
            if (DCUserManager.isLoggedIn()) {
                replaceWithDefaultOrProfile()
            } else {
                replaceAllWithAuthScreen()
            }
        } else {
            replaceWithDefaultOrProfile()
        }
    }

    private fun replaceWithDefaultOrProfile() {
        // The profile screen is chosen only when settings require profile data and a logged-in
        // user has not filled it in.
        if (DCSettingsManager.getInstance().isUserProfileRequiredSetData
                && !DCUserManager.isCurrentUserFilledItsProfile() && DCUserManager.isLoggedIn()) {
            replaceAllWithProfileScreen()
        } else {
            replaceAllWithDefaultScreen()
        }
    }

    @JvmStatic
    fun replace(screenComponent: DCScreenComponentObject?) {
        // While content is closed, only a notification is shown and no screen opens.
        if (DCSettingsManager.getInstance().isContentClosed)
            AlertManager.notification(R.string.section_in_development)
        else {
            // Goes through getTopScreen()!!, so this throws when no screen is tracked.
            val currentScreenComponent = currentScreenComponent.componentObject
            val screenStrategy = getScreenStrategy()
            val inverseAction = screenComponent!!.inverseAction
            // Opens as a menu target when the current screen has a menu button or the target's
            // inverse action marks from_menu; otherwise it replaces on another screen.
            if (currentScreenComponent.getBoolean("addMenuButton", false)
                    || inverseAction?.getParam("from_menu")?.bool == true) {
                screenStrategy.openFromMenu(screenComponent)
            } else {
                screenStrategy.replaceOnAnotherScreen(screenComponent)
            }
        }
    }

    @JvmStatic
    fun initializeScreenWorkflow(settings: DCScreenSettings, context: Context): Boolean {
        screenStrategy = getScreenStrategy()
        // Renews the subscription, disposing of the one made at object initialization.
        userStatusSubscription = subscribeToUserStatus()
        DCUserManager.init()

        // With auth on start, no screen opens here; the user-status subscription rebuilds the
        // screens on a status change.
        if (!DCSettingsManager.getInstance().isNeedAuthOnStart) {
            // mode without authorization
            replaceAllWithBestScreen()
        }
        // Always returns false.
        return false
    }

    fun getScreenStrategy(): ScreenStrategy {
        val screenStrategy = screenStrategy
        return screenStrategy ?: run {
            val settingsManager = DCSettingsManager.getInstance()
            // Runs only when the strategy is first built, because later calls return the cached
            // one.
            settingsManager.initTimeZone()
            val menuType = settingsManager.menuType
            // NO_MENU from menuType takes priority; otherwise the screen settings' defaultMenuType
            // chooses between tab bar and hamburger.
            when {
                menuType == DCInstance.MenuType.NO_MENU -> NoMenuScreenStrategy()
                settingsManager.screenSettings.defaultMenuType == DCInstance.MenuType.TAB_BAR ->
                    TabBarScreenStrategy()
                else -> HamburgerScreenStrategy()
            }.also {
                this.screenStrategy = it
            }
        }
    }

    @JvmStatic
    fun next(screenComponent: DCScreenComponentObject) {
        val inverseAction = screenComponent.inverseAction
        val screenStrategy = getScreenStrategy()
        // Unlike replace, this needs a non-null inverse entity and the from_menu flag; everything
        // else opens from the current screen.
        if (inverseAction?.inverseEntity != null
                && inverseAction.getBoolean("from_menu")) {
            screenStrategy.openFromMenu(screenComponent)
        } else {
            screenStrategy.openFromAnotherScreen(screenComponent)
        }
    }

    @JvmStatic
    fun modal(component: DCScreenComponentObject) {
        getScreenStrategy().openModal(component)
    }

    @JvmStatic
    fun sendToAllComponents(eventObject: EventObject) {
        // Delivers the event to every tracked screen, newest first.
        Stream.of(screenStack).forEach { component -> component.onEvent(eventObject) }
    }

    @JvmStatic
    fun replaceWithDefaultScreen() {
        // Resolved before any screen is finished.
        val screenObject = defaultScreenComponent
        // Finishes and pops the newest screens until only the oldest remains; with three screens,
        // two are finished. An empty stack skips the loop.
        while (screenStack.size != 1 && !screenStack().isEmpty()) {
            screenStack.first.finish()
            screenStack.removeFirst()
        }
        replace(screenObject)
    }

    @JvmStatic
    fun replaceAllWithDefaultScreen() {
        val manager = DCSettingsManager.getInstance()

        val defaultScreenComponent = defaultScreenComponent!!
        // Only the hamburger menu adds a menu button to the root screen; the root is always marked
        // as opened from the menu and has no back button.
        if (manager.menuType === DCInstance.MenuType.HAMBURGER) {
            defaultScreenComponent.setParam("addMenuButton", true)
        }
        defaultScreenComponent.setParam("IS_FROM_MENU", true)
        defaultScreenComponent.setParam("addBackButton", false)

        replaceAllWith(defaultScreenComponent)
    }

    @JvmStatic
    fun replaceAllWithProfileScreen() {
        // Required-profile edit mode, shown with no back, close or menu button and no top bar.
        val profileScreen = DCComponentFactory.createMyProfile(MyProfileScreenMode.EDIT_REQUIRED)
        profileScreen.setParam("addBackButton", false)
        profileScreen.setParam("addCloseButton", false)
        profileScreen.setParam("addMenuButton", false)
        profileScreen.setParam("ADD_TOP_BAR", false)
        replaceAllWith(profileScreen)
    }

    @JvmStatic
    fun replaceAllWithAuthScreen() {
        val authScreenId = DCSettingsManager.getInstance().authScreenId.toLong()
        val authScreen = DCContentManager.getScreenComponent(authScreenId)
        // If no screen has the configured auth id, nothing is replaced.
        if (authScreen != null) {
            authScreen["addBackButton"] = false
            authScreen["addCloseButton"] = false
            authScreen["addMenuButton"] = false
            authScreen["ADD_TOP_BAR"] = false
            replaceAllWith(authScreen)
        }
    }

    private fun replaceAllWith(screen: DCScreenComponentObject) {
        val context = getTopActivity()
        // Without a top activity there is no context to start from, so nothing happens; otherwise
        // every activity is finished and the new screen starts with FLAG_ACTIVITY_CLEAR_TASK.
        if (context != null) {
            finishAll()
            context.startActivity(ScreenActivity.with(context, screen)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    @JvmStatic
    fun finishAll() {
        // Only calls finish; no entries are removed from activityStack here.
        for (activity in activityStack)
            activity.finish()
    }

    @JvmStatic
    fun openMenu() {
        getScreenStrategy().openMenu()
    }

    @JvmStatic
    fun closeMenu() {
        getScreenStrategy().closeMenu()
    }

    @JvmStatic
    fun weAlreadyHere(component: DCComponentObject<*>): Boolean {
        val currentScreen = getTopScreen()
        val screenComponent = currentScreen?.currentComponent
        val currentComponent = screenComponent?.componentObject
        // An id of 0 never counts as a match, and the type must match as well as the id.
        return currentComponent != null && currentComponent.id == component.id
                && currentComponent.id != 0
                && currentComponent.type == component.type
    }

    @JvmStatic
    fun stackContainsViewComponent(componentType: String): Boolean {
        val values = viewComponentsOnScreen.values
        // Checks the components of every tracked screen, not only the top screen.
        return Stream.of(values).flatMap<String> { types -> Stream.of<String>(types) }
                .anyMatch { type -> type == componentType }
    }

    @JvmStatic
    fun onCreate(activity: ScreenActivity) {
        // The current newest screen becomes this activity's predecessor before the push; with an
        // empty stack, any stale entry is cleared.
        if (screenStack.isNotEmpty()) {
            previousScreens[activity] = screenStack.first
        } else {
            previousScreens.remove(activity)
        }
        screenStack.push(activity)
    }

    @JvmStatic
    fun trackAllViewComponentsFromScreen(component: DCScreenComponent?) {
        component?.run {
            // The cast throws ClassCastException if componentObject is not a
            // DCScreenComponentObject.
            val screenComponentObject = componentObject as DCScreenComponentObject
            for (region in screenComponentObject.regions) {
                for (viewComponent in region.viewComponents) {
                    viewComponentsOnScreen.putItem(this, viewComponent.type)
                }
            }
        }
    }


    @JvmStatic
    fun onDestroy(activity: ScreenActivity) {
        previousScreens.remove(activity)
        screenStack.remove(activity)
        stopTrackingViewComponentsFromScreen(activity.currentComponent)
    }

    @JvmStatic
    fun stopTrackingViewComponentsFromScreen(component: DCScreenComponent?) {
        viewComponentsOnScreen.remove(component)
    }

    @JvmStatic
    fun setCurrentScreen(activity: ScreenActivity) {
        // While set, this overrides the stacks in getTopScreen and getTopActivity.
        topScreen = activity
    }

    @JvmStatic
    fun removeCurrentScreen() {
        topScreen = null
    }

    @JvmStatic
    val currentScreenComponent: DCScreenComponent
        get() = getTopScreen()!!.currentComponent

    @Deprecated("")
    @JvmStatic
    fun getTopScreen(): ScreenActivity? {
        return topScreen ?: screenStack.peek()
    }

    @Deprecated("")
    fun getTopActivity(): Activity? {
        // Prefers topScreen even when activityStack holds a newer activity.
        return topScreen ?: activityStack.peek()
    }

    @JvmStatic
    fun showLaunchScreen(context: Context, isFromPush: Boolean) {
        if (isFromPush)
            LaunchScreenActivity.fromPush(context)
        else
            LaunchScreenActivity.launch(context)
    }

    @JvmStatic
    fun activityStack(): Deque<Activity> = activityStack

    @JvmStatic
    fun screenStack(): ArrayDeque<ScreenActivity> = screenStack

    @JvmStatic
    fun hasTopActivity(): Boolean = !screenStack().isEmpty()

    @JvmStatic
    fun restartApplicationWithoutLoadData() {
        val hasTopActivity = !screenStack().isEmpty()
        val applicationInForeground = Foreground.get().isForeground
        // Restarts only when a screen exists and the app is in the foreground; the top screen is
        // read before finishAll so it can serve as the launch context.
        if (hasTopActivity && applicationInForeground) {
            val topScreen = getTopScreen()
            finishAll()
            LaunchScreenActivity.launchWithoutDownloadData(topScreen!!)
        }
    }

    @JvmStatic
    fun restartApplication() {
        val topActivity = getTopActivity()
        // Unlike restartApplicationWithoutLoadData, this does not check whether the app is in the
        // foreground.
        if (topActivity != null) {
            finishAll()
            LaunchScreenActivity.launch(topActivity)
        }
    }

    @JvmStatic
    fun getInputContext(dcScreenComponent: DCScreenComponent): DcContext {
        // Looks up the screen that was on top when this component's activity was created; its
        // current component's output context becomes the input, or an empty DcContext if there is
        // none.
        val screenActivity: ScreenActivity? = previousScreens[dcScreenComponent.activity]
        return screenActivity?.currentComponent?.outputContext ?: DcContext()
    }

    fun finishTop(amount: Int) {
        // take works from the head, and an amount larger than the stack finishes all activities; a
        // negative amount makes take throw IllegalArgumentException.
        for (activity in activityStack().take(amount)) {
            activity.finish()
        }
    }
}
