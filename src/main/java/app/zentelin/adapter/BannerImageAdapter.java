/*
 * Feeds banner records into a banner view as full-size, center-cropped ImageViews. Each record's
 * mainPic is loaded either plainly or with rounded corners, depending on a radius set by the
 * caller. replaceData swaps the contents of the backing list in place and refreshes every page.
 */
package app.zentelin.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elterio.zentelin.model.ResourceBannerRecordBean;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import app.router.ImageLoader;
import app.common.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerImageAdapter extends BannerAdapter<ResourceBannerRecordBean, BannerImageAdapter.ImageHolder> {

    /**
     * Zero by default, so images load without rounding until setRadius is called with a positive
     * value.
     */
    private int radius;

    public BannerImageAdapter() {
        super(new ArrayList<>());
    }

    public BannerImageAdapter(List<ResourceBannerRecordBean> data) {
        super(data);
    }

    @Override
    public ResourceBannerRecordBean getData(int position) {
        // Any exception from the parent lookup is logged and turned into a null return, so callers
        // must handle null.
        try {
            return super.getData(position);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    @Override
    public void onBindView(ImageHolder holder, ResourceBannerRecordBean data, int position, int size) {
        if (radius <= 0) {
            ImageLoader.loadImage(data.mainPic, holder.imageView);
            return;
        }
        ImageLoader.loadRoundImage(data.mainPic, holder.imageView, radius);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void replaceData(List<ResourceBannerRecordBean> data) {
        if (data == null)
            data = new ArrayList<>();
        // Clears and refills the inherited list instead of replacing it, so the base adapter keeps
        // the same list object. A null input simply empties the banner.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
