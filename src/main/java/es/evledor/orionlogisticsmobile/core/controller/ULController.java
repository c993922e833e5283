/*
 * Sends UL operations to the REST API: blocking or unblocking, printing, confirming a reception,
 * and moving a UL with or without its equipment. closeUL and printUL are static, while the
 * reception and move methods are reached through getInstance. Each method enqueues an asynchronous
 * request and turns the reply into one onSuccess or onFailure call on the optional callback.
 * Non-2xx replies pass the HTTP status as the error code, and transport failures pass
 * REST_EXCEPTION. Reception and plain moves share the ulRecepcion endpoint and differ only by the
 * type code sent first.
 */
package es.evledor.orionlogisticsmobile.core.controller;

import android.content.Context;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.OrionError;
import es.evledor.orionlogisticsmobile.core.OrionException;
import es.evledor.orionlogisticsmobile.core.rest.ApiResponse;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.core.rest.model.BaseResponse;
import es.evledor.orionlogisticsmobile.core.rest.model.EquipmentToSend;
import es.evledor.orionlogisticsmobile.core.rest.model.PrintULResponse;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ULController
{
    private static ULController instance;

    /**
     * Position 0 is "S/N" and position n+1 holds digit n, so the 11 entries cover no level plus 0
     * to 9.
     */
    public static final String[] LEVELS = {
            "S/N", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
    };

    /**
     * Type codes sent as the first argument of ulRecepcion or movimientoEquipos; the server tells
     * the operations apart by these strings.
     */
    private static final String TYPE_MOVEMENT = "0";
    private static final String TYPE_LOCATION = "1";
    private static final String TYPE_EQUIPMENT_TO_LOCATION = "3";


    private ULController() {  // Singleton
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ULController getInstance()
    {
        if (instance == null)
        {
            instance = new ULController();
        }
        return instance;
    }

    /**
     * Sends codigo and the bloquear value unchanged and, on success, delivers the result string
     * from the response body.
     */
    public static void closeUL(Context context, String codigo, String bloquear, final Callback<String> callback)
    {
        // The request is enqueued, so the callback runs later, after closeUL has already returned.
        Call<BaseResponse> bloquearULCall = RestApiProvider.restApi(context, true)
                .bloquearUL(codigo, bloquear);
        bloquearULCall.enqueue(new retrofit2.Callback<BaseResponse>()
        {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response)
            {
                if (response.isSuccessful())
                {
                    if (response.body() != null)
                    {
                        if (callback != null)
                            callback.onSuccess(response.body().getResult());
                    }
                    else if (callback != null)
                    {
                        // A 2xx reply without a body is reported as REST_SUCCESS_ERROR.
                        callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException("Error body null."));
                    }
                }
                else
                {
                    // Only 500 gets a server message; any other status, such as 404, falls to the
                    // default branch and its wrong-credentials text.
                    switch (response.code())
                    {
                        case 500:
                            if (callback != null)
                                callback.onFailure(response.code(), new OrionException("Error de conexión con el servidor."));
                            break;
                        default:
                            if (callback != null)
                                callback.onFailure(response.code(), new OrionException("Error, verifique el usuario y la contraseña."));
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t)
            {
                if (callback != null)
                    callback.onFailure(OrionError.REST_EXCEPTION, t);
            }
        });

    }

    /**
     * Asks the server to print the UL identified by codigo and delivers a message describing the
     * outcome.
     */
    public static void printUL(Context context, String codigo, final Callback<String> callback)
    {
        Call<PrintULResponse> printULCall = RestApiProvider.restApi(context, true)
                .printUL(codigo);
        printULCall.enqueue(new retrofit2.Callback<PrintULResponse>()
        {
            @Override
            public void onResponse(Call<PrintULResponse> call, Response<PrintULResponse> plainResponse)
            {
                // ApiResponse wraps the Retrofit reply and exposes body, code and errorMessage as
                // fields, which the rest of this handler reads.
                ApiResponse<PrintULResponse> response = ApiResponse.apiResponse(plainResponse);
                if (response.isSuccessful())
                {
                    if (response.body != null)
                    {
                        if (callback != null)
                        {
                            // realizado decides the message: true gives the localized
                            // sent-to-print text, false gives the server's error text, and null
                            // falls back to result. All three arrive through onSuccess, so the
                            // text is the only sign of whether printing happened.
                            if (response.body.getRealizado() != null)
                            {
                                if (response.body.getRealizado())
                                {
                                    callback.onSuccess(
                                            context.getString(R.string.orion_imprimir_u_l_send_print));
                                }
                                else
                                {
                                    // A blank error counts as missing: with realizado false and
                                    // error "  ", trim leaves "", so the fixed "Error Realizado
                                    // null." text is sent.
                                    if (response.body.getError() != null &&
                                        !response.body.getError().trim().equals(""))
                                    {
                                        callback.onSuccess(response.body.getError());
                                    }
                                    else {
                                        callback.onSuccess("Error Realizado null.");
                                    }
                                }
                            }
                            else
                            {
                                callback.onSuccess(response.body.getResult());
                            }
                        }
                    }
                    else if (callback != null)
                    {
                        callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException("Error body null."));
                    }
                }
                else
                {
                    // Apart from 500, the message comes from ApiResponse's errorMessage rather
                    // than from fixed text.
                    switch (response.code)
                    {
                        case 500:
                            if (callback != null)
                                callback.onFailure(response.code, new OrionException("Error de conexión con el servidor."));
                            break;
                        default:
                            if (callback != null)
                                callback.onFailure(response.code, new OrionException(response.errorMessage));
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<PrintULResponse> call, Throwable t)
            {
                if (callback != null)
                    callback.onFailure(OrionError.REST_EXCEPTION, t);
            }
        });

    }

    /**
     * Confirms a reception as a TYPE_LOCATION operation. The warehouse code fills both the origin
     * and destination warehouse slots, with codigo_ubicacion as the origin location and ubicar_en
     * as the target.
     */
    public void confirmReception(Context context,
                                 ULRecepcion ul,
                                 final Callback<Void> callback)
    {
        Call<String> call = RestApiProvider.restApi(context, true).
                ulRecepcion(
                        TYPE_LOCATION,
                        ul.getUl(),
                        ul.getCodigo_almacen(),
                        ul.getCodigo_ubicacion(),
                        ul.getCodigo_almacen(),
                        ul.getUbicar_en(),
                        ul.getEscaneado());

        call.enqueue(new retrofit2.Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> plainResponse)
            {
                // Any 2xx status counts as success; the String body is not read and the callback
                // receives null.
                ApiResponse<String> response = ApiResponse.apiResponse(plainResponse);
                if (response.isSuccessful())
                {
                    if (callback != null)
                        callback.onSuccess(null);
                }
                else
                {
                    if (callback != null)
                        callback.onFailure(response.code, new OrionException(response.errorMessage));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                if (callback != null)
                    callback.onFailure(OrionError.REST_EXCEPTION, t);
            }
        });
    }

    /**
     * Moves a whole UL as a TYPE_MOVEMENT operation, from origin's warehouse at the UL's current
     * location to destiny's warehouse at ubicacion, with the UL's scanned value passed last.
     */
    public void moveUL(Context context,
                       ULRecepcion ul,
                       Almacen origin,
                       Almacen destiny,
                       String ubicacion,
                       final Callback<Void> callback)
    {
        // origin and destiny are dereferenced before the request is built, so a null warehouse
        // throws here and the callback is never called.
        Call<String> call = RestApiProvider.restApi(context, true)
                .ulRecepcion(
                        TYPE_MOVEMENT,
                        ul.getUl(),
                        origin.getId(),
                        ul.getCodigo_ubicacion(),
                        destiny.getId(),
                        ubicacion,
                        ul.getEscaneado());

        call.enqueue(new retrofit2.Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> plainResponse)
            {
                ApiResponse<String> response = ApiResponse.apiResponse(plainResponse);
                if (response.isSuccessful())
                {
                    if (callback != null)
                    {
                        callback.onSuccess(null);
                    }
                }
                else
                {
                    if (callback != null)
                    {
                        callback.onFailure(response.code, new OrionException(response.errorMessage));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                if (callback != null)
                    callback.onFailure(OrionError.REST_EXCEPTION, t);
            }
        });
    }

    /**
     * Moves the listed equipment as a TYPE_EQUIPMENT_TO_LOCATION operation to destiny and
     * ubicacion, sending an empty string in seventh position and then the list as a JSON array.
     */
    public void moveUL(Context context,
                       ULRecepcion ul,
                       Almacen origin,
                       Almacen destiny,
                       String ubicacion,
                       List<Equipo> equiposList,
                       final Callback<Void> callback)
    {
        // parse runs before the request is created: a null list throws NullPointerException with
        // no callback, and an empty list is sent as [].
        Call<String> call = RestApiProvider.restApi(context, true)
                .movimientoEquipos(
                        TYPE_EQUIPMENT_TO_LOCATION,
                        ul.getUl(),
                        origin.getId(),
                        ul.getCodigo_ubicacion(),
                        destiny.getId(),
                        ubicacion,
                        "",
                        new Gson().toJson(parse(equiposList)));

        call.enqueue(new retrofit2.Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> plainResponse)
            {
                ApiResponse<String> response = ApiResponse.apiResponse(plainResponse);
                if (response.isSuccessful())
                {
                    if (callback != null)
                    {
                        callback.onSuccess(null);
                    }
                }
                else
                {
                    if (callback != null)
                    {
                        // Non-2xx replies pass the HTTP status and ApiResponse's errorMessage.
                        callback.onFailure(response.code, new OrionException(response.errorMessage));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                if (callback != null)
                    callback.onFailure(OrionError.REST_EXCEPTION, t);
            }
        });
    }

    /**
     * Copies serie to serial, producto to code and serie_escaneado to scanned; no other field of
     * Equipo is sent.
     */
    private EquipmentToSend parse(Equipo equipo) {
        EquipmentToSend model = new EquipmentToSend();
        model.setSerial(equipo.getSerie());
        model.setCode(equipo.getProducto());
        model.setScanned(equipo.getSerie_escaneado());

        return model;
    }

    /**
     * Keeps the input order and yields one entry per Equipo, duplicates included.
     */
    private List<EquipmentToSend> parse(List<Equipo> equipos) {
        List<EquipmentToSend> model = new ArrayList<>();

        for (Equipo equipo : equipos) {
            model.add(parse(equipo));
        }

        return model;
    }
}
