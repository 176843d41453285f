// Stand-in for TuxGuitar's org.herac.tuxguitar.android.view.browser.TGBrowserView (a RelativeLayout holding the browser's parts in the app's layouts).
package org.herac.tuxguitar.android.view.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TGBrowserView extends RelativeLayout {

    public TGBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
