/*
 * Binding of fragment_tool: the tool entries (linear layouts) and two containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {
    /**
     * One statement declares ten separate final fields, each set once by the constructor below.
     */
    public final LinearLayout llClipAudio, llConvert, llDelAudio, llExtractAudio, llExtractFrame, llExtractVoice,
            llMute, llReplace, llReplaceAudio, llVolume;
    /**
     * The two StkRelativeLayout containers come after all ten LinearLayouts, both here and in the
     * constructor.
     */
    public final StkRelativeLayout flAdView, flVideoContainer;

    /**
     * Twelve views, ten LinearLayouts and then two containers, in field order. Same-typed
     * arguments are interchangeable to the compiler, so one out of place silently wires the wrong
     * tool entry.
     */
    public FragmentToolBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout llClipAudio, LinearLayout llConvert,
            LinearLayout llDelAudio, LinearLayout llExtractAudio, LinearLayout llExtractFrame, LinearLayout llExtractVoice,
            LinearLayout llMute, LinearLayout llReplace, LinearLayout llReplaceAudio, LinearLayout llVolume,
            StkRelativeLayout flAdView, StkRelativeLayout flVideoContainer) {
        // 0 observed local fields; nothing in this layout is watched.
        super((Object) _bindingComponent, _root, 0);
        this.llClipAudio = llClipAudio;
        this.llConvert = llConvert;
        this.llDelAudio = llDelAudio;
        this.llExtractAudio = llExtractAudio;
        this.llExtractFrame = llExtractFrame;
        this.llExtractVoice = llExtractVoice;
        this.llMute = llMute;
        this.llReplace = llReplace;
        this.llReplaceAudio = llReplaceAudio;
        this.llVolume = llVolume;
        this.flAdView = flAdView;
        this.flVideoContainer = flVideoContainer;
    }
}
