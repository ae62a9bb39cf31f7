/*
 * Inflates activity_contact and sets up the toolbar through BaseActivity; all content comes from
 * the layout, with no logic or data loading here.
 */
package com.calnotro.pulsepharmacy.contact;

import android.os.Bundle;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.BaseActivity;

/**
 * Shows the pharmacy's customer-care contact details.
 */
public class ContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initToolbar();
    }
}
