// Stand-in for the rewards server at http://rewards-api.example/api/Apis/, which can't be had here.
// It serves the four POST form requests that CoinActivity sends and keeps each user's data in memory.
package rewards;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class RewardsServer {
    private static class User {
        final String referCode;
        String usedReferralCode = "";
        String lastCheckin = "";
        String coinsDay = "";
        int totalCoins;
        int todaysCoins;
        int streak;

        User(String referCode) {
            this.referCode = referCode;
        }
    }

    private final HttpServer server;
    private final Map<String, User> users = new HashMap<>();

    public RewardsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/Apis/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath().substring("/api/Apis/".length());
        String today = params.getOrDefault("today", "");
        User user = users.computeIfAbsent(params.get("user_id"), id -> new User("REF" + (100001 + users.size())));
        int status = 200;
        String body;
        switch (path) {
            case "get_userdata":
            case "increase_coin":
                addCoins(user, Integer.parseInt(params.getOrDefault("coin", "0")), today);
                body = success(userData(user, today) + ",\"daily_checkin_count\":" + streak(user, today));
                break;
            case "referal_code":
                String code = params.getOrDefault("referal_code", "");
                User owner = users.values().stream().filter(u -> u.referCode.equals(code)).findFirst().orElse(null);
                String refusal = owner == null ? "Invalid refer code."
                        : owner == user ? "You can't use your own refer code."
                        : !user.usedReferralCode.isEmpty() ? "You have already used a refer code." : null;
                if (refusal != null) {
                    status = 400;
                    body = fail(refusal);
                } else {
                    user.usedReferralCode = code;
                    addCoins(user, 1000, today);
                    body = success(userData(user, today));
                }
                break;
            default: // daily_checkin
                if (today.equals(user.lastCheckin)) {
                    body = fail("You have already checked in today.");
                } else {
                    user.streak = streak(user, today) + 1;
                    user.lastCheckin = today;
                    addCoins(user, user.streak * 50, today);
                    body = success(userData(user, today));
                }
                break;
        }
        respond(exchange, status, body);
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void addCoins(User user, int coins, String today) {
        if (!today.equals(user.coinsDay)) {
            user.coinsDay = today;
            user.todaysCoins = 0;
        }
        user.todaysCoins += coins;
        user.totalCoins += coins;
    }

    /** The check-in streak; it is broken when the last check-in was neither today nor yesterday. */
    private static int streak(User user, String today) {
        boolean kept = user.lastCheckin.equals(today)
                || (!today.isEmpty() && user.lastCheckin.equals(LocalDate.parse(today).minusDays(1).toString()));
        return kept ? user.streak : 0;
    }

    private static String userData(User user, String today) {
        return "\"total_coins\":" + user.totalCoins
                + ",\"todays_coins\":" + (today.equals(user.coinsDay) ? user.todaysCoins : 0)
                + ",\"refer_code\":\"" + user.referCode + "\",\"referal_code\":\"" + user.usedReferralCode + "\"";
    }

    private static String success(String data) {
        return "{\"result\":\"success\",\"data\":{" + data + "}}";
    }

    private static String fail(String message) {
        return "{\"result\":\"fail\",\"msg\":\"" + message + "\"}";
    }
}
