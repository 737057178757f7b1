package flc.ast.bean;

/**
 * A Home tab: the folder of saved captures it lists (path) and its kind (mode 0 pictures,
 * 1 videos).
 */
public class HomeTabBean {
    public final String name;
    public final String path;
    public final int mode;

    public HomeTabBean(String name, String path, int mode) {
        this.name = name;
        this.path = path;
        this.mode = mode;
    }
}
