/*
 * Models a lab test with its providers, sub-tests and related tests, plus an observable quantity
 * and selected-provider code for bound views. The setters for those two notify their BR ids; the
 * rest are public fields assigned directly. The sub-test count comes from the constructor, or
 * failing that from the size of SubTestsDisplay.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResLabTest extends BaseObservable implements Serializable {
    public int LabTestCode;
    public String LabTestName;
    public String ExtraInfo;
    public String LabTestType;
    public String SpecimenType;
    public String SpecialInstructionsDisplay;
    public String SpecimenTypeDisplay;
    public String ReasonToTest;
    /**
     * The list fields start as empty lists, so size() and iteration work on an object built by any
     * constructor before any list is assigned.
     */
    public List<ResLabProvider> LabProviders = new ArrayList<>();
    public List<String> SubTestsDiseaseGroup;
    public String DiseaseGroup;
    public List<ResLabTest> SubTestsDisplay = new ArrayList<>();
    public int RelevanceRank;
    public boolean IsMainTest;
    public String AlternativeNames;
    public String LabTestinkUrl;
    public String LabTestNameEncoded;
    public String SpecialInstructions;
    public List<ResLabTest> RelevantLabTests = new ArrayList<>();
    public int StatusCode;
    public boolean IsHomeCollectionAvailable;
    public boolean HasSubTests;
    private int SelectedLabProviderCode;
    public float LowestOfferCalc;
    public float LowestOffer;
    public float MRPTemp;
    public float SalePriceTemp;
    private int Quantity;
    private int subTestsDisplayCount;

    public ResLabTest(int labTestCode, String labTestName) {
        LabTestCode = labTestCode;
        LabTestName = labTestName;
    }


    public ResLabTest() {
    }

    public ResLabTest(int labTestCode, String labTestName, int subTestsDisplayCount, float mrpTemp, float salePriceTemp) {
        LabTestCode = labTestCode;
        LabTestName = labTestName;
        this.subTestsDisplayCount = subTestsDisplayCount;
        MRPTemp = mrpTemp;
        SalePriceTemp = salePriceTemp;
    }

    /**
     * A positive count from the five-argument constructor wins; otherwise the list size is used.
     * Built with a count of 5, it reports 5 whatever the list holds; built with 0 and three
     * sub-tests, it reports 3.
     */
    public int getSubTestsDisplayCount() {
        if (subTestsDisplayCount > 0)
            return subTestsDisplayCount;
        else
            return SubTestsDisplay.size();
    }

    public void setSubTestsDisplayCount(int subTestsDisplayCount) {
        // Ignored: the display count is only set through the constructor.
    }

    @Bindable
    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public int getSelectedLabProviderCode() {
        return SelectedLabProviderCode;
    }

    public void setSelectedLabProviderCode(int selectedLabProviderCode) {
        SelectedLabProviderCode = selectedLabProviderCode;
        notifyPropertyChanged(BR.selectedLabProviderCode);
    }

    /**
     * Held separately from SelectedLabProviderCode. setSelectedLabProviderCode does not touch it,
     * so callers must keep the two in step.
     */
    public ResLabProvider SelectedLabProvider;

}
