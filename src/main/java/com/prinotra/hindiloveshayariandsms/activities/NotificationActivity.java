/*
 * Displays the title and body passed as intent extras in two text views.
 */
package com.prinotra.hindiloveshayariandsms.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.R;

/**
 * Shows the "title" and "body" of the notification that started MainActivity.
 */
public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which a TextView shows as empty text.
        setContentView(R.layout.notification_activity);
        ((TextView) findViewById(R.id.notification_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.notification_body)).setText(getIntent().getStringExtra("body"));
    }
}
