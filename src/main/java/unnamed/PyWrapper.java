/*
 * Final PyWrapperBase subclass whose only member passes a PySource to the parent constructor.
 */
package unnamed;

public final class PyWrapper extends PyWrapperBase {
  public PyWrapper(PySource source) {
    super(source);
  }
}
