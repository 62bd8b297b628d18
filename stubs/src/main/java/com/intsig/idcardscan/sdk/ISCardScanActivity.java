// A small stand-in for the scanning screen of the intsig ID-card recognition SDK
// (com.intsig.idcardscan.sdk), a proprietary local AAR that is not served. There is no camera to
// read a card with here, so the screen asks for what the SDK would read off the card: the name
// (field android.R.id.text1) and the ID number (android.R.id.text2), prefilled from the extras
// "name" and "id" when the caller gives them. The button (android.R.id.button1) returns them as a
// ResultData (front side) under "EXTRA_KEY_RESULT" with RESULT_OK, and the path of the card's image
// under "EXTRA_KEY_RESULT_IMAGE": a plain picture of the two fields, written to the cache folder;
// back returns RESULT_CANCELED.
package com.intsig.idcardscan.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ISCardScanActivity extends Activity {
    private static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";
    private static final String EXTRA_KEY_RESULT_IMAGE = "EXTRA_KEY_RESULT_IMAGE";

    private EditText name;
    private EditText id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("身份证识别");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        name = field(android.R.id.text1, "姓名", getIntent().getStringExtra("name"));
        id = field(android.R.id.text2, "公民身份号码", getIntent().getStringExtra("id"));
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            ResultData result = new ResultData(name.getText().toString().trim(), id.getText().toString().trim(), null, null, true);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_RESULT, result)
                    .putExtra(EXTRA_KEY_RESULT_IMAGE, cardImage(result)));
            finish();
        });
        layout.addView(name);
        layout.addView(id);
        layout.addView(ok);
        setContentView(layout);
    }

    /** Draws the card's fields on a card-sized picture, saves it as a JPEG and gives its path. */
    private String cardImage(ResultData result) {
        Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(36);
        canvas.drawText("姓名  " + result.getName(), 40, 120, paint);
        canvas.drawText("公民身份号码  " + result.getId(), 40, 460, paint);
        File file = new File(getCacheDir(), "idcard" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }

    private EditText field(int viewId, String hint, String value) {
        EditText e = new EditText(this);
        e.setId(viewId);
        e.setHint(hint);
        e.setText(value == null ? "" : value);
        return e;
    }
}
