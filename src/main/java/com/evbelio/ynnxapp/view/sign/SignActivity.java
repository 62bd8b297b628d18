/*
 * Captures a handwritten signature from signView, saves it as a JPEG and hands the file path back
 * to the screen that opened it. The opener may pass an "evenbusCode" extra. On commit, the path is
 * posted on the LiveEventBus channel "SIGNSUCCESS" plus that code, and then the activity finishes.
 * Reset clears the pad, and the back control closes without posting anything.
 */
package com.evbelio.ynnxapp.view.sign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.AtySignBinding;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;

public class SignActivity extends BaseActivity {
    private AtySignBinding binding;
    private String signPath = "";
    /**
     * Suffix for the result channel. It stays empty when there are no extras or no "evenbusCode"
     * key, so the post then goes to plain "SIGNSUCCESS".
     */
    private String evenBusCode = "";

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_sign);
    }

    @Override
    public void initView() {
        binding.title.tvTitle.setText("电子签名");
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            evenBusCode = bundle.getString("evenbusCode", "");
        }
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.signView.clear();
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isSign() is false, only a prompt toast is shown and nothing is saved.
                if (binding.signView.isSign()) {
                    try {
                        Bitmap bitmap = binding.signView.getImage();
                        // A null image clears the pad so the user signs again rather than saving
                        // nothing.
                        if (bitmap == null) {
                            ToastUtils.show("无效的图片,请重新签名");
                            binding.signView.clear();
                        } else {
                            File file = new File(GlobalData.PIC_SIGN_PATH);
                            // Creates the signature directory on first use so that createNewFile
                            // below has a parent.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The millisecond timestamp name, for example 1700000000000.jpg, keeps
                            // each saved signature in its own file.
                            File picture = new File(file, System.currentTimeMillis() + ".jpg");
                            if (!picture.exists()) {
                                picture.createNewFile();
                            }
                            PicUtils.save(bitmap, picture, Bitmap.CompressFormat.JPEG, true);
                            signPath = picture.getPath();
                            // Listeners must subscribe with the same code: code "A" gives channel
                            // "SIGNSUCCESSA". The post is made before finish(), so the path is
                            // delivered before the screen closes.
                            LiveEventBus.get("SIGNSUCCESS" + evenBusCode, String.class).post(signPath);
                            finish();
                        }
                    } catch (Exception e) {
                        // Any failure while saving is logged and shown to the user; the screen
                        // stays open and nothing is posted.
                        Log.e(getLocalClassName(), e.toString());
                        ToastUtils.show("签名保存失败,请重试");
                    }
                } else {
                    ToastUtils.show("请签名");
                }
            }
        });

    }
}
