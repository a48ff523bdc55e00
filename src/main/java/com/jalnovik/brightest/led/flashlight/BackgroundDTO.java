/*
 * Holds one lazily created shared instance whose public int field any caller may read or set.
 */
package com.jalnovik.brightest.led.flashlight;

public class BackgroundDTO {

    public static BackgroundDTO instance;

    public int iconn;


    public static BackgroundDTO getInstance() {

        if (instance == null) {
            instance = new BackgroundDTO();
        }
        return instance;
    }

}
