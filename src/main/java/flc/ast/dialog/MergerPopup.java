/*
 * A popup attached to an anchor view, inflated from pop_merger_version. onCreate wires its two
 * text views to MergerClickListener instances, and setListener stores the listener in a public
 * field.
 */
package flc.ast.dialog;

import listener.MergerClickListener;
import listener.MergerListener;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;

public class MergerPopup extends AttachPopupView {

    public MergerListener listener;
    public MergerPopup(Context context) {
        super(context);
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        TextView rename = findViewById(R.id.rename);
        TextView reselect = findViewById(R.id.reselect);
        // Each click listener gets this popup plus an index: 0 for rename, 1 for reselect.
        rename.setOnClickListener(new MergerClickListener(this,0));
        reselect.setOnClickListener(new MergerClickListener(this,1));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_merger_version;
    }

    public void setListener(MergerListener listener) {
        this.listener = listener;
    }
}
