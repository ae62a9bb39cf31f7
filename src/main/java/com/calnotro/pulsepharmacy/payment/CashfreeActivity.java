package com.calnotro.pulsepharmacy.payment;

/**
 * Pays an order through Cashfree: its page is the order's PaymentLink, paid in the web view and followed by the
 * order's details exactly as PayumoneyActivity does.
 */
public class CashfreeActivity extends PayumoneyActivity {
}
