/*
 * Shows an Equipo's description and serial in two text views; the info button is only located,
 * never written. The constructor finds the views once: slot 0 is the clEquipment container, slots
 * 1 and 2 are the text views, and slot 3 is the button looked up by id. Every change follows one
 * path. setEquipment or invalidateAll sets a dirty bit under the lock and requests a rebind.
 * executeBindings then takes the bits, reads both strings and sets the two texts together.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import es.evledor.orionlogisticsmobile.BR;
import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.Equipo;

public class ArrayItemInfoEquipmentBindingImpl extends ArrayItemInfoEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btInfo needs an id entry, which places it in slot 3; the other three views fill
        // slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btInfo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clEquipment;

    public ArrayItemInfoEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one slot per located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArrayItemInfoEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clEquipment = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tags on the container and the two text views are cleared, and the
        // root is then tagged with this binding so it can be recovered from that view.
        this.clEquipment.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSerial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, so a new binding writes its texts even when no
                // equipment has been set.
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
        // Only the equipment variable is accepted; for any other id this returns false.
        if (BR.equipment == variableId) {
            setEquipment((Equipo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipment(@Nullable Equipo Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            // OR-ing keeps any pending 0x2; a set right after construction leaves 0x3 until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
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
        // Both strings stay null when equipment is null, so both views then get null text.
        java.lang.String equipmentSerie = null;
        java.lang.String equipmentDescripcion = null;
        Equipo equipment = mEquipment;

        // Any set bit within 0x3 triggers the reads; with flags at 0 the method ends without
        // touching the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (equipment != null) {
                    // read Equipment.serie
                    equipmentSerie = equipment.getSerie();
                    // read Equipment.descripcion
                    equipmentDescripcion = equipment.getDescripcion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, equipmentDescripcion);
            TextViewBindingAdapter.setText(this.tvSerial, equipmentSerie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipment
        flag 1 (0x2L): null
    flag mapping end*/
}
