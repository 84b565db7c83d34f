// Stand-in for the ad SDK's missing async file logger (com.kwad): appends lines to <directory>/<prefix>.log on the
// dispatcher's executor and reports what it did, or a failure, to the dispatcher's callback.
package com.kwad.sdk.utils.bytes;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

public final class AsyncLogger {
    public interface LogCallback {
        void w(String tag, Exception e);

        void i(String tag, String msg);

        void e(String tag, Throwable e);
    }

    public static final class LogBuilder {
        private final String namePrefix;
        private final String directory;

        public LogBuilder(String namePrefix, String directory) {
            this.namePrefix = namePrefix == null ? "" : namePrefix;
            this.directory = directory;
        }

        public AsyncLogger build() {
            return new AsyncLogger(new File(directory, namePrefix + ".log"));
        }
    }

    private final File file;

    private AsyncLogger(File file) {
        this.file = file;
    }

    public void write(final String line) {
        Runnable task = () -> {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(line);
                writer.write('\n');
                if (LogDispatcher.callback != null) LogDispatcher.callback.i(file.getName(), line);
            } catch (Exception e) {
                if (LogDispatcher.callback != null) LogDispatcher.callback.w(file.getName(), e);
            }
        };
        if (LogDispatcher.executor != null) {
            LogDispatcher.executor.execute(task);
        } else {
            task.run();
        }
    }
}
