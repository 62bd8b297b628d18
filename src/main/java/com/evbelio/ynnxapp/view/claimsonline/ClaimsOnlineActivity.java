/*
 * Shows the online claims menu and routes each tapped entry to its screen. initData reads the
 * stored "piccNumber" into a field, and hides the claims image when it is empty. onViewClicked
 * reads that same field again before opening the claims list. The back entry finishes the
 * activity. The planting and object entries open their survey task lists with type "13" or "14" in
 * a bundle. The forest entry only shows a toast.
 */
package com.evbelio.ynnxapp.view.claimsonline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.ClaimsListActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist.ObjectSurveyTaskListActivity;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist.PlantingSurveyTaskListActivity;

/**
 * @Description: 在线理赔
 */
public class ClaimsOnlineActivity extends MVPBaseActivity<ClaimsOnlineContract.View, ClaimsOnlinePresenter> implements ClaimsOnlineContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Starts as an empty string, so until initData stores the real value, a tap on the claims
     * image only shows the permissions toast.
     */
    private String piccNumber = "";
    @BindView(R.id.img_claims)
    ImageView img_claims;

    @Override
    public void initView() {
        tv_title.setText("在线理赔");
        SpUtils.getInstance().getString("roleId");
    }

    @Override
    public void initData() {
        piccNumber = SpUtils.getInstance().getString("piccNumber");
        if (TextUtils.isEmpty(piccNumber)) {
            img_claims.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_planting, R.id.img_object, R.id.img_claims, R.id.img_forest, R.id.ll_back})
    public void onViewClicked(View view) {
        // A new Bundle is built for each tap, but only the two survey-list branches put a "type"
        // value into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_planting:
                //农作物定损
                bundle.putString("type", "13");
                startActivity(PlantingSurveyTaskListActivity.class, bundle);
                break;
            case R.id.img_object:
                //养殖业定损
                bundle.putString("type", "14");
                startActivity(ObjectSurveyTaskListActivity.class, bundle);
                break;
            // Unlike the survey branches, the claims list is started without a bundle.
            case R.id.img_claims:
                //在线报案
                if (!TextUtils.isEmpty(piccNumber)) {
                    startActivity(ClaimsListActivity.class);
                } else {
                    ToastUtils.show("请联系管理员配置账号权限");
                }
                break;
            case R.id.img_forest:
                ToastUtils.show("功能正在开发中");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_claimsonline;
    }
}
