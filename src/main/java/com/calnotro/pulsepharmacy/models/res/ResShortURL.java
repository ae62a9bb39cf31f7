/*
 * Holds one short link in a public field.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResShortURL {
    public String shortLink;
}
