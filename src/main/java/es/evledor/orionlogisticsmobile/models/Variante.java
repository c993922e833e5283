package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one product variant, with the id and text of Opcion.
 */
public class Variante extends Opcion {
    public Variante(String id, String text) {
        super(id, text);
    }
}
