package com.evbelio.ynnxapp.view.collectcontact.scanadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.Utils;
import com.intsig.idcardscan.sdk.ResultData;

/**
 * Collects a name, ID card number and phone number for a new contact, either typed in or filled
 * from an ID card scan. initView attaches text watchers that copy each edit box into a public
 * string field, so other code can read the current input without touching the views. Tapping
 * either scan icon starts the scanner. onActivityResult writes the scanned name and number into
 * the edit boxes, which fires the watchers and updates the fields the same way typing does.
 */
public class ScanAddFragment extends MVPBaseFragment<ScanAddContract.View, ScanAddPresenter> implements ScanAddContract.View {


    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_idCard)
    EditText edIdCard;
    @BindView(R.id.ed_phone)
    EditText edPhone;


    /**
     * Puts the given string into the fragment arguments under the key "data", which Android
     * restores when it re-creates the fragment.
     */
    public static ScanAddFragment newInstance(String data) {
        ScanAddFragment fragment = new ScanAddFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();

        // Each watcher copies the full current text into its field on every change, so once
        // initView has run the three fields match the edit boxes, including text written by a
        // scan.
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                idCard = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Set when the fragment is constructed, so readers get a non-null value before any input.
     */
    public String name = "";
    public String idCard = "";
    public String phone = "";

    /**
     * Both scan icons start the same ID card scan, and its result comes back through
     * onActivityResult.
     */
    @OnClick({R.id.img_scan1, R.id.img_scan2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_scan1:
            case R.id.img_scan2:
                Utils.scanIdCard(ScanAddFragment.this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no scan result to read, so nothing is changed.
        if (data == null) return;
        // Result of the ID card scan
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            // A missing result extra leaves the edit boxes as they are.
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (result != null) {
                // Only the front side of the card fills the form, with the name and ID number; the
                // phone field is never filled by a scan.
                if (result.isFront()) {
                    edName.setText(result.getName());
                    edIdCard.setText(result.getId());
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_scanadd;
    }
}
