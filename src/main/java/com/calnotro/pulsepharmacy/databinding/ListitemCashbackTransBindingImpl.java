/*
 * Fills one cashback-transaction row from a ResCashBackTransaction: the description, date, amount
 * and details text go into TextViews, and the ImageView ivTrans is rotated and tinted by whether
 * CreditValue is above zero. Setting the view model ORs bit 0x2 into mDirtyFlags and requests a
 * rebind, and invalidateAll replaces the flags with 0x4. executeBindings later takes and clears
 * those flags under the object lock and pushes values only when either bit (mask 0x6) is set. The
 * view model is not registered as an observable (local field count 0), so only replacing it
 * through setViewModel or setVariable causes a rebind; edits to its fields do not.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ListitemCashbackTransBindingImpl extends ListitemCashbackTransBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Locates the six tagged views under root into an array indexed 0 to 5; no included layouts or
     * id-only views are mapped, so both static tables are null.
     */
    public ListitemCashbackTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemCashbackTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 observed local fields and hands the ImageView at index 1 and the TextViews at
        // indices 5, 3 and 2 to the base class's view fields; index 0 is the RelativeLayout root
        // and index 4 the details TextView kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag each bound view carried so mapBindings could find it; from here on
        // the views are reached through the fields.
        this.ivTrans.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTransDateDis.setTag(null);
        this.tvTransDesc.setTag(null);
        // Ties this binding to the root view, then invalidateAll marks everything dirty so the
        // first frame gets a full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 is the full-refresh bit, which the 0x6 mask in
        // executeBindings treats the same as a view-model change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        this.mConstants = Constants;
    }

    /**
     * Null is accepted; the next bind then shows empty texts, hides the details view and uses the
     * not-credit icon state.
     */
    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the shared flags in one locked step, so a setter running during
        // this bind sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction viewModel = mViewModel;
        java.lang.String viewModelDetails = null;
        java.lang.String viewModelTransactionDateDisplay = null;
        java.lang.String viewModelAmountDisplay = null;
        double viewModelCreditValue = 0;
        int ivTransViewModelCreditValueColorColorPrimaryColorTextRed = 0;
        java.lang.String viewModelDescriptionDisplay = null;
        float ivTransViewModelCreditValueTrue135f315f = 0;
        int viewModelDetailsNullJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelDetailsNullJavaLangStringEquals = false;
        boolean viewModelCreditValueGt = false;
        boolean viewModelDetailsNull = false;
        boolean viewModelDetailsNullOrEmpty = false;

        // With a null view model every value keeps its default: strings stay null and CreditValue
        // stays 0, which counts as not credit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Details
                    viewModelDetails = viewModel.Details;
                    // read viewModel.TransactionDateDisplay
                    viewModelTransactionDateDisplay = viewModel.TransactionDateDisplay;
                    // read viewModel.AmountDisplay
                    viewModelAmountDisplay = viewModel.AmountDisplay;
                    // read viewModel.CreditValue
                    viewModelCreditValue = viewModel.CreditValue;
                    // read viewModel.DescriptionDisplay
                    viewModelDescriptionDisplay = viewModel.DescriptionDisplay;
                }


                // read viewModel.Details == null
                viewModelDetailsNull = (viewModelDetails) == (null);
                // read viewModel.CreditValue > 0
                viewModelCreditValueGt = (viewModelCreditValue) > (0);
            // Bits from 0x8 upward exist only in the local copy and record which side of each
            // condition was taken; 0x80 (Details non-null) is what guards the equals call below.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDetailsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: CreditValue 25.0 sets 0x10 and 0x400 and yields rotation 315 with
            // colorPrimary; 0 or -25.0 sets 0x8 and 0x200 and yields rotation 135 with
            // colorTextRed.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCreditValueGt) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.CreditValue > 0 ? getColorFromResource(ivTrans, R.color.colorPrimary) : getColorFromResource(ivTrans, R.color.colorTextRed)
                ivTransViewModelCreditValueColorColorPrimaryColorTextRed = ((viewModelCreditValueGt) ? (getColorFromResource(ivTrans, R.color.colorPrimary)) : (getColorFromResource(ivTrans, R.color.colorTextRed)));
                // read viewModel.CreditValue > 0 ? 315f : 135f
                ivTransViewModelCreditValueTrue135f315f = ((viewModelCreditValueGt) ? (315f) : (135f));
        }

        // Evaluated only when Details is non-null, so equals never runs on null; otherwise the
        // empty flag stays false and the null check alone decides.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelDetails != null) {
                // read viewModel.Details.equals("")
                viewModelDetailsNullJavaLangStringEquals = viewModelDetails.equals("");
            }
        }

        // Details null or "" hides the details view (GONE); any other string, even a single space,
        // shows it (VISIBLE).
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.Details == null ? true : viewModel.Details.equals("")
                viewModelDetailsNullOrEmpty = ((viewModelDetailsNull) ? (true) : (viewModelDetailsNullJavaLangStringEquals));
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDetailsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.Details null or empty ? View.GONE : View.VISIBLE
                viewModelDetailsNullJavaLangStringIsEmptyViewGONEViewVISIBLE = ((viewModelDetailsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setRotation exists from API 11 and ImageView.setImageTintList from API 21, so
            // on older releases the icon keeps the rotation or tint from its layout.
            if (getBuildSdkInt() >= 11) {
                this.ivTrans.setRotation(ivTransViewModelCreditValueTrue135f315f);
            }
            if (getBuildSdkInt() >= 21) {
                // Wraps the single chosen color int in a ColorStateList so every view state uses
                // that color.
                this.ivTrans.setImageTintList(Converters.convertColorToColorStateList(ivTransViewModelCreditValueColorColorPrimaryColorTextRed));
            }
            // The text is still set when Details is empty; only the visibility below hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetails);
            this.mboundView4.setVisibility(viewModelDetailsNullJavaLangStringIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelAmountDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransDateDis, viewModelTransactionDateDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransDesc, viewModelDescriptionDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
