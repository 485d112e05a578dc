/*
 * Static helpers that show a short toast and create, show or hide a progress dialog, checking
 * whether the dialog is showing first so repeated show or hide calls do nothing.
 */
package com.talbetro.learnsalaat.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class Functions {
    public static void TOAST(Context applicationContext, String msg){
        Toast.makeText(applicationContext, msg,Toast.LENGTH_SHORT).show();
    }

    public static void showDialog(ProgressDialog mProgressDialog) {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public static void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public static ProgressDialog createProgress(Context context){
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        // Back press cannot dismiss the dialog, so callers must close it with hideDialog.
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }
}
