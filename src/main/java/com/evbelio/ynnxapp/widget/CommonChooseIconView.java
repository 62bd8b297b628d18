/*
 * Shows a title, a content text and an image in one row, inflated from its own layout and set up
 * from the same styleable attributes as CommonChooseView. Only the constructor that takes
 * attributes inflates the layout and finds the three child views. That is the constructor layout
 * inflation calls. The setters and getText then work directly on those views.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.R;

public class CommonChooseIconView extends ConstraintLayout {

    private TextView tv_title;

    private TextView tv_content;

    private ImageView imageView;

    public CommonChooseIconView(Context context) {
        super(context);
    }

    public CommonChooseIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.commonchooseviewicon, this, true);
        // The attribute array is read only after the layout is inflated, and it is released by
        // recycle at the end, so every read has to happen before that call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonChooseView);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        imageView = findViewById(R.id.img);
        // titleText holds the title and itemText the content. A missing or empty attribute keeps the
        // layout's own text.
        String title = ta.getString(R.styleable.CommonChooseView_titleText);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        String content = ta.getString(R.styleable.CommonChooseView_itemText);
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
        ta.recycle();
    }

    /**
     * Takes a drawable resource id, not a view id or a bitmap.
     */
    public void setImageView(int id) {
        imageView.setImageResource(id);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    /**
     * Returns the content text as currently shown, whether it came from itemText, from setContent
     * or from the layout's own default.
     */
    public String getText() {
        return tv_content.getText().toString();
    }
}
