// Stand-in for com.google.android.exoplayer2.source.hls.HlsMediaSource (ExoPlayer 2.7/2.8).
// Preparing loads the playlist. A master playlist gives one track group of its video variants (and
// one of its audio-only variants), a format per #EXT-X-STREAM-INF (CODECS, RESOLUTION, BANDWIDTH);
// the duration is that of its first variant's media playlist. A media playlist's duration is the
// sum of its #EXTINF durations when it has #EXT-X-ENDLIST, and not known (live) without it.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource implements MediaSource {

    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
    private static final Pattern CODECS = Pattern.compile("CODECS=\"([^\"]*)\"");
    private static final Pattern BANDWIDTH = Pattern.compile("(?:^|[:,])BANDWIDTH=(\\d+)");
    private static final Pattern EXTINF = Pattern.compile("^#EXTINF:([\\d.]+)");

    private final Uri manifestUri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final Object eventListener;

    /**
     * @param eventHandler  where load events would go; the stand-in reports none.
     * @param eventListener the listener of load events; callers pass null.
     */
    public HlsMediaSource(Uri manifestUri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          Object eventListener) {
        this.manifestUri = manifestUri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Media prepareSource() throws IOException {
        // Each playlist is loaded only once, whereas the library keeps reloading a live media
        // playlist.
        String[] lines = loadPlaylist(manifestUri);
        List<Format> video = new ArrayList<>();
        List<Format> audio = new ArrayList<>();
        String firstVariant = null;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // #EXT-X-MEDIA lines are skipped, so alternate audio and subtitle renditions, which
            // the library exposes as tracks, give none here.
            if (!line.startsWith("#EXT-X-STREAM-INF:")) {
                continue;
            }
            Matcher resolution = RESOLUTION.matcher(line);
            Matcher codecs = CODECS.matcher(line);
            Matcher bandwidth = BANDWIDTH.matcher(line);
            int width = Format.NO_VALUE;
            int height = Format.NO_VALUE;
            if (resolution.find()) {
                width = Integer.parseInt(resolution.group(1));
                height = Integer.parseInt(resolution.group(2));
            }
            String videoCodec = null;
            String audioCodec = null;
            if (codecs.find()) {
                for (String codec : codecs.group(1).split(",")) {
                    String name = codec.trim().split("\\.")[0];
                    if (isAudioCodec(name)) {
                        audioCodec = audioCodec == null ? name : audioCodec;
                    } else if (!name.isEmpty()) {
                        videoCodec = videoCodec == null ? name : videoCodec;
                    }
                }
            }
            int bitrate = bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : Format.NO_VALUE;
            // Audio-only variants get a group of their own here, whereas the library leaves them
            // out when other variants are present.
            if (videoCodec == null && audioCodec != null && height == Format.NO_VALUE) {
                audio.add(new Format("audio/" + audioCodec, Format.NO_VALUE, Format.NO_VALUE, bitrate));
            } else {
                video.add(new Format("video/" + (videoCodec != null ? videoCodec : "unknown"), width, height, bitrate));
            }
            for (int j = i + 1; j < lines.length && firstVariant == null; j++) {
                if (!lines[j].isEmpty() && !lines[j].startsWith("#")) {
                    firstVariant = lines[j];
                }
            }
        }
        if (firstVariant == null) {
            // A media playlist: its tracks are known only from its segments, which are not read.
            return new Media(mediaPlaylistDurationUs(lines));
        }
        Uri variantUri = Uri.parse(URI.create(manifestUri.toString()).resolve(firstVariant).toString());
        long durationUs = mediaPlaylistDurationUs(loadPlaylist(variantUri));
        List<TrackGroup> trackGroups = new ArrayList<>();
        if (!video.isEmpty()) {
            trackGroups.add(new TrackGroup(video.toArray(new Format[0])));
        }
        if (!audio.isEmpty()) {
            trackGroups.add(new TrackGroup(audio.toArray(new Format[0])));
        }
        return new Media(durationUs, trackGroups.toArray(new TrackGroup[0]));
    }

    private String[] loadPlaylist(Uri uri) throws IOException {
        String[] lines = Util.loadText(dataSourceFactory, uri).split("\\r?\\n");
        for (int i = 0; i < lines.length; i++) {
            lines[i] = lines[i].trim();
        }
        if (lines.length == 0 || !lines[0].replace("\uFEFF", "").startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header: " + uri);
        }
        return lines;
    }

    private static long mediaPlaylistDurationUs(String[] lines) {
        boolean ended = false;
        double seconds = 0;
        for (String line : lines) {
            Matcher extinf = EXTINF.matcher(line);
            if (extinf.find()) {
                seconds += Double.parseDouble(extinf.group(1));
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        return ended ? (long) (seconds * 1_000_000) : C.TIME_UNSET;
    }

    private static boolean isAudioCodec(String name) {
        return name.equals("mp4a") || name.equals("ac-3") || name.equals("ec-3") || name.equals("opus")
                || name.equals("flac") || name.equals("mp3");
    }
}
