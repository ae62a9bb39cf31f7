/*
 * Base class for the app's screens, giving them shared helpers: opening activities, a network
 * check, toasts, wrappers over BaseUtils shared preferences, full-screen image popups and reminder
 * alarm setup. It also builds the action bar menu, where the cart icon with a badge showing the
 * saved "cart_count" and the search icon are shown or hidden depending on the concrete screen
 * class. onPrepareOptionsMenu stores the menu and sets canShowCartIcon. onResume and setCartCount
 * rely on both, so the badge refresh only runs after the menu has been prepared.
 */
package com.calnotro.pulsepharmacy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.coupon.CouponActivity;
import com.calnotro.pulsepharmacy.models.req.PulseReminderList;
import com.calnotro.pulsepharmacy.models.req.ReminderTimings;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;
import com.calnotro.pulsepharmacy.reminder.ReminderHelper;
import com.calnotro.pulsepharmacy.reminder.ReminderSummary;
import com.calnotro.pulsepharmacy.search.SearchActivity;

import java.util.Calendar;
import java.util.Date;

public class BaseActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Set by onPrepareOptionsMenu; setCartCount reads the cart item from it, so it is null until
     * the menu is first prepared.
     */
    Menu cartMenu;
    /**
     * True once the menu has been prepared on a screen that shows the cart. It is false before
     * that and on the cart and coupon screens, so onResume skips the badge there.
     */
    boolean canShowCartIcon;

    /**
     * Opens activity.
     *
     * @param oClass the activity to open.
     */
    public void openActivity(Class oClass) {
        // Starts the given activity on top of this one without finishing it, so back returns here.
        Intent i = new Intent(BaseActivity.this, oClass);
        startActivity(i);
    }

    /**
     * Check internet connection.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when there is an active network and it reports connected; having no active
        // network at all counts as offline.
        boolean isConnected =  activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if(isConnected) return true;

        Log.d("isNetworkAvailable"," No Internet Connection Available! Please Check your Connection");
        return false;
    }

    /**
     * Set up the cart and search icons of the Actionbar
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Inflate the menu once; this adds items to the action bar if it is present.
        cartMenu = menu;
        // onPrepareOptionsMenu runs each time the menu is shown or invalidated, so the menu is
        // inflated only when its cart item is not already present, which avoids duplicate items.
        if (menu.findItem(R.id.ic_group) == null)
            getMenuInflater().inflate(R.menu.menu_main, menu);
        final MenuItem menuCart = cartMenu.findItem(R.id.ic_group);
        BaseActivity currentActivity = this;
       // Exact class check: subclasses of CartActivity or CouponActivity do not match and would
       // show the cart icon.
       if (getClass() == CartActivity.class || getClass() == CouponActivity.class) {
               menuCart.setVisible(false);
               canShowCartIcon = false;
       }else {
           canShowCartIcon = true;
           // The badge is filled as soon as the menu exists, before onResume can refresh it.
           setCartCount(this);
           menuCart.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        startActivity(new Intent(currentActivity, CartActivity.class));
                        return true;
                    }
                });
            }

        MenuItem menuSearch = cartMenu.findItem(R.id.ic_search_action);
        // Search is offered only on ProductDetailActivity and hidden on every other screen.
        if (getClass() == ProductDetailActivity.class){
            menuSearch.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startActivity(new Intent(currentActivity, SearchActivity.class));
                    return true;
                }
            });
        }else
            menuSearch.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge on return to a screen, so a count changed on another screen is
        // shown; skipped until the menu exists.
        if(canShowCartIcon)
            setCartCount(this);
    }

    // initialize the toolbar
    public void initToolbar(){
        // Needs an action bar on this activity, since getSupportActionBar returns null without
        // one; elevation 0 removes the shadow under the bar.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * on navigating back to previous Activity
     */
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back, returning to whichever screen opened this one rather than to
        // a declared parent.
        onBackPressed();
        return true;
    }

    /**
     * Sets cart item count from sharedprefs
     * @param context
     */
    public void setCartCount(Context context) {
        // The count is read with this activity as context, while the passed context is only used
        // to build a new CountDrawable. With a saved count of 3 the badge shows "3"; with none
        // saved it shows "0".
        int cartCount = BaseUtils.getSharedPrefs(this,"cart_count",0);
        // The cart icon must be a LayerDrawable with a layer whose id is ic_group_count, and
        // cartMenu must already be set.
        LayerDrawable icon = (LayerDrawable) cartMenu.findItem(R.id.ic_group).getIcon();

        // Update LayerDrawable's BadgeDrawable
        final Drawable badge = icon.findDrawableByLayerId(R.id.ic_group_count);
        CountDrawable badgeDrawable;
        // An existing CountDrawable in that layer is updated in place; otherwise a new one
        // replaces whatever the layer held.
        if (badge != null && badge instanceof CountDrawable) {
            badgeDrawable = (CountDrawable) badge;
        } else {
            badgeDrawable = new CountDrawable(context);
        }
        badgeDrawable.setCount(String.valueOf(cartCount));
        // mutate gives this icon its own drawable state, so changing its layer does not alter
        // other uses of the same icon resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_group_count, badgeDrawable);
    }

    public void toast(String string) {
        Toast.makeText(this,string,Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets  integers in sharedPreferences.
     * @param key The name of the sharedPrefrence.
     * @param value The value of the sharedPreferences.
     */
    protected void setSharedPrefsInt(String key, int value){
        BaseUtils.setSharedPrefs(getBaseContext(),key,value);
    }

    /**
     * Sets string in sharedPreferences.
     * @param key The name of the sharedPrefrence.
     * @param value The value of the sharedPreferences.
     */
    protected void setSharedPrefsString(String key, String value){
        BaseUtils.setSharedPrefs(getBaseContext(),key,value);
    }

    /**
     * reads string in sharedPreferences.
     * @param key The name of the sharedPrefrence.
     * @return The value of the sharedPreferences.
     */
    protected String getSharedPrefsString(String key){
        // Missing keys yield "default_string", which callers compare against to detect an unset
        // value.
        return BaseUtils.getSharedPrefs(getBaseContext(),key,"default_string");
    }

    /**
     * reads int in sharedPreferences.
     * @param key The name of the sharedPrefrence.
     * @return The value of the sharedPreferences.
     */
    protected int getSharedPrefsInt(String key){
        // Missing keys yield 0.
        return BaseUtils.getSharedPrefs(getBaseContext(),key,0);
    }

    /**
     * Removes a sharedPreference from memory.
     * @param key The name of the sharedPrefrence.
     */
    protected void removeSharedPrefs(String key){
        BaseUtils.removeSharedPrefs(getBaseContext(),key);
    }

    public int getColorDrawable(int id){
        return ContextCompat.getColor(this, id);
    }

    public void showImageFullscreenPopup(Bitmap bm, Context context) {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before any content is added to the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent, screen-filling window leaves only the image visible; tapping the image
        // closes the popup.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

        ImageView iv = new ImageView(this);
        iv.setImageBitmap(bm);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The bitmap keeps its own size inside the full-screen window.
        dialog.addContentView(iv,  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    public void showImageFullscreenPopup(String imgURL, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

        ImageView iv = new ImageView(context);
        // ResProduct.loadImage fills the view from the URL; the view is shown in a fixed 500 by
        // 500 pixel box below.
        ResProduct.loadImage(iv, imgURL);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.addContentView(iv,  new RelativeLayout.LayoutParams(500, 500));
        dialog.show();
    }

    /**
     * Sets the notifications
     *
     * @param plist will contain the medicines set by user
     */
    public void setNotificationAlarms(PulseReminderList plist){
        // Schedules only one alarm: the first slot still ahead today that has medicines, in
        // breakfast, lunch, dinner order, else the first slot with medicines.
        // AlarmNotificationService sets each later alarm after one fires. For example, with the
        // breakfast and lunch times already past and dinner medicines saved, the dinner alarm is
        // set.
        ReminderSummary rs = new ReminderSummary();
        rs.loadMeds(plist.reminders);

        ReminderTimings rt = new ReminderTimings();
        rt.init();

        // Each slot time is turned into a Calendar by ReminderHelper.getCalendarTime and compared
        // in milliseconds with now, so a slot whose time equals now counts as passed.
        Date currentDate = Calendar.getInstance().getTime();

        // set the alarm for the first meal still ahead today that has medicines
        if (!rs.getMorningMeds().equals("")
                && ReminderHelper.getCalendarTime(rt.getBreakfastTime()).getTimeInMillis() > currentDate.getTime()){
            ReminderHelper.startAlarm(1, rs.getMorningMeds(), rt.getBreakfastTime());
        } else if (!rs.getLunchMeds().equals("")
                && ReminderHelper.getCalendarTime(rt.getLunchTime()).getTimeInMillis() > currentDate.getTime()){
            ReminderHelper.startAlarm(1, rs.getLunchMeds(), rt.getLunchTime());
        } else if (!rs.getDinnerMeds().equals("")
                && ReminderHelper.getCalendarTime(rt.getDinnerTime()).getTimeInMillis() > currentDate.getTime()){
            ReminderHelper.startAlarm(1, rs.getDinnerMeds(), rt.getDinnerTime());
        } else if (!rs.getMorningMeds().equals("")){ // none ahead today: the first meal tomorrow
            ReminderHelper.startAlarm(1, rs.getMorningMeds(), rt.getBreakfastTime());
        } else if (!rs.getLunchMeds().equals("")){
            ReminderHelper.startAlarm(1, rs.getLunchMeds(), rt.getLunchTime());
        } else { // dinner tomorrow; no medicines left: startAlarm only cancels the alarm
            ReminderHelper.startAlarm(1, rs.getDinnerMeds(), rt.getDinnerTime());
        }
    }
}
