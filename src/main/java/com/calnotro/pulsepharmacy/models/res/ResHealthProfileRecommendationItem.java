/*
 * Plain data holder for one recommended item in a health profile, with rank, prices, discount and
 * link and picture URLs, set and read as public fields.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResHealthProfileRecommendationItem {
    public int DisplayRank;
    public int HealthProfileId;
    public int ItemCode;
    public String ItemName;
    public String ShortDescription;
    public String ProfilePictureUrl;
    public int ItemType;
    public double MRP;
    public double DiscountPercent;
    public double SalePrice;
    public double SalePriceMax;
    public String ItemLinkUrl;
}
