/*
 * Receives item taps wired by MarginItemDecoration, with the position and span index taken at
 * offset time.
 */
package ui.spacing;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(Context context, View view, int itemPosition, int spanIndex, RecyclerView.State state);
}
