// Stand-in for the app's analytics SDK (app.common.util.analytics.Analytics): each event goes to
// the analytics stand-in EventTracker, which logs it; nothing is sent.
package app.common.util.analytics;

import org.json.JSONObject;

import app.shared.core.base.util.track.EventTracker;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private final EventTracker tracker = new EventTracker();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void track(String event, JSONObject properties) {
        tracker.onEvent(event + " " + properties);
    }
}
