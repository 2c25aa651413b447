package com.pelnelor.youtubewebplayer.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUriParser {

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|live/|shorts/)|youtu\\.be/)([\\w-]{11})");

    public static boolean isYoutubeVideoUrl(String url) {
        return url != null && YOUTUBE_ID.matcher(url).find();
    }

    /**
     * @return the 11-character video id of a YouTube link, or null when the link is not one
     */
    public static String getYoutubeVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
