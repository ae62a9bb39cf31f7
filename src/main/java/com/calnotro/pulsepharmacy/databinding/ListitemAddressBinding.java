/*
 * Connects the listitem_address layout to Java code. It exposes a selection radio button and four
 * text views: address, address type, customer name and delivery info. The bindable variable is
 * named viewModel but holds a ResAddress, so each list row binds to one address record. Callers
 * inflate or bind the row and then pass its record to setViewModel; getViewModel returns that
 * record, or null before the first call.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResAddress;

public abstract class ListitemAddressBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvDeliveryInfo;

  /**
   * Named viewModel but typed ResAddress. Its value is only stored and read through the setter and
   * getter pair.
   */
  @Bindable
  protected ResAddress mViewModel;

  /**
   * The five views must come from the tree rooted at _root. The count goes to ViewDataBinding for
   * its observed-field table.
   */
  protected ListitemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbSelected, TextView tvAddress, TextView tvAddressType, TextView tvCustName,
      TextView tvDeliveryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelected = rbSelected;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvCustName = tvCustName;
    this.tvDeliveryInfo = tvDeliveryInfo;
  }

  /**
   * Abstract: a subclass decides how the address fields reach the views. A null address is
   * permitted.
   */
  public abstract void setViewModel(@Nullable ResAddress viewModel);

  @Nullable
  public ResAddress getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters,
    // which list rows usually need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemAddressBinding>inflateInternal(inflater, R.layout.listitem_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, so no parent layout parameters are applied.
    return ViewDataBinding.<ListitemAddressBinding>inflateInternal(inflater, R.layout.listitem_address, null, false, component);
  }

  @NonNull
  public static ListitemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of listitem_address.
    return (ListitemAddressBinding)bind(component, view, R.layout.listitem_address);
  }
}
