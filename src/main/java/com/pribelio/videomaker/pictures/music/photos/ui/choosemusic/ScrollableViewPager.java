package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Swiping stays off until setCanScroll(true) is called. The activity switches pages with
 * setCurrentItem instead.
 */
public class ScrollableViewPager extends ViewPager {
    //Local veriable to set flag for swipe enabled/desabled

    //true for defualt behaviour of PAGER
    public boolean canScroll = false;


    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // this lil' fella caps the onTouchevent to check user input
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        //check if canScroll is true make the pager scrollable

        //return "super.eventDispatchTouchEvent" or false

        //on the other hand if canScroll is false, make the pager not scrollable.
        return this.canScroll && super.onInterceptTouchEvent(event);
    }

    /**
     * When canScroll is false, both touch methods return false without calling super, so touches
     * pass to child views and never drag the pager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.canScroll && super.onTouchEvent(event);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
