/*
 * Searches products as the user types and lets them change cart quantities from the results. Any
 * text change whose trimmed length is over two characters shows the loading state and sends a
 * search request, cancelling the previous one. Shorter text cancels the pending request and shows
 * an empty state. Responses refill listOfItems, the same list object the SearchAdapter was built
 * with, taking quantities from the in-memory cart. setView switches between loading, failure,
 * empty and result views by the codes 101 to 104. The adapter's buttons call
 * updateProductQuantity, which edits and saves the cart, and onResume copies cart quantities back
 * onto the listed items.
 */
package com.calnotro.pulsepharmacy.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {

    final String MSG_LOADING = "Searching products ...";
    final String MSG_EMPTY = "Search a product";
    /**
     * Appended to the typed text, so "abc" gives "abc product is not available."
     */
    final static String MSG_EMPTY_NA = " product is not available.";

    private Activity currentActivity;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.ll_state)
    View llState;

    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.animation_search)
    LottieAnimationView animationSearch;

    /**
     * Found with findViewById in onCreate, not by the ButterKnife binder like the fields above.
     */
    RecyclerView rvSearchResult;

    /**
     * Never reassigned: it is cleared and refilled in place, so the adapter built from it always
     * reads the current results.
     */
    List<ResProductBrief> listOfItems = new ArrayList<>();

    SearchAdapter searchAdapter;

    /**
     * Holds the latest request so the next keystroke can cancel it.
     */
    Call<List<ResProductBrief>> productCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initToolbar();

        currentActivity = this;

        // Must follow setContentView so the bound views exist in the layout.
        ButterKnife.bind(this);

        rvSearchResult = findViewById(R.id.rv_search_result);
        searchAdapter = new SearchAdapter(SearchActivity.this, listOfItems);
        rvSearchResult.setAdapter(searchAdapter);

        setUpOnClickListeners();

        etSearch.requestFocus();

        animationSearch.playAnimation();
    }

    private void setUpOnClickListeners() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trimmedSearchText = String.valueOf(s).trim();

                // Two characters do not start a search: "ab" goes to the else branch, while "abc"
                // sends a request.
                if (trimmedSearchText.length()>2) {
                    updateAdapter(101); // Loading
                    searchAndGetProduct(trimmedSearchText);
                } else {
                    // A cancelled call reaches onFailure as a cancellation, which is only logged,
                    // so a late reply cannot refill the list after it is cleared here.
                    if (productCall!=null){
                        productCall.cancel();
                    }
                    listOfItems.clear();
                    // With the list empty this shows MSG_EMPTY for blank text, or for example "ab
                    // product is not available." for "ab".
                    updateAdapter();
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

        // Only the newest query may deliver results; an older in-flight call is dropped first.
        if (productCall!=null){
            productCall.cancel();
        }

        productCall = BaseUtils.getApi().searchProduct(searchText);

        productCall.enqueue(new Callback<List<ResProductBrief>>() {
            @Override
            public void onResponse(Call<List<ResProductBrief>> call, Response<List<ResProductBrief>> response) {

                // A null body means an unsuccessful reply, which is passed to the shared error
                // handler.
                if (response.body() != null) {

                    listOfItems.clear();

                    // check each item from the server response by comparing with products in the memory cart - if any update accordingly
                    ResCart resCart = BaseUtils.getCartFromMemory();

                    // A result whose code matches a cart product takes that product's quantity;
                    // for example, a cart holding code X with quantity 3 shows X as 3. Results not
                    // in the cart keep the quantity the server sent.
                    for (ResProductBrief item : response.body()) {
                        listOfItems.add(item);
                        for (ResProduct resItem :  resCart.getProducts() ) {
                            if (resItem.getProductCode().equals(item.getProductCode())) {
                                item.setQuantity(resItem.getQuantity());
                            }
                        }
                    }

                    updateAdapter();

                } else {

                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Search Activity");

                }
            }

            @Override
            public void onFailure(Call<List<ResProductBrief>> call, Throwable t) {

                // These messages come from calls cancelled by a newer keystroke, so they do not
                // switch the screen to the failure state.
                if (t.getMessage() != null && (t.getMessage().equals("Canceled") || t.getMessage().equals("Socket closed"))) {
                    Log.e("Search Activity", "Request was cancelled");
                } else {
                    updateAdapter(102);
                    BaseUtils.onFailureHandler(getBaseContext(), t, "Search Activity");
                }

            }
        });
    }




    /**
     * Chooses between the results view and the empty state. The empty state's message depends on
     * whether any text was typed.
     */
    private void updateAdapter() {

        if (listOfItems.size() != 0) {
            setView(104); // show items
        } else {
            String searchText = etSearch.getText().toString().trim();
            Log.d("", "Its empty ... ");
            if (searchText.length() == 0) {
                tvState.setText(MSG_EMPTY);
            } else {
                tvState.setText(searchText + MSG_EMPTY_NA);
            }
            setView(103); // show empty state
        }
    }

    /**
     * Only codes 101 and 102 are handled; any other code does nothing.
     */
    private void updateAdapter (int state) {
        // 101 -> "Searching..."
        // 102 -> NET_EMPTY
        // 103 -> No data
        // 104 -> list viewer

        switch (state) {
            case 101:
                // Old results are dropped so nothing stale is listed while the new request runs.
                listOfItems.clear();
                setView(101);
                break;

            case 102:
                isNetworkAvailable();
                setView(102);
                break;
        }
    }

    /**
     * Sets the brief's quantity, then looks for a cart product with the same code. If found, it
     * updates the quantity, or removes the product when the quantity is 0. Otherwise it adds a new
     * cart product copied from the brief. The cart is then saved and setCartCount is called. For
     * example, a decrement from 1 to 0 removes the entry.
     */
    public void updateProductQuantity(ResProductBrief resProductBrief, int currentQuantity) {

        resProductBrief.setQuantity(currentQuantity);

        ResCart resCart = BaseUtils.getCartFromMemory();

        List<ResProduct> resCartItemList = resCart.getProducts();

        boolean didTheItemExistInCartList = false;

        for (int i=0; i<resCartItemList.size(); i++) {
            if (resCartItemList.get(i).getProductCode().equals(resProductBrief.getProductCode())) {
                resCartItemList.get(i).setQuantity(resProductBrief.getQuantity());

                if (currentQuantity == 0) {
                    // Removing by index is safe here because the loop breaks right after, so the
                    // shifted indexes are never visited.
                    resCartItemList.remove(i);
                }

                didTheItemExistInCartList = true;
                break;
            }
        }

        // The copy takes the brief's quantity, which was already set to currentQuantity above.
        if (!didTheItemExistInCartList) {
            // not in the cart yet - add it as a new cart product
            ResProduct resProduct =  new ResProduct();

            resProduct.setProductCode(resProductBrief.getProductCode());
            resProduct.setProductName(resProductBrief.getProductName());
            resProduct.setMfgName(resProductBrief.getMfgName());
            resProduct.setMRP(resProductBrief.getMRP());
            resProduct.setSalePriceMax(resProductBrief.getSalePriceMax());
            resProduct.setPacking(resProductBrief.getPacking());
            resProduct.setPackingType(resProductBrief.getPackingType());
            resProduct.setIsAvailable(resProductBrief.getIsAvailable());
            resProduct.setQuantity(resProductBrief.getQuantity());

            resCartItemList.add(resProduct);
        }

        resCart.setProducts(resCartItemList);
        BaseUtils.saveCartToMemory(resCart);
        setCartCount(SearchActivity.this);
    }

    /**
     * Each branch sets all three views' visibility, so whatever state was shown before is fully
     * replaced. Code 103 leaves tvState with the text its caller has just set.
     */
    public void setView(int state) {
        switch (state) {
            case 101: // loading - waiting for response from server
                if (!listOfItems.isEmpty()) {
                    searchAdapter.updateDataSet(listOfItems);
                }

                animationSearch.setVisibility(View.VISIBLE);
                tvState.setText("Searching...");
                rvSearchResult.setVisibility(View.GONE);
                llState.setVisibility(View.VISIBLE);

                break;

            case 102: // NET_EMPTY - request failed - show failure state
                animationSearch.setVisibility(View.GONE);
                tvState.setText("Please check your internet connection");
                rvSearchResult.setVisibility(View.GONE);
                llState.setVisibility(View.VISIBLE);

                break;

            case 103: // No items - show no data state
                animationSearch.setVisibility(View.GONE);
                rvSearchResult.setVisibility(View.GONE);
                llState.setVisibility(View.VISIBLE);
                break;

            case 104: // Success
                // updateDataSet receives the same list object the adapter already holds, so its
                // real effect is notifyDataSetChanged.
                if (!listOfItems.isEmpty()) {
                    searchAdapter.updateDataSet(listOfItems);
                }

                animationSearch.setVisibility(View.GONE);
                rvSearchResult.setVisibility(View.VISIBLE);
                llState.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each listed item is reset to 0 and then given its cart quantity if its code is in the cart.
     * This way, products removed from the cart while away from this screen show 0.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ResCart resCart = BaseUtils.getCartFromMemory();

        for (ResProductBrief resProductBrief : listOfItems) {

            resProductBrief.setQuantity(0);

            for (ResProduct resCartItem : resCart.getProducts()) {
                if (resCartItem.getProductCode().equals(resProductBrief.getProductCode())) {
                    resProductBrief.setQuantity(resCartItem.getQuantity());
                }
            }
        }
    }
}
