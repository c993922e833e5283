package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one product, with the id and text of Opcion.
 */
public class Producto extends Opcion {
    public Producto(String id, String text) {
        super(id, text);
    }
}
