package app.query;

import com.lornelor.sqlcompiler.SavedQueries;

public final class SavedQueriesListener
        implements c.b.b.a.a.x.c_2
{
  /**
   * One shared instance is used; the class keeps no state.
   */
  public static final SavedQueriesListener INSTANCE = new SavedQueriesListener();

  @Override
  public final void a(c.b.b.a.a.x.b_2 result)
  {
    int status = SavedQueries.defaultTab;
  }
}
