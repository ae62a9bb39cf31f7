package com.calnotro.pulsepharmacy.reminder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivitySelectProductBinding;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick a product name by typing. Tapping a row stores the name and closes this
 * screen (see SelectProductAdapter).
 */
public class SelectProductActivity extends AppCompatActivity {
    private SelectProductViewModel selectProductViewModel;
    EditText etSearch;

    /**
     * Holds the one search in flight. Each new search cancels it, so an older reply cannot replace
     * newer results.
     */
    Call<List<ResProductBrief>> productCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        ActivitySelectProductBinding activitySelectProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_product);
        selectProductViewModel = ViewModelProviders.of(this).get(SelectProductViewModel.class);
        // init must run before setViewModel so the layout binds a built adapter. It runs on every
        // onCreate, so the adapter is tied to this activity.
        selectProductViewModel.init(this);
        activitySelectProductBinding.setViewModel(selectProductViewModel);

        etSearch = findViewById(R.id.et_search);
        setUpOnClickListeners();

        etSearch.requestFocus();
    }

    private void setUpOnClickListeners() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trimmedSearchText = String.valueOf(s).trim();

                // Only more than 2 trimmed characters reach the server, e.g. "asp" searches and "
                // as " does not. Shorter text cancels any pending call and empties the list.
                if (trimmedSearchText.length()>2) {
                    searchAndGetProduct(trimmedSearchText);
                } else {
                    if (productCall != null) {
                        productCall.cancel();
                    }
                    selectProductViewModel.selectProductAdapter.updateDataSet(new ArrayList<>());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void searchAndGetProduct(String searchText) {

        if (productCall!=null){
            productCall.cancel();
        }

        productCall = BaseUtils.getApi().searchProduct(searchText);

        productCall.enqueue(new Callback<List<ResProductBrief>>() {
            @Override
            public void onResponse(Call<List<ResProductBrief>> call, Response<List<ResProductBrief>> response) {

                if (response.body() != null) {

                    List<ResProductBrief> prodList = response.body();

                    // A row with code "-2" holding the typed text is put first, with its first
                    // letter capitalised ("asp" -> "Asp"). searchText always has at least 3
                    // characters here, so the substrings are in range.
                    ResProductBrief resProductBrief = new ResProductBrief();
                    resProductBrief.setProductCode("-2");
                    resProductBrief.setProductName(searchText.substring(0, 1).toUpperCase() + searchText.substring(1));
                    prodList.add(0, resProductBrief);

                    selectProductViewModel.selectProductAdapter.updateDataSet(prodList);

                } else {

                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Search Activity");

                }
            }

            @Override
            public void onFailure(Call<List<ResProductBrief>> call, Throwable t) {

                // cancel() arrives here as a failure with message "Canceled" or "Socket closed".
                // Those are expected and are only logged.
                if (t.getMessage() != null && (t.getMessage().equals("Canceled") || t.getMessage().equals("Socket closed"))) {
                    Log.e("Search Activity", "Request was cancelled");
                } else {
                    BaseUtils.onFailureHandler(getBaseContext(), t, "Search Activity");
                }

            }
        });
    }
}
