/*
 * Shows a confirmation dialog that displays a product name and a clause name, binds to an
 * InsuranceViewModel and collects a handwritten signature. The names arrive as arguments from
 * newInstance. onCreateView inflates and binds the layout and picks the view model, and
 * onActivityCreated wires the two buttons. On confirm, the signature is saved as a JPEG under
 * GlobalData.PIC_SIGN_PATH and its path is posted on the SIGNSUCCESS event channel before the
 * dialog closes. Cancel only closes it.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.DialogConfirmBinding;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;

public class ConfirmDialogFragment extends DialogFragment {

    private InsuranceViewModel insuranceViewModel;

    private DialogConfirmBinding binding;
    private View view = null;

    /**
     * The names travel in the arguments Bundle, so they are kept if the fragment is recreated.
     * onCreateView reads them back with empty-string defaults.
     */
    public static ConfirmDialogFragment newInstance(String productName, String clauseName) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productName", productName);
        bundle.putString("clauseName", clauseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化一个自定义的布局，作为显示的内容
        view = inflater.inflate(R.layout.dialog_confirm, container, false);
        //绑定view
        binding = DialogConfirmBinding.bind(view);
        // Inside AnimalInsuranceActivity the view model is scoped to that activity's
        // InsuranceFragment, so the dialog and that fragment share one InsuranceViewModel
        // instance. Anywhere else it is scoped to the host activity.
        if (requireActivity() instanceof AnimalInsuranceActivity) {
            AnimalInsuranceActivity activity = (AnimalInsuranceActivity) requireActivity();
            insuranceViewModel = new ViewModelProvider(activity.getFragment(InsuranceFragment.class.getSimpleName())).get(InsuranceViewModel.class);
        } else {
            insuranceViewModel = new ViewModelProvider(requireActivity()).get(InsuranceViewModel.class);
        }
        binding.setVm(insuranceViewModel);
        binding.setClick(new Click());
        // Setting the lifecycle owner lets LiveData used by the layout, such as isShow, update the
        // bound views.
        binding.setLifecycleOwner(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            binding.commonProduct.setContent(bundle.getString("productName", ""));
            binding.commonClause.setContent(bundle.getString("clauseName", ""));
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Back presses and outside taps do not close the dialog, so the OK and Cancel buttons are
        // the ways out.
        setCancelable(false);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.signView.isSign()) {
                    try {
                        //获取图片
                        Bitmap signBitmap = binding.signView.getImage();
                        // A null image clears the pad, so the user has to sign again, and the
                        // dialog stays open.
                        if (signBitmap == null) {
                            ToastUtils.show("无效的图片,请重新签名");
                            binding.signView.clear();
                        } else {
                            //获取路径
                            File sign = new File(GlobalData.PIC_SIGN_PATH);
                            if (!sign.exists()) {
                                sign.mkdirs();
                            }
                            //创建一个空文件，把图片保存进去
                            File file = new File(sign, System.currentTimeMillis() + ".jpg");
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            //保存图片
                            PicUtils.save(signBitmap, file, Bitmap.CompressFormat.JPEG, true);
                            //发送签名成功事件
                            LiveEventBus.get("SIGNSUCCESS", String.class).post(file.getPath());
                            dismiss();

                        }
                    } catch (Exception e) {
                        // A failure while creating the folder or file, or while saving, shows the
                        // exception text and leaves the dialog open for another try.
                        ToastUtils.show(e.toString());
                    }
                } else {
                    ToastUtils.show("请签名");
                }

            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        try {
            // The layout parameters are applied in onStart, once the dialog window exists. This
            // makes the dialog full width, vertically centred, with a transparent background.
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER_VERTICAL;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class Click {
        public void showMore(View view) {
            // Flips isShow. The value from getValue is unboxed, so isShow must already hold a
            // value when this runs.
            insuranceViewModel.isShow.postValue(!insuranceViewModel.isShow.getValue());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the inflated view reference once the fragment's view is destroyed.
        view = null;
    }
}
