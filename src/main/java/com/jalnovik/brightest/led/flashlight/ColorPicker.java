package com.jalnovik.brightest.led.flashlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a strip of every hue above a framed swatch of the current colour; a touch on the strip
 * picks the hue under the finger.
 */
public class ColorPicker extends View {

    // red, yellow, green, cyan, blue, magenta and back to red: hue 0 to 360 from left to right
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint paint = new Paint();
    private int color;

    public ColorPicker(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int stripHeight = getHeight() / 2;
        // a grey frame, so that a white or light swatch still shows on the dialog
        canvas.drawColor(Color.GRAY);
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), stripHeight, paint);
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawRect(8, stripHeight + 8, getWidth() - 8, getHeight() - 8, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getY() < getHeight() / 2) {
            float x = Math.max(0, Math.min(event.getX(), getWidth()));
            setColor(Color.HSVToColor(new float[]{360f * x / getWidth(), 1f, 1f}));
        }
        return true;
    }
}
