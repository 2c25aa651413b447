/*
 * Gson model of the reply to a discussion creation, giving the new discussion's creation time, id
 * and the id of its first message.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class DCCreateDiscussionResponseBody extends DCResponse{


    @SerializedName("discussion")
    public DiscussionInfo discussion;


    /**
     * A non-static inner class, so each instance is tied to an enclosing response object;
     * MessageInfo reads only the message id.
     */
    public class DiscussionInfo{
        @SerializedName("created")
        public long created;

        @SerializedName("id")
        public int id;

        @SerializedName("message")
        public MessageInfo message;

        public class MessageInfo{
            @SerializedName("id")
            public int id;
        }

    }
}
