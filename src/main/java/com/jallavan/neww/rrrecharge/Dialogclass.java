package com.jallavan.neww.rrrecharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class Dialogclass {

    /** A progress dialog to show while a call is under way. */
    public static ProgressDialog dialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Shown when the server did not accept the session token: its OK forgets the stored token and
     * closes the activity.
     */
    public static void authdialog(final Context context, String message, final Activity activity) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                context.getSharedPreferences("tokenvalue", Context.MODE_PRIVATE).edit().remove("token").apply();
                activity.finish();
            }
        });
        pDialog.show();
    }
}
