// Stand-in for TuxGuitar's org.herac.tuxguitar.android.view.dialog.bend.TGBendEditor (a plain View in the app's layouts).
package org.herac.tuxguitar.android.view.dialog.bend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TGBendEditor extends View {

    public TGBendEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
