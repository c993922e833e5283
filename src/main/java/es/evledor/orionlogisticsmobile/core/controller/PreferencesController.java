package es.evledor.orionlogisticsmobile.core.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.UUID;

/**
 * Controller to handle necessary shared preferences in app. This class works as a singleton.
 */
public class PreferencesController {

  private static final String PREFERENCES_NAME = "OLM_Preferences";
  private static final String SECURE_PREFERENCES_NAME = "OLM_SecurePreferences";

  private static final String KEY_TOKEN = "TOKEN";
  private static final String KEY_USER = "USER";
  private static final String KEY_PWD = "PWD";
  public static final String KEY_INSTALLATION_ID = "INSTALLATION_ID";
  private static final String KEY_SETTINGS = "SETTINGS";


  private static final Gson GSON = new Gson();

  // Instance
  private static PreferencesController instance;

  // Variables
  private SharedPreferences preferences;

  // Constructor
  private PreferencesController() {    // Singleton
  }

  /**
   * Return the instance object
   *
   * @return PreferencesController object
   */
  public static PreferencesController getInstance() {
    if (instance == null) {
      instance = new PreferencesController();
    }
    return instance;
  }

  /**
   * Getter for the shared preferences, if it's null it will be set calling {@link Context#getSharedPreferences(String, int)}
   *
   * @param context context used to open the preferences
   * @return a SharedPreferences object
   */
  private SharedPreferences getPreferences(Context context) {
    if (preferences == null) {
      preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
    return preferences;
  }

  /**
   * Save a string in Preferences, if it is the first execution of the app, the preferences file will
   * be created automatically.
   *
   * @param context context calling the execution
   * @param key     key to identify the object to save
   * @param value   value of the object to save
   */
  private void setString(Context context, String key, String value) {
    SharedPreferences preferences = getPreferences(context);
    if (preferences != null) {
      preferences.edit()
        .putString(key, value)
        .apply();
    }
  }

  /**
   * Retrieve a string from shared preferences
   *
   * @param context      context calling execution
   * @param key          key to identify object to retrieve
   * @param defaultValue default value in case given key cannot be found in Preferences file
   * @return a String associated to the key, if not found return defaultValue
   */
  private String getString(Context context, String key, String defaultValue) {
    SharedPreferences preferences = getPreferences(context);
    return preferences != null ?
      preferences.getString(key, defaultValue) :
      defaultValue;
  }

  private void setSecuredString(Context context, String key, String value) {
    SharedPreferences preferences = getPreferences(context);
    if (preferences != null) {
      preferences.edit()
        .putString(key, value)
        .apply();
    }
  }

  private String getSecuredString(Context context, String key, String defaultValue) {
    SharedPreferences preferences = getPreferences(context);
    return preferences != null ?
      preferences.getString(key, defaultValue) :
      defaultValue;
  }

  public String getInstallationId(Context context) {
    SharedPreferences preferences = getPreferences(context);
    String installationId = null;
    if (preferences != null) {
      installationId = preferences.getString(KEY_INSTALLATION_ID, null);
      if (installationId == null) {
        installationId = UUID.randomUUID().toString();
        preferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply();
      }
    }
    return installationId;
  }

  public String getToken(Context context) {
    return getSecuredString(context, KEY_TOKEN, "");
  }

  public void setToken(Context context, String token) {
    setSecuredString(context, KEY_TOKEN, token);
    Utilidades.tokenAPI = token;
  }

  public String getUser(Context context) {
    return getSecuredString(context, KEY_USER, "");
  }

  public void setUser(Context context, String user) {
    setSecuredString(context, KEY_USER, user);
  }

  public String getPwd(Context context) {
    return getSecuredString(context, KEY_PWD, "");
  }

  public void setPwd(Context context, String pwd) { setSecuredString(context, KEY_PWD, pwd); }

  public Settings getSettings(Context context) {
    SharedPreferences preferences = getPreferences(context);
    if (preferences != null) {
      String json = preferences.getString(KEY_SETTINGS, null);
      Settings settings = GSON.fromJson(json, Settings.class);
      if (settings == null) {
        settings = new Settings();
        setSettings(context, settings);
      }
      return settings;
    } else {
      return null;
    }
  }

  private void setSettings(Context context, Settings settings) {
    SharedPreferences preferences = getPreferences(context);
    if (preferences != null) {
      preferences.edit()
        .putString(KEY_SETTINGS, GSON.toJson(settings))
        .apply();
    }
  }

  public void setScannerMode(Context context, boolean quickScan) {
    Settings settings = getSettings(context);

    settings.setQuickScan(quickScan);

    setSettings(context, settings);
  }

  public void setScannerDevice(Context context, int scannerDevice) {
    Settings settings = getSettings(context);

    settings.setScannerDevice(scannerDevice);

    setSettings(context, settings);
  }
}
