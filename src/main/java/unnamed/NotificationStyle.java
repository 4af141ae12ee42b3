/*
 * Holds a big title and an optional summary text and copies them between the style and a
 * notification extras Bundle. Subclasses apply the style to a builder and may name a compat
 * template class for addCompatExtras to record.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

/** Base for notification styles that keep their settings in the notification extras. */
public abstract class NotificationStyle {
  private static final String COMPAT = "androidx.core.app.extra.COMPAT_TEMPLATE";

  public CharSequence bigTitle;
  public CharSequence summaryText;
  /**
   * Records whether summary text was set, apart from its value, so a null summary restored from
   * extras is still written back.
   */
  public boolean hasSummaryText = false;

  public NotificationBuilder builder;

  public NotificationStyle() {}

  public abstract void apply(final StyleBuilderAccessor builder);

  public void restoreCompatExtras(Bundle extras) {
    if (extras.containsKey(Notification.EXTRA_SUMMARY_TEXT)) {
      summaryText = extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT);
      hasSummaryText = true;
    }
    // Unlike the summary, the big title is read without a key check, so a missing key resets it to
    // null.
    bigTitle = extras.getCharSequence(Notification.EXTRA_TITLE_BIG);
  }

  public void addCompatExtras(Bundle extras) {
    if (hasSummaryText) extras.putCharSequence(Notification.EXTRA_SUMMARY_TEXT, summaryText);
    if (bigTitle != null) extras.putCharSequence(Notification.EXTRA_TITLE_BIG, bigTitle);

    String templateClass = getCompatTemplate();
    // getCompatTemplate returns null in this class, so the COMPAT key is written only when a
    // subclass supplies a template name.
    if (templateClass != null) extras.putString(COMPAT, templateClass);
  }

  public String getCompatTemplate() {
    return null;
  }
}
