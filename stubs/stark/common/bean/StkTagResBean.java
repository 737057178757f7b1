/* Stand-in for the stark library's StkTagResBean: one wallpaper category (name and hashid). */
package stark.common.bean;

public class StkTagResBean {
    private String name;
    private String hashid;

    public StkTagResBean(String name, String hashid) {
        this.name = name;
        this.hashid = hashid;
    }

    public String getName() { return name; }
    public String getHashid() { return hashid; }
}
