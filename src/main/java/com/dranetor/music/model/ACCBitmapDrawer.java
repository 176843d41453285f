/*
 * Draws one bitmap, looked up by id in a BitmapCache, into a rectangle on a canvas, and tracks
 * press and selection state for touch handling. The init methods size the rectangle from the
 * bitmap's aspect ratio around a center or an edge. draw dims the paint while pressed and swaps to
 * selectBitmapId while selected. Touch tests use a separate recognition rectangle once
 * scalRecgnize or setRecgnizeRectF has set one, otherwise the drawn rectangle; validateSelect and
 * performClick toggle selection and notify the listener.
 */
package com.dranetor.music.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import app.score.io.BitmapCache;
import com.haohan.android.common.utils.ToastUtils;
import app.view.common.touch.geometry.RectUtils;

public class ACCBitmapDrawer implements IACCBitmapDrawer {

    private RectF bitmapRectF;
    private BitmapCache bitmapManager;
    private int bitmapId;
    private Paint paint;

    public ACCBitmapDrawer(BitmapCache bitmapManager, Paint paint, int bitmapId,
                           RectF bitmapRectF) {
        this.bitmapManager = bitmapManager;
        this.paint = paint;
        this.bitmapId = bitmapId;
        this.bitmapRectF = bitmapRectF;
    }

    public ACCBitmapDrawer(BitmapCache bitmapManager, Paint paint) {
        this.bitmapManager = bitmapManager;
        this.paint = paint;
    }

    /**
     * Takes only the paint and the cache; the paint object is then shared by reference, and this
     * drawer's id, rectangle and states stay as they were.
     */
    public void copy(ACCBitmapDrawer dr) {
        this.paint = dr.getPaint();
        this.bitmapManager = dr.getBitmapManager();
    }

    @Override
    public ACCBitmapDrawer clone() {
        return new ACCBitmapDrawer(bitmapManager, paint);
    }

    public void disablePress() {
        isPress = false;
    }

    @Override
    public void draw(Canvas canvas) {
        // Alpha is set on every draw and put back to 255 after a pressed draw, since the paint may
        // be shared with other drawers.
        if (isPress) {
            paint.setAlpha(100);
        } else {
            paint.setAlpha(255);
        }
        int tempBitmapId = this.bitmapId;
        // A selectBitmapId of 0 means no alternate image, so the normal one is drawn.
        if (isSelect) {
            if (selectBitmapId != 0)
                tempBitmapId = selectBitmapId;
        }
        Bitmap tmp = bitmapManager.getBitmap(tempBitmapId);
        ToastUtils.drawBitmap(canvas, tmp, null, bitmapRectF, paint);
        if (isPress) {
            paint.setAlpha(255);
        }
    }

