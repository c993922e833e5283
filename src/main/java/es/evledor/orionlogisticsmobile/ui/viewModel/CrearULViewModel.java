/*
 * Supplies the lookup lists used when creating a UL: types, classes, own warehouses, locations,
 * clients, products, states, variants and manufacturers. Every getter builds a Repository from the
 * Application and returns that repository's LiveData of Resource unchanged, so the caller observes
 * it to receive the list. Locations, products and variants are filtered by keys picked earlier (a
 * warehouse, a client, then a client and a product), so a form has to load them in that order.
 */
package es.evledor.orionlogisticsmobile.ui.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Clase;
import es.evledor.orionlogisticsmobile.models.Cliente;
import es.evledor.orionlogisticsmobile.models.Estado;
import es.evledor.orionlogisticsmobile.models.Fabricante;
import es.evledor.orionlogisticsmobile.models.Producto;
import es.evledor.orionlogisticsmobile.models.Tipo;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.models.Variante;

import java.util.List;

public class CrearULViewModel extends AndroidViewModel {
    private final MutableLiveData<List<Tipo>> tipos = new MutableLiveData<>();
    private final MutableLiveData<List<Clase>> clases = new MutableLiveData<>();
    private final MutableLiveData<List<Almacen>> almacenes = new MutableLiveData<>();
    private final MutableLiveData<List<Ubicacion>> ubicaciones = new MutableLiveData<>();
    private final MutableLiveData<List<Cliente>> clientes = new MutableLiveData<>();
    private final MutableLiveData<List<Producto>> productos = new MutableLiveData<>();
    private final MutableLiveData<List<Estado>> estados = new MutableLiveData<>();
    private final MutableLiveData<List<Variante>> variantes = new MutableLiveData<>();
    private final MutableLiveData<List<Fabricante>> fabricantes = new MutableLiveData<>();
    /**
     * AndroidViewModel keeps this Application, and each getter below passes it to a new
     * Repository.
     */
    public CrearULViewModel( Application application) {
        super(application);
    }
    public LiveData<Resource<List<Tipo>>> getAllTiposUL() {
        // A new Repository is built on every call and not kept, so the getters are independent of
        // one another and this ViewModel caches none of their results.
        final Repository rep = new Repository(getApplication());
        return rep.getAllTiposUL();
    }
    public LiveData<Resource<List<Clase>>> getAllClasesUL() {
        final Repository rep = new Repository(getApplication());
        return rep.getAllClasesUL();
    }
    public LiveData<Resource<List<Almacen>>> getAlmacenesPropios() {
        final Repository rep = new Repository(getApplication());
        return rep.getAlmacenesPropios();
    }
    /**
     * The almacen code limits the result to that warehouse's locations; it is forwarded as given,
     * with no check for null or empty.
     */
    public LiveData<Resource<List<Ubicacion>>> getAllUbicaciones(String almacen) {
        final Repository rep = new Repository(getApplication());
        return rep.getAllUbicaciones(almacen);
    }

    public LiveData<Resource<List<Cliente>>> getAllClientes() {
        final Repository rep = new Repository(getApplication());
        return rep.getAllClientes();
    }
    /**
     * Needs a client code, so products can only be asked for once a client is known.
     */
    public LiveData<Resource<List<Producto>>> getAllProductos(String codCliente) {
        final Repository rep = new Repository(getApplication());
        return rep.getAllProductos(codCliente);
    }

    public LiveData<Resource<List<Estado>>> getAllEstados() {
        final Repository rep = new Repository(getApplication());
        return rep.getAllEstados();
    }
    /**
     * Both ids are forwarded in this order; variants depend on the client and the product
     * together.
     */
    public LiveData<Resource<List<Variante>>> getAllVariantes(String idCliente, String idProducto) {
        final Repository rep = new Repository(getApplication());
        return rep.getAllVariantes(idCliente, idProducto);
    }
    public LiveData<Resource<List<Fabricante>>> getAllFabricantes() {
        final Repository rep = new Repository(getApplication());
        return rep.getAllFabricantes();
    }
}
