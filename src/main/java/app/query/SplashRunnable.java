package app.query;

import android.app.Activity;
import android.content.Intent;

import com.lornelor.sqlcompiler.FlashScreen;
import com.lornelor.sqlcompiler.MainActivity;

public final class SplashRunnable
  implements Runnable
{
  public final FlashScreen screen;

  public SplashRunnable(FlashScreen screen)
  {
    this.screen = screen;
  }

  @Override
  public final void run()
  {
    Activity activity = this.screen;
    // Opens MainActivity, then finishes the splash so that back does not return to it.
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
