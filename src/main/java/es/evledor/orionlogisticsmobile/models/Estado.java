package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one equipment state, with the id and text of Opcion.
 */
public class Estado extends Opcion {
    public Estado(String id, String text) {
        super(id, text);
    }
}
