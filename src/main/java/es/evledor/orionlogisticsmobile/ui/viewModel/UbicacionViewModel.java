package es.evledor.orionlogisticsmobile.ui.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Ubicacion;

import java.util.List;

/**
 * The almacenes field holds locations, not warehouses, and nothing writes to it.
 */
public class UbicacionViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<List<Ubicacion>>> almacenes = new MutableLiveData<>();

    public UbicacionViewModel( Application application) {
        super(application);
    }
    /**
     * Despite its name, this returns the locations inside the warehouse codAlmacen by delegating
     * to getAllUbicaciones.
     */
    public LiveData<Resource<List<Ubicacion>>> getAlmacenes(String codAlmacen) {
        final Repository rep = new Repository(getApplication());
        return rep.getAllUbicaciones(codAlmacen);
    }
    public LiveData<Resource<List<Almacen>>> getWarehouses() {
        final Repository rep = new Repository(getApplication());
        return rep.getWarehouses();
    }

}
