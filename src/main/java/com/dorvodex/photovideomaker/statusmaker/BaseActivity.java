/*
 * Subclasses use public fields rather than accessors. progressDialog exists only after
 * super.onCreate has run, and interstitialAd only after AdHelper.init, so code that touches either
 * must run after those calls.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.i_2;

import com.google.android.gms.ads.InterstitialAd;

/**
 * What every screen shares: the progress dialog, the interstitial that AdHelper prepares, and small
 * helpers for the keyboard, messages and the network.
 */
public class BaseActivity extends Activity {

    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancelable, so back cannot close it and whoever shows it must dismiss
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
    }

    /**
     * Wraps the platform fragment manager in a new i_2 on every call; no instance is kept.
     */
    public i_2 getSupportFragmentManager() {
        return new i_2(getFragmentManager());
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false both when no network is active and when one is active but not yet
        // connected.
        return info != null && info.isConnected();
    }
}
