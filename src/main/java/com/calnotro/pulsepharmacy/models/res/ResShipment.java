/*
 * Holds a shipment's courier, status and delivery values as public fields, with its tracking
 * history as a list of ResTrackingEntry, which is also Serializable.
 */
package com.calnotro.pulsepharmacy.models.res;

import java.io.Serializable;
import java.util.List;

public class ResShipment implements Serializable {
    public String AwbNo, CourierContactNumber, CourierNameDisplay, CurrentStatusMessage, CourierTrackingLink;
    public String EstimatedDeliveryDateCurrent, DestinationCity;
    public int CourierId, CurrentStatusId;
    public boolean IsShipped, IsDelivered;
    public List<ResTrackingEntry> TrackingInfo;
}
