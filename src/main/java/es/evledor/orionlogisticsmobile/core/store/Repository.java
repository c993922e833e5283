/*
 * Turns RestApi calls into LiveData of Resource for callers. Most methods take the
 * LiveData<ApiResponse> the API returns and map each response to a SUCCESS or ERROR Resource.
 * Warehouses are read from and written to the static Cache instead of the network. getEquipments2
 * plugs the API call and Cache.equipments into a NetworkBoundResource, so its results land in the
 * shared cache. No method keeps the LiveData it returns, so each call yields a new stream.
 */
package es.evledor.orionlogisticsmobile.core.store;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import es.evledor.orionlogisticsmobile.core.rest.ApiResponse;
import es.evledor.orionlogisticsmobile.core.rest.RestApi;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Clase;
import es.evledor.orionlogisticsmobile.models.Cliente;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.Estado;
import es.evledor.orionlogisticsmobile.models.Fabricante;
import es.evledor.orionlogisticsmobile.models.Producto;
import es.evledor.orionlogisticsmobile.models.Tipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.models.Variante;

import java.util.List;

public class Repository {

    private final Context context;
    private final RestApi restApi;

    public Repository(Context context) {
        this.context = context;
        // The RestApi is obtained once per Repository and reused by every method below.
        this.restApi = RestApiProvider.restApi(context, true);
    }
    
    /**
     * postValue may be called off the main thread. The value is delivered on the main thread
     * later, and if several posts land before then, only the last one reaches observers.
     */
    public void saveWarehouses(List<Almacen> warehouses) {
        Cache.warehouses.postValue(warehouses);
    }

    /**
     * Every value in the cache is wrapped as SUCCESS, including null, so observers never see ERROR
     * or LOADING here. Nothing is emitted until a list has been saved and the returned LiveData is
     * observed.
     */
    public LiveData<Resource<List<Almacen>>> getWarehouses() {
        return Transformations.map(Cache.warehouses, Resource::success);
    }

    public LiveData<Resource<List<Equipo>>> getEquipments(final String serial) {
        // Transformations.map is lazy: the mapping lambda runs only while the returned LiveData
        // has an active observer, once for each ApiResponse the call emits.
        LiveData<ApiResponse<List<Equipo>>> responseLiveData = restApi.getEquipment(serial);

        // A failed response carries no body, so the ERROR resource holds only the message.
        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }


    /**
     * Same mapping for a single ULRecepcion looked up by lucode. The code is passed through
     * unchanged, with no null or empty check here.
     */
    public LiveData<Resource<ULRecepcion>> getUL(final String lucode) {
        LiveData<ApiResponse<ULRecepcion>> responseLiveData = restApi.getLU(lucode);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }


    /**
     * Unlike getEquipments, the response is saved into Cache.equipments, and loadFromDb reads back
     * that same LiveData. The list therefore reaches every observer of the cache and stays there
     * after the call.
     */
    public LiveData<Resource<List<Equipo>>> getEquipments2(final String serial) {
        return new NetworkBoundResource<List<Equipo>, List<Equipo>>() {
            @Override
            protected void saveCallResult(List<Equipo> item) {
                Cache.equipments.postValue(item);
            }

            @Override
            protected boolean shouldFetch(List<Equipo> data) {
                // Returning true unconditionally means the fetch decision never depends on what
                // the cache already holds.
                return true;
            }

            @Override
            protected LiveData<List<Equipo>> loadFromDb() {
                return Cache.equipments;
            }

            @Override
            protected LiveData<ApiResponse<List<Equipo>>> createCall() {
                return restApi.getEquipment(serial);
            }

        }.asLiveData();
    }

    /**
     * Every catalogue lookup from here on passes the same RestApi.CANTIDAD constant as its last
     * API argument and maps the reply exactly as getEquipments does.
     */
    public LiveData<Resource<List<Tipo>>> getAllTiposUL () {
        LiveData<ApiResponse<List<Tipo>>> responseLiveData = restApi.getAllTiposUL(RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }


    public LiveData<Resource<List<Clase>>> getAllClasesUL () {
        LiveData<ApiResponse<List<Clase>>> responseLiveData = restApi.getAllClasesUL(RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }

    public LiveData<Resource<List<Almacen>>> getAlmacenesPropios () {
        LiveData<ApiResponse<List<Almacen>>> responseLiveData = restApi.getAlmacenesPropios(RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }

    /**
     * txtAlmacen is forwarded as is; the same holds for cliente in getAllProductos and for cliente
     * and producto in getAllVariantes.
     */
    public LiveData<Resource<List<Ubicacion>>> getAllUbicaciones (String txtAlmacen) {
        LiveData<ApiResponse<List<Ubicacion>>> responseLiveData = restApi.getAllUbicaciones(txtAlmacen,RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }

    public LiveData<Resource<List<Cliente>>> getAllClientes () {
        LiveData<ApiResponse<List<Cliente>>> responseLiveData = restApi.getAllClientes(RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }

    public LiveData<Resource<List<Producto>>> getAllProductos (String cliente) {
        LiveData<ApiResponse<List<Producto>>> responseLiveData = restApi.getAllProductos(cliente,RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }

    public LiveData<Resource<List<Estado>>> getAllEstados () {
        LiveData<ApiResponse<List<Estado>>> responseLiveData = restApi.getAllEstados(RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }


    public LiveData<Resource<List<Variante>>> getAllVariantes (String cliente, String producto) {
        LiveData<ApiResponse<List<Variante>>> responseLiveData = restApi.getAllVariantes(cliente, producto, RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }


    public LiveData<Resource<List<Fabricante>>> getAllFabricantes () {
        LiveData<ApiResponse<List<Fabricante>>> responseLiveData = restApi.getAllFabricantes(RestApi.CANTIDAD);

        return Transformations.map(responseLiveData, i ->
                i.isSuccessful() ? Resource.success(i.body) : Resource.error(i.errorMessage, i.body)
        );
    }

}
