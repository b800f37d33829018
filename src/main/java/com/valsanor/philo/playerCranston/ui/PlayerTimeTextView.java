/*
 * Text view for times: it replaces PlayerTextView's label font with the font_body typeface and
 * turns on fixed-width digits.
 */
package com.valsanor.philo.playerCranston.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.valsanor.philo.R;

import javax.annotation.Nullable;

public class PlayerTimeTextView extends PlayerTextView {

    public PlayerTimeTextView(Context context) {
        super(context);
        setup();
    }

    public PlayerTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PlayerTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * This private method does not override PlayerTextView's private setup. The parent constructor
     * first applies font_label, then this replaces it with font_body, so each view loads both
     * fonts.
     */
    private void setup() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_body));
        // Tabular (fixed-width) digits so the time doesn't jitter as it changes
        setFontFeatureSettings("tnum");
    }

}
