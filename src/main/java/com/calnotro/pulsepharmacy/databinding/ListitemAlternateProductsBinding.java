/*
 * Declares the typed binding for the alternate-product row layout, listitem_alternate_products. It
 * holds final references to seven of the row's views and two bindable variables, a Constants
 * object and a ResProduct view model. Every static inflate and bind factory routes through the
 * base ViewDataBinding, which builds the concrete class and returns it as this type. Callers then
 * set the view model, and the implementing class copies its values into the views when bindings
 * execute. The getters only read back the protected fields that the abstract setters fill.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemAlternateProductsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ResProduct mViewModel;

  /**
   * Takes views already located by the implementing class, plus the number of observable variables
   * the base class may register listeners for.
   */
  protected ListitemAlternateProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, LinearLayout linearLayout,
      LinearLayout llPrices, TextView tvManufacturer, TextView tvMrp, TextView tvName,
      TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.linearLayout = linearLayout;
    this.llPrices = llPrices;
    this.tvManufacturer = tvManufacturer;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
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
   * The parent supplies the root's layout parameters; when attachToRoot is false the row is
   * returned unattached, and the caller adds it.
   */
  @NonNull
  public static ListitemAlternateProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAlternateProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base inflater builds for the inflated views.
    return ViewDataBinding.<ListitemAlternateProductsBinding>inflateInternal(inflater, R.layout.listitem_alternate_products, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no layout parameters from one and is never attached.
   */
  @NonNull
  public static ListitemAlternateProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAlternateProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemAlternateProductsBinding>inflateInternal(inflater, R.layout.listitem_alternate_products, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_alternate_products instead of inflating a new one,
   * using the default binding component.
   */
  public static ListitemAlternateProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAlternateProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ListitemAlternateProductsBinding)bind(component, view, R.layout.listitem_alternate_products);
  }
}
