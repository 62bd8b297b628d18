/*
 * Shows and edits three grids of survey pictures inside either an animal or a normal survey record
 * activity. Grid 1 holds ID card and claim pictures, grid 2 survey pictures, and grid 3 treatment
 * pictures. A tap records which grid (currentPosition) and which cell (clickPosition) was touched,
 * then opens a chooser for OCR scan, camera or gallery. Results return either as EventBus
 * MessageBean events handled in onMessageEvent, or through onActivityResult for the ID card scan.
 * Both handlers read the two shared position fields to decide where the picture goes. Data from
 * the host activity and LiveEventBus events can replace all three lists at once.
 */
package com.evbelio.ynnxapp.view.claimslist.surveypicturedetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.measurepoints.MeasurePointsActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.intsig.idcardscan.sdk.ResultData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SurveyPictureDetailsFragment extends MVPBaseFragment<SurveyPictureDetailsContract.View,
        SurveyPictureDetailsPresenter>
        implements SurveyPictureDetailsContract.View {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    @BindView(R.id.btnMeasure)
    TextView btnMeasure;

    /**
     * Grids 1 and 2 start from the preset slot lists in GlobalData. The first
     * getSurveyIdCardPic().size() entries of list1, and the first getSurveyPic().size() entries of
     * list2, are fixed slots that a new picture overwrites in place.
     */
    public List<ImgBean> list1 = GlobalData.getSurveyIdCardPic();
    public List<ImgBean> list2 = GlobalData.getSurveyPic();
    /**
     * Grid 3 has no preset slots, so every picture for it is appended.
     */
    public List<ImgBean> list3 = new ArrayList<>();

    private ImageAdapter adapter1;
    private ImageAdapter adapter2;
    private ImageAdapter adapter3;

    /**
     * Grid (1, 2 or 3) that the pending camera, gallery or scan request belongs to. It is set on
     * each tap and read when the result arrives, so a second tap before that changes where the
     * earlier result is stored.
     */
    private int currentPosition = 1;
    /**
     * Cell index of the last tap in grid 1 or 2, or -1 until a cell is tapped. Taps in grid 3
     * leave it unchanged.
     */
    private int clickPosition = -1;

    public static Fragment newInstance() {
        return new SurveyPictureDetailsFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        // The measure button is shown only under the animal survey host.
        if (mActivity != null && mActivity instanceof AnimalSurveyRecordActivity) {
            btnMeasure.setVisibility(View.VISIBLE);
        }
        // Each adapter receives the preset slot count of its grid as its last argument, which is 0
        // for grid 3.
        adapter1 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 1;
                clickPosition = position;
                // The first two slots hold the ID card pictures and also offer OCR scanning
                if (position == 0 || position == 1) {
                    new ChoosePop(getContext(), Arrays.asList("ocr扫描", "拍照", "图库中选择"), new ChoosePop.Onclick() {
                        @Override
                        public void onclickPosition(int position, String text) {
                            // Chooser index 0 starts the ID card OCR scan, whose result is handled
                            // in onActivityResult. Index 1 takes a photo tagged "noWaterMask" and
                            // any other index opens the gallery, and both pass 1 as the second
                            // argument.
                            if (position == 0) {
                                Utils.scanIdCard(SurveyPictureDetailsFragment.this);
                            } else if (position == 1) {
                                Utils.takePicture(SurveyPictureDetailsFragment.this, 1, "noWaterMask");
                            } else {
                                Utils.choosePicture(SurveyPictureDetailsFragment.this, 1);
                            }
                        }
                    }).showPopupWindow();

                } else {
                    showTakePicture();
                }
            }
        }, true, GlobalData.getSurveyIdCardPic().size());

        adapter2 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                clickPosition = position;
                currentPosition = 2;
                showTakePicture();
            }
        }, true, GlobalData.getSurveyPic().size());

        // Grid 3 taps set only currentPosition, so showTakePicture compares whatever clickPosition
        // a previous grid 1 or 2 tap left.
        adapter3 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 3;
                showTakePicture();
            }
        }, true, 0);

        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView1.setAdapter(adapter1);
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView2.setAdapter(adapter2);
        recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView3.setAdapter(adapter3);

        adapter1.setList(list1);
        adapter2.setList(list2);
        adapter3.setList(list3);

    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_animalsurveypicturedetails;
    }

    private ResponseCaseDetails.PolicyDetails details = null;

    @Override
    protected void initData() {
        super.initData();
        // Any host that is not NormalSurveyRecordActivity is cast to AnimalSurveyRecordActivity.
        // Under a different host activity the cast throws ClassCastException.
        if (mActivity instanceof NormalSurveyRecordActivity) {
            details = ((NormalSurveyRecordActivity) mActivity).policyDetails;

        } else {
            details = ((AnimalSurveyRecordActivity) mActivity).policyDetails;
        }

        // The policy may arrive after the fragment starts. This observer is tied to the fragment's
        // lifecycle and replaces details on each "getPolicySuccess" event, and getName reads the
        // result.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
            @Override
            public void onChanged(ResponseCaseDetails.PolicyDetails details) {
                SurveyPictureDetailsFragment.this.details = details;
            }
        });


        Survey survey;

        if (mActivity instanceof AnimalSurveyRecordActivity) {
            survey = ((AnimalSurveyRecordActivity) mActivity).surveyDetails;
        } else {
            survey = ((NormalSurveyRecordActivity) mActivity).surveyDetails;
        }

        // A saved survey replaces all three lists wholesale, including the preset slots. The
        // adapters must already exist here, so initView has to run before initData.
        if (survey != null) {
            list1.clear();
            list2.clear();
            list3.clear();
            list1.addAll(survey.getImg1());
            list2.addAll(survey.getImg2());
            list3.addAll(survey.getImg3());
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        }

        // The same wholesale replacement happens when a cached survey is posted later as a
        // "getCacheSuccess" event.
        LiveEventBus.get("getCacheSuccess", Survey.class).observe(this, new Observer<Survey>() {
            @Override
            public void onChanged(Survey survey) {
                if (survey != null) {
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    list1.addAll(survey.getImg1());
                    list2.addAll(survey.getImg2());
                    list3.addAll(survey.getImg3());
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        // Two kinds of messages are handled here. A message equal to the class simple name plus
        // "measurePig" carries a MeasureBean whose image is appended to grid 2. Any other message
        // containing the simple name carries an image path in data.
        if (bean.msg.equals(this.getClass().getSimpleName() + "measurePig")) {
            MeasureBean measureBean = (MeasureBean) bean.data;
            if (measureBean != null) {
                ImgBean imgBean = new ImgBean();
                imgBean.setImgUrl(measureBean.getImgPath());
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                imgBean.setImgName("查勘照片");
                list2.add(imgBean);
            }
            adapter2.notifyDataSetChanged();
        } else if (bean.msg.contains(this.getClass().getSimpleName())) {
            ImgBean imgBean = new ImgBean();
            // The watermark flags depend only on whether the message text contains "noWaterMask".
            // Without it the picture is marked for watermarking, but not at the top.
            if (bean.msg.contains("noWaterMask")) {
                imgBean.setWaterMask(false);
                imgBean.setAddress(SpUtils.getInstance().getString("address"));
            } else {
                imgBean.setWaterMask(true);
                imgBean.setTopWaterMask(false);
            }
            imgBean.setImgUrl((String) bean.data);
            if (currentPosition == 1) {
                imgBean.setRemark(RemarkEnum.INSURED__PICTURE);
                // With two preset ID card slots, for example, a result for clickPosition 1
                // overwrites slot 1 in place, clearing its code and resetting its status to 0. A
                // result for clickPosition 2 or higher appends a new "理赔资料" entry instead.
                if (clickPosition < GlobalData.getSurveyIdCardPic().size()) {
                    if (bean.msg.contains("noWaterMask")) {
                        list1.get(clickPosition).setWaterMask(false);
                        list1.get(clickPosition).setTopWaterMask(false);
                    } else {
                        list1.get(clickPosition).setWaterMask(true);
                        list1.get(clickPosition).setTopWaterMask(false);
                    }
                    list1.get(clickPosition).setAddress(SpUtils.getInstance().getString("address"));
                    list1.get(clickPosition).setImgUrl((String) bean.data);
                    list1.get(clickPosition).setImgCode("");
                    list1.get(clickPosition).setStatus(0);
                } else {
                    imgBean.setImgName("理赔资料");
                    list1.add(imgBean);
                }
                adapter1.notifyDataSetChanged();
            } else if (currentPosition == 2) {
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                // Grid 2 follows the same overwrite-or-append rule, measured against the preset
                // survey picture count.
                if (clickPosition < GlobalData.getSurveyPic().size()) {
                    if (bean.msg.contains("noWaterMask")) {
                        list2.get(clickPosition).setWaterMask(false);
                        list2.get(clickPosition).setTopWaterMask(false);
                    } else {
                        list2.get(clickPosition).setWaterMask(true);
                        list2.get(clickPosition).setTopWaterMask(false);
                    }
                    list2.get(clickPosition).setAddress(SpUtils.getInstance().getString("address"));
                    list2.get(clickPosition).setImgUrl((String) bean.data);
                    list2.get(clickPosition).setImgCode("");
                    list2.get(clickPosition).setStatus(0);
                } else {
                    imgBean.setImgName("查勘照片");
                    list2.add(imgBean);
                }
                adapter2.notifyDataSetChanged();
            } else {
                // Grid 3 results are always appended, whatever clickPosition holds.
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                imgBean.setImgName("无害化图片");
                list3.add(imgBean);
                adapter3.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the ID card scan carries the ResultData read below.
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            ResultData ocrResultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (ocrResultData != null) {
                File[] f = new File[1];
                File f2 = new File(GlobalData.PIC_CACHE_PATH);
                String srcPath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
                // The front of the card always replaces slot 0 and the back always replaces slot
                // 1, independent of clickPosition, so list1 needs at least two entries. The
                // replaced slot gets the scanner's image path, no watermark, the stored address,
                // an empty code and status 0.
                if (ocrResultData.isFront()) {
                    if (!f2.exists()) {
                        f2.mkdirs();
                    }
                    f[0] = new File(f2, System.currentTimeMillis() + ".jpg");
                    list1.get(0).setImgUrl(srcPath);
                    list1.get(0).setWaterMask(false);
                    list1.get(0).setAddress(SpUtils.getInstance().getString("address"));
                    list1.get(0).setImgCode("");
                    list1.get(0).setStatus(0);
                    adapter1.notifyDataSetChanged();
                }
                if (!ocrResultData.isFront()) {
                    if (!f2.exists()) {
                        f2.mkdirs();
                    }
                    f[0] = new File(f2, System.currentTimeMillis() + ".jpg");
                    list1.get(1).setImgUrl(srcPath);
                    list1.get(1).setWaterMask(false);
                    list1.get(1).setAddress(SpUtils.getInstance().getString("address"));
                    list1.get(1).setImgCode("");
                    list1.get(1).setStatus(0);
                    adapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Refreshes all three grids from outside the fragment. If it is called before initView has
     * built the adapters, the resulting NullPointerException is caught and logged.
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

    /**
     * Builds the label for the insured party. Under the animal host with a non-empty damage list
     * it joins every insured name, so names A and B give "分户人:  A,B" once the trailing comma is
     * removed. Otherwise it uses the policy's insured name when details is set, or the offline
     * label when it is not.
     */
    private String getName() {
        if (mActivity instanceof AnimalSurveyRecordActivity) {
            List<DamageBean> damageBeans = new ArrayList<>();
            try {
                damageBeans = ((AnimalSurveyRecordActivity) mActivity).getDamage();
            } catch (Exception e) {
                e.printStackTrace();
            }

            StringBuilder build = new StringBuilder();
            if (damageBeans != null && !damageBeans.isEmpty()) {
                for (DamageBean bean : damageBeans) {
                    build.append(bean.getInsuredName()).append(",");
                }
                if (build.toString().endsWith(",")) {
                    try {
                        build.deleteCharAt(build.length() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return "分户人:  " + build;
            }
        }
        if (details != null) {

            return "被保险人:  " + details.getHBAppMovePolicyInfo().getInsuredName();
        } else {
            return "分户人:  (离线拍摄)";
        }
    }


    private void showTakePicture() {
        new ChoosePop(getContext(), Arrays.asList("拍照", "图库中选择"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String text) {
                // The second argument is 1 for grids 1 and 2 when clickPosition is below the
                // preset ID card slot count, and 2 otherwise. In either case chooser index 0 takes
                // a photo and any other index opens the gallery.
                if ((currentPosition == 1 || currentPosition == 2) && clickPosition < GlobalData.getSurveyIdCardPic().size()) {
                    if (position == 0) {
                        Utils.takePicture(SurveyPictureDetailsFragment.this, 1, "noWaterMask");
                    } else {
                        Utils.choosePicture(SurveyPictureDetailsFragment.this, 1);
                    }
                } else {
                    if (position == 0) {
                        Utils.takePicture(SurveyPictureDetailsFragment.this, 2, "noWaterMask");
                    } else {
                        Utils.choosePicture(SurveyPictureDetailsFragment.this, 2);
                    }
                }
            }
        }).showPopupWindow();
    }

    @OnClick({R.id.btnMeasure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMeasure:
                Bundle bundle = new Bundle();
                // The class simple name sent as "evenbusCode" matches the prefix that
                // onMessageEvent checks for the "measurePig" message.
                bundle.putString("evenbusCode", this.getClass().getSimpleName());
                startActivity(MeasurePointsActivity.class, bundle);
                break;
        }
    }
}
