package es.evledor.orionlogisticsmobile.core.rest;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.BuildConfig;
import es.evledor.orionlogisticsmobile.core.Logger;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.models.User;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored bearer token to every request and, on 401, logs in again with the stored
 * credentials and repeats the request.
 */
public class AuthServiceInterceptor implements Interceptor {

	private static final Gson GSON = new Gson( );
	private static final int MAX_RETRY = 3;
	private static final int MIN_RETRY = 0;

	private final Context context;
	private final RestApiHolder holder;
	private final int retry;


	public AuthServiceInterceptor(@NonNull Context _context, @NonNull RestApiHolder _holder) {
		this( _context, _holder, 1 );
	}

	public AuthServiceInterceptor(@NonNull Context _context, @NonNull RestApiHolder _holder, int _retry) {
		this.context = _context;
		this.holder = _holder;
		// The retry count is clamped to 0..3, e.g. 5 becomes 3 and -1 becomes 0.
		this.retry = Math.min(Math.max(MIN_RETRY, _retry), MAX_RETRY);
	}

	private @Nullable String getUser( ) {
		return PreferencesController.getInstance( ).getUser( this.context );
	}

	private @Nullable String getPwd( ) {
		return PreferencesController.getInstance( ).getPwd( this.context );
	}
	private @Nullable
	String getToken() {
		return PreferencesController.getInstance().getToken(this.context);
	}



	private void updateToken(@NonNull String _newToken) {
		PreferencesController.getInstance().setToken(this.context, _newToken );
		// The new token is written to preferences and also to the static field, so both hold the
		// same value.
		Utilidades.tokenAPI = _newToken;
	}


	private String getFormattedToken() {
		return String.format(RestApi.HEADER_AUTHORIZATION_VALUE, getToken());
	}



	@Override
	public Response intercept( Chain chain ) throws IOException {
		Request original = chain.request( );
		Request.Builder requestBuilder = original.newBuilder( );
		requestBuilder.header(RestApi.HEADER_AUTHORIZATION, getFormattedToken());

		Request request = requestBuilder.build( );
		Response response = chain.proceed( request );
		if ( !response.isSuccessful( ) ) {
			// on 401 log in again with the stored credentials, close the 401 and repeat the request
			// The login call below passes through this interceptor on the same thread, which then
			// holds the lock, so a 401 to the login itself starts no login of its own.
			if ( response.code( ) == RestApi.CODE_UNAUTHORIZED&& holder != null && holder.get() != null && !Thread.holdsLock(this)) {
				// Each 401 gets the full number of attempts, counted here and not in a shared field;
				// the lock keeps 401s that arrive at once on this client apart.
				synchronized (this) {
					int attempts = retry;
					while (attempts > 0) {
						attempts--;
						// The login call goes through holder.get(), the client's own RestApi, so it
						// also passes through this interceptor.
						retrofit2.Response<User> loginResponse =  holder.get().login(getUser(), getPwd(), BuildConfig.VERSION_NAME).execute();
						if (loginResponse.isSuccessful()) {
							User user = loginResponse.body();
							if (user != null) {
								updateToken( user.getToken() );
							}
							// The header is rebuilt even when the login body was null, which resends
							// the previous token.
							requestBuilder.header(RestApi.HEADER_AUTHORIZATION, getFormattedToken());
							request = requestBuilder.build( );
							response.close( );
							response = chain.proceed( request );
							if (response.isSuccessful() || response.code() != RestApi.CODE_UNAUTHORIZED) {
								// Any result other than 401 ends the loop; a second 401 uses up
								// another attempt if any remain.
								attempts = MIN_RETRY;
							}
						}
					}
				}
			}
		}
		return response;
	}

	private String getBodyString( Response response ) {
		String bodyStr = null;
		try {
			bodyStr = response.peekBody( 2048 ).string( );
		} catch (Throwable ex) {
			Logger.DEFAULT.logError( "cannot extract error body", ex );
		}
		return bodyStr;
	}
}
