/*
 * Works on the recycle-bin folder for the recovery screen: getPhoto lists its images, restore
 * moves files back to the album folder, and delete removes them. Each action shows loading and
 * does its file work in Observable.fromCallable, composed with Utils.io_main and bound to the
 * presenter's lifecycle. It then hides loading and reports to the view. Errors never reach the
 * view as errors: a failed listing reports an empty list, and a failed restore or delete reports a
 * count of 0.
 */
package com.evbelio.ynnxapp.view.recoveryphoto;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The recycle bin is GlobalData.DELETEDPIC_PATH, filled by CameraListActivity, which moves deleted
 * photos there from GlobalData.PIC_PATH under their own names.
 */
public class RecoveryPhotoPresenter extends BasePresenterImpl<RecoveryPhotoContract.View> implements RecoveryPhotoContract.Presenter {

    @Override
    public void getPhoto() {
        mView.showLoading();
        // readDeleted is static and touches only the file system, so the callable holds no
        // reference to the view.
        Observable.fromCallable(() -> readDeleted())
                .compose(Utils.io_main())
                .as(this.<List<String>>bindLifecycle())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> paths) {
                        mView.hideLoading();
                        mView.getPhotoSuccess(paths);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // An empty list clears the grid and brings up its empty view.
                        mView.getPhotoSuccess(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void restore(List<String> paths) {
        mView.showLoading();
        Observable.fromCallable(() -> {
            File album = new File(GlobalData.PIC_PATH);
            if (!album.exists()) {
                // If the album folder cannot be created, each renameTo fails and nothing is
                // counted.
                album.mkdirs();
            }
            int count = 0;
            for (String path : paths) {
                File file = new File(path);
                // The target keeps the file's own name, so a bin path ending in a.jpg goes to
                // a.jpg in the album.
                File target = new File(album, file.getName());
                // A photo whose name is taken again in the album stays in the recycle bin.
                if (file.exists() && !target.exists() && file.renameTo(target)) {
                    // Only moves that renameTo confirms are counted. renameTo can fail, for
                    // example across storage volumes, and the file then stays where it was.
                    count++;
                }
            }
            return count;
        }).compose(Utils.io_main())
                .as(this.<Integer>bindLifecycle())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer count) {
                        mView.hideLoading();
                        mView.restoreSuccess(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.restoreSuccess(0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void delete(List<String> paths) {
        mView.showLoading();
        Observable.fromCallable(() -> {
            int count = 0;
            for (String path : paths) {
                File file = new File(path);
                // A missing path or a failed delete is skipped silently. For example, three paths
                // with one already gone report 2.
                if (file.exists() && file.delete()) {
                    count++;
                }
            }
            return count;
        }).compose(Utils.io_main())
                .as(this.<Integer>bindLifecycle())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer count) {
                        mView.hideLoading();
                        mView.deleteSuccess(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.deleteSuccess(0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Image files of the recycle bin, newest first.
     */
    private static List<String> readDeleted() {
        List<String> list = new ArrayList<>();
        File[] files = new File(GlobalData.DELETEDPIC_PATH).listFiles();
        // listFiles returns null when the folder does not exist or cannot be read, and that
        // becomes an empty list.
        if (files == null) {
            return list;
        }
        // Comparing b before a gives descending order by last-modified time.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Lower-casing with Locale.ROOT lets names such as IMG.JPG match, independent of the
            // device locale.
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Folders and files of other types are left out, so they never appear and cannot be
            // restored or deleted from this screen.
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }
}
