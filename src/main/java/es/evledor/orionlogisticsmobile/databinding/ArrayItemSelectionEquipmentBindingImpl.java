/*
 * Binds an Equipo model to a list-row layout: the model's serie and descripcion are written into
 * two text views, while the info and delete image buttons are only looked up and never bound.
 * setEquipment, reached directly or through setVariable, stores the model, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, then writes both texts when either bit is set. Because the constructor calls
 * invalidateAll, the first pass runs before any model is set and writes null to both texts.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.BR;

public class ArrayItemSelectionEquipmentBindingImpl extends ArrayItemSelectionEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.btInfo, 3);
        sViewsWithIds.put(es.evledor.orionlogisticsmobile.R.id.btDelete, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArrayItemSelectionEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 matches the slots read below: slot 0 is the root layout, slots 1 and 2 are
        // the two text views, and slots 3 and 4 are the image buttons whose ids sViewsWithIds
        // assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArrayItemSelectionEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The views are taken from fixed slots, so these slot
        // numbers must stay in step with sViewsWithIds and with the array size given to
        // mapBindings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on both text views once they are held in fields; the
        // buttons are found through the id map and keep their tags.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSerial.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. A pending 0x1 is replaced, but executeBindings
                // tests both bits together, so the pass that follows is the same full rebind. The
                // field starts as all ones and is set to 0x2 here by the constructor's call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setEquipment or invalidateAll until executeBindings clears the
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
        // Only the equipment variable is accepted. Any other id returns false, so a caller can tell the
        // variable is not part of this layout.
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
        // The model is stored before the flag is raised, so the pass started by requestRebind
        // reads the new value. Null is accepted and leads to null being written to both texts.
        this.mEquipment = Equipment;
        synchronized(this) {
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
        synchronized (this) {
            // The snapshot and the clear happen under the same lock the setters use. A
            // setEquipment that arrives during this pass raises its bit again for a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String equipmentSerie = null;
        es.evledor.orionlogisticsmobile.models.Equipo equipment = mEquipment;
        java.lang.String equipmentDescripcion = null;

        // Example: after setEquipment the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll
        // they are 0x2, and 0x2 & 0x3 = 2. Either way the model is read. With a null model, both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (equipment != null) {
                    // read equipment.serie
                    equipmentSerie = equipment.getSerie();
                    // read equipment.descripcion
                    equipmentDescripcion = equipment.getDescripcion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings are passed through unchanged, so a null model, serie or descripcion
            // reaches the text view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, equipmentDescripcion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerial, equipmentSerie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipment
        flag 1 (0x2L): null
    flag mapping end*/
}
