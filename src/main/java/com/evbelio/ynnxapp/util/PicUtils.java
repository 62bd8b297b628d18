/*
 * Static image helpers that work on their own: network loading into an `ImageView` through Glide,
 * decoding Base64 text into an image file, compressing a `Bitmap` to a file, and rendering views
 * into new bitmaps. The file writers create missing parent directories and overwrite the target
 * file. The two capture methods draw the view tree onto a fresh `Canvas`, so the views must
 * already be laid out; otherwise their sizes are zero and the result is a 1x1 bitmap.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelio.ynnxapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具：加载网络图片、截图、保存
 */
public class PicUtils {

    /**
     * 用 Glide 加载图片，加载中显示占位图，失败显示失败图
     */
    public static void getGlideImg(Context context, String url, ImageView imageView) {
        // The placeholder stays until the load ends; if the load fails, the failure image replaces
        // it in the same `ImageView`.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_loading)
                        .error(R.mipmap.ic_loadfail))
                .into(imageView);
    }

    /**
     * Base64 字符串解码后写入图片文件
     */
    public static void generateImage(String base64, String path) throws IOException {
        // Null input is reported as `IOException`, so callers need to handle only one exception
        // type.
        if (base64 == null) {
            throw new IOException("图片数据为空");
        }
        // 去掉可能带的 data:image/...;base64, 前缀
        int comma = base64.indexOf("base64,");
        // For example, "data:image/png;base64,AAAA" is cut down to "AAAA"; plain Base64 without
        // the marker is decoded as it is.
        if (comma >= 0) {
            base64 = base64.substring(comma + "base64,".length());
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // `Base64.decode` throws `IllegalArgumentException` on malformed input; wrapping it
            // keeps the method's single `IOException` contract.
            throw new IOException(e);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of `mkdirs` is not checked; if the folder cannot be created, the
            // `FileOutputStream` below fails with an `IOException` instead.
            parent.mkdirs();
        }
        // Any existing file at `path` is truncated and replaced.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.flush();
        }
    }

    /**
     * 保存图片
     *
     * @param recycle 保存后是否回收 bitmap
     * @return 是否保存成功
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            // These early returns happen before the recycle step, so a null file leaves the bitmap
            // untouched even when `recycle` is true.
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok = false;
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; for PNG the platform ignores this value.
            // `ok` stays false if compression or the stream fails.
            ok = bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycling happens whether or not saving succeeded, so after a call with `recycle` true
        // the caller must not draw the bitmap again.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return ok;
    }

    /**
     * 保存为 JPEG
     */
    public static boolean savePicture(Bitmap bitmap, File file) {
        // Passes `recycle` false, so the caller keeps ownership of the bitmap.
        return save(bitmap, file, Bitmap.CompressFormat.JPEG, false);
    }

    /**
     * 截取滚动布局的全部内容（包括未显示的部分），白色背景
     */
    public static Bitmap shotScrollView(ViewGroup scrollView) {
        // The full content height is the sum of the children's laid-out heights, so off-screen
        // parts of a scroll view are included; unlaid children add 0.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        int width = Math.max(scrollView.getWidth(), 1);
        // `RGB_565` has no alpha and uses 2 bytes per pixel, which halves the memory of a tall
        // capture; transparent areas show the white fill instead.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            child.draw(canvas);
            // Each child draws in its own coordinates, so shifting the canvas by that child's
            // height stacks the next child directly below it.
            canvas.translate(0, child.getHeight());
        }
        return bitmap;
    }

    /**
     * 截取 View 当前显示的内容
     */
    public static Bitmap shotView(View view) {
        // The 1-pixel minimum avoids the exception `createBitmap` throws for a zero width or
        // height; `ARGB_8888` keeps the view's transparency.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
