/*
 * Stand-in for the app's backend server (package com.cloud.step.walk.server), which can't be had.
 * A small working replacement on a loopback port: it keeps each user's balance and total (rewarded videos pay into
 * it by their eCPM; the user's level counts them), the new-user prize, raffle draws, check-in days, withdrawal orders
 * and records, the new-user cash plans (NewUserCashPlans beside it), and serves quiz questions from questions.tsv
 * beside it.
 * Every answer is computed from the requests and this state.
 *
 * Protocol (this project's own; the original keys are hidden): POST /api/<name> with a JSON body holding "deviceId"
 * and the call's parameters; the answer is {"code":0,"message":"ok","data":...}, or a non-zero code with a message.
 * Money is kept in 1/10000 yuan, as the app shows it; withdrawal records carry fen (1/100 yuan).
 *
 * Start: java -cp target/classes:<gson jar> com.cloud.step.walk.server.BackendServer [port] [questions file]
 */
package com.cloud.step.walk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {
    public static final String DEFAULT_QUESTIONS = "stubs/com/cloud/step/walk/server/questions.tsv";
    static final long NEW_USER_PRIZE = 50_000L;      // 5 yuan
    static final long WITHDRAW_AMOUNT = 3_000L;      // 0.3 yuan, the first withdrawal
    static final long ALIPAY_AMOUNT = 10_000L;       // 1 yuan per Alipay withdrawal
    static final int ALIPAY_DAILY_LIMIT = 3;
    static final long[] CHECK_IN_AMOUNTS = {1_000L, 2_000L, 3_000L, 5_000L, 8_000L, 10_000L, 20_000L};

    static class User {
        final long id;
        long balance;
        long totalCash;
        boolean newUserPrizeClaimed;
        int prizes;
        int raffles;
        int videos;
        final List<LocalDate> checkIns = new ArrayList<>();
        final List<Long> checkInAmounts = new ArrayList<>();
        final Map<String, Long> orders = new HashMap<>();
        final List<JsonObject> records = new ArrayList<>();
        final Map<LocalDate, Integer> alipayCount = new HashMap<>();
        int events;

        User(long id) {
            this.id = id;
        }

        void credit(long amount) {
            balance += amount;
            totalCash += amount;
        }
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final List<String[]> questions = new ArrayList<>();
    private final NewUserCashPlans cashPlans = new NewUserCashPlans();
    private HttpServer http;
    /** The server's days (check-ins, daily limits) run on this clock. */
    private Clock clock = Clock.systemDefaultZone();

    public BackendServer(Path questionsFile) throws IOException {
        for (String line : Files.readAllLines(questionsFile, StandardCharsets.UTF_8)) {
            String[] cols = line.split("\t");
            if (cols.length == 3) questions.add(cols);
        }
    }

    /** Listens on the loopback address; port 0 takes a free one. Returns the base address. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) throw new ApiError(400, "bad request");
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            JsonElement data;
            synchronized (this) {
                data = call(name, parsed.getAsJsonObject());
            }
            answer.addProperty("code", 0);
            answer.addProperty("message", "ok");
            answer.add("data", data);
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "bad request: " + e.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private User user(JsonObject request) throws ApiError {
        if (!request.has("deviceId")) throw new ApiError(401, "no device id");
        return users.computeIfAbsent(request.get("deviceId").getAsString(), k -> new User(100_000L + users.size() + 1));
    }

    private JsonElement call(String name, JsonObject request) throws ApiError {
        User user = user(request);
        if (name.startsWith("cash/")) return cashPlans.call(name, user, request);
        JsonObject data = new JsonObject();
        switch (name) {
            case "login":
                if (request.has("code")) {
                    // WeChat sign-in: the code WeChat gave the app; the session token the app keeps comes from it
                    if (string(request, "code").isEmpty()) throw new ApiError(1009, "no WeChat code");
                    data.addProperty("token", Integer.toHexString((user.id + ":" + string(request, "code")).hashCode()));
                }
                data.addProperty("loggedIn", true);
                data.addProperty("userId", user.id);
                return data;
            case "user/cash":
                data.addProperty("userId", user.id);
                data.addProperty("balance", user.balance);
                data.addProperty("totalCash", user.totalCash);
                data.addProperty("rewardEnabled", !user.newUserPrizeClaimed);
                data.addProperty("rewardAmount", user.newUserPrizeClaimed ? 0L : NEW_USER_PRIZE);
                data.addProperty("level", user.videos);
                return data;
            case "prize/new-user":
                if (user.newUserPrizeClaimed) throw new ApiError(1001, "new-user prize already claimed");
                user.newUserPrizeClaimed = true;
                user.prizes++;
                user.credit(NEW_USER_PRIZE);
                return prize(user, NEW_USER_PRIZE);
            case "reward": {
                // a rewarded video's pay: its eCPM in cents makes eCPM/100 yuan, kept in 1/10000 yuan
                long ecpm = request.get("ecpm").getAsLong();
                if (ecpm < 0) throw new ApiError(1008, "negative eCPM");
                user.credit(ecpm * 100);
                user.videos++;
                return call("user/cash", request);
            }
            case "prize/query":
                return prize(user, user.balance);
            case "prize/raffle": {
                // each draw pays half the one before, never less than 0.01 yuan
                long amount = Math.max(100L, 6_400L >> Math.min(user.raffles, 10));
                user.raffles++;
                user.prizes++;
                user.credit(amount);
                data.addProperty("amount", amount);
                return data;
            }
            case "tasks": {
                JsonArray tasks = new JsonArray();
                tasks.add(task(1, "check-in", checkedInToday(user) ? 1 : 0, 1, CHECK_IN_AMOUNTS[0]));
                tasks.add(task(2, "raffle", Math.min(user.raffles, 3), 3, 1_000L));
                data.add("tasks", tasks);
                return data;
            }
            case "checkin/info":
                return checkInInfo(user);
            case "checkin/do": {
                LocalDate today = LocalDate.now(clock);
                if (checkedInToday(user)) throw new ApiError(1002, "already checked in today");
                int streak = streak(user, today.minusDays(1));
                if (streak == 0 || streak >= CHECK_IN_AMOUNTS.length) {
                    user.checkIns.clear();
                    user.checkInAmounts.clear();
                }
                long amount = CHECK_IN_AMOUNTS[user.checkIns.size()];
                user.checkIns.add(today);
                user.checkInAmounts.add(amount);
                user.credit(amount);
                data.addProperty("amount", amount);
                data.addProperty("balance", user.balance);
                return data;
            }
            case "withdraw/data": {
                JsonArray items = new JsonArray();
                items.add(item(1, String.valueOf(user.balance)));
                if (user.balance >= WITHDRAW_AMOUNT) {
                    String order = user.id + "-" + (user.records.size() + user.orders.size() + 1);
                    user.orders.put(order, WITHDRAW_AMOUNT);
                    items.add(item(2, order));
                }
                data.add("items", items);
                return data;
            }
            case "withdraw/submit": {
                Long amount = user.orders.remove(string(request, "code"));
                if (amount == null) throw new ApiError(1003, "no such withdrawal order");
                if (user.balance < amount) return new com.google.gson.JsonPrimitive(false);
                withdraw(user, amount);
                return new com.google.gson.JsonPrimitive(true);
            }
            case "withdraw/cash": {
                // a withdrawal of a whole number of yuan chosen by the user
                long amount = request.get("amount").getAsLong() * 10_000L;
                if (amount <= 0) throw new ApiError(400, "bad amount");
                if (user.balance < amount) throw new ApiError(1005, "balance too low");
                withdraw(user, amount);
                data.addProperty("balance", user.balance);
                return data;
            }
            case "withdraw/records": {
                JsonArray list = new JsonArray();
                for (int i = user.records.size() - 1; i >= 0; i--) list.add(user.records.get(i));
                return list;
            }
            case "questions":
                return questions(request.get("page").getAsInt(), request.get("size").getAsInt());
            case "alipay/config":
                data.addProperty("amount", ALIPAY_AMOUNT);
                data.addProperty("dailyLimit", ALIPAY_DAILY_LIMIT);
                return data;
            case "alipay/query": {
                int done = user.alipayCount.getOrDefault(LocalDate.now(clock), 0);
                // 1: the day's first withdrawal (after an ad), 2: a further one, 0: none left or too little balance
                data.addProperty("state", done >= ALIPAY_DAILY_LIMIT || user.balance < ALIPAY_AMOUNT ? 0 : done == 0 ? 1 : 2);
                return data;
            }
            case "alipay/withdraw": {
                int done = user.alipayCount.getOrDefault(LocalDate.now(clock), 0);
                if (done >= ALIPAY_DAILY_LIMIT) throw new ApiError(1004, "daily limit reached");
                if (user.balance < ALIPAY_AMOUNT) throw new ApiError(1005, "balance too low");
                withdraw(user, ALIPAY_AMOUNT);
                user.alipayCount.put(LocalDate.now(clock), done + 1);
                data.addProperty("amount", ALIPAY_AMOUNT / 10_000.0);
                data.addProperty("hasNext", done + 1 < ALIPAY_DAILY_LIMIT && user.balance >= ALIPAY_AMOUNT);
                return data;
            }
            case "upload": {
                String image = string(request, "image");
                if (image.isEmpty()) throw new ApiError(1006, "empty image");
                JsonObject result = new JsonObject();
                result.addProperty("type", request.get("type").getAsInt());
                result.addProperty("size", image.length());
                result.addProperty("digest", Integer.toHexString(image.hashCode()));
                data.addProperty("result", result.toString());
                return data;
            }
            case "track":
                user.events++;
                data.addProperty("count", user.events);
                return data;
            default:
                throw new ApiError(404, "unknown call " + name);
        }
    }

    private static String string(JsonObject request, String key) {
        JsonElement e = request.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject prize(User user, long amount) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        data.addProperty("count", user.prizes);
        data.addProperty("withdrawEnabled", user.balance >= WITHDRAW_AMOUNT);
        data.addProperty("rewardInfo", user.id + ":" + amount);
        return data;
    }

    private static JsonObject task(int id, String title, int progress, int target, long reward) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", title);
        t.addProperty("progress", progress);
        t.addProperty("target", target);
        t.addProperty("reward", reward);
        t.addProperty("state", progress >= target ? 2 : 1);
        return t;
    }

    private static JsonObject item(int type, String value) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.addProperty("value", value);
        return i;
    }

    private boolean checkedInToday(User user) {
        return !user.checkIns.isEmpty() && user.checkIns.get(user.checkIns.size() - 1).equals(LocalDate.now(clock));
    }

    /** Days in the user's run of check-ins that ends on the given day (0 if it doesn't). */
    private static int streak(User user, LocalDate lastDay) {
        return !user.checkIns.isEmpty() && user.checkIns.get(user.checkIns.size() - 1).equals(lastDay) ? user.checkIns.size() : 0;
    }

    private JsonObject checkInInfo(User user) {
        boolean today = checkedInToday(user);
        int days = today ? user.checkIns.size() : streak(user, LocalDate.now(clock).minusDays(1)) % CHECK_IN_AMOUNTS.length;
        JsonObject data = new JsonObject();
        data.addProperty("totalCheckIn", days);
        data.addProperty("checkIn", today);
        data.addProperty("withdraw", user.balance >= WITHDRAW_AMOUNT);
        JsonArray fake = new JsonArray();
        for (long a : CHECK_IN_AMOUNTS) fake.add(a / 10_000f);
        JsonArray real = new JsonArray();
        for (int i = user.checkInAmounts.size() - days; i < user.checkInAmounts.size(); i++) {
            real.add(user.checkInAmounts.get(i) / 10_000f);
        }
        data.add("amountDailyFake", fake);
        data.add("amountDailyReal", real);
        return data;
    }

    private static void withdraw(User user, long amount) {
        user.balance -= amount;
        JsonObject record = new JsonObject();
        record.addProperty("amount", amount / 100);
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        record.addProperty("state", "success");
        user.records.add(record);
    }

    private JsonObject questions(int page, int size) throws ApiError {
        if (page < 1 || size < 1) throw new ApiError(400, "bad page");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(questions.size(), page * size); i++) {
            JsonObject q = new JsonObject();
            q.addProperty("id", i + 1);
            q.addProperty("title", questions.get(i)[0]);
            q.addProperty("rightAnswer", questions.get(i)[1]);
            q.addProperty("wrongAnswer", questions.get(i)[2]);
            list.add(q);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pages", (questions.size() + size - 1) / size);
        data.addProperty("total", questions.size());
        data.add("list", list);
        return data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        BackendServer server = new BackendServer(Paths.get(args.length > 1 ? args[1] : DEFAULT_QUESTIONS));
        System.out.println("backend replacement at " + server.start(port));
    }
}
