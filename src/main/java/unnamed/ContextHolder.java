package unnamed;

/**
 * Holds one fixed ContextHelper reference.
 */
public final class ContextHolder {

    public final ContextHelper context;

    public ContextHolder(ContextHelper context) {
        this.context = context;
    }
}
