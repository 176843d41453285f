// Stand-in for support-v4's android.support.v4.app.ActivityOptionsCompat (ARouter's Postcard.withOptionsCompat): wraps androidx's.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    /**
     * Support's class is made by static make methods; this one only wraps androidx's.
     */
    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
