/*
 * Shows a swipeable gallery of the image URLs passed in the launching intent, with one ImageView
 * made in advance for each URL. The pager adapter and the page-change, tap, save-click and
 * image-loading listeners are built with a reference to this activity. The static methods expose
 * its private fields and methods to anyone holding that reference. Each loadPage call refreshes
 * the page-count text, then either shows a memory-cached bitmap with zoom at once or starts an
 * ImageLoader download with the progress indicator visible. onStop clears every ImageView's
 * drawable, and onResume reloads the current page.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.zoomview.HackyViewPager;
import com.baidu.lbs.bus.lib.common.widget.zoomview.ZoomViewAttacher;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.GalleryImageLoadingListener;
import unnamed.SaveImageClickListener;
import unnamed.GalleryPagerAdapter;
import unnamed.GalleryTapListener;
import unnamed.GalleryPageChangeListener;

public class GalleryActivity extends BusBaseActivity {

    /**
     * Intent extra keys. The first holds a string ArrayList of image URLs; if it is missing or
     * empty the activity finishes at once. The second holds the zero-based index of the first
     * page, defaulting to 0.
     */
    public static final String INTENT_URLS = "urls";
    public static final String INTENT_PAGE_INDEX = "page_index";

    private HackyViewPager viewPager;
    private TextView topRightButton;
    private View navigatorView, loadingProgress;

    /**
     * Zero-based index of the shown page; the page-count text displays it plus one.
     */
    private int pageIndex = 0;
    private ArrayList<String> urls;
    /**
     * Parallel to urls: imageViews.get(i) displays urls.get(i). The list is filled once in
     * initPager with exactly urls.size() views.
     */
    private List<ImageView> imageViews = new ArrayList<ImageView>();
    private boolean firstLoad = true;
    private View.OnClickListener clickListener = new SaveImageClickListener(this);

    private PagerAdapter pagerAdapter = new GalleryPagerAdapter(this);

    /**
     * setPageIndex stores the value and returns it, so a caller can assign and use the index in
     * one expression.
     */
    public static int setPageIndex(GalleryActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static View getLoadingProgress(GalleryActivity activity) {
        return activity.loadingProgress;
    }

    public static void enableZoom(GalleryActivity activity, ImageView imageView) {
        activity.setupZoom(imageView);
    }

    public static int getPageIndex(GalleryActivity activity) {
        return activity.pageIndex;
    }

    public static void loadPageAt(GalleryActivity activity, int position) {
        activity.loadPage(position);
    }

    public static ArrayList getUrls(GalleryActivity activity) {
        return activity.urls;
    }

    public static List getImageViews(GalleryActivity activity) {
        return activity.imageViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ending here before setContentView means every later method may assume urls holds at
        // least one entry.
        urls = getIntent().getStringArrayListExtra(INTENT_URLS);
        if (urls == null || urls.size() == 0) {
            finish();
            return;
        }
        pageIndex = getIntent().getIntExtra(INTENT_PAGE_INDEX, 0);
        setContentView(R.layout.activity_gallery);
        findViewById(R.id.iv_gallery_save).setOnClickListener(clickListener);
        // initPager must run first because it builds imageViews and the pager. initViews then
        // finds topRightButton and loadingProgress, which updatePageTitle and loadPage need.
        initPager();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after each return from onStop, which cleared all drawables, so
        // the visible page is drawn again.
        loadPage(viewPager.getCurrentItem());
    }

    private void loadPage(final int position) {
        updatePageTitle();
        // Clamps a position past the end to the last URL. For example, with 3 URLs and position 5,
        // realPosition is 2.
        int realPosition = Math.min(urls.size() - 1, position);
        ImageView imageView = imageViews.get(realPosition);
        String url = urls.get(realPosition);

        // An empty URL leaves the view and the progress indicator as they were.
        if (!StringUtils.isEmpty(url)) {
            Bitmap bitmap = ImageUtils.getBitmapFromMemCache(url);
            imageView.setTag(url);
            // A cache miss shows the progress indicator and hands the url and view to
            // GalleryImageLoadingListener. A hit is shown at once, hides the indicator and gets
            // zoom here.
            if (bitmap == null) {
                loadingProgress.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(url, imageView,
                        new GalleryImageLoadingListener(this, url, imageView));
            } else {
                loadingProgress.setVisibility(View.INVISIBLE);
                imageView.setImageBitmap(bitmap);
                setupZoom(imageView);
            }
        }
    }

    private void initPager() {
        int size = urls.size();
        //加载图片的imageviews
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            // CENTER_INSIDE scales the image down to fit uniformly and never scales it up.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageViews.add(imageView);
        }
        viewPager = (HackyViewPager) findViewById(R.id.vp_gallery_pager);
        viewPager.setAdapter(pagerAdapter);
        // The listener is attached only after this initial jump, so the starting page does not
        // pass through GalleryPageChangeListener.
        viewPager.setCurrentItem(getIntent().getIntExtra(INTENT_PAGE_INDEX, 0));
        viewPager.setOnPageChangeListener(new GalleryPageChangeListener(this, null));
    }

    private void initViews() {
        navigatorView = findViewById(R.id.id_gallery_navigator);
        loadingProgress = findViewById(R.id.pb_photo_loading_progress);
        topRightButton = (TextView) findViewById(R.id.tv_gallery_top_right_btn);
        findViewById(R.id.iv_gallery_top_left_btn).setOnClickListener(clickListener);
        pageIndex = getIntent().getIntExtra(INTENT_PAGE_INDEX, 0);
        // The navigator is shown only when there is more than one image.
        navigatorView.setVisibility(urls.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        updatePageTitle();
    }

    private void setupZoom(ImageView imageView) {
        // Each call wraps the view in a new ZoomViewAttacher whose taps go to GalleryTapListener.
        new ZoomViewAttacher(imageView).setOnViewTapListener(new GalleryTapListener(this));
    }

    private void updatePageTitle() {
        // Fills photo_index with the one-based page number and the URL count. For example,
        // pageIndex 0 with 4 URLs passes 1 and 4.
        topRightButton.setText(getString(R.string.photo_index, pageIndex + 1, (urls == null) ? 0 : urls.size()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because every drawable is dropped here, onResume has to reload the current page.
        for (ImageView imageView : imageViews){
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void finish(){
        super.finish();
        // Runs after super.finish: no enter animation for the next screen, and this one fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
