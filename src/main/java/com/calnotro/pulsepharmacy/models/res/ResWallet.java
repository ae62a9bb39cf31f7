/*
 * Holds a wallet balance, its expiry text and a list of cash-back transactions as public fields.
 */
package com.calnotro.pulsepharmacy.models.res;

import java.util.ArrayList;
import java.util.List;

public class ResWallet {

    public String WalletBalanceExpiryDetails;
    public List<ResCashBackTransaction> Transactions = new ArrayList<>();
    /**
     * Starts at -1 and keeps that value until a balance is assigned, so it can be told apart from
     * a real zero balance.
     */
    public double WalletBalance = -1;
}
