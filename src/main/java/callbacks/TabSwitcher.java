package callbacks;

/** Marks a host activity whose screens switch between its tabs of one flow (no members are called). */
public interface TabSwitcher {
}
