package com.zenvaren.D11DragonFighterZGuide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens one page under Robolectric as the device would, then leaves it with Back, and
 * prints what the page shows and what the ad stand-ins did. Left out of the plain test run; started
 * with {@code mvn -q test -Dtest=Launch -Dpage=N [-Doffline=true]}. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // With no -Dpage the first page opens. A non-number throws NumberFormatException, and an N
        // with no ClassActivityN throws ClassNotFoundException.
        int page = Integer.parseInt(System.getProperty("page", "1"));
        // True only when the property is "true" in any case; an absent or other value means
        // connected.
        boolean offline = Boolean.getBoolean("offline");
        if (offline) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        Class<? extends Activity> pageClass =
                Class.forName(getClass().getPackage().getName() + ".ClassActivity" + page).asSubclass(Activity.class);

        // The lifecycle is stepped by hand, without setup()'s postCreate. The idle then delivers
        // the ad answers posted during these steps.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass).create().start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        System.out.println("== " + pageClass.getSimpleName() + " \"" + activity.getTitle() + "\" opened, "
                + (offline ? "no active network" : "network connected") + ", action bar: " + (activity.getActionBar() != null));
        printViews(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "  ");
        printAdLog();

        System.out.println("== Back");
        // Back is followed by an idle, and then destroy, so the log also shows what closing the
        // page releases.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        System.out.println("  finished: " + activity.isFinishing() + ", destroyed: " + activity.isDestroyed());
        printAdLog();
    }

    private static void printViews(View view, String indent) {
        // A view without an id prints no @id part.
        String id = view.getId() == View.NO_ID ? "" : " @id/" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getName() + id + " (height " + view.getHeight() + "px)");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Prints the ad stand-ins' log lines written since the last call. */
    private static void printAdLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("FAN") || item.tag.equals("AdMob")) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        // Clearing also drops other tags' lines; the next call shows only later ones.
        ShadowLog.clear();
    }
}
