/*
 * Shows three grids of survey images and lets the user add a picture to any of them. When an
 * adapter calls onclickShowPop, the adapter's list number is stored in currentPosition and one
 * shared popup offers camera or gallery. A later MessageBean whose msg is this class's simple name
 * carries the picture URL, and onMessageEvent appends it to the grid stored earlier. initData
 * fills the three lists from the host activity's survey record, and a LiveEventBus subscription
 * keeps details in step with newly loaded policy data.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveypicturedetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NormalSurveyPictureDetailsFragment extends MVPBaseFragment<NormalSurveyPictureDetailsContract.View, NormalSurveyPictureDetailsPresenter> implements NormalSurveyPictureDetailsContract.View {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    private ChoosePop choosePop;
    private ImageAdapter adapter1;
    private ImageAdapter adapter2;
    private ImageAdapter adapter3;

    /**
     * Each list is handed to its adapter in initView; this class only clears and appends them,
     * never reassigns them, so the adapters keep seeing the same lists.
     */
    public List<ImgBean> list1 = new ArrayList<>();
    public List<ImgBean> list2 = new ArrayList<>();
    public List<ImgBean> list3 = new ArrayList<>();
    private int currentPosition = 1;//1当前显示图片所在第一个列表 2当前显示图片所在第二个列表 3当前显示图片是第三个列表

    public static Fragment newInstance() {
        return new NormalSurveyPictureDetailsFragment();
    }

    /**
     * Starts as the host activity's policy and is replaced whenever a getPolicySuccess event
     * arrives.
     */
    private ResponseCaseDetails.PolicyDetails details = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_surveypicturedetails;
    }

    @Override
    protected void initView() {
        super.initView();

        // Option 0 takes a photo; any other index opens the gallery picker. Both calls pass this
        // fragment and the same code 2.
        choosePop = new ChoosePop(getContext(), Arrays.asList("拍照", "图库中选择"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int data, String area) {
                if (data == 0) {
                    Utils.takePicture(NormalSurveyPictureDetailsFragment.this, 2);
                } else {
                    Utils.choosePicture(NormalSurveyPictureDetailsFragment.this, 2);
                }
            }
        });

        // The three adapters differ only in the list number they store before opening the shared
        // popup, so the picture chosen afterwards lands in the grid that was tapped.
        adapter1 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 1;
                choosePop.showPopupWindow();
            }
        }, true, 0);
        adapter2 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 2;
                choosePop.showPopupWindow();
            }
        }, true, 0);
        adapter3 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 3;
                choosePop.showPopupWindow();
            }
        }, true, 0);


        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView1.setAdapter(adapter1);

        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView2.setAdapter(adapter2);

        recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView3.setAdapter(adapter3);

        // Lists are attached once here; later changes reach the grids through
        // notifyDataSetChanged, not a new setList.
        adapter1.setList(list1);
        adapter2.setList(list2);
        adapter3.setList(list3);
    }

    @Override
    protected void initData() {
        super.initData();
        // This cast requires the host to be a NormalSurveyRecordActivity, otherwise a
        // ClassCastException is thrown.
        details = ((NormalSurveyRecordActivity) mActivity).policyDetails;
        // observe(this, ...) ties the subscription to the fragment's lifecycle, so updates stop
        // once it is destroyed.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class)
                .observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
                    @Override
                    public void onChanged(ResponseCaseDetails.PolicyDetails policyDetails) {
                        details = policyDetails;
                    }
                });

        Survey surveyDetails = null;
        if (mActivity instanceof NormalSurveyRecordActivity){
            surveyDetails = ((NormalSurveyRecordActivity) mActivity).surveyDetails;
        }
        // With no survey record the lists keep their current contents. Clearing before addAll
        // keeps a repeated initData from duplicating images.
        if (surveyDetails != null){
            list1.clear();
            list2.clear();
            list3.clear();
            list1.addAll(surveyDetails.getImg1());
            list2.addAll(surveyDetails.getImg2());
            list3.addAll(surveyDetails.getImg3());

            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        }
    }


    /**
     * Runs on the main thread, so the adapters can be refreshed directly. data must be the image
     * URL string. For example, with currentPosition 2 an ImgBean named 查勘图片 is added to list2 and
     * adapter2 is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        if (bean.msg.equals(this.getClass().getSimpleName())) {
            ImgBean bean1 = new ImgBean();
            bean1.setImgUrl((String) bean.data);
            if (currentPosition == 1) {
                bean1.setImgName("理赔资料");
                list1.add(bean1);
                adapter1.notifyDataSetChanged();
            } else if (currentPosition == 2) {
                bean1.setImgName("查勘图片");
                list2.add(bean1);
                adapter2.notifyDataSetChanged();
            } else {
                bean1.setImgName("无害化图片");
                list3.add(bean1);
                adapter3.notifyDataSetChanged();
            }
        }
    }

    /**
     * Refreshes all three grids. Any exception is printed and swallowed, for example a
     * NullPointerException if this runs before initView has created the adapters.
     */
    public void updateStatus() {
        try {
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
