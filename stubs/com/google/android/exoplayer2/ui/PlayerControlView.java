// Stand-in for com.google.android.exoplayer2.ui.PlayerControlView (ExoPlayer 2.7/2.8): the controls
// a SimpleExoPlayerView shows over the video, inflated from a layout (by default
// exo_playback_control_view). Its exo_play and exo_pause views, when the layout has them, set the
// player's playWhenReady, and the one that fits the player's state is shown. Shown for a time (or
// until hidden); each change of visibility is told to the VisibilityListener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.R;

public class PlayerControlView extends FrameLayout {

    /** Told of each change of the controls' visibility (View.VISIBLE or View.GONE). */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final View playButton;
    private final View pauseButton;
    private final Runnable hideAction = this::hide;
    private final Player.EventListener playerListener = new Player.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButton();
        }
    };
    private Player player;
    private VisibilityListener visibilityListener;
    private int showTimeoutMs;

    PlayerControlView(Context context, int controllerLayoutId) {
        super(context);
        LayoutInflater.from(context).inflate(controllerLayoutId, this);
        playButton = findViewById(R.id.exo_play);
        pauseButton = findViewById(R.id.exo_pause);
        if (playButton != null) {
            playButton.setOnClickListener(v -> {
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            });
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(v -> {
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            });
        }
        updatePlayPauseButton();
    }

    void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        updatePlayPauseButton();
    }

    void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /** Shows the controls; they hide again after showTimeoutMs, or stay if it is 0. */
    void show(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
        removeCallbacks(hideAction);
        if (!isVisible()) {
            setVisibility(VISIBLE);
            updatePlayPauseButton();
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(VISIBLE);
            }
        }
        if (showTimeoutMs > 0) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    void hide() {
        removeCallbacks(hideAction);
        if (isVisible()) {
            setVisibility(GONE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(GONE);
            }
        }
    }

    boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    private void updatePlayPauseButton() {
        int state = player != null ? player.getPlaybackState() : Player.STATE_IDLE;
        boolean playing = player != null && player.getPlayWhenReady()
                && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
    }
}
