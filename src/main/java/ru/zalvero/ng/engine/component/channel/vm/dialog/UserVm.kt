/*
 * Adapts a User to the chat library's user interface, taking the id, the avatar and a "surname
 * name" display string from the wrapped user.
 */
package ru.zalvero.ng.engine.component.channel.vm.dialog

import com.stfalcon.chatkit.commons.models.IUser
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.channel.discussion.ChannelDialogImageLoader

data class UserVm(val user: User) : IUser {

    constructor(userEntity: EntityObject) : this(User(userEntity))

    companion object {
        const val NO_AVATAR = "NO_AVATAR"
    }

    override fun getAvatar(): String? {
        val image = ChannelDialogImageLoader.getImageFromUser(user)
        // A null image is replaced by the NO_AVATAR marker, so callers always get a non-null
        // string.
        return if (image == null) NO_AVATAR else image
    }

    override fun getName(): String {
        // trim drops the space left when one part is empty, e.g. an empty surname gives " Anna",
        // which becomes "Anna".
        return "${user.surName} ${user.name}".trim()
    }

    override fun getId(): String {
        return user.id.toString()
    }
}
