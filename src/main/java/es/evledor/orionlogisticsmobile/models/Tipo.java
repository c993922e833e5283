package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one UL type, with the id and text of Opcion.
 */
public class Tipo extends Opcion {
    public Tipo(String id, String text) {
        super(id, text);
    }
}
