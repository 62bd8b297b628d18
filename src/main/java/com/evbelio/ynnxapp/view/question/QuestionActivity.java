/*
 * Shows the help page. The layout carries all the content, initView sets only the title, and the
 * back button closes the activity.
 */
package com.evbelio.ynnxapp.view.question;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;

/**
 * 常见问题: a static help page; its questions and answers are part of the layout aty_question.
 */
public class QuestionActivity extends MVPBaseActivity<QuestionContract.View, QuestionPresenter> implements QuestionContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.aty_question;
    }

    @Override
    public void initView() {
        tvTitle.setText("常见问题");
    }

    @Override
    public void initData() {
    }

    /**
     * Only ll_back is bound; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
