/*
 * Wraps view_mute_guitar_list_item, whose root is itself the only bound view: a RecyclerView
 * exposed both through getRoot and as rvTimBre. bind does no child lookups, only a null check and
 * a cast.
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

public final class MuteGuitarListItemBinding2 implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvTimBre;

    private MuteGuitarListItemBinding2(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rvTimBre = recyclerView2;
    }

    @NonNull
    public static MuteGuitarListItemBinding2 bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView"; a view that is
        // not a RecyclerView throws a ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        // The same object fills both fields, so rvTimBre and getRoot() return one view.
        return new MuteGuitarListItemBinding2(recyclerView, recyclerView);
    }

    @NonNull
    public static MuteGuitarListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MuteGuitarListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_mute_guitar_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
