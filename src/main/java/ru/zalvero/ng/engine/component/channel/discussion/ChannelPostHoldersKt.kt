/*
 * Maps a possibly null User to a chat-library IUser, wrapping real users in UserVm and using the
 * shared AnonymousVm otherwise.
 */
@file:JvmName("ChannelPostHoldersKt")

package ru.zalvero.ng.engine.component.channel.discussion

import com.stfalcon.chatkit.commons.models.IUser
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.channel.vm.dialog.AnonymousVm
import ru.zalvero.ng.engine.component.channel.vm.dialog.UserVm

internal fun User?.toVm(): IUser = this?.let { UserVm(it) } ?: AnonymousVm
