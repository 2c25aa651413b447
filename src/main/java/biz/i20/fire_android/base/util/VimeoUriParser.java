package biz.i20.fire_android.base.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recognises Vimeo video links (vimeo.com/ID, vimeo.com/channels/NAME/ID,
 * player.vimeo.com/video/ID, ...) and reads the numeric video id from them.
 */
public class VimeoUriParser {

    private static final Pattern VIMEO_URL = Pattern.compile("(?:https?://)?(?:www\\.|player\\.)?vimeo\\.com/", Pattern.CASE_INSENSITIVE);
    private static final Pattern VIMEO_ID = Pattern.compile(
            "vimeo\\.com/(?:video/|channels/[\\w-]+/|groups/[\\w-]+/videos/|album/\\d+/video/)?(\\d+)", Pattern.CASE_INSENSITIVE);

    public static boolean isVimeoVideoUrl(String url) {
        return url != null && VIMEO_URL.matcher(url).find();
    }

    /**
     * @return the video id of a Vimeo link, or null when the link holds none
     */
    public static String getVimeoVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIMEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
