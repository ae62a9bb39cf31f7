/*
 * Holds one customer order as received from the server and turns its raw values into display
 * values for data binding. Most fields are public and are read directly. Payment type, progress
 * number and the show-progress flag go through setters that call notifyPropertyChanged, so bound
 * views refresh. Derived getters turn the numeric payment type into an icon, a label and button
 * text, and turn the short status message into a colour resource. Server timestamps are
 * reformatted into local display strings with the shared static formatters declared further down.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ResCustomerOrder extends BaseObservable implements Serializable {
    public int OrderNo;
    public double OrderValue;
    public String OrderValueDisplay;
    /**
     * Starts at 4, which the payment getters treat like 0 and 3. A fresh order therefore shows the
     * online option until setPaymentType is called.
     */
    private int PaymentType = 4;
    public int StatusId;
    public String StatusDescription;
    public String StatusMessage;
    public String StatusMessageShort;
    public boolean CanBuyAgain;
    public boolean HasPaid;
    public boolean HasPaidOld;
    public boolean WaitingForPaymentLink;
    public boolean WaitingForPaymentLinkOld;
    public boolean CanContinueCheckout;
    public boolean CanPayNow;
    public String PaymentStatusMessage;
    public boolean CanShowTrackingLink;
    public boolean NeedPrescription;
    public boolean HasPrescription;
    public boolean CanRequestCancel;
    public boolean IsStatusCancel;
    public boolean IsStatusDelivered;
    public String RazorPayPublicKey;
    public String RazorpayOrderId;
    public double EligibleCashback;
    public boolean ValueConfirmed;
    public double TotalOrderValueToPay;
    public boolean UseWalletCredit;
    public int ProductsCount;
    public String TopProductNames;
    public ResAddress DeliveryAddress;
    public String TrackingLink;
    public String CustEmailId;
    public String CustEmailIdUnique;
    public int CustId;
    public String BillNo;
    public String SourceDetails;
    public boolean IsCheckoutComplete;
    public String PaymentLink;
    public boolean IsLabOrder;
    public String CustomerComments;
    public String AdminComments;
    public String CouponCode;
    public String OrderDateDisplay;
    public ResShipment ShipmentInfo;

    /**
     * These private fields are reached only through the accessors below; the date strings are kept
     * raw and converted again on each read.
     */
    private boolean IsCodAvailable;
    private String ProgressStep1Date;
    private String ProgressStep2Date;
    private String ProgressStep3Date;
    private String ProgressStep4Date;
    private String ProgressStep5Date;
    private String OrderDate;
    private int OrderProgressNo;

    @Bindable
    public int getPaymentType() {
        return PaymentType;
    }

    /**
     * Besides paymentType, it fires change events for the icon, description and button text. Those
     * getters derive from PaymentType and have no setters of their own to signal a change.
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
        // Codes 0, 3 and 4 share the online icon, 1 is cash on delivery and 2 is UPI. Any other
        // value falls through to the cash icon after the switch.
        switch (PaymentType) {
            case 3:
            case 4:
            case 0:
                return R.drawable.ic_pay_online;
            case 1:
                return R.drawable.ic_pay_cod;
            case 2:
                return R.drawable.ic_upi;
        }
        return R.drawable.ic_pay_cod;
    }

    @Bindable
    public String getPaymentTypeDesc() {
        // Mirrors getPaymentTypeIcon case by case, so the label and the icon stay in step; an
        // unknown code such as 7 reads as Cash.
        switch (PaymentType) {
            case 3:
            case 4:
            case 0:
                return "Online / Card";
            case 1:
                return "Cash";
            case 2:
                return "UPI / PayTM";
        }
        return "Cash";
    }

    @Bindable
    public String getPaymentButtonText() {
        // Only cash (1) confirms directly; every other code, unknown ones included, leads to
        // payment.
        if (PaymentType == 1) {
            return "Confirm Order";
        } else {
            return "Proceed to Pay";
        }
    }

    @Bindable
    public int getOrderProgressNo() {
        return OrderProgressNo;
    }

    public String getProgressStep1Date() {
        try {
            // The all-zero timestamp marks a step not yet reached and yields a single space, which
            // keeps the label slot non-empty. A null field throws here, and the catch then returns
            // null.
            if (ProgressStep1Date.equals("0001-01-01T00:00:00"))
                return " ";
            // Drops the colon from a trailing offset, so +05:30 becomes +0530. The parser pattern
            // has no zone field and parse(String) reads only the leading text, so the offset is
            // ignored and the time is read in the device's default zone.
            String format = ProgressStep1Date.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            // Output is day-month-year with a 12-hour clock and an AM/PM marker. If parsing fails,
            // the catch hands back the raw server string unchanged.
            return stringformatter.format(d);
        } catch (Exception ex) {
            return ProgressStep1Date;
        }
    }

    public String getProgressStep2Date() {
        try {
            // Same conversion as step 1: the sentinel gives a space, and null or unparseable input
            // is returned as it is.
            if (ProgressStep2Date.equals("0001-01-01T00:00:00"))
                return " ";
            String format = ProgressStep2Date.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatter.format(d);
        } catch (Exception ex) {
            return ProgressStep2Date;
        }
    }

    public String getProgressStep3Date() {
        try {
            // Same sentinel, parse and fallback rules as the earlier steps.
            if (ProgressStep3Date.equals("0001-01-01T00:00:00"))
                return " ";
            String format = ProgressStep3Date.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatter.format(d);
        } catch (Exception ex) {
            return ProgressStep3Date;
        }
    }

    public String getProgressStep4Date() {
        try {
            // Same sentinel, parse and fallback rules as the earlier steps.
            if (ProgressStep4Date.equals("0001-01-01T00:00:00"))
                return " ";
            String format = ProgressStep4Date.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatter.format(d);
        } catch (Exception ex) {
            return ProgressStep4Date;
        }
    }

    public String getProgressStep5Date() {
        try {
            // Same sentinel, parse and fallback rules as the earlier steps.
            if (ProgressStep5Date.equals("0001-01-01T00:00:00"))
                return " ";
            String format = ProgressStep5Date.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatter.format(d);
        } catch (Exception ex) {
            return ProgressStep5Date;
        }
    }

    @Bindable
    public boolean isCanShowOrderProgress() {
        return canShowOrderProgress;
    }

    /**
     * A plain boolean with its own notifying setter; nothing in this class derives it from
     * OrderProgressNo.
     */
    private boolean canShowOrderProgress;
    /**
     * Static, so one instance is shared by every order. It reads the server form with an explicit
     * US locale, so the digits parse the same whatever the device locale is.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * Uses the device default locale, so the AM/PM marker follows the user's language.
     */
    private static final SimpleDateFormat stringformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
    private static final SimpleDateFormat stringformatterWoTime = new SimpleDateFormat("dd-MM-yyyy");

    public ResCustomerOrder() {
    }

    public ResCustomerOrder(int orderNo) {
        OrderNo = orderNo;
    }

    public void setOrderProgressNo(int orderProgressNo) {
        OrderProgressNo = orderProgressNo;
        notifyPropertyChanged(BR.orderProgressNo);
    }

    /**
     * The step-date setters only store the raw string and fire no change event, unlike
     * setOrderProgressNo.
     */
    public void setProgressStep1Date(String progressStep1Date) {
        ProgressStep1Date = progressStep1Date;
    }


    public void setProgressStep2Date(String progressStep2Date) {
        ProgressStep2Date = progressStep2Date;
    }


    public void setProgressStep3Date(String progressStep3Date) {
        ProgressStep3Date = progressStep3Date;
    }


    public void setProgressStep4Date(String progressStep4Date) {
        ProgressStep4Date = progressStep4Date;
    }


    public void setProgressStep5Date(String progressStep5Date) {
        ProgressStep5Date = progressStep5Date;
    }

    public void setCanShowOrderProgress(boolean canShowOrderProgress) {
        this.canShowOrderProgress = canShowOrderProgress;
        notifyPropertyChanged(BR.canShowOrderProgress);
    }

    public String getOrderDate() {
        try {
            // Unlike the step dates, there is no sentinel check here, so an all-zero date is
            // formatted as a real day in year 1.
            String format = OrderDate.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatter.format(d);
        } catch (Exception ex) {
            return OrderDate;
        }
    }


    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    /**
     * Same parse as getOrderDate, but it formats day-month-year only; null or unparseable input
     * returns the raw OrderDate.
     */
    public String getOrderDateWithoutTime() {
        try {
            String format = OrderDate.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatterWoTime.format(d);
        } catch (Exception ex) {
            return OrderDate;
        }
    }

    public boolean isCodAvailable() {
        return IsCodAvailable;
    }

    public void setCodAvailable(boolean codAvailable) {
        IsCodAvailable = codAvailable;
    }

    public int getStatusMessageColor() {
        // Requires a non-null StatusMessageShort. Any text containing WAITING turns orange before
        // the exact matches are tried.
        if (StatusMessageShort.toUpperCase().contains("WAITING")) {
            return R.color.colorOrange;
        }
        // Matches exactly after upper-casing, so delivered and Delivered both map to the primary
        // colour. The values returned are colour resource ids, which the caller must resolve.
        switch (StatusMessageShort.toUpperCase()) {
            case "DELIVERED":
                return R.color.colorPrimary;
            case "CANCELLED":
                return R.color.colorTextRed;
            default:
                return R.color.grey_300;
        }
    }
}
