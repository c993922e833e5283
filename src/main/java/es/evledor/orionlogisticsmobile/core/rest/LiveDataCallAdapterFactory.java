package es.evledor.orionlogisticsmobile.core.rest;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets RestApi methods return LiveData of ApiResponse: the call is enqueued once, when the LiveData
 * first gets an active observer, and its outcome is posted as the LiveData's value. Any other
 * return type is left to the other adapters.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

	@Override
	public CallAdapter<?, ?> get( @NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit ) {
		if ( getRawType( returnType ) != LiveData.class || !( returnType instanceof ParameterizedType ) ) {
			return null;
		}
		Type observableType = getParameterUpperBound( 0, (ParameterizedType) returnType );
		if ( getRawType( observableType ) != ApiResponse.class || !( observableType instanceof ParameterizedType ) ) {
			return null;
		}
		return new LiveDataCallAdapter<>( getParameterUpperBound( 0, (ParameterizedType) observableType ) );
	}

	private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
		private final Type responseType;

		LiveDataCallAdapter( Type _responseType ) {
			this.responseType = _responseType;
		}

		@Override
		public Type responseType( ) {
			return responseType;
		}

		@Override
		public LiveData<ApiResponse<R>> adapt( @NonNull Call<R> _call ) {
			return new LiveData<ApiResponse<R>>( ) {
				private final AtomicBoolean started = new AtomicBoolean( false );

				@Override
				protected void onActive( ) {
					super.onActive( );
					// Later activations (e.g. a screen coming back) keep the first result and
					// send nothing again.
					if ( started.compareAndSet( false, true ) ) {
						_call.enqueue( new Callback<R>( ) {
							@Override
							@SuppressWarnings( "unchecked" )
							public void onResponse( @NonNull Call<R> call, @NonNull Response<R> response ) {
								postValue( ApiResponse.apiResponse( response ) );
							}

							@Override
							@SuppressWarnings( "unchecked" )
							public void onFailure( @NonNull Call<R> call, @NonNull Throwable throwable ) {
								postValue( ApiResponse.apiResponseError( throwable ) );
							}
						} );
					}
				}
			};
		}
	}
}
