/*
 * Gson model of a list of streams (events), also parcelable through Parceler. Each Stream holds
 * the fields parsed from JSON. The server sends dateStart and dateEnd in seconds, and the getters
 * return them in milliseconds. Factory methods build placeholder streams with a set status. Two
 * lists are equal when their streams are equal pairwise in the same order, using Stream.equals.
 */
package ru.zalvero.ng.model.server;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

public class EventsList extends DCResponse {

    @SerializedName("streams")
    List<Stream> streams = new ArrayList<>();

    /**
     * Returns the live list, so changes made by callers show up in this object.
     */
    public List<Stream> getStreams() {
        return streams;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EventsList) {
            EventsList eventsList = (EventsList) obj;
            // List.equals compares element by element in order, so the same streams in a different
            // order are not equal.
            return getStreams().equals(eventsList.getStreams());
        }
        return false;
    }

    /**
     * Marks the class for Parceler, which reads and writes its fields directly; that is why they
     * are package-private, not private.
     */
    @Parcel
    public static class Stream {

        @SerializedName("id") int id;

        @SerializedName("place") int placeId;

        @SerializedName("streamId") int streamId;

        @SerializedName("title") String title = "";

        @SerializedName("message") String message =  "";
        /**
         * Both times are held in seconds as sent by the server; use the getters for milliseconds.
         */
        @SerializedName("dateStart") long dateStart;
        @SerializedName("dateEnd") long dateEnd;

        @SerializedName("maxFragmentLength") int maxFragmentLength;

        @SerializedName("showVideoStream") boolean showVideoStream;

        @SerializedName("status") EventStatus status;

        /**
         * Placeholder stream with id 0 and FINISHED status; the other fields keep their defaults,
         * with empty title and message.
         */
        public static Stream makePassedEvent() {
            Stream stream = new Stream();
            stream.status = EventStatus.FINISHED;
            stream.id = 0;
            return stream;
        }
        /**
         * Like makePassedEvent but with IN_PROGRESS status, giving a placeholder for an event that
         * is under way.
         */
        public static Stream makePendingEvent() {
            Stream stream = new Stream();
            stream.status = EventStatus.IN_PROGRESS;
            stream.id = 0;
            return stream;
        }

        /**
         * Test stream with IN_PROGRESS status and streamId 99999, whose end and start are the
         * current millisecond clock plus and minus 3,600,000.
         */
        public static Stream dummy(){
            Stream dummyStream = new Stream();
            dummyStream.dateEnd = System.currentTimeMillis()+60*60*1000;
            dummyStream.dateStart = System.currentTimeMillis()- 60*60*1000;
            dummyStream.title = "Тестово";
            dummyStream.status = EventStatus.IN_PROGRESS;
            dummyStream.streamId = 99999;
            return dummyStream;
        }


        public int getPlaceId() {
            return placeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * @return Current stream or event message.
         */
        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public int getStreamId() {
            return streamId;
        }

        public void setStreamId(int streamId) {
            this.streamId = streamId;
        }

        public long getDateStart() {
            // Converts the stored seconds to milliseconds, for example 90 becomes 90000.
            return TimeUnit.SECONDS.toMillis(dateStart);
        }

        public long getDateEnd() {
            return TimeUnit.SECONDS.toMillis(dateEnd);
        }

        public EventStatus getStatus() {
            return  status;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality uses id, status, title and both dates only; placeId, streamId, message,
            // maxFragmentLength and showVideoStream are ignored. TextUtils.equals treats two null
            // titles as equal.
            if (obj instanceof Stream) {
                Stream stream = (Stream) obj;
                return getId() == stream.getId() && getStatus() == stream.getStatus() &&
                        TextUtils.equals(getTitle(), stream.getTitle()) &&
                        getDateStart() == stream.getDateStart() && getDateEnd() == stream.getDateEnd();
            }
            // Any object that is not a Stream falls back to Object identity, which gives false
            // here.
            return super.equals(obj);
        }

        /**
         * JSON uses the lower-case strings with spaces, while the parcel stores the constant
         * names.
         */
        public enum EventStatus{
            @SerializedName("finished") FINISHED,
            @SerializedName("not started") NOT_STARTED,
            @SerializedName("in progress") IN_PROGRESS
        }

        public boolean isShowVideoStream() {
            return showVideoStream;
        }

        public int getMaxFragmentLength() {
            return maxFragmentLength;
        }
    }
}
