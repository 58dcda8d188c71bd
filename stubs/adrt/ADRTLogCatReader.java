package adrt;

import android.content.Context;

/**
 * Stand-in for the IDE's debug hook (it streams logcat to the IDE while debugging). Every
 * activity calls it first in onCreate; outside that IDE it does nothing.
 */
public class ADRTLogCatReader {

    public static void onContext(Context context, String idePackage) {
    }
}
