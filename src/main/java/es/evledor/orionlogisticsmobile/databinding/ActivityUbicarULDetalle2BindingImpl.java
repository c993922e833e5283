/*
 * Concrete binding for activity_ubicar_u_l_detalle_2. The public constructor walks the inflated
 * view tree once, collects seven views into an array and hands them to the abstract parent in its
 * field order. Nothing in this class writes to a view, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single bit.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public class ActivityUbicarULDetalle2BindingImpl extends ActivityUbicarULDetalle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, which holds the
        // layoutinfoul container, has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutulmover, 1);
        sViewsWithIds.put(R.id.tvHelp2, 2);
        sViewsWithIds.put(R.id.tilCode, 3);
        sViewsWithIds.put(R.id.spLevel, 4);
        sViewsWithIds.put(R.id.btScan, 5);
        sViewsWithIds.put(R.id.btAccept, 6);
    }

    public ActivityUbicarULDetalle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: slot 0 plus the six id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUbicarULDetalle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutinfoul.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind and is the only flag this binding defines; it
                // replaces the all-ones start value of mDirtyFlags during construction.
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
            // Neither argument is read, and every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock makes hasPendingBindings report false
            // afterwards; no view is written.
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
