/*
 * Routes SDK log calls to a set of registered appenders. Each public method formats the tag and
 * message, captures the logger tag and wraps the matching appender call in a LogAction. dispatch
 * then runs that action on every non-null appender while logging is enabled. Debug messages pass
 * through printChunked first, so they reach appenders in pieces of at most 4000 characters. The
 * appender list starts with one default appender; addAppender extends it and init resets it. When
 * debug stack tracing is on, each formatted message ends with the file and line of the calling
 * code.
 */
package com.kwad.sdk.core.log;

import android.util.Log;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.appender.LogAppender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdLogger {
    /**
     * Master switch that dispatch reads on every call; false drops all output, including the
     * remaining chunks of a long debug message.
     */
    public static boolean enabled;
    private static final LogAppender defaultAppender;
    /**
     * Copy-on-write, so dispatch can iterate while another thread adds appenders or init clears
     * the list, without a ConcurrentModificationException.
     */
    private static final List<LogAppender> appenders;
    /**
     * Fixed once at class load from DebugConfig.isDebug; when false, getCallerLocation adds
     * nothing and skips the stack walk entirely.
     */
    private static boolean stackTraceEnabled;

    static {
        enabled = true;
        stackTraceEnabled = DebugConfig.isDebug.booleanValue();
        defaultAppender = new DefaultLogAppender();
        appenders = new CopyOnWriteArrayList<>();
        appenders.add(defaultAppender);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, Throwable th) {
        w(tag, th);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    /**
     * Duplicates are detected with contains, so an appender equal to one already registered is not
     * added a second time.
     */
    public static void addAppender(LogAppender addAppender) {
        if (!appenders.contains(addAppender)) {
            appenders.add(addAppender);
        }
    }

    /**
     * Replaces every added appender with only the default one, so appenders registered before init
     * must be added again afterwards.
     */
    public static void init(boolean isEnable) {
        enabled = isEnable;
        appenders.clear();
        appenders.add(defaultAppender);
    }

    /**
     * Unlike the other levels, debug output is split by printChunked and reaches the appender's d
     * method once per chunk.
     */
    public static void d(final String tag, final String msg) {
        printChunked(getTag(), formatMessage(tag, msg));
    }

    public static void w(final String tag, final String msg) {
        final String var4 = formatMessage(tag, msg);
        final String loggerTag = getTag();
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.w(loggerTag, var4);
            }
        };
        dispatch(logAction);
    }

    /**
     * The message body is the full stack trace text, and the third argument passed to the appender
     * is the current DebugConfig.isDebug value.
     */
    public static void w(final String tag, final Throwable th2) {
        final String sb = formatMessage(tag, Log.getStackTraceString(th2));
        final String loggerTag = getTag();
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.w(loggerTag, sb, DebugConfig.isDebug.booleanValue());
            }
        };
        dispatch(logAction);
    }

    /**
     * A null throwable is ignored; otherwise the raw throwable goes to each appender with no tag
     * and no caller location.
     */
    public static void printStackTraceOnly(final Throwable th2) {
        if (th2 == null) {
            return;
        }
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.printStackTraceOnly(th2);
            }
        };
        dispatch(logAction);
    }

    /**
     * In debug builds the throwable is rethrown inside a RuntimeException after it has been
     * logged, so the caller stops there; in release builds it is only logged.
     */
    public static void printStackTrace(Throwable th2) {
        printStackTraceOnly(th2);
        if (DebugConfig.isDebug) {
            throw new RuntimeException(th2);
        }
    }

    public static void i(final String tag, final String msg) {
        final String sb = formatMessage(tag, msg);
        final String loggerTag = getTag();
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.i(loggerTag, sb);
            }
        };
        dispatch(logAction);
    }

    /**
     * Skips formatMessage, so no tag prefix and no caller location are added to the message.
     */
    public static void verboseRaw(String msg) {
        final String loggerTag = getTag();
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.v(loggerTag, msg, true);
            }
        };
        dispatch(logAction);
    }

    public static void verboseTagged(String tag, String msg) {
        final String loggerTag = getTag();
        final String sb = formatMessage(tag, msg);
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.v(loggerTag, sb, true);
            }
        };
        dispatch(logAction);
    }

    public static void v(String tag, String msg) {
        final String loggerTag = getTag();
        final String sb = formatMessage(tag, msg);
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.v(loggerTag, sb);
            }
        };
        dispatch(logAction);
    }

    private static String getTag() {
        return StringDecoder.decode("");
    }

    private static void printChunk(String tag, String msg) {
        final String loggerTag = tag;
        final String loggerMsg = msg;
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.d(loggerTag, loggerMsg);
            }
        };
        dispatch(logAction);
    }

    /**
     * Recursive split: a 9000-character message is sent as 4000, then 4000, then 1000 characters,
     * each through its own dispatch. An empty message still produces one chunk.
     */
    private static void printChunked(String tag, String msg) {
        if (msg.length() <= 4000) {
            printChunk(tag, msg);
            return;
        }
        printChunk(tag, msg.substring(0, 4000));
        printChunked(tag, msg.substring(4000));
    }

    public static void e(final String tag, final String msg) {
        final String var5 = formatMessage(tag, msg);
        final String loggerTag = getTag();
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.e(loggerTag, var5);
            }
        };
        dispatch(logAction);
    }

    public static void e(final String tag, final String msg, final Throwable tr) {
        // The stack trace is appended after a newline, so the message and trace are formatted and
        // dispatched as a single error entry.
        final String sb = formatMessage(tag, msg + "\n" + Log.getStackTraceString(tr));
        final String loggerTag = getTag();
        LogAction logAction = new LogAction() {
            public void apply(LogAppender appender) {
                appender.e(loggerTag, sb);
            }
        };
        dispatch(logAction);
    }

    /**
     * The result is a decoded prefix, the file name, a colon, the line number and a closing
     * parenthesis. If the stack is too short, the line number stays -1.
     */
    private static String getCallerLocation() {
        if (!stackTraceEnabled) {
            return "";
        }
        String fileName = StringDecoder.decode("");
        int lineNumber = -1;
        // Frame 0 is this method, 1 is formatMessage and 2 is the level method such as d or e.
        // When a wrapper like debug is used, frame 3 is that wrapper.
        final StackTraceElement[] fullStack = new Throwable().getStackTrace();
        // Frame 3 is the caller of the public logging method
        if (fullStack.length > 3) {
            fileName = fullStack[3].getFileName();
            lineNumber = fullStack[3].getLineNumber();
        }
        return StringDecoder.decode("") + fileName + ':' + lineNumber + ')';
    }

    /**
     * Runs on the calling thread before dispatch, so the caller location points at the logging
     * code rather than at an appender.
     */
    private static String formatMessage(String tag, String msg) {
        return StringDecoder.decode("") + tag + StringDecoder.decode("") + msg + " " + getCallerLocation();
    }

    /**
     * Each appender runs in its own try block, so an exception from one appender is swallowed and
     * the others still receive the entry.
     */
    private static void dispatch(LogAction logAction) {
        if (!enabled) {
            return;
        }
        for (LogAppender appender : appenders) {
            if (appender != null) {
                try {
                    logAction.apply(appender);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Captures one logging operation so that dispatch can replay it against each appender.
     */
    public interface LogAction {
        void apply(LogAppender logAppender);
    }
}
