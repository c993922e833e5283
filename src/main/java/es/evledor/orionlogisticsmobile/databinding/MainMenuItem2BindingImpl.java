/*
 * Fills a menu row from a MainMenuItem2: the title and notification text resources, plus a counter
 * that shows the notification number but turns invisible when that number is zero. setItem and
 * invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, and writes the views only when bit 0x1 or 0x2 is set. The
 * constructor maps the five views, clears their tags and calls invalidateAll, so the first pass
 * writes every bound view.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.BR;
import es.evledor.orionlogisticsmobile.R;

public class MainMenuItem2BindingImpl extends MainMenuItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivIcon is located by id, into slot 4; slots 0 to 3 are filled by mapBindings from
        // the layout itself, and nothing in executeBindings writes to ivIcon.
        sViewsWithIds.put(R.id.ivIcon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MainMenuItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainMenuItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 ivIcon, 3 tvNotification, 2 tvTitle, 1 the unnamed counter text and 0 the
        // root layout; the 0 passed here means no observable fields are tracked, matching
        // onFieldChange, which always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNotification.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings passes the 0x3 test even before any item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by the full-refresh bit,
                // which already satisfies every check in executeBindings.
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
        // Only the item variable is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (BR.item == variableId) {
            setItem((es.evledor.orionlogisticsmobile.models.MainMenuItem2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable es.evledor.orionlogisticsmobile.models.MainMenuItem2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 marks the item as changed; taking the lock keeps this write from racing
            // with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copy and clear under the lock, so a setItem arriving mid-pass sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        es.evledor.orionlogisticsmobile.models.MainMenuItem2 item = mItem;
        java.lang.String stringValueOfItemNotificationNumber = null;
        int itemTitle = 0;
        int itemNotificationNumberInt0ViewINVISIBLEViewVISIBLE = 0;
        boolean itemNotificationNumberInt0 = false;
        int itemNotificationNumber = 0;
        int itemNotificationText = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at 0, so the counter text becomes "0" and the
                // counter is hidden.
                if (item != null) {
                    // read item.notificationNumber
                    itemNotificationNumber = item.getNotificationNumber();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.notificationText
                    itemNotificationText = item.getNotificationText();
                }


                // read item.notificationNumber == 0
                itemNotificationNumberInt0 = (itemNotificationNumber) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNotificationNumberInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(item.notificationNumber)
                stringValueOfItemNotificationNumber = java.lang.String.valueOf(itemNotificationNumber);


                // read item.notificationNumber == 0 ? View.INVISIBLE : View.VISIBLE
                itemNotificationNumberInt0ViewINVISIBLEViewVISIBLE = ((itemNotificationNumberInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfItemNotificationNumber);
            this.mboundView1.setVisibility(itemNotificationNumberInt0ViewINVISIBLEViewVISIBLE);
            // Both values are resource ids, so setText(int) looks up the string resources rather
            // than showing the numbers.
            this.tvNotification.setText(itemNotificationText);
            this.tvTitle.setText(itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.notificationNumber == 0 ? View.INVISIBLE : View.VISIBLE, false branch
        flag 3 (0x8L): item.notificationNumber == 0 ? View.INVISIBLE : View.VISIBLE, true branch
    flag mapping end*/
}
