/*
 * Wraps a RelativeLayout row from new_music_top_drop_selected_item_view_layout that holds one text
 * view, built through bind after checking that the text view exists.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewMusicDropItemBinding implements ViewBinding {

    /**
     * Named root rather than rootView; getRoot is its only accessor.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView newMusicDropItemTv;

    private NewMusicDropItemBinding(@NonNull RelativeLayout root, @NonNull TextView newMusicDropItemTv) {
        this.root = root;
        this.newMusicDropItemTv = newMusicDropItemTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewMusicDropItemBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block: the ID constant is used directly for both
        // the lookup and the error message.
        TextView newMusicDropItemTv = rootView.findViewById(R.id.newMusicDropItemTv);
        if (newMusicDropItemTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.newMusicDropItemTv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the given view is not a RelativeLayout.
        return new NewMusicDropItemBinding((RelativeLayout) rootView, newMusicDropItemTv);
    }

    @NonNull
    public static NewMusicDropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMusicDropItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_music_top_drop_selected_item_view_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
