package com.mimeren.mcbuilding.tool;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time for the whole app.
 */
public class EasyProgressBar {
    private static final EasyProgressBar instance = new EasyProgressBar();
    private ProgressDialog progressDialog;

    public static EasyProgressBar getInstance() {
        return instance;
    }

    public void startProgressBar(Context context, String message, boolean cancelable) {
        closeProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void closeProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
