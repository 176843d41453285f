// Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView: a popup along the left edge of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
        contentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }
}
