package app.query;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * getItemCount always returns 8, whatever the fragment manager holds.
     */
    @Override
    public int getItemCount() {return 8;

    }

    
    /**
     * One fragment a position, in the order SavedQueries labels the tabs; Other is last.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return new CreateFragment();
            case 1: return new SelectFragment();
            case 2: return new InsertFragment();
            case 3: return new UpdateFragment();
            case 4: return new DeleteFragment();
            case 5: return new AlterFragment();
            case 6: return new DropFragment();
            default: return new OtherQueryFragment();
        }
    }
}
