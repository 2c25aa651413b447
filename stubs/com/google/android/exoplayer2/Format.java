// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer 2.7/2.8): the format of one track,
// as far as the stand-in media sources read it from the media (its container header or manifest).
package com.google.android.exoplayer2;

import java.util.Arrays;

public final class Format {

    /** A value that the media did not give. */
    public static final int NO_VALUE = -1;

    /** "video/...", "audio/..." or "text/..." followed by the codec, e.g. "video/avc1"; null if not known. */
    public final String sampleMimeType;
    public final int width;
    public final int height;
    /** Bits per second, or NO_VALUE. */
    public final int bitrate;

    public Format(String sampleMimeType, int width, int height, int bitrate) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    /** The track type of this format, from the first part of its mime type. */
    public int getTrackType() {
        if (sampleMimeType == null) {
            return C.TRACK_TYPE_UNKNOWN;
        } else if (sampleMimeType.startsWith("video/")) {
            return C.TRACK_TYPE_VIDEO;
        } else if (sampleMimeType.startsWith("audio/")) {
            return C.TRACK_TYPE_AUDIO;
        } else if (sampleMimeType.startsWith("text/")) {
            return C.TRACK_TYPE_TEXT;
        }
        return C.TRACK_TYPE_UNKNOWN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Format)) {
            return false;
        }
        Format other = (Format) o;
        return width == other.width && height == other.height && bitrate == other.bitrate
                && (sampleMimeType == null ? other.sampleMimeType == null : sampleMimeType.equals(other.sampleMimeType));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{sampleMimeType, width, height, bitrate});
    }

    @Override
    public String toString() {
        return "Format(" + sampleMimeType + ", " + width + "x" + height + ", " + bitrate + ")";
    }
}
