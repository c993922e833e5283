/*
 * Builds a Retrofit-backed RestApi on a fresh OkHttp client, choosing either the auth or the
 * anonymous interceptor. It also offers an SSL socket factory that hands certificate checks to the
 * platform's default trust manager. The auth interceptor needs the RestApi to log in again, yet
 * the RestApi needs the finished client. So an empty RestApiHolder goes into the interceptor first
 * and is filled once Retrofit has created the API.
 */
package es.evledor.orionlogisticsmobile.core.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestApiProvider {
    private static final String HOST_PRO = "https://logistics.example/api/";
    private static final String HOST_DEV = "https://logistics.example/api/";
    private static final String BASE_URL = HOST_PRO;

    //region trust managers
    public static final TrustManager[] systemTrustManagers = new TrustManager[]{new X509TrustManager() {
        // Each check looks up the default manager again instead of caching it, and a lookup
        // failure surfaces as CertificateException.
        @Override
        public void checkClientTrusted(
                java.security.cert.X509Certificate[] chain,
                String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(

                java.security.cert.X509Certificate[] chain,
                String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            try {
                return defaultTrustManager().getAcceptedIssuers();
            } catch (CertificateException ex) {
                // getAcceptedIssuers cannot throw a checked exception, so a failed lookup gives an
                // empty issuer list instead.
                return new java.security.cert.X509Certificate[]{};
            }
        }

    }};

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ex) {
            throw new CertificateException(ex);
        }
        // Reached only when the factory offers no X509TrustManager; otherwise the first one found
        // is returned.
        throw new CertificateException("no default X509TrustManager");
    }
    //endregion

    public static RestApi restApi(@NonNull Context _context, boolean _doAuth) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        RestApiHolder diHolder = new RestApiHolder();
        if (_doAuth) {
            client.addInterceptor(new AuthServiceInterceptor(_context, diHolder));
        } else {
            client.addInterceptor(new AnonymousServiceInterceptor());
        }
        // Added after the auth interceptor, so the logged request already carries the
        // Authorization header; BASIC logs only the request and response lines.
        client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        // callTimeout bounds the whole call, including any repeat of the request that the auth
        // interceptor issues inside it.
        client.callTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);
        client.connectTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        // The system property orion.api.url overrides the built-in base URL; Retrofit rejects a
        // base URL that does not end in "/".
        RestApi restApi = new Retrofit
                .Builder()
                .baseUrl(System.getProperty("orion.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(client.build())
                .build()
                .create(RestApi.class);

        // Until this set, holder.get() is null and the auth interceptor skips the re-login on a
        // 401.
        diHolder.set(restApi);
        return restApi;
    }


    /**
     * Uses systemTrustManagers, which apply the default certificate checks.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, systemTrustManagers, new java.security.SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
