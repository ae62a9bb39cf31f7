/*
 * Groups the text sections of a product's details with a product and a list of alternate products.
 * All of them are plain fields behind getters and setters, with no change notification. The getter
 * for the alternate list returns a list even when none has been set.
 */
package com.calnotro.pulsepharmacy.models.res;

import java.util.ArrayList;
import java.util.List;

public class ResProductDrugDetails {

    private ResProduct product;
    /**
     * These sections are kept apart from ResProduct's own ShortDescription, PrimaryUses and
     * Composition, and each is set separately.
     */
    private String ShortDescription, PrimaryUses, Composition, Uses, SideEffects, HowToUse;
    private String HowItWorks, ExpertAdvice, Faqs;
    private String ProductDescription;
    private boolean HasExtraInfo;
    private List<ResProduct> AlternateProductsCol;

    public ResProduct getProduct() {
        return product;
    }

    public void setProduct(ResProduct product) {
    }

    public boolean isHasExtraInfo() {
        return HasExtraInfo;
    }

    public void setHasExtraInfo(boolean hasExtraInfo) {
        HasExtraInfo = hasExtraInfo;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public String getShortDescription() {
        return ShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        ShortDescription = shortDescription;
    }

    public String getPrimaryUses() {
        return PrimaryUses;
    }

    public void setPrimaryUses(String primaryUses) {
        PrimaryUses = primaryUses;
    }

    public String getComposition() {
        return Composition;
    }

    public void setComposition(String composition) {
        Composition = composition;
    }

    public String getUses() {
        return Uses;
    }

    public void setUses(String uses) {
        Uses = uses;
    }

    public String getSideEffects() {
        return SideEffects;
    }

    public void setSideEffects(String sideEffects) {
        SideEffects = sideEffects;
    }

    public String getHowToUse() {
        return HowToUse;
    }

    public void setHowToUse(String howToUse) {
        HowToUse = howToUse;
    }

    public String getHowItWorks() {
        return HowItWorks;
    }

    public void setHowItWorks(String howItWorks) {
        HowItWorks = howItWorks;
    }

    public String getFaqs() {
        return Faqs;
    }

    public void setFaqs(String faqs) {
        Faqs = faqs;
    }

    public String getExpertAdvice() {
        return ExpertAdvice;
    }

    public void setExpertAdvice(String expertAdvice) {
        ExpertAdvice = expertAdvice;
    }

    /**
     * Returns a new empty list when none was set, so callers can iterate without a null check.
     * That empty list is not stored, so items added to it are lost, and the next call returns
     * another new list.
     */
    public List<ResProduct> getAlternateProductsCol() {
        if (AlternateProductsCol == null) {
            return new ArrayList<>();
        } else {
            return AlternateProductsCol;
        }
    }

    public void setAlternateProductsCol(List<ResProduct> alternateProductsCol) {
        AlternateProductsCol = alternateProductsCol;
    }
}
