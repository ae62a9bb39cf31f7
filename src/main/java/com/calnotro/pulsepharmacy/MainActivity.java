/*
 * Builds the app's main screen from a bottom navigation bar and an overflow menu. The bar swaps
 * HomeFragment or OrderHistoryFragment into fl_container. The menu, inflated from menu_home, opens
 * the address, wallet, Pulse What and refer screens as separate activities through
 * BaseActivity.openActivity. Each tab tap creates a new fragment instance, so a tab does not keep
 * its state when the user switches away and back.
 */
package com.calnotro.pulsepharmacy;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calnotro.pulsepharmacy.address.ManageAddressActivity;
import com.calnotro.pulsepharmacy.home.HomeFragment;
import com.calnotro.pulsepharmacy.orderHistory.OrderHistoryFragment;
import com.calnotro.pulsepharmacy.refer.ReferActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.wallet.WalletActivity;
import com.calnotro.pulsepharmacy.whatScreen.PulseWhatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends BaseActivity {

    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setElevation(0);

        navigation = findViewById(R.id.navigation);
        // Returning true marks the tapped item as selected in the bar. Any other item returns
        // false, so the bar keeps its previous selection and no fragment changes.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        loadFragment(new HomeFragment());
                        return true;
                    case R.id.navigation_orders:
                        loadFragment(new OrderHistoryFragment());
                        return true;
                }
                return false;
            }
        });

        // the fragment manager restores the shown fragment itself
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    /**
     * Shows a fragment in the container above the bottom navigation.
     *
     * @param fragment the fragment to show
     */
    private void loadFragment(Fragment fragment) {
        // replace removes whatever fragment is in fl_container before adding the new one, so only
        // one tab's fragment lives there at a time. commit schedules the transaction to run
        // asynchronously, so it has not run yet when this method returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();
    }

    /**
     * The screens of the overflow menu; BaseActivity adds the cart and search icons.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_manage_address:
                openActivity(ManageAddressActivity.class);
                return true;
            case R.id.menu_wallet:
                openActivity(WalletActivity.class);
                return true;
            case R.id.menu_pulse_what:
                openActivity(PulseWhatActivity.class);
                return true;
            case R.id.menu_refer:
                openActivity(ReferActivity.class);
                return true;
        }
        // Items not matched above fall through to the BaseActivity implementation.
        return super.onOptionsItemSelected(item);
    }
}
