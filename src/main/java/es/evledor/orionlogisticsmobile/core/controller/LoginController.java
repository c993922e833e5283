/*
 * Logs a user in through the REST API and, on success, keeps the session data for later calls.
 * Both doLogin overloads enqueue an asynchronous login request and share the handler built by
 * getCallback. That handler stores the user, password and token in preferences, puts the token and
 * warehouses in Utilidades, saves the warehouses through Repository and then calls
 * onSuccess(null). Every failure is reported through onFailure with an HTTP status or an
 * OrionError code.
 */
package es.evledor.orionlogisticsmobile.core.controller;

import android.content.Context;
import android.util.Log;

import com.evledor.diusframework.Callback;

import es.evledor.orionlogisticsmobile.BuildConfig;
import es.evledor.orionlogisticsmobile.core.OrionError;
import es.evledor.orionlogisticsmobile.core.OrionException;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.core.rest.model.LoginRequest;
import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.models.User;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginController {

  private static LoginController instance;

  private LoginController() {    // Singleton
  }

  /**
   * Creates the instance on the first call and returns that same object afterwards.
   */
  public static LoginController getInstance() {
    if (instance == null) {
      instance = new LoginController();
    }
    return instance;
  }

  /**
   * Realiza el login
   *
   * @param context      contexto de la aplicación
   * @param loginRequest LoginRequest con el user y pwd
   * @param callback     método callback.onSuccess(null) o callback.onFailure y OrionException en caso de error
   */
  public void doLogin(
          final Context context,
          LoginRequest loginRequest,
          final Callback<Void> callback
  ) {
    Call<User> loginCall = RestApiProvider.restApi(context, false).login(loginRequest);
    // User and password are read back from the request so the handler can store them once the
    // server accepts them.
    loginCall.enqueue(getCallback(context, loginRequest.getUser(), loginRequest.getPwd(), callback));
  }

  /**
   * Realiza el login
   *
   * @param context  contexto de la aplicación
   * @param user     user
   * @param pwd      password
   * @param callback método callback.onSuccess(null) o callback.onFailure y OrionException en caso de error
   */
  public void doLogin(final Context context, final String user, final String pwd, final Callback<Void> callback) {
    // Sends the app's version name along with the credentials, for example 2.0.6.
    Call<User> loginCall = RestApiProvider.restApi(context, false).login(user, pwd, BuildConfig.VERSION_NAME);
    loginCall.enqueue(getCallback(context, user, pwd, callback));
  }

  private void saveToken(Context context, String token) {
    PreferencesController.getInstance().setToken(context, token);
    Utilidades.tokenAPI = token;
  }

  private retrofit2.Callback<User> getCallback(Context context, String user, String pwd, Callback<Void> callback) {
    return new retrofit2.Callback<User>() {
      // The callback may be null, so each branch checks it before reporting.
      @Override
      public void onResponse(Call<User> call, Response<User> response) {
        if (response.isSuccessful()) {
          if (response.body() != null) {
            PreferencesController.getInstance().setUser(context, user);
            PreferencesController.getInstance().setPwd(context, pwd);
            // The token is stored before onSuccess runs, so it is already in preferences and in
            // Utilidades when the caller is notified.
            saveToken(context, response.body().getToken());

            try {
              Utilidades.almacenes = response.body().getAlmacenes();
            } catch (Exception e) {
              e.printStackTrace();
            }
            new Repository(context).saveWarehouses(response.body().getAlmacenes());

            if (callback != null) {
              callback.onSuccess(null);
            }
          } else if (callback != null) {
            // A 2xx reply without a body counts as a failure with REST_SUCCESS_ERROR.
            callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException("Error body null."));
          }
        } else {
          // The HTTP status itself becomes the error code, e.g. 401 or 500, next to the OrionError
          // values used for other failures.
          switch (response.code()) {
            case 401:
              if (callback != null) {
                String error = "Error de conexión con el servidor";

                try {
                  // For 401 the server's JSON error body supplies the message: {"result":"X"}
                  // yields X. A missing body, invalid JSON or absent key is only logged and keeps
                  // the default text.
                  JSONObject jObjError = new JSONObject(response.errorBody().string());
                  error = jObjError.getString("result");
                } catch (Exception e) {
                  Log.d("Error", e.toString());
                }

                callback.onFailure(response.code(), new OrionException(error));
              }
              break;
            case 500:
              if (callback != null)
                callback.onFailure(response.code(), new OrionException("Error de conexión con el servidor."));
              break;
            // Any other status, e.g. 403 or 404, gets the wrong-credentials message.
            default:
              if (callback != null)
                callback.onFailure(response.code(), new OrionException("Error, verifique el usuario y la contraseña."));
              break;
          }
        }
      }

      @Override
      public void onFailure(Call<User> call, Throwable t) {
        if (callback != null) {
          // Network or conversion failures, where no HTTP status exists, report REST_EXCEPTION
          // with the original throwable.
          callback.onFailure(OrionError.REST_EXCEPTION, t);
        }
      }
    };
  }

}
