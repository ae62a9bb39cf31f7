/*
 * Holds the wallet data bound to the wallet screen along with the adapter for its cashback list.
 * init must be called before the first updateDataSet.
 */
package com.calnotro.pulsepharmacy.wallet;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResWallet;

public class WalletViewModel extends ViewModel {

    public CashBackTransAdapter cashBackTransAdapter;
    public WalletActivity walletActivity;
    public ResWallet resWallet;

    public void init(WalletActivity walletActivity) {
        // An empty ResWallet gives the layout something to bind before the response arrives.
        resWallet = new ResWallet();
        this.walletActivity = walletActivity;
        cashBackTransAdapter = new CashBackTransAdapter(resWallet.Transactions, walletActivity);
    }

    //////////////////////////////////////////////////////////////

    public void updateDataSet(ResWallet resWallet) {
        this.resWallet = resWallet;
        // Passes the new transaction list to the adapter so the list redraws.
        cashBackTransAdapter.updateDataSet(resWallet.Transactions);
    }

}
