package com.calnotro.pulsepharmacy.account;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.req.LoginFields;

public class LoginViewModel extends ViewModel {

    private LoginFields login;

    /**
     * Sets up the fields of the login form; they are kept when the activity is recreated.
     */
    public void init() {
        if (login == null) {
            login = new LoginFields();
        }
    }

    public LoginFields getLogin() {
        return login;
    }
}
