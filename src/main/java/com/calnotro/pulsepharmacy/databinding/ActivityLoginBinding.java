/*
 * Abstract data binding class for the activity_login layout. It holds the layout's views that have
 * ids as final fields, plus the bound LoginViewModel; a generated subclass implements setModel and
 * the actual binding. The static inflate and bind methods are how callers get an instance. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that does the work.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.account.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btResendOtp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final TextView haveReferralCode;

  @NonNull
  public final TextView lblReferralCode;

  @NonNull
  public final RelativeLayout rlReferralCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final EditText tvOtp;

  @Bindable
  protected LoginViewModel mModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResendOtp, EditText etPhone, EditText etReferralCode, TextView haveReferralCode,
      TextView lblReferralCode, RelativeLayout rlReferralCode, TextView tvDes, EditText tvOtp) {
    // _localFieldCount is the number of observable objects the subclass may register for change
    // events.
    super(_bindingComponent, _root, _localFieldCount);
    this.btResendOtp = btResendOtp;
    this.etPhone = etPhone;
    this.etReferralCode = etReferralCode;
    this.haveReferralCode = haveReferralCode;
    this.lblReferralCode = lblReferralCode;
    this.rlReferralCode = rlReferralCode;
    this.tvDes = tvDes;
    this.tvOtp = tvOtp;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and builds its binding. With attachToRoot false, the
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied until the view is added
    // to a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated activity_login. The binding is looked up for that
    // layout id, which is why the cast holds.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
