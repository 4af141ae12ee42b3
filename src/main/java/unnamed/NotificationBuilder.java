package unnamed;

/** Builds a notification; a style is attached to one. */
public class NotificationBuilder {
}
