/*
 * Binds the listitem_manage_address layout to its six TextViews and to a ResAddress kept in
 * mViewModel. A caller either inflates a new view or wraps an existing one through the static
 * methods. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, and that overload hands the layout id to ViewDataBinding. Setting the
 * address goes through the abstract setViewModel, which a subclass supplies, and getViewModel
 * reads back the protected field.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResAddress;

public abstract class ListitemManageAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvPhoneNo;

  @Bindable
  protected ResAddress mViewModel;

  /**
   * The views are stored once in final fields, so they stay the same for the life of the binding;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListitemManageAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btDelete, TextView btEdit, TextView tvAddress,
      TextView tvAddressType, TextView tvCustName, TextView tvPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvCustName = tvCustName;
    this.tvPhoneNo = tvPhoneNo;
  }

  public abstract void setViewModel(@Nullable ResAddress viewModel);

  @Nullable
  public ResAddress getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the new view is not
   * added to it, which suits adapter rows.
   */
  @NonNull
  public static ListitemManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemManageAddressBinding>inflateInternal(inflater, R.layout.listitem_manage_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent supplies layout parameters to the inflated row.
    return ViewDataBinding.<ListitemManageAddressBinding>inflateInternal(inflater, R.layout.listitem_manage_address, null, false, component);
  }

  @NonNull
  public static ListitemManageAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind builds the binding for the given layout id, and the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ListitemManageAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemManageAddressBinding)bind(component, view, R.layout.listitem_manage_address);
  }
}
