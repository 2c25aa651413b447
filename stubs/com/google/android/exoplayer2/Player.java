// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2.7/2.8): the player as the app's
// views and listeners see it. SimpleExoPlayer is the one implementation.
package com.google.android.exoplayer2;

public interface Player {

    /** No media, or the media failed or the player was released. */
    int STATE_IDLE = 1;
    /** The media is being loaded; the player cannot play yet. */
    int STATE_BUFFERING = 2;
    /** The player can play from its current position (it plays while playWhenReady is set). */
    int STATE_READY = 3;
    /** The player reached the end of the media. */
    int STATE_ENDED = 4;

    /** Called on the thread that made the player, on every change of state and on an error. */
    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    /** An EventListener that does nothing: extend it and override what you need. */
    abstract class DefaultEventListener implements EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Milliseconds, or C.TIME_UNSET while not known (before the media is loaded, or a live stream). */
    long getDuration();
}
