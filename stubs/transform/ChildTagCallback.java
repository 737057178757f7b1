// Stand-in for the image-edit library's 3x3 matrix helper: holds row-major values and inverts them.
package transform;

import android.graphics.Matrix;

public class ChildTagCallback {
    private final float[] values;

    public ChildTagCallback(float[] values) { this.values = values.clone(); }

    public ChildTagCallback inverse() {
        Matrix m = new Matrix(), inv = new Matrix();
        m.setValues(values);
        m.invert(inv);
        float[] out = new float[9];
        inv.getValues(out);
        return new ChildTagCallback(out);
    }

    public float[] getValues() { return values.clone(); }
}
