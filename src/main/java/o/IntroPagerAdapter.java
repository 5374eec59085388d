package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The older intro's pager: pageCount blank pages that only carry the swipe; the intro fragment
 * draws each page's images and texts over the pager as it scrolls.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    private final Context context;
    private int pageCount;

    public IntroPagerAdapter(Context context, int pageCount) {
        this.context = context;
        this.pageCount = pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(context);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
