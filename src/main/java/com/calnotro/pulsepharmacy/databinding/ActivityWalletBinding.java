/*
 * Connects the activity_wallet layout to Java code. It exposes the cashback transaction list and
 * two text views for balance and expiry, and it carries Constants and WalletViewModel as bindable
 * variables. A caller gets an instance from inflate or bind, then sets the variables through the
 * abstract setters. Until those setters run, getConstants and getViewModel return null. The three
 * view references are final and are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.wallet.WalletViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCashbackTrans;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletExpiry;

  @Bindable
  protected Constants mConstants;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * The three views are taken from the tree under _root. _localFieldCount is passed on to size the
   * table of observed fields in ViewDataBinding.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCashbackTrans, TextView tvWalletBalance, TextView tvWalletExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCashbackTrans = rvCashbackTrans;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletExpiry = tvWalletExpiry;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * A subclass implements this setter. The protected mViewModel field it fills is what
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflater-only overloads end here, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view is the root of
    // activity_wallet.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
