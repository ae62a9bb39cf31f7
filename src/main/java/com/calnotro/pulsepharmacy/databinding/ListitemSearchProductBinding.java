/*
 * Declares the typed view references and bound variables of the listitem_search_product row, and
 * static factories that inflate that layout or bind an existing view. A subclass passes the views
 * from its mapped array through the constructor and implements the two setters. The factories hand
 * the layout id to ViewDataBinding and cast the result to this type. The view fields are final and
 * non-null once constructed, while the constants and view-model fields stay null until set.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btDecrement;

  @NonNull
  public final Button btIncrement;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llQuantityPicker;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPricinginfo;

  @NonNull
  public final RelativeLayout rlProductinfo;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityDisplay;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Last values given to the setters. The getters return them as stored, and null before any set.
   */
  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ResProductBrief mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive in the
   * order the subclass maps them.
   */
  protected ListitemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, Button btDecrement, Button btIncrement, LinearLayout linearLayout,
      LinearLayout llQuantityPicker, RelativeLayout rlContainer, RelativeLayout rlPricinginfo,
      RelativeLayout rlProductinfo, TextView tvManufacturer, TextView tvMrp, TextView tvName,
      TextView tvPacking, TextView tvQuantity, TextView tvQuantityDisplay, TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btDecrement = btDecrement;
    this.btIncrement = btIncrement;
    this.linearLayout = linearLayout;
    this.llQuantityPicker = llQuantityPicker;
    this.rlContainer = rlContainer;
    this.rlPricinginfo = rlPricinginfo;
    this.rlProductinfo = rlProductinfo;
    this.tvManufacturer = tvManufacturer;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvPacking = tvPacking;
    this.tvQuantity = tvQuantity;
    this.tvQuantityDisplay = tvQuantityDisplay;
    this.tvSalePrice = tvSalePrice;
  }

  /**
   * Implementations decide whether a new value is marked dirty and rebound.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable ResProductBrief viewModel);

  @Nullable
  public ResProductBrief getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned row is not added
    // to it.
    return ViewDataBinding.<ListitemSearchProductBinding>inflateInternal(inflater, R.layout.listitem_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the row gets no container layout params and is not attached.
    return ViewDataBinding.<ListitemSearchProductBinding>inflateInternal(inflater, R.layout.listitem_search_product, null, false, component);
  }

  public static ListitemSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_search_product.
    return (ListitemSearchProductBinding)bind(component, view, R.layout.listitem_search_product);
  }
}
