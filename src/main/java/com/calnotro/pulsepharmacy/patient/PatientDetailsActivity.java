/*
 * Lets the user choose or edit the patient for the cart. When the view model has a selected lab
 * provider, the user also picks a collection day and time block, and both are written back into
 * the cart held in memory. onCreate loads the cart into PatientDetailsViewModel, selects patient 0
 * and sets up the spinners, and the patient list arrives later from the server. On save, the form
 * is checked, and the patient is sent to the server only when needsSaving says so. Then saveToCart
 * stores the patient id and slot on the cart and closes the screen. The view model is the shared
 * state: listeners write selections into it, and the binding and spinners read from it.
 */
package com.calnotro.pulsepharmacy.patient;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityPatientDetailsBinding;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResPatient;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientDetailsActivity extends BaseActivity {

    PatientDetailsViewModel patientDetailsViewModel;
    ActivityPatientDetailsBinding binding;
    LoadingDialog loadingDialog;
    ArrayAdapter<ResPatient> patientAdapter;
    ArrayAdapter<String> timeBlockAdapter;
    Spinner spinnerCollectionDate;
    Spinner spinnerCollectionSlot;
    /**
     * Lets the anonymous listeners and callbacks reach this activity as a Context.
     */
    private Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_details);
        initToolbar();

        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, but init and selectPatient(0) are called each time onCreate runs.
        patientDetailsViewModel = ViewModelProviders.of(this).get(PatientDetailsViewModel.class);
        patientDetailsViewModel.init(BaseUtils.getCartFromMemory());
        patientDetailsViewModel.selectPatient(0);
        // Set after selectPatient so the first binding already sees a selected patient.
        binding.setViewModel(patientDetailsViewModel);

        loadingDialog = new LoadingDialog(currentActivity, "Loading");
        // The order matters. The patient adapter must exist before loadPatients, because its
        // callback notifies that adapter. setUpCollectionSlot creates timeBlockAdapter before its
        // own call to showTimeBlocks.
        setUpPatientSpinner();
        setUpOnClickListeners();
        setUpCollectionSlot();
        loadPatients();
    }

    private void setUpPatientSpinner() {
        // ArrayAdapter keeps a reference to this list object, so new rows show up only through
        // changes to that same list.
        patientAdapter = new ArrayAdapter<>(currentActivity, android.R.layout.simple_spinner_item, patientDetailsViewModel.patients);
        patientAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerPatient.setAdapter(patientAdapter);
        binding.spinnerPatient.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner also reports its first selection after the adapter is set, so the view
                // model follows whatever patient the spinner shows.
                showPatient(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showPatient(int position) {
        patientDetailsViewModel.selectPatient(position);
        // Setting the view model again makes the binding re-read its expressions for the newly
        // selected patient.
        binding.setViewModel(patientDetailsViewModel);
    }

    private void loadPatients() {
        String token = getSharedPrefsString("token");
        // While the token is still "default_string", no request is sent, and the spinner keeps the
        // list the view model started with.
        if (token.equals("default_string")) {
            return;
        }
        loadingDialog.showDialog();
        Call<List<ResPatient>> call = BaseUtils.getApi().getPatients(token);
        call.enqueue(new Callback<List<ResPatient>>() {
            @Override
            public void onResponse(Call<List<ResPatient>> call, Response<List<ResPatient>> response) {
                loadingDialog.hideDialog();
                if (response.body() != null) {
                    patientDetailsViewModel.setPatients(response.body());
                    // Notified before setSelection, so the spinner knows the new row count before
                    // it is asked for a position.
                    patientAdapter.notifyDataSetChanged();
                    int position = patientDetailsViewModel.getSelectedPatientPosition();
                    // Selection and view model are both set explicitly, because a Spinner does not
                    // report a selection of the position it already has.
                    binding.spinnerPatient.setSelection(position);
                    showPatient(position);
                } else {
                    // A null body covers error statuses and empty replies; the shared handler
                    // reports it, and the current patients stay on screen.
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Patient Details");
                }
            }

            @Override
            public void onFailure(Call<List<ResPatient>> call, Throwable t) {
                // The dialog is hidden before the failure is reported, so it does not stay over
                // the screen.
                loadingDialog.hideDialog();
                BaseUtils.onFailureHandler(currentActivity.getBaseContext(), t, "Patient Details");
            }
        });
    }

    private void setUpOnClickListeners() {
        binding.radioMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gender goes straight onto the selected patient object, not through the
                // binding.
                patientDetailsViewModel.resSelectedPatient.setGender("M");
            }
        });
        binding.radioFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                patientDetailsViewModel.resSelectedPatient.setGender("F");
            }
        });
        binding.tvPatientDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateOfBirthPicker();
            }
        });
    }

    private void showDateOfBirthPicker() {
        // Opens the picker on the patient's current date of birth.
        Calendar dateOfBirth = patientDetailsViewModel.resSelectedPatient.getDateOfBirthDateFormat();
        DatePickerDialog dialog = new DatePickerDialog(currentActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog and GregorianCalendar both count months from zero, so month
                // passes through unchanged; picking 5 March gives month 2 to both.
                Calendar chosen = new GregorianCalendar(year, month, dayOfMonth);
                String display = patientDetailsViewModel.formatDateOfBirth(chosen.getTime());
                patientDetailsViewModel.resSelectedPatient.setDateOfBirthDisplay(display);
                // The TextView is also set directly, because the binding is not set again here.
                binding.tvPatientDob.setText(display);
            }
        }, dateOfBirth.get(Calendar.YEAR), dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * The day and time block at which the selected lab collects the sample.
     */
    private void setUpCollectionSlot() {
        View llCollectionSlot = findViewById(R.id.ll_collection_slot);
        ResLabProvider labProvider = patientDetailsViewModel.selectedLabProvider;
        // Without a lab provider, the section is hidden and the method returns early, so
        // timeBlockAdapter and both collection spinners stay null.
        if (labProvider == null) {
            llCollectionSlot.setVisibility(View.GONE);
            return;
        }

        TextView tvLabProviderName = findViewById(R.id.tv_lab_provider_name);
        tvLabProviderName.setText(labProvider.LabProviderName);
        spinnerCollectionDate = findViewById(R.id.spinner_collection_date);
        spinnerCollectionSlot = findViewById(R.id.spinner_collection_slot);

        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(currentActivity, android.R.layout.simple_spinner_item, patientDetailsViewModel.getDayLabels());
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCollectionDate.setAdapter(dayAdapter);

        timeBlockAdapter = new ArrayAdapter<>(currentActivity, android.R.layout.simple_spinner_item, new ArrayList<String>());
        timeBlockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCollectionSlot.setAdapter(timeBlockAdapter);
        // Filled before the day selection below, so the blocks shown match the view model's
        // current day.
        showTimeBlocks();

        // Only a non-negative index is applied; otherwise the spinner stays on its first entry.
        if (patientDetailsViewModel.selectedDayIndex >= 0) {
            spinnerCollectionDate.setSelection(patientDetailsViewModel.selectedDayIndex);
        }
        spinnerCollectionDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its current position on layout. Skipping a position equal to
                // selectedDayIndex avoids calling selectDay and refilling the blocks for the day
                // already chosen.
                if (position != patientDetailsViewModel.selectedDayIndex) {
                    patientDetailsViewModel.selectDay(position);
                    showTimeBlocks();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCollectionSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the size of availableTimeBlocks are ignored, and
                // selectedTimeBlock keeps its value.
                if (position < patientDetailsViewModel.availableTimeBlocks.size()) {
                    // selectedTimeBlock holds the block value, not the spinner position;
                    // showTimeBlocks maps it back with indexOf.
                    patientDetailsViewModel.selectedTimeBlock = patientDetailsViewModel.availableTimeBlocks.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showTimeBlocks() {
        // Clears and refills the same adapter instead of replacing it, so the spinner keeps its
        // adapter and its listener.
        timeBlockAdapter.clear();
        timeBlockAdapter.addAll(patientDetailsViewModel.getTimeBlockLabels());
        timeBlockAdapter.notifyDataSetChanged();
        // Finds the block by value: with blocks [1, 2, 3] and selectedTimeBlock 2, position is 1.
        // A block not offered for this day gives -1, and no selection is forced.
        int position = patientDetailsViewModel.availableTimeBlocks.indexOf(patientDetailsViewModel.selectedTimeBlock);
        if (position >= 0) {
            spinnerCollectionSlot.setSelection(position);
        }
    }

    /**
     * Its public signature with a single View parameter matches a handler named by a layout
     * onClick attribute.
     */
    public void onClickSavePatientDetails(View view) {
        ResPatient patient = patientDetailsViewModel.resSelectedPatient;
        if (patient == null || !patient.isValid()) {
            toast("Please enter the patient's name, e-mail, gender and date of birth");
            return;
        }
        // A selectedTimeBlock of 0 counts as no slot chosen; a slot is required only when there is
        // a lab provider.
        if (patientDetailsViewModel.selectedLabProvider != null && patientDetailsViewModel.selectedTimeBlock == 0) {
            toast("Please choose a time slot for the sample collection");
            return;
        }

        // When needsSaving is false, the network call is skipped, and the patient's existing
        // PatientId goes to the cart.
        if (patientDetailsViewModel.needsSaving()) {
            savePatient();
        } else {
            saveToCart(patient.PatientId);
        }
    }

    private void savePatient() {
        loadingDialog.showDialog();
        String token = getSharedPrefsString("token");
        // Built by the view model with the cust_id from shared preferences.
        ResPatient patient = patientDetailsViewModel.getPatientToSave(getSharedPrefsInt("cust_id"));
        Call<ResPatient> call = BaseUtils.getApi().savePatient(token, patient);
        call.enqueue(new Callback<ResPatient>() {
            @Override
            public void onResponse(Call<ResPatient> call, Response<ResPatient> response) {
                loadingDialog.hideDialog();
                if (response.body() != null) {
                    // The PatientId comes from the server's reply, not from the form.
                    saveToCart(response.body().PatientId);
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Patient Details");
                    // On failure the screen stays open, because only saveToCart calls finish.
                    toast("Could not save the patient's details");
                }
            }

            @Override
            public void onFailure(Call<ResPatient> call, Throwable t) {
                loadingDialog.hideDialog();
                Log.e("Patient Details", "Saving the patient failed", t);
                BaseUtils.onFailureHandler(currentActivity.getBaseContext(), t, "Patient Details");
            }
        });
    }

    /**
     * Keeps the patient and the collection slot in the cart.
     */
    private void saveToCart(int patientId) {
        // Reads the cart from memory and writes it back whole at the end with saveCartToMemory.
        ResCart cart = BaseUtils.getCartFromMemory();
        cart.setSelectedPatientId(patientId);

        ResLabProvider labProvider = cart.getSelectedLabProvider();
        // A slot is written only when the cart has a lab provider and a block above 0 was chosen;
        // otherwise only the patient id changes.
        if (labProvider != null && patientDetailsViewModel.selectedTimeBlock > 0) {
            String date = patientDetailsViewModel.getSelectedDate();
            int timeBlock = patientDetailsViewModel.selectedTimeBlock;
            // Each field and its Temp field get the same date or block, so they agree after
            // saving.
            labProvider.LabCollectionInstantDate = date;
            labProvider.LabCollectionInstantDateTemp = date;
            labProvider.LabCollectionInstantTimeBlock = timeBlock;
            labProvider.LabCollectionInstantTimeBlockTemp = timeBlock;
            labProvider.setLabCollectionInstant(patientDetailsViewModel.getSelectedCollectionInstant());
            // The provider is set back on the cart after its fields change.
            cart.setSelectedLabProvider(labProvider);
        }

        BaseUtils.saveCartToMemory(cart);
        toast("Patient details saved");
        // Reached only after the cart is saved; the toast is shown and the screen closes.
        finish();
    }
}
