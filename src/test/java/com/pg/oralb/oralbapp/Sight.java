package com.pg.oralb.oralbapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import java.util.HashMap;
import java.util.Map;

/**
 * What a person sees (GUIDE.md): the view's window drawn into a picture (a test with
 * {@code @GraphicsMode(NATIVE)}). A view shows when some pixel inside its bounds differs from the most
 * common colour of the ring just outside them.
 */
final class Sight {
    private Sight() {
    }

    /** Whether the view can be seen apart from what lies around it. */
    static boolean shows(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Bitmap window = window(view);
        Rect at = bounds(view);
        Map<Integer, Integer> ring = new HashMap<>();
        for (int x = at.left - 1; x <= at.right; x++) {
            count(window, x, at.top - 1, ring);
            count(window, x, at.bottom, ring);
        }
        for (int y = at.top; y < at.bottom; y++) {
            count(window, at.left - 1, y, ring);
            count(window, at.right, y, ring);
        }
        Integer around = ring.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        at.intersect(0, 0, window.getWidth(), window.getHeight());
        int[] inside = new int[at.width() * at.height()];
        window.getPixels(inside, 0, at.width(), at.left, at.top, at.width(), at.height());
        for (int pixel : inside) {
            if (around == null || pixel != around) {
                return true;
            }
        }
        return false;
    }

    /** The view as it is drawn in its window, to tell its states apart ({@code Bitmap.sameAs}). */
    static Bitmap looks(View view) {
        Rect at = bounds(view);
        return Bitmap.createBitmap(window(view), at.left, at.top, at.width(), at.height());
    }

    private static Bitmap window(View view) {
        View root = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        return drawn;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void count(Bitmap window, int x, int y, Map<Integer, Integer> ring) {
        if (x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight()) {
            ring.merge(window.getPixel(x, y), 1, Integer::sum);
        }
    }
}
