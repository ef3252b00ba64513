/*
 * Keeps the drawn strokes in order, each paired with a Paint built from the colour and width that
 * were current when addPath stored it, and replays them all in onDraw over the view's background,
 * or over white when there is none. The stored Path is the same object the caller passed in, so
 * later changes to it, reached through getLastPath, show on the next redraw. erase empties both
 * lists and clears the drawn flag.
 */
package com.valletec.garantiasmodasa.FirmaDig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class DrawingView extends View {

    // cada trazo guarda el color y grosor con que fue dibujado
    private final ArrayList<Path> paths = new ArrayList<>();
    /**
     * Entry i holds the paint for stroke i in paths; addPath and erase always change both lists
     * together, which is what lets onDraw pair them by index.
     */
    private final ArrayList<Paint> pinturas = new ArrayList<>();
    private int currentColor = Color.BLACK;
    private int currentWidth = 6;
    /**
     * Only addPath sets this to true and only erase sets it back to false.
     */
    public boolean dibujado = false;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPath(Path path) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(currentColor);
        // Changes to colour or width affect only strokes added after them. A width of 0 makes
        // Android draw a one-pixel hairline.
        paint.setStrokeWidth(currentWidth);
        paths.add(path);
        pinturas.add(paint);
        dibujado = true;
    }

    public Path getLastPath() {
        if (paths.isEmpty()) {
            return null;
        }
        return paths.get(paths.size() - 1);
    }

    public void setCurrentColor(int color) {
        currentColor = color;
    }

    public void setCurrentWidth(int width) {
        currentWidth = width;
    }

    public void erase() {
        paths.clear();
        pinturas.clear();
        dibujado = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no background set, the strokes would land on a transparent view, so a white fill is
        // drawn first.
        if (getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), pinturas.get(i));
        }
    }
}
