/*
 * Declares the typed binding for a cart row from listitem_cart. It holds final references to
 * thirteen views, among them the increment and decrement buttons, a remove control, a quantity
 * field and several price fields. It also holds bindable Constants and ResProduct variables. Every
 * static inflate and bind factory goes through the base ViewDataBinding, which builds the concrete
 * class and returns it as this type. The setters are abstract, so how a new value reaches the
 * views is left to that class; the getters only return the stored fields.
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
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btDecrement;

  @NonNull
  public final Button btIncrement;

  @NonNull
  public final TextView btRemove;

  @NonNull
  public final LinearLayout layoutQtyPicker;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvComputedDisc;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalMrp;

  @NonNull
  public final TextView tvTotalSalePrice;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ResProduct mViewModel;

  /**
   * Stores the views handed over by the implementing class; _localFieldCount tells the base class
   * how many observable variables it may register.
   */
  protected ListitemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDecrement, Button btIncrement, TextView btRemove, LinearLayout layoutQtyPicker,
      LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView tvComputedDisc,
      TextView tvMrp, TextView tvName, TextView tvPacking, TextView tvQuantity, TextView tvTotalMrp,
      TextView tvTotalSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDecrement = btDecrement;
    this.btIncrement = btIncrement;
    this.btRemove = btRemove;
    this.layoutQtyPicker = layoutQtyPicker;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.tvComputedDisc = tvComputedDisc;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvPacking = tvPacking;
    this.tvQuantity = tvQuantity;
    this.tvTotalMrp = tvTotalMrp;
    this.tvTotalSalePrice = tvTotalSalePrice;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable ResProduct viewModel);

  @Nullable
  public ResProduct getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout parameters; attachToRoot decides whether the row is added to it at
   * once or left for the caller to add.
   */
  @NonNull
  public static ListitemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCartBinding>inflateInternal(inflater, R.layout.listitem_cart, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is built without parent layout parameters and is never
   * attached.
   */
  @NonNull
  public static ListitemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects which binding class the base inflater builds.
    return ViewDataBinding.<ListitemCartBinding>inflateInternal(inflater, R.layout.listitem_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from listitem_cart, using the default component, instead of
   * inflating a new one.
   */
  public static ListitemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ListitemCartBinding)bind(component, view, R.layout.listitem_cart);
  }
}
