package com.jalnovik.brightest.led.flashlight;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button opens the torch screen, the other the blinking-text screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * The camera FlashActivity opens below API 23 to light the LED, kept here so that switching
     * the torch off can release it.
     */
    public static Camera cam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.flash).setOnClickListener(this);
        findViewById(R.id.blink).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flash) {
            startActivity(new Intent(this, FlashActivity.class));
        } else {
            startActivity(new Intent(this, BlinkActivity.class));
        }
    }
}
