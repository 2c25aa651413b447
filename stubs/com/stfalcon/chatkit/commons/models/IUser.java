// Replaces ChatKit (com.stfalcon.chatkit.commons.models.IUser), not served by any registry: a chat
// participant as the lists show it.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    /** An address the ImageLoader given to the list understands. */
    String getAvatar();
}
