/*
 * Fills the order detail screen from an OrderDetailViewModel: its ResCustomerOrder supplies the
 * texts, visibilities and payment icon, and its OrderDetailAdapter drives the list of order items.
 * Three dirty bits are used: 0x1 when an observed order property changes, 0x2 when a view model is
 * set, and 0x4 from invalidateAll. executeBindings takes and clears these bits under the lock,
 * derives every order value in one pass whenever any bit is set, and touches the items adapter
 * only for 0x2 or 0x4. Each pass registers the current order as observed field 0, so its listed
 * properties come back through onFieldChange.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailAdapter;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.facebook.shimmer.ShimmerFrameLayout;

import moe.seldato.common.stepperview.VerticalStepperView;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound values; they take indices 22 to 26, after the tagged
        // views 0 to 21.
        sViewsWithIds.put(R.id.ll_order_no, 22);
        sViewsWithIds.put(R.id.shimmer_view_order_products, 23);
        sViewsWithIds.put(R.id.ll_prescription_container, 24);
        sViewsWithIds.put(R.id.ll_to_pay, 25);
        sViewsWithIds.put(R.id.bt_place_order, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView21;

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26: the tagged views and the five id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the ResCustomerOrder; the ten views go to the base
        // class's fields, and those carrying bound values have their tags cleared below.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[23]
            , (TextView) bindings[20]
            , (VerticalStepperView) bindings[5]
            );
        // Clearing the tag drops the layout marker mapBindings used to locate the view.
        this.llBottomContainer.setTag(null);
        this.llOrderProducts.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.rvOrderItems.setTag(null);
        this.tvTotalPayment.setTag(null);
        this.verticalStepperView.setTag(null);
        // Links the root view to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so the pass it starts recomputes all order
                // values and also resets the items adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by BR id; an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else if (BR.constants == variableId) {
            // Only stores the value: no dirty bit, no rebind, and no expression below reads
            // mConstants.
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new view model refreshes the order views and swaps
            // the items adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ResCustomerOrder registered in executeBindings; true makes the base
            // class request a rebind.
            case 0 :
                return onChangeViewModelResCustomerOrder((ResCustomerOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResCustomerOrder(ResCustomerOrder ViewModelResCustomerOrder, int fieldId) {
        // Every listed property maps to the one bit 0x1 because all order values are recomputed
        // together; for example a paymentType change sets 0x1, which passes the 0x7 test but not
        // 0x6, so the adapter is left alone. Any other property id returns false and changes
        // nothing.
        if (fieldId == BR._all || fieldId == BR.canShowOrderProgress || fieldId == BR.orderProgressNo
                || fieldId == BR.paymentButtonText || fieldId == BR.paymentType || fieldId == BR.paymentTypeDesc || fieldId == BR.paymentTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock so changes arriving mid-pass set fresh bits and get
            // their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = mViewModel;
        OrderDetailAdapter viewModelOrderDetailAdapter = null;
        ResCustomerOrder viewModelResCustomerOrder = null;
        String orderNoText = null;
        String orderDateText = null;
        String statusMessage = null;
        String paymentStatusMessage = null;
        // These defaults are what the views receive when the view model or its order is null:
        // texts cleared, each conditional view GONE and the ic_pay_cod drawable.
        int paymentStatusMessageVisibility = View.GONE;
        int orderProgressVisibility = View.GONE;
        int trackingVisibility = View.GONE;
        int fullTrackingVisibility = View.GONE;
        int orderProductsVisibility = View.GONE;
        int prescriptionsVisibility = View.GONE;
        int addPrescriptionVisibility = View.GONE;
        String deliveryAddressText = null;
        int deliveryAddressVisibility = View.GONE;
        int paymentTypeIcon = R.drawable.ic_pay_cod;
        String paymentTypeDesc = null;
        int canPayNowVisibility = View.GONE;
        int cancelVisibility = View.GONE;
        int buyAgainVisibility = View.GONE;
        String totalPaymentText = null;
        String paymentButtonText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // On an order-only change the adapter stays null here, but the 0x6 block that applies
            // it is skipped too, so the list keeps its adapter.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderDetailAdapter
                        viewModelOrderDetailAdapter = viewModel.orderDetailAdapter;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.resCustomerOrder
                    viewModelResCustomerOrder = viewModel.resCustomerOrder;
                }
                // Re-registering each pass moves observation to the current order, or drops it
                // when there is none.
                updateRegistration(0, viewModelResCustomerOrder);

                if (viewModelResCustomerOrder != null) {
                    // An OrderNo of 0 leaves the text null, shown empty; for example OrderNo 1042
                    // gives "Order # 1042".
                    if (viewModelResCustomerOrder.OrderNo != 0) {
                        orderNoText = java.lang.String.format("Order # %s", viewModelResCustomerOrder.OrderNo);
                    }
                    orderDateText = viewModelResCustomerOrder.getOrderDate();
                    statusMessage = viewModelResCustomerOrder.StatusMessage;
                    paymentStatusMessage = viewModelResCustomerOrder.PaymentStatusMessage;
                    // The payment status line is shown only for a non-null, non-empty message.
                    paymentStatusMessageVisibility = paymentStatusMessage != null && !paymentStatusMessage.isEmpty()
                            ? View.VISIBLE : View.GONE;
                    orderProgressVisibility = viewModelResCustomerOrder.isCanShowOrderProgress() ? View.VISIBLE : View.GONE;
                    trackingVisibility = viewModelResCustomerOrder.CanShowTrackingLink ? View.VISIBLE : View.GONE;
                    // Full tracking shows only when ShipmentInfo and its TrackingInfo both exist
                    // and TrackingInfo is non-empty; a null stops the check before the next field
                    // is read.
                    fullTrackingVisibility = viewModelResCustomerOrder.ShipmentInfo != null
                            && viewModelResCustomerOrder.ShipmentInfo.TrackingInfo != null
                            && !viewModelResCustomerOrder.ShipmentInfo.TrackingInfo.isEmpty() ? View.VISIBLE : View.GONE;
                    orderProductsVisibility = viewModelResCustomerOrder.ProductsCount > 0 ? View.VISIBLE : View.GONE;
                    // The prescription section shows when the order has or needs a prescription;
                    // view 11 only when one is needed.
                    prescriptionsVisibility = viewModelResCustomerOrder.HasPrescription || viewModelResCustomerOrder.NeedPrescription
                            ? View.VISIBLE : View.GONE;
                    addPrescriptionVisibility = viewModelResCustomerOrder.NeedPrescription ? View.VISIBLE : View.GONE;
                    ResAddress deliveryAddress = viewModelResCustomerOrder.DeliveryAddress;
                    // With no delivery address the text stays null and view 13 stays GONE;
                    // otherwise the HTML display text is used, the plain address line replaces it
                    // when empty, and view 13 is shown either way.
                    if (deliveryAddress != null) {
                        deliveryAddressText = deliveryAddress.getDeliveryAddressHtmlDisplay();
                        if (deliveryAddressText.isEmpty()) {
                            deliveryAddressText = deliveryAddress.getAddressLine();
                        }
                        deliveryAddressVisibility = View.VISIBLE;
                    }
                    paymentTypeIcon = viewModelResCustomerOrder.getPaymentTypeIcon();
                    paymentTypeDesc = viewModelResCustomerOrder.getPaymentTypeDesc();
                    canPayNowVisibility = viewModelResCustomerOrder.CanPayNow ? View.VISIBLE : View.GONE;
                    cancelVisibility = viewModelResCustomerOrder.CanRequestCancel ? View.VISIBLE : View.GONE;
                    buyAgainVisibility = viewModelResCustomerOrder.CanBuyAgain ? View.VISIBLE : View.GONE;
                    // For example a TotalOrderValueToPay of 250 gives "₹250.00"; two decimals are
                    // always printed.
                    totalPaymentText = java.lang.String.format("%s%.2f", "\u20b9", viewModelResCustomerOrder.TotalOrderValueToPay);
                    paymentButtonText = viewModelResCustomerOrder.getPaymentButtonText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model sets a null adapter.
            this.rvOrderItems.setAdapter(viewModelOrderDetailAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderNoText);
            TextViewBindingAdapter.setText(this.mboundView2, orderDateText);
            TextViewBindingAdapter.setText(this.mboundView3, statusMessage);
            TextViewBindingAdapter.setText(this.mboundView4, paymentStatusMessage);
            this.mboundView4.setVisibility(paymentStatusMessageVisibility);
            this.verticalStepperView.setVisibility(orderProgressVisibility);
            this.mboundView6.setVisibility(trackingVisibility);
            this.mboundView7.setVisibility(fullTrackingVisibility);
            this.llOrderProducts.setVisibility(orderProductsVisibility);
            this.mboundView10.setVisibility(prescriptionsVisibility);
            this.mboundView11.setVisibility(addPrescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, deliveryAddressText);
            this.mboundView13.setVisibility(deliveryAddressVisibility);
            this.mboundView14.setImageResource(paymentTypeIcon);
            TextViewBindingAdapter.setText(this.mboundView15, paymentTypeDesc);
            this.mboundView16.setVisibility(canPayNowVisibility);
            this.mboundView17.setVisibility(cancelVisibility);
            this.mboundView18.setVisibility(buyAgainVisibility);
            // The bottom container and view 16 share canPayNowVisibility, so both appear only when
            // CanPayNow is true.
            this.llBottomContainer.setVisibility(canPayNowVisibility);
            TextViewBindingAdapter.setText(this.tvTotalPayment, totalPaymentText);
            TextViewBindingAdapter.setText(this.mboundView21, paymentButtonText);
        }
    }
}
