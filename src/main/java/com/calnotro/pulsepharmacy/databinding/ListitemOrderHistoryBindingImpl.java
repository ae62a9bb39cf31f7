/*
 * Binds one customer order (ResCustomerOrder) into an order-history card: order number, formatted
 * order value, date, a list of top product names with a "+N more" counter, and the short status
 * message. Setting the view model registers it as observed field 0, marks bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and writes every
 * derived value to the views in one pass. Constants can be set through setVariable, but
 * executeBindings never reads it.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ListitemOrderHistoryBindingImpl extends ListitemOrderHistoryBinding {

    /**
     * There are no included layouts, so mapBindings only has to resolve tagged views and the id
     * map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no binding tag, so it is found by id and lands in slot 8 of the mapped
        // array, which the constructor passes on as the ImageView.
        sViewsWithIds.put(R.id.iv_status_message, 8);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Bit set of pending work: 0x1 means the view model changed and 0x4 means invalidateAll. The
     * mask 0x5 covers both and is the one executeBindings tests. It starts with every bit set, and
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ListitemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: indexes 0 to 7 hold tagged views and index 8 holds the view found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListitemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The 1 is the number of observable objects this binding watches, which is only the view
        // model at local field 0.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // mapBindings has already located these views, so their tags are cleared.
        this.cvOrderHeader.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvShortMessage.setTag(null);
        // Links the binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, so a row bound before any variable is set still shows the
        // null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because the all bit already implies every other
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((Constants) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ResCustomerOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    public void setViewModel(@Nullable ResCustomerOrder ViewModel) {
        // Moves the slot 0 listener from the previous model to this one, so changes to the new
        // object reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ResCustomerOrder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ResCustomerOrder ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notification for a single
        // property returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopProductNames = null;
        java.lang.String viewModelTopProductNamesJavaLangString = null;
        int viewModelOrderNo = 0;
        java.lang.String viewModelOrderNoIntValueJavaLangStringAndC = null;
        double viewModelOrderValue = 0.0;
        java.lang.String viewModelOrderValueDoubleValueJavaLangStringAndC = null;
        boolean viewModelOrderValueDouble00 = false;
        boolean viewModelStatusMessageEqualsCANCELLED = false;
        boolean viewModelProductsCountInt0 = false;
        boolean viewModelProductsCountInt20 = false;
        int viewModelProductsCountInt0Int8 = 0;
        int viewModelProductsCountInt20Int8 = 0;
        java.lang.String viewModelProductsCountIntIntValue2JavaLangStringAndS = null;
        java.lang.String viewModelOrderDateWithoutTime = null;
        int viewModelStatusMessageValueEqualsCANCELLEDJavaLangStringAndInt8Int0 = 0;
        java.lang.String viewModelStatusMessageShort = null;
        java.lang.String viewModelStatusMessageShortUpperCase = null;
        com.calnotro.pulsepharmacy.models.res.ResCustomerOrder viewModel = mViewModel;
        int viewModelProductsCount = 0;

        // This runs for a new model or a full invalidation. With a null model the defaults give
        // "Order # 0", a zero value that is hidden, and a hidden product block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelTopProductNames = viewModel.TopProductNames;
                viewModelOrderNo = viewModel.OrderNo;
                viewModelOrderValue = viewModel.OrderValue;
                viewModelProductsCount = viewModel.ProductsCount;
                viewModelOrderDateWithoutTime = viewModel.getOrderDateWithoutTime();
                viewModelStatusMessageShort = viewModel.StatusMessageShort;
            }
            if (viewModelTopProductNames != null) {
                // one product name per line
                viewModelTopProductNamesJavaLangString = (viewModelTopProductNames).replace(",", "\n");
            }

            // For OrderNo 1042 this gives "Order # 1042".
            viewModelOrderNoIntValueJavaLangStringAndC = java.lang.String.format("Order # %s", viewModelOrderNo);
            // The value is prefixed by the U+20B9 currency sign and formatted to two decimals in
            // the default locale, so 1234.5 becomes the sign followed by 1234.50.
            viewModelOrderValueDoubleValueJavaLangStringAndC = java.lang.String.format("%s%.2f", "\u20b9", viewModelOrderValue);

            viewModelProductsCountInt0 = viewModelProductsCount > 0;
            viewModelProductsCountInt20 = viewModelProductsCount > 2;
            // These bits only record which branch was taken. They stay in the local copy and are
            // never stored back to mDirtyFlags.
            if (viewModelProductsCountInt0) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (viewModelProductsCountInt20) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }

            if (viewModelStatusMessageShort != null) {
                // Upper-casing lets "Cancelled" or "cancelled" match the check below.
                viewModelStatusMessageShortUpperCase = viewModelStatusMessageShort.toUpperCase();
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the products block shows only when at least
            // one product exists.
            viewModelProductsCountInt0Int8 = viewModelProductsCountInt0 ? 0 : 8;
            // the first two products are listed, the rest are counted
            viewModelProductsCountIntIntValue2JavaLangStringAndS = java.lang.String.format("+%s more", viewModelProductsCount - 2);
            // The counter shows only above two products: 5 products give "+3 more", which is
            // visible, while 2 products give "+0 more", which stays gone.
            viewModelProductsCountInt20Int8 = viewModelProductsCountInt20 ? 0 : 8;
            // A null status never counts as cancelled.
            viewModelStatusMessageEqualsCANCELLED = (viewModelStatusMessageShortUpperCase != null) && (viewModelStatusMessageShortUpperCase.equals("CANCELLED"));
            // Bit 0x80 marks the not-cancelled branch, and only that branch needs the zero-value
            // test below.
            if (viewModelStatusMessageEqualsCANCELLED) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // This is an exact comparison, so only a value of exactly 0.0 hides the amount. A
            // cancelled order skips this test entirely.
            viewModelOrderValueDouble00 = (viewModelOrderValue) == (0.0);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // the order value is hidden for cancelled orders and for a zero value
            if (viewModelStatusMessageEqualsCANCELLED) {
                // Cancellation forces the hidden state whatever the order value is.
                viewModelOrderValueDouble00 = true;
            }
            if (viewModelOrderValueDouble00) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            viewModelStatusMessageValueEqualsCANCELLEDJavaLangStringAndInt8Int0 = viewModelOrderValueDouble00 ? 8 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderNoIntValueJavaLangStringAndC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderValueDoubleValueJavaLangStringAndC);
            this.mboundView2.setVisibility(viewModelStatusMessageValueEqualsCANCELLEDJavaLangStringAndInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderDateWithoutTime);
            this.mboundView5.setVisibility(viewModelProductsCountInt0Int8);
            // With null TopProductNames the text is set to null, so the product list appears
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTopProductNamesJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelProductsCountIntIntValue2JavaLangStringAndS);
            this.mboundView7.setVisibility(viewModelProductsCountInt20Int8);
            // The status is shown in its original case; only the comparison above used the
            // upper-cased copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortMessage, viewModelStatusMessageShort);
        }
    }
}
