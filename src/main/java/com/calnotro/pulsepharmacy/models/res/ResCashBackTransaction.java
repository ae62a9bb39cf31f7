/*
 * Wallet cashback ledger entry: credit, debit, used and remaining amounts, validity and expiry
 * dates, linked order number, and ready-made display strings for description, date and amount.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResCashBackTransaction {
    public int EntryId;
    public String Description;
    public double UsedCredit;
    public String EntryInstant;
    public String LastUpdateInstant;
    public String Comments;
    public String Details;
    public int CustId;
    public double CreditValue;
    public int SourceEntryId;
    public String TransactionDateDisplay;
    public double RemainingCredit;
    public String ValidFromDate;
    public String ExpiryDate;
    public double DebitValue;
    public int OrderNo;
    public String DescriptionDisplay;
    public String AmountDisplay;
}
