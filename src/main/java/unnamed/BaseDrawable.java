/*
 * Abstract Drawable base with no members of its own; subclasses supply all drawing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {

}
