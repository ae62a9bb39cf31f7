/*
 * Binds the manage-reminders screen's views to a ManageRemindersViewModel and tracks what needs
 * refreshing in a bit mask of dirty flags. A new view model, a full invalidation, or a property
 * change reported by the observed reminderTimings or reminderSummary object each sets a bit and
 * asks for a rebind. executeBindings later snapshots the mask, reads only the values whose bits
 * are set, and writes only the matching views. Bits 0x1 and 0x10 to 0x40 belong to the timings
 * object, 0x2 and 0x80 to 0x400 to the summary, 0x8 to the view model and 0x800 to a full
 * invalidation. From these reads come the three meal-time texts, three meal groups with their
 * texts, an empty-state layout and the list's adapter.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.ReminderTimings;
import com.calnotro.pulsepharmacy.reminder.ManageRemindersAdapter;
import com.calnotro.pulsepharmacy.reminder.ManageRemindersViewModel;
import com.calnotro.pulsepharmacy.reminder.ReminderSummary;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ActivityManageRemindersBindingImpl extends ActivityManageRemindersBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions; mapBindings stores them at the given
        // indexes of its 18-slot array, which is how the constructor can pass tabs, viewpager and
        // both pages to the base class as bindings[14] to bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.page_one, 16);
        sViewsWithIds.put(R.id.page_two, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Morning card: gone only when morningMeds is the empty string, and shown for null or any
     * other text; mboundView3 holds that text.
     */
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final TextView mboundView11;
    /**
     * Empty-state layout, driven only by medsCount.
     */
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView3;
    /**
     * Takes the same visibility as mboundView5 from the lunch meds rule; mboundView7 holds the
     * lunch text.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final CardView mboundView5;
    @NonNull
    private final TextView mboundView7;
    /**
     * Takes the same visibility as mboundView9 from the dinner meds rule; mboundView11 holds the
     * dinner text.
     */
    @NonNull
    private final View mboundView8;
    @NonNull
    private final CardView mboundView9;

    /**
     * Walks the root hierarchy once with mapBindings, filling an 18-slot array (indexes 0 to 17)
     * with the tagged and id-mapped views, then hands that array to the private constructor.
     */
    public ActivityManageRemindersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityManageRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for viewModel.reminderTimings and slot 1
        // for viewModel.reminderSummary, matching the updateRegistration calls and the
        // onFieldChange cases.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[16]
            , (NestedScrollView) bindings[17]
            , (RecyclerView) bindings[13]
            , (TabLayout) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (ViewPager) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvReminders.setTag(null);
        this.tvBreakfastTime.setTag(null);
        this.tvDinnerTime.setTag(null);
        this.tvLunchTime.setTag(null);
        // Records this binding on the root view, then invalidateAll forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x800 is
                // included in every mask in executeBindings, so this one bit refreshes each view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x800 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than constants or viewModel, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ManageRemindersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable ManageRemindersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask that reads from the view model, so a new one re-reads timings,
            // summary and adapter. Passing null leads to cleared time texts, a null adapter, all
            // three meal groups visible and the empty-state layout shown.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderTimings((ReminderTimings) object, fieldId);
            case 1 :
                return onChangeViewModelReminderSummary((ReminderSummary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReminderTimings(ReminderTimings ViewModelReminderTimings, int fieldId) {
        // BR._all means the whole object changed, so 0x1 re-reads all three times; a single
        // property id sets only its own bit.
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
    private boolean onChangeViewModelReminderSummary(ReminderSummary ViewModelReminderSummary, int fieldId) {
        // Same scheme for the summary: 0x2 for any change, otherwise one bit per property from
        // 0x80 to 0x400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.morningMeds) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.lunchMeds) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dinnerMeds) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.medsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes reported while binding
            // runs set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReminderSummaryMorningMedsVisibility = 0;
        String viewModelReminderTimingsBreakfastTime = null;
        String viewModelReminderSummaryLunchMeds = null;
        int viewModelReminderSummaryMedsCountVisibility = 0;
        ReminderTimings viewModelReminderTimings = null;
        int viewModelReminderSummaryLunchMedsVisibility = 0;
        int viewModelReminderSummaryDinnerMedsVisibility = 0;
        String viewModelReminderTimingsDinnerTime = null;
        String viewModelReminderTimingsLunchTime = null;
        String viewModelReminderSummaryMorningMeds = null;
        ReminderSummary viewModelReminderSummary = null;
        ManageRemindersAdapter viewModelManageRemindersAdapter = null;
        String viewModelReminderSummaryDinnerMeds = null;
        // Reading the view model once into a local keeps every read in this pass on the same
        // object.
        ManageRemindersViewModel viewModel = mViewModel;

        // 0xffb covers every bit from 0x1 to 0x800 except 0x4, so any recorded change enters the
        // read phase.
        if ((dirtyFlags & 0xffbL) != 0) {

            // Example: a breakfastTime change sets 0x10; 0x10 & 0x879 is nonzero, so the timings
            // object is fetched, and 0x10 & 0x819 is nonzero, so breakfast is read, while 0x10 &
            // 0x829 and 0x10 & 0x849 are zero, so lunch and dinner are left alone.
            if ((dirtyFlags & 0x879L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reminderTimings
                    viewModelReminderTimings = viewModel.reminderTimings;
                }
                // Moves the slot-0 listener onto the current timings object, or drops it when that
                // is null, so its later property changes reach onFieldChange.
                updateRegistration(0, viewModelReminderTimings);


                // With a null timings object the string stays null and the matching text view is
                // cleared in the write phase.
                if ((dirtyFlags & 0x829L) != 0 && viewModelReminderTimings != null) {
                    // read viewModel.reminderTimings.lunchTime
                    viewModelReminderTimingsLunchTime = viewModelReminderTimings.getLunchTime();
                }
                if ((dirtyFlags & 0x849L) != 0 && viewModelReminderTimings != null) {
                    // read viewModel.reminderTimings.dinnerTime
                    viewModelReminderTimingsDinnerTime = viewModelReminderTimings.getDinnerTime();
                }
                if ((dirtyFlags & 0x819L) != 0 && viewModelReminderTimings != null) {
                    // read viewModel.reminderTimings.breakfastTime
                    viewModelReminderTimingsBreakfastTime = viewModelReminderTimings.getBreakfastTime();
                }
            }
            // Only a new view model or a full invalidation (0x8 or 0x800) replaces the adapter;
            // timing and summary bits never do.
            if ((dirtyFlags & 0x808L) != 0 && viewModel != null) {
                // read viewModel.manageRemindersAdapter
                viewModelManageRemindersAdapter = viewModel.manageRemindersAdapter;
            }


            // 0xf8a is 0x2, 0x8, 0x800 and the four summary property bits, so any of them
            // re-fetches the summary and re-registers slot 1.
            if ((dirtyFlags & 0xf8aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.reminderSummary
                    viewModelReminderSummary = viewModel.reminderSummary;
                }
                updateRegistration(1, viewModelReminderSummary);


                if ((dirtyFlags & 0x88aL) != 0) {
                    // A null summary leaves morningMeds null, which the check below treats as not
                    // empty, so the morning card stays visible.
                    if (viewModelReminderSummary != null) {
                        // read viewModel.reminderSummary.morningMeds
                        viewModelReminderSummaryMorningMeds = viewModelReminderSummary.getMorningMeds();
                    }


                    // a null text counts as not empty
                    boolean viewModelReminderSummaryMorningMedsNotEmpty = !(viewModelReminderSummaryMorningMeds != null && viewModelReminderSummaryMorningMeds.equals(""));
                    if((dirtyFlags & 0x88aL) != 0) {
                        if(viewModelReminderSummaryMorningMedsNotEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // Example: "" gives GONE; null or "Aspirin" gives VISIBLE.
                    viewModelReminderSummaryMorningMedsVisibility = ((viewModelReminderSummaryMorningMedsNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x90aL) != 0) {
                    if (viewModelReminderSummary != null) {
                        // read viewModel.reminderSummary.lunchMeds
                        viewModelReminderSummaryLunchMeds = viewModelReminderSummary.getLunchMeds();
                    }


                    // a null text counts as not empty
                    boolean viewModelReminderSummaryLunchMedsNotEmpty = !(viewModelReminderSummaryLunchMeds != null && viewModelReminderSummaryLunchMeds.equals(""));
                    if((dirtyFlags & 0x90aL) != 0) {
                        if(viewModelReminderSummaryLunchMedsNotEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    viewModelReminderSummaryLunchMedsVisibility = ((viewModelReminderSummaryLunchMedsNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xa0aL) != 0) {
                    if (viewModelReminderSummary != null) {
                        // read viewModel.reminderSummary.dinnerMeds
                        viewModelReminderSummaryDinnerMeds = viewModelReminderSummary.getDinnerMeds();
                    }


                    // a null text counts as not empty
                    boolean viewModelReminderSummaryDinnerMedsNotEmpty = !(viewModelReminderSummaryDinnerMeds != null && viewModelReminderSummaryDinnerMeds.equals(""));
                    if((dirtyFlags & 0xa0aL) != 0) {
                        if(viewModelReminderSummaryDinnerMedsNotEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    viewModelReminderSummaryDinnerMedsVisibility = ((viewModelReminderSummaryDinnerMedsNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc0aL) != 0) {
                    // read viewModel.reminderSummary.medsCount
                    int viewModelReminderSummaryMedsCount = viewModelReminderSummary != null ? viewModelReminderSummary.getMedsCount() : 0;

                    boolean viewModelReminderSummaryMedsCountIsZero = viewModelReminderSummaryMedsCount == 0;
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(viewModelReminderSummaryMedsCountIsZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // the empty-state layout shows only when there are no meds
                    viewModelReminderSummaryMedsCountVisibility = ((viewModelReminderSummaryMedsCountIsZero) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Each write group uses the same mask as its read group, so a view is only written with a
        // value computed in this same pass.
        if ((dirtyFlags & 0x88aL) != 0) {

            // The morning card and its text share mask 0x88a, so both follow morningMeds together.
            this.mboundView1.setVisibility(viewModelReminderSummaryMorningMedsVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelReminderSummaryMorningMeds);
        }
        if ((dirtyFlags & 0xa0aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelReminderSummaryDinnerMeds);
            this.mboundView8.setVisibility(viewModelReminderSummaryDinnerMedsVisibility);
            // mboundView8 and mboundView9 receive the same value, so they appear or vanish as a
            // pair.
            this.mboundView9.setVisibility(viewModelReminderSummaryDinnerMedsVisibility);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {

            this.mboundView12.setVisibility(viewModelReminderSummaryMedsCountVisibility);
        }
        if ((dirtyFlags & 0x90aL) != 0) {

            this.mboundView4.setVisibility(viewModelReminderSummaryLunchMedsVisibility);
            this.mboundView5.setVisibility(viewModelReminderSummaryLunchMedsVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelReminderSummaryLunchMeds);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // A null adapter, which comes from a null view model, detaches the list's current
            // adapter.
            this.rvReminders.setAdapter(viewModelManageRemindersAdapter);
        }
        if ((dirtyFlags & 0x819L) != 0) {

            // A null time string leaves the text view empty.
            TextViewBindingAdapter.setText(this.tvBreakfastTime, viewModelReminderTimingsBreakfastTime);
        }
        if ((dirtyFlags & 0x849L) != 0) {

            TextViewBindingAdapter.setText(this.tvDinnerTime, viewModelReminderTimingsDinnerTime);
        }
        if ((dirtyFlags & 0x829L) != 0) {

            TextViewBindingAdapter.setText(this.tvLunchTime, viewModelReminderTimingsLunchTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
