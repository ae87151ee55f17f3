/*
 * When run, starts MainActivity from the splash screen and then finishes the screen, so back
 * navigation does not return to it.
 */
package app.query;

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
    screen.startActivity(new Intent(screen, MainActivity.class));
    screen.finish();
  }
}
