/*
 * Turns an Android view click into a call on a shared Listener, passing along the sourceId fixed
 * at construction so one Listener can tell which source fired.
 */
package com.evbelio.ynnxapp.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
