/*
 * Draws caption text, an optional icon and semi-transparent grey bands onto a mutable copy of a
 * photo and returns that copy. Two overloads stack lines at the bottom, with the icon at the top
 * of the band and the text lines below it in list order; the horizontal inset is either passed in
 * or taken from paddingX. The third also writes right-aligned lines in a band across the top. Text
 * size and icon size both scale with image width, and the bottom-drawing paths recycle the source
 * bitmap, so callers must use only the returned one.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.evbelio.ynnxapp.R;

import java.util.ArrayList;
import java.util.List;

public class WaterMask {
    /**
     * Horizontal inset in pixels for the overloads that take no padding argument; it sets the icon
     * x position, the text start and the wrap margin on both sides.
     */
    private static int paddingX = 50;

    private WaterMask() {
    }

    /**
     * @param bitmap        加水印 的原图
     * @param data          加水印后的文字 List<String>
     * @param iconId        加水印的小图标
     * @param PaddingBottom 水印距图片左右两侧的距离
     */
    public static Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> data, int iconId, int PaddingBottom) {
//        设置文字的起始位置
        int startHeight = 0;
        //生成一张bitmap副本，且为可修改
        Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
        //新建一个画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //创建画布，用于绘制内容，画到bitmapCopy上
        Canvas canvas = new Canvas(bitmapCopy);
        paint.setColor(context.getResources().getColor(R.color.white));
        //这里设置文字大小
        paint.setTextSize(bitmapCopy.getWidth() / 38);

        TextPaint textPaint1 = new TextPaint();
        textPaint1.setColor(ContextCompat.getColor(context, R.color.white));
        //这里设置文字大小
        textPaint1.setTextSize(bitmapCopy.getWidth() / 38);

        Bitmap iconBitmap = null;
        try {
            // If decoding throws or returns null, iconBitmap stays null and the band is sized by
            // the text alone.
            iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iconBitmap != null) {
            Matrix matrix = new Matrix();
            //这里是设置小图标的大小
            float scale = bitmapCopy.getWidth() * 1f / 7 / iconBitmap.getWidth();
            matrix.postScale(scale, scale);
            iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), matrix, false);
        }
//        记录图片和图片文字的高度，用于之后绘制蒙版
        List<StaticLayout> staticLayouts = new ArrayList<>();
//         底部的水印数据
        for (int i = data.size() - 1; i >= 0; i--) {
            // The wrap width is the canvas width minus the padding on both sides, so a long entry
            // breaks into several lines and adds its full height.
            StaticLayout myStaticLayout = new StaticLayout(data.get(i), textPaint1, canvas.getWidth() - 2 * PaddingBottom, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            staticLayouts.add(myStaticLayout);
            startHeight += myStaticLayout.getHeight();
        }

//        设置蒙版画笔
        Paint paint1 = new Paint();
        paint1.setColor(ContextCompat.getColor(context, R.color.color_7F989898));

        // The band height is the sum of all text heights plus the scaled icon height, measured up
        // from the bottom edge.
        int tempHeight = startHeight;
        if (iconBitmap != null) {
            tempHeight += iconBitmap.getHeight();
        }
//        绘制蒙版
        canvas.drawRect(0, bitmapCopy.getHeight() - tempHeight, bitmapCopy.getWidth(), bitmapCopy.getHeight(), paint1);

//        是否绘制小图标
        if (iconBitmap != null) {
            // The icon's top edge is the top of the band, so the icon sits directly above the
            // first text line.
            canvas.drawBitmap(iconBitmap, PaddingBottom, bitmapCopy.getHeight() - tempHeight, paint);
        }

//        绘制底部文字
        canvas.translate(PaddingBottom, bitmapCopy.getHeight());
        for (StaticLayout staticLayout : staticLayouts) {
            canvas.translate(0, -staticLayout.getHeight());
            staticLayout.draw(canvas);
        }
        //回收原图
        if (!bitmap.isRecycled()) {
            // The source bitmap is recycled here, so it must not be drawn or read after this call.
            bitmap.recycle();
        }
        return bitmapCopy;//返回修改好的bitmap
    }


    /**
     * @param bitmap 加水印 的原图
     * @param data   加水印后的文字 List<String>
     * @param iconId 加水印的小图标
     */
    public static Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> data, int iconId) {
//        设置文字的起始位置
        int startHeight = 0;
        //生成一张bitmap副本，且为可修改
        Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
        //新建一个画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //创建画布，用于绘制内容，画到bitmapCopy上
        Canvas canvas = new Canvas(bitmapCopy);
        paint.setColor(context.getResources().getColor(R.color.white));
        //这里设置文字大小
        paint.setTextSize(bitmapCopy.getWidth() / 38);

        TextPaint textPaint1 = new TextPaint();
        textPaint1.setColor(ContextCompat.getColor(context, R.color.white));
        //这里设置文字大小
        textPaint1.setTextSize(bitmapCopy.getWidth() / 38);

        Bitmap iconBitmap = null;
        try {
            iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (iconBitmap != null) {
            Matrix matrix = new Matrix();
            //这里是设置小图标的大小
            float scale = bitmapCopy.getWidth() * 1f / 7 / iconBitmap.getWidth();
            matrix.postScale(scale, scale);
            iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), matrix, false);
        }
//        记录图片和图片文字的高度，用于之后绘制蒙版
        List<StaticLayout> staticLayouts = new ArrayList<>();
