/*
 * Configures Glide for the app and offers one helper for loading images. applyOptions sizes an LRU
 * memory cache, isManifestParsingEnabled turns off manifest module lookup, and registerComponents
 * adds SVG support so an InputStream can be decoded to an SVG and then turned into a Bitmap or a
 * PictureDrawable. loadFocusAwareDrawable starts a request through GlideApp that is tied to the
 * given fragment and delivers the result into a FocusAwareViewTarget.
 */
package com.valsanor.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

@GlideModule
@Keep
public final class FluentGlideModule extends AppGlideModule {

    public static void loadFocusAwareDrawable(ImageView view, Uri uri, float aspectRatio, Fragment fragment) {
        FocusAwareViewTarget target = new FocusAwareViewTarget(view, aspectRatio);
        // Binding to the fragment lets Glide pause or clear this load when the fragment's
        // lifecycle stops or it is destroyed.
        GlideApp.with(fragment)
                .load(uri)
                .into(target);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The calculator turns "three screens" into a byte count based on the device's display
        // size, so the cache holds about three full-screen bitmaps.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(3)
                .build();

        int memoryCacheSize = calculator.getMemoryCacheSize();

        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for module entries, so annotated modules
        // like this one are the only source of configuration.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);

        // append places the SVG decoder after the InputStream decoders already registered, so the
        // built-in image formats are tried first; the two transcoders then convert a decoded SVG
        // into whichever of the two output types a request asks for.
        registry
                .register(SVG.class, Bitmap.class, new SvgBitmapTranscoder())
                .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

}
