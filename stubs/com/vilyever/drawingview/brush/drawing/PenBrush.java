// Stand-in for vilyever drawingview's PenBrush: stroke size, colour and eraser mode for DrawingView.
package com.vilyever.drawingview.brush.drawing;

public class PenBrush {
    private float size = 10;
    private int color = 0xFF000000;
    private boolean eraser;

    public void setSize(float size) { this.size = size; }

    public void setColor(int color) { this.color = color; }

    public void setIsEraser(boolean eraser) { this.eraser = eraser; }

    public float getSize() { return size; }

    public int getColor() { return color; }

    public boolean isEraser() { return eraser; }
}
