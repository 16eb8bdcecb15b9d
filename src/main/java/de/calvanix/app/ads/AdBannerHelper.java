package de.calvanix.app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Static helpers for the ad banner; the private constructor keeps the class from being
 * instantiated.
 */
public final class AdBannerHelper {

    private AdBannerHelper() {
    } // prevent instantiation

    /**
     * Every id here is registered as a test device on each request, so these devices get test ads
     * instead of live ones. Entries are passed through unchanged.
     */
    private static final String[] testDeviceIds = new String[] {
            "TEST_DEVICE_ID", "81CD683FA45FE20C772F03E5A80B7FA6",
            "10AF491FB9C59089F5FF9CA537672F5D",
            "014370F1758D7A632EF775AF3F8EFC7D", "C07928F2589B954F4F2E953849C45D3A",
            "2EB9DB7291CFDBB1F086AE2F08F39FE6", "CB948CBFCCBEF60DADB58854BE6CB03D",
            "B3EEABB8EE11C2BE770B684D95219ECB", "A811353C44F038D233CBEE32077C10CA",
            "F5920617E7104C7A480C245537E6D353", "9745DD05F9E8DCEAD495FDDF0DD4A8BD",
            "30512F4AD29E0E00130715258E5947ED", "D898D595A8AAC5D9B14AEDFDF1F3ED5A"
                                                           };

    /**
     * Load an ad into the banner, registering all known test devices.
     *
     * @param adView the ad banner view to load ads into
     */
    private static void loadAd(final AdView adView) {
        // A fresh builder per call, so ids are never added twice to one request.
        AdRequest.Builder builder = new AdRequest.Builder();
        for (int i = 0; i < testDeviceIds.length; i++) {
            builder = builder.addTestDevice(testDeviceIds[i]);
        }
        // The request goes out right away; the caller sees only the view, not the load result.
        adView.loadAd(builder.build());
    }

    /**
     * Hide or show the banner.
     *
     * @param parentView  the main view to search for the banner
     * @param unlockState the banner is hidden if greater than zero
     * @param bannerId    xml id of the banner view
     * @param adBanner    the ad view or null; set it again as return value!
     */
    public static AdView updateBanner(final ViewGroup parentView, AdView adBanner, final int unlockState, final int bannerId) {
        if (parentView != null) {
            // The cast assumes the id names an AdView in this tree; if the id is missing,
            // bannerView is null and the calls below throw.
            final AdView bannerView = (AdView) parentView.findViewById(bannerId);
            if (unlockState > 0) { // ads disabled
                bannerView.setVisibility(View.GONE);
                // Returning null forces a fresh load the next time ads are enabled again.
                adBanner = null;
            } else if ((adBanner != null) && (adBanner == bannerView)) {
                // same banner as before, needn't be reloaded
                bannerView.setVisibility(View.VISIBLE);
                // Same view as last time, so it is resumed instead of loaded again, which avoids a
                // second request.
                adBanner.resume();
            } else { // new banner: load an ad
                bannerView.setVisibility(View.VISIBLE);
                // Reached on the first call, or after the layout was rebuilt and the view instance
                // changed.
                loadAd(bannerView);
                adBanner = bannerView;
            }
        } else {
            // Without a parent there is no banner, so the caller's reference is dropped.
            adBanner = null;
        }
        return adBanner;
    }
}
