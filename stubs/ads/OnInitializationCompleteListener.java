package ads;

/**
 * Stand-in for the ads SDK: the listener that MobileAds.initialize calls once the SDK has started.
 */
public interface OnInitializationCompleteListener {
    /**
     * Takes no InitializationStatus, unlike the Mobile Ads SDK's listener.
     */
    void onInitializationComplete();
}
