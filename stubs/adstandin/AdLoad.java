package adstandin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

/**
 * Part of the ad networks' stand-ins in stubs/ (no SDK class): one ad's load, show and release.
 * No network is reached: a load succeeds when the device reports an active, connected network and
 * fails with a network error when it reports none. Each step is written with android.util.Log
 * under the network's tag.
 */
public final class AdLoad {
    private final String tag;
    private final String name;
    private boolean loaded;
    private boolean destroyed;

    public AdLoad(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    /**
     * Requests the ad. Its answer comes later on the main looper, never inside this call: onLoaded
     * runs once it has loaded, onError with why it failed. A destroyed ad gets no answer.
     */
    public void start(Context context, Runnable onLoaded, Consumer<String> onError) {
        Log.i(tag, name + ": requested");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                loaded = true;
                Log.i(tag, name + ": loaded");
                onLoaded.run();
            } else {
                String why = "network error: the device has no active network connection";
                Log.w(tag, name + ": " + why);
                onError.accept(why);
            }
        });
    }

    public boolean isLoaded() {
        return loaded && !destroyed;
    }

    /** Shows a loaded ad that was not destroyed; returns whether it showed. */
    public boolean show() {
        if (!isLoaded()) {
            Log.i(tag, name + ": not shown, " + (destroyed ? "destroyed" : "not loaded"));
            return false;
        }
        Log.i(tag, name + ": shown");
        return true;
    }

    public void destroy() {
        destroyed = true;
        Log.i(tag, name + ": destroyed");
    }
}
