/*
 * Lifecycle callbacks a score view receives: start, stop, resume and destroy.
 */
package app.render.callback;

public interface ScoreViewCallback {
    void onStart();

    void onStop();

    void onResume();

    void onDestroy();
}
