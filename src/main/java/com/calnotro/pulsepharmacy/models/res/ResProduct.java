/*
 * Holds one product as received from the server and exposes it to Android data binding. Fields
 * marked with @Expose and @SerializedName are filled by Gson from the matching JSON keys, and the
 * rest are set through setters or public fields. Most setters call notifyPropertyChanged with
 * their BR id so that bound views refresh. setQuantity also notifies quantityDisplay, because that
 * text is derived from quantity and packingType. The price texts are computed on each read from a
 * unit price times quantity. A static binding adapter loads URL strings into an ImageView and
 * prefixes paths that start with "/" with Constants.BASE_URL.
 */
package com.calnotro.pulsepharmacy.models.res;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.utils.ImageLoadTask;

import java.util.ArrayList;
import java.util.List;

public class ResProduct extends BaseObservable {

    @Expose
    @SerializedName("IsPrescriptionRequired")
    private boolean isPrescriptionRequired;

    @Expose
    @SerializedName("IsAvailable")
    private int isAvailable = -1;

    @Expose
    @SerializedName("Packing")
    private String packing;

    /**
     * Written and returned by getQuantityDisplay on each call; no other member reads it.
     */
    private String quantityDisplay;

    private int ProductType;

    @Expose
    @SerializedName("IsRealProduct")
    private boolean isRealProduct;

    @Expose
    @SerializedName("HasProfilePicture")
    private boolean hasProfilePicture;

    @Expose
    @SerializedName("SalePriceMax")
    private String salePriceMax = "";
    private String ComputedMRPPrice;
    private String ComputedSalePrice;

    @Expose
    @SerializedName("SalePrice")
    private double salePrice;

    @Expose
    @SerializedName("PrimaryUses")
    private String primaryUses = "";

    @Expose
    @SerializedName("Composition")
    private String composition;

    @Expose
    @SerializedName("MRP")
    private double MRP;

    @Expose
    @SerializedName("Quantity")
    private int quantity;

    @Expose
    @SerializedName("ProductCode")
    private String productCode;

    @Expose
    @SerializedName("ProfilePictureUrl")
    private String profilePictureUrl;


    @Expose
    @SerializedName("PackingTypePictureUrl")
    private String packingTypePictureUrl;

    @Expose
    @SerializedName("ProductName")
    private String productName;

    @Expose
    @SerializedName("MfgName")
    private String mfgName;

    @Expose
    @SerializedName("CalculatedDiscountPercentage")
    private double CalculatedDiscountPercentage;

    @Expose
    @SerializedName("PackingType")
    private String packingType;

    @Expose
    @SerializedName("SaleUnit")
    private int saleUnit;

    private String ProductForm;
    private String PerUnitPrice;

    private String CompareMRP;
    /**
     * Only its sign matters to getCompareMRPColor.
     */
    private double CompareMRPPercent;

    private String ShortDescription = "";

    public boolean isLabTest = false;

    /**
     * Bindable text with no setter of its own, so setQuantity notifies BR.quantityDisplay to make
     * bound views call this again.
     */
    @Bindable
    public String getQuantityDisplay() {
        // With no quantity or no packing type, the raw packingType is shown, which may be null.
        // Otherwise the text becomes a lowercase cart label: packingType "Strip" with quantity 3
        // gives "strips in cart", and with quantity 1 gives "strip in cart".
        if (quantity == 0 || packingType == null)
            quantityDisplay = packingType;
        else
            quantityDisplay = packingType.toLowerCase() + (quantity > 1 ? "s" : "") + " in cart";
        return quantityDisplay;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Bindable
    public String getProductName() {

        return productName;
    }


    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(BR.productName);
    }

    @Bindable
    public String getMfgName() {
        return mfgName;
    }

    public void setMfgName(String mfgName) {
        this.mfgName = mfgName;
        notifyPropertyChanged(BR.mfgName);
    }

    @Bindable
    public int getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(int saleUnit) {
        this.saleUnit = saleUnit;
        notifyPropertyChanged(BR.saleUnit);
    }

    @Bindable
    public String getPacking() {
        return packing;
    }


    public void setPacking(String packing) {
        this.packing = packing;
        notifyPropertyChanged(BR.packing);
    }

    @Bindable
    public String getPackingType() {
        return packingType;
    }

    public void setPackingType(String packingType) {
        this.packingType = packingType;
        notifyPropertyChanged(BR.packingType);
    }

