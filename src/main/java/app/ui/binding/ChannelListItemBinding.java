/*
 * Gives typed access to the name label and volume seek bar of one channel row. Both inflate
 * overloads load the row layout and pass it to bind, and bind can also wrap a view that already
 * exists. bind finds each child in turn and throws as soon as one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class ChannelListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView channelItemName;
    @NonNull
    public final SeekBar channelItemVolumeValue;

    private ChannelListItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull SeekBar seekBar) {
        this.rootView = relativeLayout;
        this.channelItemName = textView;
        this.channelItemVolumeValue = seekBar;
    }

    @NonNull
    public static ChannelListItemBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the thrown message names the first child not
        // found. For example, a row with a label but no seek bar reports
        // channel_item_volume_value.
        int i = R.id.channel_item_name;
        TextView textView = (TextView) view.findViewById(R.id.channel_item_name);
        if (textView != null) {
            i = R.id.channel_item_volume_value;
            SeekBar seekBar = (SeekBar) view.findViewById(R.id.channel_item_volume_value);
            if (seekBar != null) {
                return new ChannelListItemBinding((RelativeLayout) view, textView, seekBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChannelListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChannelListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the row itself, which is what bind needs;
        // with true it would return viewGroup instead. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_channel_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
