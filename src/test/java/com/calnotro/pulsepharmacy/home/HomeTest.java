/*
 * Tests the home screen held by MainActivity against the local API server: promo slider, featured
 * products, blog articles, shortcut cards, referral sharing, the options menu and the
 * doctor-consult page. Each test calls home() to build the activity and settle its loading, and
 * started() and laidOut() read the activity home() stored. The consult test calls signIn() before
 * home(). The referral test signs in after home(), and the same refer button then shares instead
 * of sending to login.
 */
package com.calnotro.pulsepharmacy.home;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.WebviewActivity;
import com.calnotro.pulsepharmacy.account.LoginActivity;
import com.calnotro.pulsepharmacy.contact.ContactActivity;
import com.calnotro.pulsepharmacy.docsApp.DocsAppActivity;
import com.calnotro.pulsepharmacy.labSearch.LabSearchActivity;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.prescription.AttachPrescriptionActivity;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Set by home() and read by started() and laidOut(), so home() has to run first.
     */
    private MainActivity main;

    private MainActivity home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private void signIn() {
        ApiServerRule.signIn("9876543210", "seed-token-asha", 1);
        // The referral code sits in shared preferences next to the session, and the shared text
        // must contain it.
        BaseUtils.setSharedPrefString("referral_code", "ASHA100");
    }

    private String started() {
        // Takes the next started activity's class name; it fails if nothing was started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private RecyclerView laidOut(int id) {
        RecyclerView rv = main.findViewById(id);
        // Measures the list at exactly 1080 wide and up to 1920 high, then lays it out at its
        // measured height so it has child views for getChildAt to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    @Test
    public void promoSlidesFromStandInAndProductSlideOpensProductWithCodeAndName() {
        home();
        SliderView slider = main.findViewById(R.id.imageSlider);
        // The slider moves on a timer, so the main looper is idled for three seconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // cycles to the second slide
        ((ViewGroup) slider.getChildAt(0)).getChildAt(0).performClick();   // "/product/d-rise-60k-capsule-pc-10007"
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // From the slide path, the code after "-pc-" and the slug before it, with hyphens as
        // spaces, are expected as the two extras.
        assertEquals("10007", product.getStringExtra("prodCode"));
        assertEquals("d rise 60k capsule", product.getStringExtra("prodName"));
    }

    @Test
    public void featuredItemsListedWithSnapHelperAndTapOpensProduct() {
        home();
        RecyclerView rv = laidOut(R.id.rv_featured_items);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertNotNull("the snap helper is attached", rv.getOnFlingListener());
        // After laidOut, the first child is the first product, and it is the container inside it
        // that takes the tap.
        View first = rv.getChildAt(0);
        assertEquals("D-Rise 60K Capsule", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        first.findViewById(R.id.rv_container).performClick();
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("10007", ((ResProductBrief) product.getSerializableExtra("prodInfo")).getProductCode());
    }

    @Test
    public void articlesTrimmedToFourAndTapOpensWebview() {
        home();
        RecyclerView rv = laidOut(R.id.rv_blog_articles);
        assertEquals(4, rv.getAdapter().getItemCount());   // the stand-in serves five
        rv.getChildAt(0).findViewById(R.id.rv_container).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the server's base URL plus the article's blog path.
        assertEquals(api.server.baseUrl() + "/blog/managing-diabetes-everyday", page.getStringExtra("url"));
    }

    @Test
    public void shortcutsOpenTheirScreensAndOutageMessageShows() {
        // Set before home(), since the card is filled as the screen opens; the bold tags are
        // rendered, so they vanish from the plain text.
        BaseUtils.setSharedPrefString("outage_message", "Deliveries are <b>delayed</b> today");
        home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_outage_msg).getVisibility());
        assertEquals("Deliveries are delayed today", ((TextView) main.findViewById(R.id.tv_outage_msg)).getText().toString());

        main.findViewById(R.id.cv_search).performClick();
        assertEquals(SearchActivity.class.getName(), started());
        main.findViewById(R.id.bt_search).performClick();
        assertEquals(SearchActivity.class.getName(), started());
        main.findViewById(R.id.bt_search_lab).performClick();
        assertEquals(LabSearchActivity.class.getName(), started());
        main.findViewById(R.id.cv_prescription_order).performClick();
        assertEquals(AttachPrescriptionActivity.class.getName(), started());
        main.findViewById(R.id.cv_consult_doctor).performClick();   // signed out
        assertEquals(LoginActivity.class.getName(), started());
        main.findViewById(R.id.cv_customer_care).performClick();
        assertEquals(ContactActivity.class.getName(), started());
        // ContactActivity is built separately to check that the phone it shows is the
        // home_contact_phone string.
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals(contact.getString(R.string.home_contact_phone),
                ((TextView) contact.findViewById(R.id.tv_contact_phone)).getText().toString());
    }

    @Test
    public void referSignedOutOpensLoginAndSignedInSharesCodeWithShortLink() {
        home();
        // Signed out, refer only shows a toast and sends the user to login.
        main.findViewById(R.id.bt_refer).performClick();
        assertEquals("Please sign in to refer!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started());

        signIn();
        main.findViewById(R.id.bt_refer).performClick();
        // Settle lets the short link arrive before the chooser is read.
        settle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is inside the chooser's EXTRA_INTENT. Its last word, after the final
        // space, is the short link, which must sit under the server's /l/ path.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("enter code \"ASHA100\""));
        String shortLink = text.substring(text.lastIndexOf(' ') + 1);
        assertTrue(shortLink, shortLink.startsWith(api.server.baseUrl() + "/l/"));

        // the link comes once the user has gone to the Orders tab: the home screen shares nothing
        main.findViewById(R.id.bt_refer).performClick();
        // The tab is switched before settle, and afterwards neither a started chooser nor a
        // showing dialog may remain.
        main.navigation.setSelectedItemId(R.id.navigation_orders);
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuPreparedAgainKeepsOneCartIcon() {
        home();
        // The menu is reached through the action menu view that holds the ic_group item.
        Menu menu = ((ActionMenuView) main.findViewById(R.id.ic_group).getParent()).getMenu();
        int items = menu.size();
        main.onPrepareOptionsMenu(menu);   // as each time the menu is shown
        // Preparing the menu again must not add another cart item, so the item count stays the
        // same.
        assertEquals(items, menu.size());
    }

    @Test
    public void consultDoctorSignedInLoadsSsoPage() {
        // Signed in before home(), so the consult card opens the doctor screen rather than login.
        signIn();
        home();
        main.findViewById(R.id.cv_consult_doctor).performClick();
        Intent docs = shadowOf(main).getNextStartedActivity();
        assertEquals(DocsAppActivity.class.getName(), docs.getComponent().getClassName());
        DocsAppActivity consult = Robolectric.buildActivity(DocsAppActivity.class, docs).setup().get();
        settle();
        // The web view's last loaded URL must be the server's SSO page with a "c" parameter.
        String url = shadowOf((WebView) consult.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.server.baseUrl() + "/docsapp/sso?c="));
    }
}
