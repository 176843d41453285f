// Stand-in for TuxGuitar's org.herac.tuxguitar.android.view.dialog.tremoloBar.TGTremoloBarEditor (a plain View in the app's layouts).
package org.herac.tuxguitar.android.view.dialog.tremoloBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TGTremoloBarEditor extends View {

    public TGTremoloBarEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
