package flc.ast.bean;

/**
 * A photo frame choice: list icon, title, the frame drawable laid over the photo (0 = none) and
 * whether it is the selected one.
 */
public class FrameBean {
    private final int icon;
    private final String title;
    private final int cover;
    private boolean selected;

    public FrameBean(int icon, String title, int cover) {
        this.icon = icon;
        this.title = title;
        this.cover = cover;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getCover() {
        return cover;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
