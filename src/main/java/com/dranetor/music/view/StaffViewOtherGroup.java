package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;
import com.dranetor.music.model.type.MusicFontType;

import app.score.render.font.MusicFontDrawer;
import app.score.render.view.ClefFactory;
import app.score.render.view.DeviceCommandSender;
import app.score.render.view.ElementFactory;
import app.music.model.staff.element.Staff;
import app.music.model.staff.element.StaffElement;

import java.util.Iterator;

/**
 * Scroll view that draws a five-line staff with the rests of every measure of a
 * part.
 * 
 * @see android.widget.ScrollView
 */
public class StaffViewOtherGroup extends ScrollView implements
		DeviceCommandSender {
	/**
	 * These statics are separate from StaffViewGroup's; TimeView and WholeRestView read
	 * StaffViewGroup's values, not these.
	 */
	public static final String TAG = "StaffViewGroup_TAG";
	private Part part;
	private Staff elementProvider;

	public static int strokeWidth = 3; // in pixels
	/**
	 * Width occupied by the staff's view group, taken from the parent's width.
	 */
	public static int viewWidth; // in pixels
	public static int horizontalMargin = 15; // in pixels
	/**
	 * Height occupied by the staff's view group.
	 */
	public static int staffHeight; // in pixels
	/**
	 * Vertical spacing between horizontal lines. Determines the size of notes
	 * in the staff.
	 */
	public static int lineSpacing; // in pixels

	public static Paint paint = new Paint();
	static {
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(strokeWidth);
	}

	/**
	 * The y-position of the top line on the staff relative to this view group's
	 * top.
	 */
	private int yTop;

	/**
	 * Clef view created for the staff.
	 */
	public static ClefView clefView;

	private int divisions;

	public StaffViewOtherGroup(Context ctx, Staff elementProvider,
			Part part) {
		this(ctx, null, elementProvider, part);
	}

	private void readDivisions(Part part) {
		// With no part or no measures, divisions stays 0.
		if (part == null || part.getMeasures() == null) {
			return;
		}
		for (Measure measure : part.getMeasures()) {
			if (measure.getAttributes() != null) {
				divisions = measure.getAttributes().getDivisions();
				break;
			}
		}
	}

	public StaffViewOtherGroup(final Context ctx, AttributeSet attrs,
			Staff elementProvider, Part part) {
		super(ctx, attrs);
		setWillNotDraw(false);// allows drawing directly on this view group
		this.part = part;
		this.elementProvider = elementProvider;
		// clefView is static, so each new staff replaces the clef of any earlier one.
		clefView = ClefFactory.create(ctx, Staff.DEFAULT_CLEF);
		// Kept at 1 until onSizeChanged computes real sizes, because onMeasure sets its width from
		// viewWidth before any size is known.
		staffHeight = 1; // non-zero default
		viewWidth = 1; // non-zero default
		readDivisions(part);
		// build composite view from parsed data
		if (this.elementProvider != null) {
			for (StaffElement se : this.elementProvider.getElements()) {
				DeviceCommandSender dcs = ElementFactory.create(ctx, se);
				if (dcs != null) {
					// onLayout casts every child back to DeviceCommandSender, so only such views
					// may be added here.
					addView((View) dcs);
				}
			}
		}
	}

	/**
	 * Draws every music font glyph in a grid.
	 */
	private void drawFontSamples(Canvas canvas) {
		MusicFontDrawer musicFontDrawer = MusicFontDrawer.getInstance(getContext());
		PointF position = new PointF();
		final MusicFontType[] values = MusicFontType.values();
		int x = 30, y = 0;
		for (MusicFontType musicFontType : values) {
			position.set(x, y);
			System.out.println("draw:" + musicFontType.toString());
			musicFontDrawer.draw(canvas, musicFontType, position, 30.0F);
			x += 30;
			if (x > 600) {
				y += 100;
				x = 0;
			}
		}
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		canvas.save();
		canvas.translate(0, 40);
		paint.setTextSize(20);
		// With no part or no measures, only the children are drawn.
		if (part == null || part.getMeasures() == null) {
			canvas.restore();
			return;
		}
		for (Measure m : part.getMeasures()) {
			// skip measures that are a whole-measure rest
			if (!m.getNotes().isEmpty() && m.getNotes().get(0).getRest() != null
					&& "yes".equals(m.getNotes().get(0).getRest().getMeasure())) {
				continue;
			}
			drawStaffLines(canvas);

			drawNotes(canvas, m);

			canvas.translate(0, 200);

		}

		canvas.translate(0, -yTop);
		canvas.restore();
	}

	private void drawStaffLines(Canvas canvas) {
		// Five lines at y = 0, 25, ... 100.
		for (int y = 0, i = 1; i <= 5; i++) {
			canvas.drawLine(0, y, getMeasuredWidth(), y, paint);
			y += 25;
		}
	}

	private void drawNotes(Canvas canvas, Measure m) {

		int yOffset = 8;
		int lineSpacing = 25;
		int xOffset = 30;
		int lineCount = 5;
		int[] ys = new int[lineCount];// 每条线的y坐标
		for (int i = 0; i < lineCount; i++) {
			ys[i] = i * lineSpacing + yOffset;
		}

		int noteBeginX = xOffset;

		MusicFontDrawer musicFontDrawer = MusicFontDrawer.getInstance(getContext());
		PointF position = new PointF();

		for (int i = 0; i < m.getNotes().size(); i++) {
			Note note = m.getNotes().get(i);
			// A whole-measure rest ends drawing for the rest of this measure, including notes
			// after it.
			if (note.getRest() != null && "yes".equals(note.getRest().getMeasure())) {
				return;
			}
			// A chord note shares the x of the note before it; every other note after the first
			// moves 80 px right.
			if (i != 0 && !note.isChord()) {
				noteBeginX += 16 * 5;
			}
			MusicFontType drawTarget = null;
			// Only rests get a glyph; other notes only advance x. Every rest is placed at the
			// second line's text y, 33.
			if (note.getRest() != null) {
				position.set(noteBeginX, ys[1]);
				// Types must match these strings exactly, case included.
				if ("quarter".equals(note.getType())) {
					drawTarget = MusicFontType.QUARTER_REST;
				} else if ("half".equals(note.getType())) {
					drawTarget = MusicFontType.HALF_REST;

				} else if ("eighth".equals(note.getType())) {
					drawTarget = MusicFontType.EIGHTH_REST;
				} else if ("whole".equals(note.getType())) {
					drawTarget = MusicFontType.WHOLE_REST;
				} else if ("16th".equals(note.getType())) {
					drawTarget = MusicFontType.FONTELEMENT_16THREST;
				} else if ("32nd".equals(note.getType())) {
					drawTarget = MusicFontType.FONTELEMENT_32THREST;
				} else if ("64th".equals(note.getType())) {
					drawTarget = MusicFontType.FONTELEMENT_64THREST;
				}
				if (drawTarget == null) {
					// Any rest type not matched above still draws, using this glyph.
					drawTarget = MusicFontType.FINGERING_P;
				}
			}
			if (null != drawTarget) {
				System.out.println("draw:" + drawTarget.toString());
				musicFontDrawer.draw(canvas, drawTarget, position, 20);

			}

		}
	}

	/**
	 * Returns the y-position of the top line on the staff.
	 */
	@Override
	public int getYtop() {
		return yTop;
	}

	/**
	 * Measures the children without constraints and uses a fixed height.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				measureChild(child,
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
		}
		int parentHeight = ((View) this.getParent()).getHeight();
		// Height is fixed at 1000 px whatever the parent's size; the parent must still be a View
		// because its height is read.
		int heightMine = 1000;
		setMeasuredDimension(viewWidth, heightMine);
	}

	/**
	 * Most of the staff object's size is calculated here--after its parent's
	 * size is known.
	 */
	@Override
	public void onSizeChanged(int newWidth, int newHeight, int oldWidth,
			int oldHeight) {
		int width = ((View) this.getParent()).getWidth();
		int height = ((View) this.getParent()).getHeight();
		// For a parent 900 px high: lineSpacing = 71, staffHeight = 299, yTop = 450 - 142 - 6 =
		// 302.
		lineSpacing = (height / 3 - 5 * strokeWidth) / 4;
		staffHeight = 4 * lineSpacing + 5 * strokeWidth;
		viewWidth = width;
		yTop = height / 2 - 2 * lineSpacing - 2 * strokeWidth;

	}

	@Override
	public void onLayout(boolean hasChanged, int l, int t, int r, int b) {

		// Whenever a staff subview changes, get a pointer, check visibility and
		// update x/y/width/height
		int x = horizontalMargin, y = yTop;
		int count = getChildCount();
		for (int i = 0; i < count; i++) {

			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				int childW = child.getMeasuredWidth(), childH = child
						.getMeasuredHeight();
				y = yTop + ((DeviceCommandSender) child).getYtop();
				child.layout(x, y, x + childW, y + childH);
				x += child.getMeasuredWidth() + horizontalMargin;

			}
		}
	}
}
