/*
 * Declares the manage-reminders screen's binding, exposing its tabs, view pager, two scrolling
 * pages, reminder list and breakfast, lunch and dinner time labels, plus constants and view-model
 * variables. Every inflate and bind overload resolves to the activity_manage_reminders layout, the
 * shorter ones filling in the default binding component. Its setters are abstract, so a concrete
 * binding decides when a new value refreshes the views.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.reminder.ManageRemindersViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityManageRemindersBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView pageOne;

  @NonNull
  public final NestedScrollView pageTwo;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBreakfastTime;

  @NonNull
  public final TextView tvDinnerTime;

  @NonNull
  public final TextView tvLunchTime;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ManageRemindersViewModel mViewModel;

  /**
   * Each view argument is stored once in its public final field; _localFieldCount goes to the base
   * class as the number of observables the concrete binding may watch.
   */
  protected ActivityManageRemindersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView pageOne, NestedScrollView pageTwo,
      RecyclerView rvReminders, TabLayout tabs, TextView tvBreakfastTime, TextView tvDinnerTime,
      TextView tvLunchTime, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageOne = pageOne;
    this.pageTwo = pageTwo;
    this.rvReminders = rvReminders;
    this.tabs = tabs;
    this.tvBreakfastTime = tvBreakfastTime;
    this.tvDinnerTime = tvDinnerTime;
    this.tvLunchTime = tvLunchTime;
    this.viewpager = viewpager;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable ManageRemindersViewModel viewModel);

  @Nullable
  public ManageRemindersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root as well.
    return ViewDataBinding.<ActivityManageRemindersBinding>inflateInternal(inflater, R.layout.activity_manage_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example with setContentView.
    return ViewDataBinding.<ActivityManageRemindersBinding>inflateInternal(inflater, R.layout.activity_manage_reminders, null, false, component);
  }

  @NonNull
  public static ActivityManageRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must be the root of an activity_manage_reminders
    // layout for the cast to succeed.
    return (ActivityManageRemindersBinding)bind(component, view, R.layout.activity_manage_reminders);
  }
}
