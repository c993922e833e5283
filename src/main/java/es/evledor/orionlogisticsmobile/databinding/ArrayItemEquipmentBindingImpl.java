/*
 * Shows an Equipo's description in a single TextView. setEquipment stores the object, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later
 * takes both bits under the lock and, if either is set, copies the description into tvDescription.
 * Every read and write of mDirtyFlags is synchronized on this binding, so setting and clearing
 * bits do not interleave.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.BR;

public class ArrayItemEquipmentBindingImpl extends ArrayItemEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvDescription;

    public ArrayItemEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only slot 0 is used, and it holds tvDescription; sViewsWithIds is null, so no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ArrayItemEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tvDescription = (android.widget.TextView) bindings[0];
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings writes the text even if setEquipment is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the equipment variable is accepted; for any other id this returns false and
        // changes nothing.
        if (BR.equipment == variableId) {
            setEquipment((es.evledor.orionlogisticsmobile.models.Equipo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipment(@Nullable es.evledor.orionlogisticsmobile.models.Equipo Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll; for example, 0x2 | 0x1 gives 0x3,
            // and both are cleared together at the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that the equipment property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.equipment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when equipment is null, so the text view is then set to null text.
        java.lang.String equipmentDescripcion = null;
        es.evledor.orionlogisticsmobile.models.Equipo equipment = mEquipment;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, and after
        // setEquipment they are at least 0x1, so either case passes. With 0 nothing changed and
        // the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (equipment != null) {
                    // read Equipment.descripcion
                    equipmentDescripcion = equipment.getDescripcion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, equipmentDescripcion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipment
        flag 1 (0x2L): null
    flag mapping end*/
}