//         底部的水印数据
        for (int i = data.size() - 1; i >= 0; i--) {
            // The steps match the overload above, except that the fixed paddingX replaces the
            // caller's padding.
            StaticLayout myStaticLayout = new StaticLayout(data.get(i), textPaint1, canvas.getWidth() - 2 * paddingX, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            staticLayouts.add(myStaticLayout);
            startHeight += myStaticLayout.getHeight();
        }

//        设置蒙版画笔
        Paint paint1 = new Paint();
        paint1.setColor(ContextCompat.getColor(context, R.color.color_7F989898));

        int tempHeight = startHeight;
        if (iconBitmap != null) {
            tempHeight += iconBitmap.getHeight();
        }
//        绘制蒙版
        canvas.drawRect(0, bitmapCopy.getHeight() - tempHeight, bitmapCopy.getWidth(), bitmapCopy.getHeight(), paint1);

//        是否绘制小图标
        if (iconBitmap != null) {
            canvas.drawBitmap(iconBitmap, paddingX, bitmapCopy.getHeight() - tempHeight, paint);
        }

//        绘制底部文字
        canvas.translate(paddingX, bitmapCopy.getHeight());
        for (StaticLayout staticLayout : staticLayouts) {
            canvas.translate(0, -staticLayout.getHeight());
            staticLayout.draw(canvas);
        }
        //回收原图
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bitmapCopy;//返回修改好的bitmap
    }

    /**
     * @param bitmap 加水印 的原图
     * @param str1   底部水印数据 List<String>
     * @param str2   顶部水印数据 List<String>
     * @param iconId 加水印的小图标
     */
    public static Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> str1, List<String> str2, int iconId) {
        //生成一张bitmap副本，且为可修改
        Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
        //新建一个画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //创建画布，用于绘制内容，画到bitmapCopy上
        Canvas canvas = new Canvas(bitmapCopy);
        paint.setColor(context.getResources().getColor(R.color.white));
        //这里设置文字大小
        paint.setTextSize(bitmapCopy.getWidth() / 38);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        //这里设置文字大小
        textPaint.setTextSize(bitmapCopy.getWidth() / 38);
//        设置蒙版画笔
        Paint paint1 = new Paint();
        paint1.setColor(ContextCompat.getColor(context, R.color.color_7F989898));
//        底部数据不为空时绘制底部水印
        if (str1 != null && !str1.isEmpty()) {
            // Saves the untranslated canvas state so that the top band can be drawn from the image
            // origin after the bottom pass has shifted the canvas.
            canvas.save();

            Bitmap iconBitmap = null;
            try {
                iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconId, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (iconBitmap != null) {
                Matrix matrix = new Matrix();
                //这里是设置小图标的大小
                float scale = bitmapCopy.getWidth() * 1f / 7 / iconBitmap.getWidth();
                matrix.postScale(scale, scale);
                iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), matrix, false);
            }
//        记录图片和图片文字的高度，用于之后绘制蒙版
            List<StaticLayout> staticLayouts = new ArrayList<>();
//         底部的水印数据
            int startHeight = 0;
            for (int i = str1.size() - 1; i >= 0; i--) {
                StaticLayout myStaticLayout = new StaticLayout(str1.get(i), textPaint, canvas.getWidth() - 2 * paddingX, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                staticLayouts.add(myStaticLayout);
                startHeight += myStaticLayout.getHeight();
            }
            // Here startHeight itself grows to include the icon, so the band and the icon position
            // both use the combined height.
            if (iconBitmap != null) {
                startHeight += iconBitmap.getHeight();
            }
//        绘制蒙版
            canvas.drawRect(0, bitmapCopy.getHeight() - startHeight, bitmapCopy.getWidth(), bitmapCopy.getHeight(), paint1);

//        是否绘制小图标
            if (iconBitmap != null) {
                canvas.drawBitmap(iconBitmap, paddingX, bitmapCopy.getHeight() - startHeight, paint);
            }

//        绘制底部文字
            canvas.translate(paddingX, bitmapCopy.getHeight());
            for (StaticLayout staticLayout : staticLayouts) {
                canvas.translate(0, -staticLayout.getHeight());
                staticLayout.draw(canvas);
            }
            //回收原图
            if (!bitmap.isRecycled()) {
                // The source bitmap is recycled only when there is bottom text; with a null or
                // empty str1 it is left to the caller.
                bitmap.recycle();
            }
        }

        // str2 is read without a null check, so callers pass an empty list when they want no top
        // text.
        if (!str2.isEmpty()) {
//            绘制过底部水印时，先撤销其对canvas的位移
            if (str1 != null && !str1.isEmpty()) {
                canvas.restore();
            }
//             用空文字取得单行高度
            StaticLayout myStaticLayout1 = new StaticLayout("", textPaint, canvas.getWidth() - 2 * paddingX, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
//        设置蒙版
            canvas.drawRect(0, 0, bitmapCopy.getWidth(), myStaticLayout1.getHeight() * str2.size(), paint1);
            for (int i = 0; i < str2.size(); i++) {
                // This uses the same wrap width as the bottom text, so a long entry wraps and is
                // right-aligned by its first line only.
                StaticLayout myStaticLayout = new StaticLayout(str2.get(i), textPaint, canvas.getWidth() - 2 * paddingX, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                // Only the first line's drawn width is measured; with a 1080 px image, paddingX 50
                // and a 400 px line, textLeft is 630, so the line ends 50 px from the right edge.
                int eachLength = (int) (myStaticLayout.getLineRight(0) - myStaticLayout.getLineLeft(0));
                int textLeft = bitmapCopy.getWidth() - eachLength - paddingX;
//                每行绘制后再按自身的高度下移
                canvas.translate(textLeft, 0);
                myStaticLayout.draw(canvas);
                // The horizontal shift is undone and the canvas moves down by this entry's height,
                // so the vertical offset carries on to the next entry.
                canvas.translate(-textLeft, myStaticLayout.getHeight());
            }
        }
        // When both lists are empty, the copy is returned unchanged and the source bitmap is not
        // recycled.
        return bitmapCopy;//返回修改好的bitmap
    }

}
