/*
 * Binds a layout whose root view is itself a MuteGuitarDetailView, so root and detailView are one
 * object. inflate creates the view from the layout resource and hands it to bind, which only
 * null-checks and casts it. No children are looked up, so a wrong root type surfaces as
 * ClassCastException rather than as a missing-view message.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarDetailView;

import java.util.Objects;

public final class MuteGuitarDetailBinding implements ViewBinding {
    @NonNull
    private final MuteGuitarDetailView root;
    @NonNull
    public final MuteGuitarDetailView detailView;

    private MuteGuitarDetailBinding(@NonNull MuteGuitarDetailView rootView, @NonNull MuteGuitarDetailView detailView) {
        this.root = rootView;
        this.detailView = detailView;
    }

    @NonNull
    public static MuteGuitarDetailBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        MuteGuitarDetailView muteGuitarDetailView = (MuteGuitarDetailView) view;
        return new MuteGuitarDetailBinding(muteGuitarDetailView, muteGuitarDetailView);
    }

    @NonNull
    public static MuteGuitarDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MuteGuitarDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent's
        // LayoutParams apply, while inflate still returns the new view rather than the parent. If
        // attachToParent is true and viewGroup is null, addView throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.activity_mute_guitar_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public MuteGuitarDetailView getRoot() {
        return this.root;
    }
}
