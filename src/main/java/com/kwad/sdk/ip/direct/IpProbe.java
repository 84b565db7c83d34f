/*
 * Measures TCP connect time to one IP by running several non-blocking connects on a
 * Selector-driven ProbeThread. probeIp starts the thread and adds one ProbeTask per retry. It then
 * sleeps for maxLatency plus a fifth, shuts the thread down, joins it, and reads each task's
 * timestamps. The returned DirectIp counts as successful only if every attempt connected, and its
 * score is the mean latency over all attempts.
 */
package com.kwad.sdk.ip.direct;

import android.os.SystemClock;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.utils.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * @Description: IP TCP探测器
 */
public final class IpProbe {
    /**
     * 探测端口
     */
    public static int port = 80;
    /**
     * port is read inside each ProbeTask constructor, so changing it affects tasks created
     * afterwards.
     */
    public static int defaultPort = 80;

    public static final class ProbeTask {
        public SocketChannel channel;

        public InetSocketAddress address;

        public long startTime;

        /**
         * A value of 0 means no connect completed; recordResult uses it to tell success from
         * failure.
         */
        public long finishTime = 0;

        public boolean finished = false;

        public Throwable error;

        private float latencyMs;

        private boolean success;

        public ProbeTask(final String ip) {
            try {
                // Resolution failures are kept in error instead of being thrown, so the task later
                // records as failed.
                address = new InetSocketAddress(InetAddress.getByName(ip), port);
            } catch (Throwable e) {
                error = e;
            }
        }

        public static boolean isSuccess(ProbeTask task) {
            return task.success;
        }

        public static float getLatency(ProbeTask task) {
            return task.latencyMs;
        }

        /**
         * 扫描单个任务结果
         */
        public void recordResult() {
            String status;
            // A nonzero finishTime wins even if error is also set; for example, start 1000 and
            // finish 1035 give 35 ms, with both times from elapsedRealtime.
            if (finishTime != 0) {
                status = Long.toString(finishTime - startTime) + StringDecoder.decode("");

                latencyMs = finishTime - startTime;
                success = true;
            } else if (error != null) {
                status = error.toString();
                success = false;
            } else {
                // Neither a finish time nor an error means the connect was still pending when the
                // thread shut down, which counts as failure.
                status = StringDecoder.decode("");
                success = false;
            }

            AdLogger.debug(StringDecoder.decode(""), address + StringDecoder.decode("") + status);
            finished = true;
        }
    }

    /**
     * 探测工作线程
     */
    public static final class ProbeThread extends Thread {
        public Selector selector;
        public LinkedList pendingTasks;
        public volatile boolean shutdownRequested;

        public ProbeThread() throws IOException {
            this.pendingTasks = new LinkedList();
            this.shutdownRequested = false;
            this.selector = Selector.open();
            this.setName(StringDecoder.decode(""));
        }

        private void registerPending() throws IOException {
            // Registration happens on the selector thread because register can block while another
            // thread is inside select; the lock guards the hand-off from addTask's thread.
            synchronized (pendingTasks) {
                while (pendingTasks.size() > 0) {
                    final ProbeTask task = (ProbeTask) pendingTasks.removeFirst();
                    try {
                        task.channel.register(selector, SelectionKey.OP_CONNECT, task);
                    } catch (Throwable e) {
                        task.channel.close();
                        task.error = e;
                    }
                }
            }
        }

        private void handleSelectedKeys() {
            for (Iterator i = selector.selectedKeys().iterator(); i.hasNext(); ) {
                final SelectionKey key = (SelectionKey) i.next();
                // A selected key has to be removed by hand, or the next select would report it
                // again.
                i.remove();
                final ProbeTask task = (ProbeTask) key.attachment();
                final SocketChannel channel = (SocketChannel) key.channel();
                try {
                    // finishConnect returning false means the connect is still in progress; the
                    // key stays registered for a later select.
                    if (channel.finishConnect()) {
                        key.cancel();
                        task.finishTime = SystemClock.elapsedRealtime();
                        channel.close();
                    }
                } catch (Throwable e) {
                    StringUtils.closeQuietly(channel);
                    task.error = e;
                }
            }
        }

