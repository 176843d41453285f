/*
 * Binds new_music_pdf_bottom_view_layout, a LinearLayout root that holds a SeekBar and a TextView.
 * inflate creates the tree, and bind finds seek_speed and then tv_speed by id. If either is
 * absent, bind throws a NullPointerException naming that id; otherwise it stores both views with
 * the root. The field names are the camel-case forms of the snake_case ids.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class PdfBottomSpeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar seekSpeed;

    @NonNull
    public final TextView tvSpeed;

    private PdfBottomSpeedBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekSpeed,
            @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.seekSpeed = seekSpeed;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfBottomSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built for the root at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfBottomSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.new_music_pdf_bottom_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfBottomSpeedBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.seek_speed;
            // Checked first, so when both views are missing the message names seek_speed and
            // tv_speed is never searched.
            SeekBar seekSpeed = (SeekBar) rootView.findViewById(id);
            if (seekSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = (TextView) rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root of the wrong class throws
            // ClassCastException only once both children have been found.
            return new PdfBottomSpeedBinding((LinearLayout) rootView, seekSpeed, tvSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
