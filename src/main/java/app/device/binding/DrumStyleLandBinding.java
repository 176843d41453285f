/*
 * Wraps the single TextView that makes up the whole item_nexg2_tool_drum_style_land layout,
 * exposing it both as the binding root and as tvStyle; inflate builds the view and hands it to
 * bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import java.util.Objects;

public final class DrumStyleLandBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvStyle;

    private DrumStyleLandBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvStyle = textView2;
    }

    @NonNull
    public static DrumStyleLandBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView"; a view
        // that is not a TextView fails on the cast below with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new DrumStyleLandBinding(textView, textView);
    }

    @NonNull
    public static DrumStyleLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DrumStyleLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the parent only supplies layout parameters; attaching
        // happens below when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_nexg2_tool_drum_style_land, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
