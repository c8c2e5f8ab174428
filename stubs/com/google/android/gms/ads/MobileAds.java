package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's entry point. Starting it needs no network here: the listener is told
 * on the main thread that the SDK is ready.
 */
public final class MobileAds {
    public static void a(Context context, n2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
