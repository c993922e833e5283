package es.evledor.orionlogisticsmobile.core;

/**
 * Error codes reported through callbacks.
 */
public interface OrionError {
  int NONE = 0;
  int FATAL = -1;

  int BAD_INPUT = 1;

  int REST_EXCEPTION = 60;
  int REST_SUCCESS_ERROR = 61;
}
