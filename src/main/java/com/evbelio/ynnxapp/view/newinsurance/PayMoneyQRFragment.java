/*
 * Shows a payment QR code for a proposal. initView reads the proposal number, pay type, fee, pay
 * number and exchange number from the fragment arguments, then sets the prompt and the price.
 * initData wires the buttons and requests a code through payFee. payFee posts those values as
 * JSON, keeps the returned exchange number and draws the returned URL as a 650-pixel QR bitmap.
 * exchangeNo is shared state: it starts empty, is filled by the first success and is resent on
 * each later tap of the QR image to fetch a new code for the same exchange.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.QuickPayFee;
import com.evbelio.ynnxapp.databinding.FragmentPaymoneyqrBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayMoneyQRFragment extends BaseFragment {

    private FragmentPaymoneyqrBinding binding;

    /**
     * The fields default to empty strings, so the equals calls and map puts below never see null
     * when no arguments are given. payNumber then stays empty, because the "1" default applies
     * only inside the arguments branch.
     */
    private String proposalNo = "";
    private String payType = "";
    private String payFee = "";
    private String payNumber = "";
    private String id = "";
    private String exchangeNo = "";

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding = FragmentPaymoneyqrBinding.bind(view);
        binding.setLifecycleOwner(this);


        binding.title.tvTitle.setText("缴费二维码");
        if (getArguments() != null) {
            Bundle args = getArguments();
            id = args.getString("id", "");
            payType = args.getString("payType", "");
            proposalNo = args.getString("proposalNo", "");
            payFee = args.getString("payFee", "");
            payNumber = args.getString("payNumber", "1");
            exchangeNo = args.getString("exchangeNo", "");


            // Only "7" (Alipay prompt) and "6" (WeChat prompt) change the text; any other pay type
            // keeps the layout's own prompt.
            if (payType.equals("7")) {
                binding.tv1.setText("请用支付宝扫描二维码缴费");
            } else if (payType.equals("6")) {
                binding.tv1.setText("请用微信扫描二维码缴费");
            }
            binding.tvCost.setText("¥" + payFee);

        }
    }

    @Override
    protected void initData() {
        super.initData();

        binding.title.llBack.setOnClickListener((v) -> {
            NavHostFragment.findNavController(this).navigateUp();
        });

        binding.qrCode.setOnClickListener((v)->{
            payFee();
        });

        binding.btnFinish.setOnClickListener((v)->{
            // Posts the refreshPolicyList event to its observers before closing the host activity.
            LiveEventBus.get("refreshPolicyList", Boolean.class).post(true);
            mActivity.finish();
        });

        payFee();
    }

    private void payFee() {
        loading(true, "正在获取二维码");
        Map<String, String> map = new HashMap<>();
        // exchangeNo is sent only once it is known, so the first request goes without it and every
        // retry carries the number returned earlier.
        if (!TextUtils.isEmpty(exchangeNo)) {
            map.put("exchangeNo", exchangeNo);
        }
        map.put("proposalNo", proposalNo);
        map.put("payType", payType);
        map.put("payFee", payFee);
        map.put("payno", payNumber);
        RetrofitFactory.getInstance()
                .api().quickPayFee(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
        ).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<QuickPayFee>>() {
                    @Override
                    protected void onSuccess(BaseResponse<QuickPayFee> kvGson) throws Exception {
                        loading(false, "正在获取二维码");
                        // This check runs before exchangeNo is overwritten on the next line, so
                        // the refresh event fires only for the first successful request.
                        if (TextUtils.isEmpty(exchangeNo)) {
                            LiveEventBus.get("refreshPolicyList", Boolean.class).post(true);
                        }
                        exchangeNo = kvGson.responseData.getExchangeNo();
                        qrCodeUrlSuccess(kvGson.responseData.getPayUrl());
                    }

                    @Override
                    protected void onFailure(String errMsg, boolean isNetError) throws Exception {
                        loading(false, "正在获取二维码");
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void qrCodeUrlSuccess(String url) {
        try {
            Bitmap bitmap;
            // If building the bitmap throws, the stack trace is printed and the image view keeps
            // whatever it showed before.
            bitmap = Utils.createQRCode(url, 650);

            binding.imgQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_paymoneyqr;
    }
}
