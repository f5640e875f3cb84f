/*
 * Shows a swipeable pager of 110 content fragments when the device reports an active connection;
 * otherwise it opens the off screen and finishes. In both cases it then creates an interstitial
 * ad, starts loading it, and schedules a check 30 seconds later. That check shows the ad only if
 * it has loaded and the activity is not paused. appInPause, set by onPause and cleared by
 * onResume, is the shared flag the delayed check reads. Closing a shown ad requests a new one,
 * which restarts the same 30-second cycle, and mAdHandler always holds the handler of the newest
 * scheduled check.
 */
package com.Bd.saidfochive.theelement;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.Vector;

public class FragmentsSliderActivity extends FragmentActivity {

    /**
     * Set only in the connected branch of onCreate, so it stays null when the activity goes to the
     * off screen instead.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Created once in onCreate after the connectivity branch and reused for every load and show;
     * its listener starts a new request after each close.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * True between onPause and onResume; the delayed ad check reads it and skips showing while the
     * activity is in the background.
     */
    private boolean appInPause;
    /** Handler of the latest pending ad check, so onDestroy can drop it. */
    private Handler mAdHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.viewpager);

        // getActiveNetworkInfo returns null when no network is active, so the null test must run
        // before isConnected or that call would throw a NullPointerException.
        ConnectivityManager cManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cManager.getActiveNetworkInfo();
        if (nInfo != null && nInfo.isConnected()){
            Toast.makeText(this, "Faites glisser votre doigt vers la gauche pour  changer de page!", Toast.LENGTH_LONG).show();

            // Cleared here so that a check firing before the first onResume still treats the
            // activity as in the foreground.
            appInPause = false;
            // The order of the adds fixes the page order: index 0 is page1 and index 109 is
            // page110, so the next page after pageN is pageN+1.
            List<Fragment> fragments = new Vector<>();

            fragments.add(Fragment.instantiate(this, page1.class.getName()));
            fragments.add(Fragment.instantiate(this, page2.class.getName()));
            fragments.add(Fragment.instantiate(this, page3.class.getName()));
            fragments.add(Fragment.instantiate(this, page4.class.getName()));
            fragments.add(Fragment.instantiate(this, page5.class.getName()));
            fragments.add(Fragment.instantiate(this, page6.class.getName()));
            fragments.add(Fragment.instantiate(this, page7.class.getName()));
            fragments.add(Fragment.instantiate(this, page8.class.getName()));
            fragments.add(Fragment.instantiate(this, page9.class.getName()));
            fragments.add(Fragment.instantiate(this, page10.class.getName()));
            fragments.add(Fragment.instantiate(this, page11.class.getName()));
            fragments.add(Fragment.instantiate(this, page12.class.getName()));
            fragments.add(Fragment.instantiate(this, page13.class.getName()));
            fragments.add(Fragment.instantiate(this, page14.class.getName()));
            fragments.add(Fragment.instantiate(this, page15.class.getName()));
            fragments.add(Fragment.instantiate(this, page16.class.getName()));
            fragments.add(Fragment.instantiate(this, page17.class.getName()));
            fragments.add(Fragment.instantiate(this, page18.class.getName()));
            fragments.add(Fragment.instantiate(this, page19.class.getName()));
            fragments.add(Fragment.instantiate(this, page20.class.getName()));
            fragments.add(Fragment.instantiate(this, page21.class.getName()));
            fragments.add(Fragment.instantiate(this, page22.class.getName()));
            fragments.add(Fragment.instantiate(this, page23.class.getName()));
            fragments.add(Fragment.instantiate(this, page24.class.getName()));
            fragments.add(Fragment.instantiate(this, page25.class.getName()));
            fragments.add(Fragment.instantiate(this, page26.class.getName()));
            fragments.add(Fragment.instantiate(this, page27.class.getName()));
            fragments.add(Fragment.instantiate(this, page28.class.getName()));
            fragments.add(Fragment.instantiate(this, page29.class.getName()));
            fragments.add(Fragment.instantiate(this, page30.class.getName()));
            fragments.add(Fragment.instantiate(this, page31.class.getName()));
            fragments.add(Fragment.instantiate(this, page32.class.getName()));
            fragments.add(Fragment.instantiate(this, page33.class.getName()));
            fragments.add(Fragment.instantiate(this, page34.class.getName()));
            fragments.add(Fragment.instantiate(this, page35.class.getName()));
            fragments.add(Fragment.instantiate(this, page36.class.getName()));
            fragments.add(Fragment.instantiate(this, page37.class.getName()));
            fragments.add(Fragment.instantiate(this, page38.class.getName()));
            fragments.add(Fragment.instantiate(this, page39.class.getName()));
            fragments.add(Fragment.instantiate(this, page40.class.getName()));
            fragments.add(Fragment.instantiate(this, page41.class.getName()));
            fragments.add(Fragment.instantiate(this, page42.class.getName()));
            fragments.add(Fragment.instantiate(this, page43.class.getName()));
            fragments.add(Fragment.instantiate(this, page44.class.getName()));
            fragments.add(Fragment.instantiate(this, page45.class.getName()));
            fragments.add(Fragment.instantiate(this, page46.class.getName()));
            fragments.add(Fragment.instantiate(this, page47.class.getName()));
            fragments.add(Fragment.instantiate(this, page48.class.getName()));
            fragments.add(Fragment.instantiate(this, page49.class.getName()));
            fragments.add(Fragment.instantiate(this, page50.class.getName()));
            fragments.add(Fragment.instantiate(this, page51.class.getName()));
            fragments.add(Fragment.instantiate(this, page52.class.getName()));
            fragments.add(Fragment.instantiate(this, page53.class.getName()));
            fragments.add(Fragment.instantiate(this, page54.class.getName()));
            fragments.add(Fragment.instantiate(this, page55.class.getName()));
            fragments.add(Fragment.instantiate(this, page56.class.getName()));
            fragments.add(Fragment.instantiate(this, page57.class.getName()));
            fragments.add(Fragment.instantiate(this, page58.class.getName()));
            fragments.add(Fragment.instantiate(this, page59.class.getName()));
            fragments.add(Fragment.instantiate(this, page60.class.getName()));
            fragments.add(Fragment.instantiate(this, page61.class.getName()));
            fragments.add(Fragment.instantiate(this, page62.class.getName()));
            fragments.add(Fragment.instantiate(this, page63.class.getName()));
            fragments.add(Fragment.instantiate(this, page64.class.getName()));
            fragments.add(Fragment.instantiate(this, page65.class.getName()));
            fragments.add(Fragment.instantiate(this, page66.class.getName()));
            fragments.add(Fragment.instantiate(this, page67.class.getName()));
            fragments.add(Fragment.instantiate(this, page68.class.getName()));
            fragments.add(Fragment.instantiate(this, page69.class.getName()));
            fragments.add(Fragment.instantiate(this, page70.class.getName()));
            fragments.add(Fragment.instantiate(this, page71.class.getName()));
            fragments.add(Fragment.instantiate(this, page72.class.getName()));
            fragments.add(Fragment.instantiate(this, page73.class.getName()));
            fragments.add(Fragment.instantiate(this, page74.class.getName()));
            fragments.add(Fragment.instantiate(this, page75.class.getName()));
            fragments.add(Fragment.instantiate(this, page76.class.getName()));
            fragments.add(Fragment.instantiate(this, page77.class.getName()));
            fragments.add(Fragment.instantiate(this, page78.class.getName()));
            fragments.add(Fragment.instantiate(this, page79.class.getName()));
            fragments.add(Fragment.instantiate(this, page80.class.getName()));
            fragments.add(Fragment.instantiate(this, page81.class.getName()));
            fragments.add(Fragment.instantiate(this, page82.class.getName()));
            fragments.add(Fragment.instantiate(this, page83.class.getName()));
            fragments.add(Fragment.instantiate(this, page84.class.getName()));
            fragments.add(Fragment.instantiate(this, page85.class.getName()));
            fragments.add(Fragment.instantiate(this, page86.class.getName()));
            fragments.add(Fragment.instantiate(this, page87.class.getName()));
            fragments.add(Fragment.instantiate(this, page88.class.getName()));
            fragments.add(Fragment.instantiate(this, page89.class.getName()));
            fragments.add(Fragment.instantiate(this, page90.class.getName()));
            fragments.add(Fragment.instantiate(this, page91.class.getName()));
            fragments.add(Fragment.instantiate(this, page92.class.getName()));
            fragments.add(Fragment.instantiate(this, page93.class.getName()));
            fragments.add(Fragment.instantiate(this, page94.class.getName()));
            fragments.add(Fragment.instantiate(this, page95.class.getName()));
            fragments.add(Fragment.instantiate(this, page96.class.getName()));
            fragments.add(Fragment.instantiate(this, page97.class.getName()));
            fragments.add(Fragment.instantiate(this, page98.class.getName()));
            fragments.add(Fragment.instantiate(this, page99.class.getName()));
            fragments.add(Fragment.instantiate(this, page100.class.getName()));
            fragments.add(Fragment.instantiate(this, page101.class.getName()));
            fragments.add(Fragment.instantiate(this, page102.class.getName()));
            fragments.add(Fragment.instantiate(this, page103.class.getName()));
            fragments.add(Fragment.instantiate(this, page104.class.getName()));
            fragments.add(Fragment.instantiate(this, page105.class.getName()));
            fragments.add(Fragment.instantiate(this, page106.class.getName()));
            fragments.add(Fragment.instantiate(this, page107.class.getName()));
            fragments.add(Fragment.instantiate(this, page108.class.getName()));
            fragments.add(Fragment.instantiate(this, page109.class.getName()));
            fragments.add(Fragment.instantiate(this, page110.class.getName()));

            // Uses the support fragment manager because the list holds support-library Fragment
            // instances.
            this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
            // Looked up after setContentView inflated the layout; before that call findViewById
            // would return null.
            ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
            pager.setAdapter(this.mPagerAdapter);

        } else {
            // With no connection it starts the off screen and finishes this one, so Back from
            // there does not return to an empty pager.
            Intent intent = new Intent(this, off.class);
            startActivity(intent);
            finish();
        }

        // Runs after either branch, so the ad is set up and scheduled even when the activity has
        // already called finish.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts the first cycle: the load begins now and the show check runs 30 seconds later.
        requestNewInterstitial();
    }

    /**
     * Builds a default request and passes it to showAdAtTime with a 30000 ms delay, which is 30
     * seconds.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        showAdAtTime(adRequest, 30000);
    }

    // Loads the ad and shows it after the given delay, unless the activity is paused by then
    public void showAdAtTime(AdRequest adRequest, long time){
        // Loading starts at once, so the ad has the whole delay to arrive before the check runs.
        mInterstitialAd.loadAd(adRequest);
        // new Handler() binds to the Looper of the calling thread, so the runnable later runs on
        // that same thread.
        final Handler handler = new Handler();
        // Replaces any earlier handler, so onDestroy can cancel only the most recently scheduled
        // check.
        mAdHandler = handler;
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.d("Ad message : ", "test show");
                // Both conditions must hold. If loading has not finished within the delay, or the
                // activity is paused, the ad is skipped for this cycle and nothing new is
                // scheduled, because only onAdClosed requests again.
                if (mInterstitialAd.isLoaded() && appInPause == false) {
                    mInterstitialAd.show();
                    Log.d("Ad message : ", "begin show");
                }
                else {
                    Log.d("Ad message : ", "can't show");
                }
                // Drops any remaining posts on this handler once the check has run.
                handler.removeCallbacksAndMessages(null);
            }
        };
        // For example, with time 30000 the runnable runs 30 seconds after loadAd was called,
        // measured on the uptime clock that postDelayed uses.
        handler.postDelayed(runnable, time);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets a pending check that fires from now on show the ad.
        appInPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set after super.onPause; a check that fires while the activity is paused or stopped only
        // logs and skips.
        appInPause = true;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending ad check so it neither shows an ad for this dead screen nor keeps it alive.
        mAdHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
