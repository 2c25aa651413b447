// Replaces the app's backend (which cannot be had): a small HTTP server on this machine that keeps
// its state in memory, seeded from a data folder, and answers the app's calls from that state.
package server;

import com.google.gson.JsonParseException;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes: method + path pattern ("/api/v2/content/{type}/{id}", "{id:[0-9]+}" for digits only) +
 * {@link Guard} + {@link Handler}.
 * The app's API lives under /api/v2/ (keys.json serverURL); the settings point protobrainUrl and
 * fireUrl at this same server, so their calls arrive under /api/v1/ and at the root.
 * Each handler class registers its routes in the constructor below.
 */
public final class ZalveroServer extends NanoHTTPD {

    /** The app's PdfWebServer binds 8080 on this host. */
    public static final int DEFAULT_PORT = 8090;

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    /** Port 0 picks a free one; {@link #getListeningPort()} tells it after start(). */
    public ZalveroServer(File dataDir, int port) throws IOException {
        this(new Store(dataDir), port);
    }

    public ZalveroServer(Store store, int port) {
        super("127.0.0.1", port);
        this.store = store;
        ProjectHandlers.register(this);
        UserHandlers.register(this);
        AuthHandlers.register(this);
        PushHandlers.register(this);
        NewsHandlers.register(this);
        InstanceHandlers.register(this);
        ScheduleHandlers.register(this);
        PeopleHandlers.register(this);
        ProgrammeHandlers.register(this);
        ContentHandlers.register(this);
        ChannelHandlers.register(this);
        PollMeetingHandlers.register(this);
        ContestHandlers.register(this);
        MediaHandlers.register(this);
        AccessHandlers.register(this);
        FireHandlers.register(this);
        SynopsisHandlers.register(this);
    }

    public Store store() {
        return store;
    }

    /** http://127.0.0.1:port, once started. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    public void route(String method, String pattern, Guard guard, Handler handler) {
        routes.add(new Route(method, pattern, guard, handler));
    }

    /** Answers are short: no gzip, so the app sees their Content-Length. */
    @Override
    protected boolean useGzipWhenAccepted(Response response) {
        return false;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String method = session.getMethod().name();
        String path = session.getUri();
        Reply reply;
        try {
            reply = dispatch(method, path, session, readBody(session));
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException e) {
            reply = Reply.error(400, 400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, 500, "Server error: " + e);
        }
        System.out.println("[server] " + method + " " + path + " -> " + reply.status);
        Response response = newFixedLengthResponse(status(reply.status), reply.mime,
                new ByteArrayInputStream(reply.body), reply.body.length);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            response.addHeader(header.getKey(), header.getValue());
        }
        return response;
    }

    private Reply dispatch(String method, String path, IHTTPSession session, byte[] body) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = route.match(path);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;

            Map<String, String> headers = session.getHeaders();
            String host = headers.get("host");
            Call call = new Call(method, path, vars, session.getParameters(), headers, body, store,
                    host == null ? baseUrl() : "http://" + host);
            Reply refusal = check(route.guard, call);
            return refusal != null ? refusal : route.handler.handle(call);
        }
        return pathKnown ? Reply.error(405, 405, method + " is not served at " + path)
                : Reply.error(404, 404, "No endpoint " + method + " " + path);
    }

    /**
     * Runs the route's checks; null when they pass. The user of a live access token is noted on
     * every route, so handlers of open routes can tell who calls.
     */
    private Reply check(Guard guard, Call call) {
        String token = call.header("X-Api-Authorization").trim();
        token = token.substring(token.lastIndexOf(' ') + 1);
        int user = token.isEmpty() ? 0 : store.userOfAccessToken(token);
        if (user > 0 && store.user(user) != null) call.userId = user;

        if (guard.compareTo(Guard.KEY) >= 0 && !call.header("Authorization").equals("Api-key " + store.apiKey())) {
            return Reply.error(403, 403, "Wrong or missing API key");
        }
        if (guard.compareTo(Guard.DEVICE) >= 0 && !store.isDeviceKnown(call.header("X-API-Fingerprint"))) {
            return Reply.error(40499, "Unknown device: register it with POST device");
        }
        if (guard.compareTo(Guard.USER) >= 0 && call.userId == 0) {
            return user < 0 ? Reply.error(40103, "Access token expired") : Reply.error(401, "Not authorized");
        }
        return null;
    }

    private static byte[] readBody(IHTTPSession session) throws IOException {
        String length = session.getHeaders().get("content-length");
        int size = length == null ? 0 : Integer.parseInt(length.trim());
        byte[] body = new byte[size];
        InputStream in = session.getInputStream();
        int read = 0;
        while (read < size) {
            int n = in.read(body, read, size - read);
            if (n < 0) break;
            read += n;
        }
        return body;
    }

    private static Response.IStatus status(int code) {
        Response.Status known = Response.Status.lookup(code);
        if (known != null) return known;
        return new Response.IStatus() {
            @Override
            public String getDescription() {
                return code + " Status " + code;
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Guard guard;
        final Handler handler;

        Route(String method, String pattern, Guard guard, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.guard = guard;
            this.handler = handler;
        }

        /** The path's variables when the path fits the pattern, else null. */
        Map<String, String> match(String path) {
            String[] parts = path.split("/");
            if (parts.length != pattern.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = pattern[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    // "{name:regex}" takes only a segment that the regex matches
                    String[] var = segment.substring(1, segment.length() - 1).split(":", 2);
                    if (var.length == 2 && !parts[i].matches(var[1])) return null;
                    vars.put(var[0], parts[i]);
                } else if (!segment.equals(parts[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /**
     * Starts the server alone: {@code ZalveroServer [dataFolder] [port]}, by default
     * stubs/server/data and 8090. It runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        ZalveroServer server = new ZalveroServer(data, port);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("[server] serving " + data + " at " + server.baseUrl() + "/api/v2/ (stop with Ctrl-C)");
    }
}
