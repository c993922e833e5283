package com.evledor.diusframework;

import android.os.Build;
import android.util.Log;

import java.security.InvalidParameterException;

/**
 * DiUS framework logging interface.
 *
 */
public interface DiusLogger {

    /** Log level set to none */
    int NONE = 0;
    /** Log level set to full */
    int FULL = 1;

    /**
     * Set log level.
     *
     * This accepts one of 2 log values: {@link DiusLogger#NONE}, {@link DiusLogger#FULL}. Anything
     * other than these 2 values will throw an exception.
     * @param level log level to be set.
     */
    void setLevel(int level);

    /**
     * Get current log level.
     *
     * @return current log level.
     */
    int getLevel();

    /**
     * Log a debug info.
     * @param log A string to be logged.
     */
    void logDebug(String log);

    /**
     *
     * Log an error info.
     * @param log Error string to be logged.
     * @param t Throwable
     */
    void logError(String log, Throwable t);

    /**
     * Default logging implementation for DiUS framework
     *
     */
    DiusLogger DEFAULT = new DiusLogger() {
        // Tag under which every framework log line appears.
        private static final String TAG = "DiusFramework";

        // Starts at FULL only in debug builds; release builds start silent.
        private int level = (BuildConfig.DEBUG) ? DiusLogger.FULL : DiusLogger.NONE;
        private String getInfoHeader() {
            return "<api" + Build.VERSION.SDK_INT + "#v>";
        }

        private String getClassMethod() {
            // Index 4 skips the two frames of getStackTrace on Android, getClassMethod and the
            // public log method, landing on the caller's frame; adding a wrapper level shifts it.
            final StackTraceElement e = Thread.currentThread().getStackTrace()[4];
            final String className = e.getClassName();
            final String methodName = e.getMethodName();
            return className + "::" + methodName;
        }

        private void logDebug(String caller, String log) {
            // Both checks must pass, so setLevel(FULL) still logs nothing in a release build.
            if (level == DiusLogger.FULL && BuildConfig.DEBUG) {
                // Debug lines go out at error priority so they show under default logcat filters.
                Log.e(TAG, getInfoHeader() + "[D] " + caller + " - " + log);
            }
        }

        private void logError(String caller, String log, Throwable t) {
            if (level == DiusLogger.FULL && BuildConfig.DEBUG) {
                Log.e(TAG, getInfoHeader() + "[E] " + caller + " - " + log, t);
            }
        }

        @Override
        public void setLevel(int level) {
            // Only NONE (0) and FULL (1) are accepted; 2 or -1 throws.
            if (level < DiusLogger.NONE || level > DiusLogger.FULL) {
                throw new InvalidParameterException();
            }

            this.level = level;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public void logDebug(String log) {
            logDebug(getClassMethod(), log);
        }

        @Override
        public void logError(String log, Throwable t) {
            logError(getClassMethod(), log, t);
        }
    };
}
