/*
 * Holds one order, its product list and the adapter that shows them, for the order detail screen.
 * init must run before setOrderedProduct, because the adapter is built with the activity stored by
 * init.
 */
package com.calnotro.pulsepharmacy.orderDetail;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResProduct;

import java.util.List;

public class OrderDetailViewModel extends ViewModel {

    public List<ResProduct> products;
    public ResCustomerOrder resCustomerOrder;
    public OrderDetailAdapter orderDetailAdapter;
    private OrderDetailActivity orderDetailActivity;

    public OrderDetailViewModel(){

    }

    public void init(ResCustomerOrder resCustomerOrder, OrderDetailActivity context) {
        this.resCustomerOrder = resCustomerOrder;
        orderDetailActivity = context;
    }

    public void setOrderedProduct(List<ResProduct> products) {
        this.products = products;
        // Each call builds a fresh adapter, so a view still holding the earlier adapter keeps
        // showing the earlier list.
        orderDetailAdapter = new OrderDetailAdapter(products, orderDetailActivity);
        orderDetailAdapter.notifyDataSetChanged();
    }
}
