package com.calnotro.pulsepharmacy.utils;

public class Constants {

    /**
     * Root of the Pulse server (no trailing slash): the REST API and the pictures it names.
     * Read at run time from the system property "pulse.base_url", so that a build can point
     * the app at the server of this machine.
     */
    public static String BASE_URL = System.getProperty("pulse.base_url", "http://localhost:8080");

    /** The dynamic links service that shortens the referral link (system property "pulse.links_url"). */
    public static String DYNAMIC_LINKS_URL = System.getProperty("pulse.links_url", BASE_URL + "/v1/");
}
