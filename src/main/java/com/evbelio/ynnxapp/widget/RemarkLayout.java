/*
 * Custom view that lets the user pin numbered markers onto an image and then export the image with
 * them. A long press inside the image's vertical bounds vibrates, asks for confirmation, and adds
 * a 100×100 marker centred on the touch point to the content overlay. A long press on a marker
 * asks to delete it and renumbers the rest. Labels come from each marker's position among
 * content's children, so they stay 1..n after removals. Callers can get the image, a capture of
 * the whole layered picture and the marker count.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.PicUtils;

import java.util.List;

public class RemarkLayout extends FrameLayout {
    private FrameLayout content;
    private Context mContext;
    private GestureDetector mGestureDetector;
    private ImageView img_bg;
    private Vibrator vibrator;
    /**
     * Set once in initView; vibration is skipped on devices without a vibrator.
     */
    private boolean hasVibrator = false;
    private Typeface typeface;
    private ConstraintLayout root;

    public RemarkLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RemarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private int top = 0;

    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        inflate(context, R.layout.layout_remark, this);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        content = (FrameLayout) findViewById(R.id.content);
        root = (ConstraintLayout) findViewById(R.id.root);
        mGestureDetector = new GestureDetector(mContext, onGestureListener);
        // Routes every touch on this layout to the gesture detector, whose result decides whether
        // the touch is consumed.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (vibrator.hasVibrator())
                hasVibrator = true;
        }
        // Loaded once and reused for every marker label, including when markers are renumbered.
        typeface = Typeface.createFromAsset(BaseApplication.getContext().getAssets(), "fonts/Square 721 BT.ttf");
    }


    /**
     * 长按事件
     **/
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {

        //        onDown()：手指轻触屏幕的一瞬间，由一个ACTION_DOWN触发；
        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true consumes ACTION_DOWN, so this view keeps receiving the rest of the
            // gesture that GestureDetector needs to detect a long press.
            return true;
        }

        //        onShowPress(): 手指轻触屏幕，尚未松开或拖动，由一个ACTION_DOWN触发；
        @Override
        public void onShowPress(MotionEvent event) {
        }

        //        onSingleTapUp(): 手指（轻触屏幕后）松开，伴随一个 ACTION_UP发生；
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }

        //       onScroll():  手指按住屏幕滑动，由1个 ACTION_DOWN和多个ACTION_MOVE触发；
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        //        onFling(): 手指（轻触屏幕后拖动后）终止，伴随一个ACTION_UP被触发；
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        //        onLongPress(): 手指按在持续一段时间，并且没有松开或拖动；
        @Override
        public void onLongPress(MotionEvent e) {
            //超出了ImageView布局的高度，则不做操作
            if (e.getY() < img_bg.getTop() || e.getY() > img_bg.getBottom()) {
                return;
            }
            if (hasVibrator) {
                vibrator.vibrate(100);
            }
            DialogUtils.showDialog3("是否添加标记", mContext, new DialogUtils.OnClickCancel() {

                @Override
                public void onClickOk() {
                    // The position is stored relative to the image top: a press at (300, 500) with
                    // the image top at 200 becomes addPoints(300, 300).
                    addPoints(((int) e.getX()), ((int) e.getY() - img_bg.getTop()));
                }

                @Override
                public void onClickCancel() {

                }
            });

        }

    };

    /**
     * 添加标记点
     * **/
    private void addPoints(int x, int y) {
        // Builds one marker at x, y in the content overlay's coordinates.
        TextView remark = new TextView(mContext);
        remark.setBackgroundResource(R.mipmap.icon_mark);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
        remark.setGravity(Gravity.CENTER);
        // Subtracts half of the 100-px size so the marker is centred on the point; (300, 300)
        // gives margins of 250 and 250.
        params.leftMargin = x - (params.width / 2);
        params.topMargin = y - (params.height / 2);
        remark.setTextColor(getResources().getColor(R.color.white));
        // The label is one more than the current child count, so markers are numbered 1, 2, 3 in
        // the order they are added.
        remark.setText((content.getChildCount() + 1) + "");
        remark.setTypeface(typeface);
        OnDragTouchListener onDragTouchListener = new OnDragTouchListener();
        onDragTouchListener.setOnDraggableClickListener(new OnDragTouchListener.OnDraggableClickListener() {
            @Override
            public void onClick(View view) {

            }

            @Override
            public void onLongClick() {
                if (hasVibrator) {
                    vibrator.vibrate(100);
                }
                DialogUtils.showDialog3("是否删除标记", mContext, new DialogUtils.OnClickCancel() {
                    @Override
                    public void onClickOk() {
                        // After the removal, each remaining TextView is relabelled by its index,
                        // so deleting marker 2 of 3 turns the old 3 into 2.
                        content.removeView(remark);
                        // renumber the remaining marks
                        for (int i = 0; i < content.getChildCount(); i++) {
                            if (content.getChildAt(i) instanceof TextView) {
                                TextView textView = (TextView) content.getChildAt(i);
                                remark.setTextColor(getResources().getColor(R.color.white));
                                textView.setText((i + 1) + "");
                                textView.setTypeface(typeface);
                            }
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }

            @Override
            public void onDragged(View view, int x, int y) {

            }
        });
        // The drag listener is what reports the long click used for deletion.
        remark.setOnTouchListener(onDragTouchListener);
        content.addView(remark, params);
    }

    /**
     * Clears every existing marker and recreates one per entry in list order, so the labels run
     * from 1 to the list's size. The coordinates are used as already relative to the overlay, the
     * same as those from a long press.
     */
    public void addPoints(List<MyPoints> list) {
        content.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            addPoints(list.get(i).x, list.get(i).y);
        }
    }

    public ImageView getImageView() {
        return img_bg;
    }

    /**
     * 获取图片+标记的整个图层
     * **/
    public Bitmap getBitmap() {
        return PicUtils.shotView(root);
    }

    /**
     * 获取图片
     * **/
    public Bitmap getImgBitmap() {
        return PicUtils.shotView(img_bg);
    }

    /**
     * 获取标记的个数
     * **/
    public int getRemarkSize() {
        // Counts every child of content, which only this class fills, one child per marker.
        return content.getChildCount();
    }

    /**
     * Plain coordinate pair for addPoints(List); the no-argument constructor leaves both values at
     * 0.
     */
    public static class MyPoints {
        public int x;
        public int y;

        public MyPoints(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public MyPoints() {

        }
    }

}
