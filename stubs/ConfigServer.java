/*
 * Stand-in for the ad config server, which can't be had here. It serves what StrategyRequest and
 * AdConfigRequest ask for from JSON files in a folder:
 *   GET /strategy?appid=…&appkey=…&channel=…  ->  strategy.json
 *   GET /config?slot_id=<id>                  ->  <id>.json
 * and 404 for anything else. Each request is printed with its status.
 * Start: java stubs/ConfigServer.java <folder> [port, 18080 by default: config_server_url]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        Path folder = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = null;
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/strategy")) {
                file = folder.resolve("strategy.json");
            } else if (path.equals("/config")) {
                String slot = parameter(exchange.getRequestURI().getRawQuery(), "slot_id");
                if (slot != null && slot.matches("[\\w.-]+")) {
                    file = folder.resolve(slot + ".json");
                }
            }
            boolean found = file != null && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes(StandardCharsets.UTF_8);
            int status = found ? 200 : 404;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("config server stand-in on http://127.0.0.1:" + port + "/ serving " + folder);
    }

    static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
