// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (ExoPlayer 2.7/2.8). Decoding
// and rendering are a device's work, which the JVM host does not do: this factory only names the
// renderers a player has (video, audio, text, metadata), so that tracks can be mapped to them.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    /** Extension renderers (none exist here) are not used. */
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    /** Extension renderers are used when present (none exist here), after the core ones. */
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    /** Extension renderers are used when present (none exist here), before the core ones. */
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    private final Context context;
    private final Object drmSessionManager;
    private final int extensionRendererMode;

    /**
     * @param drmSessionManager for protected content; the stand-in plays none, callers pass null.
     */
    public DefaultRenderersFactory(Context context, Object drmSessionManager, int extensionRendererMode) {
        this.context = context;
        this.drmSessionManager = drmSessionManager;
        this.extensionRendererMode = extensionRendererMode;
    }

    /** The track type of each renderer, by renderer index. */
    int[] getRendererTypes() {
        return new int[]{C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT, C.TRACK_TYPE_METADATA};
    }
}
