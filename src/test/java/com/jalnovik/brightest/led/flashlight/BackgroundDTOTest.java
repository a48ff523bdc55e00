/*
 * Checks that BackgroundDTO.getInstance returns the very same object on repeated calls, compared
 * by reference.
 */
package com.jalnovik.brightest.led.flashlight;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BackgroundDTOTest {

    @Test
    public void everyCallReturnsTheOneSharedInstance() {
        assertSame(BackgroundDTO.getInstance(), BackgroundDTO.getInstance());
    }
}
