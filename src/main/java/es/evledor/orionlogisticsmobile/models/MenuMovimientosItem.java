/*
 * Builds a two-entry menu, ids 0 and 1, out of MainMenuItem2-shaped objects so the main menu row
 * binding can render it. Each field is redeclared privately and every accessor is overridden to
 * use the redeclared field. The superclass copies are left at 0 by the implicit no-argument super
 * call.
 */
package es.evledor.orionlogisticsmobile.models;

import es.evledor.orionlogisticsmobile.R;

import java.util.ArrayList;
import java.util.List;

public class MenuMovimientosItem extends MainMenuItem2 {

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

    private MenuMovimientosItem(int id, int title, int notificationNumber, int notificationText, int drawable) {
        this.id = id;
        this.title = title;
        this.notificationNumber = notificationNumber;
        this.notificationText = notificationText;
        this.drawable = drawable;
    }

    /**
     * Called as MenuMovimientosItem.getMenuItems, it returns A then B, built fresh on every call.
     * Calling it through MainMenuItem2 instead gives the five-entry main list, because static
     * methods are hidden, not overridden.
     */
    public static List<MainMenuItem2> getMenuItems() {
        List<MainMenuItem2> menuItems = new ArrayList<>();
        menuItems.add(getA());
        menuItems.add(getB());

        return menuItems;
    }

    private static MenuMovimientosItem getA() {
        return new MenuMovimientosItem(ID_A, R.string.orion_main_menu_movimientos_a, 0, R.string.orion_empty_text, R.drawable.movulul);
    }

    private static MenuMovimientosItem getB() {
        return new MenuMovimientosItem(ID_B, R.string.orion_main_menu_movimientos_b, 0, R.string.orion_empty_text, R.drawable.movulub);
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

    /**
     * Overridden so the binding, which calls getNotificationNumber, reads this class's field; with
     * the value 0 set by both factories the counter stays hidden.
     */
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
