// Stand-in for TuxGuitar's org.herac.tuxguitar.android.drawer.main.TGMainDrawer (a RelativeLayout holding the drawer's parts in the app's layouts).
package org.herac.tuxguitar.android.drawer.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TGMainDrawer extends RelativeLayout {

    public TGMainDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
