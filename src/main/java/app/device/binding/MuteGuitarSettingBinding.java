/*
 * Collects four required child views into final fields: an image view, two layouts and a text
 * view, all inside a LinearLayout-rooted layout. inflate builds the tree from the layout resource
 * and passes it to bind, and bind may also be called on a view inflated elsewhere. The binding is
 * created only when every lookup succeeds, so none of its fields is ever null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llOneKeyRecover;
    @NonNull
    public final LinearLayout llUpdate;
    @NonNull
    public final TextView tvDeviceNum;

    private MuteGuitarSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llOneKeyRecover, @NonNull LinearLayout llUpdate, @NonNull TextView tvDeviceNum) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.llOneKeyRecover = llOneKeyRecover;
        this.llUpdate = llUpdate;
        this.tvDeviceNum = tvDeviceNum;
    }

    @NonNull
    public static MuteGuitarSettingBinding bind(@NonNull View view) {
        // id always holds the identifier searched last, so when a lookup returns null the throw
        // below names exactly that view. For example, if llUpdate is absent, the chain stops at
        // the third check with id equal to R.id.llUpdate.
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView) view.findViewById(id);
        if (ivClose != null) {
            id = R.id.llOneKeyRecover;
            LinearLayout llOneKeyRecover = (LinearLayout) view.findViewById(id);
            if (llOneKeyRecover != null) {
                id = R.id.llUpdate;
                LinearLayout llUpdate = (LinearLayout) view.findViewById(id);
                if (llUpdate != null) {
                    id = R.id.tvDeviceNum;
                    TextView tvDeviceNum = (TextView) view.findViewById(id);
                    if (tvDeviceNum != null) {
                        // The root is cast only after every child is found, so a missing child is
                        // reported before a wrong root type could raise ClassCastException.
                        return new MuteGuitarSettingBinding((LinearLayout) view, ivClose, llOneKeyRecover, llUpdate, tvDeviceNum);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MuteGuitarSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MuteGuitarSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_mute_guitar_setting, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, because addView is called on it
        // directly.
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
