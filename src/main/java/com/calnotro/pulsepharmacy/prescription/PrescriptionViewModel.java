/*
 * Observable state for the attach screen, holding how many images are shown and whether an upload
 * is running; bound views refresh through notifyPropertyChanged.
 */
package com.calnotro.pulsepharmacy.prescription;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;

public class PrescriptionViewModel extends BaseObservable {
    private boolean canAddPrescription;

    private String defaultImage;

    private int noOfNewPrescriptions;

    private boolean IsUploadInProgress;

    public String getDefaultImage() {
        return defaultImage;
    }

    @Bindable
    public boolean isCanAddPrescription() {
        // Computed from the count rather than stored: 0 to 3 allow adding, 4 or more block it.
        return noOfNewPrescriptions<4;
    }




    @Bindable
    public int getNoOfNewPrescriptions() {
        return noOfNewPrescriptions;
    }

    public void setNoOfNewPrescriptions(int noOfNewPrescriptions) {
        this.noOfNewPrescriptions = noOfNewPrescriptions;
        // Both properties are notified because canAddPrescription is derived from this count, so
        // bound views must re-read both.
        notifyPropertyChanged(BR.noOfNewPrescriptions);
        notifyPropertyChanged(BR.canAddPrescription);
    }

    @Bindable
    public boolean isUploadInProgress() {
        return IsUploadInProgress;
    }

    public void setUploadInProgress(boolean uploadInProgress) {
        IsUploadInProgress = uploadInProgress;
        notifyPropertyChanged(BR.uploadInProgress);
    }
}
