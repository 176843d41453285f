// Stand-in for the app's analytics service (app.shared.core.base.util.track.EventTracker): logs each event.
package app.shared.core.base.util.track;

import android.util.Log;

public class EventTracker {
    public void onEvent(String eventId) {
        Log.i("EventTracker", eventId);
    }
}
