package es.evledor.orionlogisticsmobile.core.rest;

import androidx.annotation.Nullable;

//wrapper to prevent circular dependency
public class RestApiHolder {
	//region fields
	private @Nullable
	RestApi restApi;
	//endregion

	//region getter setter
	public @Nullable
	RestApi get( ) {
		// Returns null until the provider has called set.
		return restApi;
	}

	/**
	 * Set after the RestApi is created, which lets the interceptor reach the API that it is itself
	 * part of.
	 */
	public void set(@Nullable RestApi restApi) {
		this.restApi = restApi;
	}
	//endregion
}
