/*
 * Drives a form that creates a UL. On start it asks CrearULViewModel for the type, class,
 * warehouse, client, state, variant and manufacturer lists and binds each one to an autocomplete
 * field; the location, product and variant lists are fetched again when the user picks a
 * warehouse, client or product. Every list gets a leading select row, plus an empty-message row
 * when data is missing or failed, and both carry the idEmpty* ids that the submit checks reject.
 * The chosen ids are kept in fields and read by the save button handler, which validates, calls
 * the crearUL endpoint through Retrofit and reports through a Callback that shows a result dialog.
 * The check* flags coordinate touch, focus, typing and selection on each field.
 */
package es.evledor.orionlogisticsmobile.ui.crearUL;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.OrionError;
import es.evledor.orionlogisticsmobile.core.OrionException;
import es.evledor.orionlogisticsmobile.core.rest.ApiResponse;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.core.rest.model.CreateULResponse;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityCrearULBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Clase;
import es.evledor.orionlogisticsmobile.models.Cliente;
import es.evledor.orionlogisticsmobile.models.Estado;
import es.evledor.orionlogisticsmobile.models.Fabricante;
import es.evledor.orionlogisticsmobile.models.Multiproducto;
import es.evledor.orionlogisticsmobile.models.Producto;
import es.evledor.orionlogisticsmobile.models.Tipo;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.models.Variante;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.viewModel.CrearULViewModel;
import es.evledor.orionlogisticsmobile.utilidades.CustomArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CrearULActivity extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous Callback built in onCreate can create AlertDialogs
     * without qualifying the outer instance.
     */
    private Context mContext;
    private CrearULViewModel viewModel;
    private ActivityCrearULBinding binding;
    /**
     * The two fixed options for the multiproduct spinner, built in onCreate; the id of the
     * selected entry ("1" or "0") is sent as the multiproducto parameter and decides whether the
     * per-product fields are sent at all.
     */
    private List<Multiproducto> multiproductos;
    /**
     * Ids given to the synthetic rows of each list: the leading select row and the row shown when
     * data is empty or failed. The submit code compares the selected ids against these constants
     * to tell a real choice from a placeholder.
     */
    private final String idEmptyTipos = "emptytipos";
    private final String idEmptyClases = "emptyclases";
    private final String idEmptyAlmacenes = "emptyalmacenes";
    private final String idEmptyUbicaciones = "emptyubicaciones";
    private final String idEmptyClientes = "emptyclientes";
    private final String idEmptyProductos = "emptyproductos";
    private final String idEmptyEstados = "emptyestados";
    private final String idEmptyVariantes = "emptyvariantes";
    private final String idEmptyFabricantes = "emptyfabricantes";
    /**
     * Raw id of the last clicked client row, placeholder included, and null again once the field's
     * text changes; the submit handler checks it against idEmptyClientes itself, while clienteId
     * below holds the filtered value.
     */
    private String clientId = null;
    /**
     * Raw id of the last clicked product row, placeholder included; productoId holds the version
     * with the placeholder mapped to null.
     */
    private String productId = null;
    /**
     * These three ids are sent only when multiproducto is "0" and are never validated as
     * mandatory; they stay null until the user clicks a row, and go back to null when their
     * field's text changes.
     */
    private String estadoId = null;
    private String varianteId = null;
    private String fabricanteId = null;
    /**
     * Type, class, warehouse and location ids are mandatory at submit; null means no row is chosen
     * in that field: none was clicked, or the field's text changed since (each field's text
     * watcher drops its id).
     */
    private String tipoId = null;
    private String claseId = null;
    private String almacenId = null;
    private String ubicacionId = null;
    /**
     * Filter values for the product and variant queries: equal to clientId or productId, except
     * that a placeholder selection becomes null.
     */
    private String clienteId = null;
    private String productoId = null;
    /**
     * Created anew on each save click that is not ignored (a click while it shows does nothing)
     * and dismissed in both branches of the save callback, so every click path, including failed
     * validation, must end in exactly one callback call.
     */
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * The location, product and variant lists last requested. A new request removes the observers
     * of the one before, so an earlier reply that arrives last does not replace the rows.
     */
    private LiveData<Resource<List<Ubicacion>>> ubicacionesLiveData;
    private LiveData<Resource<List<Producto>>> productosLiveData;
    private LiveData<Resource<List<Variante>>> variantesLiveData;
    /**
     * The text watchers last added to the location, product and variant fields, whose lists
     * arrive again on each pick of their parent; each is removed before the next one is added.
     */
    private TextWatcher ubicacionesWatcher, productosWatcher, variantesWatcher;
    /**
     * Each adapter is replaced whenever a fresh list arrives from the view model; the fields keep
     * no reference to older adapters.
     */
    CustomArrayAdapter<Tipo> tiposCustomArrayAdapter;
    CustomArrayAdapter<Clase> clasesCustomArrayAdapter;
    CustomArrayAdapter<Almacen> almacenesCustomArrayAdapter;
    CustomArrayAdapter<Ubicacion> ubicacionesCustomArrayAdapter;
    CustomArrayAdapter<Cliente> clientesCustomArrayAdapter;
    CustomArrayAdapter<Variante> variantesCustomArrayAdapter;
    CustomArrayAdapter<Estado> estadosCustomArrayAdapter;
    CustomArrayAdapter<Fabricante> fabricantesCustomArrayAdapter;
    CustomArrayAdapter<Producto> productosCustomArrayAdapter;
    /**
     * Adapter for the fixed multiproduct options; unlike the others it backs a Spinner, not an
     * autocomplete field.
     */
    CustomArrayAdapter<Multiproducto> dataAdapter;

    /**
     * Per-field flags shared by the touch, focus, text and item listeners. True means the next
     * focus change clears the field and opens the drop-down. False means the last action was a row
     * selection, so the next touch clears the text and reopens the list. Typing sets the flag back
     * to true.
     */
    public Boolean checkTipos;
    public Boolean checkClases;
    public Boolean checkAlmacenes;
    public Boolean checkUbicaciones;
    public Boolean checkClientes;
    public Boolean checkProductos;
    public Boolean checkEstados;
    public Boolean checkVariantes;
    public Boolean checkFabricantes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // Inflates the layout through data binding; every view the listeners use is reached
        // through this binding.
        binding = DataBindingUtil.setContentView(CrearULActivity.this, R.layout.activity_crear_u_l);

        setTitle(getString(R.string.orion_create_ul_title));

        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; pressing it reaches onSupportNavigateUp, which finishes the
        // activity.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // All flags start true, so the first focus on any field clears it and opens its drop-down.
        checkClientes = true;
        checkProductos = true;
        checkEstados = true;
        checkVariantes = true;
        checkFabricantes = true;
        checkTipos = true;
        checkClases = true;
        checkAlmacenes = true;
        checkUbicaciones = true;

        // "Sí" is at index 0, so the spinner starts on the multiproduct option and the per-product
        // block starts hidden once the selection listener runs.
        multiproductos = new ArrayList<>();
        multiproductos.add(new Multiproducto("1","Sí"));
        multiproductos.add(new Multiproducto("0","No"));

        // The view model comes from the AndroidViewModelFactory with this activity as owner, so it
        // survives configuration changes; the observers below are tied to this activity's
        // lifecycle.
        viewModel = new ViewModelProvider(CrearULActivity.this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(CrearULViewModel.class);

        // Lists that do not depend on other choices are requested once here; locations and
        // products are requested only from the warehouse and client selection listeners.
        viewModel.getAllTiposUL().observe(CrearULActivity.this, this::fillSpinnerTipo);
        viewModel.getAllClasesUL().observe(CrearULActivity.this, this::fillSpinnerClase);
        viewModel.getAlmacenesPropios().observe(CrearULActivity.this, this::fillSpinnerAlmacen);
        viewModel.getAllClientes().observe(CrearULActivity.this, this::fillSpinnerClientes);
        viewModel.getAllEstados().observe(CrearULActivity.this, this::fillSpinnerEstados);
        // clienteId and productoId are both still null here, so the first variant list is
        // requested with no client or product value; later client and product picks request it
        // again.
        variantesLiveData = viewModel.getAllVariantes(clienteId, productoId);
        variantesLiveData.observe(CrearULActivity.this, this::fillSpinnerVariantes);
        viewModel.getAllFabricantes().observe(CrearULActivity.this, this::fillSpinnerFabricantes);

        // Must run before the user can press save, because the save handler casts the spinner's
        // selected item to Multiproducto.
        fillSpinnerMultiproducto();

        // saveUL only installs the button listener; this callback runs once for each press, after
        // validation or after the network reply.
        saveUL(new Callback<String>() {
            @Override
            public void onSuccess(String codigoUL) {
                // A reply that arrives after this activity was destroyed (rotated or closed) has
                // no screen to show on, so it is dropped.
                if (isDestroyed()) return;
                // dismissAllowingStateLoss lets the dismiss go through even if the reply arrives
                // after the activity has saved its state, where a plain dismiss would throw.
                loadingDialogFragment.dismissAllowingStateLoss();
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_create_ul_title));
                // The returned UL code is formatted into the message string, and the positive
                // button below can copy the same value.
                alertDialog.setMessage(getString(R.string.orion_dialog_create_ul_message, codigoUL));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_accept),
                        (dialog, which) -> dialog.dismiss());
                // The positive button copies the code to the clipboard; the neutral one just
                // closes the dialog.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.orion_action_copiar),
                        (dialog, which) -> {
                           copiarCodigoUL(codigoUL);
                        });
                alertDialog.show();
            }

            @Override
            public void onFailure(int code, Throwable t) {
                // Reached for failed validation, a non-success HTTP reply, a reply without a code
                // and transport errors; the dialog shows the Throwable's message in each case.
                if (isDestroyed()) return;
                loadingDialogFragment.dismissAllowingStateLoss();
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_create_ul_error_title));
                alertDialog.setMessage(t.getMessage());
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_accept),
                        (dialog, which) -> dialog.dismiss());
                alertDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Puts the UL code on the clipboard as plain text with the label "codeul" and confirms it with
     * a short toast.
     */
    public void copiarCodigoUL(String codigoUL)
    {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("codeul", codigoUL);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Código UL copiado en el portapapeles", Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes each item's text through two String.replace calls on bracket characters and writes
     * the result back with setText. The returned list holds the same Tipo objects, not copies, so
     * the caller's items are changed in place. A null text would throw on replace.
     */
    public List<Tipo> trimTipo(List<Tipo> items){
        List<Tipo> itemsList = new ArrayList<>();
        for(Tipo item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the type list. A SUCCESS with three types yields four rows: [select, t1, t2,
     * t3]. A SUCCESS with null or empty data, or an ERROR, yields [select, empty message], both
     * with the id "emptytipos". Any other status leaves the list null, and the current adapter and
     * listeners stay untouched.
     */
    private void fillSpinnerTipo(Resource<List<Tipo>> listResource) {
        List<Tipo> tipos = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            // Covers both null and empty data; the second operand's null check is implied by the
            // first.
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                tipos = new ArrayList<>();
                Tipo tipo = new Tipo(idEmptyTipos, getString(R.string.orion_create_ul_tipos_empty));
                tipos.add(tipo);
            }else{
                // Copies into a new ArrayList so the insert at index 0 below does not change the
                // view model's list, although the item texts were already changed by trimTipo.
                tipos = new ArrayList<>(trimTipo(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            tipos =  new ArrayList<>();
            Tipo tipo = new Tipo(idEmptyTipos, getString(R.string.orion_create_ul_tipos_empty));
            tipos.add(tipo);
        }
        // The select row is always inserted at position 0, so a placeholder id is what the user
        // gets if they pick the first row.
        if (tipos != null) {
            Tipo tipo = new Tipo(idEmptyTipos, getString(R.string.orion_create_ul_empty_select));
            tipos.add(0, tipo);

            // The adapter wraps the list; every call that delivers data replaces it and
            // installs the listeners below again.
            tiposCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, tipos);
            binding.auTipo.setAdapter(tiposCustomArrayAdapter);

            // Returning false lets the view handle the touch normally. The reset runs only after a
            // selection, so a second tap on a filled field clears it and reopens the full list
            // instead of filtering by the chosen text.
            binding.auTipo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkTipos){
                        checkTipos = true;
                        binding.auTipo.setText("");
                        binding.auTipo.showDropDown();
                    }
                    return false;
                }
            });

            // The focus flag b is ignored, so this runs on both gaining and losing focus. While
            // checkTipos is true, text typed but not selected is cleared when the user leaves the
            // field.
            binding.auTipo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkTipos){
                        binding.auTipo.setText("");
                        binding.auTipo.showDropDown();
                    }
                }
            });

            // Any text change, including the setText("") calls above, marks the field as not
            // holding a selection and drops the id of the row chosen before.
            binding.auTipo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkTipos = true;
                    tipoId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The autocomplete view writes the chosen text before calling this listener, so the
            // text watcher sets the flag to true first and this line then leaves it false. The id
            // is stored, including a placeholder id if the select or empty row was chosen.
            binding.auTipo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkTipos = false;
                    Tipo m = (Tipo) adapterView.getItemAtPosition(position);
                    tipoId =  m.getId();
                }
            });
        }
    }

    /**
     * Same in-place bracket replacement as trimTipo, applied to the class list; the Clase objects
     * are changed in place and reused in the result.
     */
    public List<Clase> trimClase(List<Clase> items){
        List<Clase> itemsList = new ArrayList<>();
        for(Clase item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the class list, built like the type list: a leading select row, an
     * empty-message row on empty or ERROR, and no change on any other status. For example, two
     * classes give [select, c1, c2].
     */
    private void fillSpinnerClase(Resource<List<Clase>> listResource) {
        List<Clase> clases = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                clases = new ArrayList<>();
                Clase clase = new Clase(idEmptyClases, getString(R.string.orion_create_ul_clases_empty));
                clases.add(clase);
            }else{
                clases = new ArrayList<>(trimClase(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            clases =  new ArrayList<>();
            Clase clase = new Clase(idEmptyClases, getString(R.string.orion_create_ul_clases_empty));
            clases.add(clase);
        }
        if (clases != null) {
            Clase clase = new Clase(idEmptyClases, getString(R.string.orion_create_ul_empty_select));
            clases.add(0, clase);

            // Replacing the adapter replaces the class rows; claseId keeps whatever was selected
            // before until a new row is clicked.
            clasesCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, clases);
            binding.auClase.setAdapter(clasesCustomArrayAdapter);

            // After a selection, the next touch clears the field and reopens the full class list.
            binding.auClase.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkClases){
                        checkClases = true;
                        binding.auClase.setText("");
                        binding.auClase.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on both focus gain and focus loss; unselected typed text is cleared either way.
            binding.auClase.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkClases){
                        binding.auClase.setText("");
                        binding.auClase.showDropDown();
                    }
                }
            });

            binding.auClase.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkClases = true;
                    claseId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Stores the clicked class id; a placeholder row stores idEmptyClases, which the
            // submit check then has to reject.
            binding.auClase.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkClases = false;
                    Clase m = (Clase) adapterView.getItemAtPosition(position);
                    claseId =  m.getId();
                }
            });
        }
    }

    /**
     * In-place bracket replacement for warehouses; the same Almacen objects go back to the caller.
     */
    public List<Almacen> trimAlmacen(List<Almacen> items){
        List<Almacen> itemsList = new ArrayList<>();
        for(Almacen item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the warehouse list. The synthetic rows use the three-argument Almacen
     * constructor, with "-" as the third value for the empty row and null for the select row.
     */
    private void fillSpinnerAlmacen(Resource<List<Almacen>> listResource) {
        List<Almacen> almacenes = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                almacenes = new ArrayList<>();
                Almacen almacen = new Almacen(idEmptyAlmacenes, getString(R.string.orion_create_ul_almacenes_empty), "-");
                almacenes.add(almacen);
            }else{
                almacenes = new ArrayList<>(trimAlmacen(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            almacenes =  new ArrayList<>();
            Almacen almacen = new Almacen(idEmptyAlmacenes, getString(R.string.orion_create_ul_almacenes_empty), "-");
            almacenes.add(almacen);
        }
        // Two warehouses give [select, a1, a2]; an ERROR gives [select, empty message], both with
        // idEmptyAlmacenes.
        if (almacenes != null) {
            Almacen almacen = new Almacen(idEmptyAlmacenes, getString(R.string.orion_create_ul_empty_select), null);
            almacenes.add(0, almacen);

            almacenesCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, almacenes);
            binding.auAlmacen.setAdapter(almacenesCustomArrayAdapter);

            // Clears and reopens the warehouse list on the first touch after a selection.
            binding.auAlmacen.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkAlmacenes){
                        checkAlmacenes = true;
                        binding.auAlmacen.setText("");
                        binding.auAlmacen.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss alike; the text is cleared whenever no row is currently
            // selected.
            binding.auAlmacen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkAlmacenes){
                        binding.auAlmacen.setText("");
                        binding.auAlmacen.showDropDown();
                    }
                }
            });

            binding.auAlmacen.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkAlmacenes = true;
                    almacenId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Picking a warehouse starts the location cascade, so the location field depends on
            // the warehouse chosen here.
            binding.auAlmacen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkAlmacenes = false;
                    Almacen m = (Almacen) adapterView.getItemAtPosition(position);
                    almacenId =  m.getId();
                    // Requests locations for the clicked id, even when it is the placeholder id,
                    // and fills the location field when they arrive. Each click observes the
                    // LiveData that the view model returns for that call, and stops observing the
                    // one of the click before.
                    if (ubicacionesLiveData != null) ubicacionesLiveData.removeObservers(CrearULActivity.this);
                    ubicacionesLiveData = viewModel.getAllUbicaciones(almacenId);
                    ubicacionesLiveData.observe(CrearULActivity.this, listUbicaciones -> fillSpinnerUbicacion(listUbicaciones));
                    // Clears the location text and marks it unselected so the old location name is
                    // not shown beside the new warehouse; the text watcher drops ubicacionId.
                    checkUbicaciones = true;
                    binding.auUbicacion.setText("");
                }
            });
        }
    }

    /**
     * In-place bracket replacement for locations; the Ubicacion objects are changed and reused.
     */
    public List<Ubicacion> trimUbicacion(List<Ubicacion> items){
        List<Ubicacion> itemsList = new ArrayList<>();
        for(Ubicacion item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the location list, called only from the warehouse selection listener. A
     * warehouse with no locations, or an ERROR, yields [select, empty message].
     */
    private void fillSpinnerUbicacion(Resource<List<Ubicacion>> listResource) {
        List<Ubicacion> ubicaciones = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                ubicaciones = new ArrayList<>();
                Ubicacion ubicacion = new Ubicacion(idEmptyUbicaciones, getString(R.string.orion_create_ul_ubicaciones_empty));
                ubicaciones.add(ubicacion);
            }else{
                ubicaciones = new ArrayList<>(trimUbicacion(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            ubicaciones =  new ArrayList<>();
            Ubicacion ubicacion = new Ubicacion(idEmptyUbicaciones, getString(R.string.orion_create_ul_ubicaciones_empty));
            ubicaciones.add(ubicacion);
        }
        if (ubicaciones != null) {
            Ubicacion ubicacion = new Ubicacion(idEmptyUbicaciones, getString(R.string.orion_create_ul_empty_select));
            ubicaciones.add(0, ubicacion);

            // Each new location list replaces the adapter, so switching warehouses swaps the rows
            // the user can choose from.
            ubicacionesCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, ubicaciones);
            binding.auUbicacion.setAdapter(ubicacionesCustomArrayAdapter);

            // Touch after a selection clears and reopens the location list.
            binding.auUbicacion.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkUbicaciones){
                        checkUbicaciones = true;
                        binding.auUbicacion.setText("");
                        binding.auUbicacion.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss; unselected text is cleared.
            binding.auUbicacion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkUbicaciones){
                        binding.auUbicacion.setText("");
                        binding.auUbicacion.showDropDown();
                    }
                }
            });

            binding.auUbicacion.removeTextChangedListener(ubicacionesWatcher);
            binding.auUbicacion.addTextChangedListener(ubicacionesWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkUbicaciones = true;
                    ubicacionId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Stores the clicked location id; it is mandatory at submit and checked against
            // idEmptyUbicaciones.
            binding.auUbicacion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkUbicaciones = false;
                    Ubicacion m = (Ubicacion) adapterView.getItemAtPosition(position);
                    ubicacionId =  m.getId();
                }
            });
        }
    }

    /**
     * In-place bracket replacement for clients; the Cliente objects are changed and reused.
     */
    public List<Cliente> trimCliente(List<Cliente> items){
        List<Cliente> itemsList = new ArrayList<>();
        for(Cliente item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the client list. The client field only matters when multiproducto is "0", but
     * the list is loaded at start either way.
     */
    private void fillSpinnerClientes(Resource<List<Cliente>> listResource) {
        List<Cliente> clientes = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                clientes = new ArrayList<>();
                Cliente cliente = new Cliente(idEmptyClientes, getString(R.string.orion_create_ul_clientes_empty));
                clientes.add(cliente);
            }else{
                clientes = new ArrayList<>(trimCliente(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            clientes =  new ArrayList<>();
            Cliente cliente = new Cliente(idEmptyClientes, getString(R.string.orion_create_ul_clientes_empty));
            clientes.add(cliente);
        }
        if (clientes != null) {
            Cliente cliente = new Cliente(idEmptyClientes, getString(R.string.orion_create_ul_empty_select));
            clientes.add(0, cliente);

            // New client data replaces the adapter; clientId keeps its earlier value until a row
            // is clicked.
            clientesCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, clientes);
            binding.auClientes.setAdapter(clientesCustomArrayAdapter);

            // Touch after a selection clears and reopens the client list.
            binding.auClientes.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkClientes){
                        checkClientes = true;
                        binding.auClientes.setText("");
                        binding.auClientes.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss; unselected text is cleared.
            binding.auClientes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkClientes){
                        binding.auClientes.setText("");
                        binding.auClientes.showDropDown();
                    }
                }
            });

            binding.auClientes.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkClientes = true;
                    clientId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // A client selection drives two dependent fields: products and variants are fetched
            // again and their text is cleared.
            binding.auClientes.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkClientes = false;
                    Cliente m = (Cliente) adapterView.getItemAtPosition(position);
                    clientId =  m.getId();
                    // Maps the placeholder id to null, so choosing the select or empty row
                    // requests products and variants with no client value, while clientId keeps
                    // the raw id for the submit check.
                    clienteId = !idEmptyClientes.equals(clientId) ? clientId : null;
                    // The product of the previous client no longer filters the variants.
                    productoId = null;

                    // Products are requested for the new client and fill the product field when
                    // they arrive; the lists requested before are no longer observed.
                    if (productosLiveData != null) productosLiveData.removeObservers(CrearULActivity.this);
                    productosLiveData = viewModel.getAllProductos(clienteId);
                    productosLiveData.observe(CrearULActivity.this, listProductos -> fillSpinnerProductos(listProductos));
                    // Variants are requested with the new client and no product.
                    variantesLiveData.removeObservers(CrearULActivity.this);
                    variantesLiveData = viewModel.getAllVariantes(clienteId, productoId);
                    variantesLiveData.observe(CrearULActivity.this, listVariantes -> fillSpinnerVariantes(listVariantes));

                    // Clears the product and variant text and marks both as unselected so names
                    // from the previous client do not stay visible; the text watchers drop
                    // productId and varianteId.
                    checkProductos = true;
                    binding.auProducto.setText("");

                    checkVariantes = true;
                    binding.auVariante.setText("");
                }
            });
        }
    }

    /**
     * In-place bracket replacement for products; the Producto objects are changed and reused.
     */
    public List<Producto> trimProducto(List<Producto> items){
        List<Producto> itemsList = new ArrayList<>();
        for(Producto item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the product list, called only from the client selection listener. No products
     * for the client, or an ERROR, yields [select, empty message].
     */
    private void fillSpinnerProductos(Resource<List<Producto>> listResource) {
        List<Producto> productos = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                productos = new ArrayList<>();
                Producto producto = new Producto(idEmptyProductos, getString(R.string.orion_create_ul_productos_empty));
                productos.add(producto);
            }else{
                productos = new ArrayList<>(trimProducto(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            productos =  new ArrayList<>();
            Producto producto = new Producto(idEmptyProductos, getString(R.string.orion_create_ul_productos_empty));
            productos.add(producto);
        }
        if (productos != null) {
            Producto producto = new Producto(idEmptyProductos, getString(R.string.orion_create_ul_empty_select));
            productos.add(0, producto);

            // Each new product list replaces the adapter for the product field.
            productosCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, productos);
            binding.auProducto.setAdapter(productosCustomArrayAdapter);

            // Touch after a selection clears and reopens the product list.
            binding.auProducto.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkProductos){
                        checkProductos = true;
                        binding.auProducto.setText("");
                        binding.auProducto.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss; unselected text is cleared.
            binding.auProducto.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkProductos){
                        binding.auProducto.setText("");
                        binding.auProducto.showDropDown();
                    }
                }
            });

            binding.auProducto.removeTextChangedListener(productosWatcher);
            binding.auProducto.addTextChangedListener(productosWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkProductos = true;
                    productId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            binding.auProducto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkProductos = false;
                    Producto m = (Producto) adapterView.getItemAtPosition(position);
                    productId =  m.getId();
                    // Same placeholder-to-null mapping as for the client: productId keeps the raw
                    // id for submit, productoId is the query filter.
                    productoId = !idEmptyProductos.equals(productId) ? productId : null;

                    // Variants are requested again for the current client and this product, the
                    // earlier variant request is no longer observed, and the variant text is
                    // cleared, which drops varianteId.
                    variantesLiveData.removeObservers(CrearULActivity.this);
                    variantesLiveData = viewModel.getAllVariantes(clienteId, productoId);
                    variantesLiveData.observe(CrearULActivity.this, listVariantes -> fillSpinnerVariantes(listVariantes));
                    checkVariantes = true;
                    binding.auVariante.setText("");
                }
            });
        }
    }

    /**
     * In-place bracket replacement for states; the Estado objects are changed and reused.
     */
    public List<Estado> trimEstado(List<Estado> items){
        List<Estado> itemsList = new ArrayList<>();
        for(Estado item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the state list, loaded once at start. An empty list or an ERROR yields [select,
     * empty message], both with idEmptyEstados.
     */
    private void fillSpinnerEstados(Resource<List<Estado>> listResource) {
        List<Estado> estados = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                estados = new ArrayList<>();
                Estado estado = new Estado(idEmptyEstados, getString(R.string.orion_create_ul_estados_empty));
                estados.add(estado);
            }else{
                estados = new ArrayList<>(trimEstado(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            estados =  new ArrayList<>();
            Estado estado = new Estado(idEmptyEstados, getString(R.string.orion_create_ul_estados_empty));
            estados.add(estado);
        }
        if (estados != null) {
            Estado estado = new Estado(idEmptyEstados, getString(R.string.orion_create_ul_empty_select));
            estados.add(0, estado);

            // The adapter wraps the list with the select row at index 0.
            estadosCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, estados);
            binding.auEstados.setAdapter(estadosCustomArrayAdapter);

            // Touch after a selection clears and reopens the state list.
            binding.auEstados.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkEstados){
                        checkEstados = true;
                        binding.auEstados.setText("");
                        binding.auEstados.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss; unselected text is cleared.
            binding.auEstados.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkEstados){
                        binding.auEstados.setText("");
                        binding.auEstados.showDropDown();
                    }
                }
            });

            binding.auEstados.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkEstados = true;
                    estadoId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Stores the state id; it is sent only when multiproducto is "0" and the id is not
            // idEmptyEstados.
            binding.auEstados.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkEstados = false;
                    Estado m = (Estado) adapterView.getItemAtPosition(position);
                    estadoId =  m.getId();
                }
            });
        }
    }

    /**
     * In-place bracket replacement for variants; the Variante objects are changed and reused.
     */
    public List<Variante> trimVariante(List<Variante> items){
        List<Variante> itemsList = new ArrayList<>();
        for(Variante item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for every variant request: the one at start and the ones from client and product
     * selection. Each delivery rebuilds the rows and the listeners, the text watcher replacing the
     * one added before.
     */
    private void fillSpinnerVariantes(Resource<List<Variante>> listResource) {
        List<Variante> variantes = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                variantes = new ArrayList<>();
                Variante variante = new Variante(idEmptyVariantes, getString(R.string.orion_create_ul_variantes_empty));
                variantes.add(variante);
            }else{
                variantes = new ArrayList<>(trimVariante(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            variantes =  new ArrayList<>();
            Variante variante = new Variante(idEmptyVariantes, getString(R.string.orion_create_ul_variantes_empty));
            variantes.add(variante);
        }
        if (variantes != null) {
            Variante variante = new Variante(idEmptyVariantes, getString(R.string.orion_create_ul_empty_select));
            variantes.add(0, variante);

            // Only the latest request is observed, so the variant field shows its list.
            variantesCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, variantes);
            binding.auVariante.setAdapter(variantesCustomArrayAdapter);

            // Touch after a selection clears and reopens the variant list.
            binding.auVariante.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkVariantes){
                        checkVariantes = true;
                        binding.auVariante.setText("");
                        binding.auVariante.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss; unselected text is cleared.
            binding.auVariante.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkVariantes){
                        binding.auVariante.setText("");
                        binding.auVariante.showDropDown();
                    }
                }
            });

            binding.auVariante.removeTextChangedListener(variantesWatcher);
            binding.auVariante.addTextChangedListener(variantesWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkVariantes = true;
                    varianteId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Stores the variant id; it is sent only when multiproducto is "0" and the id is not
            // idEmptyVariantes.
            binding.auVariante.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkVariantes = false;
                    Variante m = (Variante) adapterView.getItemAtPosition(position);
                    varianteId =  m.getId();
                }
            });
        }
    }

    /**
     * In-place bracket replacement for manufacturers; the Fabricante objects are changed and
     * reused.
     */
    public List<Fabricante> trimFabricante(List<Fabricante> items){
        List<Fabricante> itemsList = new ArrayList<>();
        for(Fabricante item : items){
            String textToTrim = item.getText();
            StringBuilder sourceStrBuilder = new StringBuilder("[");
            StringBuilder targetStrBuilder = new StringBuilder("[");
            String result = textToTrim.replace(sourceStrBuilder, targetStrBuilder);

            sourceStrBuilder = new StringBuilder("]");
            targetStrBuilder = new StringBuilder("]");
            result = result.replace(sourceStrBuilder, targetStrBuilder);
            item.setText(result);
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * Observer for the manufacturer list, loaded once at start. An empty list or an ERROR yields
     * [select, empty message].
     */
    private void fillSpinnerFabricantes(Resource<List<Fabricante>> listResource) {
        List<Fabricante> fabricantes = null;
        if (listResource.status == Resource.Status.SUCCESS) {
            if(listResource.data == null || listResource.data != null &&  listResource.data.isEmpty()){
                fabricantes = new ArrayList<>();
                Fabricante fabricante = new Fabricante(idEmptyFabricantes, getString(R.string.orion_create_ul_fabricantes_empty));
                fabricantes.add(fabricante);
            }else{
                fabricantes = new ArrayList<>(trimFabricante(listResource.data));
            }
        } else if (listResource.status == Resource.Status.ERROR) {
            fabricantes =  new ArrayList<>();
            Fabricante fabricante = new Fabricante(idEmptyFabricantes, getString(R.string.orion_create_ul_fabricantes_empty));
            fabricantes.add(fabricante);
        }
        if (fabricantes != null) {
            Fabricante fabricante = new Fabricante(idEmptyFabricantes, getString(R.string.orion_create_ul_empty_select));
            fabricantes.add(0, fabricante);

            // The adapter wraps the list with the select row first.
            fabricantesCustomArrayAdapter = new CustomArrayAdapter<>(this, android.R.layout.simple_spinner_item, fabricantes);
            binding.auFabricante.setAdapter(fabricantesCustomArrayAdapter);

            // Touch after a selection clears and reopens the manufacturer list.
            binding.auFabricante.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(!checkFabricantes){
                        checkFabricantes = true;
                        binding.auFabricante.setText("");
                        binding.auFabricante.showDropDown();
                    }
                    return false;
                }
            });

            // Runs on focus gain and loss; unselected text is cleared.
            binding.auFabricante.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(checkFabricantes){
                        binding.auFabricante.setText("");
                        binding.auFabricante.showDropDown();
                    }
                }
            });

            binding.auFabricante.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    checkFabricantes = true;
                    fabricanteId = null;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Stores the manufacturer id; it is sent only when multiproducto is "0" and the id is
            // not idEmptyFabricantes.
            binding.auFabricante.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    checkFabricantes = false;
                    Fabricante m = (Fabricante) adapterView.getItemAtPosition(position);
                    fabricanteId =  m.getId();
                }
            });
        }
    }

    /**
     * Binds the two fixed options to the spinner and shows or hides the per-product block
     * depending on the choice.
     */
    private void fillSpinnerMultiproducto(){
        dataAdapter = new CustomArrayAdapter<Multiproducto>(this, android.R.layout.simple_spinner_item, multiproductos);
        binding.spMultiproducto.setAdapter(dataAdapter);

        binding.spMultiproducto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                // Compares the selected item's toString() with "No". Choosing the "0" option shows
                // clMultiproducto, the block with the client, product, state, variant,
                // manufacturer and guarantee inputs; "Sí" hides it.
                if(parent.getItemAtPosition(pos).toString().equals("No")){
                    binding.clMultiproducto.setVisibility(View.VISIBLE);

                }else{
                    binding.clMultiproducto.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });
    }

    /**
     * Installs the save button listener. Each press, unless an earlier one is still pending (its
     * loading dialog showing), shows a loading dialog, reads the fields, validates them and then
     * either calls the API or reports a mandatory-field error, always through the callback, which
     * dismisses the dialog.
     */
    private void saveUL(Callback<String> callback){
        binding.btSaveUL.setOnClickListener(view -> {
            if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
            // The loading dialog is shown before validation, so the validation failure branch also
            // needs the callback to dismiss it.
            loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            // A placeholder id (the select or empty row) becomes null, like a field never
            // clicked, so the checks below reject it; otherwise the stored id goes on.
            String idClase = claseId == idEmptyClases ? null : claseId;
            String codTipo = tipoId == idEmptyTipos ? null : tipoId;
            String codAlmacen = almacenId == idEmptyAlmacenes ? null : almacenId;
            String codUbicacion = ubicacionId == idEmptyUbicaciones ? null : ubicacionId;
            String descripcion = binding.etDescripcion.getText().toString();
            String capacidad = binding.etCapacidad.getText().toString();
            // Reads the id of the spinner's current option, "1" or "0".
            String multiproducto = ((Multiproducto)binding.spMultiproducto.getSelectedItem()).getId();

            // Every check runs even after one fails, so all the missing fields show their error at
            // once.
            boolean valid = true;

            // Hides every error label first, so labels from an earlier press do not stay visible
            // once those fields have been filled.
            binding.tvClaseError.setVisibility(View.GONE);
            binding.tvTipoError.setVisibility(View.GONE);
            binding.tvAlmacenError.setVisibility(View.GONE);
            binding.tvUbicacionError.setVisibility(View.GONE);
            binding.tvDescripcionError.setVisibility(View.GONE);
            binding.tvCapacidadError.setVisibility(View.GONE);
            binding.tvMultiproductoError.setVisibility(View.GONE);
            // Null means no class was clicked; the placeholder id means a synthetic row is
            // selected.
            if(idClase == null || idEmptyClases.equals(idClase)){
                valid = false;
                binding.tvClaseError.setVisibility(View.VISIBLE);
            }
            if(codTipo == null || idEmptyTipos.equals(codTipo)){
                binding.tvTipoError.setVisibility(View.VISIBLE);
                valid = false;
            }
            if(codAlmacen == null || idEmptyAlmacenes.equals(codAlmacen)){
                binding.tvAlmacenError.setVisibility(View.VISIBLE);
                valid = false;
            }
            if(codUbicacion == null || idEmptyUbicaciones.equals(codUbicacion)){
                binding.tvUbicacionError.setVisibility(View.VISIBLE);
                valid = false;
            }
            // Description and capacity only need to be non-empty; their content is not checked
            // further.
            if(descripcion.isEmpty()){
                binding.tvDescripcionError.setVisibility(View.VISIBLE);
                valid = false;
            }
            if(capacidad.isEmpty()){
                binding.tvCapacidadError.setVisibility(View.VISIBLE);
                valid = false;
            }
            if(multiproducto == null){
                binding.tvMultiproductoError.setVisibility(View.VISIBLE);
                valid = false;
            }

            // Only a valid form reaches the network; otherwise the else branch reports failure
            // code 60 with the mandatory-fields message.
            if(valid){
                // The per-product values are sent only for multiproducto "0", and each one becomes
                // null when its stored id is a placeholder. For example, with "0", a real client
                // and the product select row chosen, idCliente is the client id and idProducto is
                // null.
                String idCliente = multiproducto.equals("0") && !idEmptyClientes.equals(clientId) ? clientId : null;
                String idProducto = multiproducto.equals("0") && !idEmptyProductos.equals(productId) ? productId : null;
                String idEstado = multiproducto.equals("0") && !idEmptyEstados.equals(estadoId) ? estadoId : null;
                String idVariante = multiproducto.equals("0") && !idEmptyVariantes.equals(varianteId) ? varianteId : null;
                String idFabricante = multiproducto.equals("0") && !idEmptyFabricantes.equals(fabricanteId) ? fabricanteId : null;
                // The guarantee is sent as "1" or "0" from the switch for multiproducto "0", and
                // as null otherwise.
                String garantia = multiproducto.equals("0") ? binding.swcGarantia.isChecked() ? "1" : "0" : null;

                // enqueue runs the request asynchronously; the Retrofit callbacks below relay the
                // outcome to the Callback passed to saveUL.
                RestApiProvider.restApi(this, true).crearUL(idClase, codTipo, codAlmacen, codUbicacion, descripcion,
                        capacidad, multiproducto, idCliente, idProducto, idEstado, idVariante, idFabricante, garantia)
                        .enqueue(new retrofit2.Callback<CreateULResponse>() {

                            @Override
                            public void onResponse(Call<CreateULResponse> call, Response<CreateULResponse> response) {
                                // ApiResponse.apiResponse wraps the raw reply, and its success
                                // flag, body, code and error message are what drive the branches
                                // below.
                                ApiResponse<CreateULResponse> apiResponse = ApiResponse.apiResponse(response);

                                if (apiResponse.isSuccessful()) {
                                    // A successful reply counts as success only if it carries a UL
                                    // code; a missing code is reported as REST_SUCCESS_ERROR with a
                                    // fixed message.
                                    if(apiResponse.body.getCodigo() != null){
                                        if (callback != null) callback.onSuccess(apiResponse.body.getCodigo());
                                    }else{
                                        if (callback != null) callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException("Error al crear la UL"));
                                    }
                                } else {
                                    // A non-success reply passes on the HTTP-derived code and the
                                    // error message from ApiResponse.
                                    if (callback != null) callback.onFailure(apiResponse.code, new OrionException(apiResponse.errorMessage));
                                }
                            }

                            @Override
                            public void onFailure(Call<CreateULResponse> call, Throwable t) {
                                // Transport failures such as no connection reach here with
                                // REST_EXCEPTION and the Throwable itself, whose message the error
                                // dialog shows.
                                if (callback != null) callback.onFailure(OrionError.REST_EXCEPTION, t);
                            }
                        });
            }else{
                // Failed validation also ends in onFailure, which dismisses the loading dialog and
                // shows the mandatory-fields message; the error labels stay visible.
                if (callback != null) callback.onFailure(60, new OrionException(getString(R.string.orion_form_error_mandatory_fields)));
            }
        });
    }
}
