/*
 * Static helpers that keep nothing between calls: each call builds its own DecimalFormat or
 * SimpleDateFormat. The nested TransformationMethod hands back the text it is given.
 */
package id.co.elrodor.khi.kompilasihukumislam.utils;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rupiah and date text for the calculator and the prayer schedule, and the transformation that
 * input fields use to show their digits as typed.
 */
public class CurrencyFormatter {

    /**
     * Rupiah text with '.' between thousands, e.g. 1500000 gives "Rp 1.500.000". Stripping
     * "[Rp,. ]" from it gives the digits back.
     */
    public static String formatRupiah(long amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("in", "ID"));
        // The separator is set explicitly so it is '.' whatever the locale data says. That keeps
        // both the output and the digit stripping described above predictable.
        symbols.setGroupingSeparator('.');
        DecimalFormat format = new DecimalFormat("#,##0", symbols);
        return "Rp " + format.format(amount);
    }

    /**
     * Formats Unix time in seconds with the given SimpleDateFormat pattern, Indonesian names and
     * the device's time zone, e.g. "yyyy" or "EEEE, dd MMM yyyy".
     */
    public static String formatDate(long seconds, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, new Locale("in", "ID"));
        // The product is computed in long because Date takes milliseconds. 1700000000 seconds
        // becomes 1700000000000 ms, which is far past int range.
        return format.format(new Date(seconds * 1000L));
    }

    /**
     * Shows the text exactly as typed, so a numeric field is not masked.
     */
    public static class HiddenTextTransformation implements TransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // The source itself is returned, so what the field shows is exactly its buffer, for
            // example "Rp 1.500.000".
            return source;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }
}
