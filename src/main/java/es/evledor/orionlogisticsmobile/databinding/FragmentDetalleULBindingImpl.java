/*
 * Finds the 22 views of the detail layout and hands them to FragmentDetalleULBinding. No variables
 * are bound, so a binding pass writes nothing to the views. mapBindings fills a 22-slot array:
 * slot 0 holds the root, and slots 1 to 21 are filled through the id map. invalidateAll marks flag
 * 0x1 and requests a rebind. executeBindings only takes and clears the flags, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDetalleULBindingImpl extends FragmentDetalleULBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 21, and the constructor below reads those same
        // slots. Adding or moving a view means changing this map, the size 22 and the constructor
        // arguments together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.codigoULtitleCapacityLayout, 1);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.codigoULtitle, 2);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.elementosCapacidadUL, 3);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.codigoUL, 4);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.descripcionUL, 5);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.nombreAlmacenUL, 6);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.codigoUbicacionUL, 7);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.bloqueadaUL, 8);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.completaUL, 9);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.layoutinfoadicional, 10);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.claseidUL, 11);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.tipoUL, 12);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.multiproductoUL, 13);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.fabricanteUL, 14);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.clienteUL, 15);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.productoUL, 16);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.severidadUL, 17);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.estadoUL, 18);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.varianteUL, 19);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.garantiaUL, 20);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.ulpadreUL, 21);
    }

    public FragmentDetalleULBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root in slot 0 plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetalleULBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's name-sorted parameters, not slot order. For
        // example, bloqueadaUL is slot 8 and claseidUL is slot 11, while slot 0, the root, is
        // passed as layoutulmover. A local field count of 0 means no observable fields, matching
        // onFieldChange's false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Only the root's tag is cleared; the other 21 views are reached through the id map.
        this.layoutulmover.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass is scheduled on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this binding defines. The field's all-ones initial value is
                // replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the executeBindings pass that clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so nothing is stored and the method returns true
            // for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole pass; no view is written
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
