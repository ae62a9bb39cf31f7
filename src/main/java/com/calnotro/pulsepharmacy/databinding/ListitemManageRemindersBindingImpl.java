/*
 * Binds one reminder card to a PulseReminder. It shows the product name and three time-of-day
 * lines (morning, afternoon, night). Each line's visibility follows the matching selected flag,
 * and its text joins the dose with the intake value. The reminder is observed in slot 0, and
 * onFieldChange maps property ids to their own bits so only the affected views update.
 * executeBindings snapshots and clears the flags, computes each value only when its mask matches,
 * then applies the same masks to the views.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ListitemManageRemindersBindingImpl extends ListitemManageRemindersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon takes slot 5 by id. The card container and four text views come from
        // layout tags in slots 0 to 4, for 6 slots.
        sViewsWithIds.put(R.id.bt_delete, 5);
    }

    public ListitemManageRemindersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemManageRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root card, goes to the superclass as cvContainer instead of being kept as a
        // private root field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.cvContainer.setTag(null);
        this.tvAfternoon.setTag(null);
        this.tvMorning.setTag(null);
        this.tvNight.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidate bit. It is part of every mask below, so it
                // refreshes all seven view updates.
                mDirtyFlags = 0x400L;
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
        if (BR.viewModel == variableId) {
            setViewModel((PulseReminder) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PulseReminder ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PulseReminder) object, fieldId);
        }
        return false;
    }
    /**
     * Bit map: 0x1 whole object, 0x4 productName, 0x8/0x10/0x20 selected flags, 0x40/0x80/0x100
     * dose and intake per time of day, 0x200 selectedDoseFormIndex, 0x400 invalidate. Nothing here
     * sets bit 0x2.
     */
    private boolean onChangeViewModel(PulseReminder ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.morningSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.afternoonSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nightSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.morningDoseIndex || fieldId == BR.morningIntake) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.afternoonDoseIndex || fieldId == BR.afternoonIntake) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nightDoseIndex || fieldId == BR.nightIntake) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDoseFormIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelProductName = null;
        int viewModelMorningSelectedVisibility = 0;
        int viewModelAfternoonSelectedVisibility = 0;
        int viewModelNightSelectedVisibility = 0;
        String viewModelMorningText = null;
        String viewModelAfternoonText = null;
        String viewModelNightText = null;
        PulseReminder viewModel = mViewModel;

        // 0x7fd covers every bit from 0x1 to 0x400 except 0x2, so it is true whenever any of the
        // later blocks will run.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // 0x405 is 0x400, 0x4 and 0x1: a full invalidate, a productName change or a
            // whole-object change.
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                // read viewModel.morningSelected ? View.VISIBLE : View.GONE
                boolean viewModelMorningSelected = viewModel != null && viewModel.isMorningSelected();
                viewModelMorningSelectedVisibility = ((viewModelMorningSelected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x411L) != 0) {
                // read viewModel.afternoonSelected ? View.VISIBLE : View.GONE
                boolean viewModelAfternoonSelected = viewModel != null && viewModel.isAfternoonSelected();
                viewModelAfternoonSelectedVisibility = ((viewModelAfternoonSelected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // read viewModel.nightSelected ? View.VISIBLE : View.GONE
                boolean viewModelNightSelected = viewModel != null && viewModel.isNightSelected();
                viewModelNightSelectedVisibility = ((viewModelNightSelected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x641L) != 0) {
                // read ("Morning: " + viewModel.morningDose) + (" (" + viewModel.morningIntakeValue + ")")
                viewModelMorningText = (("Morning: " + (viewModel != null ? viewModel.getMorningDose() : null)) + (" (" + (viewModel != null ? viewModel.getMorningIntakeValue() : null) + ")"));
            }
            if ((dirtyFlags & 0x681L) != 0) {
                // read ("Afternoon: " + viewModel.afternoonDose) + (" (" + viewModel.afternoonIntakeValue + ")")
                viewModelAfternoonText = (("Afternoon: " + (viewModel != null ? viewModel.getAfternoonDose() : null)) + (" (" + (viewModel != null ? viewModel.getAfternoonIntakeValue() : null) + ")"));
            }
            if ((dirtyFlags & 0x701L) != 0) {
                // read ("Night: " + viewModel.nightDose) + (" (" + viewModel.nightIntakeValue + ")")
                viewModelNightText = (("Night: " + (viewModel != null ? viewModel.getNightDose() : null)) + (" (" + (viewModel != null ? viewModel.getNightIntakeValue() : null) + ")"));
            }
        }
        // The visibility and text of each time-of-day view are applied under separate masks, so a
        // selected-flag change leaves the text untouched and the other way round.
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.tvMorning.setVisibility(viewModelMorningSelectedVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.tvAfternoon.setVisibility(viewModelAfternoonSelectedVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.tvNight.setVisibility(viewModelNightSelectedVisibility);
        }
        if ((dirtyFlags & 0x641L) != 0) {

            // The text is written even while the morning view is hidden, so it is already current
            // when the view becomes visible.
            TextViewBindingAdapter.setText(this.tvMorning, viewModelMorningText);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            TextViewBindingAdapter.setText(this.tvAfternoon, viewModelAfternoonText);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            TextViewBindingAdapter.setText(this.tvNight, viewModelNightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
