// Stand-in for TuxGuitar's org.herac.tuxguitar.android.view.channel.TGChannelListView (a RelativeLayout holding the channel list in the app's layouts).
package org.herac.tuxguitar.android.view.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TGChannelListView extends RelativeLayout {

    public TGChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
