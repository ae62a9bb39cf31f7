/*
 * Keeps the cart screen in step with a CartViewModel and the ResCart it holds, including the
 * cart's selected delivery address and selected lab provider. Those three observable objects
 * report property changes through onFieldChange, which only sets bits in two long dirty masks
 * under the instance lock. setViewmodel and invalidateAll also set bits and then request a rebind,
 * after which the base class calls executeBindings. That pass snapshots and clears the masks and
 * reads only the cart values whose bits are set. It turns them into rupee texts, labels and View
 * visibilities, resolves the checks that combine products, address, lab test and collection time,
 * and writes each view only when its guard bits are set. Two checkboxes push the user's choice
 * back into the cart through inverse listeners.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartItemsAdapter;
import com.calnotro.pulsepharmacy.cart.CartLabTestsAdapter;
import com.calnotro.pulsepharmacy.cart.CartViewModel;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResProduct;

import java.util.List;

/**
 * Holds every view of the cart layout by its slot in the bindings array and remembers which cart
 * inputs changed since the last pass. A rebind therefore rewrites only the views that depend on
 * those inputs, instead of the whole screen.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings has no nested bindings to
     * create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value. mapBindings stores each of them at the array slot
     * paired with its id here, 54 to 63, and the constructor casts them out of those slots by the
     * same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_delivery, 54);
        sViewsWithIds.put(R.id.iv_coupon, 55);
        sViewsWithIds.put(R.id.iv_coupon2, 56);
        sViewsWithIds.put(R.id.iv_lab_time, 57);
        sViewsWithIds.put(R.id.tv_selected_time_label, 58);
        sViewsWithIds.put(R.id.iv_selected_address, 59);
        sViewsWithIds.put(R.id.bt_change_delivery_address, 60);
        sViewsWithIds.put(R.id.tv_total_payment, 61);
        sViewsWithIds.put(R.id.ll_to_pay, 62);
        sViewsWithIds.put(R.id.bt_place_order, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each private view below is cast once from a fixed bindings slot in the constructor. After
     * that it is written only inside executeBindings, under the guard for the cart inputs it
     * shows.
     */
    @NonNull
    private final android.widget.RelativeLayout deliveryChargeLayout;
    @NonNull
    private final android.widget.TextView deliveryChargeMessageText;
    @NonNull
    private final android.widget.RelativeLayout productsLayout;
    @NonNull
    private final android.widget.TextView estimatedDeliveryText;
    @NonNull
    private final android.widget.RelativeLayout appliedCouponLayout;
    @NonNull
    private final android.widget.RelativeLayout appliedCouponDivider;
    @NonNull
    private final android.widget.RelativeLayout creditLayout;
    @NonNull
    private final androidx.cardview.widget.CardView labTestCard;
    @NonNull
    private final android.widget.TextView labCollectionInstantText;
    @NonNull
    private final android.widget.RelativeLayout labTestLayout;
    @NonNull
    private final android.widget.TextView itemTotalLabelText;
    @NonNull
    private final android.widget.RelativeLayout itemTotalLayout;
    @NonNull
    private final android.widget.TextView cartTotalLabelText;
    @NonNull
    private final android.widget.TextView labTestTotalText;
    @NonNull
    private final android.widget.RelativeLayout walletCreditLayout;
    @NonNull
    private final android.widget.TextView walletCreditText;
    @NonNull
    private final android.widget.RelativeLayout processingChargeLayout;
    @NonNull
    private final android.widget.RelativeLayout hardCopyChargeLayout;
    @NonNull
    private final android.widget.TextView hardCopyChargeText;
    @NonNull
    private final android.widget.RelativeLayout cashBackLayout;
    @NonNull
    private final android.widget.TextView cashBackText;
    @NonNull
    private final android.widget.RelativeLayout savingsLayout;
    @NonNull
    private final android.widget.TextView errorMessageText;
    @NonNull
    private final android.widget.LinearLayout paymentOptionsLayout;
    @NonNull
    private final android.widget.RelativeLayout deliveryAddressLayout;
    @NonNull
    private final android.widget.TextView deliverToText;
    @NonNull
    private final android.widget.TextView addressLineText;
    @NonNull
    private final android.widget.RelativeLayout paymentTypeLayout;
    @NonNull
    private final android.widget.ImageView paymentTypeImage;
    @NonNull
    private final android.widget.TextView paymentTypeDescText;
    @NonNull
    private final android.widget.TextView payTextSummary;
    @NonNull
    private final android.widget.Button changeAddressButton;
    @NonNull
    private final android.widget.Button placeOrderButton;
    @NonNull
    private final android.widget.Button walletPayButton;
    @NonNull
    private final android.widget.LinearLayout labTestsContainer;
    @NonNull
    private final android.widget.LinearLayout labTestInfoContainer;
    // listeners
    private InverseBindingListener chLabHardCopyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles chLabHardCopy. It reads the box's new state and stores it in
        // the cart's needLabReportHardCopy value, so the two-way binding carries the user's choice
        // from the view into ResCart.
        @Override
        public void onChange() {
            // Inverse of viewmodel.resCart.isNeedLabReportHardCopy()
            //         is viewmodel.resCart.setNeedLabReportHardCopy((boolean) callbackArg_0)
            boolean callbackArg_0 = chLabHardCopy.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.resCart != null
            boolean viewmodelResCartJavaLangObjectNull = false;
            // viewmodel
            com.calnotro.pulsepharmacy.cart.CartViewModel viewmodel = mViewmodel;
            // viewmodel.resCart
            com.calnotro.pulsepharmacy.models.res.ResCart viewmodelResCart = null;



            // Both null checks run against local copies. If there is no viewmodel yet, or the
            // viewmodel has no cart, the toggle is dropped: only the checkbox itself holds the new
            // state, and the cart is left unchanged.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // resCart is a field of the viewmodel, not a getter. It is read once, so the null
                // test and the setter call below both use the same cart object.
                viewmodelResCart = viewmodel.resCart;

                viewmodelResCartJavaLangObjectNull = (viewmodelResCart) != (null);
                if (viewmodelResCartJavaLangObjectNull) {




                    viewmodelResCart.setNeedLabReportHardCopy(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the hard-copy listener, for chWalletCredit into the cart's
     * useWalletCredit value. It uses the same two null guards, so a toggle made before a cart
     * exists is not stored anywhere.
     */
    private InverseBindingListener chWalletCreditandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.resCart.isUseWalletCredit()
            //         is viewmodel.resCart.setUseWalletCredit((boolean) callbackArg_0)
            boolean callbackArg_0 = chWalletCredit.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.resCart != null
            boolean viewmodelResCartJavaLangObjectNull = false;
            // viewmodel
            com.calnotro.pulsepharmacy.cart.CartViewModel viewmodel = mViewmodel;
            // viewmodel.resCart
            com.calnotro.pulsepharmacy.models.res.ResCart viewmodelResCart = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelResCart = viewmodel.resCart;

                viewmodelResCartJavaLangObjectNull = (viewmodelResCart) != (null);
                if (viewmodelResCartJavaLangObjectNull) {




                    viewmodelResCart.setUseWalletCredit(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * These are two masks of pending work. The second mask holds only bits derived during a pass.
     * Both masks start at -1, but the constructor ends with invalidateAll, which resets them
     * before any binding pass reads them.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills an array of 64 views,
     * placed by their layout tags and by sViewsWithIds. The private constructor then unpacks that
     * array by slot number.
     */
    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the base class is the number of observable slots this binding uses. It
        // matches local field ids 0, 1 and 2, which updateRegistration and onFieldChange use for
        // the address, the cart and the lab provider.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[61]
            );
        // Bound views carry marker tags that mapBindings used to find them. Each tag is cleared
        // once the view's reference has been kept, so the tag is free for other uses.
        this.btSearch.setTag(null);
        this.chLabHardCopy.setTag(null);
        this.chWalletCredit.setTag(null);
        this.ivCartEmpty.setTag(null);
        this.llBottomContainer.setTag(null);
        this.llSelectedAddress.setTag(null);
        // The slot numbers follow the layout's numbering. If a view moves in the layout, the slot
        // it lives in changes, and every cast must still match that view's real type, or
        // construction fails with a ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryChargeLayout = (android.widget.RelativeLayout) bindings[10];
        this.deliveryChargeLayout.setTag(null);
        this.deliveryChargeMessageText = (android.widget.TextView) bindings[11];
        this.deliveryChargeMessageText.setTag(null);
        this.productsLayout = (android.widget.RelativeLayout) bindings[12];
        this.productsLayout.setTag(null);
        this.estimatedDeliveryText = (android.widget.TextView) bindings[13];
        this.estimatedDeliveryText.setTag(null);
        this.appliedCouponLayout = (android.widget.RelativeLayout) bindings[14];
        this.appliedCouponLayout.setTag(null);
        this.appliedCouponDivider = (android.widget.RelativeLayout) bindings[15];
        this.appliedCouponDivider.setTag(null);
        this.creditLayout = (android.widget.RelativeLayout) bindings[17];
        this.creditLayout.setTag(null);
        this.labTestCard = (androidx.cardview.widget.CardView) bindings[19];
        this.labTestCard.setTag(null);
        this.labCollectionInstantText = (android.widget.TextView) bindings[20];
        this.labCollectionInstantText.setTag(null);
        this.labTestLayout = (android.widget.RelativeLayout) bindings[21];
        this.labTestLayout.setTag(null);
        this.itemTotalLabelText = (android.widget.TextView) bindings[23];
        this.itemTotalLabelText.setTag(null);
        this.itemTotalLayout = (android.widget.RelativeLayout) bindings[25];
        this.itemTotalLayout.setTag(null);
        this.cartTotalLabelText = (android.widget.TextView) bindings[26];
        this.cartTotalLabelText.setTag(null);
        this.labTestTotalText = (android.widget.TextView) bindings[27];
        this.labTestTotalText.setTag(null);
        this.walletCreditLayout = (android.widget.RelativeLayout) bindings[28];
        this.walletCreditLayout.setTag(null);
        this.walletCreditText = (android.widget.TextView) bindings[29];
        this.walletCreditText.setTag(null);
        this.processingChargeLayout = (android.widget.RelativeLayout) bindings[30];
        this.processingChargeLayout.setTag(null);
        this.hardCopyChargeLayout = (android.widget.RelativeLayout) bindings[33];
        this.hardCopyChargeLayout.setTag(null);
        this.hardCopyChargeText = (android.widget.TextView) bindings[34];
        this.hardCopyChargeText.setTag(null);
        this.cashBackLayout = (android.widget.RelativeLayout) bindings[36];
        this.cashBackLayout.setTag(null);
        this.cashBackText = (android.widget.TextView) bindings[37];
        this.cashBackText.setTag(null);
        this.savingsLayout = (android.widget.RelativeLayout) bindings[38];
        this.savingsLayout.setTag(null);
        this.errorMessageText = (android.widget.TextView) bindings[4];
        this.errorMessageText.setTag(null);
        this.paymentOptionsLayout = (android.widget.LinearLayout) bindings[41];
        this.paymentOptionsLayout.setTag(null);
        this.deliveryAddressLayout = (android.widget.RelativeLayout) bindings[42];
        this.deliveryAddressLayout.setTag(null);
        this.deliverToText = (android.widget.TextView) bindings[44];
        this.deliverToText.setTag(null);
        this.addressLineText = (android.widget.TextView) bindings[45];
        this.addressLineText.setTag(null);
        this.paymentTypeLayout = (android.widget.RelativeLayout) bindings[46];
        this.paymentTypeLayout.setTag(null);
        this.paymentTypeImage = (android.widget.ImageView) bindings[47];
        this.paymentTypeImage.setTag(null);
        this.paymentTypeDescText = (android.widget.TextView) bindings[48];
        this.paymentTypeDescText.setTag(null);
        this.payTextSummary = (android.widget.TextView) bindings[50];
        this.payTextSummary.setTag(null);
        this.changeAddressButton = (android.widget.Button) bindings[51];
        this.changeAddressButton.setTag(null);
        this.placeOrderButton = (android.widget.Button) bindings[52];
        this.placeOrderButton.setTag(null);
        this.walletPayButton = (android.widget.Button) bindings[53];
        this.walletPayButton.setTag(null);
        this.labTestsContainer = (android.widget.LinearLayout) bindings[6];
        this.labTestsContainer.setTag(null);
        this.labTestInfoContainer = (android.widget.LinearLayout) bindings[8];
        this.labTestInfoContainer.setTag(null);
        this.rlErrorMessage.setTag(null);
        this.rvCartItems.setTag(null);
        this.rvCartLabTest.setTag(null);
        this.svCartMainContent.setTag(null);
        this.tvAppliedCoupon.setTag(null);
        this.tvCartTotal.setTag(null);
        this.tvDeliveryCharge.setTag(null);
        this.tvPayText.setTag(null);
        this.tvProcessingCharge.setTag(null);
        this.tvSavings.setTag(null);
        this.tvToPay.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks the
        // full-refresh bit, so the first pass writes every bound view and attaches the checkbox
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the 0x1000000000 bit is set here, but every view-writing check in executeBindings
        // includes that bit, so this single bit forces a full pass. The second mask is cleared
        // because its bits are derived again during each pass.
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either mask has any bit set. After construction this stays
        // true until the first executeBindings run clears both masks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a layout variable by its BR id to the matching setter. An id this layout does not
        // declare returns false and leaves all state unchanged, so callers can tell whether the
        // variable was accepted.
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.calnotro.pulsepharmacy.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        // Only stores the reference. No dirty bit is marked and no rebind is requested.
        this.mConstants = Constants;
    }
    @Override
    public void setViewmodel(@Nullable com.calnotro.pulsepharmacy.cart.CartViewModel Viewmodel) {
        // Bit 0x10 is in nearly every guard of executeBindings, the masks ending in 0x10 or 0x12.
        // So replacing the viewmodel re-reads every cart value, re-registers the cart, address and
        // provider observers, and resets both recycler adapters.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding itself. super.requestRebind then
        // schedules the pass rather than running it now, so several setter calls in a row lead to
        // a single pass.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is the selected delivery address, 1 is
        // the cart and 2 is the selected lab provider. A true result tells the base class that the
        // change affects a binding and needs a rebind. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelResCartSelectedDeliveryAddress((com.calnotro.pulsepharmacy.models.res.ResAddress) object, fieldId);
            case 1 :
                return onChangeViewmodelResCart((com.calnotro.pulsepharmacy.models.res.ResCart) object, fieldId);
            case 2 :
                return onChangeViewmodelResCartSelectedLabProvider((com.calnotro.pulsepharmacy.models.res.ResLabProvider) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelResCartSelectedDeliveryAddress(com.calnotro.pulsepharmacy.models.res.ResAddress ViewmodelResCartSelectedDeliveryAddress, int fieldId) {
        // A change to the whole address object (BR._all) marks 0x1, which re-derives the
        // deliver-to text, the estimate text and its colour. An addressLine change marks only
        // 0x20, which is part of the 0x1000000033 guard but not of 0x1000000013, so only the
        // address line text is rewritten.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.addressLine: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelResCart(com.calnotro.pulsepharmacy.models.res.ResCart ViewmodelResCart, int fieldId) {
        // Each observable cart property maps to its own bit, so executeBindings re-reads only the
        // values that changed. BR._all marks 0x2, and every cart-derived guard includes 0x2, so a
        // whole-cart notification refreshes all cart views in one pass.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.cartSize: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.errorMessage: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.products: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.hasLabTest: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.canShowDeliveryCharge: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.deliveryChargeMessage: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.selectedDeliveryAddressId: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // A new selected address object shares bit 0x1 with the address's own _all change.
            // Both cases need the observer re-registered on the current address and its deliver-to
            // and estimate texts derived again.
            case BR.selectedDeliveryAddress: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.couponCode: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.remainingCreditToUse: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.useWalletCredit: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.creditMessage: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // A new selected lab provider shares bit 0x4 with the provider's own _all change. Both
            // cases lead to re-reading the provider, re-registering it in slot 2 and re-evaluating
            // the lab card's time block.
            case BR.selectedLabProvider: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.needLabReportHardCopy: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.labTestValueSalePrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case BR.productsValueSalePrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.totalCreditUsed: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.processingCharge: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.deliveryCharge: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.cashOnDeliveryCharge: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.labReportHardCopyCharges: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.orderValue: {
                synchronized(this) {
                    // orderValue sets two bits, 0x2000000 and 0x200000000, because it feeds two
                    // texts. tvToPay is guarded by 0x1002000012 and payTextSummary by
                    // 0x1200000012. If either bit were dropped, one of the two texts would keep
                    // showing an old total.
                    mDirtyFlags |= 0x202000000L;
                }
                return true;
            }
            case BR.cashBackValue: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.totalSavingValue: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.isLoggedIn: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.canMakePayment: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.paymentTypeIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case BR.paymentTypeDesc: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.paymentButtonText: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            // The labTestServiceable bit 0x400000000 appears only in mask 0x1400001216. That mask
            // is shared by the address-id step, the address-and-lab-test check and the place-order
            // visibility, so all three re-run when serviceability changes.
            case BR.labTestServiceable: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelResCartSelectedLabProvider(com.calnotro.pulsepharmacy.models.res.ResLabProvider ViewmodelResCartSelectedLabProvider, int fieldId) {
        // A provider _all change marks 0x4, which makes the next pass re-read the provider and
        // re-register it. labCollectionInstant marks 0x800000000, which appears only in the
        // 0x1800000016 guard that reads and writes the instant-collection text.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.labCollectionInstant: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both masks are copied and zeroed under the lock. A change notified while this pass is
        // running therefore marks fresh bits and triggers the next pass instead of being lost or
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // mViewmodel is read once, so every step of this pass works against the same viewmodel,
        // even if setViewmodel runs on another thread while the pass is in progress.
        CartViewModel viewmodel = mViewmodel;
        double totalDeliveryCharge = 0.0;
        ResCart viewmodelResCart;
        int selectedDeliveryAddressId;
        boolean hasProducts;
        boolean isDeliveryChargeFree;
        int processingChargeVisibility;
        int creditVisibility;
        int cashBackVisibility;
        boolean needLabReportHardCopy;
        int paymentTypeIcon;
        int loggedOutVisibility;
        int loggedInVisibility;
        CartItemsAdapter cartItemsAdapter;
        CartLabTestsAdapter cartLabTestsAdapter;
        String cashBackString;
        int noAddressVisibility;
        int productsVisibility;
        int walletCreditVisibility;
        String addressLine;
        int paymentTypeVisibility;
        int hardCopyChargeVisibility;
        String creditMessage;
        int errorMessageVisibility;
        int savingsVisibility;
        String paymentTypeDesc;
        String paymentButtonText;
        int cartNotEmptyVisibility;
        int cartEmptyVisibility;
        boolean hasLabTest;
        String deliveryChargeMessage;
        String productsValueString;
        String toPaySummaryString;
        int noCouponVisibility;
        String cartTotalLabel;
        String labTestValueString;
        String couponCode;
        String itemTotalLabel;
        int addressSelectedVisibility;
        String totalCreditUsedString;
        String errorMessage;
        String savingsString;
        String labCollectionInstant;
        boolean useWalletCredit;
        int deliveryChargeVisibility;
        int couponAppliedVisibility;
        String toPayString;
        String hardCopyChargeString;
        String processingChargeString;
        boolean hasSelectedAddress;
        String deliverToString;
        int estimatedDeliveryColor;
        String estimatedDeliveryString;
        ResLabProvider selectedLabProvider;
        int hasLabTestVisibility;
        int labTestValueVisibility;
        int productsValueVisibility;

        // 0x1ffffffff7 covers every bit that the change handlers, setViewmodel and invalidateAll
        // can set, so this block runs whenever anything is dirty. Otherwise every value falls back
        // to its default, and no guard below matches.
        if ((dirtyFlags & 0x1ffffffff7L) != 0) {
            // The adapters are taken only on a viewmodel change or a full invalidation, mask
            // 0x1000000010. Cart-only changes leave the recyclers' adapters untouched. With no
            // viewmodel, both adapters become null.
            if ((dirtyFlags & 0x1000000010L) != 0 && viewmodel != null) {
                cartItemsAdapter = viewmodel.cartItemsAdapter;
                cartLabTestsAdapter = viewmodel.cartLabTestsAdapter;
            } else {
                cartItemsAdapter = null;
                cartLabTestsAdapter = null;
            }
            if (viewmodel != null) {
                viewmodelResCart = viewmodel.resCart;
            } else {
                viewmodelResCart = null;
            }
            // Registers the current cart in slot 1 on every pass that reaches this point. Its
            // later property notifications then arrive at onChangeViewmodelResCart, even after the
            // viewmodel has switched to a different cart object.
            updateRegistration(1, viewmodelResCart);
            if ((dirtyFlags & 0x1000000812L) != 0 && viewmodelResCart != null) {
                deliveryChargeMessage = viewmodelResCart.getDeliveryChargeMessage();
            } else {
                deliveryChargeMessage = null;
            }

            // Masks below follow one pattern: invalidateAll's 0x1000000000, the viewmodel's 0x10
            // and the cart's 0x2, plus the bit of the property being read. Here the extra bit
            // 0x10000000 is isLoggedIn, as set in onChangeViewmodelResCart.
            long loggedInFlags = dirtyFlags & 0x1010000012L;
            if (loggedInFlags != 0) {
                boolean isLoggedIn = viewmodelResCart != null ? viewmodelResCart.getIsLoggedIn() : false;
                if (isLoggedIn) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags_1 |= 16777216L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags_1 |= 8388608L;
                }
                // A logged-in user sees the payment options layout; anyone else sees the wallet
                // pay button instead. With no cart, isLoggedIn counts as false, so the wallet pay
                // button is shown.
                loggedInVisibility = isLoggedIn ? View.VISIBLE : View.GONE;
                loggedOutVisibility = isLoggedIn ? View.GONE : View.VISIBLE;
            } else {
                loggedOutVisibility = 0;
                loggedInVisibility = 0;
            }

            long cashBackFlags = dirtyFlags & 0x1004000012L;
            if (cashBackFlags != 0) {
                // With no cart, the amount is 0.0. That still formats to the rupee sign and 0.00,
                // but the cash-back row is hidden because only values above zero show it.
                double cashBackValue = viewmodelResCart != null ? viewmodelResCart.getCashBackValue() : 0.0;
                boolean hasCashBack = cashBackValue > 0.0;
                // Each amount uses the same pattern: the rupee sign followed by two decimals, so
                // 45.5 becomes the rupee sign and 45.50. %.2f rounds half-up and uses the default
                // locale's decimal separator.
                cashBackString = String.format("%s%.2f", "\u20b9", cashBackValue);
                dirtyFlags |= hasCashBack ? 1152921504606846976L : 576460752303423488L;
                cashBackVisibility = hasCashBack ? View.VISIBLE : View.GONE;
            } else {
                cashBackString = null;
                cashBackVisibility = 0;
            }

            if ((dirtyFlags & 0x1000020012L) != 0 && viewmodelResCart != null) {
                needLabReportHardCopy = viewmodelResCart.isNeedLabReportHardCopy();
            } else {
                needLabReportHardCopy = false;
            }

            long couponFlags = dirtyFlags & 0x1000002012L;
            if (couponFlags != 0) {
                couponCode = viewmodelResCart != null ? viewmodelResCart.getCouponCode() : null;
                // Only an empty string counts as no coupon. A null code, including the no-cart
                // case, skips the equals test, so noCoupon stays false and the code is treated as
                // applied.
                boolean noCoupon = couponCode != null ? couponCode.equals("") : false;
                dirtyFlags |= noCoupon ? 72057594037927936L : 36028797018963968L;
                noCouponVisibility = noCoupon ? View.VISIBLE : View.GONE;
                boolean couponApplied = !noCoupon;
                if ((dirtyFlags & 0x1000002012L) != 0) {
                    dirtyFlags |= couponApplied ? 70368744177664L : 35184372088832L;
                }
                couponAppliedVisibility = couponApplied ? View.VISIBLE : View.GONE;
            } else {
                couponCode = null;
                couponAppliedVisibility = 0;
                noCouponVisibility = 0;
            }

            long labTestValueFlags = dirtyFlags & 0x1000040012L;
            if (labTestValueFlags != 0) {
                // A lab-test amount above zero shows itemTotalLayout, cartTotalLabelText and the
                // lab-test total, and sets the first label to Item Total. An amount of 0.0, or no
                // cart, hides them and sets the label to Cart total.
                double labTestValueSalePrice = viewmodelResCart != null ? viewmodelResCart.getLabTestValueSalePrice() : 0.0;
                boolean hasLabTestValue = labTestValueSalePrice > 0.0;
                labTestValueString = String.format("%s%.2f", "\u20b9", labTestValueSalePrice);
                if (hasLabTestValue) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags_1 |= 68719476736L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags_1 |= 34359738368L;
                }
                labTestValueVisibility = hasLabTestValue ? View.VISIBLE : View.GONE;
                itemTotalLabel = hasLabTestValue ? "Item Total" : "Cart total";
            } else {
                labTestValueString = null;
                itemTotalLabel = null;
                labTestValueVisibility = 0;
            }

            if ((dirtyFlags & 0x1040000012L) != 0 && viewmodelResCart != null) {
                paymentTypeIcon = viewmodelResCart.getPaymentTypeIcon();
            } else {
                paymentTypeIcon = 0;
            }

            long productsValueFlags = dirtyFlags & 0x1000080012L;
            if (productsValueFlags != 0) {
                // A products amount above zero shows tvCartTotal and itemTotalLabelText, and zero
                // hides them. The label text for cartTotalLabelText is chosen by the same test,
                // and both are written under the 0x1000080012 guard.
                double productsValueSalePrice = viewmodelResCart != null ? viewmodelResCart.getProductsValueSalePrice() : 0.0;
                boolean hasProductsValue = productsValueSalePrice > 0.0;
                productsValueString = String.format("%s%.2f", "\u20b9", productsValueSalePrice);
                if (hasProductsValue) {
                    dirtyFlags_1 |= 0x10000000L | 17179869184L;
                } else {
                    dirtyFlags_1 |= 0x8000000L | 8589934592L;
                }
                cartTotalLabel = hasProductsValue ? "Lab Total" : "Cart total";
                productsValueVisibility = hasProductsValue ? View.VISIBLE : View.GONE;
            } else {
                productsValueString = null;
                cartTotalLabel = null;
                productsValueVisibility = 0;
            }

            // This summary is keyed on orderValue's second bit, 0x200000000, so it and tvToPay
            // each refresh under their own mask.
            if ((dirtyFlags & 0x1200000012L) != 0) {
                double orderValue = viewmodelResCart != null ? viewmodelResCart.getOrderValue() : 0.0;
                // For example, an order value of 250 becomes To Pay followed by the rupee sign and
                // 250.00. With no cart it shows 0.00.
                toPaySummaryString = String.format("To Pay %s%.2f", "\u20b9", orderValue);
            } else {
                toPaySummaryString = null;
            }

            long deliveryChargeFlags = dirtyFlags & 0x1000000412L;
            if (deliveryChargeFlags != 0) {
                boolean canShowDeliveryCharge = viewmodelResCart != null ? viewmodelResCart.isCanShowDeliveryCharge() : false;
                dirtyFlags_1 |= canShowDeliveryCharge ? 67108864L : 33554432L;
                deliveryChargeVisibility = canShowDeliveryCharge ? View.VISIBLE : View.GONE;
            } else {
                deliveryChargeVisibility = 0;
            }

            // 0x1000000033 adds both address bits, 0x1 and 0x20. The address is re-read and
            // re-registered in slot 0 so that its later addressLine notifications reach
            // onChangeViewmodelResCartSelectedDeliveryAddress.
            if ((dirtyFlags & 0x1000000033L) != 0) {
                ResAddress selectedDeliveryAddress = viewmodelResCart != null ? viewmodelResCart.getSelectedDeliveryAddress() : null;
                updateRegistration(0, selectedDeliveryAddress);
                // The deliver-to text, the estimate text and its colour depend on the address
                // object (0x1), not on addressLine (0x20). A change to the line alone therefore
                // skips this block and keeps those three values.
                long addressFlags = dirtyFlags & 0x1000000013L;
                if (addressFlags != 0) {
                    String deliveryLocationType;
                    String estimatedDeliveryInfo;
                    if (selectedDeliveryAddress != null) {
                        deliveryLocationType = selectedDeliveryAddress.DeliveryLocationType;
                        estimatedDeliveryInfo = selectedDeliveryAddress.EstimatedDeliveryInfo;
                    } else {
                        deliveryLocationType = null;
                        estimatedDeliveryInfo = null;
                    }
                    // With no address, deliveryLocationType is null, and %s formats it as the
                    // literal text null. The deliver-to text then reads Deliver to null.
                    deliverToString = String.format("Deliver to %s", deliveryLocationType);
                    estimatedDeliveryString = String.format("Estimated Delivery: %s", estimatedDeliveryInfo);
                    // Any estimate text containing Cannot deliver switches the colour. The match
                    // is a case-sensitive substring test, and a null estimate counts as
                    // deliverable.
                    boolean cannotDeliver = estimatedDeliveryInfo != null ? estimatedDeliveryInfo.contains("Cannot deliver") : false;
                    dirtyFlags |= cannotDeliver ? 4398046511104L : 2199023255552L;
                    // red when the address can't be served, black otherwise
                    estimatedDeliveryColor = cannotDeliver ? Color.RED : Color.BLACK;
                } else {
                    deliverToString = null;
                    estimatedDeliveryString = null;
                    estimatedDeliveryColor = 0;
                }
                // Read under the wider 0x1000000033 mask, so an addressLine-only change still
                // refreshes this text while the derived texts above keep their values.
                addressLine = selectedDeliveryAddress != null ? selectedDeliveryAddress.getAddressLine() : null;
            } else {
                deliverToString = null;
                addressLine = null;
                estimatedDeliveryString = null;
                estimatedDeliveryColor = 0;
            }

            // The mask 0x1000000216 includes the provider bit 0x4, because the lab card's
            // visibility further down depends on the provider's time block as well as on
            // hasLabTest.
            long hasLabTestFlags = dirtyFlags & 0x1000000216L;
            if (hasLabTestFlags != 0) {
                hasLabTest = viewmodelResCart != null ? viewmodelResCart.isHasLabTest() : false;
                long labTestLayoutFlags = dirtyFlags & 0x1000000212L;
                if (labTestLayoutFlags != 0) {
                    dirtyFlags_1 |= hasLabTest ? 256L : 128L;
                }
                dirtyFlags_1 |= hasLabTest ? 0x10000L : 0x8000L;
                // The value is GONE only when this pass covers the lab-test layout (0x1000000212)
                // and the cart has no lab test. It is VISIBLE in every other case, including a
                // provider-only change.
                hasLabTestVisibility = (labTestLayoutFlags != 0 && !hasLabTest) ? View.GONE : View.VISIBLE;
            } else {
                hasLabTestVisibility = 0;
                hasLabTest = false;
            }

            long creditFlags = dirtyFlags & 0x1000004012L;
            if (creditFlags != 0) {
                // Remaining credit above zero shows the credit layout. Zero, a negative value or
                // no cart hides it.
                boolean hasRemainingCredit = (viewmodelResCart != null ? viewmodelResCart.getRemainingCreditToUse() : 0.0) > 0.0;
                dirtyFlags |= hasRemainingCredit ? 18014398509481984L : 9007199254740992L;
                creditVisibility = hasRemainingCredit ? View.VISIBLE : View.GONE;
            } else {
                creditVisibility = 0;
            }

            // Mask 0x1400001216 also includes hasLabTest (0x200), the provider (0x4) and
            // labTestServiceable. The address flag computed here feeds the address-and-lab-test
            // check and the place-order button further down.
            long addressIdFlags = dirtyFlags & 0x1400001216L;
            if (addressIdFlags != 0) {
                selectedDeliveryAddressId = viewmodelResCart != null ? viewmodelResCart.getSelectedDeliveryAddressId() : 0;
                // An id above zero counts as a selected address. For example, id 12 shows
                // llSelectedAddress and deliveryAddressLayout and hides the change-address button.
                hasSelectedAddress = selectedDeliveryAddressId > 0;
                if (hasSelectedAddress) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
                long addressLayoutFlags = dirtyFlags & 0x1000001012L;
                if (addressLayoutFlags != 0) {
                    dirtyFlags_1 |= hasSelectedAddress ? 262144L : 131072L;
                }
                addressSelectedVisibility = (addressLayoutFlags != 0 && !hasSelectedAddress) ? View.GONE : View.VISIBLE;
                if (addressLayoutFlags != 0) {
                    // Only an id of exactly 0 shows the change-address button. A negative id hides
                    // that button and the selected-address views alike.
                    boolean noAddress = selectedDeliveryAddressId == 0;
                    dirtyFlags_1 |= noAddress ? 16384L : 8192L;
                    noAddressVisibility = noAddress ? View.VISIBLE : View.GONE;
                } else {
                    noAddressVisibility = 0;
                }
            } else {
                selectedDeliveryAddressId = 0;
                hasSelectedAddress = false;
                addressSelectedVisibility = 0;
                noAddressVisibility = 0;
            }

            long walletCreditFlags = dirtyFlags & 0x1000100012L;
            if (walletCreditFlags != 0) {
                double totalCreditUsed = viewmodelResCart != null ? viewmodelResCart.getTotalCreditUsed() : 0.0;
                boolean hasCreditUsed = totalCreditUsed > 0.0;
                // The leading minus marks a deduction. For example, 30 credits used becomes a
                // minus sign, the rupee sign and 30.00. The wallet row shows only when more than
                // zero credit was used.
                totalCreditUsedString = String.format("-%s%.2f", "\u20b9", totalCreditUsed);
                dirtyFlags_1 |= hasCreditUsed ? 4294967296L : 2147483648L;
                walletCreditVisibility = hasCreditUsed ? View.VISIBLE : View.GONE;
            } else {
                totalCreditUsedString = null;
                walletCreditVisibility = 0;
            }

            if ((dirtyFlags & 0x1002000012L) != 0) {
                // Same order value as the summary text, without the To Pay prefix. It is keyed on
                // the orderValue bit 0x2000000.
                toPayString = String.format("%s%.2f", "\u20b9", viewmodelResCart != null ? viewmodelResCart.getOrderValue() : 0.0);
            } else {
                toPayString = null;
            }

            long paymentFlags = dirtyFlags & 0x1020000012L;
            if (paymentFlags != 0) {
                boolean canMakePayment = viewmodelResCart != null ? viewmodelResCart.getCanMakePayment() : false;
                if (canMakePayment) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
                paymentTypeVisibility = canMakePayment ? View.VISIBLE : View.GONE;
            } else {
                paymentTypeVisibility = 0;
            }

            long hardCopyFlags = dirtyFlags & 0x1001000012L;
            if (hardCopyFlags != 0) {
                // The charge is an int. It is boxed as a Double because %.2f throws
                // IllegalFormatConversionException when given an Integer. For example, 25 becomes
                // the rupee sign and 25.00.
                int labReportHardCopyCharges = viewmodelResCart != null ? viewmodelResCart.getLabReportHardCopyCharges() : 0;
                boolean hasHardCopyCharges = labReportHardCopyCharges > 0;
                dirtyFlags |= hasHardCopyCharges ? 17592186044416L : 8796093022208L;
                hardCopyChargeVisibility = hasHardCopyCharges ? View.VISIBLE : View.GONE;
                hardCopyChargeString = String.format("%s%.2f", "\u20b9", Double.valueOf(labReportHardCopyCharges));
            } else {
                hardCopyChargeString = null;
                hardCopyChargeVisibility = 0;
            }

            if ((dirtyFlags & 0x1080000012L) != 0 && viewmodelResCart != null) {
                paymentTypeDesc = viewmodelResCart.getPaymentTypeDesc();
            } else {
                paymentTypeDesc = null;
            }

            long productsFlags = dirtyFlags & 0x1000001112L;
            if (productsFlags != 0) {
                // A null list, or no cart at all, counts as zero products.
                List<ResProduct> products = viewmodelResCart != null ? viewmodelResCart.getProducts() : null;
                hasProducts = (products != null ? products.size() : 0) > 0;
                if (hasProducts) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
                // The value is GONE only when this pass covers the products list (0x1000000112)
                // and the list is empty. hasProducts is reused later by the products-and-address
                // check.
                long productsListFlags = dirtyFlags & 0x1000000112L;
                if (productsListFlags != 0) {
                    dirtyFlags_1 |= hasProducts ? 1048576L : 524288L;
                }
                productsVisibility = (productsListFlags != 0 && !hasProducts) ? View.GONE : View.VISIBLE;
            } else {
                productsVisibility = 0;
                hasProducts = false;
            }

            long errorFlags = dirtyFlags & 0x1000000092L;
            if (errorFlags != 0) {
                errorMessage = viewmodelResCart != null ? viewmodelResCart.getErrorMessage() : null;
                // Only an empty message hides the error row. A null message, including the no-cart
                // case, counts as an error and leaves rlErrorMessage visible.
                boolean hasError = !(errorMessage != null ? errorMessage.equals("") : false);
                dirtyFlags_1 |= hasError ? 4194304L : 2097152L;
                errorMessageVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                errorMessage = null;
                errorMessageVisibility = 0;
            }

            if ((dirtyFlags & 0x1000010012L) != 0 && viewmodelResCart != null) {
                creditMessage = viewmodelResCart.getCreditMessage();
            } else {
                creditMessage = null;
            }

            // Re-read on either provider bit (0x4 or 0x800000000), or on a cart or viewmodel
            // change. It is re-registered in slot 2 so the provider's own notifications arrive
            // here.
            if ((dirtyFlags & 0x1800000016L) != 0) {
                selectedLabProvider = viewmodelResCart != null ? viewmodelResCart.getSelectedLabProvider() : null;
                updateRegistration(2, selectedLabProvider);
                labCollectionInstant = selectedLabProvider != null ? selectedLabProvider.getLabCollectionInstant() : null;
            } else {
                selectedLabProvider = null;
                labCollectionInstant = null;
            }

            long savingsFlags = dirtyFlags & 0x1008000012L;
            if (savingsFlags != 0) {
                // Savings above zero show the savings row. For example, 120 shows the rupee sign
                // and 120.00, while zero or a negative value hides the row.
                double totalSavingValue = viewmodelResCart != null ? viewmodelResCart.getTotalSavingValue() : 0.0;
                savingsString = String.format("%s%.2f", "\u20b9", totalSavingValue);
                boolean hasSavings = totalSavingValue > 0.0;
                dirtyFlags |= hasSavings ? 4611686018427387904L : 2305843009213693952L;
                savingsVisibility = hasSavings ? View.VISIBLE : View.GONE;
            } else {
                savingsString = null;
                savingsVisibility = 0;
            }

            if ((dirtyFlags & 0x1100000012L) != 0 && viewmodelResCart != null) {
                paymentButtonText = viewmodelResCart.getPaymentButtonText();
            } else {
                paymentButtonText = null;
            }

            // A delivery change (0x400000) or a cash-on-delivery change (0x800000) refreshes the
            // same combined total, because tvDeliveryCharge shows the two charges as one sum.
            long deliveryTotalFlags = dirtyFlags & 0x1000c00012L;
            if (deliveryTotalFlags != 0) {
                double deliveryCharge;
                int cashOnDeliveryCharge;
                if (viewmodelResCart != null) {
                    deliveryCharge = viewmodelResCart.getDeliveryCharge();
                    cashOnDeliveryCharge = viewmodelResCart.getCashOnDeliveryCharge();
                } else {
                    deliveryCharge = 0.0;
                    cashOnDeliveryCharge = 0;
                }
                // The int cash-on-delivery charge is widened and added to the double delivery
                // charge. For example, 40.0 plus 20 gives 60.0, shown as the rupee sign and 60.00.
                totalDeliveryCharge = deliveryCharge + cashOnDeliveryCharge;
                // An exact zero marks the charge as free. The flag set here decides below whether
                // the text is Free or a formatted amount.
                isDeliveryChargeFree = totalDeliveryCharge == 0.0;
                if (isDeliveryChargeFree) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 8L;
                }
            } else {
                isDeliveryChargeFree = false;
            }

            long processingFlags = dirtyFlags & 0x1000200012L;
            if (processingFlags != 0) {
                // The int charge gets the same Double boxing as the hard-copy charge, so that %.2f
                // accepts it. A charge of zero or less hides the processing row.
                int processingCharge = viewmodelResCart != null ? viewmodelResCart.getProcessingCharge() : 0;
                boolean hasProcessingCharge = processingCharge > 0;
                dirtyFlags_1 |= hasProcessingCharge ? 4096L : 2048L;
                processingChargeString = String.format("%s%.2f", "\u20b9", Double.valueOf(processingCharge));
                processingChargeVisibility = hasProcessingCharge ? View.VISIBLE : View.GONE;
            } else {
                processingChargeString = null;
                processingChargeVisibility = 0;
            }

            long cartSizeFlags = dirtyFlags & 0x1000000052L;
            if (cartSizeFlags != 0) {
                // A cart size of 0 shows the empty-state search button and image and hides the
                // main content and bottom bar. A size of 3 does the reverse. A negative size hides
                // both groups.
                int cartSize = viewmodelResCart != null ? viewmodelResCart.getCartSize() : 0;
                boolean cartEmpty = cartSize == 0;
                boolean cartNotEmpty = cartSize > 0;
                dirtyFlags_1 |= cartEmpty ? 64L : 32L;
                dirtyFlags |= cartNotEmpty ? 1125899906842624L : 562949953421312L;
                cartEmptyVisibility = cartEmpty ? View.VISIBLE : View.GONE;
                cartNotEmptyVisibility = cartNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                cartNotEmptyVisibility = 0;
                cartEmptyVisibility = 0;
            }

            if ((dirtyFlags & 0x1000008012L) != 0 && viewmodelResCart != null) {
                useWalletCredit = viewmodelResCart.isUseWalletCredit();
            } else {
                useWalletCredit = false;
            }
        } else {
            // Nothing is dirty, so every value keeps its default, no guard below matches and no
            // view is written in this pass.
            viewmodelResCart = null;
            deliveryChargeMessage = null;
            estimatedDeliveryString = null;
            deliverToString = null;
            creditMessage = null;
            selectedLabProvider = null;
            toPayString = null;
            toPaySummaryString = null;
            errorMessage = null;
            savingsString = null;
            hardCopyChargeString = null;
            processingChargeString = null;
            totalCreditUsedString = null;
            productsValueString = null;
            cartTotalLabel = null;
            labTestValueString = null;
            itemTotalLabel = null;
            labCollectionInstant = null;
            couponCode = null;
            addressLine = null;
            paymentTypeDesc = null;
            cartItemsAdapter = null;
            paymentButtonText = null;
            cartLabTestsAdapter = null;
            cashBackString = null;
            noAddressVisibility = 0;
            estimatedDeliveryColor = 0;
            useWalletCredit = false;
            cartEmptyVisibility = 0;
            addressSelectedVisibility = 0;
            deliveryChargeVisibility = 0;
            needLabReportHardCopy = false;
            cartNotEmptyVisibility = 0;
            hasLabTest = false;
            selectedDeliveryAddressId = 0;
            hasSelectedAddress = false;
            couponAppliedVisibility = 0;
            noCouponVisibility = 0;
            hasProducts = false;
            isDeliveryChargeFree = false;
            cashBackVisibility = 0;
            loggedOutVisibility = 0;
            loggedInVisibility = 0;
            creditVisibility = 0;
            hasLabTestVisibility = 0;
            labTestValueVisibility = 0;
            productsValueVisibility = 0;
            walletCreditVisibility = 0;
            processingChargeVisibility = 0;
            hardCopyChargeVisibility = 0;
            savingsVisibility = 0;
            errorMessageVisibility = 0;
            paymentTypeVisibility = 0;
            paymentTypeIcon = 0;
            productsVisibility = 0;
        }

        // This bit is set only when products were found above. A products-only change (0x100)
        // skips the address-id block and leaves hasSelectedAddress false, so the id is read again
        // here to give the products-and-address check a current value.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            hasSelectedAddress = (viewmodelResCart != null ? viewmodelResCart.getSelectedDeliveryAddressId() : selectedDeliveryAddressId) > 0;
            if ((dirtyFlags & 0x1400001216L) != 0) {
                if (hasSelectedAddress) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x1000001012L) != 0) {
                dirtyFlags_1 |= hasSelectedAddress ? 262144L : 131072L;
            }
        }

        String deliveryChargeString;
        // Bit 8 of the second mask is set only when the delivery total is non-zero, so the amount
        // is formatted only in that case.
        if ((dirtyFlags_1 & 8L) != 0) {
            deliveryChargeString = String.format("%s%.2f", "\u20b9", totalDeliveryCharge);
        } else {
            deliveryChargeString = null;
        }

        long productsLayoutFlags = dirtyFlags & 0x1000001112L;
        int productsLayoutVisibility;
        if (productsLayoutFlags != 0) {
            // Products show only when there are products and an address is selected. For example,
            // two products with address id 0 keep productsLayout hidden.
            boolean showProducts = hasProducts ? hasSelectedAddress : false;
            dirtyFlags_1 |= showProducts ? 274877906944L : 137438953472L;
            productsLayoutVisibility = showProducts ? View.VISIBLE : View.GONE;
        } else {
            productsLayoutVisibility = 0;
        }

        // A total of zero replaces the text with Free. For example, 0.0 plus 0 shows Free, while
        // 40.0 plus 0 keeps the rupee sign and 40.00.
        if ((dirtyFlags & 0x1000c00012L) != 0) {
            if (isDeliveryChargeFree) {
                deliveryChargeString = "Free";
            }
        } else {
            deliveryChargeString = null;
        }

        // This bit is set only when an address is selected. An address-id change alone (0x1000)
        // skips the lab-test block and leaves hasLabTest false, so the value is read again here
        // before the address-and-lab-test check uses it.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (viewmodelResCart != null) {
                hasLabTest = viewmodelResCart.isHasLabTest();
            }
            if ((dirtyFlags & 0x1000000212L) != 0) {
                dirtyFlags_1 |= hasLabTest ? 256L : 128L;
            }
            if ((dirtyFlags & 0x1000000216L) != 0) {
                if (hasLabTest) {
                    dirtyFlags_1 |= 0x10000L;
                } else {
                    dirtyFlags_1 |= 0x8000L;
                }
            }
        }

        long addressLabTestFlags = dirtyFlags & 0x1400001216L;
        boolean addressAndLabTest;
        if (addressLabTestFlags != 0) {
            // True only when there is both a selected address and a lab test. In that case it sets
            // the second-mask bit that allows labTestServiceable to be read just below.
            addressAndLabTest = hasSelectedAddress ? hasLabTest : false;
            dirtyFlags_1 |= addressAndLabTest ? 1024L : 512L;
        } else {
            addressAndLabTest = false;
        }

        boolean labTestServiceable;
        // Serviceability is read from the cart only when the address-and-lab-test bit was set just
        // above. Otherwise it starts as false.
        if ((dirtyFlags_1 & 0x400L) != 0 && viewmodelResCart != null) {
            labTestServiceable = viewmodelResCart.isLabTestServiceable();
        } else {
            labTestServiceable = false;
        }

        int timeBlockTemp;
        boolean hasTimeBlock;
        // This bit is set only when the cart has a lab test. The provider is read again and
        // re-registered because this step can run even when the provider block above was skipped.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            if (viewmodelResCart != null) {
                selectedLabProvider = viewmodelResCart.getSelectedLabProvider();
            }
            updateRegistration(2, selectedLabProvider);
            // A time block value above zero makes the lab card visible, provided the cart has a
            // lab test. With no provider the value is 0.
            timeBlockTemp = selectedLabProvider != null ? selectedLabProvider.LabCollectionInstantTimeBlockTemp : 0;
            hasTimeBlock = timeBlockTemp > 0;
        } else {
            timeBlockTemp = 0;
            hasTimeBlock = false;
        }

        // Without both an address and a lab test, serviceability is forced to false. A serviceable
        // result sets the second-mask bit that gates the time-block check below.
        if (addressLabTestFlags != 0) {
            if (!addressAndLabTest) {
                labTestServiceable = false;
            }
            dirtyFlags_1 |= labTestServiceable ? 1073741824L : 536870912L;
        } else {
            labTestServiceable = false;
        }

        long labTestCardFlags = dirtyFlags & 0x1000000216L;
        int labTestCardVisibility;
        if (labTestCardFlags != 0) {
            // With no lab test, the card stays hidden whatever the provider's time block says.
            if (!hasLabTest) {
                hasTimeBlock = false;
            }
            dirtyFlags |= hasTimeBlock ? 288230376151711744L : 144115188075855872L;
            labTestCardVisibility = hasTimeBlock ? View.VISIBLE : View.GONE;
        } else {
            labTestCardVisibility = 0;
        }

        boolean noTimeBlock;
        // This runs only when the cart is serviceable. A provider time block of exactly 0 counts
        // as no pending time block, which the place-order check relies on.
        if ((dirtyFlags_1 & 0x40000000L) != 0) {
            if (viewmodelResCart != null) {
                selectedLabProvider = viewmodelResCart.getSelectedLabProvider();
            }
            updateRegistration(2, selectedLabProvider);
            noTimeBlock = (selectedLabProvider != null ? selectedLabProvider.LabCollectionInstantTimeBlockTemp : timeBlockTemp) == 0;
        } else {
            noTimeBlock = false;
        }

        // This is the same mask as the address-id step, because address, lab test, provider and
        // serviceability all feed the button's visibility.
        long placeOrderFlags = dirtyFlags & 0x1400001216L;
        // shown only when the lab test is serviceable and no collection time block is pending
        int placeOrderVisibility = placeOrderFlags != 0 && !(labTestServiceable && noTimeBlock) ? View.GONE : View.VISIBLE;

        // View writes start here. Each guard repeats the mask used to derive its values, so a view
        // is touched only when one of its inputs changed or a full refresh was requested.
        if ((dirtyFlags & 0x1000000052L) != 0) {
            this.btSearch.setVisibility(cartEmptyVisibility);
            this.ivCartEmpty.setVisibility(cartEmptyVisibility);
            this.llBottomContainer.setVisibility(cartNotEmptyVisibility);
            this.svCartMainContent.setVisibility(cartNotEmptyVisibility);
        }
        if ((dirtyFlags & 0x1000020012L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chLabHardCopy, needLabReportHardCopy);
        }
        // Listeners are attached only on a full invalidation. They read mViewmodel when the box is
        // clicked, so they never need replacing when the viewmodel or cart changes.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.chLabHardCopy, (CompoundButton.OnCheckedChangeListener) null, chLabHardCopyandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chWalletCredit, (CompoundButton.OnCheckedChangeListener) null, chWalletCreditandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1000008012L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chWalletCredit, useWalletCredit);
        }
        if ((dirtyFlags & 0x1000010012L) != 0) {
            // The wallet checkbox's own label is the cart's credit message. It is written
            // separately from the checked state, under the credit message bit 0x10000.
            TextViewBindingAdapter.setText(this.chWalletCredit, creditMessage);
        }
        if ((dirtyFlags & 0x1000001012L) != 0) {
            this.llSelectedAddress.setVisibility(addressSelectedVisibility);
            this.deliveryAddressLayout.setVisibility(addressSelectedVisibility);
            this.changeAddressButton.setVisibility(noAddressVisibility);
        }
        if ((dirtyFlags & 0x1000000412L) != 0) {
            this.deliveryChargeLayout.setVisibility(deliveryChargeVisibility);
        }
        if ((dirtyFlags & 0x1000000812L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryChargeMessageText, deliveryChargeMessage);
        }
        if ((dirtyFlags & 0x1000001112L) != 0) {
            this.productsLayout.setVisibility(productsLayoutVisibility);
        }
        if ((dirtyFlags & 0x1000000013L) != 0) {
            TextViewBindingAdapter.setText(this.estimatedDeliveryText, estimatedDeliveryString);
            this.estimatedDeliveryText.setTextColor(estimatedDeliveryColor);
            TextViewBindingAdapter.setText(this.deliverToText, deliverToString);
        }
        if ((dirtyFlags & 0x1000002012L) != 0) {
            this.appliedCouponLayout.setVisibility(noCouponVisibility);
            this.appliedCouponDivider.setVisibility(couponAppliedVisibility);
            TextViewBindingAdapter.setText(this.tvAppliedCoupon, couponCode);
        }
        if ((dirtyFlags & 0x1000004012L) != 0) {
            this.creditLayout.setVisibility(creditVisibility);
        }
        if ((dirtyFlags & 0x1000000216L) != 0) {
            // The card's guard includes the provider bit 0x4, so a newly selected provider with a
            // different time block shows or hides the card.
            this.labTestCard.setVisibility(labTestCardVisibility);
        }
        if ((dirtyFlags & 0x1800000016L) != 0) {
            TextViewBindingAdapter.setText(this.labCollectionInstantText, labCollectionInstant);
        }
        if ((dirtyFlags & 0x1000000212L) != 0) {
            // The lab-test layout and the info container share one visibility, so both hide
            // together when the cart has no lab test.
            this.labTestLayout.setVisibility(hasLabTestVisibility);
            this.labTestInfoContainer.setVisibility(hasLabTestVisibility);
        }
        if ((dirtyFlags & 0x1000040012L) != 0) {
            TextViewBindingAdapter.setText(this.itemTotalLabelText, itemTotalLabel);
            this.itemTotalLayout.setVisibility(labTestValueVisibility);
            this.cartTotalLabelText.setVisibility(labTestValueVisibility);
            TextViewBindingAdapter.setText(this.labTestTotalText, labTestValueString);
            this.labTestTotalText.setVisibility(labTestValueVisibility);
        }
        if ((dirtyFlags & 0x1000080012L) != 0) {
            this.itemTotalLabelText.setVisibility(productsValueVisibility);
            TextViewBindingAdapter.setText(this.cartTotalLabelText, cartTotalLabel);
            TextViewBindingAdapter.setText(this.tvCartTotal, productsValueString);
            this.tvCartTotal.setVisibility(productsValueVisibility);
        }
        if ((dirtyFlags & 0x1000100012L) != 0) {
            this.walletCreditLayout.setVisibility(walletCreditVisibility);
            TextViewBindingAdapter.setText(this.walletCreditText, totalCreditUsedString);
        }
        if ((dirtyFlags & 0x1000200012L) != 0) {
            this.processingChargeLayout.setVisibility(processingChargeVisibility);
            TextViewBindingAdapter.setText(this.tvProcessingCharge, processingChargeString);
        }
        if ((dirtyFlags & 0x1001000012L) != 0) {
            this.hardCopyChargeLayout.setVisibility(hardCopyChargeVisibility);
            TextViewBindingAdapter.setText(this.hardCopyChargeText, hardCopyChargeString);
        }
        if ((dirtyFlags & 0x1004000012L) != 0) {
            this.cashBackLayout.setVisibility(cashBackVisibility);
            TextViewBindingAdapter.setText(this.cashBackText, cashBackString);
        }
        if ((dirtyFlags & 0x1008000012L) != 0) {
            this.savingsLayout.setVisibility(savingsVisibility);
            TextViewBindingAdapter.setText(this.tvSavings, savingsString);
        }
        if ((dirtyFlags & 0x1000000092L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessageText, errorMessage);
            this.rlErrorMessage.setVisibility(errorMessageVisibility);
        }
        if ((dirtyFlags & 0x1010000012L) != 0) {
            this.paymentOptionsLayout.setVisibility(loggedInVisibility);
            this.walletPayButton.setVisibility(loggedOutVisibility);
        }
        if ((dirtyFlags & 0x1000000033L) != 0) {
            TextViewBindingAdapter.setText(this.addressLineText, addressLine);
        }
        if ((dirtyFlags & 0x1020000012L) != 0) {
            this.paymentTypeLayout.setVisibility(paymentTypeVisibility);
        }
        if ((dirtyFlags & 0x1040000012L) != 0) {
            // The icon is set through CartViewModel's static setter. It receives 0 when there is
            // no cart.
            CartViewModel.setImageResource(this.paymentTypeImage, paymentTypeIcon);
        }
        if ((dirtyFlags & 0x1080000012L) != 0) {
            TextViewBindingAdapter.setText(this.paymentTypeDescText, paymentTypeDesc);
        }
        if ((dirtyFlags & 0x1200000012L) != 0) {
            TextViewBindingAdapter.setText(this.payTextSummary, toPaySummaryString);
        }
        if (placeOrderFlags != 0) {
            this.placeOrderButton.setVisibility(placeOrderVisibility);
        }
        if ((dirtyFlags & 0x1000000112L) != 0) {
            this.labTestsContainer.setVisibility(productsVisibility);
        }
        if ((dirtyFlags & 0x1000000010L) != 0) {
            // The adapters come from the viewmodel, so they change only when the viewmodel changes
            // or on a full invalidation. Both are set to null when there is no viewmodel.
            this.rvCartItems.setAdapter(cartItemsAdapter);
            this.rvCartLabTest.setAdapter(cartLabTestsAdapter);
        }
        if ((dirtyFlags & 0x1000c00012L) != 0) {
            // Shows either Free or the formatted sum of the delivery and cash-on-delivery charges
            // chosen above. It is null when neither charge is part of this pass.
            TextViewBindingAdapter.setText(this.tvDeliveryCharge, deliveryChargeString);
        }
        if ((dirtyFlags & 0x1100000012L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayText, paymentButtonText);
        }
        if ((dirtyFlags & 0x1002000012L) != 0) {
            // The bottom-bar amount shares the order value with the summary text but is refreshed
            // by its own bit, 0x2000000.
            TextViewBindingAdapter.setText(this.tvToPay, toPayString);
        }
    }
}
