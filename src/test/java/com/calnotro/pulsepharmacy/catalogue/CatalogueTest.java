/*
 * Tests product discovery: search by typed text, a category page and the product detail, each run
 * as a real activity against the local API server. Lists are read through the rule's row and text
 * helpers. Adding to the cart is checked in the memory cart and in the toolbar badge, and taps are
 * checked by the activity intent they start and the product code it carries.
 */
package com.calnotro.pulsepharmacy.catalogue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.category.CategoryActivity;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static com.calnotro.pulsepharmacy.ApiServerRule.badge;
import static com.calnotro.pulsepharmacy.ApiServerRule.row;
import static com.calnotro.pulsepharmacy.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();


    @Test
    public void searchListsMatchingProductsAndAddAndPlusFillTheCartAndBadge() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ApiServerRule.settle();
        ((EditText) search.findViewById(R.id.et_search)).setText("febri");
        // Typing is all it takes to search; settle lets the response reach the list before it is
        // read.
        ApiServerRule.settle();

        RecyclerView rv = search.findViewById(R.id.rv_search_result);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        View febrinil = row(rv, 0);
        assertEquals("Febrinil 500 Tablet", text(febrinil, R.id.tv_name));
        // A positive width shows that the row was laid out and not only bound.
        assertTrue(febrinil.findViewById(R.id.tv_name).getWidth() > 0);

        // Add puts one in the cart and plus makes two, yet the badge reads "1", so it counts
        // products rather than units.
        febrinil.findViewById(R.id.bt_add).performClick();
        febrinil.findViewById(R.id.bt_increment).performClick();
        ResCart cart = BaseUtils.getCartFromMemory();
        assertEquals("10002", cart.getProducts().get(0).getProductCode());
        assertEquals(2, cart.getProducts().get(0).getQuantity());
        assertEquals("1", badge(search));

        // a second search shows the quantity already in the cart; a tap opens the detail
        ((EditText) search.findViewById(R.id.et_search)).setText("500 tab");
        // "500 tab" matches five products. The Febrinil row is found by name and must show the 2
        // already in the cart.
        ApiServerRule.settle();
        assertEquals(5, rv.getAdapter().getItemCount());
        View row = null;
        for (int i = 0; i < 5; i++)
            if (text(row(rv, i), R.id.tv_name).startsWith("Febrinil")) row = row(rv, i);
        assertEquals("2", text(row, R.id.tv_quantity));
        // Tapping the row body, not a button, opens the detail with the product passed as
        // "prodInfo".
        row.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10002", ((ResProductBrief) open.getSerializableExtra("prodInfo")).getProductCode());
    }

    @Test
    public void categoryListsItsProductsAndATapOpensTheDetail() {
        // The category name arrives with a hyphen, and the title must show "diabetes care" with a
        // space instead.
        Intent i = new Intent().putExtra("categoryName", "diabetes-care");
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, i).setup().get();
        ApiServerRule.settle();

        assertEquals("diabetes care", category.getTitle().toString());
        RecyclerView rv = category.findViewById(R.id.rv_category_items);
        // The category has three products in the server's order; row 1 is 10006.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Glymet 500 Tablet", text(row(rv, 0), R.id.tv_name));
        assertEquals("Diamet SR 500 Tablet", text(row(rv, 1), R.id.tv_name));
        row(rv, 1).performClick();
        Intent open = shadowOf(category).getNextStartedActivity();
        assertEquals("10006", ((ResProductBrief) open.getSerializableExtra("prodInfo")).getProductCode());
    }

    @Test
    public void detailByCodeShowsCompositionAndSortedAlternatesAndAddToCartCounts() throws Exception {
        Intent i = new Intent().putExtra("prodCode", "10001").putExtra("prodName", "Pyrexin");
        // Opened by code and name; the detail fields below must match the server's product 10001.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, i).setup().get();
        ApiServerRule.settle();

        assertEquals("Pyrexin 500 Tablet", text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("Paracetamol (500mg)", text(detail.getWindow().getDecorView(), R.id.tv_composition));
        assertEquals("Fever, headache, body ache", text(detail.getWindow().getDecorView(), R.id.tv_product_uses));
        // alternates of the same composition, the cheaper per unit first
        RecyclerView rv = detail.findViewById(R.id.rv_order_history);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Febrinil 500 Tablet", text(row(rv, 0), R.id.tv_name));
        assertEquals("Calpara 500 Tablet", text(row(rv, 1), R.id.tv_name));

        // This is the same add-then-plus as in search: quantity 2, badge "1".
        detail.findViewById(R.id.bt_add).performClick();
        detail.findViewById(R.id.bt_increment).performClick();
        assertEquals(2, BaseUtils.getCartFromMemory().getProducts().get(0).getQuantity());
        assertEquals("1", badge(detail));

        detail.findViewById(R.id.iv_info).performClick();
        ApiServerRule.settle();
        // The info icon shows the offer text in a popup window, read from the application's latest
        // popup.
        TextView tip = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("10% Off + 15% Cashback", tip.getText().toString());
        detail.findViewById(R.id.img_Product).performClick();
        // Tapping the image opens it in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        row(rv, 0).performClick();
        Intent alt = shadowOf(detail).getNextStartedActivity();
        assertEquals("10002", ((ResProductBrief) alt.getSerializableExtra("prodInfo")).getProductCode());
        detail.findViewById(R.id.bt_cart).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("CartActivity"));
        detail.findViewById(R.id.ic_search_action).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortQueryAndUnknownProductCodeShowNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("fe");
        ApiServerRule.settle();
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_result).getVisibility());
        assertEquals("fe product is not available.", text(search.getWindow().getDecorView(), R.id.tv_state));

        // a deep link to a code the catalogue does not hold keeps the name from the link, without details
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pulsepharmacy.in/product/old-syrup-pc-99999"));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, link).setup().get();
        ApiServerRule.settle();
        assertEquals("old syrup", text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_composition));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_order_history)).getAdapter().getItemCount());
    }
}
