/*
 * Static logging facade. init decides from a flag whether logging is on and, if it is, registers
 * terminal and/or file targets with Logger. The d, i, w and e methods then forward messages at
 * levels 3, 4, 5 and 6, and do nothing while the flag is false. deinitialize turns the flag off
 * and empties the dispatcher's target list, so init must run again before anything is logged.
 */
package com.talreren.core.log;

import android.content.Context;

import callbacks.LogConfig;

import formatting.LogFormatter;

import java.util.Arrays;

import logger.LogSettings;
import logger.LogTarget;
import logger.Logger;

/**
 * The class for logging.
 * Disabled with default settings.
 */
final public class DmLog {
    public static final int TERMINAL_MODE = 1;
    public static final int FILE_MODE = 2;

    /**
     * Shared by all methods. Calling init with enableLog false also switches logging off, but it
     * does not remove targets that were already added.
     */
    private static boolean isInitialized = false;

    private DmLog() {}

    /**
     * Init logs
     * @param context App context/activity
     * @param mode
     *             [FILE_MODE] - logs to a file
     *             [TERMINAL_MODE] - logs to terminal
     *             [FILE_MODE] | [TERMINAL_MODE] - logs to file and terminal
     */

    public static void init(Context context, int mode, boolean enableLog) {
        isInitialized = enableLog;
        if (isInitialized) {
            LogConfig logConfig = new LogConfig();
            logConfig.level = 3;
            logConfig.tag = "Talreren-Android";
            if (logConfig.formatter == null) {
                logConfig.formatter = new LogFormatter(7, null);
            }

            LogSettings settings = new LogSettings(logConfig);
            // Mode is compared as a whole value, not as separate bits. The value 3 adds a
            // context-based target and then falls through to add the settings-based one. The value
            // 1 adds only the settings-based target, 2 adds only the context-based one, and any
            // other value adds nothing.
            switch (mode) {
                case TERMINAL_MODE | FILE_MODE:
                    Logger.addTarget(new LogTarget(context));
                    // fall through
                case TERMINAL_MODE:
                    Logger.addTarget(new LogTarget(settings));
                    break;
                case FILE_MODE:
                    Logger.addTarget(new LogTarget(context));
            }
        }
    }

    public static void d(String tag, Object object) {
        if (!isInitialized) { return; }

        String message;
        // Arrays are printed element by element instead of as their type and hash. For example, an
        // int[] holding 1 and 2 becomes "[1, 2]", and deepToString also expands object arrays
        // nested inside arrays.
        if (object == null) {
            message = "null";
        } else if (object.getClass().isArray()) {
            if (object instanceof boolean[]) {
                message = Arrays.toString((boolean[]) object);
            } else if (object instanceof byte[]) {
                message = Arrays.toString((byte[]) object);
            } else if (object instanceof char[]) {
                message = Arrays.toString((char[]) object);
            } else if (object instanceof short[]) {
                message = Arrays.toString((short[]) object);
            } else if (object instanceof int[]) {
                message = Arrays.toString((int[]) object);
            } else if (object instanceof long[]) {
                message = Arrays.toString((long[]) object);
            } else if (object instanceof float[]) {
                message = Arrays.toString((float[]) object);
            } else if (object instanceof double[]) {
                message = Arrays.toString((double[]) object);
            } else if (object instanceof Object[]) {
                message = Arrays.deepToString((Object[]) object);
            } else {
                message = "Couldn't find a correct type for the object";
            }
        } else {
            message = object.toString();
        }

        // Every d call logs at level 3, whatever the object's type.
        Logger.tag(tag).log(3, message);
    }

    public static void i(String tag, String message) {
        if (isInitialized) { Logger.tag(tag).log(4, message); }
    }

    public static void w(String tag, String message) {
        if (isInitialized) { Logger.tag(tag).log(5, message); }
    }

    public static void e(String tag, String message) {
        if (isInitialized) { Logger.tag(tag).log(6, message); }
    }

    public static void deinitialize() {
        isInitialized = false;
        Logger.dispatcher.targets.clear();
    }
}
