/*
 * Runs a full-screen torch screen where one button toggles the camera LED, and MyAdmob shows
 * banner and interstitial ads. On API 23 and up the torch is switched through CameraManager on the
 * first listed camera. Below that, a legacy Camera is opened into the static MainActivity.cam
 * field and kept in torch mode with a running preview. isFlashOn records the state that the toggle
 * reads, and the light is forced off in onCreate and on back press.
 */
package com.jalnovik.brightest.led.flashlight;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class FlashActivity extends Activity implements View.OnClickListener {

    ImageView onoff;
    View view;
    private AdView mAdView;
    private MyAdmob mMyAdmob;


    /**
     * Starts true, but onCreate calls flashLightOff right away, which sets it false unless that
     * call fails, so the first click turns the light on.
     */
    boolean isFlashOn = true;
    private String TAG = "flashlight";
    /**
     * Counts clicks; the interstitial shows when the count is 0, 3, 6 and so on, so the very first
     * click shows one.
     */
    int btnCounter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_flash);

        //  Admob interstitial instance
        mMyAdmob = new MyAdmob(this.getApplication());
        mMyAdmob.forOnCreate();

        mAdView = findViewById(R.id.adView);
        mMyAdmob.BannerLoader(mAdView);

        view = findViewById(R.id.view);


        onoff = findViewById(R.id.ONOFF);

        onoff.setOnClickListener(this);

        // Forces the LED off so the hardware matches isFlashOn; the button image is not set here.
        flashLightOff();

    }

    // onclick
    @Override
    public void onClick(View v) {
        // shows the interstitial every third click
        if (btnCounter % 3 == 0 ) {
            mMyAdmob.displayInterstitial();
            ++btnCounter;
        }
        else{
            ++btnCounter;
        }

        // The counter above advances for any view's click, though only onoff is registered with
        // this listener.
        if (v == onoff) {

            if (isFlashOn == true) {
                flashLightOff();
                onoff.setImageResource(R.drawable.ledbutton_off);
                // Both branches set the same background, so only the button image tells the states
                // apart.
                view.setBackgroundResource(R.color.bgcolor);

            } else {
                flashLightOn();
                onoff.setImageResource(R.drawable.ledbutton_on);
                view.setBackgroundResource(R.color.bgcolor);
            }

        }

    }

    // turns the camera LED on
    public void flashLightOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {

                CameraManager camManager;
                camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String cameraId;
                // Uses the first camera id the system reports; isFlashOn changes only if
                // setTorchMode returns without throwing.
                cameraId = camManager.getCameraIdList()[0];
                camManager.setTorchMode(cameraId, true);
                isFlashOn = true;
            } catch (CameraAccessException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

        } else {
            try {

                if (getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH)) {
                    // Opens the default camera into the static field shared with MainActivity so
                    // flashLightOff can stop and release it later. Without the flash feature
                    // nothing is opened and isFlashOn keeps its value.
                    MainActivity.cam = Camera.open();
                    Camera.Parameters parameters = MainActivity.cam.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    MainActivity.cam.setParameters(parameters);
                    MainActivity.cam.startPreview();
                    isFlashOn = true;

                }
            } catch (Exception e) {
                // Releases a camera opened before the failure, so the next click can open it again.
                if (MainActivity.cam != null) {
                    MainActivity.cam.release();
                    MainActivity.cam = null;
                }
                e.printStackTrace();
                Log.d(TAG, "Exception " + "FlashLightOn()" + " "
                        + e.getMessage());

                Toast.makeText(getBaseContext(),
                        "Exception flashLightOn()",
                        Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void flashLightOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {

                CameraManager camManager;
                camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String cameraId;
                cameraId = camManager.getCameraIdList()[0];
                camManager.setTorchMode(cameraId, false);
                isFlashOn = false;
            } catch (CameraAccessException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

        } else {
            try {
                if (getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH)) {
                    // the camera is not open yet when the activity starts
                    if (MainActivity.cam != null) {
                        MainActivity.cam.stopPreview();
                        MainActivity.cam.release();
                    }
                    isFlashOn = false;
                    // Clearing the field lets the next flashLightOn open a new camera instead of
                    // touching a released one.
                    MainActivity.cam = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getBaseContext(),
                        "Exception flashLightOff",
                        Toast.LENGTH_SHORT).show();
            }

        }
    }


    @Override
    public  void onBackPressed() {

        // finish does not end this method, so the LED is still switched off before the activity
        // goes away.
        finish();
        flashLightOff();
    }
}
