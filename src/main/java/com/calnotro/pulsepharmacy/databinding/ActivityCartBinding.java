/*
 * Holds typed references to the views of the activity_cart layout, plus two bindable variables: a
 * Constants object and a CartViewModel. Callers obtain an instance through one of the static
 * inflate or bind methods, which all resolve to ViewDataBinding with the activity_cart layout id.
 * They then set the variables through the abstract setters that a subclass implements; the getters
 * only return the stored fields.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Each public view below is final, set once from the constructor argument of the same name, and
   * annotated non-null.
   */
  @NonNull
  public final TextView btChangeDeliveryAddress;

  /**
   * Declared as a RelativeLayout, not a Button, so click handling goes through the View API on
   * this container.
   */
  @NonNull
  public final RelativeLayout btPlaceOrder;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CheckBox chLabHardCopy;

  @NonNull
  public final CheckBox chWalletCredit;

  @NonNull
  public final ImageView ivCartEmpty;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCoupon2;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivLabTime;

  @NonNull
  public final ImageView ivSelectedAddress;

  /**
   * A RelativeLayout, unlike llSelectedAddress and llToPay, which are LinearLayouts; casting or
   * layout parameters must follow the declared type.
   */
  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final LinearLayout llSelectedAddress;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final RelativeLayout rlErrorMessage;

  /**
   * Two separate RecyclerViews; each needs its own adapter and layout manager before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvCartLabTest;

  @NonNull
  public final NestedScrollView svCartMainContent;

  @NonNull
  public final TextView tvAppliedCoupon;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvPayText;

  @NonNull
  public final TextView tvProcessingCharge;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSelectedTimeLabel;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Set only through the subclass's setConstants; getConstants returns null until then.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * Spelled with a lowercase m after the prefix, matching setViewmodel and getViewmodel; callers
   * and layout expressions must use this spelling.
   */
  @Bindable
  protected CartViewModel mViewmodel;

  /**
   * Views are passed positionally, and many share a type such as TextView or ImageView, so
   * swapping two arguments still compiles but assigns the wrong view to a field.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btChangeDeliveryAddress, RelativeLayout btPlaceOrder, Button btSearch,
      CheckBox chLabHardCopy, CheckBox chWalletCredit, ImageView ivCartEmpty, ImageView ivCoupon,
      ImageView ivCoupon2, ImageView ivDelivery, ImageView ivLabTime, ImageView ivSelectedAddress,
      RelativeLayout llBottomContainer, LinearLayout llSelectedAddress, LinearLayout llToPay,
      RelativeLayout rlErrorMessage, RecyclerView rvCartItems, RecyclerView rvCartLabTest,
      NestedScrollView svCartMainContent, TextView tvAppliedCoupon, TextView tvCartTotal,
      TextView tvDeliveryCharge, TextView tvPayText, TextView tvProcessingCharge, TextView tvSavings,
      TextView tvSelectedTimeLabel, TextView tvToPay, TextView tvTotalPayment) {
    // The superclass is set up first so the view fields are assigned on an initialised binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeDeliveryAddress = btChangeDeliveryAddress;
    this.btPlaceOrder = btPlaceOrder;
    this.btSearch = btSearch;
    this.chLabHardCopy = chLabHardCopy;
    this.chWalletCredit = chWalletCredit;
    this.ivCartEmpty = ivCartEmpty;
    this.ivCoupon = ivCoupon;
    this.ivCoupon2 = ivCoupon2;
    this.ivDelivery = ivDelivery;
    this.ivLabTime = ivLabTime;
    this.ivSelectedAddress = ivSelectedAddress;
    this.llBottomContainer = llBottomContainer;
    this.llSelectedAddress = llSelectedAddress;
    this.llToPay = llToPay;
    this.rlErrorMessage = rlErrorMessage;
    this.rvCartItems = rvCartItems;
    this.rvCartLabTest = rvCartLabTest;
    this.svCartMainContent = svCartMainContent;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvCartTotal = tvCartTotal;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvPayText = tvPayText;
    this.tvProcessingCharge = tvProcessingCharge;
    this.tvSavings = tvSavings;
    this.tvSelectedTimeLabel = tvSelectedTimeLabel;
    this.tvToPay = tvToPay;
    this.tvTotalPayment = tvTotalPayment;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Abstract; the implementing class decides how a new CartViewModel is observed and when views
   * are refreshed.
   */
  public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

  @Nullable
  public CartViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the inflated view
   * is added to root.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every entry point yields a binding for
    // activity_cart.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an activity_cart layout.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is not an ActivityCartBinding.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
