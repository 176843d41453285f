/*
 * Binds the single custom view of R.layout.activity_muteguitar_active under its LinearLayout root.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind either
 * returns a binding holding both views or throws an exception naming the missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarActiveView;

public final class MuteGuitarActiveBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MuteGuitarActiveView muteGuitarActiveView;

    private MuteGuitarActiveBinding2(@NonNull LinearLayout rootView, @NonNull MuteGuitarActiveView muteGuitarActiveView) {
        this.rootView = rootView;
        this.muteGuitarActiveView = muteGuitarActiveView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarActiveBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarActiveBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView, so the inflated
        // root, not the parent, is what goes to bind.
        View root = inflater.inflate(R.layout.activity_muteguitar_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarActiveBinding2 bind(@NonNull View rootView) {
        // 控件缺失时跳出，按其 id 报错
        int id;
        // The code after this block runs only through the break, because on success the return
        // inside the block exits first.
        missingId: {
            id = R.id.muteGuitarActiveView;
            MuteGuitarActiveView muteGuitarActiveView = rootView.findViewById(id);
            if (muteGuitarActiveView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MuteGuitarActiveBinding2((LinearLayout) rootView, muteGuitarActiveView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
