/*
 * Centered notice popup that counts down from four seconds, then replaces the countdown with an
 * image that closes the popup when tapped. The constructor sets the content layout before calling
 * initView, because initView looks its views up in that content. Outside taps and the back key are
 * turned off, so within this class the image tap is what dismisses it.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class NoticePop extends BasePopupWindow {

    public NoticePop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        initView();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_notice);
    }


    private void initView(){
        ImageView mImgIknow = (ImageView) findViewById(R.id.img_iknow);
        TextView mTvCount = (TextView) findViewById(R.id.tv_count);
        // Emits 0 to 4, the first value at once and then one per second, and delivers them on the
        // main thread because the handlers update views.
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long value) {
                        // Shows 4s, 3s, 2s, 1s and 0s for values 0 through 4; the subtraction runs
                        // before the string join.
                        mTvCount.setText(4-value + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if(mImgIknow !=null) {
                            mImgIknow.setVisibility(View.VISIBLE);
                            mTvCount.setVisibility(View.INVISIBLE);
                        }
                    }
                });

        mImgIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        setPopupGravity(Gravity.CENTER);
        setAdjustInputMethod(true);//根据输入法来更改popup大小，这样内容区域就不会被输入法盖住
        setOutSideDismiss(false);//是否允许点击屏幕外就让popup消失
        setBackPressEnable(false);//按返回键是否响应
    }
}
