/*
 * Routes debug and error text to Android's log under the tag DPOS through the DEFAULT instance.
 * Output is written only while the level is FULL in a debug build. Each line is prefixed with the
 * API level, the version name and the calling class and method, for example <api30#v2.0.6>[D]
 * some.Class::method - text.
 */
package es.evledor.orionlogisticsmobile.core;

import android.os.Build;
import android.util.Log;

import es.evledor.orionlogisticsmobile.BuildConfig;

import java.security.InvalidParameterException;

/**
 * Simple logging class to handle the way the app shows info when debug.
 */
public interface Logger {

  int NONE = 0;
  int FULL = 1;

  int getLevel();

  void setLevel(int level);

  void logDebug(String text);

  void logError(String text, Throwable throwable);

  Logger DEFAULT = new Logger() {

    private static final String TAG = "DPOS";

    // Starts as FULL in debug builds and NONE otherwise; setLevel can change it at run time.
    private int level = BuildConfig.DEBUG ? FULL : NONE;

    private String getInfoHeader() {
      return "<api" + Build.VERSION.SDK_INT + "#v" + BuildConfig.VERSION_NAME + ">";
    }

    private String getClassMethod() {
      // Index 4 counts back to the code that called logDebug or logError, so getClassMethod must
      // be reached only through those two public methods; any other call depth names the wrong
      // frame.
      StackTraceElement element = Thread.currentThread().getStackTrace()[4];
      String className = element.getClassName();
      String methodName = element.getMethodName();
      return className + "::" + methodName;
    }

    private void logDebug(String classMethod, String log) {
      if (level == FULL && BuildConfig.DEBUG) Log.e(TAG, getInfoHeader() + "[D] " + classMethod + " - " + log);
    }

    private void logError(String classMethod, String log, Throwable throwable) {
      if (level == FULL && BuildConfig.DEBUG) Log.e(TAG, getInfoHeader() + "[E] " + classMethod + " - " + log, throwable);
    }

    @Override
    public int getLevel() {
      return level;
    }

    @Override
    public void setLevel(int level) {
      if (level < NONE || level > FULL) {
        throw new InvalidParameterException();
      } else {
        this.level = level;
      }
    }

    @Override
    public void logDebug(String log) {
      logDebug(getClassMethod(), log);
    }

    @Override
    public void logError(String log, Throwable throwable) {
      logError(getClassMethod(), log, throwable);
    }
  };
}
