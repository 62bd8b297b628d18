// A small stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which is not served.
// requestEachCombined checks the permissions with ContextCompat.checkSelfPermission; when all are
// granted it emits the result at once. Otherwise it asks for the missing ones through a headless
// fragment added to the activity and emits the combined result when the user has answered.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** One Permission for all: granted only if every one is granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(new Permission(true, false));
            }
            final ReplaySubject<Permission> result = ReplaySubject.create();
            Runnable ask = () -> {
                try {
                    requestFragment().request(missing.toArray(new String[0]), result);
                } catch (RuntimeException e) {
                    result.onError(e);
                }
            };
            // Fragments are added on the main thread only.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(ask);
            }
            return result;
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that owns the system permission request and its answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private ReplaySubject<Permission> pendingResult;

        public RequestFragment() {
        }

        @SuppressWarnings("deprecation")
        private void request(String[] permissions, ReplaySubject<Permission> result) {
            pendingResult = result;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pendingResult == null) {
                return;
            }
            boolean granted = permissions.length > 0;
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            ReplaySubject<Permission> result = pendingResult;
            pendingResult = null;
            result.onNext(new Permission(granted, rationale));
            result.onComplete();
        }
    }
}
