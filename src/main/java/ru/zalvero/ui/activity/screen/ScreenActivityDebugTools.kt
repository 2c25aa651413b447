/*
 * Builds a debug drawer for a ScreenActivity when DebugManager.isDebug is set, grouping buttons
 * and switches into drawer modules. Several actions clear cached network and user state and then
 * call DCScreenManager.restartApplication, while others open a screen component by pushing an
 * action through DCCommandManager. initDebugTools must run before the drawer exists; the lifecycle
 * methods only read the debug flag. Handlers capture the activity to host dialogs, fragments and
 * intents.
 */
package ru.zalvero.ui.activity.screen

import com.readystatesoftware.chuck.Chuck

import io.palaima.debugdrawer.DebugDrawer
import io.palaima.debugdrawer.actions.ActionsModule
import io.palaima.debugdrawer.actions.ButtonAction
import io.palaima.debugdrawer.actions.SwitchAction
import io.palaima.debugdrawer.base.DebugModule
import io.palaima.debugdrawer.commons.BuildModule
import io.palaima.debugdrawer.commons.DeviceModule
import io.palaima.debugdrawer.commons.SettingsModule
import io.palaima.debugdrawer.timber.TimberModule

import ru.zalvero.data.EventsInteractor
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.debug.EditZalveroSettingsDialogFragment
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.DebugManager
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.util.AdvancedSwitchAction
import ru.zalvero.util.Dialogs

/**
 * Holds the activity so that handlers can show dialogs and fragments and start activities on it.
 */
class ScreenActivityDebugTools(private val screen: ScreenActivity) {
    /**
     * Stays null until initDebugTools builds the drawer, and stays null for good if debug was off
     * at that call.
     */
    private var debugDrawer: DebugDrawer? = null

