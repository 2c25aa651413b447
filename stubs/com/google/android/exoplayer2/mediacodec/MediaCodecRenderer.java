// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecRenderer (ExoPlayer 2.7/2.8): only
// its DecoderInitializationException, which the app looks for in renderer errors. The JVM host has
// no MediaCodec decoders, and the stand-in player no renderers, so it is never thrown here.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecRenderer {

    private MediaCodecRenderer() {
    }

    /** A decoder could not be found or started for a format. */
    public static class DecoderInitializationException extends Exception {
        /** The mime type of the format. */
        public final String mimeType;
        /** Whether the format needed a secure decoder. */
        public final boolean secureDecoderRequired;
        /** The decoder that failed to start, or null if none was found. */
        public final String decoderName;

        public DecoderInitializationException(String message, Throwable cause, String mimeType,
                                              boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
