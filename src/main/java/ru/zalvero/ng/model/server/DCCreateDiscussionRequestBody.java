/*
 * Builds the JSON body for creating a discussion, nesting every field under a "discussion" object.
 * Each outer constructor forwards its arguments to the matching constructor of the inner body, so
 * the outer object only wraps one CreateDiscussionBody.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class DCCreateDiscussionRequestBody {


    @SerializedName("discussion")
    public CreateDiscussionBody discussionBody;


    public DCCreateDiscussionRequestBody(String thread, long uid, String companionName, String message) {
        discussionBody = new CreateDiscussionBody(thread, uid, companionName, message);
    }
    /**
     * The argument order (uid first) differs from the four-argument constructor, and this alone
     * selects the variant that has no separate companion name.
     */
    public DCCreateDiscussionRequestBody(long uid, String thread, String message) {
        discussionBody = new CreateDiscussionBody( uid, thread, message);
    }

    public class CreateDiscussionBody{
        @SerializedName("thread")
        public String thread = "";

        @SerializedName("uid")
        public long uid;

        @SerializedName("companionName")
        public String companionName;

        @SerializedName("message")
        public String message;

        /**
         * The thread value is also written into companionName, so the "thread" and "companionName"
         * JSON fields carry the same text.
         */
        public CreateDiscussionBody(long uid, String thread, String message) {
            this.thread = thread;
            this.uid = uid;
            this.companionName = thread;
            this.message = message;
        }

        public CreateDiscussionBody(String thread, long uid, String companionName, String message) {
            this.thread = thread;
            this.uid = uid;
            this.companionName = companionName;
            this.message = message;
        }
    }
}