    /**
     * Creates every action at once and then builds the drawer from the combined module list; when
     * debug is off it does nothing.
     */
    fun initDebugTools() {
        if (DebugManager.isDebug) {
            // Switching clears the stored ETags, the user info, the events state and the
            // Protobrain state before the restart, so no data cached under the old source is kept.
            val localJsonSwitch = SwitchAction("Local json", object : SwitchAction.Listener {
                override fun onCheckedChanged(value: Boolean) {
                    DCSettingsManager.getInstance().isLocalJson = value
                    ZalveroApiManager.clearEtags()
                    DCUserManager.clearUserInfo()
                    EventsInteractor.reinit()
                    ProtobrainApiManager.clear()
                    DCScreenManager.restartApplication()
                }
            })
            val clearAppState = ButtonAction("Reset app", object : ButtonAction.Listener {
                override fun onClick() {
                    ZalveroApiManager.clearEtags()
                    DCUserManager.clearUserInfo()
                    EventsInteractor.reinit()
                    ProtobrainApiManager.clear()
                    DCScreenManager.restartApplication()
                    // Drop the stored tokens of the current instance
                    SaasServerInfoStorage.commitCurrentInstance {
                        this.accessToken = ""
                        this.refreshToken = ""
                    }

                }
            })

            val debugProtobrainSwitch = AdvancedSwitchAction("shouldDebugProtobrainRequests",
                    AdvancedSwitchAction.Listener { b -> ProtobrainSettingsManager.setIsDebugRequest(b) }, false)
            // Starts the switch from the stored Protobrain setting rather than its default, so the
            // drawer shows what is in effect.
            debugProtobrainSwitch.setValue(ProtobrainSettingsManager.isDebugRequests())

            // Each string is passed as-is to createActionNext, so picking index 2 pushes a next
            // action for "settings".
            val components = listOf<String>("qrScanner", "CHANNEL_CREATE", "settings", "INPUT_CODE",
                    "auth", "MEETING_CREATE", "MEETING_LIST")
            val launchComponentDirectly = ButtonAction("Launch component directly", object : ButtonAction.Listener {
                override fun onClick() {
                    // The safe call is needed because the field is assigned only after this
                    // listener is created; by click time it holds the built drawer.
                    debugDrawer?.closeDrawer()
                    // A checked index of -1 shows the list with nothing selected; tapping an item
                    // dismisses the dialog and maps its position back into components.
                    Dialogs.material(screen)
                            .setSingleChoiceItems(components.toTypedArray(), -1) { dialog, which ->
                                dialog.dismiss()
                                DCCommandManager.execute(DCActionFactory.createActionNext(components.get(which)))
                            }
                            .show()
                }
            })

            val editZalveroSettings = ButtonAction("Edit settings", object : ButtonAction.Listener {
                override fun onClick() {
                    // The tag "settings" is the name the fragment manager stores this dialog
                    // under.
                    EditZalveroSettingsDialogFragment().show(screen.supportFragmentManager, "settings")
                }
            })
            val launchNetworkInspector = ButtonAction("Inspect network requests", object : ButtonAction.Listener {
                override fun onClick() {
                    // Opens the Chuck activity that lists captured HTTP traffic.
                    screen.startActivity(Chuck.getLaunchIntent(screen))
                }
            })
            val developerSettings = ActionsModule(launchComponentDirectly, editZalveroSettings, launchNetworkInspector)
            // The list order is the order of the groups in the drawer: reset actions, the web
            // test, developer actions, the Protobrain switch, then the stock device, build,
            // settings and Timber modules.
            val modules =
                    listOf<DebugModule>(
                            ActionsModule(localJsonSwitch, clearAppState),
                            ActionsModule(ButtonAction("WebComponent", object : ButtonAction.Listener {
                                override fun onClick() {
                                    // Build a screen whose content region holds a single web view
                                    val screenObject = DCScreenComponentObject()
                                    // Builds a one-region tree, screen to region "content" to a
                                    // "web" view with a link param, and pushes it as a next
                                    // action.
                                    screenObject.type = "screen"
                                    val region = DCRegionObject()
                                    val viewComponent = DCViewComponentObject()
                                    viewComponent.type = "web"
                                    viewComponent.setParam("link", "https://google.com/")
                                    region.name = "content"
                                    region.addComponent(viewComponent)
                                    screenObject.addRegion(region)
                                    DCCommandManager.execute(DCActionFactory.createActionNext(screenObject))
                                }
                            })), developerSettings, ActionsModule(debugProtobrainSwitch), DeviceModule(),
                            BuildModule(), SettingsModule(), TimberModule()
                    )

            // Copied into a mutable list so the debug toggle can be inserted ahead of every other
            // group.
            val debugModules = ArrayList<DebugModule>(modules)
            if (DebugManager.isDebug) {
                val debugEnabledSwitch = AdvancedSwitchAction(
                        "Debug enabled",
                        AdvancedSwitchAction.Listener { checked ->
                            DebugManager.setDebug(checked)
                            // Turning the switch off and restarting means the next initDebugTools
                            // call skips building the drawer.
                            DCScreenManager.restartApplication()
                        }
                )
                debugEnabledSwitch.setValue(DebugManager.isDebug)
                // Index 0 puts this toggle above the Local json group.
                debugModules.add(0, ActionsModule(debugEnabledSwitch))
            }

            // The list is spread into the vararg modules call; the result is kept so
            // launchComponentDirectly can close the drawer.
            debugDrawer = DebugDrawer.Builder(screen)
                    .modules(*debugModules.toTypedArray())
                    .build()
        }
    }

    /**
     * The drawer gets its activity's lifecycle calls itself: DebugDrawer.Builder.build registers
     * them with the application, and the drawer's own onResume/onStop/onStart/onPause are not
     * public. If isDebug was false when initDebugTools ran, debugDrawer is null and no drawer is
     * built.
     */
    fun onResume() {
        if (DebugManager.isDebug) {
            // forwarded by the drawer's own lifecycle callbacks
        }
    }

    /**
     * The flag is read at call time, so it can differ from the value initDebugTools saw, for
     * example after the Debug enabled switch changed it.
     */
    fun onStop() {
        if (DebugManager.isDebug) {
            // forwarded by the drawer's own lifecycle callbacks
        }
    }

    fun onStart() {
        if (DebugManager.isDebug) {
            // forwarded by the drawer's own lifecycle callbacks
        }
    }

    fun onPause() {
        if (DebugManager.isDebug) {
            // forwarded by the drawer's own lifecycle callbacks
        }
    }
}
