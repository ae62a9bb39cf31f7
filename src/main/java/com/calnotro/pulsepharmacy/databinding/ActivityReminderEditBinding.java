/*
 * Holds typed references to the reminder-edit screen's views. There are three parallel groups,
 * morning, afternoon and night, and each has a checkbox, a linear layout, a radio group with two
 * radio buttons, a dosage spinner, a units spinner and an editable time text view. The screen also
 * has an add-reminder button, a search card, a bottom container and a product-name text. Two
 * bindable slots, Constants and ReminderEditViewModel, feed the layout's expressions through
 * abstract setters that a concrete subclass implements. Each factory method resolves to
 * R.layout.activity_reminder_edit through ViewDataBinding.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.reminder.ReminderEditViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public abstract class ActivityReminderEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddReminder;

  /**
   * One checkbox for each of the three periods; their states are not linked in this class.
   */
  @NonNull
  public final CheckBox cbReminderAfternoon;

  @NonNull
  public final CheckBox cbReminderMorning;

  @NonNull
  public final CheckBox cbReminderNight;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final LinearLayout llAfternoon;

  @NonNull
  public final LinearLayout llMorning;

  /**
   * A fourth layout in the morning group has no afternoon or night counterpart here.
   */
  @NonNull
  public final LinearLayout llMorningDetails;

  @NonNull
  public final LinearLayout llNight;

  /**
   * Each group has exactly two radio-button fields, such as rgAfternoon1 and rgAfternoon2. Those
   * fields are separate from the RadioGroup field itself, which owns the single-choice behavior.
   */
  @NonNull
  public final RadioGroup rgAfternoon;

  @NonNull
  public final RadioButton rgAfternoon1;

  @NonNull
  public final RadioButton rgAfternoon2;

  @NonNull
  public final RadioGroup rgMorning;

  @NonNull
  public final RadioButton rgMorning1;

  @NonNull
  public final RadioButton rgMorning2;

  @NonNull
  public final RadioGroup rgNight;

  @NonNull
  public final RadioButton rgNight1;

  @NonNull
  public final RadioButton rgNight2;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  /**
   * Dosage and units spinners come in pairs for each period; their adapters and selections are
   * handled outside this class.
   */
  @NonNull
  public final Spinner spinnerAfternoonDosage;

  @NonNull
  public final Spinner spinnerAfternoonUnits;

  @NonNull
  public final Spinner spinnerMorningDosage;

  @NonNull
  public final Spinner spinnerMorningUnits;

  @NonNull
  public final Spinner spinnerNightDosage;

  @NonNull
  public final Spinner spinnerNightUnits;

  /**
   * Time texts are TextViews, not EditTexts, so any editing of them must go through code outside
   * this class.
   */
  @NonNull
  public final TextView tvEditBfTime;

  @NonNull
  public final TextView tvEditDinnerTime;

  @NonNull
  public final TextView tvEditLunchTime;

  @NonNull
  public final TextView tvProductName;

  /**
   * Null until setConstants runs; getConstants returns the stored reference unchanged.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * Binding expressions read this view model, and the concrete subclass decides when a change to
   * it triggers a rebind.
   */
  @Bindable
  protected ReminderEditViewModel mViewModel;

  /**
   * The 29 views are assigned in parameter order, which must match how the subclass reads its
   * bindings array; a reorder would mix up widgets of the same type, such as the six spinners,
   * without any cast failing.
   */
  protected ActivityReminderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddReminder, CheckBox cbReminderAfternoon, CheckBox cbReminderMorning,
      CheckBox cbReminderNight, CardView cvSearch, LinearLayout llAfternoon, LinearLayout llMorning,
      LinearLayout llMorningDetails, LinearLayout llNight, RadioGroup rgAfternoon,
      RadioButton rgAfternoon1, RadioButton rgAfternoon2, RadioGroup rgMorning,
      RadioButton rgMorning1, RadioButton rgMorning2, RadioGroup rgNight, RadioButton rgNight1,
      RadioButton rgNight2, RelativeLayout rlBottomContainer, Spinner spinnerAfternoonDosage,
      Spinner spinnerAfternoonUnits, Spinner spinnerMorningDosage, Spinner spinnerMorningUnits,
      Spinner spinnerNightDosage, Spinner spinnerNightUnits, TextView tvEditBfTime,
      TextView tvEditDinnerTime, TextView tvEditLunchTime, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddReminder = btAddReminder;
    this.cbReminderAfternoon = cbReminderAfternoon;
    this.cbReminderMorning = cbReminderMorning;
    this.cbReminderNight = cbReminderNight;
    this.cvSearch = cvSearch;
    this.llAfternoon = llAfternoon;
    this.llMorning = llMorning;
    this.llMorningDetails = llMorningDetails;
    this.llNight = llNight;
    this.rgAfternoon = rgAfternoon;
    this.rgAfternoon1 = rgAfternoon1;
    this.rgAfternoon2 = rgAfternoon2;
    this.rgMorning = rgMorning;
    this.rgMorning1 = rgMorning1;
    this.rgMorning2 = rgMorning2;
    this.rgNight = rgNight;
    this.rgNight1 = rgNight1;
    this.rgNight2 = rgNight2;
    this.rlBottomContainer = rlBottomContainer;
    this.spinnerAfternoonDosage = spinnerAfternoonDosage;
    this.spinnerAfternoonUnits = spinnerAfternoonUnits;
    this.spinnerMorningDosage = spinnerMorningDosage;
    this.spinnerMorningUnits = spinnerMorningUnits;
    this.spinnerNightDosage = spinnerNightDosage;
    this.spinnerNightUnits = spinnerNightUnits;
    this.tvEditBfTime = tvEditBfTime;
    this.tvEditDinnerTime = tvEditDinnerTime;
    this.tvEditLunchTime = tvEditLunchTime;
    this.tvProductName = tvProductName;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * A null view model is accepted, so the layout's expressions must tolerate a missing view model.
   */
  public abstract void setViewModel(@Nullable ReminderEditViewModel viewModel);

  @Nullable
  public ReminderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reminder_edit and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityReminderEditBinding>inflateInternal(inflater, R.layout.activity_reminder_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so layout parameters from a container are not applied.
    return ViewDataBinding.<ActivityReminderEditBinding>inflateInternal(inflater, R.layout.activity_reminder_edit, null, false, component);
  }

  @NonNull
  public static ActivityReminderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view from activity_reminder_edit.
    return (ActivityReminderEditBinding)bind(component, view, R.layout.activity_reminder_edit);
  }
}
