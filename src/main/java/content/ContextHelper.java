package content;

public abstract class ContextHelper {
    public static final Object LOCK = new Object();
}
