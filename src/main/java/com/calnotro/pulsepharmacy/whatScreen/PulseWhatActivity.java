/*
 * Wallet info screen with an up-navigation toolbar and a button that opens reminder management.
 */
package com.calnotro.pulsepharmacy.whatScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.reminder.ManageRemindersActivity;

public class PulseWhatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_what);
        // The theme must provide an action bar, since the result is used without a null check.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Has the public View-parameter signature that an XML onClick attribute requires.
     */
    public void onClickManageReminder(View view) {

        startActivity(new Intent(this, ManageRemindersActivity.class));

    }
}
