/*
 * Collects photos for the new policy in two categories, household-split images and inspection
 * images, held as lists in the activity-scoped NewInsuranceViewModel. A selector switches which
 * list the grid adapter shows. Tapping an image slot opens a camera-or-gallery menu. The resulting
 * image path arrives later as an EventBus MessageBean and is appended to the list matching the
 * selector's current text. The next button moves the parent NewInsuranceFragment to page 3.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.databinding.FragmentCollectimgBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.ChoosePop1;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CollectImgFragment extends BaseFragment {

    private FragmentCollectimgBinding fragmentCollectimgBinding;
    private ImageAdapter adapter;
    private NewInsuranceViewModel newInsuranceViewModel;

    public static CollectImgFragment newInstance() {
        return new CollectImgFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);

        fragmentCollectimgBinding = FragmentCollectimgBinding.bind(view);
        fragmentCollectimgBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                // Index 0 takes a photo and 1 picks from the gallery; 2 (cancel) falls through
                // with no action.
                new ChoosePop(getContext(), Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int index, String value) {
                        if (index == 0) {
                            Utils.takePicture(CollectImgFragment.this, 2);
                        } else if (index==1){
                            Utils.choosePicture(CollectImgFragment.this, 2);
                        }

                    }
                }).showPopupWindow();
            }
        }, true, 0);
        // Starts on the household-split list; initData sets it again through loadImage(0).
        adapter.setList(newInsuranceViewModel.userImgBeans);
        fragmentCollectimgBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadImage(0);

        fragmentCollectimgBinding.commonType.setOnClickListener(v -> {
            new ChoosePop1(getContext(), Arrays.asList("分户图片", "验标图片"), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int index, String value) {
                    fragmentCollectimgBinding.commonType.setContent(value);
                    loadImage(index);
                }
            }).showPopupWindow();
        });
        // requireParentFragment is cast directly, so this page must be hosted inside
        // NewInsuranceFragment, or the click throws ClassCastException.
        fragmentCollectimgBinding.btnNext.setOnClickListener(v -> ((NewInsuranceFragment) requireParentFragment()).changePage(3));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean message) {
        // Only messages whose msg equals this class's simple name are handled; events meant for
        // other subscribers pass through.
        if (message.msg.equals(getClass().getSimpleName())) {
            ImgBean imgBean = new ImgBean();
            imgBean.setImgUrl((String) message.data);
            // The target list follows the selector's displayed text, not loadImage's last index.
            // The household-split label gives type 1. Any other text, including whatever shows
            // before a choice, gives type 5 and the inspection list.
            if (fragmentCollectimgBinding.commonType.getText().equals("分户图片")) {
                imgBean.setImgName("分户图片");
                imgBean.setType(1);
                newInsuranceViewModel.userImgBeans.add(imgBean);
            } else {
                imgBean.setImgName("验标图片");
                imgBean.setType(5);
                newInsuranceViewModel.verificationImgBeans.add(imgBean);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Position follows the selector's option order: 0 for household-split and 1 for inspection.
     * Any other value keeps the current list but still refreshes.
     */
    public void loadImage(int position) {
        switch (position) {
            case 0:
                adapter.setList(newInsuranceViewModel.userImgBeans);
                break;
            case 1:
                adapter.setList(newInsuranceViewModel.verificationImgBeans);
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_collectimg;
    }
}
