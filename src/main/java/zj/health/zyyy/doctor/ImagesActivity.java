/*
 * Shows a swipeable gallery of image URLs with a "current/total" header title. onCreate takes urls
 * and the start position from the intent on a fresh start, or passes the saved state to
 * BI.restoreState after recreation. onSaveInstanceState passes the same state to BI.saveState. A
 * page listener rewrites the title whenever a page is selected.
 */
package zj.health.zyyy.doctor;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import zj.health.zyyy.doctor.adapter.PhotosViewPagerAdapter;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.widget.HackyViewPager;

public class ImagesActivity extends BaseActivity {

    HackyViewPager pager;
    String[] urls;
    int position;
    HeaderView header;
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        BK.bind(this);
        // Must run before the adapter is built and the current item is set, because it fills urls
        // and position.
        loadArguments(savedInstanceState);
        header = new HeaderView(this);
        pager.setAdapter(new PhotosViewPagerAdapter(this, urls));
        pager.setCurrentItem(position);
        // A null urls array counts as 0 images, giving the title "1/0". With 5 urls and position
        // 2, the title is "3/5", since position is zero-based.
        count = urls == null ? 0 : urls.length;
        header.setTitle((position + 1) + "/" + count);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int i) {
                // i is the zero-based page index, so page 0 shows "1/count".
                header.setTitle((i + 1) + "/" + count);
            }

            public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void loadArguments(Bundle savedInstanceState) {
        // A null bundle means a fresh start. position falls back to 0 when the intent has no such
        // extra.
        if (savedInstanceState == null) {
            urls = getIntent().getStringArrayExtra("urls");
            position = getIntent().getIntExtra("position", 0);
        } else {
            BI.restoreState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        BI.saveState(this, savedInstanceState);
    }

}
