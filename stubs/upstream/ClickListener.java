/* Stand-in for TitleBar's OnTitleBarListener: left, title and right clicks. */
package upstream;
public interface ClickListener {
    void onLeftClick(android.view.View view);
    void onTitleClick(android.view.View view);
    void onRightClick(android.view.View view);
}
