/*
 * Gives the UI two lookups: one UL record by its code and the list of warehouses. Each getter
 * makes a Repository from the Application and returns the LiveData of Resource it produces,
 * leaving observation to the caller.
 */
package es.evledor.orionlogisticsmobile.ui.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import java.util.List;

public class ULViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<List<ULRecepcion>>> lus = new MutableLiveData<>();

    public ULViewModel( Application application) {
        super(application);
    }
    /**
     * Unlike the list getters, this yields a single ULRecepcion for luCode, wrapped in Resource.
     */
    public LiveData<Resource<ULRecepcion>> getUL(String luCode) {
        final Repository rep = new Repository(getApplication());
        return rep.getUL(luCode);
    }
    public LiveData<Resource<List<Almacen>>> getWarehouses() {
        final Repository rep = new Repository(getApplication());
        return rep.getWarehouses();
    }

}
