/*
 * Declares the views of the order-detail layout and its two bindable variables, and provides
 * static factories that inflate that layout or bind to an inflated copy. Every factory routes
 * through ViewDataBinding with R.layout.activity_order_detail. Because this class is abstract, the
 * object returned is a subclass that implements setConstants and setViewModel.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

import moe.seldato.common.stepperview.VerticalStepperView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btPlaceOrder;

  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llOrderProducts;

  @NonNull
  public final LinearLayout llPrescriptionContainer;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final ShimmerFrameLayout shimmerViewOrderProducts;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final VerticalStepperView verticalStepperView;

  /**
   * mConstants and mViewModel are written by the subclass's setters and read back by the getters;
   * both may be null.
   */
  @Bindable
  protected Constants mConstants;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The subclass passes the views in field order; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btPlaceOrder, RelativeLayout llBottomContainer, LinearLayout llOrderNo,
      LinearLayout llOrderProducts, LinearLayout llPrescriptionContainer, LinearLayout llToPay,
      RecyclerView rvOrderItems, ShimmerFrameLayout shimmerViewOrderProducts,
      TextView tvTotalPayment, VerticalStepperView verticalStepperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlaceOrder = btPlaceOrder;
    this.llBottomContainer = llBottomContainer;
    this.llOrderNo = llOrderNo;
    this.llOrderProducts = llOrderProducts;
    this.llPrescriptionContainer = llPrescriptionContainer;
    this.llToPay = llToPay;
    this.rvOrderItems = rvOrderItems;
    this.shimmerViewOrderProducts = shimmerViewOrderProducts;
    this.tvTotalPayment = tvTotalPayment;
    this.verticalStepperView = verticalStepperView;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
  }
}
