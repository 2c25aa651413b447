// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.7/2.8). Decoding and
// rendering are a device's work, which the JVM host does not do. This player loads what its media
// source can tell of the media (duration, tracks) on a loader thread, keeps its state (idle,
// buffering, ready, ended), plays by the clock (SystemClock.elapsedRealtime) while ready and
// playWhenReady is set, ends at the duration when it is known, and calls its listeners on each
// change, on the thread that made it.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {

    private final int[] rendererTypes;
    private final MappingTrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfMedia = this::onEndOfMedia;

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    /** The position at positionRealtimeMs; the clock adds to it while playing. */
    private long positionMs;
    private long positionRealtimeMs;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    /** Counts prepare calls: a load that finishes after a later prepare or release is dropped. */
    private int loadId;
    private boolean released;
    private SurfaceView videoSurfaceView;

    SimpleExoPlayer(int[] rendererTypes, MappingTrackSelector trackSelector) {
        this.rendererTypes = rendererTypes;
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Starts loading the media from the start: buffering, then ready (or idle with an error). */
    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        final int id = ++loadId;
        durationMs = C.TIME_UNSET;
        trackGroups = TrackGroupArray.EMPTY;
        trackSelector.selectTracks(rendererTypes, trackGroups);
        positionMs = 0;
        positionRealtimeMs = SystemClock.elapsedRealtime();
        Thread loader = new Thread(() -> {
            try {
                MediaSource.Media media = mediaSource.prepareSource();
                handler.post(() -> onPrepared(id, media));
            } catch (IOException e) {
                handler.post(() -> onLoadError(id, ExoPlaybackException.createForSource(e)));
            } catch (RuntimeException e) {
                handler.post(() -> onLoadError(id, ExoPlaybackException.createForUnexpected(e)));
            }
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
        setState(STATE_BUFFERING);
    }

    private void onPrepared(int id, MediaSource.Media media) {
        if (released || id != loadId) {
            return;
        }
        durationMs = C.usToMs(media.durationUs);
        trackGroups = new TrackGroupArray(media.trackGroups);
        trackSelector.selectTracks(rendererTypes, trackGroups);
        positionMs = clampToDuration(positionMs);
        positionRealtimeMs = SystemClock.elapsedRealtime();
        setState(isAtEnd(positionMs) ? STATE_ENDED : STATE_READY);
    }

    private void onLoadError(int id, ExoPlaybackException error) {
        if (released || id != loadId) {
            return;
        }
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        setState(playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Moves to positionMs, or to the start for C.TIME_UNSET; past the end of the media it ends. */
    public void seekTo(long positionMs) {
        long target = positionMs == C.TIME_UNSET ? 0 : clampToDuration(Math.max(0, positionMs));
        this.positionMs = target;
        this.positionRealtimeMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            int state = isAtEnd(target) ? STATE_ENDED : STATE_READY;
            if (state != playbackState) {
                setState(state);
            } else {
                scheduleEnd();
            }
        }
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - positionRealtimeMs;
        }
        return clampToDuration(position);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    /** The track type of the renderer at rendererIndex (a C.TRACK_TYPE_* value). */
    public int getRendererType(int rendererIndex) {
        return rendererTypes[rendererIndex];
    }

    /** The tracks of the loaded media; empty before it is loaded. */
    public TrackGroupArray getCurrentTrackGroups() {
        return trackGroups;
    }

    /** The view the video would be drawn on (nothing is drawn on the JVM host). */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.videoSurfaceView = surfaceView;
    }

    public void clearVideoSurface() {
        this.videoSurfaceView = null;
    }

    /** Stops loading and playing for good and forgets the listeners; the player is idle. */
    public void release() {
        released = true;
        loadId++;
        handler.removeCallbacks(endOfMedia);
        holdPosition();
        playWhenReady = false;
        playbackState = STATE_IDLE;
        listeners.clear();
        videoSurfaceView = null;
    }

    private boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private boolean isAtEnd(long position) {
        return durationMs != C.TIME_UNSET && position >= durationMs;
    }

    private long clampToDuration(long position) {
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    /** Fixes the clock's position so that a change of state starts counting from it. */
    private void holdPosition() {
        positionMs = getCurrentPosition();
        positionRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        holdPosition();
        playbackState = state;
        scheduleEnd();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (isPlaying() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void onEndOfMedia() {
        if (isPlaying() && isAtEnd(getCurrentPosition())) {
            setState(STATE_ENDED);
        } else {
            scheduleEnd();
        }
    }
}
