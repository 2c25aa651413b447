/*
 * Helpers for a timeline UI. parse turns server scenes, placed by a ratio of the total length,
 * into UI scenes with absolute start and end millis. The format helpers pick a time pattern from
 * the size of a duration. getAppropriateDateFormat and DateFormatSteps.byMillis use the same
 * cut-offs (10 minutes, 1 hour, 10 hours, 24 hours), so isOneDateFormat is true exactly when two
 * durations would get the same pattern.
 */
package biz.i20.fire_android.core.util;

import biz.i20.fire_android.widget.firegram.model.Scene;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CoreUtils {

  private enum DateFormatSteps {
    SEVERAL_MINUTES(TimeUnit.MINUTES.toMillis(10)),
    LESS_THAN_HOUR(TimeUnit.HOURS.toMillis(1)),
    SEVERAL_HOURS(TimeUnit.HOURS.toMillis(10)),
    LESS_THAN_DAY(TimeUnit.HOURS.toMillis(24)),
    MORE_THAN_DAY(TimeUnit.DAYS.toMillis(1));

    private long duration;

    DateFormatSteps(long duration) {
      this.duration = duration;
    }

    /**
     * Each value names its bucket by the upper bound: 30 minutes is at least 10 minutes but under
     * 1 hour, so it maps to LESS_THAN_HOUR. Anything under 10 minutes, including negative values,
     * stays SEVERAL_MINUTES.
     */
    public static DateFormatSteps byMillis(long millis) {
      DateFormatSteps step = SEVERAL_MINUTES;

      if (millis >= SEVERAL_MINUTES.duration && millis < LESS_THAN_HOUR.duration) {
        step = LESS_THAN_HOUR;
      }
      if (millis >= LESS_THAN_HOUR.duration && millis < SEVERAL_HOURS.duration) {
        step = SEVERAL_HOURS;
      }
      if (millis >= SEVERAL_HOURS.duration && millis < LESS_THAN_DAY.duration) {
        step = LESS_THAN_DAY;
      }
      if (millis >= LESS_THAN_DAY.duration) {
        step = MORE_THAN_DAY;
      }

      return step;
    }
  }

  /**
   * Converts server scenes positioned by ratio into scenes with absolute bounds in millis.
   */
  public static List<Scene> parse(List<biz.i20.fire_android.network.response.Scene> scenes, long totalMillis) {

    List<Scene> uiScenes = new ArrayList<>();

    int scenesTotalSize = scenes.size();

    if (scenesTotalSize == 0) return uiScenes;

    if (scenesTotalSize == 1) {
      biz.i20.fire_android.network.response.Scene scene = scenes.get(0);
      // A lone scene runs from its own position to totalMillis and is built without a type.
      uiScenes.add(new Scene((long) (scene.getPositionRatio() * totalMillis), totalMillis));
    } else {

      biz.i20.fire_android.network.response.Scene firstScene = scenes.get(1);
      biz.i20.fire_android.network.response.Scene lastScene = firstScene;

      // Each scene ends where the next one starts: with ratios 0.0, 0.25 and 0.5 and totalMillis
      // 1000, this adds 0 to 250 and 250 to 500, and the last scene, added after the loop, runs
      // from 500 to 1000.
      for (int i = 0; i < scenesTotalSize - 1; i++) {
        firstScene = scenes.get(i);
        lastScene = scenes.get(i + 1);

        long position = (long) (firstScene.getPositionRatio() * totalMillis);
        long end = (long) (lastScene.getPositionRatio() * totalMillis);

        uiScenes.add(new Scene(position, end, firstScene.getType()));
      }

      uiScenes.add(new Scene((long) (lastScene.getPositionRatio() * totalMillis), totalMillis, lastScene.getType()));
    }
    return uiScenes;
  }

  public static String getAppropriateDateFormat(long durationMillis) {
    String format = "m:ss";

    if (durationMillis < DateFormatSteps.SEVERAL_MINUTES.duration) {
      return format;
    }

    if (durationMillis < DateFormatSteps.LESS_THAN_HOUR.duration) {
      return "mm:ss";
    }

    if (durationMillis < DateFormatSteps.SEVERAL_HOURS.duration) {
      return "H:mm:ss";
    }

    if (durationMillis < DateFormatSteps.LESS_THAN_DAY.duration) {
      return "HH:mm:ss";
    }

    return "dd:HH:mm:ss";
  }

  public static boolean isOneDateFormat(long duration, long currentDuration) {

    return DateFormatSteps.byMillis(duration) == DateFormatSteps.byMillis(currentDuration);
  }
}
