/* A view that can redraw its content on request (state 5 of SwitchRunnable). */
package ui;

public interface ViewRefresher {
    void refresh();
}
