/* Stand-in for ExoPlayer's TTML marker span: text under it is removed from a cue. */
package com.google.android.exoplayer2.text.ttml;

public class DeleteTextSpan {
}
