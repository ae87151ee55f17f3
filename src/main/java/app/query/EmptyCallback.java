/*
 * One shared, stateless instance of this callback is exposed as INSTANCE.
 */
package app.query;

public final class EmptyCallback
  implements c.b.b.a.a.n
{
  public static final EmptyCallback INSTANCE = new EmptyCallback();
}
