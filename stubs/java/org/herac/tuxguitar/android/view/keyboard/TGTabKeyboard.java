// Stand-in for TuxGuitar's org.herac.tuxguitar.android.view.keyboard.TGTabKeyboard (a LinearLayout holding the keys in the app's layouts).
package org.herac.tuxguitar.android.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TGTabKeyboard extends LinearLayout {

    public TGTabKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
