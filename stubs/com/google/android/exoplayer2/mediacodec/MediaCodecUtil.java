// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil (ExoPlayer 2.7/2.8): only its
// DecoderQueryException, which the app looks for as the cause of a decoder error. The JVM host has
// no decoders to query, so it is never thrown here.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    /** The device's decoders could not be listed. */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
