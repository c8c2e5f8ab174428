package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.OnInitializationCompleteListener;

/**
 * Stand-in for the ads SDK's entry point. Starting it needs no network here: the listener is told
 * on the main thread that the SDK is ready.
 */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
