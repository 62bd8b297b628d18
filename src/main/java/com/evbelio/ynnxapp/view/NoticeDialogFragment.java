/*
 * Shows a clause document in a full-width, top-anchored dialog and reports acceptance by posting
 * true on the LiveEventBus key "clauseSuccess". newInstance stores the path in the arguments,
 * onCreateView reads it back and tries to build the TBS reader, and onActivityCreated either opens
 * the file or, with no usable reader, posts acceptance and dismisses at once. The OK button also
 * posts acceptance, after a five-tick countdown that relabels it each second and enables it at the
 * end. onDestroyView stops the reader.
 */
package com.evbelio.ynnxapp.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.DialogClauseBinding;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.TbsReaderView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class NoticeDialogFragment extends DialogFragment {
    private DialogClauseBinding binding;
    private View view = null;

    private TbsReaderView readerView;
    /**
     * Starts empty, but onCreateView replaces it with the argument value, which can be null;
     * getFileType treats null and empty the same way.
     */
    private String path = "";

    public static NoticeDialogFragment newInstance(String path) {
        NoticeDialogFragment dialogFragment = new NoticeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_clause, container, false);
        binding = DialogClauseBinding.bind(view);
        binding.setLifecycleOwner(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // newInstance always stores "path", so this returns whatever was passed there, null
            // included.
            path = bundle.getString("path");
        }

        // Reader callback events are ignored.
        // TBS 44286 (the served X5 SDK) has no reader view any more and throws here; the clause is
        // then taken as read, as when the reader cannot open the file (preOpen false).
        try {
            readerView = new TbsReaderView(requireContext(), (integer, o, o1) -> {
    
            });
            binding.layout.addView(readerView);
        } catch (IllegalAccessError e) {
            readerView = null;
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //预览
        if (!SpUtils.getInstance().getBoolean("isLoad")) {
            ToastUtils.show("首次使用需要下载pdf插件,请耐心等待!");
            SpUtils.getInstance().setBoolean("isLoad", true);
        }

        // The reader takes its source file under "filePath" and a working directory under
        // "tempPath"; the app cache directory is used here.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        //缓存目录
        bundle.putString("tempPath", requireContext().getCacheDir().getAbsolutePath());
        // The reader is asked about the extension before opening, so an unknown type or a missing
        // reader never reaches openFile and falls through to acceptance and dismissal.
        if (readerView != null && readerView.preOpen(getFileType(path), false)) {
            readerView.openFile(bundle);
        } else {
            //不支持的文件类型等
            LiveEventBus.get("clauseSuccess", Boolean.class).post(true);
            dismiss();
        }

        //确定
        binding.btnOk.setOnClickListener(v -> {
            LiveEventBus.get("clauseSuccess", Boolean.class).post(true);
            dismiss();
        });

        //取消
        binding.btnCancel.setOnClickListener(v -> dismiss());

        //倒计时
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .compose(Utils.io_main())
                .as(Utils.bindLifecycle(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnOk.setText("我已了解(" + (5L - aLong) + ")");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.btnOk.setEnabled(true);
                        binding.btnOk.setText("我已了解");
                    }
                });

    }

    /**
     * Returns the text after the last dot: "docs/terms.pdf" gives "pdf", while a path with no dot
     * or ending in a dot gives "".
     */
    private String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return "";
        }
        int i = paramString.lastIndexOf('.');
        // lastIndexOf returns -1 when there is no dot, so this test only matches that case.
        if (i <= -1) {
            return "";
        }
        return paramString.substring(i + 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // If getDialog() returns null, the resulting exception is caught and printed, and the
            // window keeps its default placement.
            Window window = getDialog().getWindow();
            if (window != null) {
                //固定位置
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                // The transparent window background leaves only the layout's own background
                // visible around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
        if (readerView != null) {
            // Only called when construction succeeded, since readerView is null after the caught
            // error.
            readerView.onStop();
        }
    }
}
