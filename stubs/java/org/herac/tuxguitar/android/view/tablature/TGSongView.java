// Stand-in for TuxGuitar's org.herac.tuxguitar.android.view.tablature.TGSongView (a plain View in the app's layouts).
package org.herac.tuxguitar.android.view.tablature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TGSongView extends View {

    public TGSongView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
