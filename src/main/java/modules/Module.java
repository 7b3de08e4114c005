package modules;

/** One module of the app: its name and the launcher action of the screen that opens it. */
public final class Module {

    private final String name;
    private final String action;

    public Module(String name, String action) {
        this.name = name;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    /** The action of the module's screen. */
    public String getAction() {
        return action;
    }
}
