package ru.zalvero.ng.engine.fireto

import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.ActionFactoryKt.createActionGoToGuide
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

class NavigationListener {

    /**
     * Returns true only for a Forward to "AUTHORIZATION" or "ZALVERO_FIRE_GUIDE", after passing the
     * matching action to DCCommandManager. Any other command or screen key returns false.
     */
    fun executeCommand(command: Command): Boolean {
        when (command) {
            is Forward -> {
                when (command.screenKey) {
                    "AUTHORIZATION" -> {
                        DCCommandManager.execute(DCActionFactory.modalToAuth())
                        return true
                    }
                    "ZALVERO_FIRE_GUIDE" -> {
                        DCCommandManager.execute(createActionGoToGuide(GuideType.FIRE))
                        return true
                    }
                    else -> return false
                }
            }
            else -> return false
        }
    }
}
