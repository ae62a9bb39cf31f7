package com.calnotro.pulsepharmacy;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.utils.CountDrawable;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.time.Duration;

import pulse.apistub.PulseApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a fresh API stand-in for each test and points the app at it; with the helpers the tests share.
 */
public class ApiServerRule extends ExternalResource {
    public PulseApiServer server;

    @Override
    protected void before() {
        // Port 0 takes any free port, so each test gets its own server.
        server = PulseApiServer.start(0);
        // Set before the test body runs, so the app's calls reach this server.
        Constants.BASE_URL = server.baseUrl();
        Constants.DYNAMIC_LINKS_URL = server.baseUrl() + "/v1/";
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Lets the API calls in flight answer and their callbacks run on the main thread. */
    public static void settle() {
        // 30 waits of 50 ms give about 1.5 s of real time, with the main looper drained after each
        // wait. A call slower than that is not waited for.
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs a customer of the stand-in in, as LoginActivity leaves the shared prefs. */
    public static void signIn(String phone, String token, int custId) {
        // Kept with the "bearer " prefix, the form LoginTest finds after a real sign-in.
        BaseUtils.setSharedPrefString("token", "bearer " + token);
        BaseUtils.setSharedPrefString("phone_no", phone);
        BaseUtils.setSharedPrefInt("cust_id", custId);
    }

    /** The view under root that shows this text. */
    public static View withText(View root, String text) {
        // Depth-first: the first match in child order wins, and the result is null if none
        // matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The count the toolbar's cart badge (the CountDrawable layer of the cart icon) shows. */
    public static String badge(Activity a) throws Exception {
        ActionMenuItemView cart = a.findViewById(R.id.ic_group);
        LayerDrawable icon = (LayerDrawable) cart.getItemData().getIcon();
        CountDrawable count = (CountDrawable) icon.findDrawableByLayerId(R.id.ic_group_count);
        // mCount is private, so it is read by reflection, and renaming the field breaks this
        // helper.
        Field f = CountDrawable.class.getDeclaredField("mCount");
        f.setAccessible(true);
        return (String) f.get(count);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at a position, once the list is laid out. */
    public static View row(RecyclerView rv, int i) {
        // A list that hasn't been laid out has no rows. An exact 1000×5000 pass binds the rows
        // that fit, and findViewByPosition gives null for any beyond.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return rv.getLayoutManager().findViewByPosition(i);
    }
}
