/*
 * Gives typed access to the channel list layout, whose root is a TGChannelListView holding a
 * ListView of items and a RelativeLayout panel. inflate builds view_channel_list and hands its
 * root to bind. bind looks up both children in order and throws, naming the first missing ID, so a
 * returned instance never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import org.herac.tuxguitar.android.view.channel.TGChannelListView;

public final class ChannelListBinding implements ViewBinding {
    /**
     * bind casts the view it receives to TGChannelListView, so it must be given the layout's root
     * itself.
     */
    @NonNull
    private final TGChannelListView root;
    @NonNull
    public final ListView channelListItems;
    @NonNull
    public final RelativeLayout channelListPanel;

    private ChannelListBinding(@NonNull final TGChannelListView root, @NonNull final ListView channelListItems, @NonNull final RelativeLayout channelListPanel) {
        this.root = root;
        this.channelListItems = channelListItems;
        this.channelListPanel = channelListPanel;
    }

    @Override
    @NonNull
    public TGChannelListView getRoot() {
        return this.root;
    }

    @NonNull
    public static ChannelListBinding bind(@NonNull final View view) {
        int id = R.id.channel_list_items;
        final ListView listView = (ListView)view.findViewById(id);
        if (listView != null) {
            id = R.id.channel_list_panel;
            final RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(id);
            if (relativeLayout != null) {
                return new ChannelListBinding((TGChannelListView)view, listView, relativeLayout);
            }
        }
        // id still holds the last ID looked up. If channel_list_items was found but
        // channel_list_panel was not, the message names channel_list_panel.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ChannelListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChannelListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates detached and adds to viewGroup only on request, so bind always gets the
        // TGChannelListView root. attachToParent true needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.view_channel_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
