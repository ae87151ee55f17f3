package app.query;

public final class EmptyListener
  implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
{
  /**
   * One shared instance is used; the class declares no members.
   */
  public static final EmptyListener INSTANCE = new EmptyListener();

  // Tabs are labelled by SavedQueries after the mediator has attached.
  @Override
  public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
  }
}
