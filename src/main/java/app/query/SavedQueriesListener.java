/*
 * One shared listener called when Mobile Ads initialization completes; the callback reads
 * SavedQueries.defaultTab into a local and changes no state.
 */
package app.query;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lornelor.sqlcompiler.SavedQueries;

public final class SavedQueriesListener
        implements OnInitializationCompleteListener
{
  public static final SavedQueriesListener INSTANCE = new SavedQueriesListener();

  @Override
  public final void onInitializationComplete(InitializationStatus result)
  {
    int status = SavedQueries.defaultTab;
  }
}
