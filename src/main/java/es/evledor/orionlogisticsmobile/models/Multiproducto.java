package es.evledor.orionlogisticsmobile.models;

/**
 * One choice of the multiproduct spinner: the id is the value sent to the server ("1" or "0")
 * and toString returns the text shown.
 */
public class Multiproducto extends Opcion {
    public Multiproducto(String id, String text) {
        super(id, text);
    }
}
