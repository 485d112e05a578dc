/*
 * Shows the activity_short_index layout with no list data, adapter or click handling attached;
 * onCreate only inflates it.
 */
package com.talbetro.learnsalaat.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talbetro.learnsalaat.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_index);
    }
}
