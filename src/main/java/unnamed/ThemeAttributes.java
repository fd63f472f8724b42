package unnamed;

public abstract class ThemeAttributes {
    /**
     * Ids are in ascending order. Inserting one shifts every later position.
     */
    public static final int[] themeAttrs = {16843071, 16843072, 2130903200, 2130903201, 2130903202, 2130903204, 2130903205,
            2130903206, 2130903368, 2130903369, 2130903371, 2130903372, 2130903374};
}
