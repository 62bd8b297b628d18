/*
 * A page title bar inflated from its own layout, with a back area, a title, an optional right-hand
 * text area and a background colour taken from a resource. The attribute constructor applies the
 * title, the right text, the visibility flags and the background. The fields are public, so
 * screens can attach click listeners to llBack or llRight and change the views directly. setTitle
 * is the null-tolerant way to replace the title.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.R;

public class CommonTitle extends ConstraintLayout {

    public TextView tvTitle;

    public LinearLayout llBack;

    public LinearLayout llRight;

    public ConstraintLayout titleContent;

    public TextView tvRight;


    public CommonTitle(Context context) {
        super(context);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.titleall, this, true);
        titleContent = findViewById(R.id.titleContent);
        llBack = findViewById(R.id.llBack);
        llRight = findViewById(R.id.llRight);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        String right = ta.getString(R.styleable.CommonTitle_rightText);
        String title = ta.getString(R.styleable.CommonTitle_titleText);
        boolean showBack = ta.getBoolean(R.styleable.CommonTitle_visibleBack, true);
        boolean showRight = ta.getBoolean(R.styleable.CommonTitle_visibleRight, false);
        // getResourceId returns the bar_red default unless the attribute references a resource, so
        // an inline colour literal falls back to bar_red as well.
        int colorId = ta.getResourceId(R.styleable.CommonTitle_titleBackground, R.color.bar_red);
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        // The right text is applied only when the right area is shown; otherwise the layout's text
        // stays.
        if (!TextUtils.isEmpty(right) && showRight)
            tvRight.setText(right);
        tvRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
        llRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
        // The back area uses GONE and frees its space, while the right area uses INVISIBLE and
        // keeps its width.
        llBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        titleContent.setBackgroundColor(getResources().getColor(colorId));
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        ta.recycle();
    }

    public void setTitle(String str) {
        // A null or empty string becomes an empty title.
        str = TextUtils.isEmpty(str) ? "" : str;
        tvTitle.setText(str);
    }

}
