// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer 2.7/2.8). The
// app only makes and hands on factories of the kinds below (fixed, random, adaptive); the stand-in
// player renders no track, so no selection is ever made from them.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    /** Makes track selections of one kind. */
    interface Factory {
    }
}
