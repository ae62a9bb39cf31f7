/*
 * Declares the manage-address screen's binding: it exposes the address RecyclerView and holds the
 * constants and view-model variables that a concrete subclass applies. Every static inflate and
 * bind overload leads to the activity_manage_address layout, the shorter forms supplying the
 * default binding component.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.address.ManageAddressViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityManageAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ManageAddressViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding may watch;
   * rvAddress is the list view taken from the layout.
   */
  protected ActivityManageAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
  }

  /**
   * Setters are abstract so the concrete binding decides whether a new value triggers a rebind;
   * the getters only return the stored fields.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable ManageAddressViewModel viewModel);

  @Nullable
  public ManageAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; when attachToRoot is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityManageAddressBinding>inflateInternal(inflater, R.layout.activity_manage_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageAddressBinding>inflateInternal(inflater, R.layout.activity_manage_address, null, false, component);
  }

  @NonNull
  public static ActivityManageAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of an activity_manage_address
    // layout for the cast to hold.
    return (ActivityManageAddressBinding)bind(component, view, R.layout.activity_manage_address);
  }
}
