package unnamed;

/** What text input goes to: nothing, the framework's client, or a platform view's client. */
public enum InputTargetType {
    NO_TARGET,
    FRAMEWORK_CLIENT,
    /**
     * The two platform-view targets differ in where the view is shown: a virtual or a physical
     * display.
     */
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
