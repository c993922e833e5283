/*
 * Concrete binding for activity_movimiento_u_l_detalle_2 that finds its views by id and stores
 * them in the parent's fields. The public constructor runs mapBindings over the root into a
 * 17-slot array, using sViewsWithIds to place each id at a fixed index, and the private
 * constructor casts each slot into the parent constructor. No variables or observed fields are
 * tracked, so the dirty-flag bookkeeping only marks and clears one rebind request.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public class ActivityMovimientoULDetalle2BindingImpl extends ActivityMovimientoULDetalle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root layout, so the ids take indices 1 to 16; the size 17 passed
        // to mapBindings follows from that.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUL, 1);
        sViewsWithIds.put(R.id.tvCodeName, 2);
        sViewsWithIds.put(R.id.tvWarehouseName, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvHelp, 5);
        sViewsWithIds.put(R.id.tvDestinationWarehouseName, 6);
        sViewsWithIds.put(R.id.rgType, 7);
        sViewsWithIds.put(R.id.rbAll, 8);
        sViewsWithIds.put(R.id.rbPartial, 9);
        sViewsWithIds.put(R.id.tvHelp2, 10);
        sViewsWithIds.put(R.id.tilCode, 11);
        sViewsWithIds.put(R.id.spLevel, 12);
        sViewsWithIds.put(R.id.btScan, 13);
        sViewsWithIds.put(R.id.tvDestination, 14);
        sViewsWithIds.put(R.id.spWarehouse, 15);
        sViewsWithIds.put(R.id.btAccept, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMovimientoULDetalle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMovimientoULDetalle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields. Each slot is cast to its view type; for
        // example R.id.btAccept was mapped to 16, so bindings[16] becomes btAccept, the first view
        // argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.Spinner) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout sits at index 0, outside sViewsWithIds; its plain tag is cleared here.
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be found from the view later.
        setRootTag(root);
        // Java has already run the all-ones initializer of mDirtyFlags right after the super call;
        // invalidateAll now sets it to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags is the whole pass; no view is written afterward, so a
            // rebind only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