    public void enablePress() {
        isPress = true;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public BitmapCache getBitmapManager() {
        return bitmapManager;
    }

    public RectF getBitmapRectF() {
        return bitmapRectF;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public Paint getPaint() {
        return paint;
    }

    public RectF getRecgnizeRectF() {
        return recgnizeRectF;
    }

    public int getSelectBitmapId() {
        return selectBitmapId;
    }

    /**
     * Receives the new selection value after each toggle.
     */
    public interface OnSelectListener {
        public void onSelect(boolean isSelect);
    }

    private OnSelectListener onSelectListener;
    private boolean isSelect;

    private boolean isPress = false;

    /**
     * Centers on (x, y) at the given width and derives the height from the aspect ratio; a 200 by
     * 100 bitmap at width 80 gives height 40, spanning x - 40 to x + 40 and y - 20 to y + 20.
     */
    public void init(float x, float y, int bitmapId, float width) {
        this.bitmapId = bitmapId;
        Bitmap tmp = bitmapManager.getBitmap(bitmapId);
        float height = width * tmp.getHeight() / tmp.getWidth();
        bitmapRectF = new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
    }

    public void initCenterHeight(float x, float y, int bitmapId, float height) {
        this.bitmapId = bitmapId;
        Bitmap tmp = bitmapManager.getBitmap(bitmapId);
        // Here width is half the scaled width and serves as a half-extent, so the result matches
        // initCenterX; a 200 by 100 bitmap at height 40 gives 40, spanning x - 40 to x + 40.
        float width = height *tmp.getWidth() /tmp.getHeight() /2;
        bitmapRectF = new RectF(x - width , y - height / 2, x + width, y + height / 2);
    }

    public void initCenterX(float x, float y, int bitmapId, float height) {
        this.bitmapId = bitmapId;
        Bitmap tmp = bitmapManager.getBitmap(bitmapId);
        float width = height *tmp.getWidth() /tmp.getHeight() ;
        bitmapRectF = new RectF(x -  width/2 , y - height / 2, x + width/2, y + height / 2);
    }


    /**
     * 根据右边缘和垂直中心坐标定位
     */
    public void initRight(float right, float y, int bitmapId, float height) {
        this.bitmapId = bitmapId;
        Bitmap tmp = bitmapManager.getBitmap(bitmapId);
        float width = height * tmp.getWidth() / tmp.getHeight();
        bitmapRectF = new RectF(right - width, y - height / 2, right, y + height / 2);
    }

    /**
     * Mirror of initRight: the rectangle grows rightward from left, with width taken from the
     * aspect ratio.
     */
    public void initLeft(float left, float y, int bitmapId, float height) {
        this.bitmapId = bitmapId;
        Bitmap tmp = bitmapManager.getBitmap(bitmapId);
        float width = height * tmp.getWidth() / tmp.getHeight();
        bitmapRectF = new RectF(left, y - height / 2, left + width, y + height / 2);
    }

    /**
     * Tests only the drawn rectangle, never the recognition rectangle.
     */
    public boolean isDoubleIn(MotionEvent event) {
        return RectUtils.containsDouble(bitmapRectF, event);
    }

    /**
     * Once set, a recognition rectangle replaces the drawn one for hit tests.
     */
    public boolean isIn(MotionEvent event) {
        if (recgnizeRectF != null)
            return RectUtils.contains(recgnizeRectF, event);
        else
            return RectUtils.contains(bitmapRectF, event);
    }

    public boolean isPress() {
        return isPress;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Moves only the drawn rectangle; a recognition rectangle made earlier stays where it was.
     */
    public void offset(float offsetX, float offsetY) {
        bitmapRectF.offset(offsetX, offsetY);
    }

    public void performClick() {
        isSelect = !isSelect;
        if (null != onSelectListener) {
            onSelectListener.onSelect(isSelect);
        }
    }

    private RectF recgnizeRectF;

    /**
     * Builds a recognition rectangle with the same center, scaled on both axes; a 100 by 50
     * rectangle centered at (200, 100) with scale 1.5 gives left 125, right 275, top 62.5 and
     * bottom 137.5. It is a snapshot and does not follow later changes to bitmapRectF.
     */
    public void scalRecgnize(float scale) {
        recgnizeRectF = new RectF(bitmapRectF);
        recgnizeRectF.left = bitmapRectF.centerX() - bitmapRectF.width() * scale / 2;
        recgnizeRectF.right = bitmapRectF.centerX() + bitmapRectF.width() * scale / 2;
        recgnizeRectF.top = bitmapRectF.centerY() - bitmapRectF.height() * scale / 2;
        recgnizeRectF.bottom = bitmapRectF.centerY() + bitmapRectF.height() * scale / 2;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }

    public void setBitmapManager(BitmapCache bitmapManager) {
        this.bitmapManager = bitmapManager;
    }

    public void setBitmapRectF(RectF bitmapRectF) {
        this.bitmapRectF = bitmapRectF;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setPress(boolean isPress) {
        this.isPress = isPress;
    }

    public void setRecgnizeRectF(RectF recgnizeRectF) {
        this.recgnizeRectF = recgnizeRectF;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * 0 leaves draw using bitmapId.
     */
    private int selectBitmapId;

    public void setSelectBitmapId(int selectBitmapId) {
        this.selectBitmapId = selectBitmapId;
    }

    /**
     * 保持图片的宽高比 定高 修改宽
     */
    public void updateBitmapWidthFixHeight(int bitmapId2) {
        this.bitmapId = bitmapId2;
        Bitmap bitmap = bitmapManager.getBitmap(bitmapId2);
        // As in initCenterHeight, width is half the new width; the center stays and only left and
        // right change. A 300 by 100 bitmap in a 40-high rectangle gives 60, so 120 in total.
        float width = bitmapRectF.height()*bitmap.getWidth()/bitmap.getHeight()/2 ;
        float centerX = bitmapRectF.centerX();
        bitmapRectF.left = centerX - width;
        bitmapRectF.right = centerX + width;
    }

    /**
     * Only ever sets press to true; clearing it takes disablePress or setPress(false).
     */
    public boolean validatePress(MotionEvent event) {
        if (isIn(event)) {
            isPress = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same toggle and notification as performClick, but only when the event hits.
     */
    public boolean validateSelect(MotionEvent event) {
        if (isIn(event)) {
            isSelect = !isSelect;
            if (null != onSelectListener) {
                onSelectListener.onSelect(isSelect);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like the single-factor scalRecgnize, with separate factors for width and height.
     */
    public void scalRecgnize(float widthScale, float heightScale) {
        recgnizeRectF = new RectF(bitmapRectF);
        recgnizeRectF.left = bitmapRectF.centerX() - bitmapRectF.width() * widthScale / 2;
        recgnizeRectF.right = bitmapRectF.centerX() + bitmapRectF.width() * widthScale / 2;
        recgnizeRectF.top = bitmapRectF.centerY() - bitmapRectF.height() * heightScale / 2;
        recgnizeRectF.bottom = bitmapRectF.centerY() + bitmapRectF.height() * heightScale / 2;
    }

    public void toLeftCenter(float centerX, float centerY) {
    }

    public void toRightCenter(float centerX, float centerY) {
    }
}
