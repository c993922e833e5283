/*
 * Static LiveData holders shared across the app. The private constructor blocks instances, and
 * each holder has no value until something posts one.
 */
package es.evledor.orionlogisticsmobile.core.store;

import androidx.lifecycle.MutableLiveData;

import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Equipo;

import java.util.List;

public class Cache {

    public final static MutableLiveData<List<Almacen>> warehouses = new MutableLiveData<>();
    public final static MutableLiveData<List<Equipo>> equipments = new MutableLiveData<>();

    private Cache() { }
}
