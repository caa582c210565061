package work;

public abstract class WorkLog {
    // Android's log tags were at most 23 characters
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
