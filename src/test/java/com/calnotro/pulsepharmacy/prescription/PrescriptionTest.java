/*
 * Tests attaching prescription pictures: adding them from the gallery or the camera on
 * AttachPrescriptionActivity, the per-order limit, deleting, and uploading them to the API server.
 * An upload either creates a new prescription order or attaches the pictures to an existing one.
 * Each picture is supplied by registering the PNG bytes with the shadow content resolver under the
 * URI the screen gets back in its result. grant walks a runtime-permission request through
 * Robolectric. Outcomes are checked against the server's order record (owner, status, prescription
 * count) and the screen's picture container.
 */
package com.calnotro.pulsepharmacy.prescription;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import pulse.apistub.Store;

import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static com.calnotro.pulsepharmacy.orders.OrdersTest.detail;
import static com.calnotro.pulsepharmacy.orders.OrdersTest.placeOrder;
import static com.calnotro.pulsepharmacy.ApiServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * These image bytes are served for every picked or captured picture; flag 0 is Base64.DEFAULT.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mN4hwMwDC0JAL7TsoFrMxanAAAAAElFTkSuQmCC", 0);

    /**
     * The container holds one child view per attached picture.
     */
    private static ViewGroup pictures(Activity a) {
        return a.findViewById(R.id.fl_prescription_container);
    }

    /** Picks a picture in the gallery (the content resolver serves its bytes). */
    private static void pickFromGallery(AttachPrescriptionActivity a, int id) {
        a.findViewById(R.id.bt_add_from_gallery).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Appending id gives each pick its own URI, so several pictures can be registered side by
        // side.
        Uri picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        // A ByteArrayInputStream can be read only once, so each pick registers a fresh stream
        // before the result is delivered, because the screen reads it on receiving the result.
        shadowOf(a.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PNG));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The user allows the permission the screen asks for. */
    private static void grant(AttachPrescriptionActivity a, String permission) throws Exception {
        // Android refuses a permission that the manifest does not declare, without asking
        assertTrue(Arrays.asList(a.getPackageManager().getPackageInfo(a.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(permission));
        // Robolectric records the permission request as a started activity; popping it is what
        // lets the result below be delivered to that request.
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals(permission, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Granting on the application makes later permission checks pass; the result extras then
        // mirror the platform's permission-result intent.
        shadowOf(a.getApplication()).grantPermissions(permission);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
    }

    @Test
    public void twoGalleryPicturesUploadedWithoutAnOrderCreateOneAndOpenItsDetail() {
        signIn("9876543210", "seed-token-asha", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home card opens the attach screen without an orderNo, so the upload must create an
        // order.
        home.findViewById(R.id.cv_prescription_order).performClick();
        AttachPrescriptionActivity a = Robolectric.buildActivity(AttachPrescriptionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        pickFromGallery(a, 1);
        pickFromGallery(a, 2);
        assertEquals(2, pictures(a).getChildCount());
        // With no order to attach to, the server creates one for customer 1 in
        // PRESCRIPTION_RECEIVED holding both pictures, and the screen opens its detail.
        a.findViewById(R.id.rl_upload_prescription).performClick();
        settle();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        int orderNo = next.getIntExtra("orderNo", 0);
        Store.Order order = api.server.order(orderNo);
        assertEquals(1, order.custId);
        assertEquals(Store.PRESCRIPTION_RECEIVED, order.status);
        assertEquals(2, order.prescriptions.size());
        LinearLayout thumbnails = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get()
                .findViewById(R.id.ll_prescription_container);
        // The detail loads its thumbnails from the server, so they are counted only after settle.
        settle();
        assertEquals(2, thumbnails.getChildCount());
    }

    @Test
    public void cameraPictureFromAnOrdersAddPrescriptionIsAttachedToThatOrder() throws Exception {
        signIn("9876543210", "seed-token-asha", 1);
        int orderNo = placeOrder(4, "10005").OrderNo;   // Glymet needs a prescription
        // A medicine that needs a prescription leaves the new order in WAITING_PRESCRIPTION until
        // a picture is attached.
        assertEquals(Store.WAITING_PRESCRIPTION, api.server.order(orderNo).status);
        OrderDetailActivity d = detail(orderNo).get();
        d.findViewById(R.id.tv_add_prescription).performClick();
        AttachPrescriptionActivity a = Robolectric.buildActivity(AttachPrescriptionActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();

        // The camera path asks for storage permission first, then camera permission, and grant
        // checks each as the latest request, so the two calls must stay in this order.
        a.findViewById(R.id.bt_add_from_camera).performClick();
        grant(a, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grant(a, Manifest.permission.CAMERA);
        assertEquals("Camera permission granted", ShadowToast.getTextOfLatestToast());
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The screen names its own output URI; the test fills that URI with the PNG, and the empty
        // result data matches a camera that writes to EXTRA_OUTPUT.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(a.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(PNG));
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(1, pictures(a).getChildCount());

        a.findViewById(R.id.rl_upload_prescription).performClick();
        settle();
        // Attaching to an existing order closes the screen instead of opening a detail, and the
        // server moves the order on to WAITING.
        assertTrue(a.isFinishing());
        assertEquals(1, api.server.order(orderNo).prescriptions.size());
        assertEquals(Store.WAITING, api.server.order(orderNo).status);
    }

    @Test
    public void deleteRemovesAPictureAndNoneAFifthOrAnUnknownOrderAreRefused() {
        signIn("9876543210", "seed-token-asha", 1);
        // Order 9999 does not exist on the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachPrescriptionActivity.class).putExtra("orderNo", 9999);
        AttachPrescriptionActivity a = Robolectric.buildActivity(AttachPrescriptionActivity.class, intent).setup().get();
        // An upload with no pictures is refused on the device with a toast, before any server
        // call.
        a.findViewById(R.id.rl_upload_prescription).performClick();
        assertEquals("No prescriptions attached", ShadowToast.getTextOfLatestToast());

        // Four picks reach the limit, so the fifth click only shows a toast and starts no picker.
        for (int i = 1; i <= 4; i++) pickFromGallery(a, i);
        a.findViewById(R.id.bt_add_from_gallery).performClick();
        assertEquals("Only 4 prescriptions allowed per order", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(4, pictures(a).getChildCount());

        View second = pictures(a).getChildAt(1);
        second.findViewById(R.id.bt_delete_image).performClick();
        assertEquals(3, pictures(a).getChildCount());
        // indexOfChild returning -1 shows that the exact view pressed was the one removed.
        assertEquals(-1, pictures(a).indexOfChild(second));

        // The server refuses the unknown order, and the three pictures are kept on screen.
        a.findViewById(R.id.rl_upload_prescription).performClick();
        settle();
        assertEquals("Order #9999 was not found", ShadowToast.getTextOfLatestToast());
        assertEquals(3, pictures(a).getChildCount());
    }
}
