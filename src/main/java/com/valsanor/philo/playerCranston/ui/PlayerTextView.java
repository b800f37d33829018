/*
 * Text view that applies the font_label typeface in every constructor, so views built from code
 * and from XML attributes end up with the same font.
 */
package com.valsanor.philo.playerCranston.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.valsanor.philo.R;

public class PlayerTextView extends androidx.appcompat.widget.AppCompatTextView {

    public PlayerTextView(Context context) {
        super(context);
        setup();
    }

    public PlayerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PlayerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Called after the super constructor, so this font replaces any typeface the XML attributes or
     * style applied during construction.
     */
    private void setup() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_label));
    }

}
