// Stand-in for com.google.android.exoplayer2.upstream.DefaultHttpDataSource (ExoPlayer 2.7/2.8): an
// HTTP(S) GET through HttpURLConnection with the given user agent and timeouts, following
// redirects (across http and https only when allowed).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource implements HttpDataSource {

    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;
    private static final int MAX_REDIRECTS = 20;

    private final String userAgent;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private HttpURLConnection connection;

    /**
     * Package-private here, whereas ExoPlayer's DefaultHttpDataSource constructors are public.
     */
    DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
                          boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        for (int redirects = 0; ; redirects++) {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(connectTimeoutMillis);
            c.setReadTimeout(readTimeoutMillis);
            c.setRequestProperty("User-Agent", userAgent);
            c.setInstanceFollowRedirects(false);
            int code = c.getResponseCode();
            String location = c.getHeaderField("Location");
            if ((code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308)
                    && location != null) {
                c.disconnect();
                URL next = new URL(url, location);
                if (!allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) {
                    throw new IOException("Unsupported cross-protocol redirect: " + url + " -> " + next);
                }
                if (redirects == MAX_REDIRECTS) {
                    throw new IOException("Too many redirects: " + redirects);
                }
                url = next;
                continue;
            }
            connection = c;
            if (code < 200 || code > 299) {
                close();
                // A plain IOException here, whereas ExoPlayer throws
                // HttpDataSource.InvalidResponseCodeException, which carries the response code and
                // headers.
                throw new IOException("Response code: " + code + " for " + url);
            }
            return c.getInputStream();
        }
    }

    @Override
    public void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
