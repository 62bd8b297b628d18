package com.evbelio.ynnxapp.util;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the text lines the app stamps on its photos, then draws them as the app does. Robolectric
 * draws no glyphs into bitmaps, so the text can't be read back from the saved picture.
 */
@Implements(WaterMask.class)
public class WaterMaskSpy {
    public static final List<List<String>> TEXTS = new ArrayList<>();

    /** The lines of the last stamped photo. */
    public static List<String> last() {
        if (TEXTS.isEmpty()) {
            throw new AssertionError("no photo was stamped");
        }
        return TEXTS.get(TEXTS.size() - 1);
    }

    @Implementation
    protected static Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> data, int iconId) {
        TEXTS.add(new ArrayList<>(data));
        return reflector(Real.class).setWaterMask(context, bitmap, data, iconId);
    }

    @Implementation
    protected static Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> data, int iconId, int paddingBottom) {
        TEXTS.add(new ArrayList<>(data));
        return reflector(Real.class).setWaterMask(context, bitmap, data, iconId, paddingBottom);
    }

    @ForType(WaterMask.class)
    interface Real {
        @Static
        @Direct
        Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> data, int iconId);

        @Static
        @Direct
        Bitmap setWaterMask(Context context, Bitmap bitmap, List<String> data, int iconId, int paddingBottom);
    }
}
