/*
 * Shows a four-page swipeable intro and then hands off to the login screen. onCreate inflates each
 * page from one shared layout with its own background image, builds one dot indicator per page,
 * and only then installs the adapter and page-change listener. The adapter and the listener both
 * read the activity's pages and indicators fields, so those must be filled before setAdapter runs.
 * Tapping the image on the last page opens login, stores a preference that marks the guide as
 * shown, and closes this activity.
 */
package zj.health.zyyy.doctor.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

public class GuideActivity extends Activity {
    private ViewPager viewPager;
    /**
     * Inflated page views in display order. The adapter hands these same objects back as page
     * keys, which isViewFromObject relies on.
     */
    ArrayList pages;
    /**
     * One dot per page, indexed by page position. It is sized from pages, so adding a page in
     * onCreate also adds a dot.
     */
    ImageView[] indicators;
    private ViewGroup pagerContainer;
    private ImageView indicator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        pages = new ArrayList();
        Object page = layoutInflater.inflate(R.layout.guide_page, null);
        ((ImageView) ((View) page).findViewById(R.id.guide_image)).setBackgroundResource(R.drawable.guide1);
        pages.add(page);
        page = layoutInflater.inflate(R.layout.guide_page, null);
        ((ImageView) ((View) page).findViewById(R.id.guide_image)).setBackgroundResource(R.drawable.guide2);
        pages.add(page);
        page = layoutInflater.inflate(R.layout.guide_page, null);
        ((ImageView) ((View) page).findViewById(R.id.guide_image)).setBackgroundResource(R.drawable.guide3);
        pages.add(page);
        page = layoutInflater.inflate(R.layout.guide_page, null);
        ((ImageView) ((View) page).findViewById(R.id.guide_image)).setBackgroundResource(R.drawable.guide4);
        pages.add(page);

        // Sized only after all four pages are added, so the array length always equals the page
        // count.
        indicators = new ImageView[pages.size()];
        pagerContainer = (ViewGroup) layoutInflater.inflate(R.layout.guide_viewpager, null);
        viewPager = (ViewPager) pagerContainer.findViewById(R.id.guide_viewpager);
        ViewGroup indicatorRow = (ViewGroup) pagerContainer.findViewById(R.id.indicator);

        for (int i = 0; i < pages.size(); i++) {
            indicator = new ImageView(this);
            // ViewGroup.LayoutParams takes raw pixels, so each dot is 20x20 px with 20 px of left
            // and right padding, not scaled by screen density.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(20, 20);
            indicator.setLayoutParams(layoutParams);
            indicator.setPadding(20, 0, 20, 0);
            indicators[i] = indicator;
            indicatorRow.addView(indicator);
            // Only the first dot starts blue, matching the pager's initial page 0.
            if (i == 0)
                indicators[i].setBackgroundResource(R.drawable.shape_oval_blue);
            else
                indicators[i].setBackgroundResource(R.drawable.shape_oval_grey);
        }

        setContentView(pagerContainer);
        viewPager.setAdapter(new GuidePageAdapter());
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
    }

    /**
     * Writes the string "false" under key guide_activity in the private zyyy preferences. commit()
     * writes synchronously, so the value is stored before finish() runs.
     */
    final void markGuideShown() {
        SharedPreferences.Editor editor = getSharedPreferences("zyyy", Context.MODE_PRIVATE).edit();
        editor.putString("guide_activity", "false");
        editor.commit();
    }

    class GuidePageAdapter extends PagerAdapter {
        /**
         * Removes the page from the pager but keeps it in pages, so instantiateItem can add the
         * same view again when the user swipes back.
         */
        @Override
        public void destroyItem(View view, int position, Object object) {
            ((ViewPager) view).removeView((View) pages.get(position));
        }

        @Override
        public void finishUpdate(View view) {
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Position 3 is the last page only while there are four pages. Its image gets the exit
         * click handler, and setting it again on each re-instantiation replaces the earlier
         * listener.
         */
        @Override
        public Object instantiateItem(View view, int position) {
            if (position == 3) {
                View pageView = (View) pages.get(position);
                ImageView imageView = (ImageView) pageView.findViewById(R.id.guide_image);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        markGuideShown();
                        finish();
                    }
                });
            }
            ((ViewPager) view).addView((View) pages.get(position));
            return pages.get(position);
        }

        /**
         * Holds because instantiateItem returns the page view itself as the key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader loader) {
        }

        /**
         * Returning null means the pager keeps no adapter state. The pages are rebuilt from
         * scratch in onCreate anyway.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View view) {
        }
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Example: selecting page 2 of 4 leaves dot 2 blue and turns dots 0, 1 and 3 grey.
         */
        @Override
        public void onPageSelected(int position) {
            // The selected dot is set blue and every other dot grey inside the loop.
            for (int i = 0; i < indicators.length; i++) {
                indicators[position].setBackgroundResource(R.drawable.shape_oval_blue);
                if (position != i)
                    indicators[i].setBackgroundResource(R.drawable.shape_oval_grey);
            }
        }
    }
}
