/*
 * Caches bitmaps decoded from drawable resources, keyed by resource id, and holds each one only
 * through a weak reference so the garbage collector can reclaim it. getBitmap builds the map when
 * first needed; recycleAll recycles the live entries and drops the map.
 */
package app.score.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {

    private Context context;
    /**
     * Created by the first getBitmap and set back to null by recycleAll, so a later getBitmap
     * starts over with an empty map.
     */
    private Map<Integer, WeakReference<Bitmap>> bitmapMap;

    public BitmapCache(Context context) {
        this.context = context;
    }

    public void recycleAll() {
        if (bitmapMap != null && !bitmapMap.isEmpty()) {
            for (WeakReference<Bitmap> ref : bitmapMap.values()) {
                Bitmap bmp = ref.get();
                if (bmp != null) {
                    bmp.recycle();
                }
            }
            bitmapMap = null;
        }
    }

    public Bitmap getBitmap(int bitmapResId) {
        if (bitmapMap == null) {
            bitmapMap = new HashMap<>();
        }
        WeakReference<Bitmap> weakRef = bitmapMap.get(bitmapResId);
        Bitmap out = weakRef == null ? null : weakRef.get();
        // An entry that was collected or recycled is decoded again, and its new reference replaces
        // the old one.
        if (out == null || out.isRecycled()) {
            out = BitmapFactory.decodeResource(context.getResources(), bitmapResId);
            weakRef = new WeakReference<>(out);
            bitmapMap.put(bitmapResId, weakRef);
        }
        // When decoding yields null, a blank 300 by 300 ARGB bitmap is returned so callers never
        // get null; that fallback is not stored in the map.
        if (out == null) {
            out = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        }
        return out;
    }
}
