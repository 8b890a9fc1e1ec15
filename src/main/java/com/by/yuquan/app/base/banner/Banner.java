/*
 * A ViewPager that carries its own adapter over a list of image urls. setImages replaces the list
 * and notifies the adapter. For each page the pager asks for, the adapter creates a centre-cropped
 * ImageView, starts a Glide load into it, and removes that view when the pager drops the page.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's pictures, one page each, swiped sideways.
 */
public class Banner extends ViewPager {
    private final List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is the ImageView itself, so matching a key to a page is a plain
                // identity check.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setImages(List<String> urls) {
        images.clear();
        // Copies the urls, so later changes to the caller's list do not reach the pager.
        images.addAll(urls);
        // Without this notify the pager would keep the old page count.
        getAdapter().notifyDataSetChanged();
    }
}
