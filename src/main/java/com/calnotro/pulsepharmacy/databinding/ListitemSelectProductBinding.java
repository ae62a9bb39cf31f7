/*
 * Holds the container and name views of the listitem_select_product row together with the
 * ResProductBrief and Constants it is bound to. It also offers static factories that inflate the
 * layout or bind an existing view. The setters are abstract, so a subclass decides how a new value
 * reaches the views. The getters only return what was last stored, and null before any set.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ListitemSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ResProductBrief mViewModel;

  /**
   * The subclass passes the two views in the order its mapping produces them.
   */
  protected ListitemSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.tvName = tvName;
  }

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
  public static ListitemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ListitemSelectProductBinding>inflateInternal(inflater, R.layout.listitem_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<ListitemSelectProductBinding>inflateInternal(inflater, R.layout.listitem_select_product, null, false, component);
  }

  public static ListitemSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is listitem_select_product.
    return (ListitemSelectProductBinding)bind(component, view, R.layout.listitem_select_product);
  }
}
