/*
 * Shows an image from a file path full screen with confirm and cancel buttons. newInstance packs
 * the arguments, onCreateView reads them, and onActivityCreated then loads the image with Glide
 * and wires the buttons. When clickable is true, confirm posts true on the LiveEventBus channel
 * "commitClaims" and closes the dialog; when false, the button is grey and only shows a toast that
 * amounts above twenty thousand cannot use the quick claim. onStart stretches the dialog window to
 * full size with a transparent background.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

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

import com.bumptech.glide.Glide;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.DialogQuickclaimBinding;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class QuickClaimDialogFragment extends DialogFragment {

    private View view = null;
    private DialogQuickclaimBinding binding;
    private String path = "";
    private boolean clickable = false;

    /**
     * isInsured is stored under the "clickable" key and alone decides whether confirm may post.
     */
    public static QuickClaimDialogFragment newInstance(String path, Boolean isInsured){
        QuickClaimDialogFragment quickClaimDialogFragment=new QuickClaimDialogFragment();
        Bundle bundle=new Bundle();
        bundle.putString("path",path);
        bundle.putBoolean("clickable",isInsured);
        quickClaimDialogFragment.setArguments(bundle);
        return quickClaimDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_quickclaim, container, false);
        binding = DialogQuickclaimBinding.bind(view);
        binding.setLifecycleOwner(this);
        // Read here because onActivityCreated needs path and clickable already set; with no
        // argument bundle path stays "" and clickable false, while a bundle lacking the key
        // defaults clickable to true.
        Bundle bundle=getArguments();
        if (bundle!=null){
            path = bundle.getString("path");
            clickable=bundle.getBoolean("clickable",true);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Glide.with(requireContext()).load(path).into(binding.photoView);

        // The grey background is only visual; the click listener checks clickable again before
        // posting.
        if (!clickable){
            binding.btnOk.setBackgroundColor(getResources().getColor(R.color.bar_grey));
        }
        binding.btnOk.setText("推送农户签字确认");

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable){
                    ToastUtils.show("核赔金额大于两万不能进行简易赔案");
                }else{
                    // Nothing in this dialog submits anything; the post on "commitClaims" is the
                    // only signal it sends out.
                    LiveEventBus.get("commitClaims", Boolean.class).post(true);
                    dismiss();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Window size is set in onStart, once the dialog window exists; any exception, a null
            // dialog included, is printed and ignored.
            Window window = getDialog().getWindow();
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                // 设置Dialog背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the inflated view reference when the view goes away; the binding field is kept.
        view = null;
    }


}
