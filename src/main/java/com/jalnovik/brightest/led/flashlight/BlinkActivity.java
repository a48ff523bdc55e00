/*
 * Shows a large blinking text that copies what the user types, with controls for its blink speed,
 * size and colour. The seek bar rebuilds an endless fade-in, fade-out animation on each change.
 * The text watcher copies the edit field into the large view, and the plus and minus buttons step
 * one shared size value by 5. The colour button opens ColorPickerDialog and stores the chosen
 * colour so the next dialog starts from it.
 */
package com.jalnovik.brightest.led.flashlight;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

public class BlinkActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView plus, minus, color;
    SeekBar customSeekbar;
    SizeAdjustingTextView bigText;
    EditText editText1;
    View view;
    /**
     * Last colour picked, used as the starting colour of the next picker dialog; it starts as
     * white.
     */
    int textColor = Color.WHITE;
    int blinkDuration;
    /**
     * A one-element array so the anonymous click listeners can change it; both sets of plus and
     * minus listeners share it, and it starts at 80 to match the first setTextSize(80).
     */
    float[] textSize = new float[]{80};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        view = findViewById(R.id.view);

        editText1 = (EditText) findViewById(R.id.my_editText1);

        bigText = (SizeAdjustingTextView) findViewById(R.id.my_editText2);
        bigText.setText("HELP");
        bigText.setTextSize(80);

        plus = (ImageView) findViewById(R.id.PLUS);
        minus = (ImageView) findViewById(R.id.MINUS);
        color = (ImageView) findViewById(R.id.COLOR);

        color.setOnClickListener(this    );

        customSeekbar = (SeekBar) findViewById(R.id.seekBar1);
        customSeekbar.setMax(100); // 100 maximum value for the seek bar
        customSeekbar.setProgress(100);

        // Blinking starts at once with 400 ms per fade, so each visible, invisible, visible cycle
        // takes 800 ms until the seek bar is first moved.
        final Animation animation = new AlphaAnimation(0.0f, 1.0f); // Change alpha from invisible to fully visible
        animation.setDuration(400);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        bigText.startAnimation(animation);

        customSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                blinkDuration = customSeekbar.getProgress() * 5; // 5 milliseconds per progress step

                // keep a minimum duration for low progress values
                if (progress <= 20) {
                    // Example: progress 15 gives 75 ms from the product but is lowered to 60;
                    // progress 8 gives 40, then 60, and passes the second check to end at 50.
                    // Progress 21 jumps to 105 ms.
                    blinkDuration = 60;
                }
                if (progress <= 10) {
                    blinkDuration = 50;
                }

                // Builds a fresh animation on each progress change and starts it on the view,
                // which replaces the one running before.
                final Animation animation = new AlphaAnimation(0.0f, 1.0f);  // Change alpha from invisible to fully visible
                animation.setDuration(blinkDuration);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                bigText.startAnimation(animation);

            }
        });

        editText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Copies the whole field on each change, so deleting characters also shortens the
                // shown text, and an empty field leaves the big view empty.
                bigText.setText(editText1.getText());

                // These listeners replace those set later in onCreate and step the same textSize,
                // so plus and minus keep stepping from the size shown.
                // each button click counts as distinct
                plus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        textSize[0] += 5;
                        bigText.setTextSize(textSize[0]);
                    }
                });

                minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        textSize[0] -= 5;
                        bigText.setTextSize(textSize[0]);
                    }
                });


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // These first listeners stay active until the first text change swaps in equivalent ones;
        // each click adds 5 to the shared size, so 80 becomes 85.
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize[0] += 5;
                bigText.setTextSize(textSize[0]);

            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize[0] -= 5;
                bigText.setTextSize(textSize[0]);

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the colour button is registered with this listener; plus and minus use their own
        // anonymous listeners.
        if (v == color) {
            showColorPickerDialog();
        }

    }

    private void showColorPickerDialog() {
        // The picker opens on the last colour chosen, which is white before any choice.
        int initialColor = this.textColor;
        if (textColor == Color.WHITE) {
            initialColor = Color.WHITE;
        }

        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, initialColor,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // This runs only when OK is pressed in the dialog; the colour goes to the
                        // text and is kept for the next dialog.
                        bigText.setTextColor(color);
                        textColor = color;
                    }
                });
        colorPickerDialog.show();
    }

}
