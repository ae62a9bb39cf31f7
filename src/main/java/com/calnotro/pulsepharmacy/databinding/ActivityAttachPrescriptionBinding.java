/*
 * Holds typed references to two views of the activity_attach_prescription layout, plus two
 * bindable variables: a Constants object and a PrescriptionViewModel. A concrete subclass reads
 * these when it rebinds. Callers get an instance from one of the static inflate or bind methods,
 * all of which end in ViewDataBinding's inflateInternal or bind with the same layout id. Callers
 * then pass in the variables through setViewModel and setConstants. The getters only return the
 * stored fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.prescription.PrescriptionViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityAttachPrescriptionBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from its arguments and are final, so
   * they point at the same views for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FlexboxLayout flPrescriptionContainer;

  /**
   * Written by the subclass's setConstants; protected so the subclass can read it while binding.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as last set, including null.
   */
  @Bindable
  protected PrescriptionViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable objects the
   * subclass can register for change callbacks.
   */
  protected ActivityAttachPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView,
      FlexboxLayout flPrescriptionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.flPrescriptionContainer = flPrescriptionContainer;
  }

  /**
   * Abstract, so whether a new Constants value marks anything dirty or requests a rebind is up to
   * the implementing class.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable PrescriptionViewModel viewModel);

  @Nullable
  public PrescriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot through unchanged, so with
   * attachToRoot false the view is inflated but not added to root.
   */
  @NonNull
  public static ActivityAttachPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachPrescriptionBinding>inflateInternal(inflater, R.layout.activity_attach_prescription, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityAttachPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachPrescriptionBinding>inflateInternal(inflater, R.layout.activity_attach_prescription, null, false, component);
  }

  /**
   * The view must be the root of an activity_attach_prescription layout; the cast in the
   * two-argument overload fails if the binding found there is of another type.
   */
  public static ActivityAttachPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttachPrescriptionBinding)bind(component, view, R.layout.activity_attach_prescription);
  }
}
