/*
 * Connects the fragment_order_history layout to Java code. It exposes a shop-now button, a
 * constraint layout for the empty-history state, the order list, and a ShimmerFrameLayout
 * container. It also holds Constants and OrderHistoryViewModel as bindable variables. Callers
 * create the binding with inflate or bind, then set the variables through the abstract setters,
 * whose stored values the getters return. The four views are final, so they always belong to the
 * tree the binding was built from.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.orderHistory.OrderHistoryViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Any visibility changes between the empty-state layout, the list and the shimmer container are
 * made elsewhere. This type only holds references to these views.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btShopNow;

  @NonNull
  public final ConstraintLayout clNoOrder;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected OrderHistoryViewModel mViewModel;

  /**
   * All four views are taken from the tree rooted at _root. _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShopNow, ConstraintLayout clNoOrder, RecyclerView rvOrderHistory,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShopNow = btShopNow;
    this.clNoOrder = clNoOrder;
    this.rvOrderHistory = rvOrderHistory;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * A subclass implements this setter. getConstants returns null until it has been called with a
   * value.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Same pattern as setConstants: a subclass fills mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true the view joins root; if false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation with root null and attachToRoot false. The caller is responsible for
    // attaching the view.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_order_history.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
