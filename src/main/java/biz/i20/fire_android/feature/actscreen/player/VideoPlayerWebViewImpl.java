/*
 * Drives a video player that runs as a script page inside a WebView. The constructor enables
 * scripting, loads the HTML that the subclass builds from the video URL, and registers this object
 * as the "controller" bridge. The page then calls back into the @JavascriptInterface methods,
 * which turn time, readiness, error, quality and state reports into listener calls and a state
 * stream. Script sent before the page reports ready is queued in pendingReadyJs and flushed by the
 * first ready listener, so calls such as progress polling can be made at any time after
 * construction.
 */
package biz.i20.fire_android.feature.actscreen.player;

import android.os.Build;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import biz.i20.fire_android.base.util.ViewUtil;
import biz.i20.fire_android.feature.actscreen.PlayerData;
import biz.i20.fire_android.feature.actscreen.YouTubeVideoQualities;
import biz.i20.fire_android.network.response.ActPart;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IntConsumer;
import com.annimon.stream.function.LongConsumer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public abstract class VideoPlayerWebViewImpl extends ZalveroVideoPlayer {

    /**
     * A BehaviorSubject, so a late subscriber at once receives the most recent state.
     */
    protected final BehaviorSubject<PlayerState> stateSubject = BehaviorSubject.create();
    protected WebView webView;
    /**
     * Set only by onPlayerReady and never reset, so after the first ready report loadJs stops
     * queueing.
     */
    private boolean playerIsReady;
    private List<LongConsumer> currentTimeChangeListeners = new ArrayList<>();
    private List<Consumer<PlayerData>> playerReadyListeners = new ArrayList<>();
    private List<Consumer<List<String>>> videoQualitiesListeners = new ArrayList<>();
    private List<IntConsumer> errorListeners = new ArrayList<>();

    // Scripts requested before the player became ready; run once it is
    private List<String> pendingReadyJs = new ArrayList<>();

    public VideoPlayerWebViewImpl(WebView webView, String videoUrl, @Nullable ActPart actPart) {
        super(actPart);
        this.webView = webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Autoplay without a tap can only be allowed on API 17 and up. Older devices rely on the
        // emulated click in the URL handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            // Every navigation the page tries is swallowed by returning true and turned into a
            // play request, so the WebView never leaves the player page.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ViewUtil.emulateClick(webView);
                }
                play();
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Page scripts reach the bridge methods below under the name "controller". Those calls
        // arrive on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(this, "controller");
        webView.loadData(getInitialCode(videoUrl), "text/html", "UTF-8");

        // Registered in the constructor, so this listener runs before any listener added later.
        // playerIsReady is already true when it runs, so each queued script goes straight to the
        // WebView.
        playerReadyListeners.add(playerData -> {
            Stream.of(pendingReadyJs)
                    .forEach(js -> loadJs(js));
            pendingReadyJs.clear();
        });
    }

    /**
     * Linear search over the enum for the first state whose code equals the reported one.
     */
    private static PlayerState definePlayerStateByCode(int code) {
        return Stream.of(PlayerState.values())
                .filter(state -> state.getStateCode() == code)
                .findFirst()
                .orElse(null);
    }

    protected abstract String getInitialCode(String videoUrl);

    protected abstract String getAssetInitialFile();


    @Override public void addOnCurrentTimeChangedListener(LongConsumer onCurrentTimeChangedListener) {
        currentTimeChangeListeners.add(onCurrentTimeChangedListener);
    }

    @Override public void addOnPlayerReadyListener(Consumer<PlayerData> onPlayerReadyListener) {
        playerReadyListeners.add(onPlayerReadyListener);
    }

    @Override public void addOnPlayerErrorListener(IntConsumer onPlayerErrorListener) {
        errorListeners.add(onPlayerErrorListener);
    }

    @Override public void addOnQualitiesListener(Consumer<List<String>> onVideoQualitiesListener) {
        videoQualitiesListeners.add(onVideoQualitiesListener);
    }

    /**
     * The page reports absolute video seconds. When a part is set, its position is subtracted, so
     * times are relative to the part; e.g. 75.5 with position 60 gives 15.5, which is delivered as
     * 15500 ms.
     */
    @JavascriptInterface public void onCurrentTimeChanged(double seconds) {
        ActPart actPart = getPart();
        if (actPart != null) {
            seconds -= actPart.getPosition();
        }
        // The cast truncates toward zero, so fractions of a millisecond are dropped.
        long mls = (long) (1000 * seconds);
        Stream.of(currentTimeChangeListeners).forEach(listener -> listener.accept(mls));
    }

    @JavascriptInterface public void onPlayerReady(double durationSeconds) {
        ActPart actPart = getPart();
        if (actPart != null) {
            // When a part is set, its length replaces the whole video's duration; e.g. a length of
            // 30 yields PlayerData of 30000 ms.
            durationSeconds = actPart.getLength();
        }
        PlayerData playerData = new PlayerData((long) (1000 * durationSeconds));

        playerIsReady = true;
        Stream.of(playerReadyListeners)
                .forEach(listener -> listener.accept(playerData));
        Timber.v("Youtube player is ready, video duration == " + durationSeconds);
    }

    @JavascriptInterface public void onPlayerError(int errorCode) {
        Stream.of(errorListeners)
                .forEach(listener -> listener.accept(errorCode));
    }

    /**
     * Null or empty arrays are ignored and no listener is called. Otherwise the output follows the
     * enum's order, not the page's order; page values with no matching enum entry are dropped, and
     * each match is replaced by its display name.
     */
    @JavascriptInterface public void onVideoQualities(String[] qualities) {
        if (qualities != null && qualities.length > 0) {
            List<String> qualitiesList = Stream.of(YouTubeVideoQualities.values())
                    .filter(q -> Arrays.asList(qualities).contains(q.getQualityValue()))
                    .map(q -> q.getQualityName())
                    .toList();
            Stream.of(videoQualitiesListeners)
                    .forEach(listener -> listener.accept(qualitiesList));
        }
    }

    @JavascriptInterface public void onStateChanged(int stateCode) {
        PlayerState playerState = definePlayerStateByCode(stateCode);
        // The state is published before progress polling is started or stopped.
        stateSubject.onNext(playerState);

        // PLAYING starts polling. The listed idle states stop it. Any other state leaves polling
        // as it is.
        switch (playerState) {
            case PLAYING:
                startListenVideoProgress();

                break;
            case NOT_STARTED:
            case ENDED:
            case PAUSED:
            case BUFFERING:
            case CUED:
                stopListenVideoProgress();

                break;
        }
        Timber.v("Youtube player's state is changed. State is " + playerState);
    }

    @Override
    public void startListenVideoProgress() {
        // Clearing first means repeated PLAYING reports never leave two timers running on the same
        // variable.
        stopListenVideoProgress();
        // The page's checkCurrentTime runs every 100 ms, and its reports arrive through
        // onCurrentTimeChanged.
        loadJs("playerWatcher = setInterval(checkCurrentTime, 100);");
    }

    @Override
    public void stopListenVideoProgress() {
        loadJs("clearInterval(playerWatcher);");
    }

    @Override public Observable<PlayerState> getPlayerState() {
        return stateSubject.hide();
    }


    @JavascriptInterface public void log(String text) {
        Timber.v(text);
    }

    /**
     * Before readiness, scripts are only queued, in call order. After it, each script is posted to
     * the WebView's thread, because loadUrl must not run on the bridge's background thread.
     */
    void loadJs(String script) {
        if (!playerIsReady) {
            pendingReadyJs.add(script);
        } else {
            webView.post(() -> {
                webView.loadUrl("javascript:" + script);
            });
        }
    }
}
