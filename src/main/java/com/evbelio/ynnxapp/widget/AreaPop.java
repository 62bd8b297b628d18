package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.SpUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Menu of the map screens, shown under the title bar's right button: show or hide the farmer
 * overlay, and switch network-assisted location on or off. The switch is kept in SpUtils "isNet",
 * which the screens read when they start locating.
 */
public class AreaPop extends BasePopupWindow {
    private Onclick onclick;

    public interface Onclick {
        void onclickShowFarmer();

        void onclickNetLocation(boolean isChecked);
    }

    public AreaPop(Context context, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_showFarmer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    onclick.onclickShowFarmer();
                }
                dismiss();
            }
        });
        CompoundButton swNet = findViewById(R.id.sw_netLocation);
        // Set before the listener, so the saved state is shown without reporting a change.
        swNet.setChecked(SpUtils.getInstance().getBoolean("isNet"));
        swNet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.getInstance().setBoolean("isNet", isChecked);
                if (onclick != null) {
                    onclick.onclickNetLocation(isChecked);
                }
            }
        });
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_area);
    }
}
