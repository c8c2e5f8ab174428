package app.language;

import com.sellavel.Vibracion.MainActivity;
import com.sellavel.Vibracion.inicio;
import com.sellavel.vibracion.R;

/**
 * kind 0 expects a MainActivity and any other value an inicio. Passing the other activity type
 * throws ClassCastException.
 */
public final class BannerAdSetup implements n2.c_2 {
    public final int kind;
    public final LocalizedActivity activity;

    public BannerAdSetup(LocalizedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void a() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.activity;
                activity.frameLayout = activity.findViewById(R.id.ad_view_container);

                activity.adHelper = new i2.h_2(activity);
                activity.adHelper.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

                // Width in dp is pixels divided by density, truncated. For example, 1080 px at
                // density 2.625 gives 411.
                activity.adHelper.setAdSize(i2.g_2.a(activity, (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density)));
                // Clearing first keeps repeated calls from stacking several views in the
                // container.
                activity.frameLayout.removeAllViews();

                activity.frameLayout.addView(activity.adHelper);

                i2.e_2 adRequestBuilder = new i2.e_2();
                i2.f_2 adRequest = new i2.f_2(adRequestBuilder);
                activity.adHelper.b(adRequest);

                // Only kind 0 also requests a second ad. Its callback, kind 2, stores the result
                // in MainActivity.interstitialAd.
                u2.a_2.a(activity, "ca-app-pub-0000000000000000/0000000002", new i2.f_2(new i2.e_2()), new InterstitialAdCallback(2, activity));
                break;
            default:
                inicio activity2 = (inicio) this.activity;
                activity2.adContainer = activity2.findViewById(R.id.ad_view_container);

                activity2.adBanner = new i2.h_2(activity2);
                activity2.adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000003");

                activity2.adBanner.setAdSize(i2.g_2.a(activity2, (int) (activity2.getResources().getDisplayMetrics().widthPixels / activity2.getResources().getDisplayMetrics().density)));
                activity2.adContainer.removeAllViews();
                activity2.adContainer.addView(activity2.adBanner);

                i2.e_2 adRequestBuilderSong = new i2.e_2();
                i2.f_2 adRequestSong = new i2.f_2(adRequestBuilderSong);
                activity2.adBanner.b(adRequestSong);
                break;
        }
    }
}
