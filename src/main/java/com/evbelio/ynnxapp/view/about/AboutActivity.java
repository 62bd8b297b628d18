/*
 * Shows the installed version name and asks the presenter for the latest published version once
 * data loading starts. The presenter calls getVersionSuccess only when the server offers a newer
 * build, passing its download URL. The activity then offers an update dialog, and its confirm
 * button hands that URL to DownloadService. A failed check surfaces as a toast.
 */
package com.evbelio.ynnxapp.view.about;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.service.DownloadService;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

public class AboutActivity extends MVPBaseActivity<AboutContract.View, AboutPresenter>
        implements AboutContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    @Override
    public int getLayoutId() {
        return R.layout.aty_about;
    }

    @Override
    public void initView() {
        // INVISIBLE keeps the title's layout space, so the header does not shift.
        tv_title.setVisibility(View.INVISIBLE);
        // If reading the version name fails, tvVersion keeps whatever text the layout gave it.
        try {
            tvVersion.setText(Utils.getVersionName(AboutActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        mPresenter.getVersion();
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void getVersionSuccess(final String url) {
        // Only a non-empty value beginning with "http" opens the dialog; an empty or other value
        // is ignored silently.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            //有新版本发布
            DialogUtils.showDialog("有新版本发布,是否更新?", AboutActivity.this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(BaseApplication.getContext(), DownloadService.class);
                    // DownloadService reads the address from the "url" extra.
                    intent.putExtra("url", url);
                    startService(intent);
                }
            });
        }
    }

    @Override
    public void getVersionFail(String msg) {
        ToastUtils.show(msg);
    }
}
