/*
 * Holds typed references to the product-detail screen's views: add, cart, step and out-of-stock
 * buttons, two images, a quantity selector, an order-history RecyclerView, and text views for
 * name, maker, prices, packing, composition, uses, availability and quantity. It also keeps two
 * bindable slots, a Constants object and a ProductDetailViewModel. The abstract setters leave it
 * to a concrete subclass to decide how a new value schedules a view refresh. All factory methods
 * inflate or bind R.layout.activity_product_detail through ViewDataBinding.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * These references are final and set once in the constructor, so they stay valid for the
   * binding's lifetime and need no findViewById lookups.
   */
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btCart;

  @NonNull
  public final Button btDecrement;

  @NonNull
  public final Button btIncrement;

  @NonNull
  public final Button btOutOfStock;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout layoutQuantitySelector;

  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final LinearLayout llQuantityPicker;

  /**
   * The binding only holds this list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvLblComposition;

  @NonNull
  public final TextView tvLblPacking;

  @NonNull
  public final TextView tvLblProductUses;

  @NonNull
  public final TextView tvMfgName;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUses;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityDisplay;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Layout expressions can read this object; it is null until setConstants is called, and
   * getConstants returns it as stored.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * The screen's data source for binding expressions, written only through the subclass's
   * setViewModel.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Views come in a fixed positional order that must match the order the subclass passes them from
   * its bindings array; a mismatch would fail the casts or wire the wrong widget to a field.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, Button btCart, Button btDecrement, Button btIncrement,
      Button btOutOfStock, ImageView imgProduct, ImageView ivInfo,
      RelativeLayout layoutQuantitySelector, RelativeLayout llBottomContainer,
      LinearLayout llQuantityPicker, RecyclerView rvOrderHistory, TextView tvAvailability,
      TextView tvComposition, TextView tvLblComposition, TextView tvLblPacking,
      TextView tvLblProductUses, TextView tvMfgName, TextView tvMrp, TextView tvPacking,
      TextView tvProductName, TextView tvProductUses, TextView tvQuantity,
      TextView tvQuantityDisplay, TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btCart = btCart;
    this.btDecrement = btDecrement;
    this.btIncrement = btIncrement;
    this.btOutOfStock = btOutOfStock;
    this.imgProduct = imgProduct;
    this.ivInfo = ivInfo;
    this.layoutQuantitySelector = layoutQuantitySelector;
    this.llBottomContainer = llBottomContainer;
    this.llQuantityPicker = llQuantityPicker;
    this.rvOrderHistory = rvOrderHistory;
    this.tvAvailability = tvAvailability;
    this.tvComposition = tvComposition;
    this.tvLblComposition = tvLblComposition;
    this.tvLblPacking = tvLblPacking;
    this.tvLblProductUses = tvLblProductUses;
    this.tvMfgName = tvMfgName;
    this.tvMrp = tvMrp;
    this.tvPacking = tvPacking;
    this.tvProductName = tvProductName;
    this.tvProductUses = tvProductUses;
    this.tvQuantity = tvQuantity;
    this.tvQuantityDisplay = tvQuantityDisplay;
    this.tvSalePrice = tvSalePrice;
  }

  /**
   * Declared abstract so each concrete binding can mark its own dirty bit and request a rebind
   * when the value changes.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Setting null is allowed, so the layout's expressions must handle a missing view model.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_product_detail.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
