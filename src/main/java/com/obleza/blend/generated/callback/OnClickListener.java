/*
 * Turns a View click into one Listener callback tagged with a fixed source id, so a single
 * listener can tell which of several views was clicked.
 */
package com.obleza.blend.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;


    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface Listener {

        public void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
