/*
 * Keeps two static bounded queues, one of LogEvent objects and one of tag strings, each guarded by
 * synchronizing on its own list. add drops the oldest event when more than 300 are held, then
 * appends. drain moves all held events into the caller's list and empties the buffer.
 */
package com.cloud.step.walk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class LogBuffer {
    private static final int MAX_SIZE = 300;
    public static final LinkedList<LogEvent> events = new LinkedList<>();
    public static final LinkedList<String> tags = new LinkedList<>();

    /**
     * Returns how many events were moved; on an empty buffer it returns 0 and outList gains
     * nothing.
     */
    public static int drain(ArrayList<LogEvent> outList) {
        synchronized (events) {
            final int count = events.size();
            outList.addAll(events);
            events.clear();
            return count;
        }
    }

    public static void add(LogEvent event) {
        synchronized (events) {
            if (events.size() > MAX_SIZE) {
                events.poll();
            }
            events.add(event);
        }
    }

    public static void addTags(String[] tagsIn) {
        synchronized (tags) {
            // At most one oldest tag is dropped per call, before the whole array is appended.
            if (tags.size() > MAX_SIZE) {
                tags.poll();
            }
            tags.addAll(Arrays.asList(tagsIn));
        }
    }


}
