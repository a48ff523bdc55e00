/*
 * Drives BlinkActivity under Robolectric through its own views and its colour dialog, then checks
 * the big text's content, size, blink animation and colour. The @Before method builds a fresh
 * activity for every test, so each test starts from the defaults that the first test asserts.
 * Small helpers find views by id, type into the input field and reach the ColorPicker inside the
 * latest AlertDialog. Dialog presses idle the main looper, so posted work has run before any
 * assertion reads the result.
 */
package com.jalnovik.brightest.led.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BlinkActivityTest {

    private BlinkActivity activity;
    private TextView bigText;

    @Before
    public void open() {
        // setup runs create, start and resume, so click listeners and the starting animation are
        // in place before a test touches them.
        activity = Robolectric.buildActivity(BlinkActivity.class).setup().get();
        bigText = (TextView) activity.findViewById(R.id.my_editText2);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.my_editText1)).setText(text);
    }

    @Test
    public void showsHelpAt80SpBlinking() {
        assertEquals("HELP", bigText.getText().toString());
        // getTextSize is in pixels, so these figures equal sp only at density 1 and font scale 1.
        assertEquals(80f, bigText.getTextSize(), 0f);
        Animation blink = bigText.getAnimation();
        assertEquals(400, blink.getDuration());
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
        assertEquals(Animation.REVERSE, blink.getRepeatMode());
    }

    @Test
    public void typedTextShowsInTheBigText() {
        type("SOS");
        assertEquals("SOS", bigText.getText().toString());
    }

    @Test
    public void plusAndMinusStepFiveSpBeforeAndAfterTyping() {
        // Trace: 80 goes up to 85 and back to 80. Typing "A" and pressing plus twice gives 90.
        // Typing "AB" must leave 90 in place, and then plus gives 95 and minus 90.
        tap(R.id.PLUS);
        assertEquals(85f, bigText.getTextSize(), 0f);
        tap(R.id.MINUS);
        assertEquals(80f, bigText.getTextSize(), 0f);

        type("A");
        tap(R.id.PLUS);
        tap(R.id.PLUS);
        assertEquals(90f, bigText.getTextSize(), 0f);
        type("AB");
        tap(R.id.PLUS);
        assertEquals(95f, bigText.getTextSize(), 0f);
        tap(R.id.MINUS);
        assertEquals(90f, bigText.getTextSize(), 0f);
    }

    @Test
    public void seekBarSetsFiveMsAStepWithFloorsAt20And10() {
        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekBar1);
        // Each row is a progress value and the animation duration it must give. Progress 30 gives
        // 150 ms, five ms a step, but 15 and 5 give 60 and 50 rather than 75 and 25.
        int[][] progressAndDuration = {{30, 150}, {15, 60}, {5, 50}};
        for (int[] step : progressAndDuration) {
            seekBar.setProgress(step[0]);
            assertEquals(step[1], bigText.getAnimation().getDuration());
        }
    }

    private ColorPicker openPicker() {
        tap(R.id.COLOR);
        // Idling lets the dialog finish showing, so getLatestAlertDialog and its custom frame
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup custom = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom);
        // The view given to the dialog must be a ViewGroup whose first child is the ColorPicker;
        // any other layout makes these casts throw ClassCastException.
        return (ColorPicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0);
    }

    private void touchStrip(ColorPicker picker, float x) {
        // y = 1 falls in the hue strip, because ColorPicker picks only when y is below height / 2,
        // which holds once the view is at least 4 px high.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    private void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void colorOkRecoloursAndBecomesThePresetCancelChangesNothing() {
        ColorPicker picker = openPicker();
        assertEquals(Color.WHITE, picker.getColor());
        // x at half the width gives hue 360 * 0.5 = 180, and HSV (180, 1, 1) is Color.CYAN, so OK
        // must recolour the text cyan. The next picker starting at cyan shows that OK also sets
        // the preset.
        touchStrip(picker, picker.getWidth() / 2f);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.CYAN, bigText.getCurrentTextColor());

        picker = openPicker();
        assertEquals(Color.CYAN, picker.getColor());
        // x = 0 gives hue 0, which is red, so after Cancel the text must still be cyan.
        touchStrip(picker, 0);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Color.CYAN, bigText.getCurrentTextColor());
    }
}
