/*
 * Holds typed references to three views of the activity_lab_test_detail layout, plus two bindable
 * variables: a Constants object and a LabTestDetailViewModel. Instances come from the static
 * inflate or bind methods, which all pass that layout id to ViewDataBinding. The abstract setters,
 * implemented by a subclass, store the variables, and the getters return them.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.labTestDetail.LabTestDetailViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityLabTestDetailBinding extends ViewDataBinding {
  /**
   * Declared as a RelativeLayout despite its prefix; code that casts it or sets layout parameters
   * must use that type.
   */
  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final LinearLayout llSubTests;

  /**
   * Shows nothing until an adapter and a layout manager are attached.
   */
  @NonNull
  public final RecyclerView rvLabProvider;

  @Bindable
  protected Constants mConstants;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as last set.
   */
  @Bindable
  protected LabTestDetailViewModel mViewModel;

  /**
   * The three views are passed positionally and assigned once; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityLabTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llBottomContainer, LinearLayout llSubTests, RecyclerView rvLabProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomContainer = llBottomContainer;
    this.llSubTests = llSubTests;
    this.rvLabProvider = rvLabProvider;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Abstract; the implementing class decides how the LabTestDetailViewModel is observed and when
   * views are rebound.
   */
  public abstract void setViewModel(@Nullable LabTestDetailViewModel viewModel);

  @Nullable
  public LabTestDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLabTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabTestDetailBinding>inflateInternal(inflater, R.layout.activity_lab_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabTestDetailBinding>inflateInternal(inflater, R.layout.activity_lab_test_detail, null, false, component);
  }

  public static ActivityLabTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the binding found for view is not an ActivityLabTestDetailBinding, so view
   * must be the root of that layout.
   */
  @Deprecated
  public static ActivityLabTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabTestDetailBinding)bind(component, view, R.layout.activity_lab_test_detail);
  }
}
