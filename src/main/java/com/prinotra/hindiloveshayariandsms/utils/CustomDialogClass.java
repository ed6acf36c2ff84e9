/*
 * A title-less dialog with two buttons that share one click handler: the yes button opens
 * Constants.APP_URL through an ACTION_VIEW intent started from the owning activity, and either
 * button closes the dialog.
 */
package com.prinotra.hindiloveshayariandsms.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.constants.Constants;

/**
 * Asks the user to rate the app: Yes Sure opens the store listing, Not Now only closes.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        findViewById(R.id.btn_yes_sure).setOnClickListener(this);
        findViewById(R.id.btn_notnow).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes_sure) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.APP_URL)));
        }
        // Reached for both buttons, so the dialog also closes after the store link is opened.
        dismiss();
    }
}
