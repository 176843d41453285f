package base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The app's activity in front: registered with the Application (ActivityRouter does it), it
 * follows every resume; curActivity is null before the first one and after that one is gone.
 */
public class ActivityUtils implements Application.ActivityLifecycleCallbacks {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application registeredWith;

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public Activity getCurActivity() {
        return current.get();
    }

    /** Follows the activities of application from now on; a second call does nothing. */
    public synchronized void register(Application application) {
        if (registeredWith == null) {
            registeredWith = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
