/*
 * Binds the course-detail layout, whose root is itself the error-view type, to typed fields for
 * the title bar, course player and course table. bind checks three children by id in order and
 * throws on the first missing one, naming it. The two inflate methods inflate the layout and then
 * call bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.zentelin.view.CoursePlayerView;
import com.elterio.zentelin.view.CourseTableView;

public final class ActivityCourseDetailBinding implements ViewBinding {

	/**
	 * Same object as enyaErrorView; both are set from the root passed to bind.
	 */
	@NonNull
	private final EnyaDefaultErrorView rootView;

	@NonNull
	public final BaseTitleLayout baseTitleLayout;

	@NonNull
	public final CoursePlayerView coursePlayer;

	@NonNull
	public final EnyaDefaultErrorView enyaErrorView;

	@NonNull
	public final CourseTableView tableView;

	private ActivityCourseDetailBinding(@NonNull EnyaDefaultErrorView rootView,
	                                    @NonNull BaseTitleLayout baseTitleLayout,
	                                    @NonNull CoursePlayerView coursePlayer,
	                                    @NonNull EnyaDefaultErrorView enyaErrorView,
	                                    @NonNull CourseTableView tableView) {
		this.rootView = rootView;
		this.baseTitleLayout = baseTitleLayout;
		this.coursePlayer = coursePlayer;
		this.enyaErrorView = enyaErrorView;
		this.tableView = tableView;
	}

	@NonNull
	public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so the error below can name the missing view.
		int id;
		// A failed lookup breaks out to the throw below, with id still set to the lookup that
		// failed.
		missingId:
		{
			id = R.id.baseTitleLayout;
			BaseTitleLayout baseTitleLayout = rootView.findViewById(R.id.baseTitleLayout);
			if (baseTitleLayout == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.coursePlayer;
			CoursePlayerView coursePlayer = rootView.findViewById(com.elterio.zentelin.R.id.coursePlayer);
			if (coursePlayer == null) {
				break missingId;
			}

			// The root view itself is the error view.
			EnyaDefaultErrorView enyaErrorView = (EnyaDefaultErrorView) rootView;

			// tableView is looked up after the root cast above, so a root of the wrong type fails
			// with ClassCastException before this check runs.
			id = com.elterio.zentelin.R.id.tableView;
			CourseTableView tableView = rootView.findViewById(com.elterio.zentelin.R.id.tableView);
			if (tableView == null) {
				break missingId;
			}

			// rootView is cast again here and passed as the root, so getRoot and enyaErrorView
			// return the same view.
			return new ActivityCourseDetailBinding((EnyaDefaultErrorView) rootView, baseTitleLayout,
					coursePlayer, enyaErrorView, tableView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                                  boolean attachToParent) {
		// Inflation uses parent only for layout params; attaching is done below when
		// attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(com.elterio.zentelin.R.layout.activity_course_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public EnyaDefaultErrorView getRoot() {
		return rootView;
	}
}
