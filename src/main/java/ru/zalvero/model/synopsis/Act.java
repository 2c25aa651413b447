/*
 * Act is a value object holding a title, a State and a start time, and equals compares all three
 * fields. TestAct is a separate holder for a name with start and finish values.
 */
package ru.zalvero.model.synopsis;

import android.text.TextUtils;

public class Act {

    String title;
    State state;
    long startTime;

    public Act(String title, State state) {
        // The start time defaults to 0 when none is given.
        this(title, state, 0);
    }

    public Act(String title, State state, long startTime) {
        this.title = title;
        this.state = state;
        this.startTime = startTime;
    }

    /**
     * Builds a marker act with an empty title, the FINISHED state and start time 0.
     */
    public static Act makeFinishedAct() {
        return new Act("", Act.State.FINISHED);
    }

    public String getTitle() {
        return title;
    }

    public State getState() {
        return state;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals treats two null titles as equal, so acts that differ only by having
        // null titles still match.
        return obj instanceof Act && TextUtils.equals(this.getTitle(), ((Act) obj).getTitle())
                && this.getState() == ((Act) obj).getState()
                && this.getStartTime() == ((Act) obj).getStartTime();
    }

    public enum State {STARTED, IN_PROGRESS, FINISHED}

    public static class TestAct {
        String name;
        long start;
        long finish;

        public TestAct(String name, long start, long finish) {
            this.name = name;
            this.start = start;
            this.finish = finish;
        }

        public String getName() {
            return name;
        }

        public long getStart() {
            return start;
        }

        public long getFinish() {
            return finish;
        }
    }
}
