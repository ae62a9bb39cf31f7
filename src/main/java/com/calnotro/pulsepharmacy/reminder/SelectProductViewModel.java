/*
 * Creates the product-selection adapter in init; selectProductAdapter stays null until init has
 * been called.
 */
package com.calnotro.pulsepharmacy.reminder;

import androidx.lifecycle.ViewModel;

public class SelectProductViewModel extends ViewModel {
    private SelectProductActivity currentActivity;
    public SelectProductAdapter selectProductAdapter;

    public void init(SelectProductActivity selectProductActivity) {
        selectProductAdapter = new SelectProductAdapter(selectProductActivity);

    }
}
