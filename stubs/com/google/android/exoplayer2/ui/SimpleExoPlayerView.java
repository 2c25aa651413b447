// Stand-in for com.google.android.exoplayer2.ui.SimpleExoPlayerView (ExoPlayer 2.7/2.8): a view for a
// player, a SurfaceView (nothing is drawn on it on the JVM host: no video is decoded) under a
// PlayerControlView. XML attributes (res-auto): controller_layout_id (the controls' layout, default
// exo_playback_control_view) and use_controller (default true). The controls show while the
// player is not playing, for 5 s when it plays, and a touch shows or hides them.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.R;

public class SimpleExoPlayerView extends FrameLayout {

    private static final int CONTROLLER_SHOW_TIMEOUT_MS = 5000;

    private final SurfaceView surfaceView;
    private final PlayerControlView controller;
    private final Player.EventListener playerListener = new Player.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            maybeShowController(false);
        }
    };
    private Player player;
    private boolean useController;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int controllerLayoutId = R.layout.exo_playback_control_view;
        boolean useController = true;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SimpleExoPlayerView, 0, 0);
            try {
                controllerLayoutId = a.getResourceId(R.styleable.SimpleExoPlayerView_controller_layout_id, controllerLayoutId);
                useController = a.getBoolean(R.styleable.SimpleExoPlayerView_use_controller, true);
            } finally {
                a.recycle();
            }
        }
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller = new PlayerControlView(context, controllerLayoutId);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller.hide();
        this.useController = useController;
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows this player's state in the controls (null: no player). */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (useController) {
            controller.setPlayer(player);
        }
        if (player != null) {
            player.addListener(playerListener);
            maybeShowController(false);
        } else {
            controller.hide();
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        if (this.useController == useController) {
            return;
        }
        this.useController = useController;
        if (useController) {
            controller.setPlayer(player);
        } else {
            controller.hide();
            controller.setPlayer(null);
        }
    }

    /** The view the video is (on a device) drawn on. */
    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible()) {
            controller.hide();
        } else {
            maybeShowController(true);
        }
        return true;
    }

    /** Shows the controls when asked, when they show for good now, or when they showed for good before. */
    private void maybeShowController(boolean forced) {
        if (!useController || player == null) {
            return;
        }
        boolean wasShowingIndefinitely = controller.isVisible() && controller.getShowTimeoutMs() <= 0;
        int state = player.getPlaybackState();
        boolean showIndefinitely = state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady();
        if (forced || wasShowingIndefinitely || showIndefinitely) {
            controller.show(showIndefinitely ? 0 : CONTROLLER_SHOW_TIMEOUT_MS);
        }
    }
}
