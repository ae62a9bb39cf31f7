/*
 * Holds the product shown on the detail screen and the adapter for its alternate products. init
 * must run before updateDataSet. updateDataSet sorts incoming alternates by compare percent, keeps
 * at most ten, and pushes the same list into both the product and the adapter.
 */
package com.calnotro.pulsepharmacy.productDetail;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResProduct;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductDetailViewModel extends ViewModel {

    public  ResProduct resProduct;
    private ProductDetailActivity currentActivity;
    public ProductAlternatesAdapter productAlternatesAdapter;

    public void init(ResProduct resProductInit, ProductDetailActivity mActivity){
        resProduct = resProductInit;
        productAlternatesAdapter = new ProductAlternatesAdapter(resProduct.getAlternateProducts(),mActivity,resProduct.getMRP(), resProduct.getSaleUnit());
    }

    public void updateDataSet(List<ResProduct> products){
        // Sorts the caller's list in place, largest compare percent first, e.g. 30, 12, 5.
        Collections.sort(products, new Comparator<ResProduct>(){
            @Override
            public int compare(ResProduct o1, ResProduct o2){
                return Double.valueOf(o2.getCompareMRPPercent()).compareTo(Double.valueOf(o1.getCompareMRPPercent())); // descending by compare percent
            }
        });
        if(products.size()>10) {
            // Keeps the ten highest; subList is a view backed by the sorted input list, not a
            // separate list.
            products =  products.subList(0,10);
        }
        resProduct.setAlternateProducts(products);
        productAlternatesAdapter.updateDataSet(products);
    }

}
