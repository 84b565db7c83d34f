/*
 * Part of the stand-in for the app's backend server (see BackendServer): the new-user cash plans.
 * A user picks a plan of 3, 7 or 14 days; day n opens n-1 days after the plan starts. Each day has tasks
 * "watch k videos" (k = 1, 3, and from the third day on 5); a watched video counts for every task of its day.
 * A finished task is claimed once and credits its reward (fen) to the user's balance.
 * Task states: 0 locked (a later day), 1 open, 2 finished, 3 claimed.
 *
 * Calls: cash/tasks {days} (starts the plan on first sight), cash/progress {day}, cash/claim {day, task};
 * each answers {cash: claimed fen, days: [{day, tasks: [{title, target, progress, reward, state}]}]}.
 */
package com.cloud.step.walk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

class NewUserCashPlans {
    static final int[] TARGETS = {1, 3, 5};
    static final int[] REWARDS = {50, 100, 200};

    static class Plan {
        int days;
        LocalDate start;
        int[] watched;
        boolean[][] claimed;
        long cash;
    }

    private final Map<Long, Plan> plans = new HashMap<>();

    JsonObject call(String name, BackendServer.User user, JsonObject request) throws BackendServer.ApiError {
        Plan plan = plans.get(user.id);
        if (plan == null) {
            int days = request.has("days") ? request.get("days").getAsInt() : 0;
            if (days != 3 && days != 7 && days != 14) throw new BackendServer.ApiError(1101, "no new-user cash plan");
            plan = new Plan();
            plan.days = days;
            plan.start = LocalDate.now();
            plan.watched = new int[days];
            plan.claimed = new boolean[days][TARGETS.length];
            plans.put(user.id, plan);
        }
        switch (name) {
            case "cash/tasks":
                break;
            case "cash/progress": {
                int day = day(plan, request);
                plan.watched[day]++;
                break;
            }
            case "cash/claim": {
                int day = day(plan, request);
                int task = request.get("task").getAsInt();
                if (task < 0 || task >= tasks(day) || state(plan, day, task) != 2) {
                    throw new BackendServer.ApiError(1103, "task not finished or already claimed");
                }
                plan.claimed[day][task] = true;
                plan.cash += REWARDS[task];
                user.credit(REWARDS[task] * 100L);
                break;
            }
            default:
                throw new BackendServer.ApiError(404, "unknown call " + name);
        }
        return answer(plan);
    }

    /** The open day a request names (0-based); a later day is refused. */
    private static int day(Plan plan, JsonObject request) throws BackendServer.ApiError {
        int day = request.get("day").getAsInt();
        if (day < 0 || day >= plan.days || plan.start.plusDays(day).isAfter(LocalDate.now())) {
            throw new BackendServer.ApiError(1102, "day not open");
        }
        return day;
    }

    private static int tasks(int day) {
        return day >= 2 ? 3 : 2;
    }

    private static int state(Plan plan, int day, int task) {
        if (plan.start.plusDays(day).isAfter(LocalDate.now())) return 0;
        if (plan.claimed[day][task]) return 3;
        return plan.watched[day] >= TARGETS[task] ? 2 : 1;
    }

    private static JsonObject answer(Plan plan) {
        JsonArray days = new JsonArray();
        for (int d = 0; d < plan.days; d++) {
            JsonArray tasks = new JsonArray();
            for (int t = 0; t < tasks(d); t++) {
                JsonObject task = new JsonObject();
                task.addProperty("title", "");
                task.addProperty("target", TARGETS[t]);
                task.addProperty("progress", Math.min(plan.watched[d], TARGETS[t]));
                task.addProperty("reward", REWARDS[t]);
                task.addProperty("state", state(plan, d, t));
                tasks.add(task);
            }
            JsonObject day = new JsonObject();
            day.addProperty("day", d + 1);
            day.add("tasks", tasks);
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cash", plan.cash);
        data.add("days", days);
        return data;
    }
}
