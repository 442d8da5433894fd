/*
 * A WebView that turns zoom on only when a press has more than one finger down, so single-finger
 * touches scroll and tap without zooming.
 */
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
     * Zoom is enabled only while a down event has several pointers. Every event goes on to
     * WebView, so a pinch can zoom.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_POINTER_DOWN
                || event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN
                || event.getAction() == MotionEvent.ACTION_POINTER_3_DOWN) {

            // Two fingers down gives a count of 2 and zoom turns on. A later single-finger down
            // gives a count of 1 and switches zoom off again.
            if (event.getPointerCount() > 1) {
                getSettings().setBuiltInZoomControls(true);
                getSettings().setSupportZoom(true);
            } else {
                getSettings().setBuiltInZoomControls(false);
                getSettings().setSupportZoom(false);
            }
        }

        return super.onTouchEvent(event);
    }
}
