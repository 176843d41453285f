package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.score.render.view.DeviceCommandSender;
import app.music.model.staff.element.Rest2;

/**
 * A whole rest drawn as a rectangle.
 * 
 * 
 * 
 * @see android.view.View
 */
public class WholeRestView extends RestView implements DeviceCommandSender {
	/**
	 * The y-position of the top of this rest relative to the staff's top line.
	 */
	private int yTop;

	public WholeRestView(Context ctx, Rest2 re) {
		super(ctx, re);
	}

	/**
	 * Returns the y coordinate within the staff's rectangle at which the top of
	 * this rest is located.
	 */
	@Override
	public int getYtop() {
		return yTop;
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.save();
		Paint p;
		if (isHighlighted()) {
			p = highlightPaint;
		} else {
			p = normalPaint;
		}
		int spacing = StaffViewGroup.lineSpacing;
		// Same size as onMeasure gives: 1.5 line spacings wide, half a spacing plus one stroke
		// tall. With lineSpacing 71 and stroke 3 that is 106 by 38 px.
		canvas.drawRect(0, 0, spacing * 3 / 2, spacing / 2 + StaffViewGroup.strokeWidth, p);
		canvas.restore();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int spacing = StaffViewGroup.lineSpacing;
		int w = spacing * 3 / 2;
		int h = spacing / 2 + StaffViewGroup.strokeWidth;
		setMeasuredDimension(w, h);
	}

	@Override
	public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
		// Places the rest one spacing and one stroke below the staff top, 74 px for lineSpacing
		// 71, so it hangs from the second line. It stays 0 until the first size change.
		yTop = (StaffViewGroup.lineSpacing + StaffViewGroup.strokeWidth);
	}
}
