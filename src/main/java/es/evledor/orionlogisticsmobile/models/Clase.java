package es.evledor.orionlogisticsmobile.models;

/**
 * Gson model for one UL class, with the id and text of Opcion.
 */
public class Clase extends Opcion {
    public Clase(String id, String text) {
        super(id, text);
    }
}
