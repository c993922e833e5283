/*
 * Describes one menu entry as plain ints: an id, string resource ids for the title and
 * notification text, a count, and a drawable resource id. getMenuItems builds a fresh list from
 * the private factory methods on each call. MainMenuItem2BindingImpl reads the title, count and
 * notification text through the getters to fill each row.
 */
package es.evledor.orionlogisticsmobile.models;

import es.evledor.orionlogisticsmobile.R;

import java.util.ArrayList;
import java.util.List;

public class MainMenuItem2 {

    /**
     * Ids are fixed per entry and are not list positions: getMenuItems places ID_G at index 4.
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

    private MainMenuItem2(int id, int title, int notificationNumber, int notificationText, int drawable) {
        this.id = id;
        this.title = title;
        this.notificationNumber = notificationNumber;
        this.notificationText = notificationText;
        this.drawable = drawable;
    }

    /**
     * Leaves every field at 0; the subclasses' constructors run this one implicitly.
     */
    public MainMenuItem2() {
    }

    /**
     * Returns entries A, B, C, D and G in that order, five in all, so callers should identify a
     * tapped entry by getId, because position 4 holds id 6. Each call builds new objects, so
     * changes made through setters do not carry over to the next call.
     */
    public static List<MainMenuItem2> getMenuItems() {
        List<MainMenuItem2> menuItems = new ArrayList<>();
        menuItems.add(getA());
        menuItems.add(getB());
        menuItems.add(getC());
        menuItems.add(getD());
        menuItems.add(getG());

        return menuItems;
    }

    private static MainMenuItem2 getA() {
        // A count of 0 keeps the counter hidden in the row binding, and the orion_empty_text
        // resource fills tvNotification.
        return new MainMenuItem2(ID_A, R.string.orion_main_menu_a, 0, R.string.orion_empty_text, R.drawable.ic_menu_almacen_entradas);
    }

    private static MainMenuItem2 getB() {
        return new MainMenuItem2(ID_B, R.string.orion_main_menu_b, 0, R.string.orion_empty_text, R.drawable.navicon_nueva_salida);
    }

    private static MainMenuItem2 getC() {
        return new MainMenuItem2(ID_C, R.string.orion_main_menu_c, 0, R.string.orion_empty_text, R.drawable.navicon_recibidos);
    }

    private static MainMenuItem2 getD() {
        return new MainMenuItem2(ID_D, R.string.orion_main_menu_d, 0, R.string.orion_empty_text, R.drawable.ico_plus_circle);
    }

    private static MainMenuItem2 getE() {
        return new MainMenuItem2(ID_E, R.string.orion_main_menu_e, 0, R.string.orion_empty_text, R.drawable.navicon_visualizados);
    }

    private static MainMenuItem2 getF() {
        return new MainMenuItem2(ID_F, R.string.orion_main_menu_f, 0, R.string.orion_empty_text, R.drawable.ic_printer);
    }

    private static MainMenuItem2 getG() {
        return new MainMenuItem2(ID_G, R.string.orion_main_menu_g, 0, R.string.orion_empty_text, R.drawable.contenido_ul);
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

    /**
     * Any nonzero value, negatives included, makes the counter visible, but a row already shown
     * only updates when setItem or invalidateAll runs again, because this class notifies no
     * observers.
     */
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
