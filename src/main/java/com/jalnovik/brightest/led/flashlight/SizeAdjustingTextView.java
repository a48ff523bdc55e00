package com.jalnovik.brightest.led.flashlight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The big blinking text of activity_text; BlinkActivity sets its text, size and colour.
 */
public class SizeAdjustingTextView extends TextView {

    public SizeAdjustingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
