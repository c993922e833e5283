/*
 * Fetches equipment records matching a serial for the UI: getEquipments builds a Repository from
 * the Application and returns its LiveData of Resource for the caller to observe.
 */
package es.evledor.orionlogisticsmobile.ui.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.Equipo;

import java.util.List;

public class EquipmentViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<List<Equipo>>> equipments = new MutableLiveData<>();

    public EquipmentViewModel( Application application) {
        super(application);
    }
    /**
     * The serial is passed through unchanged, and a fresh Repository is made on each call.
     */
    public LiveData<Resource<List<Equipo>>> getEquipments(String serial) {
        final Repository rep = new Repository(getApplication());
        return rep.getEquipments(serial);
    }

}
