/*
 * Shows the products of one category, named by the "categoryName" extra of the launching intent.
 * onCreate wires the toolbar, the loading dialog and a CategoryItemsAdapter, then getProducts
 * fetches the list asynchronously through Retrofit. On success each product gets its quantity from
 * the in-memory cart, and the refreshed list goes back to the adapter. listOfItems is the same
 * list object the adapter was built with, so clearing and refilling it changes what the adapter
 * holds. The dialog is shown before the request and hidden in both the success and the failure
 * callback.
 */
package com.calnotro.pulsepharmacy.category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryActivity extends BaseActivity {
    CategoryItemsAdapter categoryItemsAdapter;
    RecyclerView rvCategoryItems;

    List<ResProductBrief> listOfItems = new ArrayList<>();
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        initToolbar();

        rvCategoryItems = findViewById(R.id.rv_category_items);
        loadingDialog = new LoadingDialog(this, "Loading");

        categoryItemsAdapter = new CategoryItemsAdapter(this, listOfItems);
        rvCategoryItems.setAdapter(categoryItemsAdapter);

        Intent intent = getIntent();
        // Without the extra the screen keeps the default title and an empty list, and no request
        // is sent.
        if(!intent.hasExtra("categoryName")) return;
        String categoryName = intent.getStringExtra("categoryName");

        // The hyphens are replaced only for the title, while the raw name goes to the API; for
        // example "light-chocolates-protein-bars" is shown as "light chocolates protein bars".
        String title = categoryName.replace('-', ' ');
        setTitle(title);

        getProducts(categoryName);
    }

    //api call to get products by category
    private void getProducts(String name) {
        loadingDialog.showDialog();
        Call<List<ResProductBrief>> call = BaseUtils.getApi().getProductsByCategory(name);

        call.enqueue(new Callback<List<ResProductBrief>>() {
            @Override
            public void onResponse(Call<List<ResProductBrief>> call, Response<List<ResProductBrief>> response) {
                if(response.body() != null) {
                    // The list is cleared before it is refilled, so a repeated response replaces
                    // the rows instead of appending to them.
                    listOfItems.clear();
                    ResCart cart = BaseUtils.getCartFromMemory();

                    for(ResProductBrief item: response.body()) {
                        listOfItems.add(item);

                        // Each product is matched against every cart line by product code, and a
                        // match copies the cart quantity onto it; if the cart holds the code
                        // twice, the later line wins.
                        for(ResProduct prod: cart.getProducts())
                            if (prod.getProductCode().equals(item.getProductCode()))
                                item.setQuantity(prod.getQuantity());
                    }
                    // This passes the same list reference back and triggers a full refresh of the
                    // rows.
                    categoryItemsAdapter.updateDataSet(listOfItems);
                } else BaseUtils.onErrorBodyHandler(response.errorBody(), "Search Activity");
                // The dialog is hidden whether the body was present or the error handler ran.
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<List<ResProductBrief>> call, Throwable t) {
                // The "Canceled" and "Socket closed" messages are only logged and skip the shared
                // failure handler; the null check comes first because getMessage may return null.
                if(t.getMessage()!=null && (t.getMessage().equals("Canceled") || t.getMessage().equals("Socket closed")))
                    Log.e("Search Activity", "Request was cancelled");
                else BaseUtils.onFailureHandler(getBaseContext(), t, "Search Activity");
                loadingDialog.hideDialog();
            }
        });
    }


}
