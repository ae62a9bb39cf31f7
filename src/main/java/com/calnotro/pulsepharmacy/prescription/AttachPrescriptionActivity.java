/*
 * Lets the user attach up to four prescription images, taken with the camera or picked from the
 * gallery, and upload them together. Each image is shown as a DeletableImageView in a flexbox
 * container, and the container's child count is pushed into PrescriptionViewModel after every add
 * or delete, which drives the four-image limit. The camera path asks for storage permission, then
 * camera permission, then creates a MediaStore entry for the camera app to write into. Its URI is
 * kept across activity recreation. Upload converts every shown bitmap to a string and sends it
 * with the optional order number, then either goes back or opens OrderDetailActivity.
 */
package com.calnotro.pulsepharmacy.prescription;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityAttachPrescriptionBinding;
import com.calnotro.pulsepharmacy.models.req.ReqUploadPrescription;
import com.calnotro.pulsepharmacy.models.res.ResUploadPrescription;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.DeletableImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachPrescriptionActivity extends BaseActivity implements DeletableImageView.DeletableImageListener {
    /**
     * CAMERA_REQUEST and LOAD_IMAGE_REQUEST are matched in onActivityResult, and the two
     * permission codes in onRequestPermissionsResult; values only need to differ within each
     * group.
     */
    private static final int CAMERA_REQUEST = 101;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE =1 ;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    private static final int LOAD_IMAGE_REQUEST = 201;
    private static final String TAG = "Attach Prescription";

    ActivityAttachPrescriptionBinding attachPrescriptionBinding;
    PrescriptionViewModel prescriptionViewModel;

    FlexboxLayout flPrescriptionContainer;
    ContentValues values;
    /**
     * Zero means no existing order: the upload sends a null order number, and success opens the
     * order returned by the server; a nonzero value attaches to that order and goes back.
     */
    int orderNo;
    private Activity mActivity;

    /**
     * MediaStore entry the camera writes into; saved in instance state because the activity can be
     * recreated while the camera app is in front.
     */
    Uri imageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_prescription);

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupBinding(savedInstanceState);

        mActivity = this;
        // Restoring the pending camera target lets a CAMERA_REQUEST result that arrives after
        // recreation still find the photo.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }


        // The extra is cast to Integer, so callers must put an int; when it is absent orderNo
        // stays 0.
        if (getIntent().getSerializableExtra("orderNo")!=null){
            orderNo = (Integer) getIntent().getSerializableExtra("orderNo");
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    private void setupBinding(Bundle savedInstanceState) {
        attachPrescriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_attach_prescription);

        prescriptionViewModel = new PrescriptionViewModel();
        attachPrescriptionBinding.setViewModel(prescriptionViewModel);
    }

    public void onClickAddFromCamera(View view) {

        // The limit comes from the view model, which allows adding only while fewer than four
        // images are shown.
        if(!prescriptionViewModel.isCanAddPrescription()){
            toast("Only 4 prescriptions allowed per order");
            return;
        }

        // On Android 6.0 and later storage permission is checked first, and
        // dispatchTakePictureIntent then checks camera permission, so the user may see two prompts
        // in a row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            dispatchTakePictureIntent();
        }


    }

    public void onClickAddFromGallery(View view) {
        if(!prescriptionViewModel.isCanAddPrescription()){
            toast("Only 4 prescriptions allowed per order");
            return;
        }


        // The picked image comes back through onActivityResult under LOAD_IMAGE_REQUEST.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, LOAD_IMAGE_REQUEST);


    }

    private void dispatchTakePictureIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                initiateCameraIntent();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } else {
            initiateCameraIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted camera permission launches the camera directly; a granted storage permission
        // re-enters dispatchTakePictureIntent so the camera permission is checked next; a denied
        // storage permission does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toast("Camera permission granted");
                initiateCameraIntent();
            } else {
                toast("Camera permission denied");
            }
        }else if(requestCode == MY_PERMISSIONS_REQUEST_STORAGE){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toast("Camera permission granted");
                dispatchTakePictureIntent();
            }
        }
    }

    private void initiateCameraIntent() {
        // An empty image row is inserted first and passed as EXTRA_OUTPUT, so the camera saves the
        // full-size photo to that URI instead of returning only a small thumbnail.
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case CAMERA_REQUEST:
                    try {
                        // The photo is read back from imageUri; the result intent is not used on
                        // this path.
                        if(imageUri!=null) {
                            Bitmap thumbnail = MediaStore.Images.Media.getBitmap(
                                    getContentResolver(), imageUri);
                            flPrescriptionContainer = findViewById(R.id.fl_prescription_container);

                            DeletableImageView deletableImageView = new DeletableImageView(this);
                            deletableImageView.setImage(thumbnail);
                            deletableImageView.setListener(this);
                            flPrescriptionContainer.addView(deletableImageView);

                            // The count is read from the container so the limit matches what is
                            // shown: with three images it becomes 3 and adding is still allowed;
                            // the fourth makes it 4 and blocks more adds.
                            prescriptionViewModel.setNoOfNewPrescriptions(flPrescriptionContainer.getChildCount());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        toast("Error attaching image");
                    }

                    break;

                case LOAD_IMAGE_REQUEST:
                    // The gallery result carries the picked image's content URI.
                    Uri selectedImage = data.getData();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);

                        flPrescriptionContainer = findViewById(R.id.fl_prescription_container);
                        DeletableImageView deletableImageView = new DeletableImageView(this);
                        deletableImageView.setImage(bitmap);
                        deletableImageView.setListener(this);
                        flPrescriptionContainer.addView(deletableImageView);

                        prescriptionViewModel.setNoOfNewPrescriptions(flPrescriptionContainer.getChildCount());

                    } catch (FileNotFoundException e) {
                        toast("Error attaching image");
                    } catch (IOException e) {
                        toast("Error attaching image");
                    }
                    break;
            }
        } else if (requestCode == CAMERA_REQUEST && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
        }
    }


    @Override
    public void deleteMe(DeletableImageView deletableImageView) {
        // flPrescriptionContainer is set whenever an image is added, and only added views have
        // this listener, so it is assigned before any delete.
        flPrescriptionContainer.removeView(deletableImageView);
        prescriptionViewModel.setNoOfNewPrescriptions(flPrescriptionContainer.getChildCount());
    }



    public void onClickUploadPrescription(View view) {
        // A zero order number is sent as null, meaning no order is given.
        String orderNo = this.orderNo != 0 ? String.valueOf(this.orderNo) : null;
        String token = getSharedPrefsString("token");

        flPrescriptionContainer = findViewById(R.id.fl_prescription_container);
        if (flPrescriptionContainer.getChildCount() == 0) {
            toast("No prescriptions attached");
            return;
        }
        // The flag is set before enqueue and cleared in both callbacks, so a second tap while the
        // request runs is turned away here.
        if (prescriptionViewModel.isUploadInProgress()) {
            toast("Please wait");
            return;
        }
        prescriptionViewModel.setUploadInProgress(true);

        List<ReqUploadPrescription> imageStrings = new ArrayList<>();

        // Every child is a DeletableImageView because only those are added; bitmaps are converted
        // in display order.
        for (int a = 0; a < flPrescriptionContainer.getChildCount(); a++) {
            DeletableImageView deletableImageView = (DeletableImageView) flPrescriptionContainer.getChildAt(a);
            imageStrings.add(new ReqUploadPrescription(BaseUtils.convertImageToString(deletableImageView.getImageBitmap())));
        }

        // The last argument describes the device, for example "<device name>| Android Version:33".
        Call<ResUploadPrescription> call = BaseUtils.getApi().uploadPrescriptionImageList(token, imageStrings, null, null, orderNo, 1, BaseUtils.getDeviceName() + "| Android Version:" + Build.VERSION.SDK_INT);
        call.enqueue(new Callback<ResUploadPrescription>() {
            @Override
            public void onResponse(Call<ResUploadPrescription> call, Response<ResUploadPrescription> response) {
                if (response.body() != null) {
                    ResUploadPrescription res = response.body();
                    // "RES000" is treated as success: the thumbnails are cleared and res.OrderNo
                    // is passed on. Any other code shows the server message and keeps the images
                    // for a retry.
                    if (res.ResponseCode.equals("RES000")) {
                        flPrescriptionContainer.removeAllViews();
                        resumeAfterUpload(res.OrderNo);

                    } else {
                        toast(res.ResponseMessage);
                    }


                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                    toast("Error uploading images");
                }
                prescriptionViewModel.setUploadInProgress(false);
            }

            @Override
            public void onFailure(Call<ResUploadPrescription> call, Throwable t) {
                toast("Error uploading images");
                prescriptionViewModel.setUploadInProgress(false);
            }
        });
    }

    /**
     * With an existing order it sets is_new_order to 1 in shared prefs and goes back; otherwise it
     * opens OrderDetailActivity for the order number returned by the upload.
     */
    private void resumeAfterUpload(int orderNo) {
        if(this.orderNo!=0){
            BaseUtils.setSharedPrefInt("is_new_order", 1);
            this.onBackPressed();
        }else{
            Intent  intent = new Intent(mActivity, OrderDetailActivity.class);
            intent.putExtra("orderNo",orderNo);
            startActivity(intent);
        }
    }
}
