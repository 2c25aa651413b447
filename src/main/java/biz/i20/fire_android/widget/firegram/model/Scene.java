package biz.i20.fire_android.widget.firegram.model;

import android.support.annotation.Nullable;

/**
 * A scene of an act on the timeline, in millis from the start of the act. A scene built without
 * an end runs to the end of the act.
 */
public class Scene {

    private static final long UNTIL_END = -1;

    private final long start;
    private final long end;
    @Nullable
    private final String type;

    public Scene(long start) {
        this(start, UNTIL_END);
    }

    public Scene(long start, long end) {
        this(start, end, null);
    }

    public Scene(long start, long end, @Nullable String type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }
}
