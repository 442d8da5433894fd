package com.valneno.android.app.marktplaats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MarktplaatsWebView extends WebView {

    public MarktplaatsWebView(final Context context) {
        super(context);
    }

    public MarktplaatsWebView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarktplaatsWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The +256 values carry pointer index 1 in the action's index bits, e.g. 5 + 256 = 261. Zoom
     * is enabled only while a down event has several pointers. Every event goes on to WebView,
     * so a pinch can zoom.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        boolean result = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_POINTER_DOWN
                || event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN
                || event.getAction() == MotionEvent.ACTION_POINTER_DOWN + 256
                || event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN + 256) {

            if (event.getPointerCount() > 1) {
                getSettings().setBuiltInZoomControls(true);
                getSettings().setSupportZoom(true);
            } else {
                getSettings().setBuiltInZoomControls(false);
                getSettings().setSupportZoom(false);
            }
        }

        result = super.onTouchEvent(event);
        return result;
    }
}
