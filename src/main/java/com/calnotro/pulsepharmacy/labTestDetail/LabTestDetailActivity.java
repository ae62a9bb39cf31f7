/*
 * Shows one lab test or package and lets the user add it to the cart. The ResLabTest passed in the
 * intent sets the view model and the title at once. A Retrofit call then fetches the full details,
 * which replace it, redraw the bound layout and the sub-test list, and preselect a lab from the
 * cart. The cart lives in memory through BaseUtils, and adding a test writes it back with every
 * test in it moved onto the one chosen lab. The test's quantity is 1 only while the cart holds it
 * with the currently chosen lab, and it is worked out again on resume, on each lab choice and
 * after the fetch.
 */
package com.calnotro.pulsepharmacy.labTestDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.databinding.ActivityLabTestDetailBinding;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabTestDetailActivity extends BaseActivity {

    LabTestDetailViewModel labTestDetailViewModel;
    ActivityLabTestDetailBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Kept so that onDestroy can cancel the detail request if it is still pending.
     */
    Call<ResLabTest> labTestCall;
    private Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;

        // Without the test from the caller there is nothing to show or fetch, so the screen closes
        // before any layout is set.
        ResLabTest labInfo = (ResLabTest) getIntent().getSerializableExtra("labInfo");
        if (labInfo == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_test_detail);
        initToolbar();
        // This title comes from the intent's copy of the test and is replaced once the fetched
        // details arrive.
        setTitle(labInfo.LabTestName);

        labTestDetailViewModel = ViewModelProviders.of(this).get(LabTestDetailViewModel.class);
        // Both the binding and showSubTests read the model's resLabTest, so init has to run before
        // either of them.
        labTestDetailViewModel.init(labInfo, this);
        binding.setViewModel(labTestDetailViewModel);

        loadingDialog = new LoadingDialog(currentActivity, "Loading");
        // Sub-tests known from the intent's copy show at once; the list is built again after the
        // fetch.
        showSubTests();
        loadLabTestDetail(labInfo.LabTestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model exists only when onCreate had a test. Reading the cart again here picks
        // up changes made on other screens, such as the cart itself.
        if (labTestDetailViewModel != null) {
            updateQuantityFromCart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (labTestCall != null) {
            // Cancelling makes Retrofit call onFailure, which tells a cancel apart from a real
            // failure by the exception's message.
            labTestCall.cancel();
        }
    }

    private void loadLabTestDetail(int labTestCode) {
        loadingDialog.showDialog();
        // The numeric code is sent to the API as a string.
        labTestCall = BaseUtils.getApi().getLabTestDetail(String.valueOf(labTestCode));
        labTestCall.enqueue(new Callback<ResLabTest>() {
            @Override
            public void onResponse(Call<ResLabTest> call, Response<ResLabTest> response) {
                loadingDialog.hideDialog();
                // A null body covers answers without a usable body. Its error body goes to the
                // shared handler, and the user is told the test is not available.
                if (response.body() != null) {
                    ResLabTest res = response.body();
                    labTestDetailViewModel.updateLabTest(res);
                    setTitle(res.LabTestName);
                    // Makes the layout read the view model again after updateLabTest.
                    binding.invalidateAll();
                    showSubTests();
                    // Runs last so that the lab and the quantity are worked out against the
                    // fetched test.
                    selectLabProviderFromCart();
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Lab Test Details");
                    toast("This test is not available");
                }
            }

            @Override
            public void onFailure(Call<ResLabTest> call, Throwable t) {
                loadingDialog.hideDialog();
                // These messages come from a call cancelled in onDestroy or a socket closed with
                // it. They are only logged and never shown to the user.
                if ("Canceled".equals(t.getMessage()) || "Socket closed".equals(t.getMessage())) {
                    Log.e("Lab Test Details", "Request was cancelled");
                } else {
                    BaseUtils.onFailureHandler(currentActivity.getBaseContext(), t, "Lab Test Details");
                }
            }
        });
    }

    /**
     * Lists the tests that the package or test includes.
     */
    private void showSubTests() {
        // Cleared first because this runs twice, once from onCreate and again after the fetch;
        // without it the list would hold the sub-tests twice.
        binding.llSubTests.removeAllViews();
        List<ResLabTest> subTests = labTestDetailViewModel.resLabTest.SubTestsDisplay;
        // With no sub-tests the list simply stays empty.
        if (subTests == null) {
            return;
        }
        for (ResLabTest subTest : subTests) {
            TextView tvSubTest = new TextView(currentActivity);
            tvSubTest.setText("\u2022 " + subTest.LabTestName);
            binding.llSubTests.addView(tvSubTest);
        }
    }

    /**
     * Chooses the lab the test already has in the cart, else the cart's lab.
     */
    private void selectLabProviderFromCart() {
        ResCart cart = BaseUtils.getCartFromMemory();
        ResLabProvider labProvider = null;

        // The lab this test already has in the cart comes first, and the cart-wide lab is the
        // fallback. For example, if the test is not in the cart and the cart's lab is 3, lab 3 is
        // picked if findLabProvider finds it for this test.
        ResLabTest testInCart = findInCart(cart);
        if (testInCart != null) {
            labProvider = labTestDetailViewModel.findLabProvider(testInCart.getSelectedLabProviderCode());
        }
        if (labProvider == null && cart.getSelectedLabProvider() != null) {
            labProvider = labTestDetailViewModel.findLabProvider(cart.getSelectedLabProvider().LabProviderCode);
        }
        if (labProvider != null) {
            onSelectLabProvider(labProvider);
        } else {
            // With no lab to pick, the quantity is still reset from the cart.
            updateQuantityFromCart();
        }
    }

    public void onSelectLabProvider(ResLabProvider labProvider) {
        labTestDetailViewModel.selectLabProvider(labProvider);
        updateQuantityFromCart();
    }

    public void onClickAddToCart(View view) {
        ResLabTest labTest = labTestDetailViewModel.resLabTest;
        // Once the test is in the cart with the chosen lab, the button opens the cart instead of
        // adding the test again.
        if (labTest.getQuantity() > 0) {
            startActivity(new Intent(currentActivity, CartActivity.class));
            return;
        }

        ResLabProvider labProvider = labTest.SelectedLabProvider;
        if (labProvider == null) {
            toast("Please choose a lab");
            return;
        }

        ResCart cart = BaseUtils.getCartFromMemory();
        List<ResLabTest> labTests = cart.getLabTests();
        // Drops any earlier entry for this test so that the cart ends up with exactly one.
        labTests.remove(findInCart(cart));

        // One lab collects all the tests of an order
        if (cart.getSelectedLabProvider() == null || cart.getSelectedLabProvider().LabProviderCode != labProvider.LabProviderCode) {
            // Choosing a different lab moves every other test in the cart onto it. For example,
            // with cart lab 3 and tests A and B, adding this test with lab 5 makes the cart's lab
            // 5 and sets A and B to 5.
            cart.setSelectedLabProvider(labProvider);
            for (ResLabTest testInCart : labTests) {
                testInCart.setSelectedLabProviderCode(labProvider.LabProviderCode);
            }
        }

        // updateQuantityFromCart later compares this lab code with the one on the cart entry.
        labTest.setSelectedLabProviderCode(labProvider.LabProviderCode);
        labTest.setQuantity(1);
        labTests.add(labTest);
        cart.setLabTests(labTests);
        // Saving the cart makes the change visible to the other screens, which read the cart from
        // memory.
        BaseUtils.saveCartToMemory(cart);

        // Refreshes the toolbar's cart badge.
        setCartCount(this);
        toast(labTest.LabTestName + " added to cart");
    }

    /**
     * Matches on LabTestCode alone, whatever the lab. It returns the first match, or null if there
     * is none.
     */
    private ResLabTest findInCart(ResCart cart) {
        for (ResLabTest testInCart : cart.getLabTests()) {
            if (testInCart.LabTestCode == labTestDetailViewModel.resLabTest.LabTestCode) {
                return testInCart;
            }
        }
        return null;
    }

    /**
     * The test counts as in the cart when the cart has it with the chosen lab.
     */
    private void updateQuantityFromCart() {
        ResLabTest labTest = labTestDetailViewModel.resLabTest;
        ResLabTest testInCart = findInCart(BaseUtils.getCartFromMemory());
        int quantity = 0;
        // For example, if the cart holds this test with lab 5, a chosen lab 5 gives 1 and a chosen
        // lab 3 gives 0. A chosen code of 0 counts as no lab and always gives 0.
        if (testInCart != null && labTest.getSelectedLabProviderCode() != 0
                && testInCart.getSelectedLabProviderCode() == labTest.getSelectedLabProviderCode()) {
            quantity = 1;
        }
        labTest.setQuantity(quantity);
    }
}
