package com.pelnelor.youtubewebplayer.player;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IntConsumer;
import com.annimon.stream.function.LongConsumer;
import com.pelnelor.youtubewebplayer.data.PlayerData;

/**
 * Controls an embedded YouTube player. Callers register listeners for readiness, playback time and
 * errors.
 */
public interface YoutubePlayer {
    /**
     * Codes to compare with the value handed to error listeners. Two codes share the forbid-embed
     * name, so a check for one should also test the other.
     */
    int ERROR_CODE_VIDEO_NOT_FOUND = 100;
    int ERROR_CODE_AUTHOR_FORBID_EMBED_VIDEO_101 = 101;
    int ERROR_CODE_AUTHOR_FORBID_EMBED_VIDEO_150 = 150;

    /**
     * Each constant carries the numeric state the player reports. No constant exists for 4, and
     * codes must stay unique for defineByCode to be unambiguous.
     */
    enum PlayerState {
        /**
         * Статус, который плеер сообщает на старте.
         */
        NOT_STARTED(-1),
        /**
         * Видео завершилось (досмотрено до конца).
         */
        ENDED(0),
        /**
         * Видео воспроизводится.
         */
        PLAYING(1),
        /**
         * Воспроизведение видео приостановлено
         */
        PAUSED(2),
        /**
         * Видео буферизируется.
         */
        BUFFERING(3),
        /**
         * Воспроизведение видео находится в исходном положении.
         */
        CUED(5);

        private int stateCode;

        PlayerState(int stateCode) {
            this.stateCode = stateCode;
        }

        /**
         * Linear search over the constants. Returns null for any code without a constant, such as
         * 4 or 7.
         */
        public static PlayerState defineByCode(int stateCode){
            return Stream.of(PlayerState.values())
                    .filter(playerState -> playerState.getStateCode() == stateCode)
                    .findFirst()
                    .orElse(null);
        }

        public int getStateCode() {
            return stateCode;
        }
    }

    /**
     * Загружает Youtube-видео по идентификатору.
     */
    void loadVideoById(String videoId);

    /**
     * Загружает Youtube-видео по url.
     */
    void loadVideoByUrl(String url);

    /**
     * Добавляет слушателя для получения событий плеера.
     * Метод отдает текущее время проигрывания видео.
     */
    void addOnCurrentTimeChangedListener(LongConsumer onCurrentTimeChanged);

    /**
     * Добавляет слушателя для получения событий плеера.
     * Метод срабатывает, когда плеер готов к работе.
     */
    void addOnPlayerReadyListener(Consumer<PlayerData> onPlayerReady);

    /**
     * Добавляет слушателя для получения событий плеера.
     * Метод срабатывает, когда возникла ошибка в плеере.
     */
    void addOnPlayerErrorListener(IntConsumer onPlayerError);

    /**
     * Воспроизводит видео с заданной позиции.
     *
     * @param millis  время в миллисекундах, с которого нужно начать воспроизведение видео.
     * @param allowSeekAhead Определяет, должен ли плеер делать новый запрос к серверу, если после
     *                       поиска время воспроизведения будет находиться за пределами уже буферизованных отрезков видео.
     *                       выбранное время:
     *                       1) значение true гарантирует, что плеер выдаст запрос к серверу для воспроизведения видео с новой позиции.
     *                       2) значение false гарантирует, что плеер не будет выдавать новый запрос к серверу, если запрошенное значение
     *                       находится в границах уже загруженной части видео.
     */
    void seekTo(double millis, boolean allowSeekAhead);

    /**
     * Запускает плеер на воспроизведение.
     */
    void play();

    /**
     * Приостанавливает воспроизведение видео
     */
    void pause();

    /**
     * Начинает периодически отслеживать текущее время воспроизведения.
     */
    void startListenVideoProgress();

    /**
     * Прекращает отслеживание текущего времени воспроизведения.
     */
    void stopListenVideoProgress();

}
