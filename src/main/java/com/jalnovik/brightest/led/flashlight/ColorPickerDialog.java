/*
 * Wraps a ColorPicker view in an alert dialog with OK and Cancel buttons. The constructor seeds
 * the picker with a starting colour and centres it in a full-size layout. One shared button
 * listener reads the picker's colour on OK and passes it to the caller's callback, while Cancel
 * only dismisses the dialog.
 */
package com.jalnovik.brightest.led.flashlight;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog {
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * One handler serves both buttons, and which tells them apart. On OK the callback runs with no
     * null check, so the listener given to the constructor must not be null.
     */
    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    int selectedColor = colorPickerView.getColor();
                    onColorSelectedListener.onColorSelected(selectedColor);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    };

    private final OnColorSelectedListener onColorSelectedListener;
    private ColorPicker colorPickerView;


    public ColorPickerDialog(Context context, int initialColor,
                             OnColorSelectedListener onColorSelectedListener) {
        super(context);
        this.onColorSelectedListener = onColorSelectedListener;
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        colorPickerView = new ColorPicker(context);
        colorPickerView.setColor(initialColor);
        relativeLayout.addView(colorPickerView, layoutParams);
        // Both buttons use the same listener, so any new button needs a matching case in its
        // switch.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), onClickListener);

        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), onClickListener);

        setView(relativeLayout);

    }
}
