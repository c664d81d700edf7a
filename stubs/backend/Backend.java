/*
 * Stand-in for the app's backend (not here): an HTTP server that serves the namespaces' branches
 * and checks logins against data.tsv beside it (branch: namespace, id, name; user: namespace, id,
 * name, login, password). A wrong login or password is refused with 401.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/backend/data.tsv"))) {
            rows.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/namespaces/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            List<Map<String, String>> branches = new ArrayList<>();
            for (String[] row : rows) {
                if (row[0].equals("branch") && path.length == 4 && row[1].equals(path[2]) && path[3].equals("branches")) {
                    branches.add(record(row));
                }
            }
            send(exchange, 200, branches);
        });
        server.createContext("/login/email", exchange -> {
            Map<?, ?> data = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Map.class);
            for (String[] row : rows) {
                if (row[0].equals("user") && row[1].equals(data.get("namespace")) && row[4].equals(data.get("login"))
                        && row[5].equals(data.get("password"))) {
                    send(exchange, 200, record(row));
                    return;
                }
            }
            send(exchange, 401, Map.of("error", "Wrong login or password"));
        });
        server.start();
        return server;
    }

    private static Map<String, String> record(String[] row) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("id", row[2]);
        record.put("name", row[3]);
        return record;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }
}
