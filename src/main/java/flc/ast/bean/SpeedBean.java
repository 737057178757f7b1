package flc.ast.bean;

/**
 * A playback speed choice: its title and the speed factor.
 */
public class SpeedBean {
    private final String title;
    private final float speed;

    public SpeedBean(String title, float speed) {
        this.title = title;
        this.speed = speed;
    }

    public String getTitle() {
        return title;
    }

    public float getSpeed() {
        return speed;
    }
}
