// Stand-in for the GoTravel app's server, which cannot be reached here: a small HTTP server (JDK
// httpserver + Gson) answering every endpoint of GoService from its own state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stand-in for the GoTravel server: an in-memory HTTP server that answers the app's API under
 * /api/ (see {@link Api}) and serves plain placeholder card images under /images/.
 */
public class GoServer {

    private static final Pattern IMAGE = Pattern.compile("[A-Za-z0-9_-]+\\.png");
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    private final HttpServer mServer;
    private final Api mApi;
    private final Gson mGson = new GsonBuilder().serializeNulls().create();
    private final Map<String, byte[]> mImages = new HashMap<>();
    private final List<String> mLog = new ArrayList<>();

    /** Binds 127.0.0.1:port (0 = a free port), loads the seed and starts serving. */
    public static GoServer start(int port) throws IOException {
        return new GoServer(port);
    }

    private GoServer(int port) throws IOException {
        JsonObject seed;
        String file = System.getProperty("gotravel.seed", "stubs/server/seed.json");
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mApi = new Api(seed, "http://127.0.0.1:" + port(), this);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        mServer.start();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The app's Retrofit base: every API path is relative to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The lines written to the server's log so far (e.g. the password reset tokens). */
    public synchronized List<String> log() {
        return new ArrayList<>(mLog);
    }

    synchronized void log(String line) {
        System.out.println(line);
        mLog.add(line);
    }

    public static void main(String[] args) throws IOException {
        GoServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("GoTravel server stand-in at " + server.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/") && "GET".equals(exchange.getRequestMethod())) {
                byte[] png = image(path.substring("/images/".length()));
                if (png != null) {
                    send(exchange, 200, "image/png", png);
                    return;
                }
                throw new Api.Fail(404, "Not found");
            }
            if (!path.startsWith("/api/"))
                throw new Api.Fail(404, "Not found");
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(readBody(exchange.getRequestBody()), params);
            JsonObject answer;
            synchronized (mApi) {
                answer = mApi.call(exchange.getRequestMethod(), path.substring("/api/".length()), params,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
            sendJson(exchange, 200, answer);
        } catch (Api.Fail fail) {
            JsonObject body = new JsonObject();
            body.addProperty("status", 0);
            body.addProperty("message", fail.getMessage());
            sendJson(exchange, fail.code, body);
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("status", 0);
            body.addProperty("message", "Server error: " + e);
            sendJson(exchange, 500, body);
        }
    }

    /** A solid-colour PNG; every image of one card ("card-07", "card-07-2-thumb", ...) has the same colour. */
    private synchronized byte[] image(String name) throws IOException {
        if (!IMAGE.matcher(name).matches())
            return null;
        byte[] png = mImages.get(name);
        if (png == null) {
            Matcher number = NUMBER.matcher(name);
            Color colour = number.find()
                    ? Color.getHSBColor((Integer.parseInt(number.group()) * 0.137f) % 1f, 0.45f, 0.85f)
                    : Color.LIGHT_GRAY;
            BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++)
                for (int x = 0; x < img.getWidth(); x++)
                    img.setRGB(x, y, colour.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            mImages.put(name, png);
        }
        return png;
    }

    private void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Adds the pairs of an x-www-form-urlencoded string (a query or a form body) to params. */
    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty())
            return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items)
            array.add(item);
        return array;
    }
}
