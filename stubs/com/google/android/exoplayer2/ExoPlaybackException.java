// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2.7/2.8): the error a
// stand-in player reports to its listeners. The stand-in has no renderers, so it raises source
// (loading) and unexpected errors only.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    /** The media could not be loaded or read; the cause is an IOException. */
    public static final int TYPE_SOURCE = 0;
    /** A renderer failed; the cause is the renderer's exception. */
    public static final int TYPE_RENDERER = 1;
    /** Anything else; the cause is a RuntimeException. */
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause) {
        return new ExoPlaybackException(TYPE_UNEXPECTED, cause);
    }

    /** The renderer's exception; only for an error of TYPE_RENDERER. */
    public Exception getRendererException() {
        if (type != TYPE_RENDERER) {
            throw new IllegalStateException("Not a renderer error: type " + type);
        }
        return (Exception) getCause();
    }
}