    @Bindable
    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
        notifyPropertyChanged(BR.isAvailable);
    }

    @Bindable
    public double getMRP() {
        return MRP;
    }

    public void setMRP(double MRP) {
        this.MRP = MRP;
        // The binding compiler names the property from getMRP by lowercasing only its first
        // letter, so its id is mRP.
        notifyPropertyChanged(BR.mRP);
    }

    @Bindable
    public String getSalePriceMax() {
        return salePriceMax;
    }

    public void setSalePriceMax(String salePriceMax) {
        this.salePriceMax = salePriceMax;
        notifyPropertyChanged(BR.salePriceMax);
    }


    @Bindable
    public String getPrimaryUses() {
        return primaryUses;
    }


    public void setPrimaryUses(String primaryUses) {
        this.primaryUses = primaryUses;
        notifyPropertyChanged(BR.primaryUses);
    }

    @Bindable
    public String getComposition() {
        return composition;
    }


    public void setComposition(String composition) {
        this.composition = composition;
        notifyPropertyChanged(BR.composition);
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
        // quantityDisplay is notified here too, because its getter recomputes the text from
        // quantity.
        notifyPropertyChanged(BR.quantityDisplay);
    }

    @Bindable
    public String getProfilePictureUrl() {

        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
        notifyPropertyChanged(BR.profilePictureUrl);
    }

    /**
     * Static adapter that takes over android:src for any bound String value, so a layout can pass
     * a URL directly. A null URL returns at once and leaves the view's current image unchanged.
     * Every non-null binding starts a new ImageLoadTask.
     */
    @BindingAdapter("android:src")
    public static void loadImage(ImageView view, String url) {
        if (url == null) {
            return;
        }

        // Relative paths are resolved against the API base URL
        if (url.startsWith("/")) {
            // For example, "/img/a.png" is loaded from Constants.BASE_URL followed by
            // "/img/a.png".
            new ImageLoadTask(Constants.BASE_URL + url, view).execute();
        } else {
            new ImageLoadTask(url, view).execute();
        }
    }

    @Bindable
    public String getPackingTypePictureUrl() {

        // Unlike loadImage, this always prefixes Constants.BASE_URL, so the stored value is used
        // as a path relative to that base whatever its form.
        return Constants.BASE_URL + packingTypePictureUrl;
    }


    public void setPackingTypePictureUrl(String packingTypePictureUrl) {
        this.packingTypePictureUrl = packingTypePictureUrl;
        notifyPropertyChanged(BR.packingTypePictureUrl);
    }

    public boolean getIsRealProduct() {
        return isRealProduct;
    }

    public void setIsRealProduct(boolean isRealProduct) {
        this.isRealProduct = isRealProduct;
    }

    @Bindable
    public boolean getHasProfilePicture() {
        return hasProfilePicture;
    }

    public void setHasProfilePicture(boolean hasProfilePicture) {
        this.hasProfilePicture = hasProfilePicture;
        notifyPropertyChanged(BR.hasProfilePicture);
    }

    @Bindable
    public boolean getIsPrescriptionRequired() {
        return isPrescriptionRequired;
    }

    public void setIsPrescriptionRequired(boolean isPrescriptionRequired) {
        this.isPrescriptionRequired = isPrescriptionRequired;
        notifyPropertyChanged(BR.isPrescriptionRequired);
    }

    @Bindable
    public double getCalculatedDiscountPercentage() {
        return CalculatedDiscountPercentage;
    }

    public void setCalculatedDiscountPercentage(double calculatedDiscountPercentage) {
        this.CalculatedDiscountPercentage = calculatedDiscountPercentage;
        notifyPropertyChanged(BR.calculatedDiscountPercentage);
    }

    @Bindable
    public String getComputedMRPPrice() {
        // Line total with the rupee sign and two decimals: MRP 45.5 with quantity 2 gives
        // "₹91.00", and quantity 0 gives "₹0.00". String.format uses the default locale here, so
        // the decimal separator follows the device.
        return String.format("%s%.2f", "\u20B9", MRP * quantity);
    }

    @Bindable
    public String getComputedSalePrice() {
        // Same format as getComputedMRPPrice but taken from salePrice: 40.0 with quantity 3 gives
        // "₹120.00".
        return String.format("%s%.2f", "\u20B9", salePrice * quantity);
    }

    @Bindable
    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
        notifyPropertyChanged(BR.salePrice);
    }

    /**
     * Starts as an empty list, so getAlternateProducts returns a list before any set.
     * setAlternateProducts stores the given reference as is, including null.
     */
    private List<ResProduct> AlternateProducts = new ArrayList<>();

    @Bindable
    public List<ResProduct> getAlternateProducts() {
        return AlternateProducts;
    }

    public void setAlternateProducts(List<ResProduct> alternateProducts) {
        this.AlternateProducts = alternateProducts;
        notifyPropertyChanged(BR.alternateProducts);
    }

    public String getProductForm() {
        return ProductForm;
    }

    public void setProductForm(String productForm) {
        this.ProductForm = productForm;
    }

    public String getPerUnitPrice() {
        return PerUnitPrice;
    }

    public void setPerUnitPrice(String perUnitPrice) {
        this.PerUnitPrice = perUnitPrice;
    }

    public String getCompareMRP() {
        return CompareMRP;
    }

    public void setCompareMRP(String compareMRP) {
        this.CompareMRP = compareMRP;
    }

    public double getCompareMRPPercent() {
        return CompareMRPPercent;
    }

    public void setCompareMRPPercent(double compareMRPPercent) {
        this.CompareMRPPercent = compareMRPPercent;
    }

    /**
     * Returns a color resource id, not a resolved color, so callers have to resolve it through the
     * resources. A positive percentage picks colorPrimary, and zero or a negative value picks
     * colorTextRed.
     */
    public int getCompareMRPColor() {
        if (CompareMRPPercent > 0)
            return R.color.colorPrimary;
        else
            return R.color.colorTextRed;
    }

    @Bindable
    public String getShortDescription() {
        return ShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.ShortDescription = shortDescription;
        notifyPropertyChanged(BR.shortDescription);
    }

    private double MaximumDiscountPercentage;

    @Bindable
    public double getMaximumDiscountPercentage() {
        return MaximumDiscountPercentage;
    }

    public void setMaximumDiscountPercentage(double maximumDiscountPercentage) {
        MaximumDiscountPercentage = maximumDiscountPercentage;
        notifyPropertyChanged(BR.maximumDiscountPercentage);
    }

    /**
     * Plain public fields with no getters or notifications, so changing them does not refresh
     * bound views.
     */
    public String ExtraInfoDisplay;
    public String SpecimenTypeDisplay;
    public String SpecialInstructionsDisplay;
    public String PackingTypePlural, RejectReason;

    @Bindable
    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
        notifyPropertyChanged(BR.productType);
    }
}
