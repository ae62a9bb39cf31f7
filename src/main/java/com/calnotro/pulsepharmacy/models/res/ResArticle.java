/*
 * Article record with id, link, image URL and a nested rendered title string.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResArticle {
    public String id;
    public String link;
    public ResArticleTitle title;
    public String featured_image_url;

    public class ResArticleTitle {
        public String rendered;
    }
}
