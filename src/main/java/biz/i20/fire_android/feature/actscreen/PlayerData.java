/*
 * Immutable holder for a player duration value.
 */
package biz.i20.fire_android.feature.actscreen;

public class PlayerData {

  private long duration;

  public PlayerData(long duration) {
    this.duration = duration;
  }

  public long getDuration() {
    return duration;
  }
}
