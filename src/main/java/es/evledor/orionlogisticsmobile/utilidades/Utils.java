package es.evledor.orionlogisticsmobile.utilidades;

/**
 * Clase de utilidades a realizar con textos
 */
public class Utils {

    /**
     * Devuelve el nivel de un código. P.E. para el código 222 el nivel es el último número 2
     *
     * @param codigo
     *            Código a obtener el nivel
     * @return el nivel del código
     */
    public static int getCodeLevel(String codigo) {

        int nivel = -1;

        if (codigo != null && !codigo.trim().isEmpty()){
            // Only the last character counts: "222" gives 2 and "A7" gives 7. A trailing
            // non-digit, or null or blank input, returns -1.
            char valor = codigo.charAt(codigo.length() - 1);

            if (Character.isDigit(valor)){
                nivel = Integer.parseInt(String.valueOf(valor));
            }
        }

        return nivel;
    }

}
