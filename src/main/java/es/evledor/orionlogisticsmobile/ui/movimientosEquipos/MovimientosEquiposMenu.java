/*
 * Shows a two-column grid of equipment-movement options and sends each tap to its own activity.
 * onCreate binds the layout, fills the grid through inflateMenuItems with the entries from
 * MenuMovimientosEquiposItem, and turns on the up arrow. The adapter calls back onItemClicked with
 * the tapped entry, and that entry's numeric id picks the screen to open. The action bar also
 * carries a help icon, tinted white when the options menu is built, which opens an information
 * dialog. The up arrow returns to MainActivity2.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos;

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
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientosEquiposMenuBinding;
import es.evledor.orionlogisticsmobile.models.MainMenuItem2;
import es.evledor.orionlogisticsmobile.models.MenuMovimientosEquiposItem;
import es.evledor.orionlogisticsmobile.ui.MainActivity2;
import es.evledor.orionlogisticsmobile.ui.cerrarUL.CerrarULActivity;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULActivity;
import es.evledor.orionlogisticsmobile.ui.crearUL.CrearULActivity;
import es.evledor.orionlogisticsmobile.ui.imprimirUL.ImprimirULActivity;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposNoUbicados.MovimientoEquiposNoUbicados;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposUbicados.MovimientoEquiposUbicados;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.ConfigurationActivity2;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2;
import es.evledor.orionlogisticsmobile.ui.viewsAdapters.MainMenuItemListAdapter;

import java.util.List;

public class MovimientosEquiposMenu extends AppCompatActivity implements MainMenuItemListAdapter.OnActionListener {

    /**
     * Set once in onCreate by setContentView; inflateMenuItems reads rvMenu from it, so nothing
     * may touch it before onCreate has run.
     */
    private ActivityMovimientosEquiposMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimientos_equipos_menu);

        setTitle(R.string.orion_main_menu_movimientos_eq);

        // Has to come after the binding is created, because inflateMenuItems uses binding.rvMenu
        // straight away.
        inflateMenuItems(MenuMovimientosEquiposItem.getMenuItems());

        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // relies on the activity's theme providing one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_movimiento_help, menu);

        Drawable drawable = menu.findItem(R.id.moreInfo).getIcon();
        // Wrapping lets setTint work through DrawableCompat on every API level; the wrapped
        // drawable can be a different object, which is why it is set back on the menu item
        // afterwards.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.moreInfo).setIcon(drawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above MainActivity2 when it is
                // already in the task, this one included, so up returns to the existing main
                // screen instead of stacking a new copy.
                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.moreInfo:
                // Declared final so the anonymous button listener below can capture it and dismiss
                // it.
                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Mover Equipos: ");
                alertDialog.setMessage(getText(R.string.orion_main_menu_movimientos_eq_info));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClicked(MainMenuItem2 mainMenuItem) {
        // The ids come from the entries built by MenuMovimientosEquiposItem.getMenuItems; for
        // example, the entry with ID_B opens MovimientoEquiposNoUbicados. Any other id falls to
        // default, so the tap does nothing.
        switch (mainMenuItem.getId()) {
            case MenuMovimientosEquiposItem.ID_A:
                Intent movimientoEquiposUbicadosIntent = new Intent(getApplicationContext(), MovimientoEquiposUbicados.class);
                startActivity(movimientoEquiposUbicadosIntent);
                break;
            case MenuMovimientosEquiposItem.ID_B:
                Intent movimientoEquiposNoUbicadosIntent = new Intent(getApplicationContext(), MovimientoEquiposNoUbicados.class);
                startActivity(movimientoEquiposNoUbicadosIntent);
                break;
            case MenuMovimientosEquiposItem.ID_C:
                Intent detalleEquiposIntent = new Intent(getApplicationContext(), DetalleEquiposActivity2.class);
                startActivity(detalleEquiposIntent);
                break;
            case MenuMovimientosEquiposItem.ID_D:
                Intent crearUlIntent = new Intent(getApplicationContext(), CrearULActivity.class);
                startActivity(crearUlIntent);
                break;
            case MenuMovimientosEquiposItem.ID_E:
                Intent cerrarUlIntent = new Intent(getApplicationContext(), CerrarULActivity.class);
                startActivity(cerrarUlIntent);
                break;
            case MenuMovimientosEquiposItem.ID_F:
                Intent imprimirUlIntent = new Intent(getApplicationContext(), ImprimirULActivity.class);
                startActivity(imprimirUlIntent);
                break;
            case MenuMovimientosEquiposItem.ID_G:
                Intent consultaUlIntent = new Intent(getApplicationContext(), ConsultaULActivity.class);
                startActivity(consultaUlIntent);
                break;
            default:
                break;
        }
    }

    private void inflateMenuItems(List<MainMenuItem2> menuItems) {

        // Two columns. If the list holds the seven entries handled in onItemClicked, they fill
        // four rows and the last row holds a single item.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets this activity as its OnActionListener, and that link is the only way
        // taps reach onItemClicked.
        MainMenuItemListAdapter adapter = new MainMenuItemListAdapter(this);
        binding.rvMenu.setAdapter(adapter);
        // The list is submitted only after the adapter is attached to the RecyclerView.
        adapter.submitList(menuItems);

    }

    private void goToSettings() {
        Intent intent = new Intent(this, ConfigurationActivity2.class);
        startActivity(intent);
    }

    private void logout() {
        // Only finishes this activity; no session or stored state is cleared here.
        finish();
    }
}
