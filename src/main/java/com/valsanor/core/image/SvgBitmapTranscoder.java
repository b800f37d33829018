/*
 * Converts a decoded SVG into a Bitmap for Glide by recording it into a Picture and then drawing
 * that picture onto a new ARGB_8888 bitmap of the same size.
 */
package com.valsanor.core.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/** Draws a decoded SVG into a bitmap of the picture's size. */
public class SvgBitmapTranscoder implements ResourceTranscoder<SVG, Bitmap> {
    @Override
    public Resource<Bitmap> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
        Picture picture = toTranscode.get().renderToPicture();
        // Bitmap.createBitmap rejects a zero or negative size, so each side is raised to at least
        // 1: a 0 by 48 picture gives a 1 by 48 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, picture.getWidth()), Math.max(1, picture.getHeight()),
                Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPicture(picture);
        return new SimpleResource<>(bitmap);
    }
}
