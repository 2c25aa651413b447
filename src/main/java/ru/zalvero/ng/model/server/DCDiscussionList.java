/*
 * Gson model of a discussion list reply. Each item holds a discussion's id, creation time, thread,
 * last message and the ids of its messages, with companion names and participants alongside. The
 * three list fields and items start empty, so a reply that omits them yields empty lists instead
 * of null.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DCDiscussionList extends DCResponse {

    @SerializedName("items") public List<DCDiscussion> items = new ArrayList<>();


    /**
     * Deprecated
     * Instead use ZalveroNgWrapper to parse.
     */
    @Deprecated
    @kotlin.Deprecated(message = "Use ZalveroNgWrapper to parse instead")
    public static class DCDiscussion {
        /**
         * Deprecated; new code should parse discussions with ZalveroNgWrapper.
         */
        @SerializedName("created") public long created;

        @SerializedName("id") public int id;

        @SerializedName("lastMessage")
        public ChatMessage lastMessage;

        @SerializedName("lastMessageId")
        public int lastMessageId;

        @SerializedName("thread") public String thread;

        /**
         * Only the message ids are kept here; the messages themselves are not part of an item
         * except lastMessage.
         */
        @SerializedName("messageIds") public List<Integer> messageIds = new ArrayList<>();

        @SerializedName("companionNames") public List<String> companionNames = new ArrayList<>();
        /**
         * Participants stay as raw JsonObject values with no fixed shape, so callers must read
         * their fields by key.
         */
        @SerializedName("participants") public List<JsonObject> participants = new ArrayList<>();
    }
}
