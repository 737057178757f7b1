/*
 * Stand-in for stark's StkTagResBean: a resource category with its id (hashid) and name.
 */
package stark.common.bean;

import java.io.Serializable;

public class StkTagResBean implements Serializable {
    private String hashid;
    private String name;

    public StkTagResBean(String hashid, String name) {
        this.hashid = hashid;
        this.name = name;
    }

    public String getHashid() { return hashid; }

    public String getName() { return name; }
}
