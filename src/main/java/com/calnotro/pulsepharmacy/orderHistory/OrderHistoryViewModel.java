/*
 * Holds the order history adapter and the user's login state for the order history fragment. init
 * replaces both with new objects, so it must run before either field is read, and each call
 * discards the previous adapter and login flag.
 */
package com.calnotro.pulsepharmacy.orderHistory;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResUserDetail;

import java.util.List;

public class OrderHistoryViewModel extends ViewModel {

    private OrderHistoryFragment currentFragment;
    public OrderHistoryAdapter orderHistoryAdapter;
    public ResUserDetail resUserDetail;

    public OrderHistoryViewModel() {

    }

    public void init(List<ResCustomerOrder> orderHistoryItems, OrderHistoryFragment fragment) {
        resUserDetail = new ResUserDetail();
        orderHistoryAdapter = new OrderHistoryAdapter(orderHistoryItems, fragment);
    }
}
