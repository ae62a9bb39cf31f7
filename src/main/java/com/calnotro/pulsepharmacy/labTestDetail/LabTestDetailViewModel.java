/*
 * Keeps the lab test shown on the detail screen together with the adapter for its lab providers.
 * init must run first, because every other method uses resLabTest or labProviderAdapter.
 * updateLabTest swaps in a new test and its providers. selectLabProvider records the choice on the
 * test and mirrors its code into the adapter, which then checks the matching row.
 */
package com.calnotro.pulsepharmacy.labTestDetail;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;

public class LabTestDetailViewModel extends ViewModel {

    public ResLabTest resLabTest;
    public LabProviderAdapter labProviderAdapter;

    public void init(ResLabTest resLabTestInit, LabTestDetailActivity mActivity) {
        resLabTest = resLabTestInit;
        labProviderAdapter = new LabProviderAdapter(mActivity, resLabTest.LabProviders);
    }

    /**
     * Shows the test's detail as the server sends it, with its labs.
     */
    public void updateLabTest(ResLabTest labTest) {
        resLabTest = labTest;
        labProviderAdapter.updateDataSet(labTest.LabProviders);
    }

    /**
     * The lab that the test would be added to the cart with.
     */
    public void selectLabProvider(ResLabProvider labProvider) {
        resLabTest.SelectedLabProvider = labProvider;
        // A null provider is stored as code 0.
        resLabTest.setSelectedLabProviderCode(labProvider == null ? 0 : labProvider.LabProviderCode);
        // The code is read back from the test rather than taken from labProvider, so the adapter
        // follows whatever value the test now holds.
        labProviderAdapter.setSelectedLabProviderCode(resLabTest.getSelectedLabProviderCode());
    }

    /**
     * Linear scan that returns the first match or null; e.g. code 7 over providers coded 3, 7, 7
     * returns the first provider with code 7.
     */
    public ResLabProvider findLabProvider(int labProviderCode) {
        for (ResLabProvider labProvider : resLabTest.LabProviders) {
            if (labProvider.LabProviderCode == labProviderCode) {
                return labProvider;
            }
        }
        return null;
    }
}
