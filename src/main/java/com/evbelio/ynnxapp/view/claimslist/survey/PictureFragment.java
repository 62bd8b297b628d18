/*
 * Collects survey photos into three image grids backed by list1, list2 and list3 of the
 * activity-scoped SurveyRecordViewModel. A tap in a grid records which grid and which item were
 * touched in currentPosition and clickPosition, then opens a popup that starts a camera, gallery
 * or ID card scan. Results arrive later as a MessageBean event or through onActivityResult, and
 * both handlers read those two fields to decide whether to overwrite an existing slot or append a
 * new picture. The measure button starts MeasurePointsActivity, and a measure result event is
 * appended to the second grid.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.databinding.FragmentPictureBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMask;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.measurepoints.MeasurePointsActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.intsig.idcardscan.sdk.ResultData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PictureFragment extends BaseFragment {

    private FragmentPictureBinding binding;
    private ImageAdapter adapter1;
    private ImageAdapter adapter2;
    private ImageAdapter adapter3;
    private SurveyRecordViewModel vm;

    public static PictureFragment newInstance() {
        return new PictureFragment();
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Scoped to the activity, not the fragment, so the lists outlive this fragment's view and
        // are shared with any fragment in the same activity that requests SurveyRecordViewModel
        // this way.
        vm = new ViewModelProvider(requireActivity()).get(SurveyRecordViewModel.class);
        binding = FragmentPictureBinding.bind(view);
        binding.setLifecycleOwner(this);

        // First grid: items 0 and 1 also offer an OCR scan, whose result onActivityResult writes
        // into list1 slots 0 (front) and 1 (back); every other item falls through to the plain
        // camera/gallery popup.
        adapter1 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 1;
                clickPosition = position;
                if (position == 0 || position == 1) {
                    new ChoosePop(getContext(), Arrays.asList("ocr扫描", "拍照", "图库中选择"), new ChoosePop.Onclick() {
                        @Override
                        public void onclickPosition(int position, String s) {
                            // This position is the popup choice and shadows the item position: 0
                            // is OCR, 1 camera, anything else gallery. The camera path builds the
                            // same six watermark lines as showTakePicture and passes 1, the value
                            // showTakePicture uses for fixed slots.
                            if (position == 0) {
                                Utils.scanIdCard(PictureFragment.this);
                            } else if (position == 1) {
                                List<String> list = new ArrayList<>();
                                list.add("报案号:  " + (vm.policyDetails.getValue() != null ? vm.policyDetails.getValue().getHBAppMoveRegistInfo().getRegistNo() : "(离线拍摄)"));
                                list.add(getName());
                                list.add("查勘人员:  " + SpUtils.getInstance().getString("realName"));
                                list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                                list.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                                list.add("拍摄于:滇农保app");
                                Utils.takePicture(PictureFragment.this, 1, list);
                            } else {
                                Utils.choosePicture(PictureFragment.this, 1);
                            }
                        }
                    }).showPopupWindow();
                } else {
                    showTakePicture();
                }
            }
        }, true, GlobalData.getSurveyIdCardPic().size());
        // Stores both item position and grid number so onMessageEvent can replace a fixed slot in
        // list2.
        adapter2 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                clickPosition = position;
                currentPosition = 2;
                showTakePicture();
            }
        }, true, GlobalData.getSurveyPic().size());


        // The third grid sets only currentPosition; clickPosition keeps whatever an earlier tap
        // left, and onMessageEvent never reads it for grid 3.
        adapter3 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                currentPosition = 3;
                showTakePicture();
            }
        }, true, 0);


        // Each grid lays out its pictures four to a row.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView1.setAdapter(adapter1);


        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView2.setAdapter(adapter2);

        binding.recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView3.setAdapter(adapter3);


        // Handlers below change these vm lists and then call notifyDataSetChanged on the matching
        // adapter instead of calling setList again.
        adapter1.setList(vm.list1);
        adapter2.setList(vm.list2);
        adapter3.setList(vm.list3);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_picture;
    }

    /*----------------------------------/
     / 图片处理
     /----------------------------------*/

    // 当前操作的图片列表(1~3)与点击item的位置
    private int currentPosition = 1;
    /**
     * Set by a grid tap before the popup opens and read only when the result comes back, so a
     * later tap redirects any pick still pending.
     */
    private int clickPosition = -1;

    /**
     * 显示 拍照 图库选择 pop
     */
    private void showTakePicture() {
        // Watermark lines come first: the registration number, or "(离线拍摄)" when policy details
        // have not loaded, then the getName line, surveyor, time, location and app label. For
        // grids 1 and 2, a tapped index below the fixed picture count
        // (GlobalData.getSurveyIdCardPic or getSurveyPic size) passes 1; every other case, all of
        // grid 3 included, passes 2. Example: with three fixed survey pictures, index 2 in grid 2
        // passes 1 and index 3 passes 2.
        new ChoosePop(getContext(), Arrays.asList("拍照", "图库中选择"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String s) {
                List<String> list = new ArrayList<>();
                list.add("报案号:  " + (vm.policyDetails.getValue() != null ? vm.policyDetails.getValue().getHBAppMoveRegistInfo().getRegistNo() : "(离线拍摄)"));
                list.add(getName());
                list.add("查勘人员:  " + SpUtils.getInstance().getString("realName"));
                list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                list.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                list.add("拍摄于:滇农保app");
                if (currentPosition == 1 || currentPosition == 2) {
                    // 点击的是固定位置的照片
                    if (clickPosition < (currentPosition == 1 ? GlobalData.getSurveyIdCardPic().size() : GlobalData.getSurveyPic().size())) {
                        if (position == 0) {
                            Utils.takePicture(PictureFragment.this, 1, list);
                        } else {
                            Utils.choosePicture(PictureFragment.this, 1);
                        }
                        // Returning keeps the fixed-slot call from also reaching the append call
                        // below.
                        return;
                    }
                }
                if (position == 0) {
                    Utils.takePicture(PictureFragment.this, 2, list);
                } else {
                    Utils.choosePicture(PictureFragment.this, 2);
                }
            }
        }).showPopupWindow();
    }


    /**
     * 接收拍照、选图与测量返回的图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // Measure results use the exact key of this class's simple name plus "measurePig",
        // matching the code handed to MeasurePointsActivity in initData; this test must precede
        // the contains test because that key also contains the simple name.
        if (messageBean.msg.equals(getClass().getSimpleName() + "measurePig")) {
            //表示测量报告返回
            MeasureBean measureBean = (MeasureBean) messageBean.data;
            // A null MeasureBean adds nothing but still refreshes grid 2.
            if (measureBean != null) {
                ImgBean imgBean = new ImgBean();
                imgBean.setImgUrl(measureBean.getImgPath());
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                imgBean.setImgName("查勘照片");
                vm.list2.add(imgBean);
            }
            adapter2.notifyDataSetChanged();

        } else if (messageBean.msg.contains(getClass().getSimpleName())) {
            //拍照与从图库中选择
            ImgBean imgBean = new ImgBean();
            // 是否带水印
            if (messageBean.msg.contains("noWaterMask")) {
                // Unwatermarked picks store the current location on the new bean; watermarked ones
                // leave it unset here.
                imgBean.setWaterMask(false);
                imgBean.setAddress(SpUtils.getInstance().getString("address"));
            } else {
                imgBean.setWaterMask(true);
                imgBean.setTopWaterMask(false);
            }
            // The payload is cast to the image path String; any other payload type under this key
            // would fail the cast.
            imgBean.setImgUrl((String) messageBean.data);

            // Routing uses the grid recorded at tap time, not anything carried in the message.
            if (currentPosition == 1) {
                imgBean.setRemark(RemarkEnum.INSURED__PICTURE);
                // An index inside the fixed count rewrites the existing slot in place: new path,
                // watermark flags, location, imgCode cleared to "" and status 0, keeping its name
                // and remark, so the imgBean built above goes unused. Beyond the fixed count a new
                // "理赔资料" entry is appended.
                if (clickPosition < GlobalData.getSurveyIdCardPic().size()) {
                    if (messageBean.msg.contains("noWaterMask")) {
                        vm.list1.get(clickPosition).setWaterMask(false);
                        vm.list1.get(clickPosition).setTopWaterMask(false);
                    } else {
                        vm.list1.get(clickPosition).setWaterMask(true);
                        vm.list1.get(clickPosition).setTopWaterMask(false);
                    }
                    vm.list1.get(clickPosition).setAddress(SpUtils.getInstance().getString("address"));
                    vm.list1.get(clickPosition).setImgUrl((String) messageBean.data);
                    vm.list1.get(clickPosition).setImgCode("");
                    vm.list1.get(clickPosition).setStatus(0);
                } else {
                    imgBean.setImgName("理赔资料");
                    vm.list1.add(imgBean);
                }
                adapter1.notifyDataSetChanged();
            } else if (currentPosition == 2) {
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                // Same replace-or-append rule as grid 1, checked against
                // GlobalData.getSurveyPic().size(), with appended items named "查勘照片".
                if (clickPosition < GlobalData.getSurveyPic().size()) {
                    if (messageBean.msg.contains("noWaterMask")) {
                        vm.list2.get(clickPosition).setWaterMask(false);
                        vm.list2.get(clickPosition).setTopWaterMask(false);
                    } else {
                        vm.list2.get(clickPosition).setWaterMask(true);
                        vm.list2.get(clickPosition).setTopWaterMask(false);
                    }
                    vm.list2.get(clickPosition).setAddress(SpUtils.getInstance().getString("address"));
                    vm.list2.get(clickPosition).setImgUrl((String) messageBean.data);
                    vm.list2.get(clickPosition).setImgCode("");
                    vm.list2.get(clickPosition).setStatus(0);
                } else {
                    imgBean.setImgName("查勘照片");
                    vm.list2.add(imgBean);
                }
                adapter2.notifyDataSetChanged();
            } else {
                // Grid 3 has no fixed slots, so every result is appended as "无害化图片" with the
                // SURVEY_PICTURE remark.
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
                imgBean.setImgName("无害化图片");
                vm.list3.add(imgBean);
                adapter3.notifyDataSetChanged();
            }
        }

    }

    /**
     * 身份证OCR扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the ID card scan request is read as an OCR scan.
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            // The scan result and the scanned image path come back as separate extras; a missing
            // result leaves list1 untouched.
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // The GlobalData.PIC_PATH folder is created on demand inside whichever branch runs
                // below.
                File mImageFile = new File(GlobalData.PIC_PATH);
                String imgPath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");

                // Front side goes to list1 slot 0 and back side to slot 1, so list1 must already
                // hold both entries. The watermark puts the OCR-read name on the 分户人 line in place
                // of getName; the image is shrunk by Utils.getSmallBitmap, watermarked, written to
                // a file named by the current time in milliseconds, and that file's path becomes
                // the slot's image.
                if (resultData.isFront()) {
                    if (!mImageFile.exists()) {
                        mImageFile.mkdirs();
                    }
                    File file2 = new File(mImageFile, System.currentTimeMillis() + ".jpg");

                    List<String> list = new ArrayList<>();
                    list.add("报案号:  " + (vm.policyDetails.getValue() != null ? vm.policyDetails.getValue().getHBAppMoveRegistInfo().getRegistNo() : "(离线拍摄)"));
                    list.add("分户人:  " + resultData.getName());
                    list.add("查勘人员:  " + SpUtils.getInstance().getString("realName"));
                    list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                    list.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                    list.add("拍摄于:滇农保app");

                    Bitmap bitmap = WaterMask.setWaterMask(mActivity, Utils.getSmallBitmap(imgPath), list, R.mipmap.ic_camera_img);
                    Utils.bitmapToString(bitmap, file2.getAbsolutePath());
                    ToastUtils.show("已保存扫描的身份证水印图片");
                    vm.list1.get(0).setImgUrl(file2.getAbsolutePath());
                    vm.list1.get(0).setWaterMask(true);
                    vm.list1.get(0).setAddress(SpUtils.getInstance().getString("address"));
                    vm.list1.get(0).setImgCode("");
                    vm.list1.get(0).setStatus(0);
                    adapter1.notifyDataSetChanged();
                }
                // Back side: the same steps as above, stored into list1 slot 1.
                if (!resultData.isFront()) {
                    if (!mImageFile.exists()) {
                        mImageFile.mkdirs();
                    }
                    File file2 = new File(mImageFile, System.currentTimeMillis() + ".jpg");

                    List<String> list = new ArrayList<>();
                    list.add("报案号:  " + (vm.policyDetails.getValue() != null ? vm.policyDetails.getValue().getHBAppMoveRegistInfo().getRegistNo() : "(离线拍摄)"));
                    list.add("分户人:  " + resultData.getName());
                    list.add("查勘人员:  " + SpUtils.getInstance().getString("realName"));
                    list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                    list.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                    list.add("拍摄于:滇农保app");

                    Bitmap bitmap = WaterMask.setWaterMask(mActivity, Utils.getSmallBitmap(imgPath), list, R.mipmap.ic_camera_img);
                    Utils.bitmapToString(bitmap, file2.getAbsolutePath());
                    ToastUtils.show("已保存扫描的身份证水印图片");

                    vm.list1.get(1).setImgUrl(file2.getAbsolutePath());
                    vm.list1.get(1).setWaterMask(true);
                    vm.list1.get(1).setAddress(SpUtils.getInstance().getString("address"));
                    vm.list1.get(1).setImgCode("");
                    vm.list1.get(1).setStatus(0);
                    adapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 回调更新状态
     */
    public void updateStatus() {
        // Redraws all three grids after outside status changes; the catch absorbs the
        // NullPointerException raised if this runs before initView has created the adapters.
        try {
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 分户人或被保险人 名字
     *
     * @return String
     */
    private String getName() {
        // Example: damage entries insured to A and B build "A,B," and return "分户人:  A,B" once the
        // trailing comma is removed. A null or empty vm.list falls back to the policy's insured
        // name, or "" when policy details have not loaded, which still takes a line in the
        // watermark list.
        StringBuilder name = new StringBuilder();
        if (vm.list != null && !vm.list.isEmpty()) {
            for (DamageBean damageBean : vm.list) {
                name.append(damageBean.getInsuredName());
                name.append(",");
            }
            if (name.toString().endsWith(",")) {
                try {
                    name.deleteCharAt(name.length() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return "分户人:  " + name;
        } else {
            if (vm.policyDetails.getValue() != null) {
                return "被保险人:  " + vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredName();
            } else {
                return "";
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The bundle carries this class's simple name under "evenbusCode", and onMessageEvent
        // matches incoming messages against the same name, so both keys change together if the
        // class is renamed.
        binding.btnMeasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("evenbusCode", PictureFragment.this.getClass().getSimpleName());
                startActivity(MeasurePointsActivity.class, bundle);
            }
        });
    }
}
