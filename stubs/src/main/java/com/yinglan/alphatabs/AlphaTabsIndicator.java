// A small stand-in for AlphaTabs (com.yinglan.alphatabs), which is not served. A horizontal
// LinearLayout whose child views are the tabs: a click on a child selects it (the selected child
// gets setSelected(true), so selector drawables and colour lists show it) and reports its index to
// the OnTabChangedListner.
package com.yinglan.alphatabs;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AlphaTabsIndicator extends LinearLayout {
    private OnTabChangedListner listener;
    private int currentIndex = 0;

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        child.setClickable(true);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);
                if (index < 0) {
                    return;
                }
                select(index);
                if (listener != null) {
                    listener.onTabSelected(index);
                }
            }
        });
        child.setSelected(indexOfChild(child) == currentIndex);
    }

    private void select(int index) {
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    /** The selected tab survives a recreation of the activity (the page restores its fragment). */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("index", currentIndex);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            super.onRestoreInstanceState(((Bundle) state).getParcelable("super"));
            select(((Bundle) state).getInt("index"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }
}
