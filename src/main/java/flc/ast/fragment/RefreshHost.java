/*
 * A load-more footer as the refresh callbacks (app.refresh.RefreshCallback.onFooterStart) see it.
 */
package flc.ast.fragment;

public interface RefreshHost {
}
