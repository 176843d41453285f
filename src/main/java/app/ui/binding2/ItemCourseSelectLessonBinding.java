/*
 * Binds a lesson item that has one text view under a FrameLayout root. bind finds tvLesson, throws
 * naming its id if it is absent, and casts the root; the inflate methods inflate the layout and
 * then call bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class ItemCourseSelectLessonBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextView tvLesson;

	private ItemCourseSelectLessonBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLesson) {
		this.rootView = rootView;
		this.tvLesson = tvLesson;
	}

	@NonNull
	public static ItemCourseSelectLessonBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so the error below can name the missing view.
		int id;
		// With a single lookup, reaching the throw always means tvLesson was not found under
		// rootView.
		missingId:
		{
			id = R.id.tvLesson;
			TextView tvLesson = rootView.findViewById(R.id.tvLesson);
			if (tvLesson == null) {
				break missingId;
			}

			// The cast fails with ClassCastException if the root is not a FrameLayout.
			return new ItemCourseSelectLessonBinding((FrameLayout) rootView, tvLesson);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ItemCourseSelectLessonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemCourseSelectLessonBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable ViewGroup parent, boolean attachToParent) {
		// The root is added to parent only when attachToParent is true, and bind runs after that.
		View root = inflater.inflate(R.layout.item_course_select_lesson, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
}
