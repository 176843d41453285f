/*
 * Wraps a view whose root is itself a RecyclerView and exposes it both as the binding root and as
 * rvStyle. Callers either call inflate, which ends in bind, or pass an already inflated view
 * straight to bind. Both paths store the same RecyclerView instance in both fields, so no child
 * lookups are made and there is no missing-view check.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import java.util.Objects;

public final class DrumStyleListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;
    @NonNull
    public final RecyclerView rvStyle;

    private DrumStyleListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvStyle) {
        this.root = rootView;
        this.rvStyle = rvStyle;
    }

    @NonNull
    public static DrumStyleListBinding bind(@NonNull View view) {
        // Only null is rejected here. A view that is not a RecyclerView fails at the cast below
        // with ClassCastException instead.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new DrumStyleListBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static DrumStyleListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DrumStyleListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.popup_nexg2_tool_drum_style_land, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.root;
    }
}
