/*
 * Holds fixed int ids for three names, counting up from zero at _all.
 */
package com.evledor.diusframework;

public class BR {
  public static final int _all = 0;

  public static final int equipment = 1;

  public static final int item = 2;
}
