// A plain stand-in for the app's backend (the old, new, application and stat services that
// core.util.URLManager names), run on loopback. It computes nothing and holds no answers: each
// request is answered with the JSON document stored for its path in the data folder given at start.
//
// Document for a request path P (query left out, repeated "/" read as one, as web servers do):
//   <data>/P            when P already ends in .json (/user/login.json -> user/login.json)
//   <data>/P.json       otherwise (/users/network/list -> users/network/list.json, /co/ -> co.json)
// When the query or form carries searchPlace and/or page, a document named with them is preferred:
//   <data>/users/x@searchPlace=1@page=2.json, then <data>/users/x@page=2.json, then the plain one.
// A path with no document gets {"code":0,"resultCode":0}, which core.util.HttpUtil treats as a failure.
// Every request's path and form fields (query and url-encoded body) are recorded for tests and runs.
//
// Start: java -cp target/classes server.BackendStandIn <data-folder> [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendStandIn {

    static final String NO_DOCUMENT = "{\"code\":0,\"resultCode\":0}";

    /** One request as the app sent it. */
    public static class Request {
        public final String path;
        public final Map<String, String> form;

        Request(String path, Map<String, String> form) {
            this.path = path;
            this.form = form;
        }

        @Override
        public String toString() {
            return path + " " + form;
        }
    }

    private volatile File data;
    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();
    private boolean log;

    private BackendStandIn(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on loopback; port 0 takes a free port. */
    public static BackendStandIn start(File data, int port) throws IOException {
        BackendStandIn standIn = new BackendStandIn(data, port);
        standIn.server.start();
        return standIn;
    }

    /** The root to put in the app's "selectService" setting, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request to the given path, or null. */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Answers from another data folder from now on, with a fresh request log (one stand-in, many tests). */
    public synchronized void serve(File data) {
        this.data = data;
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().toString();
        int q = raw.indexOf('?');
        String path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/+", "/");
        Map<String, String> form = new LinkedHashMap<>();
        if (q >= 0) {
            parse(raw.substring(q + 1), form);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, "UTF-8"), form);
        }
        synchronized (this) { // a caller holding the stand-in's lock holds its answers
            requests.add(new Request(path, form));
        }
        if (log) {
            System.out.println(exchange.getRequestMethod() + " " + path + " " + form);
        }
        File document = document(path, form);
        byte[] answer = document != null ? Files.readAllBytes(document.toPath()) : NO_DOCUMENT.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private File document(String path, Map<String, String> form) {
        String base = path.endsWith(".json") ? path.substring(0, path.length() - 5) : path.replaceAll("/+$", "");
        String searchPlace = form.containsKey("searchPlace") ? "@searchPlace=" + form.get("searchPlace") : "";
        String page = form.containsKey("page") ? "@page=" + form.get("page") : "";
        for (String name : new String[]{base + searchPlace + page, base + page, base + searchPlace, base}) {
            File file = new File(data, name + ".json");
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static void parse(String pairs, Map<String, String> form) throws UnsupportedEncodingException {
        for (String pair : pairs.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: server.BackendStandIn <data-folder> [port]");
            System.exit(2);
        }
        BackendStandIn standIn = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        standIn.log = true;
        System.out.println("Backend stand-in on " + standIn.url() + " answering from " + args[0]);
    }
}
