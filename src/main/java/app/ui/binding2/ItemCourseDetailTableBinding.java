/*
 * Binds one course-table row laid out under a RelativeLayout, exposing a container frame, a play
 * icon, a content column, a lesson progress bar, and time and title texts. bind resolves six ids
 * in order, some from the imported R class and some from another fully qualified one, and throws
 * naming the first id whose view is absent. The inflate overloads build the row and pass it to
 * bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class ItemCourseDetailTableBinding implements ViewBinding {

	/**
	 * Root row layout, returned by getRoot typed as RelativeLayout.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final FrameLayout flTable;

	@NonNull
	public final ImageView ivPlay;

	@NonNull
	public final LinearLayout llContent;

	@NonNull
	public final ProgressBar pbLesson;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTitle;

	private ItemCourseDetailTableBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTable,
	                                     @NonNull ImageView ivPlay, @NonNull LinearLayout llContent,
	                                     @NonNull ProgressBar pbLesson, @NonNull TextView tvTime,
	                                     @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.flTable = flTable;
		this.ivPlay = ivPlay;
		this.llContent = llContent;
		this.pbLesson = pbLesson;
		this.tvTime = tvTime;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static ItemCourseDetailTableBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so the error below can name the missing view.
		int id;
		// Ids are checked in field order; for example, if both pbLesson and tvTime are missing,
		// the message names only pbLesson, because the block is left at the first null.
		missingId:
		{
			id = R.id.flTable;
			FrameLayout flTable = rootView.findViewById(R.id.flTable);
			if (flTable == null) {
				break missingId;
			}

			// This id and the ids for llContent and tvTitle come from a different R class than the
			// rest; a lookup only succeeds if the constant used matches the id in the inflated
			// layout.
			id = com.dranetor.music.R.id.ivPlay;
			ImageView ivPlay = rootView.findViewById(com.dranetor.music.R.id.ivPlay);
			if (ivPlay == null) {
				break missingId;
			}

			id = com.dranetor.music.R.id.llContent;
			LinearLayout llContent = rootView.findViewById(com.dranetor.music.R.id.llContent);
			if (llContent == null) {
				break missingId;
			}

			id = R.id.pbLesson;
			ProgressBar pbLesson = rootView.findViewById(R.id.pbLesson);
			if (pbLesson == null) {
				break missingId;
			}

			id = R.id.tvTime;
			TextView tvTime = rootView.findViewById(R.id.tvTime);
			if (tvTime == null) {
				break missingId;
			}

			id = com.dranetor.music.R.id.tvTitle;
			TextView tvTitle = rootView.findViewById(com.dranetor.music.R.id.tvTitle);
			if (tvTitle == null) {
				break missingId;
			}

			// The cast assumes the root of the tree is a RelativeLayout.
			return new ItemCourseDetailTableBinding((RelativeLayout) rootView, flTable, ivPlay, llContent, pbLesson,
					tvTime, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ItemCourseDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflated root's own layout_ attributes are not turned into layout
		// params; pass the target parent to the three-argument form to keep them.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemCourseDetailTableBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup parent, boolean attachToParent) {
		// parent, if non-null, supplies layout params; the root is only added to it when
		// attachToParent is true, which then requires parent to be non-null.
		View root = inflater.inflate(R.layout.item_course_detail_table, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
}
