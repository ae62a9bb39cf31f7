/*
 * Observable checkout state covering products, lab tests, delivery address, payment type, wallet
 * credit, charges and coupon. Setters store a value and call notifyPropertyChanged for that
 * property and for any bindable getter derived from it, such as payment icon and text, cart size,
 * hasLabTest and canMakePayment. setSelectedDeliveryAddressId resolves the address object from
 * AvailableAddresses, so the list must be in place before an id is selected. getCanMakePayment
 * combines deliverability, rejected products, lab tests and lab provider state into one boolean
 * that gates payment.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResCart extends BaseObservable {
    /**
     * Filled when the cart is built: SourceId is 1 and SourceDetails comes from
     * BaseUtils.getDeviceName.
     */
    public int SourceId = 1;
    public String SourceDetails = BaseUtils.getDeviceName();

    private boolean IsLabTestServiceable;
    private int SelectedPatientId;
    public boolean DefaultCouponAdded;
    private ResAddress SelectedDeliveryAddress;
    /**
     * -1 means no address has been picked yet, and getCanMakePayment only allows payment for an id
     * above 0.
     */
    private int SelectedDeliveryAddressId = -1;

    private int CustId;

    @Bindable
    public int getSelectedDeliveryAddressId() {
        return SelectedDeliveryAddressId;
    }

    /**
     * Searches AvailableAddresses for a matching DeliveryAddressId, and skips the search when the
     * list is null or the id is 0. When nothing matches, the selected address becomes a new empty
     * ResAddress rather than null; its EstimatedDeliveryInfo is null, so getCanMakePayment treats
     * it as undeliverable. Example: with ids 3 and 7 in the list, id 7 selects the second entry
     * and id 9 yields an empty address.
     */
    public void setSelectedDeliveryAddressId(int selectedDeliveryAddressId) {
        SelectedDeliveryAddressId = selectedDeliveryAddressId;
        Boolean found = false;
        if (getAvailableAddresses() != null && getSelectedDeliveryAddressId() != 0) {
            for (int i = 0; i < getAvailableAddresses().size(); i++) {
                ResAddress address = getAvailableAddresses().get(i);
                if (address.DeliveryAddressId == selectedDeliveryAddressId) {
                    this.SelectedDeliveryAddress = address;
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            this.SelectedDeliveryAddress = new ResAddress();
        }
        // Both notifications are needed because the id and the address object are separate
        // bindable properties.
        notifyPropertyChanged(BR.selectedDeliveryAddressId);
        notifyPropertyChanged(BR.selectedDeliveryAddress);
    }

    public int getCustId() {
        return CustId;
    }

    public void setCustId(int custId) {
        CustId = custId;
    }

    @Bindable
    public ResAddress getSelectedDeliveryAddress() {
        return SelectedDeliveryAddress;
    }

    /**
     * Unlike setSelectedDeliveryAddressId, this leaves the id unchanged and notifies no binding.
     */
    public void setSelectedDeliveryAddress(ResAddress selectedDeliveryAddress) {
        SelectedDeliveryAddress = selectedDeliveryAddress;
    }

    private int PaymentType = 0;//0-Pay Online ; 1-Cash
    private int PaymentTypeIcon;
    private List<ResAddress> AvailableAddresses = new ArrayList<>();

    @Bindable
    public int getPaymentType() {
        return PaymentType;
    }

    /**
     * Also notifies the icon, description and button text, because those getters are computed from
     * PaymentType and have no setters of their own.
     */
    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
        notifyPropertyChanged(BR.paymentTypeIcon);
        notifyPropertyChanged(BR.paymentTypeDesc);
        notifyPropertyChanged(BR.paymentButtonText);
    }

    @Bindable
    public int getPaymentTypeIcon() {
        // Values 0, 3 and 4 give the online icon, 2 gives UPI, and any other value, including 1,
        // gives the cash icon.
        switch (PaymentType) {
            case 0:
            case 3:
            case 4:
                return R.drawable.ic_pay_online;
            case 2:
                return R.drawable.ic_upi;
            default:
                return R.drawable.ic_pay_cod;
        }
    }

    @Bindable
    public String getPaymentTypeDesc() {
        // Uses the same grouping as the icon, so the icon and the description always agree for a
        // given PaymentType.
        switch (PaymentType) {
            case 0:
            case 3:
            case 4:
                return "Online / Card";
            case 2:
                return "UPI / PayTM";
            default:
                return "Cash";
        }
    }

    @Bindable
    public String getPaymentButtonText() {
        // Only PaymentType 1 gives "Place Order", and every other value gives "Proceed to Pay".
        if (PaymentType == 1)
            return "Place Order";
        return "Proceed to Pay";
    }

    private double CashBackValue;
    private boolean UseWalletCredit;
    private double TotalCreditUsed;
    private double RemainingCreditToUse;
    private String CreditMessage;
    private boolean CanShowDeliveryCharge;
    private String DeliveryChargeMessage;
    /**
     * Has no initial value, so it stays null until something assigns it.
     */
    public HashMap<String, String> AvailableCoupons;
    private int IsCodAvailable;

    @Bindable
    public boolean isUseWalletCredit() {
        return UseWalletCredit;
    }

    public void setUseWalletCredit(boolean useWalletCredit) {
        UseWalletCredit = useWalletCredit;
        notifyPropertyChanged(BR.useWalletCredit);
    }

    @Bindable
    public double getTotalCreditUsed() {
        return TotalCreditUsed;
    }

    public void setTotalCreditUsed(double totalCreditUsed) {
        TotalCreditUsed = totalCreditUsed;
        notifyPropertyChanged(BR.totalCreditUsed);
    }

    @Bindable
    public double getRemainingCreditToUse() {
        return RemainingCreditToUse;
    }

    public void setRemainingCreditToUse(double remainingCreditToUse) {
        RemainingCreditToUse = remainingCreditToUse;
        notifyPropertyChanged(BR.remainingCreditToUse);
    }

    @Bindable
    public String getCreditMessage() {
        return CreditMessage;
    }

    public void setCreditMessage(String creditMessage) {
        CreditMessage = creditMessage;
        notifyPropertyChanged(BR.creditMessage);
    }

    @Bindable
    public boolean isCanShowDeliveryCharge() {
        return CanShowDeliveryCharge;
    }

    public void setCanShowDeliveryCharge(boolean canShowDeliveryCharge) {
        CanShowDeliveryCharge = canShowDeliveryCharge;
        notifyPropertyChanged(BR.canShowDeliveryCharge);
    }

    @Bindable
    public String getDeliveryChargeMessage() {
        return DeliveryChargeMessage;
    }

    public void setDeliveryChargeMessage(String deliveryChargeMessage) {
        DeliveryChargeMessage = deliveryChargeMessage;
        notifyPropertyChanged(BR.deliveryChargeMessage);
    }

    @Bindable
    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
        notifyPropertyChanged(BR.couponCode);
    }

    /**
     * Starts as "" so the bound coupon field never reads null before a coupon is set.
     */
    private String CouponCode = "";

    @Bindable
    public double getCashBackValue() {
        return CashBackValue;
    }

    public void setCashBackValue(double cashBackValue) {
        CashBackValue = cashBackValue;
        notifyPropertyChanged(BR.cashBackValue);
    }

    private double DeliveryCharge;
    private int CashOnDeliveryCharge;
    private int LabReportHardCopyCharges;
    /**
     * Starts as an empty ResAddress rather than null.
     */
    private ResAddress DetectedLocation = new ResAddress();
    private double LabTestValueSalePrice;
    private double ProductsValueSalePrice;
    private int ProcessingCharge;

    public int getIsCodAvailable() {
        return IsCodAvailable;
    }

    public void setIsCodAvailable(int isCodAvailable) {
        IsCodAvailable = isCodAvailable;
    }

    @Bindable
    public int getCashOnDeliveryCharge() {
        return CashOnDeliveryCharge;
    }

    public void setCashOnDeliveryCharge(int cashOnDeliveryCharge) {
        CashOnDeliveryCharge = cashOnDeliveryCharge;
        notifyPropertyChanged(BR.cashOnDeliveryCharge);
    }

    @Bindable
    public int getProcessingCharge() {
        return ProcessingCharge;
    }

    public void setProcessingCharge(int processingCharge) {
        ProcessingCharge = processingCharge;
        notifyPropertyChanged(BR.processingCharge);
    }

    public ResAddress getDetectedLocation() {
        return DetectedLocation;
    }

    public void setDetectedLocation(ResAddress detectedLocation) {
        DetectedLocation = detectedLocation;
    }

    public List<ResLabTest> getLabTests() {
        return LabTests;
    }

    /**
     * Refreshes hasLabTest and cartSize, which are both computed from this list.
     */
    public void setLabTests(List<ResLabTest> labTests) {
        LabTests = labTests;
        notifyPropertyChanged(BR.hasLabTest);
        notifyPropertyChanged(BR.cartSize);
    }

    @Bindable
    public double getLabTestValueSalePrice() {
        return LabTestValueSalePrice;
    }

    public void setLabTestValueSalePrice(double labTestValueSalePrice) {
        LabTestValueSalePrice = labTestValueSalePrice;
        notifyPropertyChanged(BR.labTestValueSalePrice);
    }

    @Bindable
    public boolean isHasLabTest() {
        // Requires LabTests to be non-null; it starts as an empty list.
        return LabTests.size() > 0;
    }

    @Bindable
    public int getCartSize() {
        // Adds the number of product entries and lab test entries, for example 2 products plus 1
        // test gives 3. Both lists must be non-null.
        return this.Products.size() + this.LabTests.size();
    }

    @Bindable
    public ResLabProvider getSelectedLabProvider() {
        return SelectedLabProvider;
    }

    public void setSelectedLabProvider(ResLabProvider selectedLabProvider) {
        SelectedLabProvider = selectedLabProvider;
        notifyPropertyChanged(BR.selectedLabProvider);
    }

    @Bindable
    public boolean getCanMakePayment() {
        boolean cannotDeliver = false;
        boolean rejectedProductFound = false;
        // An address without delivery info counts as not deliverable
        if ((getSelectedDeliveryAddress() == null) || (getSelectedDeliveryAddress() != null &&
                (getSelectedDeliveryAddress().EstimatedDeliveryInfo == null || getSelectedDeliveryAddress().EstimatedDeliveryInfo.contains("Cannot deliver"))))
            cannotDeliver = true;

        // Any product with a non-empty RejectReason blocks payment; once one is found, the loop's
        // outcome cannot change.
        for (ResProduct product : getProducts()) {
            if (product.RejectReason == null || product.RejectReason.isEmpty())
                continue;
            rejectedProductFound = true;
        }
        // An address id above 0 is required. With no lab tests, payment needs no rejected product
        // and a deliverable address. With lab tests, it also needs a selected provider,
        // IsLabTestServiceable set, and LabCollectionInstantTimeBlockTemp above 0. Example: id 5,
        // one lab test and a provider block of 0 gives false.
        if (getSelectedDeliveryAddressId() > 0) {
            if (!isHasLabTest() && !rejectedProductFound && !cannotDeliver)
                return true;
            else if (getSelectedLabProvider() != null && IsLabTestServiceable && (getSelectedLabProvider().LabCollectionInstantTimeBlockTemp > 0) && !rejectedProductFound && !cannotDeliver)
                return true;
        }

        // Reached when no address id is above 0 or when neither branch's conditions hold.
        return false;

    }


    private List<ResProduct> Products = new ArrayList<>();
    private double TotalSavingValue;
    private double OrderValue;
    private ResLabProvider SelectedLabProvider;
    private boolean NeedLabReportHardCopy;
    private List<ResLabTest> LabTests = new ArrayList<>();
    /**
     * Lowercase field name: binding reaches it through getIsLoggedIn and setIsLoggedIn as the
     * isLoggedIn property.
     */
    private boolean isLoggedIn;
    public String Comments;
    public String PhoneNo;
    /**
     * Starts as "" so a bound error label shows nothing until setErrorMessage is called.
     */
    private String errorMessage = "";

    @Bindable
    public double getProductsValueSalePrice() {
        return ProductsValueSalePrice;
    }

    public void setProductsValueSalePrice(double productsValueSalePrice) {
        ProductsValueSalePrice = productsValueSalePrice;
        notifyPropertyChanged(BR.productsValueSalePrice);
    }

    @Bindable
    public double getDeliveryCharge() {
        return DeliveryCharge;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        DeliveryCharge = deliveryCharge;
        notifyPropertyChanged(BR.deliveryCharge);
    }

    @Bindable
    public List<ResProduct> getProducts() {
        return Products;
    }

    /**
     * Also refreshes cartSize, which counts this list.
     */
    public void setProducts(List<ResProduct> products) {
        Products = products;
        notifyPropertyChanged(BR.products);
        notifyPropertyChanged(BR.cartSize);
    }

    @Bindable
    public double getOrderValue() {
        return OrderValue;
    }

    public void setOrderValue(double orderValue) {
        OrderValue = orderValue;
        notifyPropertyChanged(BR.orderValue);
    }

    @Bindable
    public double getTotalSavingValue() {
        return TotalSavingValue;
    }

    public void setTotalSavingValue(double totalSavingValue) {
        TotalSavingValue = totalSavingValue;
        notifyPropertyChanged(BR.totalSavingValue);
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
        notifyPropertyChanged(BR.isLoggedIn);
    }

    @Bindable
    public boolean getIsLoggedIn() {
        return isLoggedIn;
    }


    public List<ResAddress> getAvailableAddresses() {
        return AvailableAddresses;
    }

    /**
     * Stores the list only. It does not re-resolve SelectedDeliveryAddress, so call
     * setSelectedDeliveryAddressId afterwards to match an id against the new list.
     */
    public void setAvailableAddresses(List<ResAddress> availableAddresses) {
        AvailableAddresses = availableAddresses;
    }

    @Bindable
    public boolean isLabTestServiceable() {
        return IsLabTestServiceable;
    }

    /**
     * Also refreshes canMakePayment, because that getter reads IsLabTestServiceable for lab-test
     * carts.
     */
    public void setLabTestServiceable(boolean labTestServiceable) {
        IsLabTestServiceable = labTestServiceable;
        notifyPropertyChanged(BR.labTestServiceable);
        notifyPropertyChanged(BR.canMakePayment);
    }


    @Bindable
    public boolean isNeedLabReportHardCopy() {
        return NeedLabReportHardCopy;
    }

    public void setNeedLabReportHardCopy(boolean needLabReportHardCopy) {
        NeedLabReportHardCopy = needLabReportHardCopy;
        notifyPropertyChanged(BR.needLabReportHardCopy);
    }

    @Bindable
    public int getLabReportHardCopyCharges() {
        return LabReportHardCopyCharges;
    }

    public void setLabReportHardCopyCharges(int labReportHardCopyCharges) {
        LabReportHardCopyCharges = labReportHardCopyCharges;
        notifyPropertyChanged(BR.labReportHardCopyCharges);
    }

    public int getSelectedPatientId() {
        return SelectedPatientId;
    }

    /**
     * Stores the patient id without notifying data binding.
     */
    public void setSelectedPatientId(int selectedPatientId) {
        SelectedPatientId = selectedPatientId;
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }
}
