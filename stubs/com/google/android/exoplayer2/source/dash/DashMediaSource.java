// Stand-in for com.google.android.exoplayer2.source.dash.DashMediaSource (ExoPlayer 2.7/2.8).
// Preparing loads the MPD manifest: the duration (mediaPresentationDuration; none for a dynamic,
// i.e. live, presentation) and one track group per video or audio AdaptationSet, a format per
// Representation (codec, width, height, bandwidth).
package com.google.android.exoplayer2.source.dash;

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

public final class DashMediaSource implements MediaSource {

    private final Uri manifestUri;
    private final DataSource.Factory manifestDataSourceFactory;
    /**
     * Kept but never used, because this stub loads no segments, whereas the library builds each
     * period's chunk sources from it.
     */
    private final DefaultDashChunkSource.Factory chunkSourceFactory;
    private final Handler eventHandler;
    private final Object eventListener;

    /**
     * @param eventHandler  where load events would go; the stand-in reports none.
     * @param eventListener the listener of load events; callers pass null.
     */
    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                           DefaultDashChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                           Object eventListener) {
        this.manifestUri = manifestUri;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.chunkSourceFactory = chunkSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Media prepareSource() throws IOException {
        // The manifest is read only once, whereas the library reloads a dynamic presentation's
        // manifest while it plays.
        String manifest = Util.loadText(manifestDataSourceFactory, manifestUri);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(manifest));
            long durationUs = C.TIME_UNSET;
            boolean sawMpd = false;
            List<TrackGroup> trackGroups = new ArrayList<>();
            List<Format> formats = null;
            String setMimeType = null;
            String setContentType = null;
            String setCodecs = null;
            // Periods are not told apart here: the AdaptationSets of every Period go into one
            // list, while the library keeps a separate set of track groups per period.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("MPD")) {
                        sawMpd = true;
                        String duration = parser.getAttributeValue(null, "mediaPresentationDuration");
                        if (duration != null && !"dynamic".equals(parser.getAttributeValue(null, "type"))) {
                            durationUs = Util.parseXsDurationUs(duration);
                        }
                    } else if (name.equals("AdaptationSet")) {
                        formats = new ArrayList<>();
                        setMimeType = parser.getAttributeValue(null, "mimeType");
                        setContentType = parser.getAttributeValue(null, "contentType");
                        setCodecs = parser.getAttributeValue(null, "codecs");
                    } else if (name.equals("Representation") && formats != null) {
                        String mimeType = attribute(parser, "mimeType", setMimeType);
                        String codecs = attribute(parser, "codecs", setCodecs);
                        String kind = setContentType != null ? setContentType
                                : mimeType != null ? mimeType.split("/")[0] : null;
                        // Only video and audio sets become tracks, whereas the library also
                        // exposes text AdaptationSets such as subtitles.
                        if ("video".equals(kind) || "audio".equals(kind)) {
                            String codec = codecs != null ? codecs.split("[.,]")[0] : "unknown";
                            formats.add(new Format(kind + "/" + codec,
                                    intAttribute(parser, "width"), intAttribute(parser, "height"),
                                    intAttribute(parser, "bandwidth")));
                        }
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("AdaptationSet")) {
                    if (formats != null && !formats.isEmpty()) {
                        trackGroups.add(new TrackGroup(formats.toArray(new Format[0])));
                    }
                    formats = null;
                }
            }
            if (!sawMpd) {
                throw new IOException("Not a DASH manifest: " + manifestUri);
            }
            return new Media(durationUs, trackGroups.toArray(new TrackGroup[0]));
        } catch (XmlPullParserException e) {
            throw new IOException("Bad DASH manifest: " + manifestUri, e);
        }
    }

    private static String attribute(XmlPullParser parser, String name, String inherited) {
        String value = parser.getAttributeValue(null, name);
        return value != null ? value : inherited;
    }

    private static int intAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? Format.NO_VALUE : Integer.parseInt(value.trim());
    }
}
