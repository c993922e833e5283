package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one warehouse location, with the id and text of Opcion.
 */
public class Ubicacion extends Opcion {
    public Ubicacion(String id, String text) {
        super(id, text);
    }
}
