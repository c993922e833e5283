package es.evledor.orionlogisticsmobile.core.store;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evledor.diusframework.ExecutorProvider;

import es.evledor.orionlogisticsmobile.core.rest.ApiResponse;

/**
 * Serves data from the local store and refreshes it from the network: LOADING first, then the
 * network result saved and read back from the store as SUCCESS, or the store's data with the
 * error message as ERROR. Must be created on the main thread.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource() {
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        // The store may be a plain cache that holds no value yet, so the fetch decision reads its
        // current value instead of waiting for it to emit.
        if (shouldFetch(dbSource.getValue())) {
            fetchFromNetwork(dbSource);
        } else {
            result.addSource(dbSource, data -> result.setValue(Resource.success(data)));
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(dbSource, data -> result.setValue(Resource.loading(data)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                ExecutorProvider.getInstance().diskIO().execute(() -> {
                    saveCallResult(response.body);
                    ExecutorProvider.getInstance().mainThread().execute(() ->
                            result.addSource(loadFromDb(), data -> result.setValue(Resource.success(data))));
                });
            } else {
                result.setValue(Resource.error(response.errorMessage, dbSource.getValue()));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(ResultType data);

    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
