/*
 * Binds a billboard item layout: a LinearLayout root with a title TextView, a check-all control
 * that is itself a LinearLayout, and an item panel. inflate loads the layout and hands it to bind,
 * which returns all three views or throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class MusicBillBoardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billBoardTitleTv;

    /**
     * This control is typed as a LinearLayout, not a Button, so a click listener set on it covers
     * the whole container.
     */
    @NonNull
    public final LinearLayout checkAllInfoBtn;

    @NonNull
    public final LinearLayout itemPanel;

    private MusicBillBoardItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView billBoardTitleTv, @NonNull LinearLayout checkAllInfoBtn,
            @NonNull LinearLayout itemPanel) {
        this.rootView = rootView;
        this.billBoardTitleTv = billBoardTitleTv;
        this.checkAllInfoBtn = checkAllInfoBtn;
        this.itemPanel = itemPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicBillBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicBillBoardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params while false keeps the view detached; it is added by hand
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.new_search_music_bill_board_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicBillBoardItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The checks run title, control, then panel; if only itemPanel is absent, the first two
        // lookups succeed and the message names itemPanel.
        missingId: {
            id = R.id.billBoardTitleTv;
            TextView billBoardTitleTv = rootView.findViewById(id);
            if (billBoardTitleTv == null) {
                break missingId;
            }

            id = R.id.checkAllInfoBtn;
            LinearLayout checkAllInfoBtn = rootView.findViewById(id);
            if (checkAllInfoBtn == null) {
                break missingId;
            }

            id = R.id.itemPanel;
            LinearLayout itemPanel = rootView.findViewById(id);
            if (itemPanel == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new MusicBillBoardItemBinding((LinearLayout) rootView, billBoardTitleTv,
                    checkAllInfoBtn, itemPanel);
        }
        // The message uses the id's resource name, not its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
