/*
 * The parsed task-list reply: data wraps the list of red-packet tasks.
 */
package com.cloud.step.walk;

import java.util.List;

public class TaskListResponse {
    public Data data;

    public static class Data {
        public List<RedPkgTask> tasks;
    }
}
