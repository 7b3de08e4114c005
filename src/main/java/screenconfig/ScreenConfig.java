package screenconfig;

/** A flow's screen as analytics knows it: its name and the analytics entries it tracks. */
public class ScreenConfig {

    public final String name;
    public final Class<?> analyticsDataType;

    public ScreenConfig(String name, Class<?> analyticsDataType) {
        this.name = name;
        this.analyticsDataType = analyticsDataType;
    }

    /** A new set of the screen's analytics entries; null when it tracks none. */
    public Object newAnalyticsData() {
        if (analyticsDataType == null) {
            return null;
        }
        try {
            return analyticsDataType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
