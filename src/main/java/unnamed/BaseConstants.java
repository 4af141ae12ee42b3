/*
 * Abstract TypeBase subclass whose only addition is the constant DEFAULT, zero.
 */
package unnamed;

public abstract class BaseConstants extends TypeBase {
  public static final int DEFAULT = 0;
}
