package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one manufacturer, with the id and text of Opcion.
 */
public class Fabricante extends Opcion {
    public Fabricante(String id, String text) {
        super(id, text);
    }
}
