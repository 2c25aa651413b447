// Replaces ChatKit (com.stfalcon.chatkit.commons.models.MessageContentType), not served by any
// registry: marks a message that is shown through a content type registered in MessageHolders.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
}
