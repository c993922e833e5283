/*
 * Concrete binding for activity_crear_u_l, with no variables and no observed fields. A static
 * SparseIntArray gives each of the 38 view ids a slot from 1 to 38. mapBindings then fills a
 * 39-slot array by walking the inflated hierarchy. The private constructor casts each slot to its
 * view type and passes them to the parent constructor in its parameter order. Dirty flags only
 * record a pending rebind; executeBindings clears them and updates no view.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.evledor.orionlogisticsmobile.R;

public class ActivityCrearULBindingImpl extends ActivityCrearULBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts with their own bindings are mapped, so mapBindings gets null here.
        sIncludes = null;
        // Each number put here is the index read by the matching bindings[...] cast in the
        // constructor below. Renumbering one slot means changing that cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMensajeCrearUL, 1);
        sViewsWithIds.put(R.id.svTelemetries, 2);
        sViewsWithIds.put(R.id.clForm, 3);
        sViewsWithIds.put(R.id.clGeneral, 4);
        sViewsWithIds.put(R.id.tvTipo, 5);
        sViewsWithIds.put(R.id.auTipo, 6);
        sViewsWithIds.put(R.id.tvTipoError, 7);
        sViewsWithIds.put(R.id.tvClase, 8);
        sViewsWithIds.put(R.id.auClase, 9);
        sViewsWithIds.put(R.id.tvClaseError, 10);
        sViewsWithIds.put(R.id.tvAlmacen, 11);
        sViewsWithIds.put(R.id.auAlmacen, 12);
        sViewsWithIds.put(R.id.tvAlmacenError, 13);
        sViewsWithIds.put(R.id.tvUbicacion, 14);
        sViewsWithIds.put(R.id.auUbicacion, 15);
        sViewsWithIds.put(R.id.tvUbicacionError, 16);
        sViewsWithIds.put(R.id.tvCapacidad, 17);
        sViewsWithIds.put(R.id.etCapacidad, 18);
        sViewsWithIds.put(R.id.tvCapacidadError, 19);
        sViewsWithIds.put(R.id.tvMultiproducto, 20);
        sViewsWithIds.put(R.id.spMultiproducto, 21);
        sViewsWithIds.put(R.id.tvMultiproductoError, 22);
        sViewsWithIds.put(R.id.tvDescripcion, 23);
        sViewsWithIds.put(R.id.etDescripcion, 24);
        sViewsWithIds.put(R.id.tvDescripcionError, 25);
        sViewsWithIds.put(R.id.clMultiproducto, 26);
        sViewsWithIds.put(R.id.tvClientes, 27);
        sViewsWithIds.put(R.id.auClientes, 28);
        sViewsWithIds.put(R.id.tvProducto, 29);
        sViewsWithIds.put(R.id.auProducto, 30);
        sViewsWithIds.put(R.id.tvEstado, 31);
        sViewsWithIds.put(R.id.auEstados, 32);
        sViewsWithIds.put(R.id.tvVariante, 33);
        sViewsWithIds.put(R.id.auVariante, 34);
        sViewsWithIds.put(R.id.tvFabricante, 35);
        sViewsWithIds.put(R.id.auFabricante, 36);
        sViewsWithIds.put(R.id.swcGarantia, 37);
        sViewsWithIds.put(R.id.btSaveUL, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCrearULBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 id slots plus slot 0 for the root. It must exceed the highest slot number,
        // 38, or the constructor's bindings[38] read goes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCrearULBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each argument is the slot mapped for the parameter in that position:
        // auAlmacen from slot 12, auClase from 9, and on to tvVariante from 33. A slot holding a
        // different view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (android.widget.Button) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the root ConstraintLayout, held privately and not exposed in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root view to this binding, so a later
        // bind on it can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending and schedules it, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use. The lock pairs with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false always, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under one lock, so an invalidateAll from another thread
            // cannot fall between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
