/*
 * Shows a screen whose content comes entirely from the locationactivity_container layout.
 */
package com.pelbeza.welvelio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locationactivity_container);
    }

}
