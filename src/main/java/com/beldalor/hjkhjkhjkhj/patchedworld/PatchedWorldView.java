/*
 * Draws a list of bitmaps as a grid board, on screen through onDraw and into a new bitmap through
 * export, so both paths share drawBoard and differ only in target size. The setters replace the
 * photo list, spacing or background colour and invalidate the view so the next draw uses the new
 * value. setPhotos copies the elements into the view's own list, so later changes to the caller's
 * list are not seen.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The puzzle (collage) board: its photos laid out in a grid of near-square cells with a spacing
 * between them, each photo centre-cropped into its cell.
 */
public class PatchedWorldView extends View {

    private final List<Bitmap> photos = new ArrayList<>();
    private int spacing;
    private int background = Color.WHITE;

    public PatchedWorldView(Context context) {
        this(context, null);
    }

    public PatchedWorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default spacing of 4 dp in pixels; for example, density 3 gives 12 px.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setPhotos(List<Bitmap> bitmaps) {
        photos.clear();
        photos.addAll(bitmaps);
        invalidate();
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        invalidate();
    }

    public void setBoardColor(int color) {
        background = color;
        invalidate();
    }

    /** The board drawn at the given size, e.g. to save it. */
    public Bitmap export(int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawBoard(new Canvas(out), width, height);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBoard(canvas, getWidth(), getHeight());
    }

    private void drawBoard(Canvas canvas, int width, int height) {
        canvas.drawColor(background);
        int n = photos.size();
        if (n == 0) return;
        // Near-square grid: for 5 photos cols = ceil(sqrt 5) = 3 and rows = ceil(5/3) = 2, so the
        // last row has two photos and one empty cell showing the background.
        int cols = (int) Math.ceil(Math.sqrt(n));
        int rows = (int) Math.ceil(n / (double) cols);
        // Cell width is what remains after cols + 1 gaps, the outer edges included, split evenly;
        // with width 1080, spacing 12 and 3 columns it is (1080 - 48) / 3 = 344.
        float cw = (width - spacing * (cols + 1f)) / cols;
        float ch = (height - spacing * (rows + 1f)) / rows;
        for (int i = 0; i < n; i++) {
            Bitmap b = photos.get(i);
            // A null or recycled bitmap is skipped, but its index still holds its cell, so the
            // photos after it keep their positions.
            if (b == null || b.isRecycled()) continue;
            float left = spacing + (i % cols) * (cw + spacing);
            float top = spacing + (i / cols) * (ch + spacing);
            // The source rectangle is cropped to the cell's aspect ratio, so the photo fills the
            // cell without being stretched.
            canvas.drawBitmap(b, centerCrop(b, cw / ch), new RectF(left, top, left + cw, top + ch), null);
        }
    }

    private static Rect centerCrop(Bitmap b, float ratio) {
        int w = b.getWidth(), h = b.getHeight();
        // A photo wider than the cell keeps its full height and loses equal strips left and right;
        // otherwise it keeps its full width and loses top and bottom. A 400x200 photo in a square
        // cell gives cw = 200 and the rect (100, 0, 300, 200).
        if (w / (float) h > ratio) {
            int cw = Math.round(h * ratio);
            return new Rect((w - cw) / 2, 0, (w + cw) / 2, h);
        }
        int ch = Math.round(w / ratio);
        return new Rect(0, (h - ch) / 2, w, (h + ch) / 2);
    }
}
