/*
 * Contract for the act screen's video player: playback control, lifecycle hooks, progress polling
 * and listener registration for time, readiness, errors and qualities. State changes come as an
 * Observable rather than a listener. getView may return null when an implementation has no view to
 * show.
 */
package biz.i20.fire_android.feature.actscreen.player;

import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.feature.actscreen.PlayerData;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IntConsumer;
import com.annimon.stream.function.LongConsumer;

import io.reactivex.Observable;

import java.util.List;

public interface VideoPlayer {

    /**
     * Named error codes for comparing against the int that error listeners registered through
     * addOnPlayerErrorListener receive.
     */
    int ERROR_CODE_VIDEO_NOT_FOUND = 100;
    int ERROR_CODE_AUTHOR_FORBID_EMBED_VIDEO_101 = 101;
    int ERROR_CODE_AUTHOR_FORBID_EMBED_VIDEO_150 = 150;

    void pause();

    void play();

    void background();

    void foreground();

    void release();

    /**
     * The position is in milliseconds; the flag says whether playback stays paused once the seek
     * lands.
     */
    void seekTo(long videoPositionMillis, boolean pauseAfterSeek);

    void startListenVideoProgress();

    void stopListenVideoProgress();

    void showVideoQualitiesDialog();

    void addOnCurrentTimeChangedListener(LongConsumer onCurrentTimeChangedListener);

    void addOnPlayerReadyListener(Consumer<PlayerData> onPlayerReadyListener);

    void addOnPlayerErrorListener(IntConsumer onPlayerErrorListener);

    void addOnQualitiesListener(Consumer<List<String>> onVideoQualitiesListener);

    Observable<PlayerState> getPlayerState();

    @Nullable View getView();

    /**
     * Each state carries the int code that implementations match against incoming state reports;
     * getStateCode exposes it for that lookup.
     */
    enum PlayerState {
        NOT_STARTED(-1),
        ENDED(0),
        PLAYING(1),
        PAUSED(2),
        BUFFERING(3),
        CUED(5),
        IDLE(6),
        READY(7),
        UNDEFINED(8);

        private int stateCode;

        PlayerState(int stateCode) {
            this.stateCode = stateCode;
        }

        public int getStateCode() {
            return stateCode;
        }
    }

}
