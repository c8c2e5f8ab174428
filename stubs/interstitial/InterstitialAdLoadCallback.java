package interstitial;

import ads.LoadAdError;

/**
 * Stand-in for the ads SDK: the interstitial load callback.
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(InterstitialAd ad);
}
