package helper;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltetia.gbwasahppro.R;

import ads.BannerAd;

/**
 * The set-up calls the screens make in onCreate: the up arrow, the interstitial, a banner and a
 * native ad.
 */
public class ActivityHelper {

    /** Shows the action bar's up arrow; the manifest's parent activity is where it leads. */
    public static void setupHeader(AppCompatActivity activity) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void setupInterstitial(AppCompatActivity activity) {
        ads.ActivityHelper.initAds(activity);
        ads.ActivityHelper.showAds(activity);
    }

    public static void setupBanner(AppCompatActivity activity) {
        FrameLayout container = activity.findViewById(R.id.banner_container);
        new BannerAd(activity, container, activity.getString(R.string.Ad_Mob_NativeBanner));
    }

    public static void setupNative(AppCompatActivity activity) {
        ads.ActivityHelper.showExtraAds(activity);
    }
}
