// Stand-in for com.google.android.exoplayer2.trackselection.RandomTrackSelection (ExoPlayer 2.7/2.8):
// only its Factory (see TrackSelection).
package com.google.android.exoplayer2.trackselection;

public final class RandomTrackSelection implements TrackSelection {

    private RandomTrackSelection() {
    }

    /** Selections that switch between their tracks at random. */
    public static final class Factory implements TrackSelection.Factory {
    }
}
