/*
 * Shows the refer screen by inflating its layout; it holds no state or logic of its own.
 */
package com.calnotro.pulsepharmacy.refer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calnotro.pulsepharmacy.R;

public class ReferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
    }

}
