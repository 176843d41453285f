/*
 * Binds a LinearLayout-rooted item layout that holds a single required TextView, tvTab. bind finds
 * it with findViewById and, only if it is present, casts the root and builds the binding. inflate
 * creates the layout's view tree and routes it through the same bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvTab;

    private MuteGuitarTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
        this.root = rootView;
        this.tvTab = tvTab;
    }

    @NonNull
    public static MuteGuitarTabItemBinding bind(@NonNull View view) {
        int id = R.id.tvTab;
        TextView tvTab = (TextView) view.findViewById(id);
        if (tvTab != null) {
            // The root cast happens after the child check, so a layout lacking tvTab reports the
            // missing id even if its root is not a LinearLayout.
            return new MuteGuitarTabItemBinding((LinearLayout) view, tvTab);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MuteGuitarTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // a container adds the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MuteGuitarTabItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_mute_guitar_list_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
