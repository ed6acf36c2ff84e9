// Stand-in for the content server behind Urls, which cannot be reached from here (see README).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's content server (php/main/posts.php under the base in Urls), which can't
 * be reached from here: an HTTP server on 127.0.0.1 that answers
 * php/main/posts.php?subcategory_id=ID&page=N with a JSON array of that subcategory's posts,
 * PAGE_SIZE a page and page 1 first, read from a JSON Lines file (one post a line), and
 * images/profileimages/NAME and images/postimages/NAME with the file NAME from the folders of
 * those names under images/ beside that file (404 when there is none).
 * Run: java -cp target/classes contentserver.ContentServer PORT [stubs/contentserver/posts.jsonl]
 */
public class ContentServer {
    static final int PAGE_SIZE = 10;
    private static final Pattern SUBCATEGORY_ID = Pattern.compile("\"subcategory_id\":\"([^\"]*)\"");
    private static final Pattern IMAGE = Pattern.compile("/images/(profileimages|postimages)/([^/]+)");

    public static HttpServer start(int port, String dataFile) throws IOException {
        final List<String> posts = Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/php/main/posts.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = new HashMap<>();
                String rawQuery = exchange.getRequestURI().getRawQuery();
                for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                    String[] keyValue = pair.split("=", 2);
                    query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
                }
                int page;
                try {
                    page = Integer.parseInt(query.get("page"));
                } catch (NumberFormatException e) {
                    page = 0;
                }
                if (page < 1 || !query.containsKey("subcategory_id")) {
                    send(exchange, 400, "subcategory_id and page (from 1) are needed");
                    return;
                }
                List<String> matching = new ArrayList<>();
                for (String post : posts) {
                    Matcher matcher = SUBCATEGORY_ID.matcher(post);
                    if (matcher.find() && matcher.group(1).equals(query.get("subcategory_id"))) {
                        matching.add(post);
                    }
                }
                StringBuilder body = new StringBuilder("[");
                int from = (page - 1) * PAGE_SIZE;
                for (int i = from; i < Math.min(from + PAGE_SIZE, matching.size()); i++) {
                    body.append(i > from ? "," : "").append(matching.get(i));
                }
                send(exchange, 200, body.append("]").toString());
            }
        });
        final Path images = Paths.get(dataFile).resolveSibling("images");
        server.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Matcher matcher = IMAGE.matcher(exchange.getRequestURI().getPath());
                Path file = matcher.matches() ? images.resolve(matcher.group(1)).resolve(matcher.group(2)) : null;
                if (file == null || !Files.isRegularFile(file)) {
                    send(exchange, 404, "no such image");
                    return;
                }
                send(exchange, 200, URLConnection.guessContentTypeFromName(file.toString()), Files.readAllBytes(file));
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/contentserver/posts.jsonl");
        System.out.println("content server on http://127.0.0.1:" + args[0] + "/");
    }
}
