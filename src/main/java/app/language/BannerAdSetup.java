/*
 * Once initialization completes, builds an anchored adaptive banner as wide as the screen, makes
 * it the only child of the activity's ad_view_container and loads it. Kind 0 treats the activity
 * as MainActivity and also starts an interstitial load whose callback (kind 2) stores the ad in
 * MainActivity.interstitialAd. Other kinds treat it as inicio and load only the banner. A kind
 * that doesn't match the activity's class throws ClassCastException at the cast.
 */
package app.language;

import com.sellavel.Vibracion.MainActivity;
import com.sellavel.Vibracion.inicio;
import com.sellavel.vibracion.R;

import ads.AdBanner;
import ads.AdRequest;
import ads.AdSize;
import ads.OnInitializationCompleteListener;

import interstitial.InterstitialAd;

public final class BannerAdSetup implements OnInitializationCompleteListener {
    public final int kind;
    public final LocalizedActivity activity;

    public BannerAdSetup(LocalizedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.activity;
                activity.adContainer = activity.findViewById(R.id.ad_view_container);

                activity.adBanner = new AdBanner(activity);
                activity.adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

                // The width is pixels divided by density, which gives dp: 1080 px at density 2.625
                // gives 411.43, truncated to 411.
                activity.adBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density)));
                // Clearing first keeps the banner the only child if this runs again for the same
                // activity.
                activity.adContainer.removeAllViews();

                activity.adContainer.addView(activity.adBanner);

                activity.adBanner.loadAd(new AdRequest.Builder().build());

                InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdCallback(2, activity));
                break;
            default:
                inicio activity2 = (inicio) this.activity;
                activity2.adContainer = activity2.findViewById(R.id.ad_view_container);

                activity2.adBanner = new AdBanner(activity2);
                activity2.adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000003");

                activity2.adBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity2, (int) (activity2.getResources().getDisplayMetrics().widthPixels / activity2.getResources().getDisplayMetrics().density)));
                activity2.adContainer.removeAllViews();
                activity2.adContainer.addView(activity2.adBanner);

                activity2.adBanner.loadAd(new AdRequest.Builder().build());
                break;
        }
    }
}
