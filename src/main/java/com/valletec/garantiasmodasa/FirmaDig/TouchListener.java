package com.valletec.garantiasmodasa.FirmaDig;

import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener{

    @Override
    public boolean onTouch(View v, MotionEvent event) {
         //This will define the function that will interpret touch. We will get it in ACTION_DOWN.
        //Then we will work with it in ACTION_MOVE. We will get the coordinates, and getLastPath as it will
        //return us the last path which belongs to our DrawingView.  Then we will pass coordinates to LineTo method.
        float pointX = event.getX();
        float pointY = event.getY();
        DrawingView drawingView = (DrawingView)v;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            Path path = new Path();
            path.moveTo(pointX, pointY);
            drawingView.addPath(path);
            break;
        case MotionEvent.ACTION_MOVE:
            Path lastP = drawingView.getLastPath();
            if(lastP != null){
                lastP.lineTo(pointX, pointY);
                break;
            }

        }
        drawingView.invalidate();
        return true;

    }
}
