package flc.ast.bean;

/**
 * A saved capture file: its name, "MM-dd" date text, size text and path.
 */
public class FolderBean {
    private final String name;
    private final String createTime;
    private final String size;
    private final String path;

    public FolderBean(String name, String createTime, String size, String path) {
        this.name = name;
        this.createTime = createTime;
        this.size = size;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }
}
