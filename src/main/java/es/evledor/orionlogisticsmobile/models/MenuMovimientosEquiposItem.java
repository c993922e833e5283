/*
 * Supplies a second menu of two entries, ids 0 and 1, shaped like MainMenuItem2 so the same row
 * binding can display them. It keeps its own private copies of every field and overrides each
 * getter and setter to use those copies. As a result the inherited fields stay 0, and only access
 * through the overridden methods sees the real values.
 */
package es.evledor.orionlogisticsmobile.models;

import es.evledor.orionlogisticsmobile.R;

import java.util.ArrayList;
import java.util.List;

public class MenuMovimientosEquiposItem extends MainMenuItem2 {

    /**
     * These constants hide MainMenuItem2's constants, which have equal values, so ID_A compares
     * the same whichever class it is read from.
     */
    public static final int ID_A = 0;
    public static final int ID_B = 1;
    public static final int ID_C = 2;
    public static final int ID_D = 3;
    public static final int ID_E = 4;
    public static final int ID_F = 5;
    public static final int ID_G = 6;

    private int id;
    private int title;
    private int notificationNumber;
    private int notificationText;
    private int drawable;

    private MenuMovimientosEquiposItem(int id, int title, int notificationNumber, int notificationText, int drawable) {
        this.id = id;
        this.title = title;
        this.notificationNumber = notificationNumber;
        this.notificationText = notificationText;
        this.drawable = drawable;
    }

    /**
     * Hides the parent's static getMenuItems, so the list returned depends on the class named in
     * the call; it returns A then B. The List<MainMenuItem2> type lets the result go wherever the
     * main menu list goes.
     */
    public static List<MainMenuItem2> getMenuItems() {
        List<MainMenuItem2> menuItems = new ArrayList<>();
        menuItems.add(getA());
        menuItems.add(getB());

        return menuItems;
    }

    private static MenuMovimientosEquiposItem getA() {
        return new MenuMovimientosEquiposItem(ID_A, R.string.orion_main_menu_movimientos_eq_a, 0, R.string.orion_empty_text, R.drawable.moveequiul);
    }

    private static MenuMovimientosEquiposItem getB() {
        return new MenuMovimientosEquiposItem(ID_B, R.string.orion_main_menu_movimientos_eq_b, 0, R.string.orion_empty_text, R.drawable.moveequinoul);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getNotificationNumber() {
        return notificationNumber;
    }

    public void setNotificationNumber(int notificationNumber) {
        this.notificationNumber = notificationNumber;
    }

    public int getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(int notificationText) {
        this.notificationText = notificationText;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
