/*
 * Carries a shorter set of product fields that Gson fills from the keys named in @SerializedName.
 * The class implements Serializable, so instances can go through Java serialization. Only quantity
 * and quantityDisplay are bindable: setQuantity notifies both, while every other setter only
 * stores its value.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnotro.pulsepharmacy.BR;

import java.io.Serializable;

public class ResProductBrief extends BaseObservable implements Serializable {

    /**
     * Has no initializer, so it stays 0 when the key is absent, unlike ResProduct, which starts
     * the same field at -1.
     */
    @Expose
    @SerializedName("IsAvailable")
    private int isAvailable;

    /**
     * Held as a String here, while ResProduct reads the same SaleUnit key into an int.
     */
    @Expose
    @SerializedName("SaleUnit")
    private String saleUnit;

    @Expose
    @SerializedName("Packing")
    private String packing;

    @Expose
    @SerializedName("ProfilePictureUrl")
    private String profilePictureUrl;

    @Expose
    @SerializedName("PackingType")
    private String packingType;

    @Expose
    @SerializedName("SalePriceMax")
    private String salePriceMax;

    @Expose
    @SerializedName("MRP")
    private double mRP;

    @Expose
    @SerializedName("Quantity")
    private int quantity;

    @Expose
    @SerializedName("ProductCode")
    private String productCode;

    @Expose
    @SerializedName("ProductName")
    private String productName;

    @Expose
    @SerializedName("MfgName")
    private String mfgName;

    /**
     * Builds the text on each call from quantity and packingType, with no cached field. "Bottle"
     * with quantity 2 gives "bottles in cart". A zero quantity or a null packingType returns
     * packingType unchanged.
     */
    @Bindable
    public String getQuantityDisplay() {
        if (quantity == 0 || packingType == null)
            return packingType;
        else
            return packingType.toLowerCase() + (quantity > 1 ? "s" : "") + " in cart";
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMfgName() {
        return mfgName;
    }

    public void setMfgName(String mfgName) {
        this.mfgName = mfgName;
    }


    public String getSaleUnit() {
        return saleUnit;
    }


    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getPacking() {
        return packing;
    }


    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getPackingType() {
        return packingType;
    }

    public void setPackingType(String packingType) {
        this.packingType = packingType;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public double getMRP() {
        return mRP;
    }

    public void setMRP(double MRP) {
        this.mRP = MRP;
    }

    public String getSalePriceMax() {
        return salePriceMax;
    }

    public void setSalePriceMax(String salePriceMax) {
        this.salePriceMax = salePriceMax;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    /**
     * quantityDisplay is notified as well, since its text depends on quantity.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
        notifyPropertyChanged(BR.quantityDisplay);
    }


    public String getProfilePictureUrl() {

        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }


}
