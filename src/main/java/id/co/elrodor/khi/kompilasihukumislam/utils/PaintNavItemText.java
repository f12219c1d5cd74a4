/*
 * A TypefaceSpan that draws and measures text with a given Typeface object instead of a font
 * family name. It fakes any style the old paint had that the new typeface lacks.
 */
package id.co.elrodor.khi.kompilasihukumislam.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class PaintNavItemText extends TypefaceSpan {

    private final Typeface typeface;

    public PaintNavItemText(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    /**
     * fake holds the style bits the paint had that the new typeface lacks. Example: old
     * BOLD_ITALIC (3) and new BOLD (1) give 3 & ~1 = 2, so only italic is faked, with a -0.25
     * skew. newTypeface must not be null.
     */
    private static void applyTypeface(Paint paint, Typeface newTypeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        int fake = oldStyle & ~newTypeface.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(newTypeface);
    }

    /**
     * Drawing and measuring apply the same change, so the measured width matches what is drawn.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        applyTypeface(tp, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
