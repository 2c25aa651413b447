// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer 2.7/2.8).
// It reads the header of an MP4 (ISO base media) file: the duration (mvhd) and, for each video and
// audio track, its codec (stsd) and picture size (tkhd). Samples are not read: nothing is decoded
// on the JVM host. Other containers are not recognised and fail as the real extractors fail on
// input none of them can read.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DefaultExtractorsFactory {

    /** A moov box larger than this is not read into memory. */
    private static final int MAX_MOOV_SIZE = 64 * 1024 * 1024;

    /** Reads the duration and the tracks from the start of a media file; the stream is read up to its moov box. */
    public MediaSource.Media extract(InputStream stream) throws IOException {
        DataInputStream input = new DataInputStream(new BufferedInputStream(stream));
        boolean first = true;
        while (true) {
            long size;
            int type;
            try {
                size = input.readInt() & 0xFFFFFFFFL;
                type = input.readInt();
            } catch (EOFException e) {
                throw new IOException("No moov box in the stream", e);
            }
            long headerSize = 8;
            if (size == 1) {
                size = input.readLong();
                headerSize = 16;
            }
            if (first && type != fourCc("ftyp") && type != fourCc("moov")) {
                throw new IOException("None of the available extractors could read the stream");
            }
            first = false;
            if (size == 0) {
                // The box runs to the end of the stream: nothing follows it.
                if (type != fourCc("moov")) {
                    throw new IOException("No moov box in the stream");
                }
                return readMoov(readToEnd(input));
            }
            if (size < headerSize) {
                throw new IOException("Bad box size " + size);
            }
            long bodySize = size - headerSize;
            if (type == fourCc("moov")) {
                if (bodySize > MAX_MOOV_SIZE) {
                    throw new IOException("moov box too large: " + bodySize);
                }
                byte[] body = new byte[(int) bodySize];
                input.readFully(body);
                return readMoov(ByteBuffer.wrap(body));
            }
            skipFully(input, bodySize);
        }
    }

    private static MediaSource.Media readMoov(ByteBuffer moov) throws IOException {
        long durationUs = C.TIME_UNSET;
        List<TrackGroup> trackGroups = new ArrayList<>();
        while (moov.remaining() >= 8) {
            ByteBuffer box = nextBox(moov);
            int type = box.getInt(4);
            box.position(8);
            if (type == fourCc("mvhd")) {
                durationUs = readMvhdDurationUs(box);
            } else if (type == fourCc("trak")) {
                Format format = readTrak(box);
                if (format != null) {
                    trackGroups.add(new TrackGroup(format));
                }
            }
        }
        return new MediaSource.Media(durationUs, trackGroups.toArray(new TrackGroup[0]));
    }

    private static long readMvhdDurationUs(ByteBuffer mvhd) {
        int version = mvhd.get() & 0xFF;
        mvhd.position(mvhd.position() + 3);
        long timescale;
        long duration;
        if (version == 1) {
            mvhd.position(mvhd.position() + 16);
            timescale = mvhd.getInt() & 0xFFFFFFFFL;
            duration = mvhd.getLong();
        } else {
            mvhd.position(mvhd.position() + 8);
            timescale = mvhd.getInt() & 0xFFFFFFFFL;
            duration = mvhd.getInt() & 0xFFFFFFFFL;
            if (duration == 0xFFFFFFFFL) {
                duration = -1;
            }
        }
        // A duration of 0 or all ones (e.g. a fragmented file) means it is not known.
        if (timescale == 0 || duration <= 0) {
            return C.TIME_UNSET;
        }
        return duration * 1_000_000L / timescale;
    }

    /** The format of a video or audio track, null for other tracks. */
    private static Format readTrak(ByteBuffer trak) {
        int width = Format.NO_VALUE;
        int height = Format.NO_VALUE;
        String kind = null;
        String codec = "unknown";
        while (trak.remaining() >= 8) {
            ByteBuffer box = nextBox(trak);
            int type = box.getInt(4);
            if (type == fourCc("tkhd") && box.limit() >= 8 + 8) {
                // Width and height are the last two 16.16 fixed-point fields.
                width = box.getInt(box.limit() - 8) >>> 16;
                height = box.getInt(box.limit() - 4) >>> 16;
            } else if (type == fourCc("mdia")) {
                box.position(8);
                while (box.remaining() >= 8) {
                    ByteBuffer child = nextBox(box);
                    int childType = child.getInt(4);
                    if (childType == fourCc("hdlr") && child.limit() >= 20) {
                        // full box header (4), pre_defined (4), handler_type (4)
                        int handler = child.getInt(16);
                        kind = handler == fourCc("vide") ? "video" : handler == fourCc("soun") ? "audio" : null;
                    } else if (childType == fourCc("minf")) {
                        String found = findCodec(child);
                        if (found != null) {
                            codec = found;
                        }
                    }
                }
            }
        }
        if (kind == null) {
            return null;
        }
        if (kind.equals("audio")) {
            width = Format.NO_VALUE;
            height = Format.NO_VALUE;
        }
        return new Format(kind + "/" + codec, width, height, Format.NO_VALUE);
    }

    /** The four-character code of the first sample entry in minf/stbl/stsd, e.g. "avc1" or "mp4a". */
    private static String findCodec(ByteBuffer minf) {
        minf.position(8);
        while (minf.remaining() >= 8) {
            ByteBuffer stbl = nextBox(minf);
            if (stbl.getInt(4) != fourCc("stbl")) {
                continue;
            }
            stbl.position(8);
            while (stbl.remaining() >= 8) {
                ByteBuffer stsd = nextBox(stbl);
                // full box header (4), entry_count (4), then the first entry: size (4), format (4)
                if (stsd.getInt(4) == fourCc("stsd") && stsd.limit() >= 24) {
                    int format = stsd.getInt(20);
                    return new String(new char[]{
                            (char) (format >>> 24), (char) ((format >> 16) & 0xFF),
                            (char) ((format >> 8) & 0xFF), (char) (format & 0xFF)}).trim();
                }
            }
        }
        return null;
    }

    /** The next child box of parent (header included, position 0), advancing parent past it. */
    private static ByteBuffer nextBox(ByteBuffer parent) {
        int start = parent.position();
        long size = parent.getInt(start) & 0xFFFFFFFFL;
        if (size < 8 || size > parent.remaining()) {
            size = parent.remaining();
        }
        ByteBuffer box = parent.duplicate();
        box.position(start);
        box.limit(start + (int) size);
        parent.position(start + (int) size);
        return box.slice();
    }

    private static ByteBuffer readToEnd(DataInputStream input) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            if (out.size() > MAX_MOOV_SIZE) {
                throw new IOException("moov box too large");
            }
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static void skipFully(InputStream input, long count) throws IOException {
        while (count > 0) {
            long skipped = input.skip(count);
            if (skipped <= 0) {
                if (input.read() == -1) {
                    throw new IOException("No moov box in the stream");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    private static int fourCc(String name) {
        return (name.charAt(0) << 24) | (name.charAt(1) << 16) | (name.charAt(2) << 8) | name.charAt(3);
    }
}
