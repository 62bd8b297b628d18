/*
 * A form row whose content field is not focusable by default, so the caller fills it through
 * setContent instead of the user typing into it; canWrite makes it typeable. The attribute
 * constructor inflates the layout, finds the child views and applies the texts, hint, icon,
 * gravity and visibility flags. Edits reach a single CommonView.OnTextCallback through the shared
 * watcher once addTextChange is called. A notice text can be shown or hidden separately with
 * showNotice and hideNotice.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.R;

public class CommonSelectView extends ConstraintLayout {
    private EditText edTitle;
    private EditText edContent;
    private TextView tvNecessary;
    private TextView tvNotice;
    private ImageView imgMore;
    /**
     * Second icon with no attribute of its own; callers reach it only through getImage1.
     */
    private ImageView imgMore1;
    private View line;
    /**
     * The callback type is borrowed from CommonView; one instance is held and replaced on each
     * addTextChange.
     */
    private CommonView.OnTextCallback callback;


    public CommonSelectView(Context context) {
        super(context);
    }

    public CommonSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.commonselect, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSelectView);
        edTitle = findViewById(R.id.edTitle);
        edContent = findViewById(R.id.edContent);
        tvNecessary = findViewById(R.id.tvNecessary);
        tvNotice = findViewById(R.id.tvNotice);
        imgMore = findViewById(R.id.imgMore);
        imgMore1 = findViewById(R.id.imgMore1);
        line = findViewById(R.id.line);

        // nameText goes to the title field. hintText becomes the content hint and itemText the
        // content text.
        String title = ta.getString(R.styleable.CommonSelectView_nameText);
        if (!TextUtils.isEmpty(title))
            edTitle.setText(title);
        String hint = ta.getString(R.styleable.CommonSelectView_hintText);
        if (!TextUtils.isEmpty(hint))
            edContent.setHint(hint);
        String text = ta.getString(R.styleable.CommonSelectView_itemText);
        if (!TextUtils.isEmpty(text))
            edContent.setText(text);

        // -1 marks a missing moreIcon, so the layout's own image stays.
        int res = ta.getResourceId(R.styleable.CommonSelectView_moreIcon, -1);
        if (res != -1)
            imgMore.setImageResource(res);

        // contentGravity 2, which is also the default, keeps the layout's gravity. 1 aligns to the
        // end, 3 centres, and any other value, such as 0, aligns to the start, each centred
        // vertically; for example 1 gives END|CENTER_VERTICAL.
        int gravity = ta.getInt(R.styleable.CommonSelectView_contentGravity, 2);
        if (gravity != 2) {
            if (gravity == 1) {
                edContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            } else if (gravity == 3) {
                edContent.setGravity(Gravity.CENTER);
            } else {
                edContent.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        }
        boolean necessary = ta.getBoolean(R.styleable.CommonSelectView_isNecessary, true);
        // canWrite defaults to false here, while CommonView and CommonTextView default it to true,
        // so the content is read-only unless the XML enables it.
        boolean canwrite = ta.getBoolean(R.styleable.CommonSelectView_canWrite, false);
        boolean showIm = ta.getBoolean(R.styleable.CommonSelectView_showMore, true);
        boolean showLine = ta.getBoolean(R.styleable.CommonSelectView_showLine, true);
        edContent.setFocusable(canwrite);
        edContent.setLongClickable(canwrite);
        // INVISIBLE keeps each hidden view's space, so the row does not shift when the marker,
        // icon or divider is off.
        tvNecessary.setVisibility(necessary ? View.VISIBLE : View.INVISIBLE);
        imgMore.setVisibility(showIm ? View.VISIBLE : View.INVISIBLE);
        line.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);
        ta.recycle();
    }

    public ImageView getImage() {
        return imgMore;
    }

    public ImageView getImage1() {
        return imgMore1;
    }

    public String getText() {
        return edContent.getText().toString();
    }

    public void setContent(String content) {
        // A null content clears the field instead of being passed to setText.
        edContent.setText(content == null ? "" : content);
    }

    public EditText getEditText() {
        return edContent;
    }


    /**
     * Returns the same value as getText.
     */
    public String getEdContent() {
        return edContent.getText().toString();
    }

    public void showNotice(String msg) {
        tvNotice.setText(msg);
        tvNotice.setVisibility(VISIBLE);
    }

    public void hideNotice() {
        // GONE frees the notice's space, while the constructor flags use INVISIBLE.
        tvNotice.setVisibility(GONE);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (callback != null) {
                callback.textChange(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Replaces any earlier callback and passes the same watcher instance to
     * addTextChangedListener.
     */
    public void addTextChange(CommonView.OnTextCallback callback) {
        this.callback = callback;
        edContent.addTextChangedListener(watcher);
    }

    /**
     * Only the watcher is detached; the callback reference stays until the next addTextChange.
     */
    public void clearTextChangeListener() {
        edContent.removeTextChangedListener(watcher);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // ViewGroup.setEnabled does not reach children, so the inner field is switched explicitly
        // along with the container.
        edContent.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
