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
import com.dranetor.music.model.Technical;
import com.dranetor.music.model.type.MusicFontType;

import app.score.render.font.MusicFontDrawer;
import app.score.render.view.ClefFactory;
import app.score.render.view.DeviceCommandSender;
import app.score.render.view.ElementFactory;
import app.music.model.staff.element.Staff;
import app.music.model.staff.element.StaffElement;

/**
 * Scroll view that draws a tablature staff with fret numbers for every measure of a part.
 *
 * @see android.widget.ScrollView
 */
public class StaffViewGroup extends ScrollView implements DeviceCommandSender {
	public static final String TAG = "StaffViewGroup_TAG";
	private Part part;
	private Staff elementProvider;

	/**
	 * Shared by every staff instance and read by TimeView and WholeRestView, so the most recently
	 * constructed or resized StaffViewGroup sets the size of all of them.
	 */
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
	 * Vertical spacing between horizontal lines. Determines the size of notes in the
	 * staff.
	 */
	public static int lineSpacing; // in pixels

	public static Paint paint = new Paint();
	static {
		paint.setColor(Color.BLACK);
		// Read once at class load, so changing strokeWidth later does not change this paint's
		// stroke.
		paint.setStrokeWidth(strokeWidth);
	}

	/**
	 * The y-position of the top line on the staff relative to this view group's top.
	 */
	private int yTop;

	/**
	 * Clef view created for the staff.
	 */
	public static ClefView clefView;

	private int divisions;

	public StaffViewGroup(Context ctx, Staff elementProvider, Part part) {
		this(ctx, null, elementProvider, part);
	}

	/**
	 * Uses the divisions of the first measure that has attributes; if none has them, divisions
	 * stays 0. part must not be null.
	 */
	private void readDivisions(Part part) {
		for (Measure measure : part.getMeasures()) {
			if (measure.getAttributes() != null) {
				divisions = measure.getAttributes().getDivisions();
				break;
			}
		}
	}

	public StaffViewGroup(final Context ctx, AttributeSet attrs, Staff elementProvider, Part part) {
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
		// Children are drawn first, so the staff lines and fret numbers drawn below land on top of
		// them.
		super.dispatchDraw(canvas);
		// Measures are stacked vertically: the first starts 40 px down and each next one 200 px
		// lower. Six lines span 125 px, leaving a 75 px gap. restore undoes all translations.
		canvas.save();
		canvas.translate(0, 40);
		paint.setTextSize(20);
		for (Measure m : part.getMeasures()) {
			drawStaffLines(canvas);
			
			drawNotes(canvas, m);
			
			canvas.translate(0, 200);
			
		}
		
		canvas.translate(0, -yTop);
		canvas.restore();
	}

	private void drawStaffLines(Canvas canvas) {
		// Six lines, one per string, at y = 0, 25, ... 125 across the full measured width.
		for (int y = 0, i = 1; i <= 6; i++) {
			canvas.drawLine(0, y, getMeasuredWidth(), y, paint);
			y += 25;
		}
	}

	private void drawNotes(Canvas canvas, Measure m) {

		int yOffset = 8;
		int lineSpacing = 25;
		int xOffset = 30;
		int lineCount = 6;
		int[] ys = new int[lineCount];// 每条线的y坐标
		for (int i = 0; i < lineCount; i++) {
			// Each text baseline sits 8 px below its line, giving 8, 33, 58, 83, 108, 133, so the
			// 20 px digits straddle the line.
			ys[i] = i * lineSpacing + yOffset;
		}

		float noteRadius = 10f;
		int noteBeginX = xOffset;

		for (int i = 0; i < m.getNotes().size(); i++) {
			Note note = m.getNotes().get(i);
			// A chord note shares the x of the note before it; every other note after the first
			// moves 80 px right, so notes sit at 30, 110, 190 ...
			if (i != 0 && !note.isChord()) {
				noteBeginX += 16 * 5;
			}
			if (note.getNotations() == null || note.getNotations().getTechnical() == null) {
				continue;
			}
			Technical technical = note.getNotations().getTechnical();
			// Notes without notations or a technical element (such as rests) are skipped; string
			// must be 1..6 or ys[string - 1] is out of bounds.
			int fret = technical.getFret();
			int string = technical.getString();
			
			// white disc blanks the string line behind the fret number
			paint.setColor(Color.WHITE);
			// The disc is centred 6 px right of and 4 px above the text origin to sit behind the
			// digit.
			canvas.drawCircle(noteBeginX + 6, ys[string - 1] - 4, noteRadius, paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(Integer.toString(fret), noteBeginX, ys[string-1], paint);
			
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
	 * Measures the children without constraints and takes the parent's height.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
		}
		// Height comes from the parent, so the parent must be a View. Width is 1 until
		// onSizeChanged has run once.
		int parentHeight = ((View) this.getParent()).getHeight();
		setMeasuredDimension(viewWidth, parentHeight);
	}

	/**
	 * Most of the staff object's size is calculated here--after its parent's size is
	 * known.
	 */
	@Override
	public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
		int width = ((View) this.getParent()).getWidth();
		int height = ((View) this.getParent()).getHeight();
		// Parent size is used, not newWidth/newHeight. For a parent 900 px high: lineSpacing =
		// (300 - 15) / 4 = 71, staffHeight = 284 + 15 = 299, yTop = 450 - 142 - 6 = 302, centring
		// the staff at about half the height.
		lineSpacing = (height/3 - 5 * strokeWidth) / 4;
		staffHeight = 4 * lineSpacing + 5 * strokeWidth;
		viewWidth = width;
		yTop = height/2 - 2 * lineSpacing - 2 * strokeWidth;

	}

	@Override
	public void onLayout(boolean hasChanged, int l, int t, int r, int b) {

		// Whenever a staff subview changes, get a pointer, check visibility and update
		// x/y/width/height
		int x = horizontalMargin, y = yTop;
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				int childW = child.getMeasuredWidth(), childH = child.getMeasuredHeight();
				// Each child's top is this staff's yTop plus the child's own getYtop; x advances
				// by the child width plus the 15 px margin.
				y = yTop + ((DeviceCommandSender) child).getYtop();
				child.layout(x, y, x + childW, y + childH);
				x += child.getMeasuredWidth() + horizontalMargin;

			}
		}
	}
}
