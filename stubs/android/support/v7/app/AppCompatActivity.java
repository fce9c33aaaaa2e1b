package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which Maven Central does not serve. The
 * pages call only Activity's own members, so this is a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
