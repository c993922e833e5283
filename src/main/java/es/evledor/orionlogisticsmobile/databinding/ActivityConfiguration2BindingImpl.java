/*
 * Builds the concrete binding for activity_configuration_2. The static table gives each view id a
 * slot, mapBindings walks the inflated hierarchy into an 8-slot array, and the constructor casts
 * those slots into the parent's fields. The binding keeps no variables and observes no fields. Its
 * dirty flags only record that a rebind is pending, and executeBindings just clears them.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.evledor.orionlogisticsmobile.R;

public class ActivityConfiguration2BindingImpl extends ActivityConfiguration2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indices into the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids take 1 to 7 and the array needs 7 + 1 = 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swcScannerMode, 1);
        sViewsWithIds.put(R.id.vSeparator1, 2);
        sViewsWithIds.put(R.id.tvScannerDevice, 3);
        sViewsWithIds.put(R.id.rgScannerDevice, 4);
        sViewsWithIds.put(R.id.rbCamera, 5);
        sViewsWithIds.put(R.id.rbScanner, 6);
        sViewsWithIds.put(R.id.vSeparator2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfiguration2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must stay one greater than the highest slot number in sViewsWithIds, because
        // the constructor indexes up to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfiguration2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which watches nothing. Each cast takes the
        // slot whose id was put at that number: for example, R.id.rbCamera was put at 5, so
        // bindings[5] becomes rbCamera.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept privately and not exposed as a
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then links the root to this binding, so a later
        // bind on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending and schedules it, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. The lock keeps the write from racing
                // executeBindings, which reads and clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false always, so no observed-field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags together under the lock, so an invalidateAll on another
            // thread is not lost between the read and the reset. No view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
