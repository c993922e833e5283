/*
 * Shows the menu for moving and managing ULs as a two-column grid and opens the screen that
 * matches each tapped entry. The entries come from MenuMovimientosItem.getMenuItems() and are
 * handed to MainMenuItemListAdapter. The adapter reports taps back through onItemClicked, which
 * picks the target activity by the entry's id. The action bar has an up arrow that returns to
 * MainActivity2 and a help icon that opens an information dialog.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoMenuUlsBinding;
import es.evledor.orionlogisticsmobile.models.MainMenuItem2;
import es.evledor.orionlogisticsmobile.models.MenuMovimientosItem;
import es.evledor.orionlogisticsmobile.ui.MainActivity2;
import es.evledor.orionlogisticsmobile.ui.cerrarUL.CerrarULActivity;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULActivity;
import es.evledor.orionlogisticsmobile.ui.crearUL.CrearULActivity;
import es.evledor.orionlogisticsmobile.ui.imprimirUL.ImprimirULActivity;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL.MovimientoULaUL;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion.MovimientoULaUbicacion;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.ConfigurationActivity2;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2;
import es.evledor.orionlogisticsmobile.ui.viewsAdapters.MainMenuItemListAdapter;

import java.util.List;

/**
 * The adapter is built with this activity as its OnActionListener, so every tap on a grid cell
 * ends up in onItemClicked.
 */
public class MovimientosULMenu extends AppCompatActivity implements MainMenuItemListAdapter.OnActionListener {
    private ActivityMovimientoMenuUlsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before inflateMenuItems runs, because that method reaches the
        // RecyclerView through binding.rvMenu.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_menu_uls);

        setTitle(R.string.orion_main_menu_movimientos_ul);

        // The ids of the items returned here must match the cases in onItemClicked, or a tap on
        // that entry does nothing.
        inflateMenuItems(MenuMovimientosItem.getMenuItems());

        // Pressing the arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //para que aparezca la flecha de volver para atrás

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_movimiento_help, menu);

        // The icon is wrapped before tinting so that DrawableCompat can apply the white tint on
        // every API level. The wrapped copy is then set back on the item, because tinting the
        // wrapper alone would not change what the item shows.
        Drawable unwrappedDrawable = menu.findItem(R.id.moreInfo).getIcon();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.moreInfo).setIcon(wrappedDrawable);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity2
                // in the task, this menu included, so going up does not stack a second main
                // screen.
                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.moreInfo:
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();

                alertDialog.setTitle("Movimientos de UL: ");
                alertDialog.setMessage(getText(R.string.orion_main_menu_movimientos_info));

                // The only button closes the dialog, and nothing else changes on screen.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();

                return true;
            default:
                // Any item not handled here is left to the default AppCompatActivity handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClicked(MainMenuItem2 mainMenuItem) {

        Intent intent;
        // Each id opens one activity, for example ID_D opens CrearULActivity and ID_G opens
        // ConsultaULActivity. Any other id matches no case and the tap is silently ignored.
        switch (mainMenuItem.getId()) {
            case MenuMovimientosItem.ID_A:
                intent = new Intent(getApplicationContext(), MovimientoULaUL.class);
                startActivity(intent);
                break;
            case MenuMovimientosItem.ID_B:
                intent = new Intent(getApplicationContext(), MovimientoULaUbicacion.class);
                startActivity(intent);
                break;
            case MenuMovimientosItem.ID_C:
                intent = new Intent(getApplicationContext(), DetalleEquiposActivity2.class);
                startActivity(intent);
                break;
            case MenuMovimientosItem.ID_D:
                intent = new Intent(getApplicationContext(), CrearULActivity.class);
                startActivity(intent);
                break;
            case MenuMovimientosItem.ID_E:
                intent = new Intent(getApplicationContext(), CerrarULActivity.class);
                startActivity(intent);
                break;
            case MenuMovimientosItem.ID_F:
                intent = new Intent(getApplicationContext(), ImprimirULActivity.class);
                startActivity(intent);
                break;
            case MenuMovimientosItem.ID_G:
                intent = new Intent(getApplicationContext(), ConsultaULActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void inflateMenuItems(List<MainMenuItem2> menuItems) {
        // Two spans means the items fill the grid left to right, two per row.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(this, 2));
        MainMenuItemListAdapter adapter = new MainMenuItemListAdapter(this);
        binding.rvMenu.setAdapter(adapter);
        // The adapter is attached before the list is submitted, so the items show as soon as the
        // list is delivered.
        adapter.submitList(menuItems);
    }

    private void goToSettings() {
        Intent intent = new Intent(this, ConfigurationActivity2.class);
        startActivity(intent);
    }

    private void logout() {
        finish();
    }

}
