/*
 * Exception that stamps its creation time in milliseconds and keeps any number of causes in a list
 * instead of one chained cause. Throwables given to the constructors or to addCause are appended
 * in order, and none is passed to the superclass, so getCause stays null.
 */
package es.evledor.orionlogisticsmobile.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception class for the app. This class holds the different causes of the current exception.
 */
public class OrionException extends Exception {

  private long time;

  private List<Throwable> causes = new ArrayList<>();

  public OrionException() {
    time = System.currentTimeMillis();
  }

  public OrionException(String message) {
    super(message);
    time = System.currentTimeMillis();
  }

  public OrionException(String message, Throwable throwable) {
    super(message);
    causes.add(throwable);
    time = System.currentTimeMillis();
  }

  public OrionException(Throwable throwable) {
    causes.add(throwable);
    time = System.currentTimeMillis();
  }

  public long getTime() {
    return time;
  }

  public List<Throwable> getCauses() {
    return causes;
  }
  public void addCause(Throwable throwable) {
    causes.add(throwable);
  }
}
