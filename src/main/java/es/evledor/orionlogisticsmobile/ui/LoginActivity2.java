/*
 * Shows the login screen, prefills the user field from stored preferences and, on button press,
 * passes the trimmed user and password to LoginController while a loading dialog is shown. The
 * callback then either opens MainActivity2 or shows the failure message as a toast.
 */
package es.evledor.orionlogisticsmobile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evledor.diusframework.Callback;

import es.evledor.orionlogisticsmobile.BuildConfig;
import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.LoginController;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.databinding.ActivityLogin2Binding;

public class LoginActivity2 extends AppCompatActivity {

    private ActivityLogin2Binding binding;
    private LoadingDialogFragment loadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_2);
        binding.tvVersion.setText(getString(R.string.orion_app_version, BuildConfig.VERSION_NAME));

        // Any exception while reading the stored user is swallowed, so the field is simply left
        // empty.
        try {
            binding.tilEmail.getEditText().setText(PreferencesController.getInstance().getUser(this));
        } catch (Exception e) {
        }

        binding.btnLogin.setOnClickListener(
                view -> signIn(
                        binding.tilEmail.getEditText().getText().toString().trim(),
                        binding.tilPassword.getEditText().getText().toString().trim()
                )
        );
    }

    private void signIn(String user, String pwd) {
        // A new dialog is created on every attempt and kept in a field so the anonymous callback
        // can dismiss it.
        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
        LoginController.getInstance().doLogin(this, user, pwd, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // dismissAllowingStateLoss avoids an exception if the callback arrives after the
                // activity has saved its state.
                loadingDialogFragment.dismissAllowingStateLoss();
                goHomeActivity();
            }

            @Override
            public void onFailure(int codError, Throwable t) {
                loadingDialogFragment.dismissAllowingStateLoss();
                // Concatenating with "" means a null message shows as the text "null" instead of
                // being passed as null.
                Toast.makeText(getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void goHomeActivity() {
        // This activity is not finished, so it stays on the back stack below the menu.
        startActivity(new Intent(LoginActivity2.this, MainActivity2.class));
    }

    private void goOldLogin() {
        startActivity(new Intent(this, LoginActivity2.class));
    }
}
