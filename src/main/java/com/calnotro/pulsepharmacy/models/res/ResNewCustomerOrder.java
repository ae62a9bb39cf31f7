/*
 * Wraps a server reply to placing an order: a response code, a message and the resulting order.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResNewCustomerOrder {
    public String ResponseCode;
    public String ResponseMessage;
    public ResCustomerOrder Order;
}
