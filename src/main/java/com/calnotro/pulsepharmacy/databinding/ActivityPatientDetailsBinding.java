/*
 * Holds typed references to the patient-details screen's views: two gender radio buttons, a
 * patient spinner, a date-of-birth text view, editable name and email fields and a bottom
 * container, plus a bindable PatientDetailsViewModel slot. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.activity_patient_details, and the shorter overloads pass
 * DataBindingUtil's default component. setViewModel is abstract, so the concrete subclass decides
 * how assigning a view model marks the views for refresh.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.patient.PatientDetailsViewModel;

public abstract class ActivityPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final Spinner spinnerPatient;

  @NonNull
  public final TextView tvPatientDob;

  @NonNull
  public final EditText tvPatientEmail;

  @NonNull
  public final EditText tvPatientName;

  /**
   * Written by the subclass's setViewModel and read by its binding and inverse-binding code;
   * getViewModel returns it directly, so it is null until a view model is set.
   */
  @Bindable
  protected PatientDetailsViewModel mViewModel;

  /**
   * Views arrive already located, in the order the subclass pulls them from its bindings array;
   * _localFieldCount tells the base class how many observable objects this binding may track at
   * once.
   */
  protected ActivityPatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llBottomContainer, RadioButton radioFemale, RadioButton radioMale,
      Spinner spinnerPatient, TextView tvPatientDob, EditText tvPatientEmail,
      EditText tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomContainer = llBottomContainer;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.spinnerPatient = spinnerPatient;
    this.tvPatientDob = tvPatientDob;
    this.tvPatientEmail = tvPatientEmail;
    this.tvPatientName = tvPatientName;
  }

  public abstract void setViewModel(@Nullable PatientDetailsViewModel viewModel);

  @Nullable
  public PatientDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_patient_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied and the returned root view
    // is not attached anywhere.
    return ViewDataBinding.<ActivityPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_patient_details, null, false, component);
  }

  @NonNull
  public static ActivityPatientDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast holds only if that view came from
    // activity_patient_details.
    return (ActivityPatientDetailsBinding)bind(component, view, R.layout.activity_patient_details);
  }
}
