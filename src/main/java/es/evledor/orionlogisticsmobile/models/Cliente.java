package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one client, with the id and text of Opcion.
 */
public class Cliente extends Opcion {
    public Cliente(String id, String text) {
        super(id, text);
    }
}
