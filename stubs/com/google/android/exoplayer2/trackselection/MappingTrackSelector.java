// Stand-in for com.google.android.exoplayer2.trackselection.MappingTrackSelector (ExoPlayer 2.7/2.8):
// maps the track groups of the player's media to its renderers, each group to the first renderer
// of its track type, and keeps that mapping for the app to read.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

public abstract class MappingTrackSelector {

    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapping of the player's current tracks, or null before the player has had media. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Called by the player when its tracks change (to none while new media loads). */
    public final void selectTracks(int[] rendererTypes, TrackGroupArray trackGroups) {
        currentMappedTrackInfo = new MappedTrackInfo(rendererTypes, trackGroups);
    }

    /** The track groups of each renderer. */
    public static final class MappedTrackInfo {

        /** The renderer has no tracks. */
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        /** The renderer has tracks, none of which it can play. */
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        /** The renderer has tracks it can play. */
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        /** Renderer format support: the renderer handles the format. */
        private static final int FORMAT_HANDLED = 4;
        /** Renderer format support: the format is not of the renderer's type. */
        private static final int FORMAT_UNSUPPORTED_TYPE = 1;
        /** Adaptive support: switching between the group's tracks is seamless. */
        private static final int ADAPTIVE_SEAMLESS = 16;
        /** Adaptive support: none. */
        private static final int ADAPTIVE_NOT_SUPPORTED = 0;

        /** The number of renderers. */
        public final int length;
        private final int[] rendererTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTypes, TrackGroupArray trackGroups) {
            this.rendererTypes = rendererTypes;
            this.length = rendererTypes.length;
            List<List<TrackGroup>> byRenderer = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                byRenderer.add(new ArrayList<>());
            }
            for (int g = 0; g < trackGroups.length; g++) {
                TrackGroup group = trackGroups.get(g);
                int type = group.length > 0 ? group.getFormat(0).getTrackType() : C.TRACK_TYPE_UNKNOWN;
                for (int r = 0; r < length; r++) {
                    if (rendererTypes[r] == type) {
                        byRenderer.get(r).add(group);
                        break;
                    }
                }
            }
            rendererTrackGroups = new TrackGroupArray[length];
            for (int r = 0; r < length; r++) {
                rendererTrackGroups[r] = new TrackGroupArray(byRenderer.get(r).toArray(new TrackGroup[0]));
            }
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        /** How a renderer supports one track: handled when the track is of the renderer's type. */
        public int getTrackFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            int type = rendererTrackGroups[rendererIndex].get(groupIndex).getFormat(trackIndex).getTrackType();
            return type == rendererTypes[rendererIndex] ? FORMAT_HANDLED : FORMAT_UNSUPPORTED_TYPE;
        }

        /**
         * Whether a renderer can switch between the handled tracks of a group: seamless when there
         * are two or more (nothing is decoded, so nothing keeps a switch from being seamless).
         */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            TrackGroup group = rendererTrackGroups[rendererIndex].get(groupIndex);
            int handled = 0;
            for (int t = 0; t < group.length; t++) {
                if (getTrackFormatSupport(rendererIndex, groupIndex, t) == FORMAT_HANDLED) {
                    handled++;
                }
            }
            return handled > 1 ? ADAPTIVE_SEAMLESS : ADAPTIVE_NOT_SUPPORTED;
        }

        /** Whether the renderers of a track type have tracks, and can play them. */
        public int getTrackTypeRendererSupport(int trackType) {
            int support = RENDERER_SUPPORT_NO_TRACKS;
            for (int r = 0; r < length; r++) {
                if (rendererTypes[r] != trackType) {
                    continue;
                }
                TrackGroupArray groups = rendererTrackGroups[r];
                for (int g = 0; g < groups.length; g++) {
                    for (int t = 0; t < groups.get(g).length; t++) {
                        support = Math.max(support, getTrackFormatSupport(r, g, t) == FORMAT_HANDLED
                                ? RENDERER_SUPPORT_PLAYABLE_TRACKS : RENDERER_SUPPORT_UNSUPPORTED_TRACKS);
                    }
                }
            }
            return support;
        }
    }
}
