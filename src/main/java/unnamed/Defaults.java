package unnamed;

/**
 * Single shared default configuration; the same object as Config.DEFAULT.
 */
public abstract class Defaults {
    public static final Config defaultConfig = Config.DEFAULT;
}