        public void addTask(final ProbeTask task) {
            SocketChannel channel = null;
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                // A non-blocking connect can finish at once, for example to a local address; such
                // a task records a latency of 0 and is never queued.
                boolean connected = channel.connect(task.address);
                task.channel = channel;
                task.startTime = SystemClock.elapsedRealtime();
                if (connected) {
                    task.finishTime = task.startTime;
                    StringUtils.closeQuietly(channel);
                } else {
                    synchronized (pendingTasks) {
                        pendingTasks.add(task);
                    }
                    if (selector != null) {
                        try {
                            // The wakeup makes a blocked select return, so run reaches
                            // registerPending and registers the new channel.
                            selector.wakeup();
                        } catch (Throwable e) {
                        }
                    }
                }
            } catch (Throwable e) {
                StringUtils.closeQuietly(channel);
                task.error = e;
            }
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // This call blocks until a channel is ready or a wakeup comes from addTask or
                    // shutdown; each pass handles keys, registers pending tasks and then checks
                    // the shutdown flag.
                    final int nKeys = selector.select();
                    if (nKeys > 0) {
                        handleSelectedKeys();
                    }
                    registerPending();
                    if (shutdownRequested) {
                        break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (selector != null) {
                try {
                    // Channels still connecting at shutdown are closed here; their tasks keep
                    // finishTime 0 and count as failed.
                    for (SelectionKey key : selector.keys()) {
                        StringUtils.closeQuietly(key.channel());
                    }
                    selector.close();
                } catch (IOException e) {
                }
            }
        }

        /**
         * 停止tcping线程
         */
        public void shutdown() {
            // The flag alone would not stop a blocked select; the wakeup lets run reach the flag
            // check.
            shutdownRequested = true;
            if (selector != null) {
                try {
                    selector.wakeup();
                } catch (Throwable e) {
                }
            }
        }
    }

    public static DirectIp probeIp(String ip, long maxLatency) {
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + ip);
        // For example, a maxLatency of 200 gives a grace time of 40, so the probes get 240 ms to
        // connect.
        long graceTime = maxLatency / 5L;

        DirectIp directIp = new DirectIp(ip);
        ProbeThread probeThread = null;
        try {
            probeThread = new ProbeThread();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (probeThread == null) {
            return directIp;
        }
        try {
            probeThread.start();
        } catch (Throwable e) {
            e.printStackTrace();
            return directIp;
        }
        final LinkedList tasks = new LinkedList();

        for (int i = 0; i < directIp.getRetryCount(); i++) {
            ProbeTask probeTask = new ProbeTask(ip);
            tasks.add(probeTask);
            try {
                probeThread.addTask(probeTask);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // sleep 等待任务运行
        try {
            Thread.sleep(maxLatency + graceTime);
        } catch (Throwable e) {
            e.printStackTrace();
            probeThread.shutdown();
            return directIp;
        }
        try {
            probeThread.shutdown();
            // join ensures the probe thread has finished writing task fields before they are read
            // below.
            probeThread.join();
        } catch (Throwable e) {
            e.printStackTrace();
            return directIp;
        }

        float averageLatency = 0f;
        boolean isBetter = true;
        for (Object t : tasks) {
            ProbeTask p = (ProbeTask) t;
            p.recordResult();
            // The flag is ANDed across attempts, so one failed attempt leaves the DirectIp
            // unsuccessful.
            isBetter &= ProbeTask.isSuccess(p);
            directIp.setSuccess(isBetter);
            averageLatency += ProbeTask.getLatency(p);
        }

        final String s = StringDecoder.decode("") + averageLatency + StringDecoder.decode("") + tasks.size();
        AdLogger.debug(StringDecoder.decode(""), s);

        // Failed attempts add 0 to the sum but still count in the divisor; for example, 30 and 50
        // ms over two tasks give a score of 40.
        averageLatency = averageLatency / tasks.size();
        directIp.setScore(averageLatency);
        return directIp;
    }
}
