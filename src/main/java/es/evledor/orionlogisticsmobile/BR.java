/*
 * Fixed integer ids: 0 for _all, then 1 and 2 for equipment and item.
 */
package es.evledor.orionlogisticsmobile;

public class BR {
    public static final int _all = 0;
    public static final int equipment = 1;
    public static final int item = 2;
}
