package es.evledor.orionlogisticsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.evledor.orionlogisticsmobile.R;

/**
 * View-only binding for activity_movimiento_equipos_no_ubicados_lista_equipos: the header
 * container, the serial field with scan and search, the list and accept.
 */
public class ActivityMovimientoEquiposNoUbicadosListaEquiposBindingImpl extends ActivityMovimientoEquiposNoUbicadosListaEquiposBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the other slots follow the document order of the id'd views.
        sViewsWithIds.put(R.id.layoutulmover, 1);
        sViewsWithIds.put(R.id.tvHelp, 2);
        sViewsWithIds.put(R.id.tilCode, 3);
        sViewsWithIds.put(R.id.btScan, 4);
        sViewsWithIds.put(R.id.btSearch, 5);
        sViewsWithIds.put(R.id.rvEquipments, 6);
        sViewsWithIds.put(R.id.btAccept, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMovimientoEquiposNoUbicadosListaEquiposBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the 7 mapped ids; a new id'd view needs a bigger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMovimientoEquiposNoUbicadosListaEquiposBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id in sViewsWithIds; a mismatch throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock so a concurrent invalidate is not
        // lost; the layout has no expressions, so nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
