package com.evbelio.ynnxapp.view.recoveryphoto;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

/**
 * Pairs the photo recycle bin with its presenter, which reads, restores and deletes the files.
 */
public class RecoveryPhotoContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * Paths of the photos now in the recycle bin, newest first.
         */
        void getPhotoSuccess(List<String> paths);

        /**
         * count is the number of photos restored or deleted.
         */
        void restoreSuccess(int count);

        void deleteSuccess(int count);
    }

    interface Presenter extends BasePresenter<View> {
        void getPhoto();

        /**
         * Moves the photos back to the album folder.
         */
        void restore(List<String> paths);

        /**
         * Removes the photos for good.
         */
        void delete(List<String> paths);
    }
}
