/*
 * Acts as the main menu: it fills a two-column grid with MainMenuItem2.getMenuItems() and receives
 * taps through the adapter's OnActionListener callback. Each tapped item's id is mapped to the
 * activity it opens. The options menu adds settings, which opens ConfigurationActivity2, and
 * logout, which only finishes this activity.
 */
package es.evledor.orionlogisticsmobile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ActivityMain2Binding;
import es.evledor.orionlogisticsmobile.models.MainMenuItem2;
import es.evledor.orionlogisticsmobile.ui.cerrarUL.CerrarULActivity;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULActivity;
import es.evledor.orionlogisticsmobile.ui.crearUL.CrearULActivity;
import es.evledor.orionlogisticsmobile.ui.imprimirUL.ImprimirULActivity;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.MovimientosEquiposMenu;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.MovimientosULMenu;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.ConfigurationActivity2;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2;
import es.evledor.orionlogisticsmobile.ui.viewsAdapters.MainMenuItemListAdapter;

import java.util.List;

public class MainActivity2 extends AppCompatActivity implements MainMenuItemListAdapter.OnActionListener {

    private ActivityMain2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_2);
        // The list is built once per creation; the adapter and layout manager are attached before
        // the list is submitted.
        inflateMenuItems(MainMenuItem2.getMenuItems());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; any other id goes to the superclass so default handling still
        // runs.
        switch (item.getItemId()) {
            case R.id.action_logout:
                logout();
                return true;
            case R.id.action_settings:
                goToSettings();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClicked(MainMenuItem2 mainMenuItem) {
        // The ids carried by MainMenuItem2 must match these cases; any other id falls to the
        // default branch and does nothing.
        switch (mainMenuItem.getId()) {
            case MainMenuItem2.ID_A:
                Intent intentMovimientos = new Intent(getApplicationContext(), MovimientosULMenu.class);
                startActivity(intentMovimientos);
                break;
            case MainMenuItem2.ID_B:
                Intent intentMovimientosEquipos = new Intent(getApplicationContext(), MovimientosEquiposMenu.class);
                startActivity(intentMovimientosEquipos);
                break;
            case MainMenuItem2.ID_C:
                Intent intentDetalleEquipos = new Intent(getApplicationContext(), DetalleEquiposActivity2.class);
                startActivity(intentDetalleEquipos);
                break;
            case MainMenuItem2.ID_D:
                Intent intentCrearUL = new Intent(getApplicationContext(), CrearULActivity.class);
                startActivity(intentCrearUL);
                break;
            case MainMenuItem2.ID_E:
                Intent intentCerrarUL = new Intent(getApplicationContext(), CerrarULActivity.class);
                startActivity(intentCerrarUL);
                break;
            case MainMenuItem2.ID_F:
                Intent intentImprimirUL = new Intent(getApplicationContext(), ImprimirULActivity.class);
                startActivity(intentImprimirUL);
                break;
            case MainMenuItem2.ID_G:
                Intent intentConsultaUL = new Intent(getApplicationContext(), ConsultaULActivity.class);
                startActivity(intentConsultaUL);
                break;
            default:
                break;
        }
    }

    private void inflateMenuItems(List<MainMenuItem2> menuItems) {
        // Span count 2 puts the items in two columns, so an odd number of items leaves one cell in
        // the last row.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(this, 2));
        // Passing this activity as the listener is how a tap on a grid cell reaches onItemClicked.
        MainMenuItemListAdapter adapter = new MainMenuItemListAdapter(this);
        binding.rvMenu.setAdapter(adapter);
        adapter.submitList(menuItems);
    }

    private void goToSettings() {
        Intent intentConfig = new Intent(MainActivity2.this, ConfigurationActivity2.class);
        startActivity(intentConfig);
    }

    private void logout() {
        // Nothing stored is cleared here; closing this screen just reveals whatever is below it on
        // the back stack, such as the login screen left there after sign-in.
        finish();
    }
}
