// Replaces MultiViewPager (com.pixplicity.multiviewpager), which no reachable registry serves: a
// support ViewPager that draws outside its pages' bounds, so the neighbouring pages show beside
// the current one. Its custom attributes (maximum width and height) are not read.
package com.pixplicity.multiviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MultiViewPager extends ViewPager {
    public MultiViewPager(Context context) {
        super(context);
        setClipChildren(false);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
