/*
 * Links the reminder-edit screen's views to a ReminderEditViewModel in both directions. Values
 * from the view model's reminderTimings and pulseReminder go into checkboxes, radio buttons,
 * spinners, texts and visibility. Checkbox and spinner input goes back into pulseReminder through
 * inverse listeners, and radio-button clicks go back through numbered click callbacks. Each
 * reported change sets a bit in one shared long of dirty flags under a lock; executeBindings later
 * takes and clears that set and refreshes only the views whose masks it touches. The constructor
 * maps the views, creates the callbacks and calls invalidateAll, so the first pass writes every
 * view and attaches the listeners.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

/**
 * Implements the click Listener so the six radio-button callbacks, which carry only a number, all
 * lead back into _internalCallbackOnClick. Each instance owns the mapped views, listeners and
 * dirty-flag state of one inflated layout.
 */
public class ActivityReminderEditBindingImpl extends ActivityReminderEditBinding implements com.calnotro.pulsepharmacy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so this stays null and is passed to mapBindings as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 30 to 37 in the bindings
        // array, after slots 0 to 29 used by bound views. The array size of 38 given to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_morning, 30);
        sViewsWithIds.put(R.id.rg_morning, 31);
        sViewsWithIds.put(R.id.ll_afternoon, 32);
        sViewsWithIds.put(R.id.rg_afternoon, 33);
        sViewsWithIds.put(R.id.ll_night, 34);
        sViewsWithIds.put(R.id.rg_night, 35);
        sViewsWithIds.put(R.id.rl_bottom_container, 36);
        sViewsWithIds.put(R.id.bt_add_reminder, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that the base class does not expose are kept in these fields under their
     * bindings-array slot number; executeBindings sets their text or visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The callbacks carry source ids 1 to 6 that _internalCallbackOnClick maps to intake setters.
     * The field number is three above the id: mCallback4 has id 1 and mCallback9 has id 6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbReminderAfternoonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.pulseReminder.afternoonSelected
            boolean checked = cbReminderAfternoon.isChecked();
            // The null checks mean a tick made before a view model or pulseReminder exists is
            // dropped, not stored anywhere, while the checkbox keeps the state the user gave it.
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setAfternoonSelected(checked);
                }
            }
        }
    };
    /**
     * Writes into morningSelected. executeBindings also reads that field to show or hide the
     * morning detail views, so ticking the box can reveal that section once pulseReminder reports
     * the change.
     */
    private androidx.databinding.InverseBindingListener cbReminderMorningandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.pulseReminder.morningSelected
            boolean checked = cbReminderMorning.isChecked();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setMorningSelected(checked);
                }
            }
        }
    };
    /**
     * Writes into nightSelected, which also drives the visibility of the night icon, row and
     * dinner-time text in executeBindings.
     */
    private androidx.databinding.InverseBindingListener cbReminderNightandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.pulseReminder.nightSelected
            boolean checked = cbReminderNight.isChecked();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setNightSelected(checked);
                }
            }
        }
    };
    /**
     * Stores the spinner's position, a zero-based index into its adapter, not the selected item
     * itself.
     */
    private androidx.databinding.InverseBindingListener spinnerAfternoonDosageandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selection back to viewModel.pulseReminder.afternoonDoseIndex
            int selectedItemPosition = spinnerAfternoonDosage.getSelectedItemPosition();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setAfternoonDoseIndex(selectedItemPosition);
                }
            }
        }
    };
    /**
     * The morning and night units spinners write this same selectedDoseFormIndex. executeBindings
     * pushes that one value to all three spinners, so a choice in one shows in the others after
     * the change is reported and rebound.
     */
    private androidx.databinding.InverseBindingListener spinnerAfternoonUnitsandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selection back to viewModel.pulseReminder.selectedDoseFormIndex
            int selectedItemPosition = spinnerAfternoonUnits.getSelectedItemPosition();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setSelectedDoseFormIndex(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Stores the morning dosage spinner position into morningDoseIndex; executeBindings writes it
     * back only to this spinner.
     */
    private androidx.databinding.InverseBindingListener spinnerMorningDosageandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selection back to viewModel.pulseReminder.morningDoseIndex
            int selectedItemPosition = spinnerMorningDosage.getSelectedItemPosition();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setMorningDoseIndex(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same shared selectedDoseFormIndex as the afternoon and night units spinners, so the last
     * units spinner changed wins.
     */
    private androidx.databinding.InverseBindingListener spinnerMorningUnitsandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selection back to viewModel.pulseReminder.selectedDoseFormIndex
            int selectedItemPosition = spinnerMorningUnits.getSelectedItemPosition();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setSelectedDoseFormIndex(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Stores the night dosage position into nightDoseIndex; a missing view model or pulseReminder
     * drops the change.
     */
    private androidx.databinding.InverseBindingListener spinnerNightDosageandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selection back to viewModel.pulseReminder.nightDoseIndex
            int selectedItemPosition = spinnerNightDosage.getSelectedItemPosition();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setNightDoseIndex(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Third writer of selectedDoseFormIndex, after the afternoon and morning units spinners.
     */
    private androidx.databinding.InverseBindingListener spinnerNightUnitsandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selection back to viewModel.pulseReminder.selectedDoseFormIndex
            int selectedItemPosition = spinnerNightUnits.getSelectedItemPosition();
            com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                if (viewModelPulseReminder != null) {
                    viewModelPulseReminder.setSelectedDoseFormIndex(selectedItemPosition);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view's tree and fills a 38-slot array, using the layout's binding
     * markers for slots 0 to 29 and sViewsWithIds for 30 to 37. mDirtyFlags starts at -1L, with
     * all bits set, but the private constructor replaces it with 0x40000 through invalidateAll.
     */
    public ActivityReminderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the number of observed objects. It matches local field ids
     * 0 (reminderTimings) and 1 (pulseReminder), used by updateRegistration and onFieldChange. The
     * casts must follow the base constructor's parameter order, slot by slot.
     */
    private ActivityReminderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[37]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so these views
        // start with a null tag.
        this.cbReminderAfternoon.setTag(null);
        this.cbReminderMorning.setTag(null);
        this.cbReminderNight.setTag(null);
        this.cvSearch.setTag(null);
        this.llMorningDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rgAfternoon1.setTag(null);
        this.rgAfternoon2.setTag(null);
        this.rgMorning1.setTag(null);
        this.rgMorning2.setTag(null);
        this.rgNight1.setTag(null);
        this.rgNight2.setTag(null);
        this.spinnerAfternoonDosage.setTag(null);
        this.spinnerAfternoonUnits.setTag(null);
        this.spinnerMorningDosage.setTag(null);
        this.spinnerMorningUnits.setTag(null);
        this.spinnerNightDosage.setTag(null);
        this.spinnerNightUnits.setTag(null);
        this.tvEditBfTime.setTag(null);
        this.tvEditDinnerTime.setTag(null);
        this.tvEditLunchTime.setTag(null);
        this.tvProductName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calnotro.pulsepharmacy.generated.callback.OnClickListener(this, 1);
        // Ends construction by marking everything dirty and asking for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40000 is part of every view mask in
                // executeBindings, so any earlier pending bits are covered anyway, and it alone
                // gates attaching the listeners.
                mDirtyFlags = 0x40000L;
        }
        // Asks the base class to schedule a binding pass that will run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a viewModel change (0x8) that no pass has written to
            // the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than constants and viewModel, so a caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        // Only stores the value. Unlike setViewModel, it sets no dirty bit and requests no rebind,
        // and executeBindings does not read mConstants.
        this.mConstants = Constants;
    }

    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view mask (for example 0x40029 and 0x4010a). The next pass
            // therefore rereads both reminderTimings and pulseReminder from the new model and
            // re-registers observers on them. A null model makes every read fall back to null, 0
            // or false.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, then asks for a
        // rebind so the views follow.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for reminderTimings and 1 for
        // pulseReminder. A true result tells the base class the change matters and a rebind is
        // needed; false means the property is not bound here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderTimings((com.calnotro.pulsepharmacy.models.req.ReminderTimings) object, fieldId);
            case 1 :
                return onChangeViewModelPulseReminder((com.calnotro.pulsepharmacy.models.req.PulseReminder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps reminderTimings properties to bits: _all to 0x1, breakfastTime to 0x10, lunchTime to
     * 0x20 and dinnerTime to 0x40. For example, a lunchTime change leaves 0x20, which passes masks
     * 0x7fffb, 0x40079 and 0x40029 but not 0x40019, 0x40049 or 0x7ff8a. Only the afternoon label
     * is rebuilt.
     */
    private boolean onChangeViewModelReminderTimings(com.calnotro.pulsepharmacy.models.req.ReminderTimings ViewModelReminderTimings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.breakfastTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lunchTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dinnerTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps pulseReminder properties to bits: _all to 0x2, then one bit each from 0x80
     * (productName) to 0x20000 (nightDoseIndex), in the order tested. Each property bit sits in
     * one view-writing mask beside 0x40000, 0x8 and 0x2, so a single property change refreshes
     * only its own views.
     */
    private boolean onChangeViewModelPulseReminder(com.calnotro.pulsepharmacy.models.req.PulseReminder ViewModelPulseReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.productName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.morningSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.morningIntake) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.morningDoseIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDoseFormIndex) {
            // This single bit, 0x800, refreshes all three units spinners at once through mask
            // 0x4080a.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.afternoonSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.afternoonIntake) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.afternoonDoseIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.nightSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.nightIntake) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.nightDoseIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change reported while this pass runs sets
        // fresh bits in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. Each one is written to a view only under the same mask
        // that computed it, so an untouched default never reaches a view.
        java.lang.String viewModelReminderTimingsLunchTimeJa1 = null;
        java.lang.String viewModelReminderTimingsDinnerTim1 = null;
        java.lang.String viewModelReminderTimingsBreakfastTiFormatBreako = null;
        int viewModelPulseReminderMorningIntake = 0;
        int viewModelPulseReminderAfternoonIntake = 0;
        int viewModelPulseReminderNightIntake = 0;
        boolean viewModelAfternoonIntakeEq0 = false;
        boolean viewModelAfternoonIntakeEq1 = false;
        boolean viewModelMorningIntakeEq0 = false;
        boolean viewModelMorningIntakeEq1 = false;
        boolean viewModelNightIntakeEq0 = false;
        boolean viewModelNightIntakeEq1 = false;
        int viewModelPulseReminderNightSelectedViewGONEViewV = 0;
        boolean viewModelPulseReminderProductNameIsEmpty = false;
        boolean viewModelPulseReminderProductNameEqualsEmpty = false;
        com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
        int viewModelPulseReminderProductNameIsEmptyViewGONE = 0;
        com.calnotro.pulsepharmacy.models.req.ReminderTimings viewModelReminderTimings = null;
        boolean viewModelPulseReminderMorningSelected = false;
        boolean viewModelPulseReminderAfternoonSelected = false;
        int viewModelMorningDoseIndex = 0;
        com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = null;
        int viewModelPulseReminderProductNameIsEmptyViewVISIBL = 0;
        boolean viewModelPulseReminderProductNameIsEmpty1 = false;
        int viewModelPulseReminderAfternoonSelectedViewGONEVi = 0;
        int viewModelSelectedDoseFormIndex = 0;
        boolean viewModelPulseReminderNightSelected = false;
        int viewModelPulseReminderMorningSelectedViewGONEViewV = 0;
        java.lang.String viewModelPulseReminderProductName = null;
        int viewModelAfternoonDoseIndex = 0;
        int viewModelNightDoseIndex = 0;

        // Skips every read when no bit inside 0x7fffb is set. Every bit that setViewModel,
        // onFieldChange and invalidateAll set lies inside it.
        if ((dirtyFlags & 0x7fffbL) != 0) {


            // 0x40079 combines invalidateAll (0x40000), the three time bits (0x40, 0x20, 0x10),
            // viewModel (0x8) and reminderTimings _all (0x1).
            if ((dirtyFlags & 0x40079L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reminderTimings
                        viewModelReminderTimings = viewModel.reminderTimings;
                    }
                    // Moves observation slot 0 to the reminderTimings now held by the view model,
                    // or drops it when that is null. Later changes on a replaced object then still
                    // arrive as local id 0.
                    updateRegistration(0, viewModelReminderTimings);


                    // With lunchTime "12:30" this gives "Afternoon (12:30)". A null
                    // reminderTimings or null lunchTime gives "Afternoon (null)", following Java
                    // string concatenation.
                    if ((dirtyFlags & 0x40029L) != 0) {
                        // read ("Afternoon " + "(") + (viewModel.reminderTimings.lunchTime) + (")")
                        viewModelReminderTimingsLunchTimeJa1 = ((("Afternoon " + "(") + (viewModelReminderTimings != null ? viewModelReminderTimings.getLunchTime() : null)) + (")"));
                    }
                    // Same label pattern for breakfast, gated by 0x40019 so lunch or dinner
                    // changes do not rebuild it.
                    if ((dirtyFlags & 0x40019L) != 0) {
                        // read ("Morning " + "(") + (viewModel.reminderTimings.breakfastTime) + (")")
                        viewModelReminderTimingsBreakfastTiFormatBreako = ((("Morning " + "(") + (viewModelReminderTimings != null ? viewModelReminderTimings.getBreakfastTime() : null)) + (")"));
                    }
                    // Dinner label under 0x40049; as above, a null time shows as "Night (null)".
                    if ((dirtyFlags & 0x40049L) != 0) {
                        // read ("Night " + "(") + (viewModel.reminderTimings.dinnerTime) + (")")
                        viewModelReminderTimingsDinnerTim1 = ((("Night " + "(") + (viewModelReminderTimings != null ? viewModelReminderTimings.getDinnerTime() : null)) + (")"));
                    }
            }
            // 0x7ff8a combines invalidateAll, all pulseReminder property bits from 0x80 to
            // 0x20000, viewModel and pulseReminder _all.
            if ((dirtyFlags & 0x7ff8aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pulseReminder
                        viewModelPulseReminder = viewModel.pulseReminder;
                    }
                    // Moves observation slot 1 to the current pulseReminder so its property
                    // changes reach onChangeViewModelPulseReminder.
                    updateRegistration(1, viewModelPulseReminder);


                    // A missing pulseReminder yields 0, which selects the first spinner entry.
                    if ((dirtyFlags & 0x4040aL) != 0) {
                        // read viewModel.pulseReminder.morningDoseIndex
                        viewModelMorningDoseIndex = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getMorningDoseIndex()) : (0));
                    }
                    // The intake is compared only with 0 and 1. An intake of 2 makes both flags
                    // false, and both night radio buttons end up unchecked.
                    if ((dirtyFlags & 0x5000aL) != 0) {
                        // read viewModel.pulseReminder.nightIntake
                        viewModelPulseReminderNightIntake = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getNightIntake()) : (0));


                        // read viewModel.pulseReminder.nightIntake == 0
                        viewModelNightIntakeEq0 = (viewModelPulseReminderNightIntake) == (0);
                        // read viewModel.pulseReminder.nightIntake == 1
                        viewModelNightIntakeEq1 = (viewModelPulseReminderNightIntake) == (1);
                    }
                    // Afternoon intake feeds the two afternoon radio buttons: rgAfternoon1 for 0
                    // and rgAfternoon2 for 1.
                    if ((dirtyFlags & 0x4200aL) != 0) {
                        // read viewModel.pulseReminder.afternoonIntake
                        viewModelPulseReminderAfternoonIntake = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getAfternoonIntake()) : (0));


                        // read viewModel.pulseReminder.afternoonIntake == 0
                        viewModelAfternoonIntakeEq0 = (viewModelPulseReminderAfternoonIntake) == (0);
                        // read viewModel.pulseReminder.afternoonIntake == 1
                        viewModelAfternoonIntakeEq1 = (viewModelPulseReminderAfternoonIntake) == (1);
                    }
                    // One index read here is later written to all three units spinners.
                    if ((dirtyFlags & 0x4080aL) != 0) {
                        // read viewModel.pulseReminder.selectedDoseFormIndex
                        viewModelSelectedDoseFormIndex = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getSelectedDoseFormIndex()) : (0));
                    }
                    // nightDoseIndex has its own bit, 0x20000, so only the night dosage spinner
                    // follows it.
                    if ((dirtyFlags & 0x6000aL) != 0) {
                        // read viewModel.pulseReminder.nightDoseIndex
                        viewModelNightDoseIndex = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getNightDoseIndex()) : (0));
                    }
                    if ((dirtyFlags & 0x4800aL) != 0) {

                        // A missing pulseReminder leaves nightSelected false, which hides the
                        // night views.
                        if (viewModelPulseReminder != null) {
                            // read viewModel.pulseReminder.nightSelected
                            viewModelPulseReminderNightSelected = viewModelPulseReminder.isNightSelected();
                        }

                        // These higher bits change only the local copy, recording which branch was
                        // taken; they never reach mDirtyFlags.
                        if ((dirtyFlags & 0x4800aL) != 0) {
                            if (viewModelPulseReminderNightSelected) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read viewModel.pulseReminder.nightSelected ? View.VISIBLE : View.GONE
                        viewModelPulseReminderNightSelectedViewGONEViewV = ((viewModelPulseReminderNightSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // The null test splits the flow: a null name sets local bit 0x4000000 and a
                    // non-null name sets 0x2000000. Only the latter lets the later equals("")
                    // check run, so equals is never called on null.
                    if ((dirtyFlags & 0x4008aL) != 0) {

                        if (viewModelPulseReminder != null) {
                            // read viewModel.pulseReminder.productName
                            viewModelPulseReminderProductName = viewModelPulseReminder.getProductName();
                        }


                        // read viewModel.pulseReminder.productName == null
                        viewModelPulseReminderProductNameIsEmpty1 = (viewModelPulseReminderProductName) == (null);

                        if ((dirtyFlags & 0x4008aL) != 0) {
                            if (viewModelPulseReminderProductNameIsEmpty1) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x4100aL) != 0) {

                        // A missing pulseReminder leaves afternoonSelected false, so the afternoon
                        // checkbox is cleared and its details hidden.
                        if (viewModelPulseReminder != null) {
                            // read viewModel.pulseReminder.afternoonSelected
                            viewModelPulseReminderAfternoonSelected = viewModelPulseReminder.isAfternoonSelected();
                        }

                        if ((dirtyFlags & 0x4100aL) != 0) {
                            if (viewModelPulseReminderAfternoonSelected) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read viewModel.pulseReminder.afternoonSelected ? View.VISIBLE : View.GONE
                        viewModelPulseReminderAfternoonSelectedViewGONEVi = ((viewModelPulseReminderAfternoonSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // Morning intake of 0 checks rgMorning1, 1 checks rgMorning2, and any other
                    // value leaves both unchecked.
                    if ((dirtyFlags & 0x4020aL) != 0) {
                        // read viewModel.pulseReminder.morningIntake
                        viewModelPulseReminderMorningIntake = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getMorningIntake()) : (0));


                        // read viewModel.pulseReminder.morningIntake == 1
                        viewModelMorningIntakeEq1 = (viewModelPulseReminderMorningIntake) == (1);
                        // read viewModel.pulseReminder.morningIntake == 0
                        viewModelMorningIntakeEq0 = (viewModelPulseReminderMorningIntake) == (0);
                    }
                    if ((dirtyFlags & 0x4010aL) != 0) {

                        // morningSelected drives both the morning checkbox and the visibility of
                        // the morning detail row, icon and breakfast-time text.
                        if (viewModelPulseReminder != null) {
                            // read viewModel.pulseReminder.morningSelected
                            viewModelPulseReminderMorningSelected = viewModelPulseReminder.isMorningSelected();
                        }

                        if ((dirtyFlags & 0x4010aL) != 0) {
                            if (viewModelPulseReminderMorningSelected) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                        // read viewModel.pulseReminder.morningSelected ? View.VISIBLE : View.GONE
                        viewModelPulseReminderMorningSelectedViewGONEViewV = ((viewModelPulseReminderMorningSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // afternoonDoseIndex falls back to 0 when pulseReminder is missing.
                    if ((dirtyFlags & 0x4400aL) != 0) {
                        // read viewModel.pulseReminder.afternoonDoseIndex
                        viewModelAfternoonDoseIndex = ((viewModelPulseReminder != null) ? (viewModelPulseReminder.getAfternoonDoseIndex()) : (0));
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000000L) != 0) {

                // Reached only through local bit 0x2000000, meaning the name was non-null in the
                // block above.
                if (viewModelPulseReminderProductName != null) {
                    // read viewModel.pulseReminder.productName.equals("")
                    viewModelPulseReminderProductNameEqualsEmpty = viewModelPulseReminderProductName.equals("");
                }
        }

        // A name counts as empty when null or "". A null or "" name shows cvSearch and hides
        // tvProductName. A name such as "abc" hides cvSearch and shows tvProductName, so the two
        // views never share a visibility.
        if ((dirtyFlags & 0x4008aL) != 0) {

                // read viewModel.pulseReminder.productName == null ? true : viewModel.pulseReminder.productName.equals("")
                viewModelPulseReminderProductNameIsEmpty = ((viewModelPulseReminderProductNameIsEmpty1) ? (true) : (viewModelPulseReminderProductNameEqualsEmpty));

                if ((dirtyFlags & 0x4008aL) != 0) {
                    if (viewModelPulseReminderProductNameIsEmpty) {
                            dirtyFlags |= 0x1000000L | 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L | 0x20000000L;
                    }
                }

                // read productName empty ? View.GONE : View.VISIBLE
                viewModelPulseReminderProductNameIsEmptyViewGONE = ((viewModelPulseReminderProductNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read productName empty ? View.VISIBLE : View.GONE
                viewModelPulseReminderProductNameIsEmptyViewVISIBL = ((viewModelPulseReminderProductNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4100aL) != 0) {

            // Writes the model into the afternoon views. The inverse listener attached below
            // writes user ticks back, keeping checkbox and model in step in both directions.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReminderAfternoon, viewModelPulseReminderAfternoonSelected);
            this.mboundView15.setVisibility(viewModelPulseReminderAfternoonSelectedViewGONEVi);
            this.mboundView16.setVisibility(viewModelPulseReminderAfternoonSelectedViewGONEVi);
            this.tvEditLunchTime.setVisibility(viewModelPulseReminderAfternoonSelectedViewGONEVi);
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            // This block is gated by 0x40000 alone, so the listeners are attached on the first
            // pass and after invalidateAll, not on every model change. Passing null for the plain
            // change listeners leaves only the inverse listeners in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReminderAfternoon, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbReminderAfternoonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReminderMorning, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbReminderMorningandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReminderNight, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbReminderNightandroidCheckedAttrChanged);
            // The radio buttons use click callbacks instead of inverse binding. Each click sets
            // its intake to a fixed 0 or 1, and the rebind that follows checks the matching button
            // through intake == 0 or intake == 1.
            this.rgAfternoon1.setOnClickListener(mCallback6);
            this.rgAfternoon2.setOnClickListener(mCallback7);
            this.rgMorning1.setOnClickListener(mCallback4);
            this.rgMorning2.setOnClickListener(mCallback5);
            this.rgNight1.setOnClickListener(mCallback8);
            this.rgNight2.setOnClickListener(mCallback9);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerAfternoonDosage, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerAfternoonDosageandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerAfternoonUnits, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerAfternoonUnitsandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerMorningDosage, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerMorningDosageandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerMorningUnits, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerMorningUnitsandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerNightDosage, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerNightDosageandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerNightUnits, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerNightUnitsandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x4010aL) != 0) {

            // Morning checkbox and detail visibility share mask 0x4010a, so they always update
            // together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReminderMorning, viewModelPulseReminderMorningSelected);
            this.llMorningDetails.setVisibility(viewModelPulseReminderMorningSelectedViewGONEViewV);
            this.mboundView6.setVisibility(viewModelPulseReminderMorningSelectedViewGONEViewV);
            this.tvEditBfTime.setVisibility(viewModelPulseReminderMorningSelectedViewGONEViewV);
        }
        if ((dirtyFlags & 0x4800aL) != 0) {

            // Night checkbox, icon, row and dinner-time text follow nightSelected together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReminderNight, viewModelPulseReminderNightSelected);
            this.mboundView24.setVisibility(viewModelPulseReminderNightSelectedViewGONEViewV);
            this.mboundView25.setVisibility(viewModelPulseReminderNightSelectedViewGONEViewV);
            this.tvEditDinnerTime.setVisibility(viewModelPulseReminderNightSelectedViewGONEViewV);
        }
        if ((dirtyFlags & 0x4008aL) != 0) {

            // cvSearch and tvProductName take opposite visibilities worked out from the same empty
            // test.
            this.cvSearch.setVisibility(viewModelPulseReminderProductNameIsEmptyViewVISIBL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelPulseReminderProductName);
            this.tvProductName.setVisibility(viewModelPulseReminderProductNameIsEmptyViewGONE);
        }
        if ((dirtyFlags & 0x40029L) != 0) {

            // The label texts are built in the read phase; the passes below only set them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelReminderTimingsLunchTimeJa1);
        }
        if ((dirtyFlags & 0x40049L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelReminderTimingsDinnerTim1);
        }
        if ((dirtyFlags & 0x40019L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReminderTimingsBreakfastTiFormatBreako);
        }
        if ((dirtyFlags & 0x4200aL) != 0) {

            // Both afternoon buttons are set on every intake change, so the one no longer matching
            // is cleared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rgAfternoon1, viewModelAfternoonIntakeEq0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rgAfternoon2, viewModelAfternoonIntakeEq1);
        }
        if ((dirtyFlags & 0x4020aL) != 0) {

            // Morning radio buttons follow morningIntake under mask 0x4020a.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rgMorning1, viewModelMorningIntakeEq0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rgMorning2, viewModelMorningIntakeEq1);
        }
        if ((dirtyFlags & 0x5000aL) != 0) {

            // Night radio buttons follow nightIntake under mask 0x5000a.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rgNight1, viewModelNightIntakeEq0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rgNight2, viewModelNightIntakeEq1);
        }
        if ((dirtyFlags & 0x4400aL) != 0) {

            // Moves the afternoon dosage spinner to the model's index. The inverse listener then
            // reports the spinner's position back into the same field.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAfternoonDosage, viewModelAfternoonDoseIndex);
        }
        if ((dirtyFlags & 0x4080aL) != 0) {

            // One shared selectedDoseFormIndex sets all three units spinners to the same position.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAfternoonUnits, viewModelSelectedDoseFormIndex);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerMorningUnits, viewModelSelectedDoseFormIndex);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerNightUnits, viewModelSelectedDoseFormIndex);
        }
        if ((dirtyFlags & 0x4040aL) != 0) {

            // Morning dosage spinner follows morningDoseIndex only.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerMorningDosage, viewModelMorningDoseIndex);
        }
        if ((dirtyFlags & 0x6000aL) != 0) {

            // Night dosage spinner follows nightDoseIndex, gated by 0x6000a.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerNightDosage, viewModelNightDoseIndex);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId picks the intake and value: 1 and 2 set morning to 0 and 1, 3 and 4 set
        // afternoon, and 5 and 6 set night. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                    if (viewModelPulseReminder != null) {
                        // A missing view model or pulseReminder drops the click without storing an
                        // intake.
                        viewModelPulseReminder.setMorningIntake(0);
                    }
                }
                break;
            }
            case 2: {
                com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                    if (viewModelPulseReminder != null) {
                        // Source id 2, from rgMorning2 through mCallback5, stores a morning intake
                        // of 1.
                        viewModelPulseReminder.setMorningIntake(1);
                    }
                }
                break;
            }
            case 3: {
                com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                    if (viewModelPulseReminder != null) {
                        // Source id 3, from rgAfternoon1 through mCallback6, stores an afternoon
                        // intake of 0.
                        viewModelPulseReminder.setAfternoonIntake(0);
                    }
                }
                break;
            }
            case 4: {
                com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                    if (viewModelPulseReminder != null) {
                        // Source id 4, from rgAfternoon2 through mCallback7, stores an afternoon
                        // intake of 1.
                        viewModelPulseReminder.setAfternoonIntake(1);
                    }
                }
                break;
            }
            case 5: {
                com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                    if (viewModelPulseReminder != null) {
                        // Source id 5, from rgNight1 through mCallback8, stores a night intake of
                        // 0.
                        viewModelPulseReminder.setNightIntake(0);
                    }
                }
                break;
            }
            case 6: {
                com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.calnotro.pulsepharmacy.models.req.PulseReminder viewModelPulseReminder = viewModel.pulseReminder;
                    if (viewModelPulseReminder != null) {
                        // Source id 6, from rgNight2 through mCallback9, stores a night intake of
                        // 1.
                        viewModelPulseReminder.setNightIntake(1);
                    }
                }
                break;
            }
        }
    }
}
