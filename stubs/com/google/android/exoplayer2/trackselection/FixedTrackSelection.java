// Stand-in for com.google.android.exoplayer2.trackselection.FixedTrackSelection (ExoPlayer 2.7/2.8):
// only its Factory (see TrackSelection).
package com.google.android.exoplayer2.trackselection;

public final class FixedTrackSelection implements TrackSelection {

    private FixedTrackSelection() {
    }

    /** Selections of a single track. */
    public static final class Factory implements TrackSelection.Factory {
    }
}
