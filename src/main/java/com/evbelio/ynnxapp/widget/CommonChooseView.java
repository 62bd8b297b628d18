/*
 * Shows a title and a content text like CommonChooseIconView, but without the image. Only the
 * constructor with attributes, which layout inflation calls, inflates the layout, finds both text
 * views and applies titleText and itemText. After that, setTitle and setContent overwrite the
 * text, and getText reads the content back as a plain string.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.R;

public class CommonChooseView extends ConstraintLayout {

    private TextView tv_title;

    private TextView tv_content;

    public CommonChooseView(Context context) {
        super(context);
    }

    public CommonChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.commonchooseview, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonChooseView);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        // titleText holds the title and itemText the content. An empty or missing attribute leaves
        // the layout's text in place.
        String title = ta.getString(R.styleable.CommonChooseView_titleText);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        String content = ta.getString(R.styleable.CommonChooseView_itemText);
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
        // The array is recycled last, after both strings have been read from it.
        ta.recycle();
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    public String getText() {
        return tv_content.getText().toString();
    }
}
