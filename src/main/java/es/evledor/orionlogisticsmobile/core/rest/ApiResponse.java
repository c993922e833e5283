/*
 * Wraps either a Retrofit result or a thrown error in one object holding the HTTP status, a body
 * or an error message, and link relations. The static factories are the way in: a successful
 * response keeps its body, a failed one gets a message pulled from its error body, and a Throwable
 * becomes status 500. getNextPage then reads a page number from the "next" entry in links.
 */
package es.evledor.orionlogisticsmobile.core.rest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.core.Logger;
import es.evledor.orionlogisticsmobile.core.rest.model.ErrorResponse;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class ApiResponse<RequestType> {
	//region constants
	private static final Gson GSON = new Gson( );
	public static final int CODE_EXCEPTION = 500;
	private static final String NEXT_LINK = "next";
	private static final Pattern LINK_PATTERN = Pattern.compile( "<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"" );
	private static final Pattern PAGE_PATTERN = Pattern.compile( "\\bpage=(\\d+)" );
	//endregion

	//region fields
	public final int code;
	public final @Nullable
	String errorMessage;
	public final @Nullable
	RequestType body;
	public final @NonNull
	Map<String, String> links;
	//endregion

	//region init
	public ApiResponse( int _code, @Nullable RequestType _requestBody, @Nullable String _errorMessage, @NonNull Map<String, String> _links ) {
		this.code = _code;
		this.body = _requestBody;
		this.errorMessage = _errorMessage;
		this.links = _links;
	}
	//endregion

	//region static init
	public static @NonNull ApiResponse apiResponseError( int _code, @Nullable String _errorMsg ) {
		// A null message becomes "unknown error", so responses built here always carry a non-null
		// errorMessage.
		return new ApiResponse( _code, null, _errorMsg == null ? "unknown error" : _errorMsg, Collections.emptyMap( ) );
	}

	public static @NonNull ApiResponse apiResponseError( @Nullable Throwable _t ) {
		return apiResponseError( CODE_EXCEPTION, _t == null ? null : _t.getMessage( ) );
	}

	public static @NonNull <RequestType> ApiResponse apiResponse( @Nullable RequestType _body ) {
		return new ApiResponse( HttpURLConnection.HTTP_OK, _body, null, Collections.EMPTY_MAP );
	}

	public static @NonNull ApiResponse apiResponse( @NonNull Response _response ) {
		if ( _response.isSuccessful( ) ) {
			return new ApiResponse( _response.code( ), _response.body( ), null, Collections.EMPTY_MAP );
		} else {
			String errorMsg = null;
			// The error body can be read only once, so it is kept as text and parsed from there.
			String errorBody = null;
			try {
				errorBody = _response.errorBody() == null ? null : _response.errorBody().string();
				// Gson returns null for a null string, and malformed JSON throws and is caught
				// below; both cases fall through to the raw text.
				ErrorResponse errorResponse = GSON.fromJson(errorBody, ErrorResponse.class);
				errorMsg = errorResponse != null ? errorResponse.getResult() : null;
			} catch (Exception ex) {
				Logger.DEFAULT.logError("cannot extract error body", ex);
			}
			// Fallback order is the parsed result field, then the raw error body text, then the
			// HTTP reason phrase; a blank string counts as missing.
			if (errorMsg == null || errorMsg.trim().isEmpty()) {
				errorMsg = errorBody;
			}
			if (errorMsg == null || errorMsg.trim().isEmpty()) {
				errorMsg = _response.message();
			}

			return apiResponseError( _response.code( ), errorMsg );
		}
	}
	//endregion

	//region public method

	public boolean isSuccessful( ) {
		// Any 2xx status counts, for example 204; apiResponse(body) always uses 200 and exceptions
		// use 500.
		return 200 <= code && code < 300;
	}

	// page number taken from the "next" link, or null if there is none
	public @Nullable Integer getNextPage( ) {
		String next = links.get( NEXT_LINK );
		if ( next == null ) {
			return null;
		}
		Matcher matcher = PAGE_PATTERN.matcher( next );
		// For a next link such as "items?per_page=20&page=3" this yields 3, because \b stops
		// "per_page=" from matching; digits too long for an int make parseInt throw, which is
		// logged and gives null.
		if ( matcher.find( ) && matcher.groupCount( ) == 1 ) {
			try {
				return Integer.parseInt( matcher.group( 1 ) );
			} catch (NumberFormatException ex) {
				Logger.DEFAULT.logError( String.format( "cannot parse next page from %s", next ), ex );
				return null;
			}
		}
		return null;
	}

	//endregion
}
