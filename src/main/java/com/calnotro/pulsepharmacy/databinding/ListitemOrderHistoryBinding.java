/*
 * Binds the listitem_order_history layout to a header CardView, a status ImageView and a
 * short-message TextView, and to a Constants object and a ResCustomerOrder. Both of these are set
 * through abstract setters, which a subclass supplies, and are read back through the getters from
 * the protected fields. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the component-taking overloads, and those give
 * R.layout.listitem_order_history to ViewDataBinding.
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
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ListitemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOrderHeader;

  @NonNull
  public final ImageView ivStatusMessage;

  @NonNull
  public final TextView tvShortMessage;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected ResCustomerOrder mViewModel;

  /**
   * The three views are kept in final fields for the life of the binding.
   */
  protected ListitemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOrderHeader, ImageView ivStatusMessage, TextView tvShortMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOrderHeader = cvOrderHeader;
    this.ivStatusMessage = ivStatusMessage;
    this.tvShortMessage = tvShortMessage;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable ResCustomerOrder viewModel);

  @Nullable
  public ResCustomerOrder getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent supplies layout parameters without the row being added to
   * it.
   */
  @NonNull
  public static ListitemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemOrderHistoryBinding>inflateInternal(inflater, R.layout.listitem_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false means the row gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ListitemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemOrderHistoryBinding>inflateInternal(inflater, R.layout.listitem_order_history, null, false, component);
  }

  @NonNull
  public static ListitemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast matches because ViewDataBinding.bind builds the binding for the layout id passed
   * here.
   */
  @Deprecated
  @NonNull
  public static ListitemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemOrderHistoryBinding)bind(component, view, R.layout.listitem_order_history);
  }
}
