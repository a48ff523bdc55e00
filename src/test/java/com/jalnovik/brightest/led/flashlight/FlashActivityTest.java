/*
 * Checks FlashActivity's on/off button, the torch state when the screen opens and after back, and
 * its ads. Before each test, a Robolectric CameraManager is given one camera. torchOn reads that
 * camera's torch mode from the shadow, so the assertions see what the activity asked the camera
 * service for. The ad checks read what this document's AdView and InterstitialAd produce: the
 * banner's text, and one Toast for each interstitial shown.
 */
package com.jalnovik.brightest.led.flashlight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    private CameraManager cameraManager;

    @Before
    public void givePhoneACamera() {
        cameraManager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        // Registers camera "0" so that setTorchMode and getTorchMode for that id have a camera to
        // act on.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    private boolean torchOn() {
        return shadowOf(cameraManager).getTorchMode("0");
    }

    @Test
    public void onOffSwitchesTheTorchAndItsButton() {
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class).setup().get();
        ImageView onoff = activity.findViewById(R.id.ONOFF);

        onoff.performClick();
        assertTrue(torchOn());
        // getCreatedFromResId names the drawable resource the button's image came from, which
        // tells the on image from the off image.
        assertEquals(R.drawable.ledbutton_on, shadowOf(onoff.getDrawable()).getCreatedFromResId());

        onoff.performClick();
        assertFalse(torchOn());
        assertEquals(R.drawable.ledbutton_off, shadowOf(onoff.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void torchIsOffWhenTheScreenOpensAndAfterBack() throws Exception {
        // The torch is lit before the activity exists, so the next assertion shows that opening
        // the screen turns it off. setTorchMode can throw CameraAccessException, which is why the
        // test declares throws Exception.
        cameraManager.setTorchMode("0", true);
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertFalse(torchOn());

        activity.findViewById(R.id.ONOFF).performClick();
        // The torch is switched on first, so this checks that back turns off a lit torch and
        // finishes the screen.
        activity.onBackPressed();
        assertFalse(torchOn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsAtStartAndInterstitialOnTapsOneFourAndSeven() {
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // AdView.loadAd sets this text, so its presence shows the banner was loaded during setup.
        assertEquals("Banner ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());

        // Toast counts after taps 1 to 7 must be 1,1,1,2,2,2,3, so interstitials appear on taps 1,
        // 4 and 7. MyAdmob reloads right after showing and InterstitialAd.loadAd marks it loaded
        // at once, so being loaded never holds back a show.
        int[] interstitialsAfterTap = new int[7];
        for (int tap = 0; tap < 7; tap++) {
            activity.findViewById(R.id.ONOFF).performClick();
            interstitialsAfterTap[tap] = ShadowToast.shownToastCount();
        }
        assertArrayEquals(new int[]{1, 1, 1, 2, 2, 2, 3}, interstitialsAfterTap);
        assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
    }
}
