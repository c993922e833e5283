/*
 * Passes every request on unchanged, rebuilding it from its own builder; RestApiProvider installs
 * it instead of the auth interceptor when no token should be added.
 */
package es.evledor.orionlogisticsmobile.core.rest;

import es.evledor.orionlogisticsmobile.core.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AnonymousServiceInterceptor implements Interceptor {

	@Override
	public Response intercept( Chain chain ) throws IOException {
		Request original = chain.request( );
		Request.Builder requestBuilder = original.newBuilder( );

		Request request = requestBuilder.build( );
		return chain.proceed( request );
	}

	private String getBodyString( Response response ) {
		String bodyStr = null;
		try {
			// peekBody copies at most 2048 bytes, so the caller can still read the response body
			// afterwards.
			bodyStr = response.peekBody( 2048 ).string( );
		} catch (Throwable ex) {
			Logger.DEFAULT.logError( "cannot extract error body", ex );
		}
		return bodyStr;
	}
}
