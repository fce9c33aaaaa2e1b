package com.zenvaren.D11DragonFighterZGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What the pages do, each run through them as the host runs them: banners, Back, taps and closing. */
@RunWith(RobolectricTestRunner.class)
public class ClassActivityTest {
    /**
     * Pages expected to put a FAN banner into ad_container and, on Back, to try the FAN
     * interstitial before AdMob.
     */
    private static final List<Class<? extends Activity>> ODD_PAGES = List.of(
            ClassActivity1.class, ClassActivity3.class, ClassActivity5.class, ClassActivity7.class, ClassActivity9.class);
    /**
     * Pages expected to use the AdMob banner from their layout and the AdMob interstitial on Back.
     */
    private static final List<Class<? extends Activity>> EVEN_PAGES = List.of(
            ClassActivity2.class, ClassActivity4.class, ClassActivity6.class, ClassActivity8.class, ClassActivity10.class);
    /**
     * List.of gives an immutable list, so ALL_PAGES is copied into an ArrayList that the static
     * block can extend.
     */
    private static final List<Class<? extends Activity>> ALL_PAGES = new ArrayList<>(ODD_PAGES);

    static {
        // The order is the five odd pages, then the five even ones.
        ALL_PAGES.addAll(EVEN_PAGES);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> page) {
        // Clearing first stops a line from the page opened before, such as an earlier "destroyed",
        // from satisfying this page's asserts.
        ShadowLog.clear();
        // setup() runs the page through create, start, resume and visible, so onCreate's ad
        // requests have been made.
        ActivityController<T> controller = Robolectric.buildActivity(page).setup();
        // AdLoad posts each load's answer to the main looper, so without this idle no banner has
        // loaded or failed yet.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, AdLoad takes its error branch, and the pages' onError
        // handlers run.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static void pressBack(Activity page) {
        page.onBackPressed();
        // Idling lets a load that the Back handler requests get its answer before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-ins' log lines under one network's tag. */
    private static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        // ShadowLog keeps lines only since the last clear, so these come from the current page.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static LinearLayout adContainer(Activity page) {
        return page.findViewById(R.id.ad_container);
    }

    @Test
    public void everyPageIsALauncherEntryAndOpensWithItsLayoutBelowTheActionBar() {
        // Each page must be declared for ACTION_MAIN and CATEGORY_LAUNCHER in this package, or its
        // name is missing from the query's results.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }
        for (Class<? extends Activity> page : ALL_PAGES) {
            assertTrue(page.getName(), entries.contains(page.getName()));
            Activity activity = open(page).get();
            assertNotNull(page.getName(), adContainer(activity));
            assertNotNull(page.getName(), activity.findViewById(R.id.admob_adview));
            assertNotNull(page.getName(), activity.getActionBar());
        }
    }

    @Test
    public void oddPageShowsTheFanBannerOnceLoadedAndDestroysItOnAnError() {
        for (Class<? extends Activity> page : ODD_PAGES) {
            // Exactly one child means the FAN banner was added once, after its load answered.
            assertEquals(page.getName(), 1, adContainer(open(page).get()).getChildCount());
        }
        goOffline();
        for (Class<? extends Activity> page : ODD_PAGES) {
            assertEquals(page.getName(), 0, adContainer(open(page).get()).getChildCount());
            // The log names the placement id that the page passed, so these strings depend on the
            // pages' id values.
            assertTrue(page.getName(), log("FAN").contains("banner FAN_BANNER_PLACEMENT_ID: destroyed"));
        }
    }

    @Test
    public void evenPageLoadsTheAdMobBannerOfItsLayout() {
        for (Class<? extends Activity> page : EVEN_PAGES) {
            open(page);
            assertTrue(page.getName(), log("AdMob").contains("banner: loaded"));
        }
    }

    @Test
    public void backOnAnOddPageShowsTheFanInterstitialOrFallsBackToAdMob() {
        for (Class<? extends Activity> page : ODD_PAGES) {
            Activity activity = open(page).get();
            pressBack(activity);
            assertTrue(page.getName(), activity.isFinishing());
            assertTrue(page.getName(), log("FAN").contains("interstitial FAN_INTERSTITIAL_PLACEMENT_ID: shown"));
        }
        goOffline();
        for (Class<? extends Activity> page : ODD_PAGES) {
            // Offline, the FAN interstitial load fails, so the page is expected to destroy it and
            // request the AdMob one instead.
            pressBack(open(page).get());
            List<String> fan = log("FAN");
            assertTrue(page.getName(), fan.contains("interstitial FAN_INTERSTITIAL_PLACEMENT_ID: destroyed"));
            // No "shown" proves that the fallback ran, not the FAN ad.
            assertFalse(page.getName(), fan.contains("interstitial FAN_INTERSTITIAL_PLACEMENT_ID: shown"));
            assertTrue(page.getName(), log("AdMob").contains("interstitial ADMOB_INTERSTITIAL_UNIT_ID: requested"));
        }
    }

    @Test
    public void backOnAnEvenPageShowsTheAdMobInterstitial() {
        for (Class<? extends Activity> page : EVEN_PAGES) {
            Activity activity = open(page).get();
            pressBack(activity);
            assertTrue(page.getName(), activity.isFinishing());
            assertTrue(page.getName(), log("AdMob").contains("interstitial ADMOB_INTERSTITIAL_UNIT_ID: shown"));
            // Even pages must never create a FAN ad at all.
            assertTrue(page.getName(), log("FAN").isEmpty());
        }
    }

    @Test
    public void aTapOnThePageReleasesTheFanInterstitialBeforeItShows() throws Exception {
        for (Class<? extends Activity> page : ALL_PAGES) {
            Activity activity = open(page).get();
            // The method name differs only in ClassActivity2's capital C, and it is invoked so
            // that a FAN interstitial is pending before the tap.
            page.getMethod(page == ClassActivity2.class ? "ChayPOPUPAdFAN" : "chayPOPUPAdFAN").invoke(activity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // AdLoad drops the answer for an ad that has already been destroyed, so after this
            // idle no "shown" line may appear.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> fan = log("FAN");
            assertTrue(page.getName(), fan.contains("interstitial FAN_INTERSTITIAL_PLACEMENT_ID: destroyed"));
            assertFalse(page.getName(), fan.contains("interstitial FAN_INTERSTITIAL_PLACEMENT_ID: shown"));
        }
    }

    @Test
    public void closingAnOddPageDestroysItsFanBanner() {
        for (Class<? extends Activity> page : ODD_PAGES) {
            // Driving the whole lifecycle down to onDestroy is what should release the banner.
            open(page).pause().stop().destroy();
            assertTrue(page.getName(), log("FAN").contains("banner FAN_BANNER_PLACEMENT_ID: destroyed"));
        }
    }
}
