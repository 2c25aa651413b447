/*
 * Decides where chat entry points lead, based on login state and function access. goToChat and
 * chooseUserForChat build an action from DCActionFactory or UserListPickAuthorizedComponent and
 * execute it at once, sending guests to the auth modal instead. The show checks leave chat button
 * visibility to Functions.
 */
package ru.zalvero.ng.engine.component.entity.user

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import ru.zalvero.data.execute
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.meeting.UserListPickAuthorizedComponent
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.factory.DCActionFactory

object MessageInteractor {
  /**
   * JvmOverloads with JvmStatic gives Java callers static goToChat(int) and goToChat(int, String),
   * with name defaulting to null.
   */
  @JvmOverloads
  @JvmStatic
  fun goToChat(
    userId: Int,
    name: String? = null
  ) {
    if (shouldAuth()) {
      val action = DCActionFactory.modalToAuth()
      action.execute()
    } else {
      val action = DCActionFactory
          .createNextToChannelScreen(userId, name)
      action.execute()
    }
  }

  /**
   * Resolves the display name through UserDelegate before delegating, so the guest check still
   * applies.
   */
  fun goToChat(user: User) {
    goToChat(user.id, UserDelegate.getUserName(user.entity))
  }

  fun shouldAuth(): Boolean {
    return !DCUserManager.isLoggedIn()
  }

  /**
   * Both branches yield an action, so execute runs once on whichever one was chosen.
   */
  fun chooseUserForChat() {
    (if (DCUserManager.isLoggedIn()) {
      UserListPickAuthorizedComponent.forChannelComponent()
    } else {
      DCActionFactory.modalToAuth()
    }).execute()
  }

  fun showUserListButtonOnChatListScreen(): Boolean {
    return Functions.hasAccessToFunction("showUserListButtonOnChatListScreen")
  }

  /**
   * Passes the wrapped entity, not the User wrapper, to the permission check.
   */
  fun showChatButtonOnUserScreen(user: User): Boolean {
    return Functions.canIChatWithThisUser(
        user.entity
    )
  }

  @Deprecated("We are migrating to use of functions in settingsManager (settingsManager.hasAccessToFunction). This method is only for backwards compatibility and should be removed.")
  private fun isUserCanCreateChats(): Boolean {
    val settingsManager = DCSettingsManager.getInstance()
    val questionToUserEnabled = settingsManager.isQuestionToUserEnabled
    val questionToUserEnabledForAuthorized = settingsManager.isQuestionToUserEnabledForAuthorized
    val messageOnlyForAuthorized = settingsManager.isMessageOnlyForAuthorized
    val isUserLoggedIn = DCUserManager.isLoggedIn()
    return (questionToUserEnabled
        && (!questionToUserEnabledForAuthorized || isUserLoggedIn && questionToUserEnabledForAuthorized)
        && (!messageOnlyForAuthorized || isUserLoggedIn && settingsManager.isMessageOnlyForAuthorized))
  }
}
