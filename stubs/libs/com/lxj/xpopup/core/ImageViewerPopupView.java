// Stand-in for XPopup (com.lxj.xpopup): a full-screen image viewer, a ViewPager of ImageViews over
// the given urls, each page filled through the app's XPopupImageLoader. Paging to another image
// tells the OnSrcViewUpdateListener, which answers with updateSrcView(view). A tap on an image
// closes the viewer. A "n/m" line shows the position.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private final List<Object> urls = new ArrayList<>();
    private int position;
    private ImageView srcView;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder.asImageViewer. */
    public void setImages(ImageView srcView, int position, List<Object> urls,
                   OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        this.srcView = srcView;
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.position = Math.max(0, Math.min(position, this.urls.size() - 1));
        this.srcViewUpdateListener = listener;
        this.imageLoader = loader;
    }

    /** The view the viewer opens from and closes to (the tapped thumbnail). */
    public void updateSrcView(ImageView srcView) {
        // Only stored here, because this stub has no open or close animation. The library animates
        // the viewer out of this view and back into it.
        this.srcView = srcView;
    }

    public List<Object> getUrls() {
        return urls;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is only the list size. The library reports a far larger count when
                // infinite paging is on, so that the pages loop.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                // A plain ImageView with no pinch-zoom, where the library uses a zoomable photo
                // view.
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.loadImage(pos, urls.get(pos), iv);
                }
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ilp.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        addView(indicator, ilp);
        pager.setCurrentItem(position, false);
        updateIndicator();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                updateIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
                }
            }
        });
    }

    private void updateIndicator() {
        indicator.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }

    @Override
    protected void placeInWindow(Window window, FrameLayout.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        shadowView.setBackgroundColor(Color.BLACK);
    }
}
