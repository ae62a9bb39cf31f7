/*
 * Robolectric tests that open the wallet and refer screens the way a user reaches them, through
 * MainActivity's menu, against the ApiServerRule server. openWallet builds WalletActivity from the
 * intent the menu click started, then settles pending requests and idles the main looper. One test
 * signs in as a seeded customer through shared preferences and checks the balance, the expiry note
 * and the transaction rows. Another opens the wallet with no sign-in and expects empty views. The
 * third checks that the refer offer text is visible.
 */
package com.calnotro.pulsepharmacy.wallet;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.refer.ReferActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.calnotro.pulsepharmacy.ApiServerRule.withText;
import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static com.calnotro.pulsepharmacy.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerView lay out every transaction row, since getChildCount only
 * counts rows that were laid out on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WalletTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Sets up a fresh MainActivity, clicks the given menu item and returns the intent that click
     * started, which Robolectric records rather than launching.
     */
    private Intent fromMenu(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        return shadowOf(main).getNextStartedActivity();
    }

    private WalletActivity openWallet() {
        Intent intent = fromMenu(R.id.menu_wallet);
        // Fails early if the wallet menu item opens some other screen, before the activity is
        // built from the intent.
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // layout and row bindings
        return wallet;
    }

    @Test
    public void walletShowsBalanceAndTransactionsNewestFirst() {
        // The stored token carries the "bearer " prefix, while the store keys customers by the
        // token without it.
        BaseUtils.setSharedPrefString("token", "bearer seed-token-asha");
        BaseUtils.setSharedPrefInt("cust_id", 1);
        WalletActivity wallet = openWallet();
        // Asha: referral bonus 100 and cashback 75.22 on delivered order #1001, 25 used on order #1003
        assertEquals("₹150.22", text(wallet.getWindow().getDecorView(), R.id.tv_wallet_balance));
        assertTrue(text(wallet.getWindow().getDecorView(), R.id.tv_wallet_expiry).startsWith("₹50.22 of your balance expires on "));
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_no_transactions).getVisibility());

        RecyclerView rv = wallet.findViewById(R.id.rv_cashback_trans);
        // Newest first, the debit for order #1003 comes before both credits; 100.00 + 75.22 -
        // 25.00 gives the 150.22 balance shown above.
        String[][] rows = {{"- ₹25.00", "Used for order #1003"}, {"+ ₹100.00", "Referral bonus"}, {"+ ₹75.22", "Cashback for order #1001"}};
        assertEquals(rows.length, rv.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = rv.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.tv_amount));
            assertEquals(rows[i][1], text(row, R.id.tv_trans_desc));
            // The date must be a two-digit day, a three-letter month and a four-digit year,
            // separated by single spaces.
            assertTrue(text(row, R.id.tv_trans_date_dis).matches("\\d{2} \\w{3} \\d{4}"));
            // Only the debit row, at index 0, hides its details view; both credit rows show it.
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_trans_details).getVisibility());
            assertEquals(i == 0 ? 135f : 315f, row.findViewById(R.id.iv_trans).getRotation(), 0f);   // debit arrow vs credit arrow
        }
    }

    @Test
    public void walletSignedOutIsRefusedAndStaysEmpty() {
        // No token or customer id is stored, so the balance stays blank, the adapter stays empty
        // and the expiry note stays hidden.
        WalletActivity wallet = openWallet();
        assertEquals("", text(wallet.getWindow().getDecorView(), R.id.tv_wallet_balance));
        assertEquals(0, ((RecyclerView) wallet.findViewById(R.id.rv_cashback_trans)).getAdapter().getItemCount());
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_wallet_expiry).getVisibility());
    }

    @Test
    public void referScreenFromMenuShowsTheOffer() {
        Intent intent = fromMenu(R.id.menu_refer);
        assertEquals(ReferActivity.class.getName(), intent.getComponent().getClassName());
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class, intent).setup().get();
        // The expected text comes from the app's own string resource, so the test does not depend
        // on its wording.
        String offer = refer.getString(R.string.home_refer_offer);
        // isShown is true only when the view and all its ancestors are visible, not merely present
        // in the layout.
        assertTrue(withText(refer.getWindow().getDecorView(), offer).isShown());
    }
}
