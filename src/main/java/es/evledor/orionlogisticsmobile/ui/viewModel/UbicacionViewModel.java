/*
 * Loads warehouses and the locations within one warehouse, each through a Repository built from
 * the Application on every call. getUbicaciones takes a warehouse code, so the warehouse list has
 * to be known first.
 */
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
 * Nothing writes to the ubicaciones field.
 */
public class UbicacionViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<List<Ubicacion>>> ubicaciones = new MutableLiveData<>();

    public UbicacionViewModel( Application application) {
        super(application);
    }
    /**
     * Returns the locations inside the warehouse codAlmacen by delegating to getAllUbicaciones.
     */
    public LiveData<Resource<List<Ubicacion>>> getUbicaciones(String codAlmacen) {
        // No Repository is shared between the two getters; each call constructs its own.
        final Repository rep = new Repository(getApplication());
        return rep.getAllUbicaciones(codAlmacen);
    }
    /**
     * Same repository call as ULViewModel.getWarehouses, so both screens get warehouses from one
     * source.
     */
    public LiveData<Resource<List<Almacen>>> getWarehouses() {
        final Repository rep = new Repository(getApplication());
        return rep.getWarehouses();
    }

}
