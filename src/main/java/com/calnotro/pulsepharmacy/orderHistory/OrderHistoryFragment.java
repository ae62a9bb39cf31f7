/*
 * Shows the signed-in user's order history inside the main activity's bottom navigation. Creating
 * the view sets up the view model, whose adapter starts empty, and sends a logged-out user to the
 * login screen. Each resume re-derives login state from the stored phone number, then fetches all
 * orders with the stored token. A successful reply fills the adapter, replays the list animation
 * and shows a placeholder when there are no orders. Tapping an order starts the detail activity
 * with that order number.
 */
package com.calnotro.pulsepharmacy.orderHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.account.LoginActivity;
import com.calnotro.pulsepharmacy.databinding.FragmentOrderHistoryBinding;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryFragment extends Fragment {

    private MainActivity mActivity;
    private OrderHistoryViewModel orderHistoryViewModel;
    private FragmentOrderHistoryBinding orderHistoryBinding;
    private OrderHistoryFragment currentFragment;
    private ShimmerFrameLayout mShimmerViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentFragment = this;
        mActivity = (MainActivity) getActivity();

        orderHistoryBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_order_history, container, false);

        //----- OrderAdapter initialisation and setup -----//
        orderHistoryViewModel = ViewModelProviders.of(this).get(OrderHistoryViewModel.class);
        // A new empty adapter and user detail are created every time the view is built, so data
        // from an earlier view is dropped until the next load.
        orderHistoryViewModel.init(new ArrayList<>(), currentFragment);

        orderHistoryBinding.setViewModel(orderHistoryViewModel);

        View root = orderHistoryBinding.getRoot();

        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);

        Button shopNowButton = root.findViewById(R.id.bt_shop_now);

        shopNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        // Login state must be set before the check below reads it.
        checkUserLoggedIn();

        if (orderHistoryViewModel.resUserDetail.getIsLoggedIn() != true) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

        return root;
    }


    private void loadOrderHistory() {
        // A logged-out user gets no request and no shimmer.
        if (!orderHistoryViewModel.resUserDetail.getIsLoggedIn()) return;

        mShimmerViewContainer.startShimmer();
        String token = BaseUtils.getSharedPrefString("token");
        Call<List<ResCustomerOrder>> call = BaseUtils.getApi().orderHistoryAll(token);

        call.enqueue(new Callback<List<ResCustomerOrder>>() {
            @Override
            public void onResponse(Call<List<ResCustomerOrder>> call, Response<List<ResCustomerOrder>> response) {
                if (response.body() != null) {
                    // Replies that arrive after the activity is gone or after the user switched
                    // away from the orders tab are dropped without touching the list.
                    if (mActivity == null ||
                            !(mActivity.navigation.getSelectedItemId() == R.id.navigation_orders)) {
                        return;
                    }

                    List<ResCustomerOrder> orders = response.body();

                    orderHistoryViewModel.orderHistoryAdapter.updateDataSet(orders);

                    // The list and placeholder are found through the activity, so they are only
                    // reached while the fragment's views are attached to it; a missing view is
                    // skipped.
                    RecyclerView rvOrderHistory = mActivity.findViewById(R.id.rv_order_history);
                    if (rvOrderHistory != null) {
                        rvOrderHistory.scheduleLayoutAnimation();
                    }

                    ConstraintLayout noOrdersPlaceholder = mActivity.findViewById(R.id.cl_no_order);

                    if (noOrdersPlaceholder != null) {
                        // The placeholder shows only for an empty reply, e.g. zero orders, and is
                        // hidden for one or more.
                        if (orders.size() == 0) {
                            noOrdersPlaceholder.setVisibility(View.VISIBLE);
                        } else {
                            noOrdersPlaceholder.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A reply without a body goes to the shared error handler, and the shimmer is
                    // still stopped below.
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                }

                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<ResCustomerOrder>> call, Throwable t) {
                // Network or parsing failures are reported to Crashlytics, and the shimmer stops
                // so the screen does not stay in its loading state.
                FirebaseCrashlytics.getInstance().recordException(t);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }
        });
    }

    public void showOrderDetail(int orderId) {
        Intent orderDetailActivity = new Intent(getActivity(), OrderDetailActivity.class);
        // The order number travels under the "orderNo" extra for the detail activity to read.
        orderDetailActivity.putExtra("orderNo", orderId);
        startActivity(orderDetailActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecking here picks up a login completed in the login screen started from onCreateView
        // before loading orders.
        checkUserLoggedIn();
        loadOrderHistory();
    }

    private void checkUserLoggedIn() {
        String phoneNo = BaseUtils.getSharedPrefString("phone_no");
        // A stored value equal to "default_string" counts as logged out; any other value counts as
        // logged in.
        if (phoneNo.equals("default_string")) {
            orderHistoryViewModel.resUserDetail.setIsLoggedIn(false);
        } else {
            orderHistoryViewModel.resUserDetail.setIsLoggedIn(true);
        }
    }
}
