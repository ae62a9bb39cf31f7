/*
 * Searches lab tests as the user types and switches the screen between four states: searching,
 * results, a not-available message and a default view with recommended labs. Each text change
 * cancels the pending request. Blank text clears the results, and other text shows the searching
 * state and enqueues a Retrofit search. The callback fills the shared listOfItems and lets
 * updateAdapter pick the state that setView applies. Tapping a result, a recommended lab or a view
 * wired to onClickShowLab opens LabTestDetailActivity with a ResLabTest under the "labInfo" extra.
 */
package com.calnotro.pulsepharmacy.labSearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.labTestDetail.LabTestDetailActivity;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabSearchActivity extends BaseActivity {

    /**
     * Appended to the trimmed search text, so a search for "xyz" that returns nothing shows "xyz
     * test is not available.".
     */
    static final String MSG_EMPTY_NA = " test is not available.";

    // View states handled by setView
    private static final int STATE_SEARCHING = 101;
    private static final int STATE_EMPTY_NA = 102;
    private static final int STATE_EMPTY = 103;
    private static final int STATE_SHOWING_DATA = 104;

    /**
     * Holds the most recent search request so it can be cancelled when the text changes again or
     * the activity is destroyed; it is null until the first non-blank search.
     */
    Call<List<ResLabTest>> searchCall;
    LabSearchAdapter labSearchAdapter;
    LabRecomAdapter labRecomAdapter;
    private Activity currentActivity;

    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.rv_search_result) RecyclerView rvSearchResult;
    @BindView(R.id.ll_default_view) ScrollView llDefaultView;
    @BindView(R.id.tv_state) TextView tvState;
    @BindView(R.id.ll_state) View llState;
    @BindView(R.id.rv_recom_labs) RecyclerView rvRecomLabs;


    /**
     * The same list instance is given to labSearchAdapter, so search results are written here in
     * place and shown once setView(STATE_SHOWING_DATA) notifies the adapter.
     */
    List<ResLabTest> listOfItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // view in it; the adapters and listeners set up below rely on those bound fields.
        setContentView(R.layout.activity_lab_search);
        initToolbar();
        currentActivity = this;
        ButterKnife.bind(currentActivity);
        labSearchAdapter = new LabSearchAdapter(currentActivity, listOfItems);
        rvSearchResult.setAdapter(labSearchAdapter);
        setUpOnClickListeners();
        initRecommendedLabs();




    }

    private void initRecommendedLabs() {

        // Recommended entries are fixed here rather than fetched; the meaning of each constructor
        // argument is defined by ResLabTest.
        ResLabTest labOne = new ResLabTest(265, "Basic Master Health Checkup", 94, 1600f, 1120f);
        ResLabTest labTwo = new ResLabTest(325, "Hypertension Health Checkup", 79, 5400f, 3780f);
        ResLabTest labThree = new ResLabTest(500, "Complete Master Health Checkup", 114, 3400f, 2380f);

        List<ResLabTest> list = new ArrayList<>();
        list.add(labOne);
        list.add(labTwo);
        list.add(labThree);

        labRecomAdapter = new LabRecomAdapter(currentActivity, list);
        rvRecomLabs.setAdapter(labRecomAdapter);



        // Horizontal orientation makes the recommended labs scroll sideways; false keeps the
        // normal start-to-end order.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false);
        rvRecomLabs.setLayoutManager(layoutManager);

    }


    private void setUpOnClickListeners() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                // Cancelling the previous request before starting the next keeps a slower earlier
                // response from overwriting results for newer text; the cancelled call then
                // reports through onFailure.
                if (searchCall != null) {
                    searchCall.cancel();
                }

                String searchText = String.valueOf(text).trim();
                // Blank or whitespace-only text clears the results, and updateAdapter then sees an
                // empty list and an empty field and shows the default view instead of a
                // not-available message.
                if (searchText.length() == 0) {
                    listOfItems.clear();
                    updateAdapter();
                } else {
                    setView(STATE_SEARCHING);
                    searchAndGetLabTests(searchText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchAndGetLabTests(String searchText) {

        // The field is reassigned before enqueue so that a later text change or onDestroy cancels
        // this call and not an older one.
        searchCall = BaseUtils.getApi().searchLabTest(searchText);
        searchCall.enqueue(new Callback<List<ResLabTest>>() {
            @Override
            public void onResponse(Call<List<ResLabTest>> call, Response<List<ResLabTest>> response) {
                // A null body covers unsuccessful responses; the error body goes to the shared
                // handler and the default view is restored.
                if (response.body() != null) {
                    listOfItems.clear();
                    for(ResLabTest labTest : response.body()) {
                        listOfItems.add(labTest);
                    }
                    updateAdapter();
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Search Activity");
                    setView(STATE_EMPTY);
                }
            }

            @Override
            public void onFailure(Call<List<ResLabTest>> call, Throwable t) {
                // A cancelled request fails with one of these two messages and is only logged, so
                // the screen keeps the state set by the newer search; any other failure drops the
                // results and shows the default view.
                if ("Canceled".equals(t.getMessage()) || "Socket closed".equals(t.getMessage())) {
                    Log.e("Search Activity", "Request was cancelled");
                } else {
                    listOfItems.clear();
                    setView(STATE_EMPTY);
                    BaseUtils.onFailureHandler(currentActivity.getBaseContext(), t, "Search Activity");

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchCall != null) {
            searchCall.cancel();
        }
    }

    /**
     * Picks the state from the results and the current text: results present shows the list, no
     * results with blank text shows the default view, and no results for non-blank text shows the
     * not-available message.
     */
    private void updateAdapter() {
        if (listOfItems.size() != 0) {
            setView(STATE_SHOWING_DATA);
        } else if (etSearch.getText().toString().trim().length() == 0) {
            setView(STATE_EMPTY);
        } else {
            setView(STATE_EMPTY_NA);
        }
    }

    public void setView(int viewState) {

        // Read once here for the not-available message; the other states ignore it.
        String searchText = etSearch.getText().toString().trim();

        switch (viewState) {
            case STATE_SEARCHING:
                tvState.setText("Searching...");
                rvSearchResult.setVisibility(View.GONE);
                llState.setVisibility(View.VISIBLE);
                llDefaultView.setVisibility(View.GONE);

                break;


            case STATE_SHOWING_DATA:
                // Only this state pushes listOfItems to the adapter; the other states just hide
                // the list.
                labSearchAdapter.updateDataSet(listOfItems);
                rvSearchResult.setVisibility(View.VISIBLE);
                llState.setVisibility(View.GONE);
                llDefaultView.setVisibility(View.GONE);

                break;


            case STATE_EMPTY:
                rvSearchResult.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                llDefaultView.setVisibility(View.VISIBLE);
                break;


            case STATE_EMPTY_NA:
                tvState.setText(searchText + MSG_EMPTY_NA);
                rvSearchResult.setVisibility(View.GONE);
                llState.setVisibility(View.VISIBLE);
                llDefaultView.setVisibility(View.GONE);
                break;


        }
    }

    public void onClickShowLab(View view) {

        // Expects view to be a TextView whose tag is an integer string; a non-numeric tag throws
        // NumberFormatException, a missing tag NullPointerException, and a non-TextView
        // ClassCastException.
        int labId = Integer.parseInt(view.getTag().toString());
        String name = ((TextView) view).getText().toString();
        // Only the id and the name are known here, so the detail screen receives a ResLabTest
        // built from this two-argument constructor.
        ResLabTest labInfo = new ResLabTest(labId, name);

        Intent intent = new Intent(currentActivity, LabTestDetailActivity.class);
        intent.putExtra("labInfo", labInfo);
        startActivity(intent);


    }
}
