// Stand-in for the unserved Banner 1.4.x (com.youth.banner.Banner): a FrameLayout holding an
// androidx ViewPager with one page per image set by setImages; each page is an ImageView filled by
// the ImageLoader's displayImage(context, path, imageView). While attached and started it turns to
// the next page every 2000 ms, wrapping round. No indicator is drawn.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private static final int DELAY_TIME = 2000;
    private boolean mStarted;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (count > 1) {
                // From the last page this goes straight back to page 0, so the pager scrolls back
                // across every page. Banner 1.4 instead pads the pages with a copy at each end so
                // that the loop looks seamless. This stub also does not pause auto-play while the
                // banner is touched, as Banner 1.4 does.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** The image paths or URLs, one page each; shown after start(). */
    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    /** Builds the pages from the images set so far and begins auto-play. */
    public Banner start() {
        stopAutoPlay();
        mViewPager.setAdapter(new ImagePagerAdapter(new ArrayList<>(mImages)));
        mStarted = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mStarted && mImages.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, DELAY_TIME);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final List<Object> mPaths;

        ImagePagerAdapter(List<Object> paths) {
            mPaths = paths;
        }

        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = getContext();
            ImageView imageView = mImageLoader != null
                    ? mImageLoader.createImageView(context) : new ImageView(context);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) {
                mImageLoader.displayImage(context, mPaths.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
