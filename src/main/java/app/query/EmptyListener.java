package app.query;

public final class EmptyListener
  implements c.b.b.b.b0.e.b_2
{
  /**
   * One shared instance is used; the class declares no members.
   */
  public static final EmptyListener INSTANCE = new EmptyListener();
}
