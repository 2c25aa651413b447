// Stand-in for com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource (ExoPlayer 2.7/2.8).
// Preparing loads the SmoothStreaming manifest: the duration (Duration / TimeScale; none for a
// live stream) and one track group per video or audio StreamIndex, a format per QualityLevel
// (FourCC, MaxWidth, MaxHeight, Bitrate).
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;
import android.util.Xml;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SsMediaSource implements MediaSource {

    private static final long DEFAULT_TIME_SCALE = 10_000_000L;

    private final Uri manifestUri;
    private final DataSource.Factory manifestDataSourceFactory;
    /**
     * Kept but never used, because no fragments are loaded, whereas the library builds chunk
     * sources from it.
     */
    private final DefaultSsChunkSource.Factory chunkSourceFactory;
    private final Handler eventHandler;
    private final Object eventListener;

    /**
     * @param manifestUri   the manifest, or the .ism/.isml path it is under ("/Manifest" is added).
     * @param eventHandler  where load events would go; the stand-in reports none.
     * @param eventListener the listener of load events; callers pass null.
     */
    public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                         DefaultSsChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                         Object eventListener) {
        String path = manifestUri.getPath();
        // The library also leaves a last path segment such as Manifest(format=...) as it is, but
        // this check adds another Manifest to it.
        this.manifestUri = path != null && !path.toLowerCase(Locale.US).endsWith("/manifest")
                ? Uri.withAppendedPath(manifestUri, "Manifest") : manifestUri;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.chunkSourceFactory = chunkSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Media prepareSource() throws IOException {
        // The manifest is loaded only once, whereas the library reloads a live manifest from time
        // to time.
        String manifest = Util.loadText(manifestDataSourceFactory, manifestUri);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(manifest));
            long durationUs = C.TIME_UNSET;
            boolean sawMedia = false;
            List<TrackGroup> trackGroups = new ArrayList<>();
            List<Format> formats = null;
            String kind = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("SmoothStreamingMedia")) {
                        sawMedia = true;
                        long timeScale = longAttribute(parser, "TimeScale", DEFAULT_TIME_SCALE);
                        long duration = longAttribute(parser, "Duration", 0);
                        boolean live = "true".equalsIgnoreCase(parser.getAttributeValue(null, "IsLive"));
                        if (!live && duration > 0 && timeScale > 0) {
                            durationUs = duration * 1_000_000L / timeScale;
                        }
                    } else if (name.equals("StreamIndex")) {
                        formats = new ArrayList<>();
                        kind = parser.getAttributeValue(null, "Type");
                    } else if (name.equals("QualityLevel") && formats != null
                            && ("video".equals(kind) || "audio".equals(kind))) {
                        // Only video and audio StreamIndexes give tracks, whereas the library also
                        // makes text tracks from text StreamIndexes.
                        String fourCc = parser.getAttributeValue(null, "FourCC");
                        formats.add(new Format(kind + "/" + (fourCc != null ? fourCc.toLowerCase(Locale.US) : "unknown"),
                                (int) longAttribute(parser, "MaxWidth", Format.NO_VALUE),
                                (int) longAttribute(parser, "MaxHeight", Format.NO_VALUE),
                                (int) longAttribute(parser, "Bitrate", Format.NO_VALUE)));
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("StreamIndex")) {
                    if (formats != null && !formats.isEmpty()) {
                        trackGroups.add(new TrackGroup(formats.toArray(new Format[0])));
                    }
                    formats = null;
                }
            }
            if (!sawMedia) {
                throw new IOException("Not a SmoothStreaming manifest: " + manifestUri);
            }
            return new Media(durationUs, trackGroups.toArray(new TrackGroup[0]));
        } catch (XmlPullParserException e) {
            throw new IOException("Bad SmoothStreaming manifest: " + manifestUri, e);
        }
    }

    private static long longAttribute(XmlPullParser parser, String name, long defaultValue) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? defaultValue : Long.parseLong(value.trim());
    }
}
