package com.pelnelor.youtubewebplayer.player;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IntConsumer;
import com.annimon.stream.function.LongConsumer;
import com.pelnelor.youtubewebplayer.data.PlayerData;
import com.pelnelor.youtubewebplayer.util.Utils;
import com.pelnelor.youtubewebplayer.util.VideoUriParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the player page inside a WebView. Calls from Java become javascript: URLs, and the page
 * calls back through the annotated methods below, which pass events to every registered listener.
 */
public class YoutubePlayerWebViewImpl implements YoutubePlayer {

    private static final String TAG = "YoutubePlayer";
    /**
     * Asset with the page template. Its ${VIDEO_ID} placeholder is replaced on each load.
     */
    private static final String ASSET_FILE_WITH_INITIAL_CODE = "youtube_player.html";

    private WebView webView;

    private List<LongConsumer> currentTimeChangeListeners = new ArrayList<>();
    private List<Consumer<PlayerData>> playerReadyListeners = new ArrayList<>();
    private List<IntConsumer> errorListeners = new ArrayList<>();

    /**
     * @param webView web-вью, в котором показывается плеер.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public YoutubePlayerWebViewImpl(WebView webView) {

        this.webView = webView;

        // Включаем javascript. Без него плеера не будет.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //noinspection deprecation
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webView.setWebViewClient(new WebViewClient() {
            /**
             * Переход по url не выполняется; вместо этого запускается воспроизведение видео.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation, so any link the page tries to open starts
                // playback instead.
                play();
                return true;
            }
        });

        //Добавляем интерфейс, чтобы можно было из Js-кода обратиться к методам класса.
        webView.addJavascriptInterface(this, "controller");
    }


    @Override
    public void loadVideoById(String videoId) {
        String htmlPage = getHtmlPage(videoId);
        // Each call replaces the whole page, so the player and its script state start fresh.
        webView.loadData(htmlPage, "text/html", "UTF-8");
    }

    @Override
    public void loadVideoByUrl(String url) {
        // The id extracted from the link goes straight into the page template.
        loadVideoById(VideoUriParser.getYoutubeVideoId(url));
    }

    /**
     * Формирует код html-страницы на основе заранее заготовленного скелета в ассетах.
     */
    private String getHtmlPage(String videoId) {
        // The asset is read again on every load, and every occurrence of the placeholder is
        // replaced.
        return Utils.readFromAssets(webView.getContext(), ASSET_FILE_WITH_INITIAL_CODE)
                .replace("${VIDEO_ID}", encodeVideoId(videoId));
    }

    private static String encodeVideoId(String videoId) {
        try {
            // URL-encoding keeps characters such as quotes and spaces from altering the page
            // markup: "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(videoId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void addOnCurrentTimeChangedListener(LongConsumer onCurrentTimeChanged) {
        currentTimeChangeListeners.add(onCurrentTimeChanged);
    }

    @Override
    public void addOnPlayerReadyListener(Consumer<PlayerData> onPlayerReady) {
        playerReadyListeners.add(onPlayerReady);
    }

    @Override
    public void addOnPlayerErrorListener(IntConsumer onPlayerError) {
        errorListeners.add(onPlayerError);
    }

    /**
     * Этот метод вызывается из javascript. Сообщает о текущем времени воспроизведения.
     *
     * @param seconds Время проигрывания видео в секундах.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onCurrentTimeChanged(double seconds) {
        // Seconds become whole milliseconds by truncation: 12.3456 gives 12345.
        Stream.of(currentTimeChangeListeners).forEach(l -> l.accept((long) (seconds * 1000)));
    }

    /**
     * Этот метод вызывается из javascript. Срабатывает, когда видео для воспроизведения загружено в плеер.
     *
     * @param seconds Длительность видео, секунд.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onPlayerReady(double seconds) {
        // Duration is truncated to milliseconds the same way: 213.9 s gives 213900.
        PlayerData data = new PlayerData((long) (seconds * 1000));
        Stream.of(playerReadyListeners).forEach(l -> l.accept(data));
        Log.v(TAG, "Youtube player is ready, video duration == " + seconds);
    }

    /**
     * Этот метод вызывается из javascript. Срабатывает, когда происходит ошибка в плеере.
     *
     * @param errorCode Код ошибки.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onPlayerError(int errorCode) {
        Stream.of(errorListeners).forEach(l -> l.accept(errorCode));
    }

    /**
     * Этот метод вызывается из javascript. Позволяет следить за состоянием плеера.
     *
     * @param state Сотояние плеера. См. {@link PlayerState}.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onStateChanged(int state) {
        PlayerState playerState = PlayerState.defineByCode(state);
        switch (playerState) {
            // Every state other than PLAYING stops polling, so time callbacks arrive only while
            // the video plays.
            case NOT_STARTED:
            case ENDED:
            case PAUSED:
            case BUFFERING:
            case CUED:
                stopListenVideoProgress();
                break;
            case PLAYING:
                startListenVideoProgress();
                break;
        }
        Log.v(TAG, "Youtube player's state is changed. State is " + playerState);
    }

    @Override
    public void seekTo(double millis, boolean allowSeekAhead) {
        // The argument is treated as milliseconds and converted to seconds for the player: 90500
        // gives player.seekTo(90.5, true).
        loadJs("player.seekTo(" + millis / 1000 + ", " + allowSeekAhead + ");");
    }

    @Override
    public void startListenVideoProgress() {
        // Clears any running interval first. Otherwise a second setInterval would overwrite
        // playerWatcher, and the earlier timer could no longer be cleared.
        stopListenVideoProgress();
        // Polls every 100 ms through the page's checkCurrentTime function.
        loadJs("playerWatcher = setInterval(checkCurrentTime, 100);");
    }

    @Override
    public void stopListenVideoProgress() {
        loadJs("clearInterval(playerWatcher);");
    }

    @Override
    public void play() {
        loadJs("player.playVideo();");
    }

    @Override
    public void pause() {
        loadJs("player.pauseVideo();");
    }

    /**
     * Этот метод вызывается из JS-кода. Пишет сообщение в лог. Сделан для отладки.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void log(String message) {
        Log.v(TAG, message);
    }

    private void loadJs(String code) {
        // loadUrl must run on the UI thread, but JavascriptInterface callbacks arrive on a
        // background thread. post() queues the call onto the view's thread.
        webView.post(() -> webView.loadUrl("javascript:" + code));
    }

}
