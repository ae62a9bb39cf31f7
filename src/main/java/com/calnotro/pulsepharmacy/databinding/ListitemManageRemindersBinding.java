/*
 * Binds the listitem_manage_reminders layout to a delete ImageView, a container CardView and four
 * TextViews, and to two @Bindable values: a Constants object and a PulseReminder. Both values are
 * written only through their abstract setters, which a subclass supplies, and are read back by the
 * matching getters. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, then hand R.layout.listitem_manage_reminders to
 * ViewDataBinding.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemManageRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvProductName;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected PulseReminder mViewModel;

  /**
   * The views are assigned once in final fields; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ListitemManageRemindersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btDelete, CardView cvContainer, TextView tvAfternoon,
      TextView tvMorning, TextView tvNight, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.cvContainer = cvContainer;
    this.tvAfternoon = tvAfternoon;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvProductName = tvProductName;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable PulseReminder viewModel);

  @Nullable
  public PulseReminder getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ListitemManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemManageRemindersBinding>inflateInternal(inflater, R.layout.listitem_manage_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemManageRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and false, so the row gets no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ListitemManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemManageRemindersBinding>inflateInternal(inflater, R.layout.listitem_manage_reminders, null, false, component);
  }

  @NonNull
  public static ListitemManageRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind builds the binding for this layout id from a view that already exists,
   * and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ListitemManageRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemManageRemindersBinding)bind(component, view, R.layout.listitem_manage_reminders);
  }
}
