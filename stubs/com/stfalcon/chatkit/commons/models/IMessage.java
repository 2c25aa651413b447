// Replaces ChatKit (com.stfalcon.chatkit.commons.models.IMessage), not served by any registry: one
// chat message as the lists show it.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
