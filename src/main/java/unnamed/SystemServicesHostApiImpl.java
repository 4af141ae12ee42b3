package unnamed;

/** The system-services host API; binding gives it the registrar (and so the context). */
public final class SystemServicesHostApiImpl {
    public final ProxyApiHandler binding;

    /**
     * Holds only the binding, and the context is reached through it.
     */
    public SystemServicesHostApiImpl(ProxyApiHandler binding) {
        this.binding = binding;
    }
}
