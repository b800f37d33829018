package com.valsanor.core.image;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Loads an image into an ImageView at the view's width and the height the aspect ratio gives it,
 * so a tile's image is requested at the size the tile shows, focused or not.
 */
public class FocusAwareViewTarget extends DrawableImageViewTarget {
    private final float aspectRatio;

    public FocusAwareViewTarget(@NonNull ImageView view, float aspectRatio) {
        super(view);
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        int width = view.getWidth();
        if (width > 0 && aspectRatio > 0) {
            cb.onSizeReady(width, Math.round(width / aspectRatio));
        } else {
            super.getSize(cb);
        }
    }
}
